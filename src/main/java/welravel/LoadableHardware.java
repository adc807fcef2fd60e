package welravel;

import bits.BitString;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.Scanner;

/**
 * Interface to abstract .hack format text file which can be a Scanner or from file
 * simplifies the I/O methods for the RAM and ROM classes.
 */
public interface LoadableHardware {

    /**
     * Scanner method to fill a hardware storage location
     * @param theScanner the stream object to fill the hardware
     * @param startAddress address in storage to fill from
     */
    short fillFromScanner(Scanner theScanner, BitString startAddress);

    /**
     * File method to fill a hardware storage location
     * @param fileName the text file to read from
     * @param startAddress address in storage to fill from
     * @throws FileNotFoundException standard java throwable class error for missing files
     */
    default short fillFromFile(String fileName, BitString startAddress) throws FileNotFoundException {
        // The new Scanner is handed straight to fillFromScanner. Whatever fillFromScanner returns
        // is passed back unchanged.
        return fillFromScanner(new Scanner(new File(fileName)), startAddress);
    }

    /**
     * File method to fill a hardware storage location, starting at address 0
     * @param fileName the text file to read from
     * @throws FileNotFoundException standard java throwable class error for missing files
     */
    default short fillFromFile(String fileName) throws FileNotFoundException {
        // The default BitString serves as the start address, the address 0 this method promises.
        return fillFromFile(fileName, new BitString());
    }
}
