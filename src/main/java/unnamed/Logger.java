package unnamed;

/**
 * Logger interface for reporting details of errors.
 *
 * Implementations may log them or just ignore them.
 */
public interface Logger {
    /**
     * Implementations receive level, message and exception together and may drop any of them.
     */
    public void log(LogLevel logLevel, String msg, Exception e);
}
