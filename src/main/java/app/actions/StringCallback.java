package app.actions;

/** Receives the online config's load result. */
public interface StringCallback {

    void onResult(String result);
}
