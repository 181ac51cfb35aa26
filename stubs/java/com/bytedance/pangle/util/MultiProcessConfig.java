// Stand-in for the Pangle plugin host's multi-process switch (outside Pangle plugin host, not available here): off.
package com.bytedance.pangle.util;

public class MultiProcessConfig {
    public static boolean isEnabled() {
        return false;
    }
}
