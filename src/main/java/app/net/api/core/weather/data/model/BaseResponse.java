/*
 * Gson envelope pairing a code and message with a generic payload.
 */
package app.net.api.core.weather.data.model;

import com.google.gson.annotations.SerializedName;

/**
 * API 响应包装类
 */
public final class  BaseResponse<T> {
    @SerializedName("code")
    private int code;

    @SerializedName("msg")
    private String msg;

    @SerializedName("data")
    private T data;

    public final T getData() {
        return data;
    }

    /**
     * Success needs code 1 and a non-null payload, so code 1 with missing data still fails.
     */
    public final boolean isSuccess() {
        return code == 1 && data != null;
    }
}
