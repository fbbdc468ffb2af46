/*
 * Shared request parameters: device values fixed when first loaded, while appKey, appSecret and
 * packageName are assigned at runtime.
 */
package zyh.facesdk.http

import android.os.Build

internal object HeaderPara {
    val systemVersion: String = Build.VERSION.SDK_INT.toString()
    const val version = "1"
    val vendor: String = Build.MODEL ?: ""
    var appKey: String = ""
    var appSecret: String = ""
    var packageName: String = ""
}
