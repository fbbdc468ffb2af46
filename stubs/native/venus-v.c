/*
 * Stand-in for "venus-v", the app protector's runtime that MyApp loads at start.
 * The protector's work (restoring method bodies) is not rebuilt: the bodies are written in Java
 * in place. This library only loads, so that System.loadLibrary("venus-v") succeeds.
 */
#include <jni.h>

JNIEXPORT jint JNICALL JNI_OnLoad(JavaVM *vm, void *reserved) {
    (void) vm;
    (void) reserved;
    return JNI_VERSION_1_6;
}
