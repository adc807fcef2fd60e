package welravel;

import bits.BitString;

/**
 * Interface which abstracts {@link InstructionMemory ROM} and {@link Memory RAM} to provide
 * communication with code for formatted output.
 */
public interface PrintableHardware {

    /**
     * Converts a range of values in the storage object to a bitString[] for formatted output.
     * @param from the starting Memory/ROM location address
     * @param to the ending Memory/ROM location address
     * @return the array of bitStrings indicating the current state of Memory/ROM storage locations
     */
    BitString[] rangeToBitString(BitString from, BitString to);

    /**
     * Converts a range of values in the storage object to a short array for formatted output.
     * @param from the starting Memory/ROM location address
     * @param to the ending Memory/ROM location address
     * @return the array of shorts indicating the current state of Memory/ROM storage locations
     */
    short[] rangeToShort(BitString from, BitString to);
}
