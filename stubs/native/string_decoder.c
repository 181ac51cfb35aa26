/* Stand-in for the native library that com.app.util.StringDecoder loads with System.loadLibrary("")
 * (lib.so on java.library.path). The real library can't be had; this one decodes nothing and
 * hands the bytes back as they are, so every hidden string reads as the empty array it was left as. */
#include <jni.h>

JNIEXPORT jbyteArray JNICALL Java_com_app_util_StringDecoder_a(JNIEnv *env, jclass cls, jbyteArray array, jint block) {
    (void) cls;
    (void) block;
    jsize n = (*env)->GetArrayLength(env, array);
    jbyteArray out = (*env)->NewByteArray(env, n);
    jbyte *bytes = (*env)->GetByteArrayElements(env, array, NULL);
    (*env)->SetByteArrayRegion(env, out, 0, n, bytes);
    (*env)->ReleaseByteArrayElements(env, array, bytes, JNI_ABORT);
    return out;
}
