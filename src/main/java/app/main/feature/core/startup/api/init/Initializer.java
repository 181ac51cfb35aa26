/*
 * Declares one callback that receives a Context in order to initialize.
 */
package app.main.feature.core.startup.api.init;

import android.content.Context;

public interface Initializer {

    void init(Context context);
}
