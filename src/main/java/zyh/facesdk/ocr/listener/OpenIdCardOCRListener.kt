/*
 * Receives the outcomes of identity card recognition: full or single-side success with card data,
 * or a failure code.
 */
package zyh.facesdk.ocr.listener

import zyh.facesdk.FaceCode
import zyh.facesdk.ocr.bean.IDCardInfo

/**
 * In progress hints, name, sex and number are nullable, so implementations must handle null
 * values.
 */
interface OpenIdCardOCRListener {
    /**
     * 识别成功回调。
     */
    fun onSuccess(idCardInfo: IDCardInfo)

    /**
     * 单面识别成功回调。
     */
    fun onOneSideSuccess(idCardInfo: IDCardInfo)

    /**
     * 识别失败回调，返回错误码。
     */
    fun onError(faceCode: FaceCode)

    /**
     * 识别过程中的提示回调。
     */
    fun onUpdateResult(faceCode: FaceCode, name: String?, sex: String?, number: String?)
}
