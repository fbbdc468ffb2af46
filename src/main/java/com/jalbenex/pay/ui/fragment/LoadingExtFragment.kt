/*
 * Shows a waiting layout while polling the payment result for the transaction id cached under
 * "transaction_id". onCreateView attaches a TFPayResultPresenter and sends the first message. From
 * then on, the main-thread handler queries once per tick and queues the next tick.
 * onQueryPayResult ends polling on any trade_state other than 3 and passes that state to
 * PayResultUtils. onDestroy drops pending ticks so no query runs after the fragment is gone.
 */
package com.jalbenex.pay.ui.fragment

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.blankj.utilcode.util.CacheMemoryStaticUtils
import com.jalbenex.pay.R
import com.jalbenex.pay.base.TFBaseFragment
import com.jalbenex.pay.view.QueryPayResultCallback as PayResultCallback
import com.jalbenex.pay.presenter.entity.TFQueryPayResultBackBean
import com.jalbenex.pay.presenter.imp.TFPayResultPresenter
import com.jalbenex.pay.utils.PayResultUtils

class LoadingExtFragment: TFBaseFragment(), PayResultCallback {
    private lateinit var resultPresenter: TFPayResultPresenter

    /**
     * Counts handled ticks; it starts at 0 and is never reset.
     */
    private var pollCount: Int = 0
    // Polls the payment result once a second and gives up after five ticks
    private var pollHandler: Handler = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            if (msg.what == 1) {
                pollCount++
                if (pollCount == 5) {
                    removeCallbacksAndMessages(null)
                    PayResultUtils.invoke(3)
                    return
                }
                sendEmptyMessageDelayed(1, 1000)
                // A missing id falls back to an empty string, which is still queried.
                val transactionId: String = CacheMemoryStaticUtils.get("transaction_id", "")
                resultPresenter.queryPayResult(transactionId)
            }
        }
    }

    companion object

    private fun initPresenter() {
        resultPresenter = TFPayResultPresenter(mActivity, this)
        attachPresenter(resultPresenter)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view: View = inflater.inflate(R.layout.tf_count_time_pay, container, false)
        // This must come before the first message, since the handler reads the lateinit
        // resultPresenter.
        initPresenter()
        pollHandler.sendEmptyMessage(1)
        return view
    }

    override fun onDestroy() {
        pollHandler.removeCallbacksAndMessages(null)
        super.onDestroy()
    }

    override fun onNetWorkError() {

    }

    override fun onQueryPayResult(data: TFQueryPayResultBackBean) {
        // State 3 leaves polling running; any other state is reported, and no later tick fires.
        if (data.trade_state != 3) {
            pollHandler.removeCallbacksAndMessages(null)
            PayResultUtils.invoke(data.trade_state)
        }
    }
}
