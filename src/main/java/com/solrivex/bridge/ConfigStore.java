// ConfigStore: missing from the tree; written from its callers, with only the members they use.
package com.solrivex.bridge;

public class ConfigStore {
    public static String loadConfig(String a0) { return null; }
}
