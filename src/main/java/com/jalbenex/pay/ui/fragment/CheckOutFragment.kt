/*
 * Runs the payment checkout screen. It reads the cached channel details, shows the amount and the
 * funding rows, then collects a payment password, verifies it and starts the payment. Each
 * presenter is built with this fragment as its callback, so server replies come back through the
 * override methods. Those methods update shared fields: the server random, the forget-password
 * URL, whether the card is usable, and the selected card's seqId. The memory cache is the channel
 * to other screens. Keys such as "channel_params", "sign_params", "KEY_CARD_SELECTED" and "seqid"
 * are read and written here. Local broadcasts trigger a redraw after a card is picked or added.
 */
package com.jalbenex.pay.ui.fragment

import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageButton
import android.widget.TextView
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.CacheMemoryStaticUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ToastUtils
import com.lorvatix.mobile.sipedit.grid.GridSipEditText
import com.jalbenex.pay.R
import com.jalbenex.pay.api.imp.TFPayFactory
import com.jalbenex.pay.base.TFBaseFragment
import com.jalbenex.pay.broadcast.LocalBroadcastReceiver
import com.jalbenex.pay.view.ChannelDetailsCallback
import com.jalbenex.pay.view.PageUrlCallback
import com.jalbenex.pay.view.PayCallback
import com.jalbenex.pay.view.PwdCheckCallback
import com.jalbenex.pay.view.RandomPwdCallback
import com.jalbenex.pay.presenter.entity.ChannelDetailsData
import com.jalbenex.pay.presenter.entity.TFCheckPwdBackBean
import com.jalbenex.pay.presenter.entity.TFCheckPwdParamBean
import com.jalbenex.pay.presenter.entity.TFGetPageUrlBackBean
import com.jalbenex.pay.presenter.entity.TFPayBackBean
import com.jalbenex.pay.presenter.entity.TFPwdRandomBean
import com.jalbenex.pay.presenter.imp.ChannelDetailsPresenter
import com.jalbenex.pay.presenter.imp.PayPresenter
import com.jalbenex.pay.presenter.imp.TFInnerPagePresenter
import com.jalbenex.pay.presenter.imp.TFPayPwdPresenter
import com.jalbenex.pay.presenter.imp.TFPwdKeyboardRandomPresenter
import com.jalbenex.pay.ui.activity.LoadingActivity
import com.jalbenex.pay.ui.activity.SmsActivity
import com.jalbenex.pay.ui.adapter.ItemAdapter
import com.jalbenex.pay.ui.adapter.ItemClickListener
import com.jalbenex.pay.utils.DialogManager
import com.jalbenex.pay.utils.DialogUtils
import com.jalbenex.pay.utils.FragmentUtils
import com.jalbenex.pay.utils.PasswordKeyboardUtils
import com.jalbenex.pay.utils.PayResultUtils
import com.jalbenex.pay.utils.TFCardStringUtil
import com.jalbenex.pay.utils.alipay.AlipayUtils
import com.jalbenex.pay.widget.notice.NoticeDialog
import com.jalbenex.pay.widget.notice.NoticeListener
import com.jalbenex.pay.widget.web.WebActivity

/**
 * 收銀台
 */
