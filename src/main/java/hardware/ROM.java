/*
 * Instruction memory: Storage builds each loaded word through word() here, so reads can return
 * Instructions.
 */
package hardware;

import bits.BitString;
import bits.Instruction;

import welravel.InstructionMemory;

/**
 * The Hack computer's instruction memory, holding the program.
 */
public class ROM extends Storage implements InstructionMemory {

    @Override
    protected Instruction word(String digits) {
        return new Instruction(digits);
    }

    @Override
    public Instruction get(BitString address) {
        // Every slot is filled by word(), which makes Instructions, as is the 0 default, so the
        // cast holds.
        return (Instruction) read(address.toInt());
    }
}
