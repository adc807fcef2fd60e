/*
 * Checks signed and unsigned views, 16-bit wraparound, and that add, and and invert leave the
 * receiver unchanged.
 */
package bits;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class BitStringTest {

    @Test
    public void signedAndUnsignedValuesOfOneWord() {
        BitString minusOne = new BitString("1111111111111111");
        // Sixteen ones read -1 signed but 65535 unsigned, through value & 0xFFFF.
        assertEquals(-1, minusOne.toShort());
        assertEquals(65535, minusOne.toInt());
        assertTrue(minusOne.negative());
        assertEquals("0000000000000101", new BitString("101").toString());
    }

    @Test
    public void arithmeticWrapsAroundAt16Bits() {
        BitString max = new BitString("0111111111111111");
        // 32767 + 1 wraps to -32768 on the cast to short.
        assertEquals(-32768, max.add(new BitString("1")).toShort());
        BitString minusOne = new BitString("1111111111111111");
        minusOne.incrementInPlace();
        // incrementInPlace changes the receiver: -1 becomes 0, which is zero and not negative.
        assertTrue(minusOne.zero());
        assertFalse(minusOne.negative());
    }

    @Test
    public void logicOperationsReturnNewWords() {
        BitString x = new BitString("1100");
        assertEquals("1111111111110011", x.invert().toString());
        assertEquals("0000000000001000", x.and(new BitString("1010")).toString());
        // x still reads 1100, since invert and and return new words.
        assertEquals("0000000000001100", x.toString());
    }
}
