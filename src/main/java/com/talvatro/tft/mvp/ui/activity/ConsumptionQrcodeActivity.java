/*
 * Runs the payment code screen, which shows one of two panels: a state panel for loading, not
 * open, error, real name and bind channel, or a code panel that draws the presenter's code as a QR
 * image, a barcode image and text. A main-thread handler asks the presenter for a new code every
 * 30 000 ms while the activity is started. onStart fires the first request at once, and onStop
 * drops every pending message. Payment results arrive through the contract callbacks: a DCEP flow
 * with password, retry and cancel, and a wallet flow that may ask for an SMS code before the
 * payment password. The channel list stored by updatePayChannels feeds both the "more" menu and
 * the channel switch sheet.
 */
package com.talvatro.tft.mvp.ui.activity;

import static android.view.View.GONE;
import static android.view.View.VISIBLE;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.Lifecycle;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.talvatro.tft.R;
import com.talvatro.tft.app.constants.ConsumptionCodeType;
import com.talvatro.tft.app.interceptors.BlackGrayLimit;
import com.talvatro.tft.app.utils.Md5Util;
import com.talvatro.tft.app.utils.ScreenHelper;
import com.talvatro.tft.app.utils.TftQrImage;
import com.talvatro.tft.app.utils.WhiteListUtils;
import com.talvatro.tft.di.component.DaggerConsumptionQrcodeComponent;
import com.talvatro.tft.mvp.contract.ConsumptionQrcodeContract;
import com.talvatro.tft.mvp.model.entity.DcepPayFailMessage;
import com.talvatro.tft.mvp.model.entity.DcepPayMessage;
import com.talvatro.tft.mvp.model.entity.DcepPaySuccessMessage;
import com.talvatro.tft.mvp.model.entity.DcepQrcodeEnableResult;
import com.talvatro.tft.mvp.model.entity.DcepQrcodePayChannel;
import com.talvatro.tft.mvp.model.entity.action.DcepAction;
import com.talvatro.tft.mvp.model.entity.action.OpenPaymentCodeAction;
import com.talvatro.tft.mvp.presenter.ConsumptionQrcodePresenter;
import com.talvatro.tft.mvp.ui.base.BaseAppActivity;
import com.talvatro.tft.mvp.ui.dynamicui.Router;
import com.talvatro.tft.mvp.ui.widget.CommonToolbar;
import com.talvatro.tft.mvp.ui.widget.PopupBottomSelectDialog;
import com.talvatro.tft.mvp.ui.widget.barcode.BarCodePopupWindow;
import com.talvatro.tft.mvp.ui.widget.dialog.CommonDialog;
import com.talvatro.tft.mvp.ui.widget.dialog.InputVerifyCodeBottomDialog;
import com.talvatro.tft.mvp.ui.widget.dialog.LoadingV2Dialog;
import com.talvatro.tft.mvp.ui.widget.dialog.PayingDialog;
import com.talvatro.tft.mvp.ui.widget.dialog.QrcodePayMethod;
import com.talvatro.tft.mvp.ui.widget.dialog.SwitchDcepQrcodePaymentDialogFragment;
import com.talvatro.tft.mvp.ui.widget.password.InputPasswordBottomSheetDialog;
import com.talvatro.tft.websocket.message.body.PayConfirmData;
import com.talvatro.tft.websocket.message.body.PayResultData;
import com.hjq.permissions.request.PermissionUtils;
import com.jess.arms.di.component.AppComponent;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.util.ArrayList;
import java.util.List;

/**
 * 消费码
 */
@BlackGrayLimit(isCustom = true)
@Route(path = "/Tft/ConsumptionQrcode")
public class ConsumptionQrcodeActivity extends BaseAppActivity<ConsumptionQrcodePresenter> implements ConsumptionQrcodeContract.View {

    /**
     * Fragment tag under which onNeedSetupPayPassword shows its dialog.
     */
    private static final String TAG_DIALOG_SET_PAY_PASSWORD = "TAG_DIALOG_SET_PAY_PASSWORD";
    /**
     * 刷码.
     */
    private static final int WHAT_REFRESH_QRCODE = 10;
    /**
     * 支付结果超时未返回，关闭支付弹框.
     */
    private static final int WHAT_PAYING_DIALOG_TIMEOUT = 11;

