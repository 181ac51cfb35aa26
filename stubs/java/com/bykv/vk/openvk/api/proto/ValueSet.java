// Stand-in for the CSJ SDK's indexed call values (outside CSJ ad SDK, not available here).
package com.bykv.vk.openvk.api.proto;

public interface ValueSet {
    <T> T objectValue(int index, Class<T> type);

    int intValue(int index);

    long longValue(int index);

    float floatValue(int index);

    boolean booleanValue(int index);
}
