/* Stand-in for the native config lookup that com.solrivex.bridge.SettingsStore declares
 * (ELPesJqdriFREpjSBgbx; its library is not in the tree and can't be had). It holds no values:
 * every key answers null, which loadConfig reads as an empty setting. */
#include <jni.h>

JNIEXPORT jstring JNICALL Java_com_solrivex_bridge_SettingsStore_ELPesJqdriFREpjSBgbx(JNIEnv *env, jclass cls, jstring key) {
    (void) env;
    (void) cls;
    (void) key;
    return NULL;
}
