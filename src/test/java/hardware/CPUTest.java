/*
 * Runs tiny programs with an empty RAM and checks halting and the state text.
 */
package hardware;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import bits.BitString;

import java.util.Scanner;

import org.junit.Test;

public class CPUTest {

    private static CPU run(String program) {
        ROM rom = new ROM();
        rom.fillFromScanner(new Scanner(program), new BitString());
        CPU cpu = new CPU(new RAM(), rom);
        // A fetch comes before each halt check, as in CPUDriver, but this loop has no decode step.
        for (cpu.fetch(); !cpu.halt(); cpu.fetch()) {
            cpu.execute();
        }
        return cpu;
    }

    @Test
    public void haltsOnAnEmptyROM() {
        assertTrue(run("").halt());
    }

    @Test
    public void stateLeavesMOutWhenAIsPastTheCapacity() {
        // A=-1 puts all ones in A, and 65535 is past the 32768-word capacity, so no M[A] line is
        // expected.
        String state = run("1110111010100000").state(); // A=-1
        assertTrue(state, state.contains("A    = 1111111111111111 (-1)"));
        assertFalse(state, state.contains("M[A]"));
    }

    @Test
    public void jumpCopiesAIntoThePC() {
        // 0;JMP loads the PC from A, which is 2, the address of D=A, so D ends as 2.
        String state = run("0000000000000010 1110101010000111 1110110000010000").state(); // @2, 0;JMP, D=A
        assertTrue(state, state.contains("D    = 0000000000000010 (2)"));
        assertTrue(state, state.contains("A    = 0000000000000010 (2)"));
    }
}
