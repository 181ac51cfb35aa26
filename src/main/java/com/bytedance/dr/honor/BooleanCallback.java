package com.bytedance.dr.honor;

import android.os.Bundle;

import com.bytedance.applog.log.IAppLogLogger;
import com.bytedance.applog.log.LoggerImpl;
import com.bytedance.bdtracker.LogBuilder;
import com.bytedance.dr.aidl.IEventCallback;
import com.strings.decoder.StringDecoder;

import app.runtime.format.AdTypeFormatter.ErrorMessageBuilder;
import app.runtime.text.codec.bytes.ByteDecoder;

/**
 * Event callback that keeps the boolean value delivered with a successful event reply.
 */
public class BooleanCallback extends IEventCallback.IEventCallbackStub {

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
        .append(StringDecoder.decode(new byte[] {}, 78))
        .append(bundle)
        .toString());
    if (eventId == 0 && bundle != null) {
      enabled = bundle.getBoolean(ByteDecoder.decode(new byte[] {}, 93));
      LoggerImpl.global()
          .debug(LogBuilder.start(ByteDecoder.decode(new byte[] {}, 177)).append(enabled).toString());
    }
  }
}
