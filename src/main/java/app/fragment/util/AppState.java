/*
 * Holds a process-wide Application reference and two flags as mutable statics, without
 * synchronization.
 */
package app.fragment.util;

import android.app.Application;

public final class AppState {

  public static boolean initialized = false;

  public static Application application = null;

  public static boolean loggingEnabled = false;
}
