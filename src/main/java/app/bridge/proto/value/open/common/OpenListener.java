package app.bridge.proto.value.open.common;

import com.bykv.vk.openvk.api.proto.ValueSet;

/** The values a bridge hands back when it has none: the shared empty set. */
public final class OpenListener {
    public static final ValueSet DEFAULT_VALUES = app.bridge.proto.values.shared.common.OpenListener.emptyValues;

    private OpenListener() {
    }
}
