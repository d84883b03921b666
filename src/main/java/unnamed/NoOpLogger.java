package unnamed;

/**
 * Logger that ignores all messages.
 */
public class NoOpLogger implements Logger {
    /**
     * Discards message and exception at every level, including ERROR.
     */
    @Override
    public void log(LogLevel logLevel, String msg, Exception e) {
    }
}
