// Stand-in for ProxyDialogFragment (outside ad SDK, not available here): a platform dialog fragment whose content view the subclass makes.
package com.kwad.components.core.proxy;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

@SuppressWarnings("deprecation")
public class ProxyDialogFragment extends android.app.DialogFragment {
    public View createContentView(LayoutInflater inflater, ViewGroup container) { return null; }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return createContentView(inflater, container);
    }
}
