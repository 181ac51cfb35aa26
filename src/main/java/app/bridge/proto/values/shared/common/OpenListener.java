/*
 * Holds one ValueSet for bridge calls that have nothing to return. Any typed read from it, at any
 * index, gives null, zero or false.
 */
package app.bridge.proto.values.shared.common;

import com.bykv.vk.openvk.api.proto.ValueSet;

/** Shared values of the bridge calls: {@link #emptyValues} is the set that holds no value. */
public final class OpenListener {

    /**
     * Being static final, this one instance is shared by every caller, and the other
     * OpenListener's DEFAULT_VALUES points to it as well.
     */
    public static final ValueSet emptyValues = new ValueSet() {
        @Override
        public <T> T objectValue(int index, Class<T> type) {
            return null;
        }

        @Override
        public int intValue(int index) {
            return 0;
        }

        @Override
        public long longValue(int index) {
            return 0L;
        }

        @Override
        public float floatValue(int index) {
            return 0f;
        }

        @Override
        public boolean booleanValue(int index) {
            return false;
        }
    };

    /**
     * The private constructor means the class only carries the constant.
     */
    private OpenListener() {
    }
}
