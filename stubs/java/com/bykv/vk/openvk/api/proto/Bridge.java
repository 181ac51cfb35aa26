// Stand-in for the CSJ SDK's call bridge (outside CSJ ad SDK, not available here): a numbered call with its values.
package com.bykv.vk.openvk.api.proto;

public interface Bridge {
    <T> T call(int id, ValueSet values, Class<T> type);

    ValueSet values();
}
