/*
 * Single callback reporting a FaceCode with an optional message that defaults to null.
 */
package zyh.facesdk.detect.listener

import zyh.facesdk.FaceCode

interface ResultListener {
    fun onResult(code: FaceCode, message: String? = null)
}
