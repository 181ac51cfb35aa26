package app.settings.store;

import app.assetconfig.KeyValueStore;

/**
 * The user's settings switches and the times of the consent and launch steps, kept in KeyValueStore.
 * The settings screens read each switch under one name and write it under another (B with C, A with D):
 * each such pair is one stored value.
 */
public final class MmkvSettings {

    private static final String KEY_FIRST_SWITCH = "settings_switch_1";
    private static final String KEY_SECOND_SWITCH = "settings_switch_2";
    private static final String KEY_CONSENT_TIME = "settings_time_consent";
    private static final String KEY_LAUNCH_TIME = "settings_time_launch";

    public static final MmkvSettings instance = new MmkvSettings();

    private MmkvSettings() {
    }

    public static MmkvSettings getInstance() {
        return instance;
    }

    public long getTimeStampA() {
        return KeyValueStore.getLong3(KEY_CONSENT_TIME, 0L);
    }

    public void setTimeStampA(long time) {
        KeyValueStore.putLong3(KEY_CONSENT_TIME, time);
    }

    public void setTimeStampC(long time) {
        KeyValueStore.putLong3(KEY_LAUNCH_TIME, time);
    }

    /** The time set by {@link #setTimeStampC}. */
    public long getTimeStampF() {
        return KeyValueStore.getLong3(KEY_LAUNCH_TIME, 0L);
    }

    public boolean isFlagB() {
        return KeyValueStore.getBoolean(KEY_FIRST_SWITCH, false);
    }

    public void setFlagB(boolean on) {
        KeyValueStore.putBoolean3(KEY_FIRST_SWITCH, on);
    }

    public boolean isFlagC() {
        return isFlagB();
    }

    public void setFlagC(boolean on) {
        setFlagB(on);
    }

    public boolean isFlagA() {
        return KeyValueStore.getBoolean(KEY_SECOND_SWITCH, false);
    }

    public void setFlagA(boolean on) {
        KeyValueStore.putBoolean3(KEY_SECOND_SWITCH, on);
    }

    public boolean isFlagD() {
        return isFlagA();
    }

    public void setFlagD(boolean on) {
        setFlagA(on);
    }
}
