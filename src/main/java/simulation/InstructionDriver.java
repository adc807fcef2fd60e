/*
 * Decodes one 16-bit instruction string and prints how the Hack ALU would treat it on two given
 * 16-bit inputs, with no memory or registers attached. main supplies default strings, which up to
 * three command-line arguments replace in order, and run does the decoding, computing and printing
 * in one pass.
 */
package simulation;

import bits.BitString;
import bits.Instruction;
import bits.InstructionToASM;

/**
 * This driver is a playground.  It's helpful when working with 16bit instruction strings:
 * it decodes one instruction and applies it to the given x and y inputs.
 */
public class InstructionDriver {
    /**
     * Raw bit strings, kept as text and parsed into BitStrings only when run is called.
     */
    private String instruction;
    private String xWire;
    private String yWire;

    public InstructionDriver(String ins, String x, String y) {
        instruction = ins;
        xWire = x;
        yWire = y;
    }

    public void run() {
        Instruction ins = new Instruction(instruction);
        BitString x = new BitString(xWire);
        BitString y = new BitString(yWire);

        System.out.println(String.format("ins: %s", ins));
        System.out.println(String.format("     %s", InstructionToASM.toASM(ins)));
        System.out.println(String.format("x:   %s(%d)", x, x.toShort()));
        System.out.println(String.format("y:   %s(%d)", y, y.toShort()));

        if(ins.CInstruction()) {
            // The a bit only prints a notice that M would be the y operand; y is still the given
            // string, since no memory is attached.
            if (ins.a()) {
                System.out.println("Addressing Memory, not Register A");
            }

            // The control bits apply in a fixed order: zero, then invert, each input, then add or
            // AND, then invert the output. For example, zx and nx together turn x into all ones.
            if (ins.zx()) {
                x = new BitString();
            }
            if (ins.nx()) {
                x = x.invert();
            }
            if (ins.zy()) {
                y = new BitString();
            }
            if (ins.ny()) {
                y = y.invert();
            }

            BitString out;
            if (ins.f()) {
                out = x.add(y);
            } else {
                out = x.and(y);
            }

            if (ins.no()) {
                out = out.invert();
            }
            System.out.println(String.format("out: %s(%d)", out, out.toShort()));

            // Destination and jump bits are only printed here; nothing is stored and no jump is
            // taken.
            System.out.print("Storing to: ");
            if (ins.A()) {
                System.out.print("A");
            }
            if (ins.D()) {
                System.out.print("D");
            }
            if (ins.M()) {
                System.out.print("M");
            }
            System.out.println();

            System.out.print("Jump on: ");
            if (ins.JLesser()) {
                System.out.print("<");
            }
            if (ins.JEqual()) {
                System.out.print("=");
            }
            if (ins.JGreater()) {
                System.out.print(">");
            }
            System.out.println();
        }else if(ins.AInstruction()) {
            System.out.println("An A instruction");
            // An A instruction's bits are its value, printed as a signed short after @.
            System.out.println(String.format( "@%d", ins.toShort()));
        }
    }

    public static void main(String[] args) {
        String ins = "1110010011100101";
        String x = "1111111111111111";
        String y = "0000000001100100";
        // Each argument overrides its default by position: args[0] is the instruction, args[1] is
        // x and args[2] is y.
        if(args.length > 0) {
            ins = args[0];
        }
        if(args.length > 1) {
            x = args[1];
        }
        if(args.length > 2) {
            y = args[2];
        }
        InstructionDriver it = new InstructionDriver(ins, x, y);
        it.run();
    }
}
