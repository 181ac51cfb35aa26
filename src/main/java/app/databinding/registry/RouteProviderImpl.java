/*
 * Supplies a route name and an id for the RouteProvider interface, registered through the DRouter
 * @Service annotation. Each getter decodes its string again on every call.
 */
package app.databinding.registry;

import com.didi.drouter.annotation.Service;
import com.app.util.StringDecoder;
import app.core.base.service.RouteProvider;

@Service(
  function = RouteProvider.class
)
public final class RouteProviderImpl implements RouteProvider {
  // Decoded once at class load; the result is not kept.
  static {
    StringDecoder.decodeString(new byte[] {}, 203);
  }

  @Override
  public String getRouteName() {
    return StringDecoder.decodeString(new byte[] {}, 175);
  }

  @Override
  public Object getId() {
    return StringDecoder.decodeString(new byte[] {}, 116);
  }
}
