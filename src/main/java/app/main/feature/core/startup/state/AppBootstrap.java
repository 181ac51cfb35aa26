/*
 * Holds one mutable static counter shared by all callers, starting at zero.
 */
package app.main.feature.core.startup.state;

public final class AppBootstrap {

    public static long count;
}
