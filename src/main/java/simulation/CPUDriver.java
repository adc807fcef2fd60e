package simulation;

import bits.BitString;

import hardware.CPU;
import hardware.RAM;
import hardware.ROM;

import java.io.FileNotFoundException;
import java.util.Arrays;

/**
 * Runs a .hack program on the Hack CPU until it runs out of instructions,
 * then prints the CPU's state and RAM words 0 to 15.
 */
public class CPUDriver {

    /**
     * Fills a ROM from the program and, when given, a RAM from the data, and runs the CPU on them.
     * @param args PROGRAM.hack [DATA.hack]
     * @throws FileNotFoundException when a named file is missing
     */
    public static void main(String[] args) throws FileNotFoundException {
        if (args.length < 1) {
            System.out.println("usage: java simulation.CPUDriver PROGRAM.hack [DATA.hack]");
            return;
        }
        ROM rom = new ROM();
        // Without a data file the RAM reads as all 0.
        rom.fillFromFile(args[0]);
        RAM ram = new RAM();
        if (args.length > 1) {
            ram.fillFromFile(args[1]);
        }
        CPU cpu = new CPU(ram, rom);
        // Fetching first lets halt() be tested before any decode, so an empty ROM runs nothing.
        // Each pass ends with the next fetch for the same reason.
        cpu.fetch();
        while (!cpu.halt()) {
            cpu.decode();
            cpu.execute();
            cpu.fetch();
        }
        System.out.print(cpu.state());
        // Binary 1111 is 15, and the range is inclusive, so this prints 16 words.
        System.out.println(String.format("RAM[0..15]: %s",
                Arrays.toString(ram.rangeToShort(new BitString(), new BitString("1111")))));
    }
}
