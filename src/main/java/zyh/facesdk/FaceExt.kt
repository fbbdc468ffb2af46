package zyh.facesdk

import android.content.Context
import android.util.Base64
import android.util.Log
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.security.MessageDigest
import java.security.SecureRandom
import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec
import com.google.gson.Gson
import zyh.facesdk.http.HeaderPara
import zyh.facesdk.ocr.bean.IDCardInfo

private const val DEFAULT_TAG = "FaceSDK"
private const val NONCE_CHARS = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789"
private val random = SecureRandom()

/**
 * Error log of the SDK, written only while its debug log is on.
 */
internal fun logE(msg: String?, tag: String = DEFAULT_TAG) {
    if (FaceSDK.isDebugLog()) Log.e(tag, msg ?: "null")
}

/**
 * Info log of the SDK, written only while its debug log is on.
 */
internal fun logI(msg: String?, tag: String = DEFAULT_TAG) {
    if (FaceSDK.isDebugLog()) Log.i(tag, msg ?: "null")
}

/**
 * Runs the request on the io scheduler and delivers it on the main thread.
 */
internal fun <T> Observable<T>.transformThread(): Observable<T> =
    subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())

/**
 * The image bytes as one-line Base64, or null without bytes.
 */
internal fun ByteArray?.toBase64(): String? = this?.let { Base64.encodeToString(it, Base64.NO_WRAP) }

/**
 * A fresh 32-character nonce for each request.
 */
internal fun getRandomStr(): String {
    val sb = StringBuilder(32)
    repeat(32) { sb.append(NONCE_CHARS[random.nextInt(NONCE_CHARS.length)]) }
    return sb.toString()
}

/**
 * The request signature: HMAC-SHA256 under the app secret over the body, the nonce and the
 * timestamp, joined with '&', as lower-case hex.
 */
internal fun getSign(bizContent: String, nonceStr: String, timestamp: Long): String {
    val mac = Mac.getInstance("HmacSHA256")
    mac.init(SecretKeySpec(HeaderPara.appSecret.toByteArray(Charsets.UTF_8), "HmacSHA256"))
    return mac.doFinal("$bizContent&$nonceStr&$timestamp".toByteArray(Charsets.UTF_8)).toHex()
}

/**
 * MD5 of the text as lower-case hex; the package name is sent this way.
 */
internal fun String.getMessageDigest(): String =
    MessageDigest.getInstance("MD5").digest(toByteArray(Charsets.UTF_8)).toHex()

/**
 * The text shown for a failed face or OCR run, naming the engine's result code.
 */
internal fun codeToMsgRes(code: String?, context: Context): String =
    context.getString(R.string.zyh_face_engine_error, code ?: "")

/**
 * The card's fields as the JSON body of the OCR upload.
 */
internal fun IDCardInfo.toJson(): String = Gson().toJson(this)

private fun ByteArray.toHex(): String = joinToString("") { "%02x".format(it) }
