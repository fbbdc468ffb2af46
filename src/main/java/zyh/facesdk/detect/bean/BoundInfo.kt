package zyh.facesdk.detect.bean

/**
 * 描述 人脸框信息（相对于视频流内）
 * @property x 人脸位于视频流中的x坐标
 * @property y 人脸位于视频流中的y坐标
 * @property radius 人脸框宽度
 */
data class BoundInfo(val x : Int, val y : Int, val radius : Int)
