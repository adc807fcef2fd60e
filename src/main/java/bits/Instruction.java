package bits;

/**
 * A 16-bit Hack instruction: an A-instruction (top bit 0) holds an address or value,
 * a C-instruction is laid out {@code 111a c1c2c3c4c5c6 d1d2d3 j1j2j3}.
 */
public class Instruction extends BitString {

    /**
     * Constructs the instruction 0, that is {@code @0}.
     */
    public Instruction() {
        super();
    }

    /**
     * Constructs an instruction from its binary digits, as a .hack file writes them.
     * @param digits a string of 0s and 1s, most significant first
     */
    public Instruction(String digits) {
        super(digits);
    }

    /**
     * Index 0 is the least significant bit, the last digit of toString(), and 15 is the top bit.
     */
    private boolean bit(int index) {
        // The shift binds tighter than the AND, so this is (toInt() >> index) & 1.
        return (toInt() >> index & 1) == 1;
    }

    /** @return true for an A-instruction, whose top bit is 0 */
    public boolean AInstruction() {
        return !bit(15);
    }

    /** @return true for a C-instruction, whose top bit is 1 */
    public boolean CInstruction() {
        return bit(15);
    }

    /** @return the a bit: the ALU reads M instead of A */
    public boolean a() {
        return bit(12);
    }

    /** @return c1: zero the x input */
    public boolean zx() {
        return bit(11);
    }

    /** @return c2: negate the x input */
    public boolean nx() {
        return bit(10);
    }

    /** @return c3: zero the y input */
    public boolean zy() {
        return bit(9);
    }

    /** @return c4: negate the y input */
    public boolean ny() {
        return bit(8);
    }

    /** @return c5: add x and y if set, AND them if not */
    public boolean f() {
        return bit(7);
    }

    /** @return c6: negate the output */
    public boolean no() {
        return bit(6);
    }

    /** @return d1: store the output to A */
    public boolean A() {
        return bit(5);
    }

    /** @return d2: store the output to D */
    public boolean D() {
        return bit(4);
    }

    /** @return d3: store the output to M */
    public boolean M() {
        return bit(3);
    }

    /** @return j1: jump if the output is below 0 */
    public boolean JLesser() {
        return bit(2);
    }

    /** @return j2: jump if the output is 0 */
    public boolean JEqual() {
        return bit(1);
    }

    /** @return j3: jump if the output is above 0 */
    public boolean JGreater() {
        return bit(0);
    }

    /**
     * Tells whether the jump bits select the case of the ALU output.
     * @param negative the output is below 0
     * @param zero the output is 0
     * @return true if the program jumps
     */
    public boolean jump(boolean negative, boolean zero) {
        // AND binds tighter than OR, so any set jump bit whose case holds jumps. All three bits
        // set always jump, and none set never does. Above 0 means neither negative nor zero.
        return JLesser() && negative || JEqual() && zero || JGreater() && !negative && !zero;
    }
}
