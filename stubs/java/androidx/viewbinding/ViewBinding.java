// Stand-in for androidx.viewbinding (outside the Android Gradle plugin's view binding, not served by the registry): a binding that has a root view.
package androidx.viewbinding;

import android.view.View;

public interface ViewBinding {
    View getRoot();
}
