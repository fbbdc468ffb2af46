/*
 * Integer codes for face distance: -1 too close, 0 normal, 1 too far.
 */
package zyh.facesdk.detect.bean

object FaceDistance {
    var TOO_CLOSE = -1
    val NORMAL = 0
    var TOO_FAR = 1
}
