/*
 * Runs both command-line drivers with System.out captured and checks pieces of their printed text.
 */
package simulation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.junit.Test;
import org.junit.function.ThrowingRunnable;

public class DriversTest {

    /**
     * Swaps System.out for an in-memory stream and restores it in finally, even when main throws,
     * so later tests print normally.
     */
    private static String printed(ThrowingRunnable main) throws Throwable {
        PrintStream out = System.out;
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        System.setOut(new PrintStream(bytes));
        try {
            main.run();
        } finally {
            System.setOut(out);
        }
        return bytes.toString();
    }

    @Test
    public void instructionDriverAppliesTheDefaultInstructionToItsInputs() throws Throwable {
        // With no arguments, InstructionDriver is expected to print a default instruction,
        // A=D-A;JNE, and an output of -101.
        String printed = printed(() -> InstructionDriver.main(new String[0]));
        assertTrue(printed, printed.contains("A=D-A;JNE"));
        assertTrue(printed, printed.contains("out: 1111111110011011(-101)"));
        assertTrue(printed, printed.contains("Storing to: A\nJump on: <>"));
    }

    @Test
    public void cpuDriverRunsTheExampleProgram() throws Throwable {
        // The file paths are resolved against the working directory.
        String printed = printed(() -> CPUDriver.main(new String[] {"examples/Mult.hack", "examples/Mult-data.hack"}));
        // The trace line has CSIIILogger's class.method: message form.
        assertTrue(printed, printed.contains("hardware.CPU.fetch: [0000000000001001] 1111000010001000 (M=D+M)"));
        assertTrue(printed, printed.contains("CPU State:"));
        assertTrue(printed, printed.contains("RAM[0..15]: [3, 0, 12, 0,"));
    }

    @Test
    public void cpuDriverWithoutAProgramPrintsItsUsage() throws Throwable {
        // Without arguments, main prints only the usage line and returns before opening any file.
        assertEquals("usage: java simulation.CPUDriver PROGRAM.hack [DATA.hack]\n",
                printed(() -> CPUDriver.main(new String[0])));
    }
}
