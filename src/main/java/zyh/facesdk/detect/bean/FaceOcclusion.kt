package zyh.facesdk.detect.bean

/**
 * 描述 人脸遮挡信息
 * @property browOcclusionState 眉毛遮挡状态
 * @property eyeOcclusionState 眼睛遮挡状态
 * @property noseOcclusionState 鼻子遮挡状态
 * @property mouthOcclusionState 嘴唇遮挡状态
 */
data class FaceOcclusion(@JvmField var browOcclusionState: OcclusionStatus,
                         @JvmField var eyeOcclusionState: OcclusionStatus,
                         @JvmField var noseOcclusionState: OcclusionStatus,
                         @JvmField var mouthOcclusionState: OcclusionStatus)
