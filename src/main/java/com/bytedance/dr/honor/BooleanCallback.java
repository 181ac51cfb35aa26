/*
 * Receives event replies over a binder callback and keeps a boolean taken from the reply bundle.
 * notifyEventBundle logs every reply it gets. It reads the flag into enabled only for event id 0
 * with a non-null bundle. notifyEvent ignores all of its arguments.
 */
package com.bytedance.dr.honor;

import android.os.Bundle;

import com.bytedance.applog.log.IAppLogLogger;
import com.bytedance.applog.log.LoggerImpl;
import com.bytedance.bdtracker.LogBuilder;
import com.bytedance.dr.aidl.IEventCallback;
import com.app.util.StringDecoder;

import app.runtime.format.AdTypeFormatter.ErrorMessageBuilder;

/**
 * Event callback that keeps the boolean value delivered with a successful event reply.
 */
public class BooleanCallback extends IEventCallback.IEventCallbackStub {

  /**
   * This field is volatile so that a write from the callback thread is seen by other threads. It
   * stays false until a reply with event id 0 and a bundle arrives.
   */
  public volatile boolean enabled = false;

  @Override
  public void notifyEvent(
      int eventId, long param1, boolean param2, float param3, double param4, String param5) {}

  @Override
  public void notifyEventBundle(int eventId, Bundle bundle) {
    IAppLogLogger logger = LoggerImpl.global();
    StringBuilder builder = new StringBuilder();
    ErrorMessageBuilder.appendHeader(new byte[] {}, 164, builder, eventId);
    logger.debug(builder
        .append(StringDecoder.decodeString(new byte[] {}, 78))
        .append(bundle)
        .toString());
    // Any other event id, or a null bundle, leaves enabled as it was.
    if (eventId == 0 && bundle != null) {
      // Bundle.getBoolean returns false when the key is absent, so a reply without that key sets
      // enabled back to false.
      enabled = bundle.getBoolean(StringDecoder.decodeString(new byte[] {}, 93));
      LoggerImpl.global()
          .debug(LogBuilder.start(StringDecoder.decodeString(new byte[] {}, 177)).append(enabled).toString());
    }
  }
}
