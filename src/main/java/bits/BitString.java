package bits;

/**
 * A 16-bit word of the Hack computer, in two's complement.
 */
public class BitString {
    /**
     * Stored signed. toShort() returns it as is, and toInt() masks it to read the same 16 bits as
     * unsigned.
     */
    private short value;

    /**
     * Constructs the word 0.
     */
    public BitString() {
        this((short) 0);
    }

    /**
     * Constructs a word from its binary digits, as a .hack file writes them.
     * @param digits a string of 0s and 1s, most significant first
     */
    public BitString(String digits) {
        // Sixteen 1s parse to 65535 and the cast keeps the low 16 bits, giving -1. An empty string
        // or more than 31 digits throws NumberFormatException.
        this((short) Integer.parseInt(digits, 2));
    }

    private BitString(short value) {
        this.value = value;
    }

    /**
     * Gives the signed value of this word.
     * @return the value, -32768..32767
     */
    public short toShort() {
        return value;
    }

    /**
     * Gives the unsigned value of this word.
     * @return the value, 0..65535
     */
    public int toInt() {
        // The mask drops sign extension, so -1 reads as 65535.
        return value & 0xFFFF;
    }

    /**
     * Adds a word to this one, wrapping around at 16 bits.
     * @param other the word to add
     * @return a new word holding the sum
     */
    public BitString add(BitString other) {
        // The int sum is cut back to 16 bits, so 32767 + 1 gives -32768.
        return new BitString((short) (value + other.value));
    }

    /**
     * Bitwise AND of this word and another.
     * @param other the other word
     * @return a new word holding the result
     */
    public BitString and(BitString other) {
        return new BitString((short) (value & other.value));
    }

    /**
     * Bitwise NOT of this word.
     * @return a new word holding the result
     */
    public BitString invert() {
        return new BitString((short) ~value);
    }

    /**
     * @return true if this word is below 0 as a signed value
     */
    public boolean negative() {
        return value < 0;
    }

    /**
     * @return true if this word is 0
     */
    public boolean zero() {
        return value == 0;
    }

    /**
     * Adds 1 to this word itself, wrapping around at 16 bits.
     */
    public void incrementInPlace() {
        // Unlike the other operations this changes the word itself. A short wraps, so -1 becomes 0
        // and 32767 becomes -32768.
        value++;
    }

    /**
     * @return the 16 binary digits of this word, most significant first
     */
    @Override
    public String toString() {
        // Built from the unsigned value so negatives give 16 digits, not 32. The string is
        // left-padded with spaces that become 0s: 5 gives 0000000000000101.
        return String.format("%16s", Integer.toBinaryString(toInt())).replace(' ', '0');
    }
}
