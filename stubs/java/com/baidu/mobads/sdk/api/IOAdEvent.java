// Stand-in for the Baidu ad SDK's event (outside Baidu ad SDK, not available here): a type and its data.
package com.baidu.mobads.sdk.api;

import java.util.Map;

public interface IOAdEvent {
    String getType();

    Map<String, Object> getData();
}
