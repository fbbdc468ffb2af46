/*
 * Rx consumer that sends a ResponseData whose code differs from STATUS_SU to onError and sends
 * everything else to onSuccess.
 */
package zyh.facesdk.http

import io.reactivex.functions.Consumer

/**
 * <网络请求回调>
 */
abstract class MConsumer<T : Any> : Consumer<T> {

    override fun accept(t: T) {
        // Values of any other type go straight to onSuccess.
        if (t is ResponseData<*>) {
            if (t.code != ResponseData.STATUS_SU) {
                onError(t.code, t.msg)
                return
            }
        }
        onSuccess(t)
    }

    /**
     * <成功回调，对应返回码==200>
     */
    abstract fun onSuccess(data: T)

    /**
     * <失败回调，对应返回码==else>
     */
    abstract fun onError(code: Int, msg: String?)

}
