/*
 * Static factories for the app's prompt and confirmation dialogs: bottom sheets for invoice
 * confirmation and the quick-payment agreement, and configured BaseNiceDialog or CommonDialog
 * instances for quick-payment settings, card-reader switching and entity-card binding. Most
 * methods only build and return a dialog for the caller to show; the two entity-card methods also
 * show it. Each bottom-sheet call creates a fresh nested holder that binds its layout through
 * ButterKnife. The agreement holder also hosts an AgentWeb page in its container, swapping in an
 * inflated error view when the host lookup fails and back on the next page start.
 */
package com.talvatro.tft.app.utils;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.http.SslError;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.DownloadListener;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.fragment.app.FragmentActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.talvatro.tft.R;
import com.talvatro.tft.mvp.model.entity.InvoiceTitleType;
import com.talvatro.tft.mvp.model.pojo.request.EInvoiceOrderAddParams;
import com.talvatro.tft.mvp.ui.widget.WebLayout;
import com.talvatro.tft.mvp.ui.widget.dialog.CommonDialog;
import com.talvatro.tft.mvp.ui.widget.dialog.QpConfirmCloseDialog;
import com.talvatro.tft.mvp.ui.widget.dialog.QpSetCloseDialog;
import com.talvatro.tft.mvp.ui.widget.dialog.QpSetDefaultCloseDialog;
import com.talvatro.tft.mvp.ui.widget.dialog.QpSetDefaultDialog;
import com.talvatro.tft.mvp.ui.widget.dialog.QuickPaymentSignProtocolDialog;
import com.talvatro.tft.mvp.ui.widget.dialog.SwitchToSmtDialog;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.just.agentweb.AbsAgentWebSettings;
import com.just.agentweb.AgentWeb;
import com.just.agentweb.DefaultDownloadImpl;
import com.just.agentweb.DefaultWebClient;
import com.just.agentweb.IAgentWebSettings;
import com.just.agentweb.WebChromeClient;
import com.just.agentweb.WebListenerManager;
import com.just.agentweb.WebViewClient;
import com.othershe.nicedialog.BaseNiceDialog;
import com.dranomex.commonsdk.utils.LogUtils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 各种对话框的封装
 */

public class DialogUtils {

    /**
     * Only static factories live here, so the constructor is private and empty.
     */
    private DialogUtils() {

    }

    private static AlertDialog.Builder getDialog(Context context) {
        return new AlertDialog.Builder(context);
    }

    /**
     * 封装可优惠功能Dialog提示
     *
     * @param context 上下文
     * @return 对话框
     */
    public static AlertDialog getDiscountCardFunctionGuideDialog(Context context) {
        // Inflated without a parent; the dialog adopts it through setView, and R.style.TipsDialog
        // supplies the window theme.
        View dialogView = LayoutInflater.from(context).inflate(R.layout.layout_dialog_discount_card_tips, null);
        return new AlertDialog.Builder(context, R.style.TipsDialog)
                .setView(dialogView)
                .create();
    }

    /**
     * 获取发票信息确认dialog
     *
     * @param context                    context
     * @param eInvoiceOrderCreateRequest 申请发票的请求参数
     * @return dialog
     */
    public static BottomSheetDialog getIssueInvoiceConfirmBottomSheetDialog(Context context,
                                                                            @NonNull EInvoiceOrderAddParams
                                                                                    eInvoiceOrderCreateRequest,
                                                                            View.OnClickListener okListener) {
        View issueInvoiceConfirmDataView = LayoutInflater.from(context).inflate(R.layout.dialog_comfirm_issue_invoice_info, null);
        final BottomSheetDialog invitationDialog = new BottomSheetDialog(context);
        // This must come before the getParent() call below, because BottomSheetDialog places the
        // content inside its own sheet container, and that container carries the
        // BottomSheetBehavior.
        invitationDialog.setContentView(issueInvoiceConfirmDataView);

        IssueInvoiceConfirmViewHolder holder = new IssueInvoiceConfirmViewHolder(issueInvoiceConfirmDataView);
        // Texts are filled from the request before the dialog is shown. The request is required to
        // be non-null, since bindData reads its getters directly.
        holder.bindData(eInvoiceOrderCreateRequest);

        // The cancel icon only dismisses; it never calls okListener.
        holder.mIvDialogInvitationCancel.setOnClickListener(v -> invitationDialog.dismiss());
        // The confirm listener is attached as given and does not dismiss the sheet, so the caller
        // decides when the dialog closes.
        holder.mBtnDialogInvitationEnsure.setOnClickListener(okListener);

        BottomSheetBehavior.BottomSheetCallback bottomSheetCallback = new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(@NonNull View bottomSheet, int newState) {
                // 滑到隐藏状态时关闭对话框
                if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                    invitationDialog.dismiss();
                }
            }