class CheckOutFragment : TFBaseFragment(), RandomPwdCallback, PayCallback,
    PwdCheckCallback, PageUrlCallback, ChannelDetailsCallback {

    /**
     * Used by verifyPassword; replies arrive in onPwdCheck or onPwdCheckFailed.
     */
    private lateinit var checkPwdPresenter: TFPayPwdPresenter
    /**
     * Assigned in setupViews from the cache and replaced in onChannelDetails. Every other method
     * reads it, so setupViews must run first.
     */
    private lateinit var channelDetailsData: ChannelDetailsData
    private lateinit var payPresenter: PayPresenter
    private lateinit var channelDetailsPresenter: ChannelDetailsPresenter
    private lateinit var broadcastReceiver: LocalBroadcastReceiver
    private lateinit var urlPresenter: TFInnerPagePresenter
    /**
     * Filled by onRandomPwd. verifyPassword sends it alongside the client random taken from the
     * input field.
     */
    private var serverRandom: String = ""
    /**
     * Set by onPageUrl and opened by the forget-password button in showPasswordDialog.
     */
    private var pageUrl: String = ""
    /**
     * Starts true and is only recomputed when channel_details has a quick_pay entry. If there is
     * no quick_pay, completing the password is never blocked.
     */
    private var cardUsable: Boolean = true // 当前卡片是否可用
    /**
     * The seqId of the card at the selected position, or 0 when no card exists there. It is sent
     * in both the password check and the pay request.
     */
    private var seqId = 0 // 所选卡片序号
    private lateinit var keyboardRandomPresenter: TFPwdKeyboardRandomPresenter

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.tf_fragment_check_out, container, false)
    }

    override fun onDestroy() {
        // broadcastReceiver is lateinit and is only assigned in registerBroadcastReceiver, which
        // runs from onViewCreated, so it is unregistered only when it was assigned.
        if (::broadcastReceiver.isInitialized) {
            LocalBroadcastManager.getInstance(mActivity).unregisterReceiver(broadcastReceiver)
        }
        super.onDestroy()
    }

    /**
     * Timeouts show a dialog. The other error callbacks at the end of the class do nothing.
     */
    override fun onNetWorkTimeout() {
        DialogUtils.showDialog(mActivity, getString(R.string.network_timeout))
    }

    /**
     * Presenters are created before setupViews because setupViews can call setupKeyboard, which
     * uses keyboardRandomPresenter and urlPresenter at once.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initPresenters()
        setupViews()
    }

    /**
     * 初始化视图
     */
    private fun setupViews() {
        // The channel details are read from the memory cache under "channel_params"; when they
        // are missing, the host activity is closed.
        // onChannelDetails writes a newer copy back under the same key.
        channelDetailsData =
            CacheMemoryStaticUtils.get<ChannelDetailsData>("channel_params") ?: run {
                mActivity.finish()
                return
            }
        // Cancel reports a result with retCode "cancel" through the factory's global callback,
        // then closes the activity.
        view!!.findViewById<ImageButton>(R.id.btn_cancel).setOnClickListener {
            val intent = Intent().apply {
                putExtra("retCode", "cancel")
                putExtra("retMsg", StringUtils.getString(R.string.sdk_pay_cancel))
            }
            TFPayFactory.getInstance().getCallback().onPayResult(intent)
            mActivity.finish()
        }
        // alipay_lite shows a confirm button first. The keyboard is only set up if pwd_checked is
        // "N"; otherwise confirm goes straight to startPay with no password. Every other channel
        // sets up the keyboard immediately.
        if (channelDetailsData.trans_channel == "alipay_lite") {
            view!!.findViewById<GridSipEditText>(R.id.pwd_input).visibility = View.INVISIBLE
            view!!.findViewById<Button>(R.id.btn_confirm).visibility = View.VISIBLE
            view!!.findViewById<GridSipEditText>(R.id.pwd_input).tfbcase()
            view!!.findViewById<Button>(R.id.btn_confirm).setOnClickListener {
                if ("N" == channelDetailsData.pwd_checked) { // 输入支付密码
                    view!!.findViewById<GridSipEditText>(R.id.pwd_input).visibility = View.VISIBLE
                    view!!.findViewById<Button>(R.id.btn_confirm).visibility = View.INVISIBLE
                    setupKeyboard()
                } else { // 直接发起支付
                    startPay()
                }
            }
        } else {
            setupKeyboard()// 初始化密码键盘
        }
        // Clearing the stored selection means a later KEY_CARD_SELECTED read falls back to index 0
        // unless a new selection is stored. The first draw uses position 0.
        CacheMemoryStaticUtils.remove("KEY_CARD_SELECTED")
        updateCardInfo();// 更新卡片信息
        registerBroadcastReceiver()
        showElementNotice() //显示要素补全弹窗
    }

    /**
     * The "map" entry is a JSON string, not a nested map. For example, seqId 5 is sent as
     * {"seqid":"5"}.
     */
    private fun startPay() {
        payPresenter.pay(
            mapOf(
                "transaction_id" to channelDetailsData.transaction_id,
                "trans_channel" to channelDetailsData.trans_channel,
                "channel_details" to channelDetailsData.channel_details,
                "map" to GsonUtils.toJson(
                    mapOf("seqid" to seqId.toString()), Map::class.java
                )
            )
        )
    }

    /**
     * Removing any earlier receiver before creating a new one keeps repeated calls from stacking
     * receivers.
     */
    private fun registerBroadcastReceiver() {
        val localBroadCast = LocalBroadcastManager.getInstance(mActivity)
        val intentFilter = IntentFilter()
        intentFilter.addAction("KEY_CARD_SELECTED")
        intentFilter.addAction("android.intent.action.ADD_CARD_SUCCESS")
        if (::broadcastReceiver.isInitialized) {
            localBroadCast.unregisterReceiver(broadcastReceiver)
        }
        broadcastReceiver = LocalBroadcastReceiver { intent ->
            if (intent.action == "KEY_CARD_SELECTED") {
                val index: Int = CacheMemoryStaticUtils.get<Int>("KEY_CARD_SELECTED", 0)
                updateCardInfo(index)
            } else {
                val signParams: String = CacheMemoryStaticUtils.get<String>("sign_params", "")
                channelDetailsPresenter.requestChannelDetails(
                    signParams,
                    2
                )
            }
        }
        localBroadCast.registerReceiver(broadcastReceiver, intentFilter)
    }

    /**
     * 初始化 Presenters
     */
    private fun initPresenters() {
        keyboardRandomPresenter = TFPwdKeyboardRandomPresenter(mActivity, this)
        checkPwdPresenter = TFPayPwdPresenter(mActivity, this)
        payPresenter = PayPresenter(mActivity, this)
        urlPresenter = TFInnerPagePresenter(mActivity, this)
        channelDetailsPresenter = ChannelDetailsPresenter(mActivity, this)
    }

    /**
     * 显示element_complete弹窗
     */
    private fun showElementNotice() {
        // The flags are stored before the dialog is decided, so later screens can read them
        // whether or not the dialog appears.
        CacheMemoryStaticUtils.put("IS_PAY_FAILURE_UPDATE_INFO", false)
        val elementComplete = channelDetailsData.element_complete
        CacheMemoryStaticUtils.put("element_complete", elementComplete)
        CacheMemoryStaticUtils.put("element_url", channelDetailsData.element_url)
        // The dialog only shows when elements are incomplete. Confirm opens element_url in a web
        // page; cancel has no action.
        if (!elementComplete) {
            val confirmMsg = channelDetailsData.element_data
            val url = channelDetailsData.element_url
            DialogManager.getInstance().showNotification(mActivity, confirmMsg,
                object : DialogManager.Callback {
                    override fun onConfirm() {
                        WebActivity.start(mActivity, url)
                    }

                    override fun onCancel() {
                    }
                })
        }
    }

    /**
     * Fires two independent requests, for the keyboard's server random and the forget-password
     * page URL, then sets up the input field. Their replies arrive in onRandomPwd and onPageUrl,
     * in any order.
     */
    private fun setupKeyboard() {
        keyboardRandomPresenter.requestRandomPwd()
        val signParams = CacheMemoryStaticUtils.get<String>("sign_params", "")
        urlPresenter.queryInnerPageUrl(
            mutableMapOf(
                "transaction_id" to channelDetailsData.transaction_id,
                "sign_params" to signParams
            )
        )
        PasswordKeyboardUtils.initKeyboard(view!!.findViewById(R.id.pwd_input))
        view!!.findViewById<GridSipEditText>(R.id.pwd_input).tfbthis()
        view!!.findViewById<GridSipEditText>(R.id.pwd_input)
            .setGridSipEditTextDelegator(object : EmptyGridSipEditListener() {
                override fun onInputComplete(sipEditText: GridSipEditText?) {
                    // If the current card is unusable, the entered password is not checked and the
                    // user is asked to add a card.
                    if (cardUsable) { // 输入完成执行验证密码
                        verifyPassword()
                    } else {
                        ToastUtils.showShort(R.string.please_add_card)
                    }
                }
            })
    }

    /**
     * 验证密码
     */
    private fun verifyPassword() {
        // The client random and encrypted value both come from the field's encryptData, through
        // tfbif and tfbdo. The server random comes from the last onRandomPwd reply.
        val encryptData = view?.findViewById<GridSipEditText>(R.id.pwd_input)?.encryptData
        val data = TFCheckPwdParamBean()
        data.apply {
            clientRandom = encryptData!!.tfbif()
            this.serverRandom = this@CheckOutFragment.serverRandom
            encryptedValue = encryptData.tfbdo()
            trans_channel = channelDetailsData.trans_channel
            transaction_id = channelDetailsData.transaction_id
            seqid = seqId.toLong()
        }
        checkPwdPresenter.checkPassword(data)
    }

    /**
     * 更新卡片信息
     */
    private fun updateCardInfo(position: Int = 0) {
        // Rebuilds the whole screen from channelDetailsData for the card at the given position.
        // This covers the merchant name, amount, a fresh adapter and the selected seqId.
        view!!.findViewById<TextView>(R.id.tv_company).text = channelDetailsData.short_name

        val totalFee = channelDetailsData.total_fee
        view!!.findViewById<TextView>(R.id.tv_prices).text = totalFee
        val itemMoney = totalFee.toDouble()
        // A total fee of exactly 0.0 hides the list of funding rows; any other value shows it.
        if (itemMoney == 0.0) {
            view!!.findViewById<RecyclerView>(R.id.recycler_view).visibility = View.GONE
        } else {
            view!!.findViewById<RecyclerView>(R.id.recycler_view).visibility = View.VISIBLE
        }
        // These three lists are filled in step, one entry each per row. The first list holds a
        // channel key or a logo URL per row, so all three stay the same length.
        val trans_channelList: MutableList<String> = ArrayList()
        val itemNameList = ArrayList<String>()
        val itemAmount = ArrayList<String>()
        val adapter = ItemAdapter()
        // Row order is wallet, coin purse, quick-pay card, then alipay_lite. Each row is only
        // added when its source is present.
        if (channelDetailsData.channel_details.wallet != null) {
            trans_channelList.add("wallet")
            itemNameList.add(channelDetailsData.channel_details.wallet!!.walletAlias)
            itemAmount.add(channelDetailsData.channel_details.wallet!!.amount)
            adapter.setWalletList(channelDetailsData.channel_details.wallet?.walletList)
        }
        if (channelDetailsData.channel_details.coin_purse != null) {
            trans_channelList.add("coin_purse")
            itemNameList.add(channelDetailsData.channel_details.coin_purse!!.coinPurseAlias)
            itemAmount.add(channelDetailsData.channel_details.coin_purse!!.amount)
            adapter.setCoinPurseList(channelDetailsData.channel_details.coin_purse?.coinPurseList)
        }

        if (channelDetailsData.channel_details.quick_pay != null) {
            // A position past the end of cardInfoList, or a null list, gives a null cardInfo. The
            // card is then unusable and an "add card" row is shown instead.
            val cardInfo =
                channelDetailsData.channel_details.quick_pay?.cardInfoList?.getOrNull(position)
            // Only useable equal to "0" counts as usable. For example, with two cards where the
            // second has useable "0", position 1 gives a usable card row.
            cardUsable = (cardInfo?.useable == "0")
            if (cardUsable) {
                val cardLogo =
                    channelDetailsData.channel_details.quick_pay?.cardInfoList?.getOrNull(position)?.bankLogoUrl
                        ?: ""
                val cardBankName =
                    channelDetailsData.channel_details.quick_pay?.cardInfoList?.getOrNull(position)?.bankName
                        ?: StringUtils.getString(R.string.add_card)
                // A cardType that is missing or not numeric becomes 0 before the card title is
                // built.
                val cardType =
                    channelDetailsData.channel_details.quick_pay?.cardInfoList?.getOrNull(position)?.cardType
                        ?.toIntOrNull() ?: 0
                val cardNum =
                    channelDetailsData.channel_details.quick_pay?.cardInfoList?.getOrNull(position)?.cardNo
                val title: String = TFCardStringUtil.getCardTitle(cardBankName, cardType, cardNum)
                trans_channelList.add(cardLogo)
                itemNameList.add(title)
                itemAmount.add(channelDetailsData.channel_details.quick_pay?.amount ?: "")
            } else {
                trans_channelList.add("")
                itemNameList.add(StringUtils.getString(R.string.add_card))
                itemAmount.add("")
            }
        }
        // This row depends on the transaction's channel, not on alipay_lite being present; a null
        // alipay_lite still adds a row with an empty amount.
        if (channelDetailsData.trans_channel == "alipay_lite") {
            trans_channelList.add("alipay_lite")
            itemNameList.add(getString(R.string.ali_pay))
            itemAmount.add(channelDetailsData.channel_details.alipay_lite?.amount ?: "")
        }

        adapter.setData(trans_channelList, itemNameList, itemAmount)
        adapter.setItemClickListener(object : ItemClickListener {
            override fun onItemClick(view: View, position: Int) {
                // Only a list that is present and empty opens the add-card page and pops this
                // fragment. A null list opens CardListFragment like a non-empty one. Any row opens
                // it, not only the card row.
                if (channelDetailsData.channel_details.quick_pay?.cardInfoList?.size == 0) {
                    WebActivity.start(
                        mActivity,
                        channelDetailsData.channel_details.quick_pay?.addCardUrl
                    )
                    mActivity.supportFragmentManager.popBackStack()
                } else {
                    FragmentUtils.addFragment(
                        mActivity.supportFragmentManager,
                        CardListFragment(), R.id.tf_fragment_container, false, true
                    )
                }
            }
        })
        val recyclerView = view!!.findViewById<RecyclerView>(R.id.recycler_view)
        recyclerView.adapter = adapter
        // seqId uses the same position as the card row. It is cached under "seqid" for other
        // screens that need the selected card.
        seqId = channelDetailsData.channel_details.quick_pay?.cardInfoList?.getOrNull(position)?.seqId
            ?: 0 // 请求密码时用
        CacheMemoryStaticUtils.put("seqid", seqId)
    }

    private fun showPasswordDialog(message: String) {
        // The cancel button is labelled as forget password and opens pageUrl. The confirm button
        // only closes the dialog.
        val dialog = NoticeDialog.Builder2(mActivity, object : NoticeListener() {
            override fun onCancelClick() {
                super.onCancelClick()
                WebActivity.start(mActivity, pageUrl)
            }
        })
            .setBody(message)
            .setCancelText(getString(R.string.btn_forget_pwd))
            .setConfirmText(getString(R.string.main_confirm))
            .build()
        dialog.show()
    }

    /**
     * 获取交易信息后更新视图
     */
    override fun onChannelDetails(data: ChannelDetailsData) {
        // The new data is cached and the stored selection is reset to 0, so the redraw and later
        // card picks start from the first card.
        channelDetailsData = data
        CacheMemoryStaticUtils.put("channel_params", channelDetailsData)
        CacheMemoryStaticUtils.put("KEY_CARD_SELECTED", 0)
        updateCardInfo()
    }

    /**
     * 忘记密码页面地址
     */
    override fun onPageUrl(data: TFGetPageUrlBackBean) {
        pageUrl = data.page_url
    }

    /**
     * 验证密码成功回调，跳转到短信验证页面或发起支付
     */
    override fun onPwdCheck(data: TFCheckPwdBackBean) {
        // tfbtry is called on the input field for both a passed and a failed check, before the
        // result is acted on.
        view!!.findViewById<GridSipEditText>(R.id.pwd_input).tfbtry()

        // When is_send_sms is 0, the check result is cached for SmsActivity and the SMS step
        // follows. Any other value pays at once.
        if (data.is_send_sms == 0) {
            CacheMemoryStaticUtils.put("KEY_CHECK_PWD", data)
            SmsActivity.start(mActivity)
        } else {
            startPay()
        }
    }

    /**
     * 验证密码失败错误提示
     */
    override fun onPwdCheckFailed(retCode: String, retMsg: String) {
        view!!.findViewById<GridSipEditText>(R.id.pwd_input).tfbtry()
        showPasswordDialog(retMsg)
    }

    /**
     * 支付回调
     */
    override fun onPay(data: TFPayBackBean) {
        // The message and element flag are cached before any branch, so the result screens opened
        // below can read them.
        CacheMemoryStaticUtils.put("dialog_content", data.retMsg)
        CacheMemoryStaticUtils.put("element_complete", data.isElement_complete)
        // For alipay_lite, any trade_state other than 1 closes this activity and opens the Alipay
        // applet, if its details exist. State 1 falls through to the normal handling below.
        if (channelDetailsData.trans_channel == "alipay_lite" && data.trade_state != 1) {
            mActivity.finish()
            val alipayLiteDetails = channelDetailsData.channel_details.alipay_lite
            if (alipayLiteDetails != null) {
                AlipayUtils.startApplets(
                    requireActivity(),
                    alipayLiteDetails.alipay_lite_app_id,
                    channelDetailsData.transaction_id
                )
            }
            return
        }
        when (data.trade_state) {
            3 -> { //3为处理中，进入加载页
                // The same tfbcase call made on the hidden field in setupViews is made here before
                // the loading page opens.
                view!!.findViewById<GridSipEditText>(R.id.pwd_input).tfbcase()
                LoadingActivity.start(mActivity)
            }
            else -> {
                // Every state except 3 is handed to PayResultUtils with its raw trade_state.
                PayResultUtils(data.trade_state)
            }
        }
    }

    /**
     * 请求密码键盘随机数回调
     */
    override fun onRandomPwd(data: TFPwdRandomBean) {
        // The server random is kept for verifyPassword and also given to the input field.
        serverRandom = data.serverRandom
        view!!.findViewById<GridSipEditText>(R.id.pwd_input).setServerRandom(serverRandom)
    }

    /**
     * These error callbacks have empty bodies, so failures reported through them show nothing to
     * the user.
     */
    override fun onDataException() {
    }

    override fun onNetWorkError() {
    }

    override fun onBusinessException(errMsg: String) {
    }

    override fun onGeneralError(errMsg: String) {
    }
}
