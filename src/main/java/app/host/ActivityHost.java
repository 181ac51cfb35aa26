package app.host;

import android.app.Activity;
import android.view.ViewGroup;

public interface ActivityHost {
        Activity getActivity();
        ViewGroup getParent();
        boolean onEvent(Object event);
        void notifyChanged(Object payload);
        void close();

        /** Marks the host with [tag], which onEvent then matches. */
        default void setTag(String tag) {
                notifyChanged(tag);
        }
}
