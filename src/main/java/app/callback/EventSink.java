package app.callback;

import java.util.Map;

public interface EventSink {
        void send(String evt);
        void onProgress(int percent);
        void onStatusChanged(int status);
        void onCodeReceived(int code);
        /**
         * Generic event track.
         * @param title event title
         * @param params k/v params
         */
        void trackEvent(String title, Map<String, String> params);
    }
