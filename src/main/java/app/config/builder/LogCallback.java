/*
 * Defines a callback that receives a String and an Integer as an RxJava BiConsumer, together with
 * two level constants and several decoded string constants.
 */
package app.config.builder;

import com.app.util.StringDecoder;

import io.reactivex.rxjava3.functions.BiConsumer;

public interface LogCallback extends BiConsumer<String, Integer> {

    final class LogConstants {

        /**
         * Mirrors the interface's level values, so LEVEL_1 is 1 and LEVEL_2 is 2.
         */
        public static final int LEVEL_1 = LogCallback.LEVEL_1;

        public static final int LEVEL_2 = LogCallback.LEVEL_2;

        public static final LogConstants INSTANCE = new LogConstants();

        public static final String mSecondAd = StringDecoder.decodeString(new byte[]{}, 152);

        public static final String mLogTag = StringDecoder.decodeString(new byte[]{}, 21);

        public static final String dirtyFlags = StringDecoder.decodeString(new byte[]{}, 78);

        public static final String mFirstBanner = StringDecoder.decodeString(new byte[]{}, 224);

        private LogConstants() {
        }
    }

    int LEVEL_2 = 2;
    /**
     * Lets callers reach the nested constants holder as LogCallback.CONSTANTS.
     */
    LogConstants CONSTANTS = LogConstants.INSTANCE;
    String mSecondAd = StringDecoder.decodeString(new byte[]{}, 135);

    String mLogTag = StringDecoder.decodeString(new byte[]{}, 24);
    String dirtyFlags = StringDecoder.decodeString(new byte[]{}, 9);

    String mFirstBanner = StringDecoder.decodeString(new byte[]{}, 224);

    int LEVEL_1 = 1;
}
