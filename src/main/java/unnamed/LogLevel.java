/*
 * Log severities declared from least to most severe, TRACE at ordinal 0 up to ERROR at 4.
 */
package unnamed;

public enum LogLevel {
    TRACE, DEBUG, INFO, WARN, ERROR
}
