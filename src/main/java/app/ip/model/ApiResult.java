/*
 * Gson-mapped result envelope with a status code, message, timestamp and generic payload. Only the
 * payload has a getter, and toString joins code, message and payload between decoded text pieces,
 * closing with ')'.
 */
package app.ip.model;

import com.app.util.StringDecoder;

import com.google.gson.annotations.SerializedName;
import app.support.lang.strings.StringBuilders;

public final class  ApiResult<T> {
    @SerializedName("code")
    private int code;
    @SerializedName("data")
    private T data;
    @SerializedName("message")
    private String message="";
    @SerializedName("timestamp")
    private String timestamp="";

    public final T getData() {
        return data;
    }

    @Override
    public String toString() {
       return StringBuilders.appendWithSuffix(new StringBuilder().append(StringDecoder.decodeString(new byte[]{},204)).append(this.code).append(StringDecoder.decodeString(new byte[]{},202)).append(this.message).append(StringDecoder.decodeString(new byte[]{},110)),this.data,')');
    }

}
