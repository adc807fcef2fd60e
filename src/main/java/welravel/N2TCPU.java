package welravel;

/**
 * Interface for the Hack computer central processing unit (CPU).
 */
public interface N2TCPU {
    /**
     * Method for displaying information about the CPU's state
     * @return a String representing the CPU's current state
     */
    String state();  //Display-able state of CPU

    /**
     * Method queried for running the instruction cycle.
     * When running a program, it's useful to stop when the PC has iterated
     * beyond the instructions in an {@link InstructionMemory ROM} object.
     * @return  true if the program has run out of instructions, false otherwise
     */
    boolean halt();   //When to stop instruction cycle?

    /**
     * Instruction cycle method which fetches an instruction from an {@link InstructionMemory ROM} object.
     * Fetch loads the instruction to process and increments the PC.
     * If nothing to fetch, sets appropriate flags for {@link halt()}.
     */
    void fetch();

    /**
     * Instruction cycle decode placeholder, not used for the HACK computer's CPU.
     */
    void decode();

    /**
     * Instruction cycle phase which executes code on the fetched instruction,
     * stored in the IDR register, and modifies the values of Registers {D, A, or M}.
     */
    void execute();
}
