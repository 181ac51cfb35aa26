package app.databinding.generated.module.config;

import java.util.Map;

public interface ConfigProvider {
    
    /**
     * Get all config values as a map.
     */
    Map<String, Object> getConfig();
}
