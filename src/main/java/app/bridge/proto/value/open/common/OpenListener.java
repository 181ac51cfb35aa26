package app.bridge.proto.value.open.common;

import com.bykv.vk.openvk.api.proto.ValueSet;

/** The values a bridge hands back when it has none: every value reads as empty. */
public final class OpenListener {
    public static final ValueSet DEFAULT_VALUES = new ValueSet() {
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

    private OpenListener() {
    }
}
