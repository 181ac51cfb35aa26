package app.callback;

import java.util.Map;

/**
     * Supplies headers as key/value pairs.
     */
    public interface HeadersProvider {
        Map<String, String> getHeaders();
    }
