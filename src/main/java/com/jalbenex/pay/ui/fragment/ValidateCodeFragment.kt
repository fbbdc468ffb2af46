/*
 * Runs the SMS captcha step of the payment flow: it shows a masked phone number, takes six digits
 * from a NumberKeyboardView into a FillBlankView, checks them through captchaPresenter, and on
 * success pays through payPresenter. The pay result either opens LoadingExtFragment or goes to
 * PayResultUtils. The resend countdown comes from the CountdownManager singleton, whose listener
 * stores the seconds and posts to a main-looper Handler that redraws tv_time. The channel data
 * from the memory cache and the cached "seqid" are shared by the captcha and pay requests, and the
 * listener is cleared in onDestroyView.
 */
package com.jalbenex.pay.ui.fragment

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.CacheMemoryStaticUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.ToastUtils
import com.jalbenex.pay.R
import com.jalbenex.pay.base.TFBaseFragment
import com.jalbenex.pay.presenter.entity.ChannelDetailsData
import com.jalbenex.pay.presenter.entity.TFCheckCaptchaBackBean
import com.jalbenex.pay.presenter.entity.TFCheckCaptchaParamBean
import com.jalbenex.pay.presenter.entity.TFGetCaptchaBackBean
import com.jalbenex.pay.presenter.entity.TFGetCaptchaParamBean
import com.jalbenex.pay.presenter.entity.TFPayBackBean
import com.jalbenex.pay.presenter.imp.PayPresenter
import com.jalbenex.pay.presenter.imp.TFPayCaptchaPresenter
import com.jalbenex.pay.view.CaptchaCallback as CaptchaView
import com.jalbenex.pay.view.PayCallback as PayView
import com.jalbenex.pay.utils.FragmentUtils
import com.jalbenex.pay.utils.PayResultUtils
import com.jalbenex.pay.widget.CountdownManager
import com.jalbenex.pay.widget.FillBlankView
import com.jalbenex.pay.widget.NumberKeyboardView
import com.jalbenex.pay.widget.notice.NoticeDialog
import com.jalbenex.pay.widget.notice.NoticeListener

/**
 * 说明：验证码查验页面
 */
class ValidateCodeFragment : TFBaseFragment(), NumberKeyboardView.OnKeyboardListener, CaptchaView, PayView {

    /**
     * Loaded from the "channel_params" memory-cache entry in onViewCreated, so it must be stored
     * there before this fragment is shown; its transaction_id feeds the captcha requests and the
     * pay request.
     */
    private lateinit var entity: ChannelDetailsData

