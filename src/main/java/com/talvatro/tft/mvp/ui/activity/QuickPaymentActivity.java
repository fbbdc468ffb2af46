/*
 * Shows the user's quick-payment methods, lets each one be opened, closed or signed, and reacts to
 * the signing results. The presenter delivers lists to showSeqInfo, which filters them by dcepMode
 * and assist mode into mData, the list shared with the adapter. A tap goes through performClick,
 * which toggles a group row, shows a dialog, or asks the presenter to check, sign or unsign.
 * Signing goes through sign, which shows an agreement sheet guarded by isProtocolShow, and then
 * through showSignData, which hands the form to the WeChat SDK, the embedded AgentWeb view or the
 * web route. External results return through onNewIntent, and onResume reloads the list each time
 * the screen comes back.
 */
package com.talvatro.tft.mvp.ui.activity;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.webkit.DownloadListener;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.amalgam.collection.CollectionUtils;
import com.talvatro.tft.R;
import com.talvatro.tft.app.utils.ActivityGroupUtils;
import com.talvatro.tft.app.utils.DialogUtils;
import com.talvatro.tft.app.utils.PaySeqUtils;
import com.talvatro.tft.app.utils.StringUtil;
import com.talvatro.tft.app.utils.ThemeUtils;
import com.talvatro.tft.app.utils.VendorAppCheckUtils;
import com.talvatro.tft.app.utils.assist.AssistModeUtils;
import com.talvatro.tft.app.utils.hepler.ChangePaySeqManager;
import com.talvatro.tft.di.component.DaggerQuickPaymentComponent;
import com.talvatro.tft.mvp.contract.QuickPaymentContract;
import com.talvatro.tft.mvp.model.MarketingPopupInfo;
import com.talvatro.tft.mvp.model.api.service.local.imple.TrafficQrFileService;
import com.talvatro.tft.mvp.model.entity.JtbUserCountData;
import com.talvatro.tft.mvp.model.entity.QpSeqInfoData;
import com.talvatro.tft.mvp.model.entity.QpSignData;
import com.talvatro.tft.mvp.model.entity.QpSignDetailData;
import com.talvatro.tft.mvp.model.entity.QpUnsignData;
import com.talvatro.tft.mvp.model.entity.action.AutoAction;
import com.talvatro.tft.mvp.model.pojo.request.PaySeq;
import com.talvatro.tft.mvp.presenter.QuickPaymentPresenter;
import com.talvatro.tft.mvp.ui.adapter.QuickPaymentAdapter;
import com.talvatro.tft.mvp.ui.base.BaseStatusActivity;
import com.talvatro.tft.mvp.ui.dynamicui.Router;
import com.talvatro.tft.mvp.ui.widget.WebLayout;
import com.talvatro.tft.mvp.ui.widget.dialog.CommonDialog;
import com.talvatro.tft.mvp.ui.widget.refresh.HomeRefreshHeaderView;
import com.jess.arms.base.DefaultAdapter;
import com.jess.arms.di.component.AppComponent;
import com.just.agentweb.AbsAgentWebSettings;
import com.just.agentweb.AgentWeb;
import com.just.agentweb.DefaultWebClient;
import com.just.agentweb.IAgentWebSettings;
import com.just.agentweb.WebChromeClient;
import com.just.agentweb.WebListenerManager;
import com.just.agentweb.WebViewClient;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.tencent.mm.opensdk.modelbiz.WXOpenBusinessWebview;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.dranomex.commonsdk.utils.LogUtils;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.simple.eventbus.EventBus;

import unnamed.PayTypeChecker;

/**
 * 免密支付， 包括电子天府通和交通部
 */
