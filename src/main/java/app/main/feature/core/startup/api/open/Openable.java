/*
 * Declares one no-argument open action for implementers to supply.
 */
package app.main.feature.core.startup.api.open;

public interface Openable {

    void open();
}
