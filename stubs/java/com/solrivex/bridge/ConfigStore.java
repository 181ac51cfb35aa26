// Stand-in for ConfigStore (outside ad SDK, not available here): only the members its callers use.
package com.solrivex.bridge;

public class ConfigStore {
    public static String loadConfig(String a0) { return null; }
}
