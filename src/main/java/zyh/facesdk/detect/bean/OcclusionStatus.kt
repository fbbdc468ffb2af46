package zyh.facesdk.detect.bean

/**
 * 描述 人脸遮挡状态枚举（眉毛、眼睛、鼻子、嘴巴）
 */
sealed class OcclusionStatus {
/**
 * 正常，无遮挡
 */
    object NORMAL: OcclusionStatus()

/**
 * 遮挡，器官被完全遮挡
 */
    object OCCLUSION: OcclusionStatus()
}
