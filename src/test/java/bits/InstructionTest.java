/*
 * Checks field decoding, the jump rule and translation to Hack assembly on hand-picked encodings.
 */
package bits;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class InstructionTest {

    @Test
    public void decodesTheFieldsOfACInstruction() {
        // The bits split as 111, a=1, comp 110111, dest 101 and jump 010.
        Instruction ins = new Instruction("1111110111101010"); // AM=M+1;JEQ
        assertTrue(ins.CInstruction());
        assertFalse(ins.AInstruction());
        assertTrue(ins.a() && ins.zx() && ins.nx() && !ins.zy() && ins.ny() && ins.f() && ins.no());
        assertTrue(ins.A() && !ins.D() && ins.M());
        assertTrue(!ins.JLesser() && ins.JEqual() && !ins.JGreater());
    }

    @Test
    public void jumpFollowsTheSignOfTheOutput() {
        Instruction jge = new Instruction("1110001100000011"); // D;JGE
        // JGE sets j2 and j3, so a negative output fails, zero passes through j2 and a positive
        // output passes through j3.
        assertFalse(jge.jump(true, false));
        assertTrue(jge.jump(false, true));
        assertTrue(jge.jump(false, false));
        Instruction jlt = new Instruction("1110001100000100"); // D;JLT
        assertTrue(jlt.jump(true, false));
        assertFalse(jlt.jump(false, true));
        // Jump bits 000 never jump, even with both flags set.
        assertFalse(new Instruction("1110001100001000").jump(true, true));
    }

    @Test
    public void translatesToHackAssembly() {
        assertEquals("@21", InstructionToASM.toASM(new Instruction("0000000000010101")));
        // comp 110111 is A+1 in the table, and a=1 turns it into M+1.
        assertEquals("AM=M+1;JEQ", InstructionToASM.toASM(new Instruction("1111110111101010")));
        assertEquals("0;JMP", InstructionToASM.toASM(new Instruction("1110101010000111")));
        // 1110010011010000 splits into comp 010011 (D-A), dest 010 (D=) and jump 000 (none).
        assertEquals("D=D-A", InstructionToASM.toASM(new Instruction("1110010011010000")));
    }
}
