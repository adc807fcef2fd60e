package bits;

import java.util.Map;

/**
 * Translates a Hack instruction back to its assembly.
 */
public class InstructionToASM {
    /**
     * Keys are c1..c6 as six digits, as in the Hack comp table. Only these 18 are known. With the
     * a bit set, the A forms read as M.
     */
    private static final Map<String, String> COMP = Map.ofEntries(
            Map.entry("101010", "0"), Map.entry("111111", "1"), Map.entry("111010", "-1"),
            Map.entry("001100", "D"), Map.entry("110000", "A"), Map.entry("001101", "!D"),
            Map.entry("110001", "!A"), Map.entry("001111", "-D"), Map.entry("110011", "-A"),
            Map.entry("011111", "D+1"), Map.entry("110111", "A+1"), Map.entry("001110", "D-1"),
            Map.entry("110010", "A-1"), Map.entry("000010", "D+A"), Map.entry("010011", "D-A"),
            Map.entry("000111", "A-D"), Map.entry("000000", "D&A"), Map.entry("010101", "D|A"));
    /**
     * Indexed by d1d2d3 as a 3-bit number, so A counts 4, D 2 and M 1. For example, 5 is AM=.
     */
    private static final String[] DEST = {"", "M=", "D=", "MD=", "A=", "AM=", "AD=", "AMD="};
    /**
     * Indexed by j1j2j3: LT counts 4, EQ 2 and GT 1. For example, 3 is ;JGE.
     */
    private static final String[] JUMP = {"", ";JGT", ";JEQ", ";JGE", ";JLT", ";JNE", ";JLE", ";JMP"};

    /**
     * Gives the Hack assembly of an instruction: {@code @value}, or {@code dest=comp;jump}
     * with {@code dest=} and {@code ;jump} left out when their bits are 0.
     * A comp that the Hack table lacks is written {@code ?}.
     * @param ins the instruction
     * @return its assembly
     */
    public static String toASM(Instruction ins) {
        if (ins.AInstruction()) {
            return "@" + ins.toInt();
        }
        // String position i holds bit 15-i. So digits 4..9 are c1..c6, 10..12 are d1..d3, and
        // 13..15 are j1..j3.
        String bits = ins.toString();
        String comp = COMP.getOrDefault(bits.substring(4, 10), "?");
        if (ins.a()) {
            // Every A becomes M, so D+A turns into D+M. A ? stays as it is.
            comp = comp.replace('A', 'M');
        }
        return DEST[Integer.parseInt(bits.substring(10, 13), 2)] + comp
                + JUMP[Integer.parseInt(bits.substring(13), 2)];
    }
}
