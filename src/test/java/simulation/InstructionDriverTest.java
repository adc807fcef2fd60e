package simulation;

import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.junit.Test;

public class InstructionDriverTest {

    @Test
    public void appliesTheDefaultInstructionToItsInputs() {
        PrintStream out = System.out;
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        System.setOut(new PrintStream(bytes));
        try {
            InstructionDriver.main(new String[0]);
        } finally {
            System.setOut(out);
        }
        String printed = bytes.toString();
        assertTrue(printed, printed.contains("A=D-A;JNE"));
        assertTrue(printed, printed.contains("out: 1111111110011011(-101)"));
        assertTrue(printed, printed.contains("Storing to: A\nJump on: <>"));
    }
}
