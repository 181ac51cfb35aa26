/*
 * Declared from LevelDebug to LevelNone, so ordinal() grows in that order.
 */
package app.log2;

/**
 * 日志级别
 */
public enum LogLevel {
    LevelDebug,
    LevelInfo,
    LevelWarning,
    LevelError,
    LevelNone
}
