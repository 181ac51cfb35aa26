package app.feed.core.main.props;

/** Reads the app's build properties, as the runtime's system properties give them; null when unset. */
public final class PropertyReader {

    private static final PropertyReader INSTANCE = new PropertyReader();

    private PropertyReader() {
    }

    public static PropertyReader getInstance() {
        return INSTANCE;
    }

    public String get(String key) {
        return key == null || key.isEmpty() ? null : System.getProperty(key);
    }
}
