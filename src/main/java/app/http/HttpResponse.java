/*
 * Mutable result holder for one request: status code, raw body, text content, requested url and
 * elapsed time, exposed both as public fields and through matching getters and setters.
 */
package app.http;

import com.app.util.StringDecoder;

import app.format.AdTypeFormatter;

import java.net.HttpURLConnection;

/**
 * response，用于封装服务器返回的信息。
 */
public class HttpResponse {
    /**
     * Http代码，为HttpURLConnection.HTTP_*值。
     */
    public int code = HttpURLConnection.HTTP_INTERNAL_ERROR;
    /**
     * Raw response bytes; null until set, unlike content and url, which start as empty strings.
     */
    public byte[] body;
    /**
     * Http返回的内容。
     */
    public String content = "";
    /**
     * 请求时访问的Url。
     */
    public String url = "";
    /**
     * 本次对此Url请求总耗时，单位为毫秒。
     */
    public long elapsedMs = 0;

    public byte[] getBody() {
        return body;
    }

    public void setBody(byte[] body) {
        this.body = body;
    }

    /**
     * Reads 500 unless something set it, so a default-constructed response, such as the one
     * returned on failure, looks like a server error.
     */
    public int getCode() {
        return code;
    }


    public void setCode(int code) {
        this.code = code;
    }


    public String getContent() {
        return content;
    }


    public void setContent(String content) {
        this.content = content;
    }


    public long getElapsedMs() {
        return elapsedMs;
    }


    public void setElapsedMs(long elapsedMs) {
        this.elapsedMs = elapsedMs;
    }


    public String getUrl() {
        return url;
    }


    public void setUrl(String url) {
        this.url = url;
    }


    @Override
    public String toString() {
        // Builds a brace-closed summary of url, code, elapsed time and content; the raw body bytes
        // are left out.
        final StringBuilder sb = new StringBuilder();
        sb.append(StringDecoder.decodeString(new byte[]{}, 70)).append(url).append('\'');
        sb.append(StringDecoder.decodeString(new byte[]{}, 219)).append(code);
        sb.append(StringDecoder.decodeString(new byte[]{}, 149)).append(elapsedMs);
        sb.append(StringDecoder.decodeString(new byte[]{}, 131));
        return AdTypeFormatter.finishWithString(sb, content, '\'', '}');
    }
}
