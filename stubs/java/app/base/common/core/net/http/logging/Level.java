// Stand-in for the logging-interceptor library's level (outside library, not available here).
package app.base.common.core.net.http.logging;

/** How much of a call the logging interceptor writes. */
public enum Level {
    /** The request line with its headers, and the response status with its time. */
    DEFAULT
}
