package zyh.facesdk

/**
 * Outcome of an SDK call. [code] is what the app's message table is keyed by: 1000 success, 1001
 * service unreachable, 1100 SDK not usable (certificate), 1101 storage, 1103 parameters; face and
 * OCR engine errors carry 1200 and 1300, the service's own errors its code.
 */
sealed class FaceCode(@JvmField val code: Int, @JvmField val msg: String?) {
    override fun toString(): String = "FaceCode(code=$code, msg=$msg)"
}

object Success : FaceCode(1000, "success")

object ErrorServer : FaceCode(1001, "service unreachable")

object ErrorAvailable : FaceCode(1100, "sdk not available")

object ErrorStorage : FaceCode(1101, "storage unavailable")

object ErrorParam : FaceCode(1103, "parameter error")

class ErrorCode(code: Int, msg: String?) : FaceCode(code, msg)
