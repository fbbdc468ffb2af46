/*
 * Shows one bound bank card and lets the user unbind it. initData reads the card and its list
 * position from a Bundle extra, then fills the logo, background and text views. The toolbar's more
 * button opens a bottom sheet whose unbind row either posts the card for verification or asks to
 * unbind directly. A verification success on the event_tag_unbind_card tag calls the presenter's
 * unbindBard, and the presenter answers through unbindCardSuccess, unbindCardFail or
 * accessServerError. On success the activity posts the card's list position on
 * event_tag_my_bank_card and closes.
 */
package com.talvatro.tft.mvp.ui.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.talvatro.tft.BuildConfig;
import com.talvatro.tft.R;
import com.talvatro.tft.app.EventBusHub;
import com.talvatro.tft.app.EventBusTags;
import com.talvatro.tft.app.RouterHub;
import com.talvatro.tft.app.utils.DrawableUtil;
import com.talvatro.tft.di.component.DaggerPersonalComponent;
import com.talvatro.tft.di.module.PersonalModule;
import com.talvatro.tft.mvp.contract.PersonalContract;
import com.talvatro.tft.mvp.model.entity.BankCardInfo;
import com.talvatro.tft.mvp.model.entity.User;
import com.talvatro.tft.mvp.presenter.BankCardInfoDetailPresenter;
import com.talvatro.tft.mvp.ui.widget.CommonToolbar;
import com.talvatro.tft.mvp.ui.widget.dialog.CommonDialog;
import com.talvatro.tft.mvp.ui.widget.dialog.WaitDialog;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.glide.GlideArms;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

/**
 * 银行卡详情
 */
@Route(path = "/Tft/BankCardInfoDetail")
public class BankCardInfoDetailActivity extends BaseActivity<BankCardInfoDetailPresenter> implements PersonalContract.BankCardDetailView {
    /**
     * Also serves as the view whose handler runs the delayed close in unbindCardSuccess.
     */
    @BindView(R.id.common_toolbar)
    public CommonToolbar mToolbar;
    @BindView(R.id.iv_bank_logo)
    public ImageView mIvBankLogo;
    @BindView(R.id.tv_bank_name)
    public TextView mTvBankName;
    @BindView(R.id.tv_card_end)
    public TextView mTvCardEnd;
    @BindView(R.id.tv_bank_type)
    public TextView mTvBankType;
    @BindView(R.id.tv_amount_each_limit)
    public TextView mTvAmountEachLimit;

    @BindView(R.id.tv_amount_daily)
    public TextView mTvAmountDaily;
    @BindView(R.id.ll_bank_card_info)
    public LinearLayout mLlBankCardInfo;
    @BindView(R.id.fl_bank_card_info)
    public FrameLayout mFlBankCardInfo;
    @BindView(R.id.iv_bank_bg_logo)
    public ImageView mIvBankBgLogo;
    /**
     * Every use checks for null first, so when no dialog is set, the show, stop and hide calls do
     * nothing.
     */
    public WaitDialog mLoading;
    /**
     * 银行卡信息
     */
    public final static String BANK_CARD_INFO = "bank_card_info";
    /**
     * Intent extra key under which the whole Bundle travels; the card and the position are read
     * from inside that Bundle, not from the Intent itself.
     */
    public final static String BANK_CARD_INFO_BUNDLE = "bank_card_bundle";
    /**
     * Key for the card's list position, used both when reading the incoming Bundle and in the
     * removal message's data Bundle.
     */
    public final static String BANK_CARD_INFO_POSITION = "bank_card_info_position";
    /**
     * Position used when the incoming Bundle has no position key, so a screen opened without one
     * reports -1 on removal.
     */
    public final static int DEFAULT_POSITIONN = -1;

