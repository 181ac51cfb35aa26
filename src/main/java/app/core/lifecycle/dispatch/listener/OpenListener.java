package app.core.lifecycle.dispatch.listener;

import android.util.SparseArray;

import java.util.HashMap;

/** A module registry: for each service type, the implementations it holds by index. */
public interface OpenListener {
    HashMap<Class, SparseArray<Object>> getMap();
}
