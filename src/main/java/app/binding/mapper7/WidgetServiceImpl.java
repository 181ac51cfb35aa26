package app.binding.mapper7;

import com.didi.drouter.annotation.Service;
import com.app.util.StringDecoder;

import app.common.codec.strings.table.EncodedStrings;
import app.databinding.generated.item.NamedItem;

@Service(function = NamedItem.class)
public final class WidgetServiceImpl implements NamedItem {
    static {
        StringDecoder.decodeString(new byte[]{},
                23);
    }

    @Override // app.databinding.generated.item.NamedItem
    public Object getId() {
        return EncodedStrings.decode(new byte[]{}, 33);
    }

    @Override // app.databinding.generated.item.NamedItem
    public String getName() {
        return EncodedStrings.decode(new byte[]{}, 81);
    }
}
