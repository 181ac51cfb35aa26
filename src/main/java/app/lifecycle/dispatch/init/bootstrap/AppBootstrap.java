/*
 * Holds a log level and six log-formatting flags in an immutable object built by the nested
 * Builder. A Builder starts with timestamp, border, method, stack trace and thread name on, thread
 * info off, and the level LOG_ALL. The "without" methods can only switch a flag off, while
 * setThreadInfoEnabled sets its flag either way. build copies the builder's current values into a
 * new instance, so later changes to the builder leave instances already built untouched.
 */
package app.lifecycle.dispatch.init.bootstrap;

public final class AppBootstrap {
    /** The log level of the debug settings (DeviceHelper's stored level) that logs everything. */
    public static final int LOG_ALL = 1;

    private final boolean threadInfoEnabled;
    private final boolean timestampEnabled;
    private final boolean methodEnabled;
    private final boolean threadNameEnabled;
    private final boolean borderEnabled;
    private final boolean stackTraceEnabled;
    private final int logLevel;

    /**
     * Private, so build is the only way to create an instance. The level is read directly from the
     * builder and the flags through Builder's static accessors, which the outer class can call
     * even though they are private.
     */
    private AppBootstrap(Builder builder) {
        this.logLevel = builder.logLevel;
        this.threadInfoEnabled = Builder.getThreadInfoEnabled(builder);
        this.borderEnabled = Builder.getBorderEnabled(builder);
        this.methodEnabled = Builder.getMethodEnabled(builder);
        this.stackTraceEnabled = Builder.getStackTraceEnabled(builder);
        this.timestampEnabled = Builder.getTimestampEnabled(builder);
        this.threadNameEnabled = Builder.getThreadNameEnabled(builder);
    }

    /**
     * Builder for {@link AppBootstrap}.
     */
    public static final class Builder {

        /**
         * These defaults apply to every flag the caller does not change. No Builder method writes
         * logLevel, so every built instance carries LOG_ALL.
         */
        private boolean timestampEnabled = true;
        private boolean borderEnabled = true;
        private boolean methodEnabled = true;
        private boolean stackTraceEnabled = true;
        private boolean threadNameEnabled = true;
        private boolean threadInfoEnabled = false;
        private int logLevel = LOG_ALL;

        /**
         * Each setter returns the result of this method, which is the same builder, so calls can
         * be chained, as in new Builder().withoutBorder().withoutTimestamp().build().
         */
        public Builder asBuilder() {
            return this;
        }

        public Builder withoutStackTrace() {
            this.stackTraceEnabled = false;
            return asBuilder();
        }

        public Builder withoutMethod() {
            this.methodEnabled = false;
            return asBuilder();
        }

        public Builder withoutThreadName() {
            this.threadNameEnabled = false;
            return asBuilder();
        }

        /**
         * Thread info is the only flag that starts off, so this is the only way to turn one on.
         * Passing false only restores the default.
         */
        public Builder setThreadInfoEnabled(boolean type) {
            this.threadInfoEnabled = type;
            return asBuilder();
        }

        public Builder withoutBorder() {
            this.borderEnabled = false;
            return asBuilder();
        }

        public Builder withoutTimestamp() {
            this.timestampEnabled = false;
            return asBuilder();
        }

        /**
         * Each call makes a new snapshot, so one builder can produce several instances, each with
         * the flag values it had at that moment.
         */
        public AppBootstrap build() {
            return new AppBootstrap(this);
        }

        /**
         * These static accessors let the outer constructor read the builder's private flags one by
         * one.
         */
        private static boolean getThreadInfoEnabled(Builder builder) {
            return builder.threadInfoEnabled;
        }

        private static boolean getBorderEnabled(Builder builder) {
            return builder.borderEnabled;
        }

        private static boolean getMethodEnabled(Builder builder) {
            return builder.methodEnabled;
        }

        private static boolean getStackTraceEnabled(Builder builder) {
            return builder.stackTraceEnabled;
        }

        private static boolean getTimestampEnabled(Builder builder) {
            return builder.timestampEnabled;
        }

        private static boolean getThreadNameEnabled(Builder builder) {
            return builder.threadNameEnabled;
        }

    }

    public boolean getTimestampEnabled() {
        return this.timestampEnabled;
    }

    public boolean getMethodEnabled() {
        return this.methodEnabled;
    }

    public boolean getThreadNameEnabled() {
        return this.threadNameEnabled;
    }

    public boolean getBorderEnabled() {
        return this.borderEnabled;
    }

    public boolean getThreadInfoEnabled() {
        return this.threadInfoEnabled;
    }

    public boolean getStackTraceEnabled() {
        return this.stackTraceEnabled;
    }

    public int getLogLevel() {
        return this.logLevel;
    }

    /**
     * A level of 1 gives true, and any other value gives false.
     */
    public boolean isLogEnabled() {
        return this.logLevel == LOG_ALL;
    }
}
