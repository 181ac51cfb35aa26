/*
 * Registered through the @Service annotation as a NamedItem provider; getId and getName each
 * decode a fixed string again on every call.
 */
package app.binding.mapper7;

import com.didi.drouter.annotation.Service;
import com.app.util.StringDecoder;

import app.databinding.generated.item.NamedItem;

@Service(function = NamedItem.class)
public final class WidgetServiceImpl implements NamedItem {
    static {
        StringDecoder.decodeString(new byte[]{},
                23);
    }

    @Override // app.databinding.generated.item.NamedItem
    public Object getId() {
        // A String is returned through the Object return type.
        return StringDecoder.decodeString(new byte[]{}, 33);
    }

    @Override // app.databinding.generated.item.NamedItem
    public String getName() {
        return StringDecoder.decodeString(new byte[]{}, 81);
    }
}
