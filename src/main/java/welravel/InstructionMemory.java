package welravel;

import bits.BitString;
import bits.Instruction;

/**
 * ROM Memory abstraction holding the program's instructions.
 */
public interface InstructionMemory extends LoadableHardware, PrintableHardware {

    /**
     * instructionMemory ROM object needs to know its capacity to prevent page faults ...
     * @return ROM size in the number of shorts storage values allowed
     */
    int capacity();

    /**
     * Size of instructionMemory ROM that was assembled from some .hack file
     * @return size in the number of shorts
     */
    int size();

    /**
     * Gets a specific instruction stored in instructionMemory ROM (can either be @address, or another CPU instruction)
     * @param address the location of the instruction
     * @return instruction stored at location "address"
     */
    Instruction get(BitString address);
}
