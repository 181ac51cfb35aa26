/*
 * Singleton holding an attribution switch. The enabled field is read once from MMKV when the class
 * loads, defaulting to false. setEnabled changes only the in-memory value, while markFlagSet
 * writes true to storage, ignores its argument and leaves the in-memory field untouched.
 */
package app.install.attribution.api;

import com.app.util.StringDecoder;
import app.feature.session.UserSessionRepository;

public final class AttributionFlags {
    private static final int STATUS_BAD_REQUEST = 400;
    private static final int STATUS_FORBIDDEN = 403;
    private static final int STATUS_NOT_FOUND = 404;
    private static final int STATUS_SERVER_ERROR = 500;
    public static final AttributionFlags INSTANCE = new AttributionFlags();
    private static boolean enabled = UserSessionRepository.instance.getMmkv().getBoolean(StringDecoder.decodeString(new byte[]{}, 69), false);

    private AttributionFlags() {
    }

    public final void markFlagSet(int i) {
        UserSessionRepository.instance.getMmkv().putBoolean(StringDecoder.decodeString(new byte[]{}, 0), true);
    }

    public final boolean isEnabled() {
        return enabled;
    }

    public final void setEnabled(boolean value) {
        enabled = value;
    }
}
