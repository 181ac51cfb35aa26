/*
 * Declares a single log sink, println, which takes a numeric priority, a tag, a message and a
 * throwable. It also exposes the priorities VERBOSE through ERROR as aliases of the nested Levels
 * values 2 to 6.
 */
package app.crypto.aes.log.printer;

public interface Logger2 {
    public static final int VERBOSE = Levels.VERBOSE;
    public static final int DEBUG = Levels.DEBUG;
    public static final int INFO = Levels.INFO;
    public static final int WARN = Levels.WARN;
    public static final int ERROR = Levels.ERROR;

    void println(int priority, String tag, String msg, Throwable tr);
    public static final Levels LEVELS = Levels.INSTANCE;

    /**
     * The private constructor leaves INSTANCE as the only Levels object, and LEVELS shares it.
     */
    static final class Levels {
        public static final Levels INSTANCE = new Levels();
        public static final int VERBOSE = 2;
        public static final int DEBUG = 3;
        public static final int INFO = 4;
        public static final int WARN = 5;
        public static final int ERROR = 6;

        private Levels() {
        }
    }
}