    /**
     * Set only in initData and only when the Bundle extra exists; otherwise it stays null.
     */
    private BankCardInfo mBankCardInfo;
    private User mUser;
    /**
     * 卡片在列表的位置，用于列表删除
     */
    private int mPosition;
    /**
     * 页面初始化
     *
     * @param savedInstanceState if {@code savedInstanceState} is non-null, then the activity
     *                           is being re-constructed from a previous saved state as given here.
     * @return 返回布局, 如果为 {@code 0}, 框架就不会调用 {@link Activity#setContentView(int)}
     */
    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_bank_card_info;
    }

    /**
     * Dagger2
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the personal component with this activity as the view given to PersonalModule,
        // then injects this activity's members from it.
        DaggerPersonalComponent.builder()
                .appComponent(appComponent)
                .personalModule(new PersonalModule(this))
                .build()
                .inject(this);
    }

    /**
     * 页面Data初始化
     */
    @SuppressLint("CheckResult")
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // When the extra is missing, nothing on screen is filled, the card stays null and
        // mPosition keeps its int default of 0.
        if (getIntent().getBundleExtra(BANK_CARD_INFO_BUNDLE) != null) {
            mBankCardInfo = getIntent().getBundleExtra(BANK_CARD_INFO_BUNDLE).getParcelable(BANK_CARD_INFO);
            // getInt falls back to DEFAULT_POSITIONN (-1) when the Bundle has no position key.
            mPosition = getIntent().getBundleExtra(BANK_CARD_INFO_BUNDLE).getInt(BANK_CARD_INFO_POSITION, DEFAULT_POSITIONN);
            /*
             * 加载背景图
             */
            Glide.with(this)
                    .asDrawable()
                    .load(getResources().getDrawable(DrawableUtil.getCardBackground(mBankCardInfo.getBankCode())[0], null))
                    .error(getResources().getDrawable(R.drawable.img_card_bg, null))
                    .transition(DrawableTransitionOptions.withCrossFade())
                    .into(mIvBankBgLogo);
            /*
             * 加载银行logo
             */
            GlideArms.with(this)
                    .load(DrawableUtil.getCardBackground(mBankCardInfo.getBankCode())[0])
                    .circleCrop()
                    .fallback(R.drawable.img_unknow_bank)
                    .transition(DrawableTransitionOptions.withCrossFade())
                    .into(mIvBankLogo);

            mTvBankName.setText(mBankCardInfo.getBankName());
            mTvCardEnd.setText(mBankCardInfo.getMaskCardNo());
            // Card type 3 shows TFTPayActivity.BAND_DC; every other value shows BANK_CC.
            mTvBankType.setText(mBankCardInfo.getCardType() == 3 ? TFTPayActivity.BAND_DC : TFTPayActivity.BANK_CC);
            // A null or empty per-transaction amount shows 0.00; any other text is shown as given.
            mTvAmountEachLimit.setText(TextUtils.isEmpty(mBankCardInfo.getTransactionAmount()) ? "0.00" : mBankCardInfo.getTransactionAmount());
            // A null or empty daily value shows nothing; otherwise the unit 笔 is appended, so "5"
            // becomes "5笔".
            mTvAmountDaily.setText(TextUtils.isEmpty(mBankCardInfo.getDailyAmount()) ? "" : mBankCardInfo.getDailyAmount() + "笔");
        }
    }

    @Override
    public void showMessage(@NonNull String message) {
        // Rejects a null message up front, then shows it in an auto-dismissing CommonDialog.
        Preconditions.checkNotNull(message);
        CommonDialog.getInstance().setDefaultAutoDismiss()
                .setContentText(message)
                .show(this);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        // Rejects a null intent before starting it through ArmsUtils.
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    /**
     * 销毁当前页面
     */
    @Override
    public void killMyself() {
        finish();
    }

    /**
     * 显示解绑银行卡成功
     */
    @SuppressLint("CheckResult")
    @Override
    public void unbindCardSuccess() {
        // Stops the wait dialog only if one exists and is showing, before the success text
        // appears.
        if (mLoading != null && mLoading.isShowing()) {
            mLoading.stop();
        }
        CommonDialog.getInstance().setDefaultAutoDismiss()
                .setContentText(getString(R.string.unbind_card_success))
                .show(this);
        // Waits one second before the list event is posted and the screen closes.
        mToolbar.postDelayed(() -> {
            sendRemoveBankCardMessage(mPosition);
            finish();
        }, 1000);
    }

    @Override
    public void unbindCardFail(String message) {
        // The failure text comes from the presenter and is shown as is; the screen stays open, so
        // the user can try again from the sheet.
        if (mLoading != null && mLoading.isShowing()) {
            mLoading.stop();
        }
        CommonDialog.getInstance().setDefaultAutoDismiss()
                .setContentText(message)
                .show(this);
    }

    /**
     * 后台服务器出错
     */
    @Override
    public void accessServerError() {
        if (mLoading != null && mLoading.isShowing()) {
            mLoading.stop();
        }
        // Unlike unbindCardFail, the text here is a fixed resource string, not a message from the
        // server.
        showMessage(getString(R.string.access_to_server_error));
    }

    /**
     * 解绑银行卡
     */
    private void unbindCard() {
        // Starts card verification with the card (the list, MyBankCardActivity, opens the SMS
        // code check). verifyResult handles messages on event_tag_unbind_card.
        EventBus.getDefault().post(mBankCardInfo, EventBusHub.EventTag.EVENT_TAG_START_VERIFY_CARD);
    }

    /**
     * 显示底部弹框
     */
    private void showBottomSheetDialog() {
        // Declared final so both click listeners below can dismiss it before they act.
        final BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(this);
        // The sheet's rows are added in code to the ll_container layout inside this inflated view.
        View areaListSheetView = getLayoutInflater().inflate(R.layout.layout_bottom_sheet_list_item, null);
        LinearLayout linearLayout = areaListSheetView.findViewById(R.id.ll_container);
        TextView tv_unbind_card = new TextView(this);
        // Each row is full width and dp_48 tall, with centred text and the selectable background,
        // so it shows touch feedback.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, getResources().getDimensionPixelOffset(R.dimen.dp_48));
        tv_unbind_card.setLayoutParams(layoutParams);
        tv_unbind_card.setGravity(Gravity.CENTER);
        tv_unbind_card.setText(getString(R.string.unbind_card));
        tv_unbind_card.setTextColor(getResources().getColor(R.color.text_color_black_001));
        tv_unbind_card.setBackgroundResource(R.drawable.selectable_item_background);
        linearLayout.addView(tv_unbind_card);
        // The bill statement row exists only in debug builds; release builds show just the unbind
        // row.
        if (BuildConfig.DEBUG) {
            TextView tv_statement = new TextView(this);
            LinearLayout.LayoutParams layoutParamsStatement = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    getResources().getDimensionPixelOffset(R.dimen.dp_48));
            tv_statement.setLayoutParams(layoutParamsStatement);
            tv_statement.setGravity(Gravity.CENTER);
            tv_statement.setText(getString(R.string.bill_statement));
            tv_statement.setTextColor(getResources().getColor(R.color.text_color_black_001));
            tv_statement.setBackgroundResource(R.drawable.selectable_item_background);
            linearLayout.addView(tv_statement);
            tv_statement.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    bottomSheetDialog.dismiss();
                    Bundle bundle = new Bundle();
                    // Passes the card on with IS_UNBIND_BANK_CARD false, then closes this detail
                    // screen after starting the navigation.
                    bundle.putParcelable(AddBankCardInfoActivity.BANK_CARD_INFO, mBankCardInfo);
                    bundle.putBoolean(AddBankCardInfoActivity.IS_UNBIND_BANK_CARD, false);
                    ARouter.getInstance().build(RouterHub.PERSONAL.BILL_STATEMENT_SETTING)
                            .with(bundle)
                            .navigation();
                    killMyself();
                }
            });
            // Even in debug builds, the row is visible only when the card's bank code equals the
            // string "105"; with no card loaded it stays hidden.
            if (mBankCardInfo != null && mBankCardInfo.getBankCode().equals("105")) {
                tv_statement.setVisibility(View.VISIBLE);
            } else {
                tv_statement.setVisibility(View.GONE);
            }
        }
        tv_unbind_card.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                bottomSheetDialog.dismiss();
                // The send status must be a numeric string; Integer.parseInt throws
                // NumberFormatException otherwise.
                int status = Integer.parseInt(mBankCardInfo.getBankCardSendStatus());
                // Status 0 or 1 goes straight to verification. Any other value, for example 2,
                // shows the card_status_unusual dialog: confirm unbinds at once by order id
                // without verification, and cancel starts verification instead.
                if (status == 0 || status == 1) {
                    unbindCard();
                } else {
                    CommonDialog.getInstance().setContentText(getString(R.string.card_status_unusual)).setPositiveText(getString(R.string.confirm))
                            .setOnPositiveClickListener(dialog -> {
                                mPresenter.unbindBard(mBankCardInfo.getOrderId());
                            })
                            .setNegativeText(getString(R.string.cancel))
                            .setOnNegativeClickListener(dialog -> {
                                unbindCard();
                            })
                            .show(BankCardInfoDetailActivity.this);
                }
            }
        });
        // The sheet and its rows are built anew on every click of the more button, so rows never
        // pile up across openings.
        bottomSheetDialog.setContentView(areaListSheetView);
        bottomSheetDialog.show();
    }

    /**
     * 发送删除银行卡消息刷新银行列表
     */
    private void sendRemoveBankCardMessage(int position) {
        // The position goes both into the data Bundle and into obj, so a receiver can read either
        // one.
        Bundle bundle = new Bundle();
        bundle.putInt(BANK_CARD_INFO_POSITION, position);
        // A pooled Message to the card list (180042, the position in obj).
        Message message = Message.obtain();
        message.setData(bundle);
        message.what = EventBusTags.SETTING_EVENT_MY_BANK_CARD_REMOVE_CARD;
        message.obj = position;
        // Only subscribers to the event_tag_my_bank_card tag receive this message.
        EventBus.getDefault().post(message, "event_tag_my_bank_card");
    }

    @OnClick(R.id.toolbar_more)
    public void toolbarMoreClick(View view) {
        // Checks the id, so only the toolbar_more view opens the sheet.
        if (view.getId() == R.id.toolbar_more) {
            showBottomSheetDialog();
        }
    }

    @Subscriber(mode = ThreadMode.MAIN, tag = "event_tag_unbind_card")
    public void verifyResult(Message message) {
        // Runs on the main thread for messages on event_tag_unbind_card. Both the VC and TP
        // success codes send the same unbind request with the card's order id; any other what
        // value is ignored.
        switch (message.what) {
            case EventBusTags.SETTING_EVENT_UNBIND_CARD_VERIFY_VC_SUCCESS:
                mPresenter.unbindBard(mBankCardInfo.getOrderId());
                break;
            case EventBusTags.SETTING_EVENT_UNBIND_CARD_VERIFY_TP_SUCCESS:
                mPresenter.unbindBard(mBankCardInfo.getOrderId());
                break;
            default:
                break;
        }
    }

    /**
     * 显示数据加载框
     */
    @Override
    public void showLoading() {
        // Starts the dialog only if it exists and is not already showing, so repeated calls don't
        // restart it.
        if (mLoading != null && !mLoading.isShowing()) {
            mLoading.start();
        }
    }

    /**
     * 隐藏数据加载框
     */
    @Override
    public void hideLoading() {
        if (mLoading != null && mLoading.isShowing()) {
            mLoading.stop();
        }
    }


}
