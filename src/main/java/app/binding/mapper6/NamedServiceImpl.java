/*
 * Registers through DRouter's @Service annotation as the NamedService implementation and answers
 * name and id queries with strings produced by StringDecoder. Its static block calls the decoder
 * once at class load and discards the result.
 */
package app.binding.mapper6;

import com.didi.drouter.annotation.Service;
import com.app.util.StringDecoder;

import app.databinding.generated.service.NamedService;

@Service(function = NamedService.class)
public final class NamedServiceImpl implements NamedService {
  static {
    StringDecoder.decodeString(new byte[]{}, 147);
  }

  @Override
  public String getServiceName() {
    return StringDecoder.decodeString(new byte[]{}, 186);
  }

  @Override
  public Object getId() {
    return StringDecoder.decodeString(new byte[]{}, 200);
  }
}
