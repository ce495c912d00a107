/* Stand-in for the game's C++ layer (native-lib): it keeps the activity that registers itself
   and logs through android.util.Log when a rewarded video's reward comes back. */
#include <jni.h>

static jobject activity;

JNIEXPORT void JNICALL Java_com_kk_boot_KkActivity_registerCallBack(JNIEnv *env, jobject self, jobject instance) {
    activity = (*env)->NewGlobalRef(env, instance);
}

JNIEXPORT void JNICALL Java_com_kk_boot_KkActivity_rewardEnd(JNIEnv *env, jobject self) {
    jclass log = (*env)->FindClass(env, "android/util/Log");
    jmethodID d = (*env)->GetStaticMethodID(env, log, "d", "(Ljava/lang/String;Ljava/lang/String;)I");
    (*env)->CallStaticIntMethod(env, log, d, (*env)->NewStringUTF(env, "native-lib"), (*env)->NewStringUTF(env, "reward"));
}
