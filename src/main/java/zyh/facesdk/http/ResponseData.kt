/*
 * Generic response wrapper, where code STATUS_SU marks success for MConsumer.
 */
package zyh.facesdk.http

data class ResponseData<D>(var data: D?, var code: Int, var msg: String = "") {
    companion object {

        /**
         * SU 状态码
         */
        const val STATUS_SU = 200

    }
}
