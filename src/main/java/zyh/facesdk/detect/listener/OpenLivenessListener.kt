package zyh.facesdk.detect.listener

import zyh.facesdk.FaceCode
import zyh.facesdk.detect.bean.DetectAction
import zyh.facesdk.detect.bean.FaceOcclusion

/**
 * Callbacks for a liveness detection run. code, datas, occlusionInfo, type and value may be null,
 * and needResetCurrentDetect arrives as an Int, not a Boolean.
 */
interface OpenLivenessListener {
    /**
     * 检测初始化完成回调
     */
    fun onInitialized()

    /**
     * 人脸已对齐的回调
     */
    fun onAligned()

    /**
     * 检测更新信息回调，包含了检测更新后的状态等提示信息
     * @param code 最新的结果code
     * @param message 提示信息
     * @param type 当前的检测类型
     * @param value 当前检测类型所对应的值
     */
    fun onUpdateResult(code: FaceCode, message: String, type: String?, value: String?)

    /**
     * 检测全部结束的回调
     * @param code 检测结束的 [FaceCode]
     * @param datas 当前的检测全部结束后，得到的人脸图片数据
     */
    fun onDetectOver(code: FaceCode?, datas: List<ByteArray?>?)

    /**
     * 检测状态发生变化回调
     * @param status 检测状态
     * @param occlusionInfo 遮挡信息 [FaceOcclusion]
     * @param needResetCurrentDetect 是否需要重置当前检测
     */
    fun onStatusUpdate(status: Int, occlusionInfo: FaceOcclusion?, needResetCurrentDetect: Int)

    /**
     * 检测异常回调
     * @param code 异常的 [FaceCode]
     */
    fun onError(code: FaceCode?)

    /**
     * 动作设定回调
     * @param index 动作序号
     * @param action 所需做的动作 [DetectAction]
     */
    fun onMotionSet(index: Int, action: DetectAction)
}