    // 支付超时（秒）
    private static final long PAYING_TIME_OUT_SECONDS = 30;
    /**
     * Bound to the main looper, so both messages run on the UI thread and may touch views. The
     * refresh message re-arms itself through refreshQrcode, which makes a repeating 30 000 ms
     * cycle. The timeout message only dismisses the paying dialog.
     */
    private final Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(@NonNull Message message) {
            super.handleMessage(message);
            switch (message.what) {
                // 30秒刷新
                case WHAT_REFRESH_QRCODE:
                    // refreshQrcode removes this same message and posts it again with a 30 000 ms
                    // delay before it calls the presenter, so each tick schedules the next one.
                    refreshQrcode();
                    break;

                // 支付超时
                case WHAT_PAYING_DIALOG_TIMEOUT:
                    // Only showPayingDialog(true) posts this message, and it sets payingDialog
                    // first. The field is dismissed here but not cleared, so a later
                    // showPayingDialog(false) still finds the old instance and closes it only if
                    // it is showing.
                    if (payingDialog != null) {
                        payingDialog.dismiss();
                    }
                    break;

                default:
                    break;
            }
        }
    };

    @BindView(R.id.common_toolbar)
    public CommonToolbar mToolbar;

    /**
     * Shown only when a positive icon resource comes with the code; every state page hides it.
     */
    @BindView(R.id.iv_quick_pass)
    public ImageView mIvQuickPass;

    /**
     * Shared state panel: each state method sets its image, message and button and hides
     * mLlQrcode, and showQrcode does the reverse.
     */
    @BindView(R.id.ll_state)
    public LinearLayoutCompat mLlState;

    @BindView(R.id.iv_state_image)
    public ImageView mIvState;

    @BindView(R.id.tv_state_message)
    public AppCompatTextView mTvStateMessage;

    /**
     * Each state method replaces this button's click listener, so a tap always runs the action of
     * the most recent state.
     */
    @BindView(R.id.btn_state_operate)
    public AppCompatButton mBtnStateOperate;

    @BindView(R.id.ll_qrcode)
    public ConstraintLayout mLlQrcode;

    @BindView(R.id.cvContent)
    public CardView mCvContent;

    @BindView(R.id.tv_card_title)
    public AppCompatTextView mTvCardTitle;

    @BindView(R.id.iv_payment_channel)
    public AppCompatImageView mIvPaymentChannel;

    @BindView(R.id.tv_payment_channel_name)
    public AppCompatTextView mTvPaymentChannelName;

    @BindView(R.id.tv_payment_channel_desc)
    public AppCompatTextView mTvPaymentChannelDesc;

    /**
     * Its click listener, which opens the channel switch sheet, is attached in showQrcode.
     */
    @BindView(R.id.ll_payment_type)
    public View mVPaymentType;
    @BindView(R.id.iv_qrcode)
    public ImageView mIvQrcode;
    @BindView(R.id.tv_code)
    public TextView mTvCode;
    /**
     * Drawn after layout by renderBarcode; tapping it opens barCodePopupWindow with the same code
     * text.
     */
    @BindView(R.id.iv_barcode)
    public ImageView mIvBarcode;
    @BindView(R.id.ll_tags)
    public ViewGroup mLlTags;
    @BindView(R.id.rl_business_map)
    public RelativeLayout mRlBusinessMap;
    /**
     * Opens the "more" menu, which stays closed until updatePayChannels has stored a non-empty
     * channel list.
     */
    @BindView(R.id.btn_more)
    public AppCompatTextView mBtnMore;
    /**
     * Shown or hidden once in initData from WhiteListUtils.isHomeScanEnable.
     */
    @BindView(R.id.ibtn_scan_qrcode)
    public AppCompatImageButton mIbtnScanQrcode;
    @BindView(R.id.iv_tft)
    public ImageView mIvTft;
    @BindView(R.id.iv_union)
    public ImageView mIvUnion;
    @BindView(R.id.pb_loading)
    public ProgressBar mPbLoading;
    @BindView(R.id.btn_view_all_shops)
    public View btnViewAllShops;

    /**
     * 当前显示模式.
     */
    private ShowType currentShowType;
    /**
     * 当前可用支付方式.
     */
    private List<DcepQrcodeEnableResult.PayType> currentPayChannels;

    /**
     * 当前正在使用的支付方式.
     */
    private DcepQrcodeEnableResult.PayType currentPayChannel;

    /**
     * 支付信息.
     */
    private DcepPayMessage currentPayMessage;

    /**
     * Created on the first showLoading and reused after that; hideLoading does nothing before that
     * first call.
     */
    private LoadingV2Dialog loadingDialog;

    /**
     * 支付中-倒计时 Dialog.
     */
    private PayingDialog payingDialog;

    /**
     * 输入验证码弹框.
     */
    private InputVerifyCodeBottomDialog mInputVerifyCodeBottomDialog;
    /**
     * 条形码dialog.
     */
    private BarCodePopupWindow barCodePopupWindow;
    /**
     * Its rows are rebuilt by updateMoreDialog just before each show, so they follow the latest
     * channel list.
     */
    private PopupBottomSelectDialog popupBottomSelectDialog;
    /**
     * Decoded once in initData and passed to every QR render.
     */
    private Bitmap bitmapLogo;
    /**
     * Set by onTftWalletPayConfirm. showInputVerifyCodeDialog returns early while it is null, and
     * showInputPayPasswordDialog reads its amount and tft value, so it must be set before either
     * of them runs.
     */
    private PayConfirmData mWalletPayConfirmData;
    /**
     * A single instance reused for every opening; its items are replaced each time by
     * showSwicthPaymentTypeDialog.
     */
    private SwitchDcepQrcodePaymentDialogFragment switchDcepQrcodePaymentDialogFragment;

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Screenshots stay blocked while the code is visible; onDestroy allows them again and
        // stops the brightness ramp.
        ScreenHelper.disallowScreenshot(this);
        ScreenHelper.keepWake(this);
        ScreenHelper.smoothIncreaseBrightness(this);
        mToolbar.setTitle(R.string.title_consumption_qrcode);
        mIbtnScanQrcode.setVisibility(WhiteListUtils.isHomeScanEnable() ? View.VISIBLE : View.GONE);
        barCodePopupWindow = new BarCodePopupWindow(this);
        barCodePopupWindow.setOnDismissListener(() -> {

        });
        popupBottomSelectDialog = new PopupBottomSelectDialog(this);
        switchDcepQrcodePaymentDialogFragment = new SwitchDcepQrcodePaymentDialogFragment();
        bitmapLogo = BitmapFactory.decodeResource(getResources(), R.drawable.icon_logo_circle);
        // Picking the item already marked as default only closes the sheet. Any other pick sends
        // that item's PayType to the presenter so it can become the default channel.
        switchDcepQrcodePaymentDialogFragment.setOnItemSelectedListener((position, item, view) -> {
            switchDcepQrcodePaymentDialogFragment.dismiss();
            if (item.isAsDefault()) {
                return;
            }
            mPresenter.updateDefaultPaymentType(((BasePayMethodWrapper) item).getPayType());
        });
        // The socket is opened once here. onStart resumes it, onStop pauses it and onDestroy
        // destroys it.
        mPresenter.initWebSocket();
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        // Lets the page draw under the system bars with stable insets, then returns the layout
        // resource to inflate.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        return R.layout.activity_consumption_qrcode;
    }

    /**
     * The scan button does not open the scanner itself. It asks the presenter for the bound wallet
     * list, which comes back through showDcepWalletList and then goes to openScanQrCode.
     */
    @OnClick({R.id.btn_more, R.id.btn_view_all_shops, R.id.ibtn_scan_qrcode, R.id.rl_business_map})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_more:
                showMoreDialog();
                break;
            case R.id.btn_view_all_shops:
                ARouter.getInstance().build("/Tft/consumptionCodeMerchantList").navigation();
                break;

            case R.id.ibtn_scan_qrcode:
                mPresenter.queryOpenDcepWalletList();
                break;
            case R.id.rl_business_map:
                ARouter.getInstance().build("/Tft/dcep_business_map").navigation();
                break;

            default:
                break;
        }
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the component with this activity as the contract view and injects this activity's
        // fields, including mPresenter.
        DaggerConsumptionQrcodeComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    /**
     * Not-open state: the panel button either asks to open the DCEP code or starts the wallet
     * payment code opening action, depending on type.
     */
    @Override
    public void showNotOpen(ConsumptionCodeType type) {
        this.currentShowType = ShowType.NOT_OPEN;
        onCutWall();
        mLlState.setGravity(Gravity.CENTER_HORIZONTAL);
        mLlState.setVisibility(VISIBLE);
        mIvQuickPass.setVisibility(GONE);
        mLlQrcode.setVisibility(GONE);
        mIvState.setImageResource(R.drawable.ic_placeholder_payment_code);
        mTvStateMessage.setText(R.string.payment_code_not_open);
        mBtnStateOperate.setVisibility(VISIBLE);
        // A null type falls back to WALLET for the button label and its action.
        mBtnStateOperate.setText(getString((type == null ? ConsumptionCodeType.WALLET : type).operateRequestId));
        // The listener captures type, so the button acts on the type passed to the latest
        // showNotOpen call. DCEP goes to updateQrcodeEnable(true), WALLET runs
        // OpenPaymentCodeAction, and any other value does nothing.
        final View.OnClickListener onClickListener = view -> {
            switch (type == null ? ConsumptionCodeType.WALLET : type) {
                case DCEP:
                    updateQrcodeEnable(true);
                    break;
                case WALLET:
                    Router.doAction(this, new OpenPaymentCodeAction());
                    break;
                default:
                    break;
            }
        };
        mBtnStateOperate.setOnClickListener(onClickListener);
    }

    /**
     * Error state: the button runs the caller's Runnable on every tap, so the retry behaviour
     * belongs to whoever calls this.
     */
    @Override
    public void showPageError(String msg, Runnable run) {
        this.currentShowType = ShowType.ERROR;
        onCutWall();
        mLlState.setGravity(Gravity.CENTER_HORIZONTAL);
        mIvQuickPass.setVisibility(GONE);
        mLlState.setVisibility(VISIBLE);
        mLlQrcode.setVisibility(GONE);
        mIvState.setImageResource(R.drawable.ic_placeholder_loading_fail);
        mTvStateMessage.setText(msg);
        mBtnStateOperate.setVisibility(VISIBLE);
        mBtnStateOperate.setText(getString(R.string.click_to_refresh));
        mBtnStateOperate.setOnClickListener(view -> run.run());
    }

    /**
     * Only stores the list and the current channel; it does not redraw. They are read later by the
     * "more" menu and its clicks, by the switch sheet, and by the DCEP cancel paths, which refresh
     * only when currentPayChannel is set.
     */
    @Override
    public void updatePayChannels(List<DcepQrcodeEnableResult.PayType> payTypes, DcepQrcodeEnableResult.PayType current) {
        this.currentPayChannels = payTypes;
        this.currentPayChannel = current;
    }

    /**
     * Turns top-level entries into sheet items in order. Groups recurse through adaptToGroup,
     * which calls adapt on their children, and a null list gives an empty list. Example:
     * [DCEP_GROUP with 2 children, one plain channel] becomes [group holding 2 methods plus the
     * add entry, method].
     */
    @NonNull
    private List<QrcodePayMethod.IPayMethodItem> adapt(List<DcepQrcodeEnableResult.PayType> payTypes, DcepQrcodeEnableResult.PayType current) {
        List<QrcodePayMethod.IPayMethodItem> items = new ArrayList<>();
        if (payTypes == null) {
            return items;
        }
        for (DcepQrcodeEnableResult.PayType payType : payTypes) {
            if (payType.isGroup()) {
                items.add(adaptToGroup(payType, current));
            } else {
                items.add(adaptToMethod(payType));
            }
        }
        return items;
    }

    /**
     * Chooses the group icon and open action from the payType string, then fills the name,
     * children and the selected channel.
     */
    private QrcodePayMethod.IPayMethodGroup adaptToGroup(DcepQrcodeEnableResult.PayType payType, DcepQrcodeEnableResult.PayType current) {
        PayMethodGroupWrapper wrapper = new PayMethodGroupWrapper(payType);
        QrcodePayMethod.IPayMethodFunction function = null;
        int iconResId;
        // The DCEP group gets an "add payment channel" entry and an open action that starts adding
        // a DCEP channel.
        if ("DCEP_GROUP".equals(payType.getPayType())) {
            iconResId = R.drawable.ic_payment_code_icon_dcep;
            function = new QrcodePayMethod.IPayMethodFunction() {
                @Override
                public int getIconResId() {
                    return R.drawable.ic_payment_code_plus;
                }

                @Override
                public String getName() {
                    return getString(R.string.add_payment_channel);
                }

                @Override
                public String getIconUrl() {
                    return null;
                }

                @Override
                public boolean executeFunction() {
                    return false;
                }
            };
            Runnable run = ConsumptionQrcodeActivity.this::toAddMoreDcepPayChannel;
            wrapper.setOpenRunnable(run);
        } else {
            // The WALLET group opens the wallet payment code. Any other group gets the help icon
            // and keeps a null open runnable.
            if ("WALLET_GROUP".equals(payType.getPayType())) {
                iconResId = R.drawable.ic_payment_code_rmb_symbol;
                wrapper.setOpenRunnable(() -> Router.doAction(this, new OpenPaymentCodeAction()));
            } else {
                iconResId = R.drawable.ic_payment_setting_action_help;
            }
        }
        wrapper.setIconResId(iconResId);
        wrapper.setName(payType.getPayTypeDesc());
        wrapper.setChildren(adapt(payType.getChild(), current));
        // Only a group flagged as default shows the current channel as its selection; every other
        // group gets null.
        wrapper.setCurrentSelected(payType.isDefault() ? adaptToMethod(current) : null);
        if (function != null) {
            // Appended after adapt has filled the children, so the add entry is always the last
            // item in the DCEP group.
            wrapper.getChildren().add(function);
        }
        return wrapper;
    }

    /**
     * Copies the logo URL, description and default flag into a method wrapper; iconResId is left
     * at 0.
     */
    @NonNull
    private static QrcodePayMethod.IPayMethod adaptToMethod(DcepQrcodeEnableResult.PayType payType) {
        PayMethodWrapper wrapper = new PayMethodWrapper(payType);
        wrapper.setIconUrl(payType.getLogoUrl());
        wrapper.setName(payType.getPayTypeDesc());
        wrapper.setDefault(payType.isDefault());
        return wrapper;
    }

    /**
     * Bind-channel state: the one state page painted with onCutWhite, and its button starts adding
     * a DCEP channel.
     */
    @Override
    public void showNeedBindPaymentType() {
        this.currentShowType = ShowType.NONE_PAY_CHANNELS;
        onCutWhite();
        mLlState.setGravity(Gravity.CENTER_HORIZONTAL);
        mIvQuickPass.setVisibility(GONE);
        mLlState.setVisibility(VISIBLE);
        mLlQrcode.setVisibility(GONE);
        mIvState.setImageResource(R.drawable.ic_payment_code_null);
        mTvStateMessage.setText(R.string.please_bind_your_payment_type);
        mBtnStateOperate.setVisibility(VISIBLE);
        mBtnStateOperate.setText(getString(R.string.bind_now));
        mBtnStateOperate.setOnClickListener(this::onBindPaymentTypeClick);
    }

    /**
     * Real-name state: the button opens the real-name guide page.
     */
    @Override
    public void showNeedRealName() {
        this.currentShowType = ShowType.NEED_REALNAME;
        onCutWall();
        mLlState.setGravity(Gravity.CENTER_HORIZONTAL);
        mIvQuickPass.setVisibility(GONE);
        mLlState.setVisibility(VISIBLE);
        mLlQrcode.setVisibility(GONE);
        mIvState.setImageResource(R.drawable.ic_payment_code_real_name);
        mTvStateMessage.setText(R.string.need_to_perform_real_name_authentication);
        mBtnStateOperate.setVisibility(VISIBLE);
        mBtnStateOperate.setText(getString(R.string.go_verify));
        mBtnStateOperate.setOnClickListener(view -> ARouter.getInstance().build("/Tft/GuideToRealname").navigation());
    }

    public void onBindPaymentTypeClick(View view) {
        toAddMoreDcepPayChannel();
    }

    /**
     * Loading state: the panel is centred both ways and the button is hidden, so nothing can be
     * tapped while it shows.
     */
    @Override
    public void showPageLoading() {
        this.currentShowType = ShowType.LOADING;
        onCutWall();
        mLlState.setGravity(Gravity.CENTER);
        mLlState.setVisibility(VISIBLE);
        mIvQuickPass.setVisibility(GONE);
        mLlQrcode.setVisibility(GONE);
        mIvState.setImageResource(R.drawable.ic_placeholder_loading);
        mTvStateMessage.setText(R.string.loading);
        mBtnStateOperate.setVisibility(GONE);
    }

    /**
     * Updates only the quick-pass icon and the code text. The QR and barcode bitmaps are redrawn
     * only by showQrcode.
     */
    @Override
    public void updateCode(String code, int quickPassIconRes) {
        if (quickPassIconRes > 0) {
            mIvQuickPass.setImageResource(quickPassIconRes);
            mIvQuickPass.setVisibility(VISIBLE);
        } else {
            mIvQuickPass.setVisibility(GONE);
        }
        mTvCode.setText(code);
    }

    /**
     * Switches to the code panel, fills in the channel row, picks the page colours by wallet or
     * non-wallet, then draws the code and attaches the tap handlers.
     */
    @Override
    public void showQrcode(String barcode, int quickPassIconRes, DcepQrcodeEnableResult.PayType payType) {
        this.currentShowType = ShowType.QRCODE;
        mLlState.setVisibility(GONE);
        mLlQrcode.setVisibility(VISIBLE);
        if (quickPassIconRes > 0) {
            mIvQuickPass.setImageResource(quickPassIconRes);
            mIvQuickPass.setVisibility(VISIBLE);
        } else {
            mIvQuickPass.setVisibility(GONE);
        }

        // Icon from getPayMethodIcon: wallet, non-wallet without a logo, or non-wallet with a
        // logo.
        int iconRes = getPayMethodIcon(payType);
        mIvPaymentChannel.setImageResource(iconRes);
        mTvPaymentChannelName.setText(
                getResources().getString(R.string.payment_channel_name, payType.getPayTypeDesc()));
        mTvPaymentChannelDesc.setText(payType.getRemark());
        mTvPaymentChannelDesc.setVisibility(TextUtils.isEmpty(payType.getRemark()) ? GONE : VISIBLE);
        if (payType.isWallet()) {
            onCutBlack();
        } else {
            onCutRed();
        }
        // The text, the popup and both images all get the same barcode string.
        mTvCode.setText(barcode);
        barCodePopupWindow.setContent(barcode);
        // Posted so the renders run after layout, because renderQrcode and renderBarcode size
        // their bitmaps from measured sizes, which can still be 0 before the view has been
        // measured.
        mIvQrcode.post(() -> renderQrcode(barcode));
        mIvBarcode.post(() -> renderBarcode(barcode));
        mIvBarcode.setOnClickListener(this::onBarcodePopupClick);
        mVPaymentType.setOnClickListener(this::onSwitchPaymentTypeClick);
    }

    @Override
    public void showInputVerifyCodeDialog() {
        // Created once and reused; its listeners are attached only on first creation.
        // The dialog tells why the code is asked from the payment it confirms.
        if (mWalletPayConfirmData == null) {
            return;
        }
        // The first call builds the dialog from the stored confirm data and shows it. Later calls
        // only run setButtonWait on the open instance.
        if (mInputVerifyCodeBottomDialog == null) {
            mInputVerifyCodeBottomDialog = InputVerifyCodeBottomDialog.newInstance(mWalletPayConfirmData);
            mInputVerifyCodeBottomDialog.setOnFinishInput(this::handleVerifyCodeSubmit);
            mInputVerifyCodeBottomDialog.setOnResendSmsListener(this::handleResendVerifyCode);
            mInputVerifyCodeBottomDialog.show(getSupportFragmentManager(), "inputVerifyCodeDialog");
        } else {
            mInputVerifyCodeBottomDialog.setButtonWait();
        }
    }

    @Override
    public void hideLoading() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    /**
     * Shows the same lazily created instance each time.
     */
    @Override
    public void showLoading() {
        if (loadingDialog == null) {
            loadingDialog = LoadingV2Dialog.newInstance();
        }
        loadingDialog.show(getSupportFragmentManager());
    }

    /**
     * Shows the error inside the code dialog when it exists, or as a plain message otherwise.
     */
    @Override
    public void getVerifyCodeFailure(String msg) {
        if (mInputVerifyCodeBottomDialog != null) {
            mInputVerifyCodeBottomDialog.showErrorMessage(msg);
        } else {
            showMessage(msg);
        }
    }

    @Override
    public void checkVerifyCodeSuccess() {
        // The code checked out: the payment goes on with the payment password.
        hideLoading();
        // The field is cleared so the next showInputVerifyCodeDialog builds a new dialog from the
        // current confirm data. dismissAllowingStateLoss still works after the activity state is
        // saved.
        if (mInputVerifyCodeBottomDialog != null) {
            mInputVerifyCodeBottomDialog.dismissAllowingStateLoss();
            mInputVerifyCodeBottomDialog = null;
        }
        showInputPayPasswordDialog();
    }

    /**
     * Sends the code first, then shows loading; checkVerifyCodeSuccess or checkVerifyCodeFailure
     * hides it again.
     */
    private void handleVerifyCodeSubmit(String verifyCode) {
        mPresenter.checkVerifyCode(verifyCode);
        showLoading();
    }

    /**
     * Called only from the dialog's own resend listener, so mInputVerifyCodeBottomDialog is set at
     * this point.
     */
    private void handleResendVerifyCode(View v) {
        mInputVerifyCodeBottomDialog.setButtonWait();
        mPresenter.getVerifyCode();
    }

    /**
     * Hides loading first, then shows the error inside the code dialog if it exists, or as a plain
     * message.
     */
    @Override
    public void checkVerifyCodeFailure(String msg) {
        hideLoading();
        if (mInputVerifyCodeBottomDialog != null) {
            mInputVerifyCodeBottomDialog.showErrorMessage(msg);
        } else {
            showMessage(msg);
        }
    }

    /**
     * 提示去充值.
     */
    private void tipsShouldRechargeTftBalance(String amount) {
        CommonDialog commonDialog = CommonDialog.getInstance();
        commonDialog.setDefaultNegative()
                .setContentText(getString(R.string.recharge_tft_balance_format, amount))
                .setPostiveText(getString(R.string.go_pay), ConsumptionQrcodeActivity::openAccountRechargeFromDialog)
                .show(getSupportFragmentManager());
    }

    /**
     * 余额不足，提示去充值.
     */
    @Override
    public void handleInsufficientBalance(String msg) {
        // The positive button goes to handleRechargeDialog; the default negative button just
        // closes the dialog.
        CommonDialog commonDialog = CommonDialog.getInstance();
        commonDialog.setDefaultNegative()
                .setContentText(msg)
                .setPostiveText(getString(R.string.go_pay), this::handleRechargeDialog)
                .show(getSupportFragmentManager());
    }

    /**
     * Closes the dialog, then opens the recharge page inside the in-app web route with a fixed
     * openAccountType query.
     */
    private void handleRechargeDialog(CommonDialog dialog) {
        dialog.dismiss();
        ARouter.getInstance().build("/Tft/Web")
                .withString("web_view_url", "https://assets.example/prod/eAccount/index.html#/recharge?openAccountType=3")
                .navigation(this);
    }

    /**
     * The barcode fills the full measured width and height of its view.
     */
    private void renderBarcode(String code) {
        int width = mIvBarcode.getMeasuredWidth();
        int height = mIvBarcode.getMeasuredHeight();
        Bitmap image = TftQrImage.createBarCodeImage(code, width, height);
        mIvBarcode.setImageBitmap(image);
    }

    /**
     * The QR image is square, with side min(width, height); for example a 600×540 view gives a
     * 540×540 bitmap.
     */
    private void renderQrcode(String code) {
        int width = mIvQrcode.getMeasuredWidth();
        int height = mIvQrcode.getMeasuredHeight();
        int size = Math.min(width, height);
        Bitmap image = TftQrImage.createQRImage(code, size, bitmapLogo);
        mIvQrcode.setImageBitmap(image);
    }

    /**
     * Restores screenshots and stops the brightness ramp, then removes every handler message so no
     * refresh or timeout runs after destroy. The presenter is null-checked before its socket is
     * destroyed.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        ScreenHelper.allowScreenshot(this);
        ScreenHelper.stopSmoothIncreaseBrightness(this);
        this.handler.removeCallbacksAndMessages(null);
        if (mPresenter != null) {
            mPresenter.destroyWebSocket();
        }
    }

    /**
     * Gives the contract this activity's own lifecycle.
     */
    @Override
    public Lifecycle provideLifecycle() {
        return getLifecycle();
    }

    /**
     * "Go set up" opens the set-password flow. The other button closes the dialog and finishes the
     * activity, because no payment can go on without a password.
     */
    @Override
    public void onNeedSetupPayPassword() {
        CommonDialog.getInstance()
                .setPostiveText(getString(R.string.goto_setup), ConsumptionQrcodeActivity::openSetPayPasswordFromDialog)
                .setNegativeText(getString(R.string.next), this::closeOnSetupPayPassword)
                .setContentText(getString(R.string.payment_password_is_not_set_please_set_first))
                .show(getSupportFragmentManager(), TAG_DIALOG_SET_PAY_PASSWORD);
    }

    /**
     * Static so it can be passed as a method reference; it closes the dialog and then opens the
     * code step with the set-password origin.
     */
    private static void openSetPayPasswordFromDialog(CommonDialog dialog) {
        dialog.dismiss();
        ARouter.getInstance().build("/Tft/newSetTpGetCode")
                .withString("activity_from_type", "activity_from_set_tp")
                .navigation();
    }

    /**
     * With init true it replaces any visible paying dialog with a new one, restarts the timeout at
     * 30 × 1000 = 30 000 ms and shows it. With init false it cancels the timeout and closes the
     * dialog if it is showing. With init false and no dialog yet, it returns without doing
     * anything.
     */
    @Override
    public void showPayingDialog(boolean init) {
        if (init) {
            if (payingDialog != null && payingDialog.isShowing()) payingDialog.dismissAllowingStateLoss();
            payingDialog = new PayingDialog();
            // Removing the message first makes sure only one timeout is pending, so each new
            // payment gets a full 30 seconds.
            handler.removeMessages(WHAT_PAYING_DIALOG_TIMEOUT);
            //  跟随界面销毁
            handler.sendEmptyMessageDelayed(WHAT_PAYING_DIALOG_TIMEOUT, PAYING_TIME_OUT_SECONDS * 1000);
        }
        if (payingDialog == null) {
            return;
        }
        if (!init) {
            // The result arrived: the paying dialog closes.
            handler.removeMessages(WHAT_PAYING_DIALOG_TIMEOUT);
            if (payingDialog.isShowing()) {
                payingDialog.dismissAllowingStateLoss();
            }
            return;
        }
        // Guards against showing the same fragment twice.
        if (!payingDialog.isShowing()) {
            payingDialog.show(getSupportFragmentManager());
        }
    }

    /**
     * 密码输入弹窗关闭且未确认时，取消支付并刷码.
     */
    public void onPasswordDialogDismissed(boolean[] hasConfirmed, DcepPayMessage payMessage, DialogInterface dialogInterface) {
        // hasConfirmed is a one-element array shared with the confirm lambda. submitDcepPassword
        // sets it before dismissing, so only a dismissal without a confirm cancels the payment and
        // refreshes the code.
        if (!hasConfirmed[0]) {
            mPresenter.cancelDcepPay(payMessage);
            if (currentPayChannel != null) {
                refreshQrcode();
            }
        }
    }

    /**
     * The flag is set before dismiss, so the dismiss listener sees the confirm and does not
     * cancel. The message is kept in currentPayMessage.
     */
    public void submitDcepPassword(boolean[] hasConfirmed, InputPasswordBottomSheetDialog dialog, DcepPayMessage payMessage, CharSequence pwd) {
        hasConfirmed[0] = true;
        dialog.dismiss();
        this.currentPayMessage = payMessage;
        mPresenter.dcepPay(payMessage, pwd.toString());
    }

    /**
     * "Next" on the set-password prompt leaves the screen.
     */
    public void closeOnSetupPayPassword(CommonDialog dialog) {
        dialog.dismiss();
        finish();
    }

    /**
     * Builds a new password sheet and a new confirm flag on every call, so a retry never reuses
     * the earlier sheet's state.
     */
    @Override
    public void onConfirmPassword(DcepPayMessage payMessage) {
        InputPasswordBottomSheetDialog dialog = new InputPasswordBottomSheetDialog();
        boolean[] hasConfirmed = new boolean[]{false};
        dialog.setLeftIcon(payMessage.getPayTypeInfo().getLogoUrl());
        dialog.setTitle(payMessage.getPayTypeInfo().getPayTypeDesc());
        dialog.setAmount(payMessage.getTranBalance().toString());
        dialog.setOnDismissListener(dialogInterface -> onPasswordDialogDismissed(hasConfirmed, payMessage, dialogInterface));
        dialog.setOnConfirmListener((dialog1, pwd) -> submitDcepPassword(hasConfirmed, dialog1, payMessage, pwd));
        dialog.show(getSupportFragmentManager());
    }

    /**
     * A failure message is passed back as the payment to confirm, so a retry reopens the password
     * sheet for the same payment.
     */
    public void retryDcepPassword(DcepPayFailMessage data, CommonDialog dial) {
        dial.dismiss();
        onConfirmPassword(data);
    }

    /**
     * Closes the failure dialog, cancels that payment through the presenter and refreshes the code
     * when a channel is set.
     */
    public void cancelFailedDcepPay(DcepPayFailMessage data, CommonDialog dial) {
        dial.dismiss();
        // 取消支付并刷码
        mPresenter.cancelDcepPay(data);
        if (currentPayChannel != null) {
            refreshQrcode();
        }
    }

    /**
     * The failure text comes from the message; retry and cancel both close this dialog before they
     * act.
     */
    @Override
    public void onPayFailed(DcepPayFailMessage data) {
        CommonDialog commonDialog = CommonDialog.getInstance();
        commonDialog.setContentText(data.getText())
                .setPostiveText(getString(R.string.retry), dialog -> {
                    retryDcepPassword(data, dialog);
                })
                .setNegativeText(getString(R.string.cancel_pay), dialog -> cancelFailedDcepPay(data, dialog))
                .show(getSupportFragmentManager());
    }

    /**
     * Cancels the pending timeout and closes the paying dialog, shows success, then refreshes,
     * which also restarts the 30 000 ms cycle.
     */
    @Override
    public void onPaySuccess(DcepPaySuccessMessage data) {
        handler.removeMessages(WHAT_PAYING_DIALOG_TIMEOUT);
        if (payingDialog != null) {
            payingDialog.dismiss();
        }
        CommonDialog.getInstance()
                .setContentText(getString(R.string.pay_success))
                .setPostiveText(getString(R.string.complete_payment), CommonDialog::dismiss)
                .show(getSupportFragmentManager());
        refreshQrcode();
    }

    @Override
    public void onTftWalletPayConfirm(PayConfirmData data) {
        // The code is refreshed first, then the confirm data is stored, and only then is the
        // password sheet opened, because the sheet reads that data.
        refreshQrcode();
        this.mWalletPayConfirmData = data;
        showInputPayPasswordDialog();
    }

    /**
     * 检查是否已设置支付密码.
     */
    private boolean checkPayPassword() {
        // Reads the flag from the presenter; this activity keeps no copy of it.
        return mPresenter.isPayPasswordSet();
    }

    /**
     * 调用支付密码输入框.
     */
    private void showInputPayPasswordDialog() {
        // Without a payment password it shows loading and finishes the activity instead of opening
        // the sheet.
        boolean checkPayPassword = checkPayPassword();
        if (checkPayPassword) {
            InputPasswordBottomSheetDialog dialog = new InputPasswordBottomSheetDialog();
            // The drawable id is passed as its decimal string because setLeftIcon takes a String.
            dialog.setLeftIcon(String.valueOf(R.drawable.ic_account_open_tft));
            dialog.setTitle("Wallet");
            dialog.setAmount(mWalletPayConfirmData.getAmt().toString());
            boolean[] hasConfirmed = new boolean[]{false};
            dialog.setOnDismissListener(dialogInterface -> refreshQrcodeOnPayDialogDismiss(hasConfirmed, dialogInterface));
            // Read once, so this sheet pays the tft value of the confirm data that was current
            // when it opened.
            String tft = mWalletPayConfirmData.getTft().toString();
            dialog.setOnConfirmListener((dialog1, pwd) -> {
                submitWalletPassword(hasConfirmed, dialog1, tft, pwd);
            });

            dialog.show(getSupportFragmentManager());
        } else {
            showLoading();
            finish();
        }
    }

    /**
     * Dismissing without a confirm refreshes the code; after a confirm, the refresh waits for
     * onTftWalletPayResult.
     */
    public void refreshQrcodeOnPayDialogDismiss(boolean[] hasConfirmed, DialogInterface dialogInterface) {
        if (!hasConfirmed[0]) {
            refreshQrcode();
        }
    }

    /**
     * Uses dismissAllowingStateLoss, then opens the code step with the forgot-password origin.
     */
    private static void openForgetPayPasswordFromDialog(CommonDialog dialog) {
        dialog.dismissAllowingStateLoss();
        ARouter.getInstance().build("/Tft/newSetTpGetCode")
                .withString("activity_from_type", "activity_from_forget_tp")
                .navigation();
    }

    /**
     * Sets the flag before dismiss, then sends the password to the presenter as an MD5 hash made
     * by Md5Util.
     */
    public void submitWalletPassword(boolean[] hasConfirmed, InputPasswordBottomSheetDialog dialog, String tft, CharSequence text) {
        hasConfirmed[0] = true;
        dialog.dismiss();
        mPresenter.walletPay(tft, Md5Util.encodeMd5(text.toString()));
    }

    /**
     * "Forgot password" opens the reset flow. "Retry" reopens the password sheet with the stored
     * confirm data.
     */
    @Override
    public void onWalletPayPasswordError(String msg) {
        CommonDialog commonDialog = CommonDialog.getInstance();
        commonDialog.setContentText(msg)
                .setNegativeText(getString(R.string.forget_password), ConsumptionQrcodeActivity::openForgetPayPasswordFromDialog)
                .setPostiveText(getString(R.string.retry), this::retryWalletPayPassword).show(getSupportFragmentManager());
    }

    public void retryWalletPayPassword(CommonDialog dialog) {
        dialog.dismissAllowingStateLoss();
        showInputPayPasswordDialog();
    }

    /**
     * Success shows a dialog and failure a toast; any other result shows neither. The code is
     * refreshed in every case.
     */
    @Override
    public void onTftWalletPayResult(PayResultData data) {

        if (data.isPaySuccess()) { // 支付成功
            CommonDialog.getInstance()
                    .setContentText(getString(R.string.pay_success))
                    .setPostiveText(getString(R.string.complete_payment), CommonDialog::dismiss)
                    .show(getSupportFragmentManager());
        } else if (data.isPayFailure()) { // 支付失败
            Toast.makeText(this, getString(R.string.pay_fail), Toast.LENGTH_SHORT).show();
        }
        refreshQrcode();
    }

    /**
     * Static helper that closes the dialog before opening the recharge route.
     */
    private static void openAccountRechargeFromDialog(CommonDialog dialog) {
        dialog.dismiss();
        ARouter.getInstance().build("/Tft/AccountRecharge")
                .navigation();
    }

    /**
     * Builds one row per channel in list order, then one extra row. Row i for i < size maps to
     * channel i in the click handler. Example: [wallet, DCEP] gives 3 rows, and row 2 leads to
     * toAddMoreDcepPayChannel.
     */
    private void updateMoreDialog() {
        if (currentPayChannels == null || currentPayChannels.isEmpty()) {
            return;
        }
        List<String> items = new ArrayList<>();
        for (DcepQrcodeEnableResult.PayType payType : currentPayChannels) {
            if (payType.isWallet()) {
                items.add(getString(R.string.view_tft_payment_code_usage));
            } else {
                items.add(getString(R.string.payment_code_close_format,
                        payType.getPayTypeDesc()));
            }
        }
        // This last row's index equals the channel count, which PopupSelectConfig2 sends to its
        // else branch.
        items.add(getString(R.string.unbind_payment_type));
        popupBottomSelectDialog.setAdapterWith(items, new PopupSelectConfig2(this));
    }

    /**
     * 显示更多dialog.
     */
    private void showMoreDialog() {
        // With no channels stored the menu stays closed.
        if (currentPayChannels == null || currentPayChannels.isEmpty()) {
            return;
        }
        updateMoreDialog();
        popupBottomSelectDialog.show(getWindow());
    }

    /**
     * Click handler for the "more" menu. It reads currentPayChannels at click time, not at show
     * time.
     */
    private class PopupSelectConfig2 implements PopupBottomSelectDialog.SimpleAdapter.Config<String> {

        private final ConsumptionQrcodeActivity activity;

        public PopupSelectConfig2(ConsumptionQrcodeActivity activity) {
            this.activity = activity;
        }

        @Override
        public String convert(String item) {
            return item;
        }

        @Override
        public void onClick(int index, String item) {
            // The size is recomputed at click time because updatePayChannels may have replaced the
            // list since the menu was built.
            int size = currentPayChannels == null || currentPayChannels.isEmpty() ? 0 : currentPayChannels.size();
            if (index < size) {
                if (currentPayChannels.get(index).isWallet()) {
                    viewUseHelp();
                } else {
                    updateQrcodeEnable(false);
                }
            } else {
                toAddMoreDcepPayChannel();
            }
        }
    }

    private void viewUseHelp() {
        ARouter.getInstance().build("/Tft/Web")
                .withString("web_view_url", "https://assets.example/prod/help/101612/index.html")
                .navigation();
    }

    /**
     * Asks for confirmation first. Opening calls presenter.open with an empty string right away;
     * closing first asks for the payment password.
     */
    private void updateQrcodeEnable(boolean open) {
        CommonDialog commonDialog = CommonDialog.getInstance();
        commonDialog.setContentText(getString(open ? R.string.qrcode_change_to_qrcode_open : R.string.qrcode_change_to_qrcode_close))
                .setNegativeText(getString(R.string.cancel), CommonDialog::dismiss)
                .setPostiveText(getString(open ? R.string.open_payment_code : R.string.close_payment_code), dialog -> {
                    if (open) {
                        dialog.dismiss();
                        mPresenter.open("");
                    } else { // 弹出密码框
                        // The only call to handleQrcodeEnablePassword is here, in the else branch,
                        // so it always runs with open false and ends in presenter.close.
                        InputPasswordBottomSheetDialog dialog2 = new InputPasswordBottomSheetDialog();
                        dialog2.setOnConfirmListener((dialog1, text) -> {
                            handleQrcodeEnablePassword(dialog1, open, text);
                        });
                        dialog2.show(getSupportFragmentManager());
                    }
                })
                .show(getSupportFragmentManager());
    }

    private void handleQrcodeEnablePassword(InputPasswordBottomSheetDialog dialog1, boolean open, CharSequence text) {
        dialog1.dismiss();
        if (open) {
            mPresenter.open(text.toString());
        } else {
            mPresenter.close(text.toString());
        }
    }

    /**
     * 添加DCEP支付渠道.
     */
    private void toAddMoreDcepPayChannel() {
        // Starts the add-DCEP-channel action through the dynamic router.
        Router.doAction(this, new DcepAction());
    }

    /**
     * 打开扫一扫页面.
     *
     * @param dcepQrcodePayChannels 已经绑定的钱包数据
     */
    @SuppressLint("CheckResult")
    private void openScanQrCode(ArrayList<DcepQrcodePayChannel> dcepQrcodePayChannels) {
        // With no bound wallets it offers binding instead of the scanner. Otherwise it asks for
        // the camera permission before opening the scan route.
        if (dcepQrcodePayChannels == null || dcepQrcodePayChannels.isEmpty()) {
            CommonDialog.getInstance()
                    .setPostiveText(getString(R.string.goto_bind), dialog -> {
                        dialog.dismiss();
                        toAddMoreDcepPayChannel();
                    })
                    .setNegativeText(getResources().getString(R.string.cancel), CommonDialog::dismiss)
                    .setContentText(getString(R.string.unbind_decp_pay_channels))
                    .show(getSupportFragmentManager());
            return;
        }
        RxPermissions rxPermissions = new RxPermissions(this);
        rxPermissions.requestEach(
                Manifest.permission.CAMERA
        ).subscribe(permission -> {
            // Granted: the bound channels go to the scan page as a parcelable list. Denied: a
            // dialog offers to open the app's permission settings.
            if (permission.granted) {
                ARouter.getInstance().build("/Tft/SCAN_QRCODE")
                        .withParcelableArrayList("dcep_pay_channel", dcepQrcodePayChannels)
                        .navigation();
            } else {
                //监听拒绝权限
                CommonDialog commonDialog = CommonDialog.getInstance();
                commonDialog
                        .setContentText(getString(R.string.not_have_camera_permission))
                        .setDefaultNegative()
                        .setPostiveText(getString(R.string.ensure), diaLog -> {
                            diaLog.dismiss();
                            PermissionUtils.gotoPermissionSettings(this);
                        })
                        .show(getSupportFragmentManager());
            }
        });
    }

    /**
     * Presenter reply to queryOpenDcepWalletList from the scan button.
     */
    @Override
    public void showDcepWalletList(ArrayList<DcepQrcodePayChannel> dcepQrcodePayChannels) {
        openScanQrCode(dcepQrcodePayChannels);
    }


    /**
     * Resumes the socket, then posts an immediate refresh; from there refreshQrcode keeps the 30
     * 000 ms cycle going.
     */
    @Override
    public void onStart() {
        super.onStart();
        if (mPresenter != null) {
            mPresenter.resumeWebSocket();
        }
        // Removing first keeps only one refresh pending when onStart follows a path that already
        // queued one.
        handler.removeMessages(WHAT_REFRESH_QRCODE); // 移除30秒刷新
        handler.sendEmptyMessage(WHAT_REFRESH_QRCODE);
    }

    @Override
    public void onStop() {
        super.onStop();
        if (mPresenter != null) {
            mPresenter.pauseWebSocket();
        }
        // This also drops a pending paying timeout, so a paying dialog left open is not closed by
        // the timeout while the activity is stopped.
        handler.removeCallbacksAndMessages(null);
    }

    /**
     * Opens the switch sheet with the stored channel list and current channel.
     */
    public void onSwitchPaymentTypeClick(View view) {
        showSwicthPaymentTypeDialog(currentPayChannels, currentPayChannel);
    }

    /**
     * Rebuilds the items on every opening, and skips showNow when the fragment is already added,
     * so repeated taps do not add it twice.
     */
    private void showSwicthPaymentTypeDialog(List<DcepQrcodeEnableResult.PayType> payTypes, DcepQrcodeEnableResult.PayType current) {
        switchDcepQrcodePaymentDialogFragment.setData(adapt(payTypes, current));
        if (!switchDcepQrcodePaymentDialogFragment.isAdded())
            switchDcepQrcodePaymentDialogFragment.showNow(getSupportFragmentManager(), "switchPaymentTypeDialog");
    }

    /**
     * Any call restarts the countdown. For example, a call 12 s after a tick moves the next tick
     * to 42 s. It asks the presenter only after rescheduling.
     */
    private void refreshQrcode() {
        this.handler.removeMessages(WHAT_REFRESH_QRCODE);
        this.handler.sendEmptyMessageDelayed(WHAT_REFRESH_QRCODE, 30000);
        if (mPresenter != null) {
            mPresenter.refreshQrcode();
        }
    }


    /** The state pages (loading, not open, error, real name): the light page. */
    private void onCutWall() {
        paintPage(0xFFF5F6F8, 0xFF333333);
    }

    /** The page asking for a payment channel: white. */
    private void onCutWhite() {
        paintPage(0xFFFFFFFF, 0xFF333333);
    }

    /** A code paid by the TFT wallet: the dark page. */
    private void onCutBlack() {
        paintPage(0xFF2B2D33, 0xFFFFFFFF);
    }

    /** A code paid by a digital-RMB wallet: the red page. */
    private void onCutRed() {
        paintPage(0xFFC8161E, 0xFFFFFFFF);
    }

    /**
     * The page view is looked up by id and tinted only if it is found; the toolbar and "more" text
     * are always tinted. Example: onCutBlack passes content 0xFFFFFFFF, so the state text gets
     * 0xFF333333 while the "more" text gets 0xFFFFFFFF.
     */
    private void paintPage(int background, int content) {
        View page = findViewById(R.id.sv_consumption_qrcode);
        if (page != null) {
            page.setBackgroundColor(background);
        }
        mToolbar.setBackgroundColor(background);
        mTvStateMessage.setTextColor(content == 0xFFFFFFFF ? 0xFF333333 : content);
        mBtnMore.setTextColor(content);
    }

    /**
     * Wallet channels get the RMB symbol. Non-wallet channels without a logo URL get the circle
     * icon, and those with one get the TFT icon; the URL itself is not loaded here.
     */
    private static int getPayMethodIcon(DcepQrcodeEnableResult.PayType payType) {
        if (payType.isWallet()) {
            return R.drawable.ic_payment_code_rmb_symbol;
        }
        if (TextUtils.isEmpty(payType.getLogoUrl())) {
            return R.drawable.ic_payment_code_circle;
        }
        return R.drawable.ic_payment_code_tft;
    }

    public void onBarcodePopupClick(View view) {
        barCodePopupWindow.show(getWindow());
    }

    /**
     * Static entry point that runs this activity's refreshQrcode, which also restarts its 30 000
     * ms cycle.
     */
    public static void forceRefreshQrcode(ConsumptionQrcodeActivity consumptionQrcodeActivity) {
        consumptionQrcodeActivity.refreshQrcode();
    }

    /**
     * Single channel item; isAsDefault and isDefault both return the flag set by adaptToMethod.
     */
    public static class PayMethodWrapper extends BasePayMethodWrapper implements QrcodePayMethod.IPayMethod {

        private boolean isDefault;

        public PayMethodWrapper(DcepQrcodeEnableResult.PayType payType) {
            super(payType);
        }

        @Override
        public boolean isAsDefault() {
            return isDefault;
        }

        public void setDefault(boolean aDefault) {
            isDefault = aDefault;
        }

        public boolean isDefault() {
            return isDefault;
        }
    }

    /**
     * Group item. children stays null until setChildren is called, and adaptToGroup always calls
     * it before it adds the optional entry.
     */
    public static class PayMethodGroupWrapper extends BasePayMethodWrapper implements QrcodePayMethod.IPayMethodGroup {

        private List<QrcodePayMethod.IPayMethodItem> children;
        private QrcodePayMethod.IPayMethod currentSelected;
        /**
         * Null for groups other than DCEP_GROUP and WALLET_GROUP.
         */
        private Runnable openRunnable;

        public PayMethodGroupWrapper(DcepQrcodeEnableResult.PayType payType) {
            super(payType);
        }

        @Override
        public @NonNull List<QrcodePayMethod.IPayMethodItem> getChildren() {
            return children;
        }

        public void setChildren(List<QrcodePayMethod.IPayMethodItem> children) {
            this.children = children;
        }

        @Override
        public @Nullable QrcodePayMethod.IPayMethod getCurrentSelected() {
            return this.currentSelected;
        }

        public void setCurrentSelected(QrcodePayMethod.IPayMethod currentSelected) {
            this.currentSelected = currentSelected;
        }

        public void setOpenRunnable(Runnable openRunnable) {
            this.openRunnable = openRunnable;
        }

        @Nullable
        @Override
        public Runnable getOpenRunnable() {
            return openRunnable;
        }
    }

    /**
     * Shared fields for both item kinds. The PayType is fixed at construction and is what the
     * switch listener sends back to the presenter.
     */
    public static class BasePayMethodWrapper {
        private int iconResId;
        private String iconUrl;
        private String name;
        private final DcepQrcodeEnableResult.PayType payType;

        public BasePayMethodWrapper(DcepQrcodeEnableResult.PayType payType) {
            this.payType = payType;
        }

        public DcepQrcodeEnableResult.PayType getPayType() {
            return payType;
        }

        public void setIconUrl(String iconUrl) {
            this.iconUrl = iconUrl;
        }

        public String getIconUrl() {
            return iconUrl;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getName() {
            return name;
        }

        public void setIconResId(int iconResId) {
            this.iconResId = iconResId;
        }

        public int getIconResId() {
            return iconResId;
        }
    }

    /**
     * Set by each state method and by showQrcode, to record which panel is on screen.
     */
    public enum ShowType {
        LOADING,
        NOT_OPEN,
        NONE_PAY_CHANNELS,
        NEED_REALNAME,
        QRCODE,
        ERROR
    }
}
