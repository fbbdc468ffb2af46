/*
 * Stand-in for "tps_sdk", the BHDC card reader's native frame library that TPSDeviceManager loads.
 * Only the natives that TPSDeviceManager calls are here. No reader is ever found, so no frame
 * reaches a device; the frames are a plain framing computed from the input:
 *   sendApduCmd_native(apdu)      -> the APDU itself
 *   cmdAF_native(data)            -> 0xAF followed by data (the "additional frame" command)
 *   encryptData_native(frame)     -> frame zero-padded to a multiple of 8 bytes (the Java side
 *                                    then DES-encrypts each block)
 *   processData_native(type, d)   -> type, the data, and one trailing byte that the Java side
 *                                    fills with its check byte
 */
#include <jni.h>
#include <stdlib.h>
#include <string.h>

static jbyteArray make_array(JNIEnv *env, const jbyte *data, jsize length) {
    jbyteArray out = (*env)->NewByteArray(env, length);
    if (out != NULL && length > 0) {
        (*env)->SetByteArrayRegion(env, out, 0, length, data);
    }
    return out;
}

/* Copies a Java byte array (null counts as empty) into a new buffer of at least extra more bytes. */
static jbyte *copy_in(JNIEnv *env, jbyteArray array, jsize *length, jsize before, jsize extra) {
    jsize n = array == NULL ? 0 : (*env)->GetArrayLength(env, array);
    jbyte *buffer = (jbyte *) calloc((size_t) (before + n + extra + 1), 1);
    if (buffer != NULL && n > 0) {
        (*env)->GetByteArrayRegion(env, array, 0, n, buffer + before);
    }
    *length = n;
    return buffer;
}

JNIEXPORT jbyteArray JNICALL
Java_com_dranomex_bhdc_devices_TPSDeviceManager_sendApduCmd_1native(JNIEnv *env, jobject self, jbyteArray apdu) {
    (void) self;
    jsize n;
    jbyte *buffer = copy_in(env, apdu, &n, 0, 0);
    if (buffer == NULL) {
        return NULL;
    }
    jbyteArray out = make_array(env, buffer, n);
    free(buffer);
    return out;
}

JNIEXPORT jbyteArray JNICALL
Java_com_dranomex_bhdc_devices_TPSDeviceManager_cmdAF_1native(JNIEnv *env, jobject self, jbyteArray data) {
    (void) self;
    jsize n;
    jbyte *buffer = copy_in(env, data, &n, 1, 0);
    if (buffer == NULL) {
        return NULL;
    }
    buffer[0] = (jbyte) 0xAF;
    jbyteArray out = make_array(env, buffer, n + 1);
    free(buffer);
    return out;
}

JNIEXPORT jbyteArray JNICALL
Java_com_dranomex_bhdc_devices_TPSDeviceManager_encryptData_1native(JNIEnv *env, jobject self, jbyteArray frame) {
    (void) self;
    jsize n;
    jbyte *buffer = copy_in(env, frame, &n, 0, 8);
    if (buffer == NULL) {
        return NULL;
    }
    jsize padded = ((n + 7) / 8) * 8;
    jbyteArray out = make_array(env, buffer, padded);
    free(buffer);
    return out;
}

JNIEXPORT jbyteArray JNICALL
Java_com_dranomex_bhdc_devices_TPSDeviceManager_processData_1native(JNIEnv *env, jobject self, jbyte type, jbyteArray data) {
    (void) self;
    jsize n;
    jbyte *buffer = copy_in(env, data, &n, 1, 1);
    if (buffer == NULL) {
        return NULL;
    }
    buffer[0] = type;
    jbyteArray out = make_array(env, buffer, n + 2);
    free(buffer);
    return out;
}
