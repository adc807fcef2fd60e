package welravel;

import bits.BitString;

/**
 * RAM Memory abstraction holding the program's data values.
 */
public interface Memory extends LoadableHardware, PrintableHardware {

    /**
     * Memory RAM object needs to know its capacity to prevent page faults ...
     * @return RAM size as the number of shorts storage values allowed
     */
    int capacity();

    /**
     * Size of Memory RAM that was assembled from some .hack file
     * @return size in the number of shorts
     */
    int size();

    /**
     * Gets the value stored at a Memory location
     * @param address the location to read
     * @return the value stored at "address"
     */
    BitString get(BitString address);

    /**
     * Stores a value at a Memory location
     * @param address the location to write
     * @param theBitString the value to store
     */
    void set(BitString address, BitString theBitString);
}
