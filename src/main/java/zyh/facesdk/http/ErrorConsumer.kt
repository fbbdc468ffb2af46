/*
 * RxJava error consumer whose accept forwards each Throwable to error, which implementers write.
 */
package zyh.facesdk.http

import io.reactivex.functions.Consumer

interface ErrorConsumer : Consumer<Throwable> {
    override fun accept(t: Throwable) {
        error(t)
    }

    fun error(throwable: Throwable)
}
