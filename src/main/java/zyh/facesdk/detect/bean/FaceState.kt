package zyh.facesdk.detect.bean

/**
 * 描述 人脸状态枚举
 */
object FaceState {
    /**
     * 未初始化值
     */
    var UNKNOWN = -1

    /**
     * 正常人脸，人脸大小适中，不存在遮挡
     */
    val NORMAL = 0

    /**
     * 移出框外，人脸超出边框
     */
    var OUT_OF_BOUND = 2

    /**
     * 人脸遮挡，人脸被遮挡住了，如被口罩，手掌，背包等完全遮挡
     */
    var OCCLUSION = 3

    /**
     * 未检测到人脸
     */
    var MISSED = 1
}
