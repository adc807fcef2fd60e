package hardware;

import bits.BitString;

import welravel.LoadableHardware;
import welravel.PrintableHardware;

import java.util.Scanner;

/**
 * What the {@link RAM} and the {@link ROM} have in common: 32768 words, the reach of a
 * 15-bit address, filled from .hack text and read out in ranges.
 */
public abstract class Storage implements LoadableHardware, PrintableHardware {
    /**
     * 32768 is 2^15. An address's toInt() can reach 65535, past the end of this array.
     */
    protected final BitString[] words = new BitString[32768];
    /**
     * A high-water mark: no fill ever lowers it.
     */
    private int size;

    /**
     * Makes the word that a storage location holds.
     * @param digits the word's binary digits
     * @return the word
     */
    protected abstract BitString word(String digits);

    /**
     * @return the number of words this storage holds
     */
    public int capacity() {
        return words.length;
    }

    /**
     * @return one past the highest address filled from a .hack file
     */
    public int size() {
        return size;
    }

    /**
     * Reads the word at a location; one never written is 0.
     * @param address the location
     * @return the word stored there
     */
    protected BitString read(int address) {
        BitString stored = words[address];
        // The zero word is made by the subclass, so the ROM gives an Instruction. It is not
        // stored.
        return stored != null ? stored : word("0");
    }

    @Override
    public short fillFromScanner(Scanner theScanner, BitString startAddress) {
        int address = startAddress.toInt();
        while (theScanner.hasNext()) {
            // Each whitespace-separated token fills the next address. Going past 32767 throws.
            words[address++] = word(theScanner.next());
        }
        // The max keeps a later fill at lower addresses from shrinking size. Two words from
        // address 3 give 5.
        size = Math.max(size, address);
        // The number of words read, not the end address.
        return (short) (address - startAddress.toInt());
    }

    @Override
    public BitString[] rangeToBitString(BitString from, BitString to) {
        // Both ends are included: 0 to 15 gives 16 words. A range of to = from - 1 is empty, and a
        // lower to throws NegativeArraySizeException.
        BitString[] range = new BitString[to.toInt() - from.toInt() + 1];
        for (int i = 0; i < range.length; i++) {
            range[i] = read(from.toInt() + i);
        }
        return range;
    }

    @Override
    public short[] rangeToShort(BitString from, BitString to) {
        BitString[] range = rangeToBitString(from, to);
        short[] values = new short[range.length];
        for (int i = 0; i < range.length; i++) {
            values[i] = range[i].toShort();
        }
        return values;
    }
}
