/*
 * Registers a named item through the router's @Service annotation under ConsentService.NamedItem,
 * so a lookup of that interface can yield this class, whose name and id are decoded strings.
 */
package app.databinding.mapper5;

import com.didi.drouter.annotation.Service;
import app.databinding.generated.ConsentService;
import com.app.util.StringDecoder;

@Service(
        function = ConsentService.NamedItem.class
)
public final class TabServiceImpl implements ConsentService.NamedItem {
    static {
        // Runs once when the class loads; the decoded result is discarded.
        StringDecoder.decodeString(new byte[]{}, 111);
    }

    @Override
    public String getName() {
        return StringDecoder.decodeString(new byte[]{}, 93);
    }

    @Override
    public Object getId() {
        // The id is declared as Object but a String is returned here.
        return StringDecoder.decodeString(new byte[]{}, 65);
    }
}
