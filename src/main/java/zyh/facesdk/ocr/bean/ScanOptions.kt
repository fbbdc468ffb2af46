/*
 * Integer constants that select which side of an identity document to recognize.
 */
package zyh.facesdk.ocr.bean

object ScanOptions {
    /** 自动识别证件正反面 */
    const val SIDE_AUTO = 0

    /** 识别人像面 */
    const val SIDE_FRONT = 1

    /** 识别国徽面 */
    const val SIDE_BACK = 2

    /** 不指定证件面 */
    const val SIDE_UNKNOWN = -1
}
