/*
 * Data memory: words loaded or read are plain BitStrings, and addresses never written read as 0
 * through Storage.
 */
package hardware;

import bits.BitString;

import welravel.Memory;

/**
 * The Hack computer's data memory.
 */
public class RAM extends Storage implements Memory {

    @Override
    protected BitString word(String digits) {
        return new BitString(digits);
    }

    @Override
    public BitString get(BitString address) {
        return read(address.toInt());
    }

    @Override
    public void set(BitString address, BitString theBitString) {
        // Stores the given object itself at the unsigned address, not a copy.
        words[address.toInt()] = theBitString;
    }
}
