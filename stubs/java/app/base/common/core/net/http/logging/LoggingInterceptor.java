// Stand-in for an OkHttp logging-interceptor library (outside library, renamed, not available here): logs each call and adds the set headers.
package app.base.common.core.net.http.logging;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/** Adds the configured headers to each request and, when enabled, logs the request and its response. */
public final class LoggingInterceptor implements Interceptor {
    private final Builder config;

    private LoggingInterceptor(Builder config) {
        this.config = config;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request.Builder requestBuilder = chain.request().newBuilder();
        for (Map.Entry<String, String> header : config.headers.entrySet()) {
            requestBuilder.addHeader(header.getKey(), header.getValue());
        }
        Request request = requestBuilder.build();
        if (!config.enabled) {
            return chain.proceed(request);
        }
        config.logger.log(config.priority, config.requestTag, request.method() + " " + request.url() + "\n" + request.headers());
        long start = System.nanoTime();
        Response response = chain.proceed(request);
        long tookMs = TimeUnit.NANOSECONDS.toMillis(System.nanoTime() - start);
        config.logger.log(config.priority, config.responseTag, response.code() + " " + request.url() + " (" + tookMs + "ms)");
        return response;
    }

    public static final class Builder {
        private boolean enabled;
        private Level level = Level.DEFAULT;
        private int priority = android.util.Log.INFO;
        private DefaultLogger logger = new DefaultLogger();
        private String requestTag = "";
        private String responseTag = "";
        private final Map<String, String> headers = new LinkedHashMap<>();

        public Builder enabled(boolean enabled) {
            this.enabled = enabled;
            return this;
        }

        public Builder level(Level level) {
            this.level = level;
            return this;
        }

        public Builder priority(int priority) {
            this.priority = priority;
            return this;
        }

        public Builder logger(DefaultLogger logger) {
            this.logger = logger;
            return this;
        }

        public Builder requestTag(String tag) {
            this.requestTag = tag;
            return this;
        }

        public Builder responseTag(String tag) {
            this.responseTag = tag;
            return this;
        }

        public Builder addHeader(String name, String value) {
            headers.put(name, value);
            return this;
        }

        public LoggingInterceptor build() {
            return new LoggingInterceptor(this);
        }
    }
}
