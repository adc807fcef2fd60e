package util;

/**
 * Trace logger: prints one line for each message, naming the class and method that sent it.
 */
public class CSIIILogger {

    /**
     * Prints a message to System.out.
     * @param className the class that logs
     * @param methodName the method that logs
     * @param message what to log
     */
    public void println(String className, String methodName, String message) {
        // Prints Class.method: message, for example hardware.CPU.fetch: followed by the trace.
        System.out.println(String.format("%s.%s: %s", className, methodName, message));
    }
}
