package app.actions;

public interface ConfigCallback {

    void onResult(String adKey, String result);
}
