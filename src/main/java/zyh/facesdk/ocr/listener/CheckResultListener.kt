/*
 * Callback that receives a document check's result code with optional identity data.
 */
package zyh.facesdk.ocr.listener

import zyh.facesdk.FaceCode
import zyh.facesdk.ocr.bean.IdentityInfo

interface CheckResultListener {
    /**
     * 证件校验结果。
     */
    fun onResult(faceCode: FaceCode, identityInfo: IdentityInfo? = null)
}
