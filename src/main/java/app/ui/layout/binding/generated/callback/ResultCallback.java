/*
 * Declares success and error callbacks, each of which receives an untyped command object.
 */
package app.ui.layout.binding.generated.callback;

public interface ResultCallback {

    void onSuccess(final Object cmd);
    void onError(final Object cmd);
}
