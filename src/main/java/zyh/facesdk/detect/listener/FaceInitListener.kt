package zyh.facesdk.detect.listener

import zyh.facesdk.FaceCode

/**
 * Receives the outcome of detection initialization as a FaceCode.
 */
interface FaceInitListener {
    /**
     * 检测初始化结果
     * @param code 初始化结果的 [FaceCode]
     */
    fun onInitResult(code: FaceCode)
}