@Route(path = "/Tft/quickPayment")
public class QuickPaymentActivity extends BaseStatusActivity<QuickPaymentPresenter> implements QuickPaymentContract.View {
    /**
     * Embedded web view placed in mWebViewContainer by setupAgentWeb; besides the lifecycle calls
     * it is only used to render Alipay signing forms, so it must exist before onPause, onResume or
     * onDestroy run.
     */
    private AgentWeb mAgentWeb;
    private QuickPaymentAdapter mAdapter;
    /**
     * Backing list shared by reference with mAdapter; it is cleared and refilled in place and
     * never reassigned after initData, so notifyDataSetChanged always refers to the list the
     * adapter holds.
     */
    private List<PaySeq> mData;
    @BindView(R.id.refresh_layout) public SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.recycler_view) public RecyclerView mRecyclerView;
    @BindView(R.id.web_view_container) public LinearLayout mWebViewContainer;

    //存储激活或停用信息
    private PaySeq mLatestPaySeq;//记录最后被点击的支付方式，以方便支付宝支付开通失败后重新开通。
    /**
     * True while the agreement sheet from sign is visible; sign sets it after show and the dismiss
     * listener clears it, so repeated taps cannot stack a second sheet.
     */
    private boolean isProtocolShow = false;
    //页面是否为第一次显示
    private boolean isFirstTime = true;
    /**
     * Pay type supplied by the caller; when it is non-empty, initData starts signing it at once
     * without a list tap, and onSaveInstanceState stores it again.
     */
    private String agreementPayType;

    /**
     * 是否为DCEP支付模式
     */
    private boolean dcepMode = false;
    /**是否开通数字人民币子钱包*/
    private boolean isOpenDcepSub = false;

    /**
     * Sets a white status bar and returns the layout that the base class inflates.
     */
    @Override public int initView(@Nullable Bundle savedInstanceState) {
        ThemeUtils.setStatusBarWhite(this);
        return R.layout.activity_quick_payment;
    }

    /**
     * Builds the generated component with the app component and this view, then injects
     * mPresenter; no code that uses mPresenter may run before this.
     */
    @Override public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerQuickPaymentComponent//如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override public int getAttachViewId() {
        return R.id.refresh_layout;
    }

    @Override public void initData(@Nullable Bundle savedInstanceState) {
        super.initData(savedInstanceState);

        // Saved state takes priority over the launching intent; the two keys must match those
        // written in onSaveInstanceState.
        if (savedInstanceState != null) {
            dcepMode = savedInstanceState.getBoolean("filterOnlyDcep", false);
            agreementPayType = savedInstanceState.getString("agreementPayType");
        } else {
            dcepMode = this.getIntent().getBooleanExtra("filterOnlyDcep", false);
            agreementPayType = this.getIntent().getStringExtra("agreementPayType");
        }

        //设置SmartRefreshLayout
        mRefreshLayout.setEnableLoadMore(false);
        HomeRefreshHeaderView headerView = new HomeRefreshHeaderView(this);
        headerView.setHeaderTextColor(Color.BLACK);
        mRefreshLayout.setRefreshHeader(headerView);
        // Pulling down reloads the pay sequence list, and the answer arrives in showSeqInfo,
        // onNoData, onNoInternet, onServerError or showMessage.
        mRefreshLayout.setOnRefreshListener(refreshLayout -> mPresenter.fetchingPaySeqInfo());

        //设置RecycleView
        DefaultAdapter.OnRecyclerViewItemClickListener onRecyclerViewItemClickListener = (view, viewType, data, position) -> {
            // Row clicks look up the PaySeq by adapter position in mData, which is why mData must
            // stay the adapter's own list.
            performClick(mData.get(position));
        };
        mData = new ArrayList<>();
        // performClick is also handed to the adapter as a callback, so both entry points share the
        // same handling; dcepMode is fixed at construction.
        mAdapter = new QuickPaymentAdapter(mData, this::performClick, dcepMode);
        mAdapter.setOnItemClickListener(onRecyclerViewItemClickListener);
        mRecyclerView.setAdapter(mAdapter);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));

        //设置AgentWeb
        setupAgentWeb();

        //直接发起签约请求
        if (!TextUtils.isEmpty(agreementPayType)) {
            // Only the pay type is set on this PaySeq, so everything sign and the presenter later
            // read from it derives from that type alone.
            PaySeq paySeq = new PaySeq();
            paySeq.setPayType(agreementPayType);
            sign(paySeq);
        }
    }

    /**
     * 手动执行刷新
     */
    private void autoRefresh() {
        // Posting defers the refresh until the view has been laid out; autoRefresh fires the same
        // listener as a pull, so it ends in fetchingPaySeqInfo.
        mRecyclerView.post(() -> mRefreshLayout.autoRefresh());
    }

    private void setupAgentWeb() {
        // The web view fills the container (-1 is MATCH_PARENT for width and height) and starts on
        // an empty URL, so it stays idle until showSignData loads a form into it.
        mAgentWeb = AgentWeb.with(this)
                .setAgentWebParent(mWebViewContainer, new LinearLayout.LayoutParams(-1, -1))
                .useDefaultIndicator()
                .setWebChromeClient(new WebChromeClient())
                .setWebViewClient(new WebViewClient())
                .setAgentWebWebSettings(new CustomSettings())
                .setSecurityType(AgentWeb.SecurityType.STRICT_CHECK)
                .setWebLayout(new WebLayout(this))
                .setOpenOtherPageWays(DefaultWebClient.OpenOtherPageWays.DERECT)
                .interceptUnkownUrl() //拦截找不到相关页面的Scheme
                .createAgentWeb()
                .ready()
                .go("");
    }

    @Deprecated
    private void openAlipayActivity(CommonDialog dialog) {
        // Closes the given dialog first, then opens the in-app web route with a fixed page.
        dialog.dismiss();
        ARouter.getInstance()
                .build("/Tft/Web")
                .withString("web_view_url", "https://ur.alipay.com/5l7STxv3PtzYpeQaxdR9X6")
                .navigation(this);
    }

    /**
     * 重置recycle view
     */
    private void resetRecycleView() {
        // Clears the shared list in place and redraws, so the empty and error callbacks show no
        // stale rows behind the status view.
        mData.clear();
        mAdapter.notifyDataSetChanged();
    }

    /**
     * 恢复mRefreshLayout & mStatusView
     */
    private void resetRefreshing() {
        // Stops the refresh animation and shows content again; showMessage, showSeqInfo and the
        // empty and error callbacks all call it, so each of those answers ends the spinner.
        mRefreshLayout.finishRefresh();
        statusView.showContent();
    }

    private void performClick(PaySeq paySeq) {
        // DCEP sub-wallet groups and UnionPay groups are header rows: a tap only flips their
        // expanded flag and redraws, with no request sent.
        boolean isDcepGroup = paySeq.isDcepSubGroup(paySeq.getDataType()) || paySeq.isUnionPayGroup(paySeq.getDataType());
        if (isDcepGroup) {
            paySeq.setExpand(!paySeq.isExpand());
            mAdapter.notifyDataSetChanged();
            return;
        }
        // TFT rows are tested in order: payment code, then DCEP sub-wallet, then wallet, then the
        // generic quick-pay case, and the first match decides.
        if (paySeq.isTFT()) {//天府通支付
            if (paySeq.isTftPay()) {//付款码业务
                CommonDialog.getInstance()
                        .setContentText("电子天府通卡已开通")
                        .setPostiveText(getString(R.string.btn_txt_ok), DialogFragment::dismiss)
                        .show(this);
            } else if (paySeq.isDcepSub(paySeq.getDataType(), paySeq.getStatus())) { //付款码-数字人民币子钱包
                // Only a sub-wallet that is not yet opened starts authorisation; tapping an opened
                // one does nothing.
                if (paySeq.isNotOpen()) { //未开通需要开通
                    mPresenter.dcepSubAuth(paySeq.getPayType());
                }
            } else if (paySeq.isTftWallet()) { //付款码-零钱
                //跳转到目标网页
                if (paySeq.isNotOpen()) {
                    // A wallet that is not yet opened leads to an account page in the in-app web
                    // route rather than to a signing flow.
                    ARouter.getInstance()
                            .build("/Tft/Web")
                            .withString("web_view_url", "https://ams-cdn.transitcard.example/prod/eAccount/index.html#/")
                            .navigation();
                } else {
                    CommonDialog.getInstance()
                            .setContentText("零钱已开通")
                            .setPostiveText(getString(R.string.btn_txt_ok), DialogFragment::dismiss)
                            .show(this);
                }
            } else {
                // Generic quick pay: not opened goes to checkUserSign; opened asks for
                // confirmation before unsign; any other status is treated as being adjusted and
                // only shows a message.
                if (paySeq.isNotOpen()) {//开通快捷支付
                    mPresenter.checkUserSign(paySeq);
                } else if (paySeq.isAlreadyOpened()) {//关闭快捷支付
                    //已开通，弹窗提示是否需要关闭
                    DialogUtils.getQpCloseDialog(paySeq.getPayTypeDesc(), () -> unsign(paySeq))
                            .show(getSupportFragmentManager());
                } else {
                    showMessage("支付状态调整中");
                }
            }
        } else if (paySeq.isJTB()) { //交通部刷乘车码
            // A JTB row that is not opened first asks the presenter whether the JTB QR code can be
            // used, and the answer comes back in showJTBQrcodeStatus; any other status offers
            // closing.
            if (paySeq.isNotOpen()) {
                //查询开通状态（是否能调起交通部二维码）
                mPresenter.jtbQrcodeCheckStatus(paySeq);
            } else {
                //已开通，弹窗提示是否需要关闭
                DialogUtils.getQpCloseDialog(paySeq.getPaymentName(), () -> unsign(paySeq))
                        .show(getSupportFragmentManager());
            }
        }
    }

    /**
     * Every presenter message also resets refreshing, so a message from any request ends the
     * pull-to-refresh spinner and restores the content view.
     */
    @Override public void showMessage(String message) {
        super.showMessage(message);
        resetRefreshing();
    }

    @Override public void showSeqInfo(QpSeqInfoData qpSeqInfoData) {
        resetRefreshing();
        // An empty list leaves the old rows as they were and only resets the spinner; the check
        // also keeps get(0) below from failing.
        if (CollectionUtils.isEmpty(qpSeqInfoData.getPaySeqList())) {
            return;
        }
        if (!dcepMode) {
            // The first row is read as the active method; if it is not WeChat quick pay,
            // ChangePaySeqManager is marked as changed, and onBackPressed later asks it for tips.
            PaySeq topPaySeq = qpSeqInfoData.getPaySeqList().get(0);
            boolean topPaySeqChanged = !topPaySeq.isWxFast(); //当前开通的支付方式非微信，说明支付方式有了改变
            // In assist mode, rows are removed through the iterator, which avoids a
            // ConcurrentModificationException; each row is tested with the top row's data type,
            // not its own.
            if (AssistModeUtils.isAssistMode()) {
                Iterator<PaySeq> iterator = qpSeqInfoData.getPaySeqList().iterator();
                while (iterator.hasNext()) {
                    PaySeq paySeq = iterator.next();
                    if (paySeq.isDcepOrSubOrTftWallet(topPaySeq.getDataType())) {
                        iterator.remove();
                    }
                }
            }
            // isOpenDcepSub becomes true once a sub-wallet group has more than one child; for
            // example, a group with children A and B sets it, while a group with only A leaves it
            // as before. It is never reset, and openDeepLink reads it.
            for (PaySeq paySeq : qpSeqInfoData.getPaySeqList()) {
                if (paySeq.isDcepSubGroup(paySeq.getDataType())) {
                    if (paySeq.getSubPaySeqList().size() > 1) {
                        //有可能开过了
                        isOpenDcepSub = true;
                        break;
                    }
                }
            }
            if (topPaySeqChanged) {
                ChangePaySeqManager.markChanged();
            }
            // Normal mode rebuilds the list as the pay rows followed by any JTB rows.
            mData.clear();
            mData.addAll(qpSeqInfoData.getPaySeqList());
            if (!CollectionUtils.isEmpty(qpSeqInfoData.getJtbSeqList())) {
                mData.addAll(qpSeqInfoData.getJtbSeqList());
            }
        } else {
            // DCEP mode keeps only rows for which isDcepOrSub holds and ignores the JTB list; a
            // row flagged isSub sets isOpenDcepSub before the filter decides whether to keep it.
            List<PaySeq> paySeqList = qpSeqInfoData.getPaySeqList();
            Iterator<PaySeq> iterator = paySeqList.iterator();
            while (iterator.hasNext()) {
                PaySeq next = iterator.next();
                if (next.isSub()) {
                    isOpenDcepSub = true;
                }
                if (next.isDcepOrSub(next.getDataType())) {
                    continue;
                }
                iterator.remove();
            }
            mData.clear();
            mData.addAll(paySeqList);
        }
        // One full redraw covers both branches.
        mAdapter.notifyDataSetChanged();
    }

    @Override public void showSignData(PaySeq paySeq, QpSignData qpSignData) {
        // An empty form gives no channel anything to open, so a dialog explains this and nothing
        // else happens.
        if (StringUtil.isEmpty(qpSignData.getForm())) {
            CommonDialog.getInstance()
                    .setContentText("签约表单数据为空")
                    .setPostiveText(getString(R.string.btn_txt_get_it), DialogFragment::dismiss)
                    .show(this);
            return;
        }
        // Loading stays on for WeChat and Alipay because the flow continues outside this screen,
        // and onResume hides it when the user returns; UnionPay and unknown types hide it at once.
        showLoading();
        // Posts on the pay-seq switch tag so that EventBus subscribers can react; showUnsignData
        // and onBackPressed post on the same tag.
        EventBus.getDefault().post(Message.obtain(), "event_tag_switch_pay_seq");
        if (paySeq.isWxFast()) {
            // WeChat: the form value goes to WeChat's business web view as the pre-entrust id, and
            // the activity is marked in ActivityGroupUtils; onNewIntent later handles a WX_FAST
            // pay type extra by querying the presenter.
            IWXAPI api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID");
            WXOpenBusinessWebview.Req req = new WXOpenBusinessWebview.Req();
            req.businessType = 12;
            HashMap<String, String> queryInfo = new HashMap<>();
            queryInfo.put("pre_entrustweb_id", qpSignData.getForm());
            req.queryInfo = queryInfo;
            api.sendReq(req);

            //将对应的页面标记为wechat quickPayment
            ActivityGroupUtils.addActivityQuickPaymentCallWechat(this);
        } else if (paySeq.isAliFast() || paySeq.isAliJTB()) {
            //支付宝渲染表单
            mAgentWeb.getUrlLoader().loadDataWithBaseURL(null, qpSignData.getForm(), "text/html", "utf-8", null);
        } else if (paySeq.isUnionPay()) {
            // UnionPay: the form is used as a URL, and the added parameter starts with &, so it
            // extends an existing query string to switch off the page's title bar.
            ARouter.getInstance()
                    .build("/Tft/Web")
                    .withString("web_view_url", qpSignData.getForm() + "&tftDefaultTitleBarMode=none")
                    .navigation();
            hideLoading();
        } else {
            hideLoading();
        }
    }

    @Override public void showSignResult(String payType, QpSignDetailData signDetailData) {
        // A null detail is ignored, with no dialog and no refresh.
        if (signDetailData == null) {
            return;
        }
        // For ALI_FAST only the TFT outcome decides: success refreshes the list and asks the
        // presenter for a marketing popup, while failure offers to sign again.
        if ("ALI_FAST".equals(payType)) {
            //无论是交通部授权成功/失败，优先展示天府通签约结果(天府通签约失败为错误数据)
            if (signDetailData.isTftSuccess(payType)) {//天府通签约成功，交通部可能成功也可能失败
                autoRefresh();
                mPresenter.queryAliFastSignSuccessPopup();
            } else {
                showAliFastSignFailedDialog();
            }
        }

        // ALI_JTB only reports whether the JTB authorisation succeeded; the list is not refreshed
        // here.
        if ("ALI_JTB".equals(payType)) {
            String alertMessage;
            //单独展示的支付宝二维码授权
            if (signDetailData.isJtbSuccess(payType)) {  //交通部是否授权成功
                alertMessage = "支付宝支付开通成功";
            } else {
                alertMessage = "支付宝支付开通失败";
            }
            CommonDialog.getInstance()
                    .setContentText(alertMessage)
                    .setPostiveText(getString(R.string.btn_txt_ok), DialogFragment::dismiss)
                    .show(this);
        }

    }

    private void showAliFastSignFailedDialog() {
        // Reopening reruns checkUserSign on mLatestPaySeq, the last PaySeq passed to sign; if sign
        // never ran, the button only closes the dialog.
        CommonDialog.getInstance()
                .setContentText("抱歉，支付宝支付开通失败")
                .setPostiveText(getString(R.string.btn_txt_reopen), dialog -> {
                    if (mLatestPaySeq != null) {
                        mPresenter.checkUserSign(mLatestPaySeq);
                    }
                    dialog.dismiss();
                })
                .setNegativeText(getString(R.string.btn_txt_close), DialogFragment::dismiss)
                .show(this);
    }

    @Override public void showUnsignData(PaySeq paySeq, QpUnsignData qpUnsignData) {
        EventBus.getDefault().post(Message.obtain(), "event_tag_switch_pay_seq");
        // Unsigning the Alipay JTB method also deletes the JTB authorisation data stored in the
        // local file, and the list is then refreshed.
        if (paySeq.isAliJTB()) {//清除交通部资料
            TrafficQrFileService.getInstance().clearJtbAuthDataFromFile(this);
        }
        autoRefresh();
    }

    private void unsign(PaySeq paySeq) {
        // The presenter's answer arrives in showUnsignData.
        mPresenter.unsignQuickPay(paySeq);
    }

    @Override public void onNoData() {
        // An empty result clears the rows and switches the status view to the empty hint.
        resetRefreshing();
        resetRecycleView();
        mRefreshLayout.finishRefresh();
        statusView.setEmptyHint(R.string.tip_trips_no_pay_seq_info_data)
                .showEmpty();
    }

    @Override public void onEmpty(View view) {

    }

    @Override public void onNoInternet() {
        resetRefreshing();
        resetRecycleView();
        // Passing false marks the refresh as failed, unlike the successful finish in the empty
        // case.
        mRefreshLayout.finishRefresh(false);
        statusView.showNoNetwork();
    }

    @Override public void onServerError() {
        resetRefreshing();
        resetRecycleView();
        mRefreshLayout.finishRefresh(false);
        statusView.showError();
    }

    @Override public void onRetry(View view) {
        // Shows loading, then refreshes through the listener, which reloads the list.
        statusView.showLoading();
        mRefreshLayout.autoRefresh();
    }

    @Override
    public void onUpdatePaySeqSuccess() {
    }

    @Override public void onPause() {
        // Pauses the embedded web view together with the activity.
        mAgentWeb.getWebCreator().getWebView().onPause();
        super.onPause();
    }

    @Override public void onResume() {
        // The first resume uses the animated refresh; later resumes, such as returning from
        // WeChat, Alipay or a web page, reload quietly so that signing changes appear. The web
        // cache is then cleared, and any loading left by showSignData is hidden.
        if (isFirstTime) {
            autoRefresh();
            isFirstTime = false;
        } else {
            mPresenter.fetchingPaySeqInfo();
        }
        mAgentWeb.getWebCreator().getWebView().onResume();
        mAgentWeb.clearWebCache();
        hideLoading();
        super.onResume();
    }

    @Override
    public void onBackPressed() {
        // 清除默认支付方式标记
        PaySeqUtils.clearDefaultPaySeq();
        // 通知支付方式可能已切换
        EventBus.getDefault().post(Message.obtain(), "event_tag_switch_pay_seq");

        // 检测支付方式是否改变，如果改变则作弹窗提示
        String changeTips = ChangePaySeqManager.tips();
        // When ChangePaySeqManager has tips, back is consumed and a dialog asks whether to switch.
        // Outside touches and back cannot cancel it, confirming updates the sequence to TFT_PAY,
        // and the activity stays open either way. Clearing the default and posting the event above
        // happen on every press.
        if (!TextUtils.isEmpty(changeTips)) {
            CommonDialog changeDialog = CommonDialog.getInstance()
                    .setContentText(changeTips)
                    .setContentGravity(Gravity.START | Gravity.CENTER_VERTICAL)
                    .setNegativeText("取消", DialogFragment::dismiss)
                    .setPostiveText("确认切换", dialog -> {
                        dialog.dismiss();
                        mPresenter.updatePaySeqInfo("TFT_PAY");
                    });
            changeDialog.setDialogOutCancel(false);
            changeDialog.setOutCancel(false);
            changeDialog.setCancelable(false);
            changeDialog.show(this);
            return;
        }
        super.onBackPressed();
    }

    @Override public void onDestroy() {
        super.onDestroy();
        // The web view is destroyed after the base class teardown.
        mAgentWeb.getWebLifeCycle().onDestroy();
    }

    @Override public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // These keys must match the restore branch in initData.
        outState.putBoolean("filterOnlyDcep", dcepMode);
        outState.putString("agreementPayType", agreementPayType);
    }

    /**
     * Settings object handed to AgentWeb in setupAgentWeb; its overrides bind nothing and return
     * null.
     */
    public class CustomSettings extends AbsAgentWebSettings {

        @Override
        public void bindAgentWebSupport(AgentWeb agentWeb) {

        }

        @Override
        public IAgentWebSettings toSetting(WebView webView) {
            return null;
        }

        @Override
        public WebListenerManager setDownloader(WebView webView, DownloadListener downloadListener) {
            return null;
        }
    }

    /**
     * Starts the same signing flow as the direct request in initData.
     */
    @Override public void handleSign(PaySeq paySeq) {
        sign(paySeq);
    }

    private void sign(PaySeq paySeq) {
        // Recorded before any early return, so the Alipay failure dialog can retry with this
        // PaySeq even when signing stops here.
        mLatestPaySeq = paySeq;
        // While an agreement sheet is open, further requests are dropped.
        if (isProtocolShow) {
            return;
        }
        // Alipay and WeChat signing need the matching app installed; otherwise a hint dialog ends
        // the flow.
        if ((paySeq.isAliFast() || paySeq.isAliJTB()) && !VendorAppCheckUtils.isAliPayInstalled(this)) {
            CommonDialog.getInstance()
                    .setContentText(R.string.tips_for_not_install_alipay_app)
                    .setPostiveText(getString(R.string.btn_txt_get_it), DialogFragment::dismiss)
                    .show(this);
            return;
        } else if (paySeq.isWxFast() && !VendorAppCheckUtils.isWeixinAvilible(this)) {
            CommonDialog.getInstance()
                    .setContentText(R.string.tips_for_not_install_wechat_app)
                    .setPostiveText(getString(R.string.btn_txt_get_it), DialogFragment::dismiss)
                    .show(this);
            return;
        }
        // Without a protocol URL there is no agreement to show, and signing stops with no message.
        if (paySeq.getProtocolUrl() == null || paySeq.getProtocolUrl().isEmpty()) {
            return;
        }
        Dialog dialog = DialogUtils.getQuickPaymentSignAgreementBottomSheetDialog(
                this,
                paySeq.getProtocolName(),
                paySeq.getProtocolUrl(),
                v -> {
                    // After the agreement is accepted, DCEP types open the dedicated sign screen;
                    // all others go to the presenter, whose form arrives in showSignData.
                    if (paySeq.isDcep()) { //数字人民币
                        openDcepSign(paySeq);
                    } else {
                        mPresenter.signQuickPay(paySeq);
                    }
                });
        // The flag is set after show and cleared only on dismiss, so it covers the whole time the
        // sheet is visible.
        dialog.setOnDismissListener(dialog1 -> isProtocolShow = false);
        dialog.show();
        isProtocolShow = true;
    }


    /**数字人民币签约*/
    private void openDcepSign(PaySeq paySeq) {
        // Passes the pay type and the current DCEP filter on to the DCEP sign screen.
        ARouter.getInstance().build("/Tft/dcepSign")
                .withString("EXTRA_QUICK_PAY_PAY_TYPE", paySeq.getPayType())
                .withBoolean("filterOnlyDcep", dcepMode)
                .navigation();
    }

    @Override public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // The reused activity receives the pay type of a finished external signing, and each
        // recognised type asks the presenter to query the result for that type.
        String extra = intent.getStringExtra("EXTRA_QUICK_PAY_PAY_TYPE");
        if (PayTypeChecker.isAliFast(extra)) {
            LogUtils.logDebug("QuickPaymentActivity sign callback:", extra);
            mPresenter.query("ALI_FAST");
        }
        if (PayTypeChecker.isAliJtb(extra)) {
            LogUtils.logDebug("QuickPaymentActivity sign callback:", extra);
            mPresenter.query("ALI_JTB");
        }
        if (PayTypeChecker.isWxFast(extra)) {
            LogUtils.logDebug("QuickPaymentActivity sign callback:", extra);
            mPresenter.query("WX_FAST");
        }
        // With no pay type, onSubscribe runs at subscription time and shows loading at once; the
        // delayed value triggers nothing.
        if (StringUtil.isEmpty(extra)){
            Observable.just(true).delay(2, TimeUnit.SECONDS).subscribeOn(Schedulers.computation())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(new Observer<Boolean>() {
                @Override public void onSubscribe(Disposable d) {
                    showLoading();
                }
                @Override public void onNext(Boolean o) {
                }
                @Override public void onError(Throwable e) {
                }
                @Override public void onComplete() {
                }
            });
        }
    }

    @Override public void openDeepLink(String url) {
        Uri uri = Uri.parse(url);
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_VIEW);
        intent.setData(uri);
        // resolveActivity returns null when no installed app handles the URI, and in that case the
        // user is offered the download page instead.
        if (intent.resolveActivity(getPackageManager()) != null) {
            // If showSeqInfo saw an opened sub-wallet, the link opens at once; otherwise the user
            // must confirm first.
            if (isOpenDcepSub) {
                startActivity(intent);
            } else {
                CommonDialog.getInstance()
                        .setContentText(getString(R.string.open_decp_app))
                        .setPostiveText(getString(R.string.open), dialog -> {
                            startActivity(intent);
                            dialog.dismiss();
                        })
                        .setNegativeText(getString(R.string.cancel), DialogFragment::dismiss)
                        .show(this);
            }
        } else {
            //未安装数字人民币APP，引导下载
            CommonDialog.getInstance()
                    .setContentText(getString(R.string.not_install_decp_tip))
                    .setPostiveText(getString(R.string.goto_download), dialog -> {
                        Intent downloadIntent = new Intent(Intent.ACTION_VIEW,
                                Uri.parse("https://pilot.app.ecny.pbcdci.cn/download/index.html"));
                        // The download page opens in whatever app handles web URLs.
                        downloadIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        startActivity(downloadIntent);
                        dialog.dismiss();
                    })
                    .setNegativeText(getString(R.string.cancel), DialogFragment::dismiss)
                    .show(this);
        }
    }

    @Override public void showAliFastSignSuccessPopup(MarketingPopupInfo info) {
        // Only popups for ALI_FAST are shown; the button sends the popup's jump link to Router as
        // an AutoAction.
        if (!"ALI_FAST".equals(info.getPayType())) {
            return;
        }
        CommonDialog.getInstance()
                .setTitleText(info.getTitle())
                .setContentText(info.getContent())
                .setPostiveText(info.getButtonName(), dialog -> {
                    dialog.dismiss();
                    Router.doAction(this, new AutoAction(info.getJumpLink()));
                })
                .setNegativeText(getString(R.string.cancel), DialogFragment::dismiss)
                .show(this);
    }

    @Override public void showAliFastSignSuccessDefaultDialog() {
        // Plain success message with no follow-up action.
        CommonDialog.getInstance()
                .setContentText("支付宝支付开通成功")
                .setPostiveText(getString(R.string.btn_txt_ok), DialogFragment::dismiss)
                .show(this);
    }


    /**
     * 展示open jtb qrcode的用户协议弹窗
     */
    private void showOpenJtbQrcodeProtocol(PaySeq paySeq) {
        // Non-JTB rows are ignored; accepting the fixed agreement registers the QR code, and the
        // result arrives in showJTBQrcodeRegisterResult. Unlike sign, this sheet does not use
        // isProtocolShow.
        if (paySeq.isJTB()) {
            String url = "https://tsmapp.transitcard.example/apkp_new//viewModel/tftAgreement?agreementType=JTB_QRCODE_OPEN_AGREEMENT";
            Dialog dialog = DialogUtils.getQuickPaymentSignAgreementBottomSheetDialog(
                    this,
                    getString(R.string.title_jtb_qrcode_open_agreement),
                    url,
                    v -> {
                        mPresenter.jtbQrcodeRegister(paySeq);
                    }
            );
            dialog.show();
        }
    }

    @Override public void showJTBQrcodeStatus(PaySeq paySeq, JtbUserCountData jtbUserCountData) {
        // Not opened leads to a confirmation, then the agreement, then registration; opened goes
        // straight to checkUserSign.
        if (jtbUserCountData.isNotOpen()) {
            CommonDialog.getInstance()
                    .setContentText(getString(R.string.title_open_jtb_qrcode_dialog))
                    .setPostiveText(getString(R.string.btn_txt_ok), (dialog) -> {
                        dialog.dismiss();
                        showOpenJtbQrcodeProtocol(paySeq); //展示用户协议
                    })
                    .setNegativeText(getString(R.string.btn_text_cancel), DialogFragment::dismiss)
                    .show(this);
        } else {
            mPresenter.checkUserSign(paySeq); //已开通，检测用户的支付列表
        }
    }

    @Override public void showJTBQrcodeRegisterResult(PaySeq paySeq) {
        // After registration the flow continues as for an already opened JTB code.
        mPresenter.checkUserSign(paySeq); //已开通，检测用户的支付列表
    }
}