    /**
     * The countdown listener only stores seconds and sends message 0, and this main-looper handler
     * then redraws tv_time; any other message code is ignored.
     */
    private val countdownHandler = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            if (msg.what == 0) {
                refreshCountdownView()
            }
        }
    }

    private lateinit var payPresenter: PayPresenter
    private lateinit var captchaPresenter: TFPayCaptchaPresenter
    /**
     * Read only in initCountdown, from "KEY_REST_TIME", and falls back to 0 when arguments are
     * absent.
     */
    private var restTime: Int = 0
    private var dialog: NoticeDialog? = null
    /**
     * Latest seconds pushed by the CountdownManager listener; a value of 0 or less switches
     * tv_time to the clickable resend state.
     */
    private var countdownSeconds: Int = 0

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.tf_check_code_fragment, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        entity = CacheMemoryStaticUtils.get<ChannelDetailsData>("channel_params")

        val phone = arguments?.getString("KEY_PARAM_PHONE")
        if (!TextUtils.isEmpty(phone)) {
            //手机号中间四位打码
            if (phone?.length == 11) {
                val length = phone.length
                val prefix = phone.substring(0, length - phone.substring(3).length)
                val suffix = phone.substring(7)
                val phoneNum = "$prefix****$suffix"
                view.findViewById<TextView>(R.id.send_ok).text = getString(R.string.sent_to_u_phone, phoneNum)
            }
        }
        // Presenters are created before the keyboard and resend listeners are wired, because both
        // listeners call into them.
        initPresenters()
        initCountdown()

        view.findViewById<NumberKeyboardView>(R.id.view_keyboard).setIOnKeyboardListener(this)
        view.findViewById<ImageButton>(R.id.close_pop).setOnClickListener {
            baseActivity.finish()
        }

        // Requests a new code and clears the digits entered so far; refreshCountdownView toggles
        // whether this label accepts clicks.
        view.findViewById<TextView>(R.id.tv_time).setOnClickListener {
            requestCaptcha()
            view.findViewById<FillBlankView>(R.id.grid_view).setText("")
        }
    }

    override fun onDeleteClick() {
        // With an empty grid, last is -1 and nothing is deleted.
        val last = requireView().findViewById<FillBlankView>(R.id.grid_view).length() - 1
        if (last >= 0) {
            requireView().findViewById<FillBlankView>(R.id.grid_view).text?.delete(last, last + 1)
        }
    }

    override fun onKeyPressed(key: String) {
        requireView().findViewById<FillBlankView>(R.id.grid_view).append(key)
        val length = requireView().findViewById<FillBlankView>(R.id.grid_view).length()
        // There is no confirm key: the code is submitted as soon as the entered length equals
        // exactly 6.
        if (6 == length) {
            val code = requireView().findViewById<FillBlankView>(R.id.grid_view).allText
            verifyCaptcha(code)
        }
    }

    private fun verifyCaptcha(
        code: String?
    ) {
        val checkParam = TFCheckCaptchaParamBean()
        // The cached seqid defaults to 0 and is widened to Long for this request.
        val seqid = CacheMemoryStaticUtils.get<Int>("seqid", 0).toLong()
        checkParam.seqid = seqid
        checkParam.sms = code
        checkParam.transaction_id = entity.transaction_id

        captchaPresenter.checkCaptcha(checkParam)
    }

    /**
     * Re-registers the countdown listener so ticks reach this fragment again, clears the grid, and
     * shows the server message.
     */
    override fun onGetCaptcha(data: TFGetCaptchaBackBean) {
        //重新获取验证码后，倒计时开始
        observeCountdown()
        requireView().findViewById<FillBlankView>(R.id.grid_view).setText("")
        ToastUtils.showShort(data.retMsg)
    }

    /**
     * The response body is not inspected, and reaching this callback is what starts the payment.
     */
    override fun onCheckCaptcha(data: TFCheckCaptchaBackBean) {
        //调用支付
        startPay()
    }

    //支付结果
    override fun onPay(data: TFPayBackBean) {
        // The message and the element flag are cached for code that later reads these keys.
        CacheMemoryStaticUtils.put("dialog_content", data.retMsg)
        CacheMemoryStaticUtils.put("element_complete", data.isElement_complete)
        //支付结果判定
        if (data.trade_state == 3) {
            FragmentUtils.addFragment(
                baseActivity.supportFragmentManager,
                LoadingExtFragment(),
                R.id.tf_fragment_container,
                false,
                true
            )
        } else {
            PayResultUtils.invoke(data.trade_state)
        }
    }

    /**
     * Captcha failure shows a dialog whose confirm button navigates back out of this page.
     */
    override fun onCaptchaFailed(retCode: String, regMsg: String) {
        showExitDialog(regMsg)
    }

    /**
     * Clears the entered digits so the user can type again after the error dialog, whose confirm
     * handler does nothing.
     */
    override fun onBusinessException(errMsg: String) {
        requireView().findViewById<FillBlankView>(R.id.grid_view).setText("")
        showErrorDialog(errMsg)
    }

    /**
     * Keeps the latest dialog in the dialog field, and a null body is shown as an empty string.
     */
    private fun showErrorDialog(content: String?) {
        dialog = NoticeDialog.Builder2(baseActivity, object : NoticeListener() {
            override fun onConfirmClick() {
            }
        })
            .setBody(content ?: "")
            .setConfirmText(getString(R.string.main_confirm))
            .build()
        dialog?.show()
    }

    private fun showExitDialog(content: String?) {
        dialog = NoticeDialog.Builder2(baseActivity, object : NoticeListener() {
            override fun onConfirmClick() {
                baseActivity.onBackPressed()
            }
        })
            .setBody(content ?: "")
            .setConfirmText(getString(R.string.main_confirm))
            .build()
        dialog?.show()
    }

    /**
     * Both presenters report back to this fragment through its CaptchaView and PayView callbacks.
     */
    private fun initPresenters() {
        payPresenter = PayPresenter(baseActivity, this)
        captchaPresenter = TFPayCaptchaPresenter(baseActivity, this)
        attachPresenter(captchaPresenter)
        attachPresenters(payPresenter)
    }

    /**
     * If a countdown is already running, the label starts at restTime in gray, and the manager's
     * timer is cancelled and nulled before the listener is set. Otherwise only the listener is
     * set. Both branches register the same listener as observeCountdown.
     */
    private fun initCountdown() {
        if (CountdownManager.getInstance().remainingSeconds > 0) {
            restTime = arguments?.getInt("KEY_REST_TIME") ?: 0
            val countdownText = getString(R.string.countdown, restTime)
            requireView().findViewById<TextView>(R.id.tv_time).text = countdownText
            requireView().findViewById<TextView>(R.id.tv_time).setTextColor(
                ContextCompat.getColor(
                    baseActivity,
                    R.color.tfb_font_gray
                )
            )
            CountdownManager.getInstance().timer.cancel()
            CountdownManager.getInstance().timer = null
            CountdownManager.getInstance().setCountdownListener {
                countdownSeconds = it
                countdownHandler.sendEmptyMessage(0)
            }
        } else {
            CountdownManager.getInstance().setCountdownListener {
                countdownSeconds = it
                countdownHandler.sendEmptyMessage(0)
            }
        }
    }

    private fun refreshCountdownView() {
        // Returns early once the fragment is detached, so a late tick does not touch views.
        if (activity == null) {
            return
        }
        // Reads the field once so the branch taken and the text shown use the same value; for
        // example, 42 shows the countdown string formatted with 42 in gray.
        val restSeconds = countdownSeconds
        if (restSeconds <= 0) {
            requireView().findViewById<TextView>(R.id.tv_time).text = activity!!.getString(R.string.re_send_code)
            requireView().findViewById<TextView>(R.id.tv_time).setTextColor(
                ContextCompat.getColor(
                    baseActivity,
                    R.color.tfb_blue
                )
            )
            //开启点击
            requireView().findViewById<TextView>(R.id.tv_time).isClickable = true
        } else {
            val countdownText = baseActivity.getString(R.string.countdown, restSeconds)
            requireView().findViewById<TextView>(R.id.tv_time).text = countdownText
            requireView().findViewById<TextView>(R.id.tv_time).setTextColor(
                ContextCompat.getColor(
                    baseActivity,
                    R.color.tfb_font_gray
                )
            )
            //暂时无法点击
            requireView().findViewById<TextView>(R.id.tv_time).isClickable = false
        }
    }

    private fun observeCountdown() {
        CountdownManager.getInstance().setCountdownListener {
            countdownSeconds = it
            countdownHandler.sendEmptyMessage(0)
        }
    }

    /**
     * The result arrives asynchronously in onGetCaptcha or the failure callbacks.
     */
    private fun requestCaptcha() {
        val bean = TFGetCaptchaParamBean()
        bean.seqid = CacheMemoryStaticUtils.get<Int>("seqid", 0).toLong()
        bean.transaction_id = entity.transaction_id
        captchaPresenter.getCaptcha(bean)
    }

    /**
     * seqid is sent as a string inside a JSON "map" field, so seqid 7 is sent as {"seqid":"7"}
     * next to the channel fields from entity.
     */
    private fun startPay() {
        val seqid = CacheMemoryStaticUtils.get<Int>("seqid", 0)
        payPresenter.pay(mapOf(
            "transaction_id" to entity.transaction_id,
            "trans_channel" to entity.trans_channel,
            "channel_details" to entity.channel_details,
            "map" to GsonUtils.toJson(mapOf("seqid" to seqid.toString()), Map::class.java)
        ))
    }

    /**
     * Clears the listener and any pending messages before super so no refresh runs against a
     * destroyed view.
     */
    override fun onDestroyView() {
        CountdownManager.getInstance().setCountdownListener(null)
        countdownHandler.removeCallbacksAndMessages(null)
        super.onDestroyView()
    }

    companion object
}
