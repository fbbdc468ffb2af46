/*
 * Stand-in for "ssid_spark_jni", the SenseTime card-OCR engine library that CardOCRApi and
 * BankCardOCRApi load. The tree declares no native methods of it (the engine's Java side,
 * com.sensetime.ssidmobile, is itself a stand-in that recognizes nothing), so this library only
 * loads; the OCR then stops at its licence check and answers "not recognized".
 */
#include <jni.h>

JNIEXPORT jint JNICALL JNI_OnLoad(JavaVM *vm, void *reserved) {
    (void) vm;
    (void) reserved;
    return JNI_VERSION_1_6;
}
