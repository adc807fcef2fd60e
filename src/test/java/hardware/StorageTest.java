/*
 * Checks that loading at an offset counts the words, moves size and leaves untouched slots reading
 * 0.
 */
package hardware;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import bits.BitString;

import java.util.Scanner;

import org.junit.Test;

public class StorageTest {

    @Test
    public void fillsFromAStartAddressAndReadsARange() {
        RAM ram = new RAM();
        // Two words loaded at address 3 fill slots 3 and 4, so size becomes 5.
        assertEquals(2, ram.fillFromScanner(new Scanner("0000000000000111\n1111111111111111\n"), new BitString("11")));
        assertEquals(5, ram.size());
        assertArrayEquals(new short[] {0, 0, 0, 7, -1, 0},
                ram.rangeToShort(new BitString(), new BitString("101")));
        assertEquals("1111111111111111", ram.rangeToBitString(new BitString("100"), new BitString("100"))[0].toString());
    }
}
