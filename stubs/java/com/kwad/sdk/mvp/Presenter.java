// Stand-in for the ad SDK's MVP presenter base (outside ad SDK, not available here): a part of a page bound to a root view, with child presenters.
package com.kwad.sdk.mvp;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class Presenter {
    private View rootView;
    private final List<Presenter> children = new ArrayList<>();

    public void addPresenter(Presenter child) { children.add(child); }

    public final void create(View root) {
        rootView = root;
        onCreate();
        for (Presenter child : children) {
            child.create(root);
        }
    }

    public final void bind() {
        onBind();
        for (Presenter child : children) {
            child.bind();
        }
    }

    public final void unbind() {
        for (Presenter child : children) {
            child.unbind();
        }
        onUnbind();
    }

    public final void destroy() {
        for (Presenter child : children) {
            child.destroy();
        }
        onDestroy();
    }

    public void onCreate() {  }
    public void onBind() {  }
    public void onUnbind() {  }
    public void onDestroy() {  }

    public View getRootView() { return rootView; }

    @SuppressWarnings("unchecked")
    public <T extends View> T findViewById(int id) { return rootView == null ? null : (T) rootView.findViewById(id); }

    public Context getContext() { return rootView == null ? null : rootView.getContext(); }

    public Activity getActivity() {
        Context context = getContext();
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
