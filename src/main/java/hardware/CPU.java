package hardware;

import bits.BitString;
import bits.Instruction;
import bits.InstructionToASM;

import welravel.InstructionMemory;
import welravel.Memory;
import welravel.N2TCPU;

import util.CSIIILogger;

/**
 * The Central Processing Unit for the Hack computer.
 *
 */
public class CPU implements N2TCPU {
    private Memory data;
    private InstructionMemory instructions;

    private CSIIILogger logger;
    private boolean noMoreProgram;

    private BitString D;   //CPU Registers
    private BitString A;
    private Instruction IDR;
    private BitString PC;     //Program Counter

    /**
     * Constructs an unitialized CPU, with a Memory and InstructionMemory
     * that may or may not already have content loaded.
     * @param data the Memory used for data values
     * @param instructions the InstructionMemory used for instructions
     */
    public CPU(Memory data, InstructionMemory instructions) {
        this.data = data;
        this.instructions = instructions;
        noMoreProgram = false;
        D = new BitString();
        A = new BitString();
        PC = new BitString();
        IDR = new Instruction();

        // A default logger lets fetch and execute log even if setLogger is never called.
        logger = new CSIIILogger();
    }

    /**
     * Used to set the logger for displaying CPU information to a file or System.out.
     * @param theLogger the logging device
     */
    public void setLogger(CSIIILogger theLogger) {
        logger = theLogger;
    }

    /**
     * Method for displaying information about the CPU's state
     * @return a String representing the CPU's current state
     */
    @Override
    public String state() {
        String M_A = "";
        // A can hold a value past the end of RAM, such as a jump target, so M[A] is shown only
        // when A is a valid data address.
        if (A.toInt() < data.capacity()) {
            M_A = String.format("  M[A] = %s (%d)\n", data.get(A), data.get(A).toShort());
        }
        return "CPU State:\n" +
                String.format("  A    = %s (%d)\n", A, A.toShort()) +
                M_A +
                String.format("  D    = %s (%d)\n", D, D.toShort()) +
                String.format("  PC   = %s (%d)\n", PC, PC.toShort()) +
                String.format("  IDR  = %s [%s]\n", IDR, InstructionToASM.toASM(IDR));

    }

    /**
     * Method queried for running the instruction cycle.
     * When running a program, it's useful to stop when the PC has iterated
     * beyond the instructions in an {@link InstructionMemory ROM} object.
     * @return  true if the program has run out of instructions, false otherwise
     */
    @Override
    public boolean halt() {
        return noMoreProgram;
    }

    /**
     * Instruction cycle method which fetches an instruction from an {@link InstructionMemory ROM} object.
     * Fetch loads the instruction into the IDR and increments the PC.
     * If nothing to fetch, sets appropriate flags for {@link halt()}.
     */
    @Override
    public void fetch() {
        // Recomputed on every fetch, so halt() follows the current PC. Once PC reaches the program
        // size, IDR and PC are left unchanged.
        noMoreProgram = PC.toInt() >= instructions.size();

        if(! noMoreProgram) {
            IDR = instructions.get(PC);
            logger.println(this.getClass().getName(), "fetch",
                    String.format("[%s] %s (%s)", PC, IDR, InstructionToASM.toASM(IDR)));
            // PC is incremented after the fetch. A jump in execute() then replaces the incremented
            // value rather than having it added to.
            PC.incrementInPlace();  // IDR has the current instruction, go ahead and increment PC
        }
    }

    /**
     * Instruction cycle decode stub, not used for the CPU of the HACK computer.
     */
    @Override
    public void decode() {
        //Just a placeholder
    }

    /**
     * Instruction cycle phase which executes code on the fetched instruction,
     * stored in the IDR register, and modifies the values of Registers {D, A, and/or M}.
     */
    @Override
    public void execute() {
        if (IDR.CInstruction()) {
            //Compute
            BitString x = D;
            // The a bit picks the y operand: register A when clear, memory at A when set.
            BitString y = !IDR.a() ? A: data.get(A);
            BitString out;

            if (x == null || y == null) {
                System.err.println(String.format("Panic: x = %s, y = %s", x, y));
            }

            // The flags must run in this order: zero, then negate, for each input, then the
            // function, then negate the output. For example, zx followed by nx turns x into all
            // ones.
            if (IDR.zx()) {
                x = new BitString();
            }
            if (IDR.nx()) {
                x = x.invert();
            }
            if (IDR.zy()) {
                y = new BitString();
            }
            if (IDR.ny()) {
                y = y.invert();
            }
            if (IDR.f()) {
                out = x.add(y);
            } else {  //AND
                out = x.and(y);
            }
            if (IDR.no()) {
                out = out.invert();
            }

            logger.println(this.getClass().getName(), "execute", String.format("out = %s", out));

            //Can store to any combination of M, D and A
            if (IDR.M()) {

               // M is written at the address in A before A can be reassigned below. So with a
               // combined A and M destination, memory receives the value at the old address.
               data.set(A, out);
            }
            if (IDR.A()) {
                A = out;
            }
            if (IDR.D()) {
                D = out;
            }

            if (IDR.jump(out.negative(), out.zero())) {
                // This copies A instead of sharing it. PC is the only register changed in place
                // (incrementInPlace), and sharing would let the next fetch alter A as well.
                PC = new BitString(A.toString());
            }
        } else if(IDR.AInstruction()) {
            // A is made to reference the instruction itself, so the instruction's bits become the
            // new A value.
            A = IDR;
        }
    }
}
