package app.actions;

/** Receives the online config value of the key it was registered for. */
public interface ConfigCallback {

    void onConfig(String key, String data);
}