            @Override
            public void onSlide(@NonNull View bottomSheet, float slideOffset) {

            }
        };

        // The cast and lookup rely on setContentView above. BottomSheetBehavior.from throws if the
        // parent does not carry a bottom-sheet behavior, and setBottomSheetCallback replaces any
        // callback set earlier.
        BottomSheetBehavior.from((View) issueInvoiceConfirmDataView.getParent()).setBottomSheetCallback(bottomSheetCallback);

        return invitationDialog;
    }

    /**
     * 快捷支付关闭确认
     *
     * @param message  提示信息
     * @param listener 事件监听
     * @return 关闭确认对话框
     */
    public static BaseNiceDialog getQpCloseConfirmDialog(String message,
                                                         QpConfirmCloseDialog.OnConfirmClickListener listener) {
        // The pattern has no time part, so only the calendar day of the effective date is shown.
        // Locale.CHINESE fixes the formatting regardless of the device locale.
        SimpleDateFormat formart = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINESE);
        // 关闭快捷支付后72小时生效
        Date date = new Date(TimeUtils.getNowDate().getTime() + 3L * 24 * 60 * 60 * 1000);
        String content = String.format("设置会在72小时后生效，预计生效日期：%s", formart.format(date));
        QpConfirmCloseDialog dialog = new QpConfirmCloseDialog();
        // message becomes the title and the computed sentence the body; the dialog is returned
        // unshown for the caller to display.
        dialog.setTitle(message);
        dialog.setContent(content);
        dialog.setConfirmClickListener(listener);
        return dialog;
    }

    /**
     * 暂停快捷支付dialog
     *
     * @param closeButtonName 关闭快捷支付按钮名
     * @param listener        点击监听
     * @return 暂停快捷支付dialog
     */
    public static BaseNiceDialog getQpCloseDialog(String closeButtonName, QpSetCloseDialog.OnItemClickListener
            listener) {
        // Only configured, not shown. The button label comes from the caller, so one dialog class
        // serves different close wordings.
        QpSetCloseDialog dialog = new QpSetCloseDialog();
        dialog.setOnItemClickListener(listener);
        dialog.setCloseButtonName(closeButtonName);
        return dialog;
    }

    /**
     * 设置默认 支付dialog
     *
     * @param listener 点击监听
     * @return 暂停设置默认支付方式dialog
     */
    public static BaseNiceDialog getQpSetDefaultDialog(QpSetDefaultDialog.OnItemClickListener listener) {
        QpSetDefaultDialog dialog = new QpSetDefaultDialog();
        dialog.setOnItemClickListener(listener);
        return dialog;
    }

    /**
     * 设置快捷支付 默认或关闭方式 dialog
     *
     * @param listener 点击监听
     * @return 设置默认或关闭支付方式dialog
     */
    public static BaseNiceDialog getQpSetDefaultOrCloseDialog(QpSetDefaultCloseDialog.OnItemClickListener listener) {
        QpSetDefaultCloseDialog dialog = new QpSetDefaultCloseDialog();
        dialog.setOnItemClickListener(listener);
        return dialog;
    }

    /**
     * 快捷支付签约协议 dialog
     *
     * @param objectActivity object activity
     * @param url            请求地址
     * @param okListener     确认 快捷支付签约协议 后的 跳转事件
     * @return 快捷支付签约协议 dialog
     */
    public static BottomSheetDialog getQuickPaymentSignAgreementBottomSheetDialog(Activity objectActivity,
                                                                                  String dialogTitle,
                                                                                  String url,
                                                                                  View.OnClickListener okListener) {
        View agreementView = LayoutInflater.from(objectActivity).inflate(R.layout.dialog_quick_payment_sign_agreement, null);
        // Returned as a BottomSheetDialog, so this class extends it. As in the invoice sheet, the
        // content is set before its parent is read below.
        final QuickPaymentSignProtocolDialog invitationDialog = new QuickPaymentSignProtocolDialog(objectActivity);
        invitationDialog.setContentView(agreementView);

        // Constructing the holder already starts loading url into the container, before the dialog
        // is ever shown.
        QuickPaymentSignAgreementViewHolder holder = new QuickPaymentSignAgreementViewHolder(objectActivity, agreementView, url);

        holder.ivDialogInvitationCancel.setOnClickListener(v -> invitationDialog.dismiss());
        // The dialog is dismissed first and the click then forwarded, so okListener receives the
        // Agree button as v while the sheet is already closing.
        holder.btnAgree.setOnClickListener(v -> {
            invitationDialog.dismiss();
            okListener.onClick(v);
        });
        holder.mDialogTitle.setText(dialogTitle);

        // Kept in a local so the callback below can reset the state of this same behavior.
        BottomSheetBehavior bottomSheetBehavior = BottomSheetBehavior.from((View) agreementView.getParent());
        bottomSheetBehavior.setBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(@NonNull View bottomSheet, int newState) {
                // 禁止拖动，保持展开
                if (newState == BottomSheetBehavior.STATE_DRAGGING) {
                    // Forcing STATE_EXPANDED each time a drag begins snaps the sheet back, so the
                    // user cannot pull it down.
                    bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
                }
                // 滑到隐藏状态时关闭对话框
                if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                    invitationDialog.dismiss();
                }
            }

            @Override
            public void onSlide(@NonNull View bottomSheet, float slideOffset) {

            }
        });

        return invitationDialog;
    }

    /**
     * 切换到SMT读卡器但未插入对应匹配的卡
     *
     * @param cardNumber 卡号
     * @param listener   监听
     * @return 切换到SMT读卡器但未插入对应匹配的卡
     */
    public static SwitchToSmtDialog getSwitchToSmtDialog(String cardNumber,
                                                         SwitchToSmtDialog.OnItemClickListener listener) {
        SwitchToSmtDialog dialog = new SwitchToSmtDialog(cardNumber);
        dialog.setOnItemClickListener(listener);
        // Tapping outside will not close it, leaving the listener's choices as the way out.
        dialog.setOutCancel(false);
        return dialog;
    }

    @SuppressWarnings("all")
    /**
     * 实体卡绑定的提示：一条消息和一个确定按钮，按钮交给 listener（由它关闭）。
     */
    public static CommonDialog showEntityCardBindDialog(FragmentActivity activity, String message,
                                                        CommonDialog.DialogButtonClickListener listener) {
        // Unlike the factories above, this one shows the dialog at once through the activity's
        // support FragmentManager and returns it so the caller keeps a handle.
        CommonDialog dialog = CommonDialog.newInstance()
                .setIcon(CommonDialog.ICON_TIP)
                .setMessage(message)
                .setConfirm(activity.getString(R.string.entity_card_sms_code_error_ok))
                .setOutsideCancel(false)
                .setCancelClickListener(listener);
        dialog.show(activity.getSupportFragmentManager());
        return dialog;
    }

    /**
     * 实体卡绑定信息校验未通过：重新输入（positive）或取消（negative）。
     */
    public static CommonDialog showEntityCardBindMessage(FragmentActivity activity, String message,
                                                         CommonDialog.OnPositiveClickListener positive,
                                                         CommonDialog.OnNegativeClickListener negative) {
        // Built through getInstance() and shown with the activity itself, unlike the
        // FragmentManager path above. Both button labels come from string resources, and the
        // listeners are passed through unchanged.
        CommonDialog dialog = CommonDialog.getInstance()
                .setContentText(message)
                .setPostiveText(activity.getString(R.string.entity_card_bind_input_again), positive)
                .setNegativeText(activity.getString(R.string.cancel), negative);
        dialog.show(activity);
        return dialog;
    }

    /**
     * Public fields are bound by ButterKnife.bind in the constructor, so
     * getIssueInvoiceConfirmBottomSheetDialog can attach click listeners to them directly.
     */
    public static class IssueInvoiceConfirmViewHolder {

        @BindView(R.id.iv_dialog_invitation_cancel)
        public ImageButton mIvDialogInvitationCancel;
        @BindView(R.id.tv_invoice_title_type)
        public TextView mTvInvoiceTitleType;
        @BindView(R.id.tv_invoice_title)
        public TextView mTvInvoiceTitle;
        @BindView(R.id.tv_taxpayer_id)
        public TextView mTvTaxpayerId;
        @BindView(R.id.tv_receiving_email)
        public TextView mTvReceivingEmail;
        @BindView(R.id.tv_invoice_amount)
        public TextView mTvInvoiceAmount;
        @BindView(R.id.tv_invoice_confirm_tips)
        public TextView mTvInvoiceConfirmTips;
        @BindView(R.id.btn_dialog_invitation_ensure)
        public Button mBtnDialogInvitationEnsure;
        @BindView(R.id.layout_taxpayer_id_wrapper)
        public LinearLayout mLayoutTaxpayerIdWrapper;

        public IssueInvoiceConfirmViewHolder(View view) {
            ButterKnife.bind(this, view);
        }

        /**
         * Copies the request into the views: email, amount formatted by TFTUtils.parseAmountCNY,
         * title, optional taxpayer ID, title type, and a tip chosen by whether the type is
         * personal.
         */
        public void bindData(@NonNull EInvoiceOrderAddParams eInvoiceOrderCreateRequest) {
            mTvReceivingEmail.setText(eInvoiceOrderCreateRequest.geteMailNumber());
            mTvInvoiceAmount.setText(TFTUtils.parseAmountCNY(eInvoiceOrderCreateRequest.geteInvoiceAmount()));
            mTvInvoiceTitle.setText(eInvoiceOrderCreateRequest.geteInvoiceHeader());
            String taxNumber = eInvoiceOrderCreateRequest.geteInvoiceTaxNumber();
            // When StringUtil.isEmpty reports the tax number empty, the ID view keeps whatever
            // text the layout gave it.
            if (!StringUtil.isEmpty(taxNumber)) {
                mTvTaxpayerId.setText(TaxpayerIdUtils.addDecorator(taxNumber));
            }
            // The same isPersonal test drives both the row visibility and the tip. A personal type
            // hides the taxpayer row and uses the personal tip; any other type shows the row with
            // the company tip.
            mLayoutTaxpayerIdWrapper.setVisibility(InvoiceTitleType.isPersonal(eInvoiceOrderCreateRequest.geteInvoiceType())
                    ? View.GONE : View.VISIBLE);
            mTvInvoiceConfirmTips.setText(InvoiceTitleType.isPersonal(eInvoiceOrderCreateRequest.geteInvoiceType())
                    ? R.string.tips_issue_invoice_confirm_part_personal : R.string.tips_issue_invoice_confirm_part_company);
            mTvInvoiceTitleType.setText(InvoiceTitleType.getDisplayName(eInvoiceOrderCreateRequest.geteInvoiceType()));
        }
    }

    /**
     * Binds the agreement layout, builds the error view and loads the URL into an AgentWeb hosted
     * by container, all from the constructor. Creating one therefore starts a network load.
     */
    @SuppressWarnings("all")
    public static class QuickPaymentSignAgreementViewHolder {

        @BindView(R.id.iv_dialog_invitation_cancel)
        public ImageButton ivDialogInvitationCancel;
        @BindView(R.id.container)
        public LinearLayout container;
        @BindView(R.id.btn_agree)
        public Button btnAgree;
        @BindView(R.id.tv_dialog_title)
        public TextView mDialogTitle;

        public View mErrorView;
        public TextView mErrorTipsView;
        public Activity mActivity;
        public String mUrl;
        public AgentWeb mAgentWeb;
        /**
         * Set once when progress first reaches 100; nothing in this class clears it, so later
         * reloads do not log again.
         */
        public boolean isFinish = false;

        /**
         * Order matters: bind must run first because container is used next. initErrorView must
         * precede loadWebview because mErrorView is handed to setMainFrameErrorView.
         */
        public QuickPaymentSignAgreementViewHolder(Activity objectActivity, View view, String url) {
            ButterKnife.bind(this, view);
            mActivity = objectActivity;
            mUrl = url;
            // The agree button's label is set in code, replacing any text from the layout.
            btnAgree.setText("同意并进入开通页面");
            initErrorView();
            loadWebview();
        }

        private void initErrorView() {

            // Inflated against container only for its layout params and not attached (false);
            // AgentWeb receives it through setMainFrameErrorView and starts it hidden.
            mErrorView = LayoutInflater.from(mActivity).inflate(R.layout.layout_rv_server_error, container, false);
            mErrorTipsView = mErrorView.findViewById(R.id.tv_notice);
            mErrorView.setVisibility(View.GONE);
            // mAgentWeb is read at click time, after loadWebview has set it. Refresh clears the
            // web cache before reloading.
            mErrorView.findViewById(R.id.tv_refresh).setOnClickListener((View v) -> {
                mAgentWeb.clearWebCache().getUrlLoader().reload();
            });
        }

        private void loadWebview() {

            // -1, -1 are MATCH_PARENT, so the web view fills container. go(mUrl) starts the load
            // immediately.
            mAgentWeb = AgentWeb.with(mActivity)
                    .setAgentWebParent(container, new LinearLayout.LayoutParams(-1, -1))
                    .useDefaultIndicator()
                    .setWebChromeClient(mWebChromeClient)
                    .setWebViewClient(mWebViewClient)
                    .setMainFrameErrorView(mErrorView)
                    .setAgentWebWebSettings(new CustomSettings())
                    .setSecurityType(AgentWeb.SecurityType.STRICT_CHECK)
                    .setWebLayout(new WebLayout(mActivity))
                    .setOpenOtherPageWays(DefaultWebClient.OpenOtherPageWays.DERECT)
                    .interceptUnkownUrl()
                    .createAgentWeb()
                    .ready()
                    .go(mUrl);
        }

        /**
         * Field initializers run before the constructor body, so this client and mWebChromeClient
         * already exist when loadWebview passes them to AgentWeb.
         */
        private WebViewClient mWebViewClient = new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                // Each new page start undoes an earlier error state by showing the web view again
                // and hiding the error view.
                view.setVisibility(View.VISIBLE);
                mErrorView.setVisibility(View.GONE);
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // Any SSL error cancels the load instead of proceeding.
                handler.cancel();
            }

            @RequiresApi(api = 23)
            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
                LogUtils.logError("加载网页", "onReceivedError--code:" + error.getErrorCode());
                // -2: 主机查找失败，显示错误页
                if (error.getErrorCode() == -2) {
                    view.setVisibility(View.GONE);
                    mErrorView.setVisibility(View.VISIBLE);

                    // The message is chosen from the connection state at the moment of the error:
                    // connected means a server-side problem, otherwise the network is blamed.
                    if (NetworkUtils.isConnected()) {
                        mErrorTipsView.setText("系统服务好像在开小差，请稍后重试");
                    } else {
                        mErrorTipsView.setText("网络似乎出了点问题，请重试");
                    }
                }
            }

            @RequiresApi(api = 21)
            @Override
            public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
                super.onReceivedHttpError(view, request, errorResponse);
                LogUtils.logDebug("加载网页", "onReceivedHttpError--code:" + errorResponse.getStatusCode());
                if (errorResponse.getStatusCode() != 404) {
                    errorResponse.getStatusCode();
                }
            }

            @Override
            public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
                return super.shouldInterceptRequest(view, request);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                return super.shouldOverrideUrlLoading(view, request);
            }
        };

        private WebChromeClient mWebChromeClient = new WebChromeClient() {

            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                // Progress can reach 100 more than once per load, so isFinish limits the log to
                // the first time.
                if (newProgress == 100 && !isFinish) {
                    LogUtils.logDebug("----> onPageFinished");
                    isFinish = true;
                }
            }
        };

        /**
         * Extends AgentWeb's default settings. toSetting applies the base settings and then
         * overrides cache, zoom and file access; setDownloader swaps in a DefaultDownloadImpl
         * built for the web view's Activity.
         */
        public class CustomSettings extends AbsAgentWebSettings {
            @Override
            public WebListenerManager setDownloader(WebView webView, DownloadListener downloadListener) {

                // The cast requires the WebView's context to be an Activity; any other context
                // throws ClassCastException.
                return super.setDownloader(webView,
                        DefaultDownloadImpl.create((Activity) (webView.getContext()), webView
                                , mAgentWeb.getPermissionInterceptor()));
            }

            @Override
            public void bindAgentWebSupport(AgentWeb agentWeb) {

            }

            @Override
            public IAgentWebSettings toSetting(WebView webView) {
                // The base call runs first so the lines below override its defaults rather than
                // being overwritten by them.
                super.toSetting(webView);
                WebSettings settings = webView.getSettings();
                settings.setBlockNetworkImage(false);
                settings.setAllowFileAccess(true);
                settings.setSupportZoom(true);
                // Every load goes to the network instead of the HTTP cache.
                settings.setCacheMode(WebSettings.LOAD_NO_CACHE);
                // Pinch zoom is enabled while the on-screen zoom buttons stay hidden.
                settings.setBuiltInZoomControls(true);
                settings.setDisplayZoomControls(false);
                // Together with overview mode, the page is laid out at its viewport width and
                // zoomed out to fit the screen.
                settings.setUseWideViewPort(true);
                settings.setLoadWithOverviewMode(true);

                settings.setAllowFileAccessFromFileURLs(true);
                settings.setAllowUniversalAccessFromFileURLs(false);
                return this;
            }
        }

    }

}
