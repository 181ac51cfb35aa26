package app.ui.base;

import android.app.Application;

/**
 * Interface for application-level initialization
 */
public interface ApplicationInitializer {

    /**
     * Performs initialization with the given application
     * @param application The application instance to initialize
     */
    void initialize(Application application);
}
