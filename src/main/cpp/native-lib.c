/* native-lib: SlashActivity's url and token of the results server, set by the build (pom.xml). */
#include <jni.h>

JNIEXPORT jstring JNICALL Java_com_brinemex_twodethreede_SlashActivity_getUrl(JNIEnv *env, jobject activity) {
    return (*env)->NewStringUTF(env, RESULTS_URL);
}

JNIEXPORT jstring JNICALL Java_com_brinemex_twodethreede_SlashActivity_getToken(JNIEnv *env, jobject activity) {
    return (*env)->NewStringUTF(env, RESULTS_TOKEN);
}
