package app.http;

import com.app.util.StringDecoder;

import app.format.AdTypeFormatter;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * http的请求参数信息，用于设置超时等。
 */
public class RequestParams {
    /**
     * 连接超时时间。默认为60。
     */
    public int connectTimeout = 60;

    /**
     * 读取超时时间。默认为60。
     */
    public int readTimeout = 60;
    /**
     * 写的超时时间。默认为60。
     */
    public int writeTimeout = 60;
    /**
     * HTTP 头。
     */
    public Map<String, String> headers = new LinkedHashMap<String, String>();

    public String getHeader(String key) {
        return headers.get(key);
    }

    public RequestParams() {
    }

    /**
     * 获取当前HTTP请求的HTTP头。
     *
     * @return 返回http的头信息Map<String, String>。
     * @see #setHeaders(Map)
     */
    public Map<String, String> getHeaders() {
        return headers;
    }

    /**
     * 设置/替换HTTP 头，传入null时保持原值。
     *
     * @param headers HTTP头Map<String, String>。
     * @see #getHeaders()
     * @see #addHeader(String, String)
     */
    public void setHeaders(Map<String, String> headers) {
        if (headers != null) {
            this.headers = headers;
        }
    }

    /**
     * 添加http头中的一个条目。
     * <P>
     * 如果不存在，则添加；<br/>
     * 如果已经存在，则替换原来的值为新的值。
     * </p>
     *
     * @param name  http头名称
     * @param value http头名称对应的值
     * @see #setHeaders(Map)
     */
    public void addHeader(String name, String value) {
        headers.put(name, value);
    }

    /**
     * 设置连接超时时间。
     *
     * @param connectTimeout 新连接超时时间。
     */
    public RequestParams setConnectTimeout(int connectTimeout) {
        this.connectTimeout = connectTimeout;
        return this;
    }

    /**
     * 设置读的超时时间。
     *
     * @param readTimeout 新读超时时间。
     */
    public RequestParams setReadTimeout(int readTimeout) {
        this.readTimeout = readTimeout;
        return this;
    }

    /**
     * 设置写的超时时间。
     *
     * @param writeTimeout 新写超时时间。
     */
    public RequestParams setWriteTimeout(int writeTimeout) {
        this.writeTimeout = writeTimeout;
        return this;
    }


    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder();
        sb.append(StringDecoder.decodeString(new byte[]{}, 111)).append(connectTimeout);
        sb.append(StringDecoder.decodeString(new byte[]{}, 63)).append(headers);
        sb.append(StringDecoder.decodeString(new byte[]{}, 174)).append(readTimeout);
        sb.append(StringDecoder.decodeString(new byte[]{}, 18));
        return AdTypeFormatter.finishWithInt(sb, writeTimeout, '}');
    }
}
