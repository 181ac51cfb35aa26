/*
 * Registers a ConsentService implementation with DRouter through the @Service annotation. getName
 * and getId each return a decoded string, and the static block decodes one more string when the
 * class loads.
 */
package app.feature.service.router.provider.consent.impl;

import com.didi.drouter.annotation.Service;
import com.app.util.StringDecoder;

import app.common.base.service.ConsentService;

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
        StringDecoder.decodeString(new byte[]{}, 30);
    }

    @Override
    public Object getId() {
        return StringDecoder.decodeString(new byte[]{}, 226);
    }
}
