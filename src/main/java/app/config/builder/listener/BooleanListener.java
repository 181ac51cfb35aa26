/*
 * Single-method listener that is given a boolean through onChanged.
 */
package app.config.builder.listener;

public interface BooleanListener {
    void onChanged(final boolean isOwner);
}
