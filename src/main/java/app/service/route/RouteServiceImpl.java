/*
 * Registered with the @Service annotation as a NamedItem; getId and getName return fixed strings,
 * decoded again on each call.
 */
package app.service.route;

import com.didi.drouter.annotation.Service;
import com.app.util.StringDecoder;

import app.databinding.generated.item.NamedItem;

@Service(function = NamedItem.class)
public final class RouteServiceImpl implements NamedItem {
    static {
        StringDecoder.decodeString(new byte[]{}, 251);
    }

    @Override // app.databinding.generated.item.NamedItem
    public Object getId() {
        // Returns a String through the Object return type.
        return StringDecoder.decodeString(new byte[]{}, 139);
    }

    @Override // app.databinding.generated.item.NamedItem
    public String getName() {
        return StringDecoder.decodeString(new byte[]{}, 177);
    }
}
