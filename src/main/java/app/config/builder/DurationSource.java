/*
 * Maps an int code to a duration in milliseconds; the nested holder exposes one shared default
 * implementation that returns zero for every code.
 */
package app.config.builder;

import kotlin.jvm.JvmStatic;

public interface DurationSource {
    public static final class DurationSourceHolder {

        public static final DurationSourceHolder INSTANCE = new DurationSourceHolder();

        private static final DurationSource defaultSource = new ZeroDurationSource();

        private DurationSourceHolder() {
        }

        @JvmStatic
        public static void reset() {
        }

        /**
         * Always returns the same ZeroDurationSource, created once when the holder class loads.
         */
        public final DurationSource getInstance() {
            return defaultSource;
        }

        public static final class ZeroDurationSource implements DurationSource {
            @Override
            public long getDurationMillis(int level) {
                return 0L;
            }
        }

    }

    long getDurationMillis(final int code);

    /**
     * Lets callers reach the holder's singleton as DurationSource.HOLDER.
     */
    DurationSourceHolder HOLDER = DurationSourceHolder.INSTANCE;
}
