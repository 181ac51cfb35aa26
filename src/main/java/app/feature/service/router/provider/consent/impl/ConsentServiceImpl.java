package app.feature.service.router.provider.consent.impl;

import com.didi.drouter.annotation.Service;
import com.strings.decoder.StringDecoder;

import app.common.base.service.ConsentService;
import app.strings.decode.core.impl.EncodedStrings;

@Service(
    function = {
            ConsentService.class
    }
)
public final class ConsentServiceImpl implements ConsentService {
    @Override
    public String getName() {
        return StringDecoder.decodeString(new byte[]{}, 194);
    }

    static {
        EncodedStrings.decodeString(new byte[]{}, 30);
    }

    @Override
    public Object getId() {
        return StringDecoder.decodeString(new byte[]{}, 226);
    }
}
