/*
 * Shows the NFC transit-card kinds returned by the presenter. A tap on a row either opens that
 * card's detail screen or starts the card-opening flow. A tap goes through onClickCardItem, which
 * for some kinds first requires phone-state permission and a SIM check. hasCardInfo then checks
 * NFC and reads the card. When no card is found, the presenter's seid lookup and unfinished-order
 * check call back into getSeid and then into one of the two order callbacks, and each of these
 * ends in goApplyCard. One loading dialog is shared by these steps and is closed by showMessage,
 * hideLoading and onStop.
 */
package com.talvatro.tft.mvp.ui.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Rect;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.NetworkUtils;
import com.talvatro.tft.R;
import com.talvatro.tft.app.constants.NfcCardType;
import com.talvatro.tft.app.constants.StatisticsEvent;
import com.talvatro.tft.app.interceptors.NeedLogin;
import com.talvatro.tft.app.utils.CardUtils;
import com.talvatro.tft.app.utils.NFCCardShopUtils;
import com.talvatro.tft.app.utils.SimUtils;
import com.talvatro.tft.app.utils.StatisticsUtils;
import com.talvatro.tft.app.utils.ThemeUtils;
import com.talvatro.tft.app.utils.hepler.CardInfoUtils;
import com.talvatro.tft.di.component.DaggerTftCardListComponent;
import com.talvatro.tft.di.module.TftCardListModule;
import com.talvatro.tft.mvp.contract.TftCardListContract;
import com.talvatro.tft.mvp.model.entity.NfcCardItem;
import com.talvatro.tft.mvp.model.entity.PayApplyCardResponse;
import com.talvatro.tft.mvp.model.entity.SeidBean;
import com.talvatro.tft.mvp.model.entity.UnfinishCardOrder;
import com.talvatro.tft.mvp.presenter.TftCardListPresenter;
import com.talvatro.tft.mvp.ui.base.BaseStatusActivity;
import com.talvatro.tft.mvp.ui.widget.CommonToolbar;
import com.talvatro.tft.mvp.ui.widget.commonPopupWindow.CommonPopupWindow;
import com.talvatro.tft.mvp.ui.widget.dialog.CommonDialog;
import com.talvatro.tft.mvp.ui.widget.dialog.MiniLoadingDialog;
import com.mellebex.card.bean.CardInfo;
import com.mellebex.tft.huaweipay.HuaweiKit;
import com.mellebex.tft.mipay.MiKit;
import com.hjq.permissions.request.PermissionUtils;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.util.ArrayList;
import java.util.List;

/**
 * Reached through the router path shown and marked as needing login; mPresenter is filled by the
 * injection done in setupActivityComponent.
 */
@NeedLogin
@Route(path = "/Tft/TftCardList")
public class TftCardListActivity extends BaseStatusActivity<TftCardListPresenter> implements TftCardListContract.View {

    /**
     * Set by TftCardListActivity_ViewBinding from rv_content and cleared to null by its unbind.
     */
    @BindView(R.id.rv_content)
    public RecyclerView mRvContent;
    /**
     * Its right text view opens the repair popup and also serves as the popup's anchor.
     */
    @BindView(R.id.common_toolbar)
    public CommonToolbar mCommonToolbar;
    /**
     * Holds the displayed card list; created in initData and refilled by onNfcCardListSuccess.
     */
    private NfcCardListAdapter adapter;
    /**
     * Replaced on every showRepairPopupWindow call; the click listener inside the popup dismisses
     * whichever instance this field holds when the click happens.
     */
    private CommonPopupWindow mPopupWindow;

    @Override
    public int getStatusViewId() {
        return R.id.status_view;
    }

    @Override
    public int getAttachViewId() {
        return R.id.nsv_content;
    }

    /**
     * Returns the layout resource id, which the base class inflates.
     */
    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_tft_card_list;
    }

    @Override
    @SuppressWarnings("all")
    public void initData(@Nullable Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        statusView.showLoading();
        ThemeUtils.setStatusBarWhite(this);
        adapter = new NfcCardListAdapter();
        mRvContent.setLayoutManager(new LinearLayoutManager(this));
        // Converts 15dp to pixels for this screen, truncated by the cast; for example, at density
        // 2.0 this gives 30 px.
        int spacing = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 15, getResources().getDisplayMetrics());
        mRvContent.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                // Only the first row gets top space, so the gap between two rows is just the upper
                // row's bottom offset (15dp, not 30dp).
                if (parent.getChildAdapterPosition(view) == 0) {
                    outRect.top = spacing;
                }
                outRect.left = spacing;
                outRect.right = spacing;
                outRect.bottom = spacing;
            }
        });

        mRvContent.setAdapter(adapter);
        mPresenter.getCardList();
        mCommonToolbar.getTvRight().setOnClickListener(v -> showRepairPopupWindow());
    }

    /**
     * Runs perform only once READ_PHONE_STATE is granted; a denial shows the settings dialog, and
     * errors from the request are only printed. The result arrives asynchronously, so perform has
     * not necessarily run when this method returns.
     */
    @SuppressLint("CheckResult")
    private void doAfterPhonePermission(Runnable perform) {
        new RxPermissions(this).request(Manifest.permission.READ_PHONE_STATE)
                .subscribe(granted -> {
                    if (granted) {
                        perform.run();
                    } else {
                        showNeedPermissions();
                    }
                }, Throwable::printStackTrace);
    }

    @SuppressLint("ApplySharedPref")
    private void doMobileStateAfter(NfcCardType nfcCardType, Runnable perform) {
        doAfterPhonePermission(() -> {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1) {
                SharedPreferences preferences = getSharedPreferences("ignoreSubscriptionEmpty", MODE_PRIVATE);
                if (SimUtils.getSimInfoBySubscriptionManager(this).isEmpty()) {
                    // The default of 0 means the first empty-SIM case always shows the dialog.
                    long lastTipTimeStamp = preferences.getLong("lastTipTimeStamp", 0);
                    final long now = System.currentTimeMillis();
                    // The day limit is 24*60*60*1000L = 86,400,000 ms, computed as a long.
                    // Example: with the last tip at 1,000,000 and now at 50,000,000, the
                    // difference is 49,000,000, so the dialog is skipped and goApplyCard runs
                    // directly. The now < lastTipTimeStamp test shows the dialog again if the
                    // clock was moved back.
                    if (now < lastTipTimeStamp || now - lastTipTimeStamp > 24 * 60 * 60 * 1000L) {
                        //超过一天
                        preferences.edit().putLong("lastTipTimeStamp", now).commit();
                        CommonDialog.getInstance()
                                .setTitleText("未检测到您的NFC卡信息")
                                .setContentText("请确认是否已授权允许天府通获取您的【手机设备信息】，同时确保卡槽1已插好NFC-SIM卡。")
                                .setPostiveText("我知道了", dialog -> {
                                    dialog.dismiss();
                                    goApplyCard(nfcCardType.applyType, "", null);
                                })
                                .show(TftCardListActivity.this);
                    } else {
                        goApplyCard(nfcCardType.applyType, "", null);
                    }
                } else {
                    // Clearing removes lastTipTimeStamp, so the next time no SIM is found the
                    // dialog appears at once. commit writes synchronously.
                    preferences.edit().clear().commit();
                    perform.run();
                }
            } else {
                // Below API 22 neither perform nor goApplyCard runs; only the message is shown.
                showMessage("您当前手机的系统版本过低");
            }
        });
    }

    /**
     * Shown after phone-state permission is denied; its positive action opens the app's permission
     * settings page.
     */
    private void showNeedPermissions() {
        CommonDialog.getInstance()
                .setDefaultPositive()
                .setContentText(getString(R.string.tips_permission_mobile_nfc_read_info))
                .setDefaultNegative()
                .setPostiveText(getString(R.string.goto_setting), dialog -> {
                    dialog.dismiss();
                    PermissionUtils.gotoPermissionSettings(this);
                }).show(getSupportFragmentManager());
    }

    /**
     * Builds a new popup on each tap, dims the background to level 0.5, and drops it below the
     * toolbar's right text.
     */
    private void showRepairPopupWindow() {
        mPopupWindow = new CommonPopupWindow.Builder(this)
                .setView(R.layout.popup_card_repair)
                .setWidthAndHeight(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                .setBackGroundLevel(0.5f)
                .setViewOnclickListener(new CommonPopupWindow.ViewInterface() {
                    @Override
                    public void getChildView(View view, int layoutResId) {
                        // A click inside the popup closes it
                        view.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                mPopupWindow.dismiss();
                            }
                        });
                    }
                })
                .create();

        mPopupWindow.showAsDropDown(mCommonToolbar.getTvRight());
    }

    /**
     * Maps the numeric apply type back to an NfcCardType for the next screen. With an unfinished
     * order, it asks first and, on confirmation, resumes at the opening screen. Otherwise it opens
     * the introduction screen with seId, which is "" when reached from the empty-SIM path.
     */
    private void goApplyCard(int cardType, String seId, UnfinishCardOrder unfinishOrder) {
        NfcCardType type = NfcCardType.findByApplyType(cardType);
        if (unfinishOrder != null) {
            CommonDialog.getInstance()
                    .setContentText("检测到有开卡未完成的订单,是否继续开通?")
                    .setDefaultNegative()
                    .setPostiveText("继续开通", dialog -> {
                        dialog.dismiss();
                        // Only the two order numbers are set on this response; its other fields
                        // keep their defaults.
                        PayApplyCardResponse payInfo = new PayApplyCardResponse();
                        payInfo.ocOrderNo = unfinishOrder.ocOrderNo;
                        payInfo.qcOrderNo = unfinishOrder.qcOrderNo;
                        ARouter.getInstance()
                                .build("/Tft/nfcCardOpening")
                                .withSerializable("nfcCardType", type)
                                .withSerializable("payInfo", payInfo)
                                .navigation(this);
                    }).show(TftCardListActivity.this);

        } else {
            ARouter.getInstance()
                    .build("/Tft/nfcCardIntroduce")
                    .withString("seId", seId)
                    .withSerializable("nfcCardType", type)
                    .navigation(this);
        }

    }

    /**
     * Card info and type travel in a Bundle; unlike goApplyCard, navigation is called here without
     * this activity as context.
     */
    private void goCardDetail(int cardType, CardInfo cardInfo) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("intent_card_info", cardInfo);
        bundle.putInt("intent_card_type", cardType);
        ARouter.getInstance()
                .build("/Tft/VirtualCardInfo")
                .with(bundle)
                .navigation();
    }

    /**
     * Checks in order that NFC hardware exists and that NFC is turned on (otherwise it offers the
     * settings dialog). Then it shows loading and asks CardInfoUtils for the card of cardType.
     * Success opens the detail screen; error and unknown-channel results show a message.
     */
    private void hasCardInfo(int cardType) {
        if (!CardUtils.isNFCSupport(getPackageManager())) {
            showMessage("您的手机不支持NFC功能");
            return;
        }
        if (!CardUtils.isNFCOpen(this)) {
            CardUtils.goNFCSettingDialog(this);
            return;
        }
        showLoading();
        CardInfoUtils.getCardInfo(cardType, new CardInfoUtils.OnGetCardInfoCallback<CardInfo>() {
            @Override
            public void onSuccess(CardInfo info) {
                hideLoading();
                goCardDetail(cardType, info);
            }

            @Override
            public void onError(String errorMsg) {
                // showMessage calls hideLoading itself, which is why this path and
                // notCorrectDevice have no separate hide.
                showMessage(errorMsg);
            }

            @Override
            public void onNoCard() {
                // No card on the phone yet: the seid, then the unfinished-order check, then opening.
                hideLoading();
                mPresenter.getSeid(cardType);
            }

            @Override
            public void notCorrectDevice() {
                showMessage("卡片未知渠道");
            }
        });
    }


    /**
     * Maps the showType string to a numeric card type for hasCardInfo. Three kinds first pass
     * through doMobileStateAfter, three first need a network connection, and one goes straight to
     * the card read. An unmatched string does nothing.
     */
    private void onClickCardItem(NfcCardType nfcCardType) {
        switch (nfcCardType.showType) {
            case "tft_huawei_nfc":
                hasCardInfo(1);
                break;
            case "tft_telecom_nfc":
                // The lambda is deferred and runs only after the permission and SIM checks both
                // pass.
                doMobileStateAfter(nfcCardType, () -> hasCardInfo(2));
                break;
            case "tft_mobile_nfc":
                doMobileStateAfter(nfcCardType, () -> hasCardInfo(3));
                break;
            case "tft_xiaomi_nfc":
                // Without a connection only the message appears and no card read starts.
                if (!NetworkUtils.isConnected()) {
                    showMessage("网络似乎出了点问题，请重试");
                    return;
                }
                hasCardInfo(6);
                break;
            case "tft_oppo_nfc":
                if (!NetworkUtils.isConnected()) {
                    showMessage("网络似乎出了点问题，请重试");
                    return;
                }
                hasCardInfo(7);
                break;
            case "tft_vivo_nfc":
                if (!NetworkUtils.isConnected()) {
                    showMessage("网络似乎出了点问题，请重试");
                    return;
                }
                hasCardInfo(10);
                break;
            case "tft_unicom_nfc":
                doMobileStateAfter(nfcCardType, () -> hasCardInfo(9));
                break;
            default:
                break;

        }
    }

    private void onLongClickCardItem(NfcCardType nfcCardType) {
    }

    private void realDeleteHuaweiCard() {
        HuaweiKit.getInstance()
                .deleteCard(this, new HuaweiKit.OnDeleteCardCallback() {
                    @Override
                    public void onSuccess() {

                    }

                    @Override
                    public void onFailed(String msg) {

                    }

                    @Override
                    public void onBindServiceFail() {

                    }
                });
    }

    private void realDeleteXiaomiCard(String seid) {
        MiKit.getInstance()
                .deleteCard(this, seid, new MiKit.OnDeleteCardCallback() {
                    @Override
                    public void onSuccess() {

                    }

                    @Override
                    public void onFailed(String msg) {

                    }

                    @Override
                    public void onBindServiceFail() {

                    }
                });
    }

    @Override
    public void getSeid(int cardType, String seId) {
        SeidBean param = new SeidBean();
        param.seid = seId;
        param.cardType = cardType;
        mPresenter.existUnfinishOrder(cardType, param);
    }

    @Override
    public void getSeidFail(String message) {
        showMessage(message);
    }

    @Override
    public void onEmpty(View view) {
        mPresenter.getCardList();
    }

    @Override
    public void onRetry(View view) {
        mPresenter.getCardList();
    }

    @Override
    public void onNfcCardListSuccess(List<NfcCardItem> data) {
        adapter.cardItems.clear();
        adapter.cardItems.addAll(data);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void isExistUnfinishOrder(int cardType, String seId, UnfinishCardOrder unfinishOrder) {
        goApplyCard(cardType, seId, unfinishOrder);
    }

    @Override
    public void notExistUnfinishOrder(int cardType, String seId) {
        goApplyCard(cardType, seId, null);
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerTftCardListComponent.builder()
                .appComponent(appComponent)
                .tftCardListModule(new TftCardListModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void showLoading() {
        if (mLoadingDialog == null) {
            mLoadingDialog = new MiniLoadingDialog();
        }
        mLoadingDialog.setLoadingText("查询中").show(getSupportFragmentManager(), "loading");
    }

    /**
     * Stays null until showLoading first runs, which is why hideLoading checks it.
     */
    private MiniLoadingDialog mLoadingDialog;

    @Override
    public void hideLoading() {
        if (mLoadingDialog != null) {
            // dismissAllowingStateLoss lets the dialog close even after state has been saved, for
            // example when called from onStop.
            mLoadingDialog.dismissAllowingStateLoss();
        }
    }

    @Override
    public void showMessage(@NonNull String message) {
        hideLoading();
        CommonDialog.getInstance()
                .setDefaultPositive()
                .setContentText(message)
                .show(TftCardListActivity.this);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    public void onStop() {
        super.onStop();
        hideLoading();
    }

    @OnClick({R.id.setting_skin, R.id.skin_help})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.setting_skin:
                StatisticsUtils.onClickEvent(StatisticsEvent.NFC_SKIN_CARD);
                NFCCardShopUtils.getInstance().openCardShop(TftCardListActivity.this, true);
                break;
            case R.id.skin_help:
                StatisticsUtils.onClickEvent(StatisticsEvent.NFC_SKIN_CARD_INTRODUCE);
                ARouter.getInstance()
                        .build("/Tft/Web")
                        .withString("web_view_url", "https://cardapp.example/apkp_new//viewModel/tftAgreement?agreementType=Introduction_card_face_skin_change")
                        .navigation();
                break;
            default:
                break;
        }

    }


    /**
     * An inner class, so row listeners can call onClickCardItem and navigate with this activity as
     * context.
     */
    public class NfcCardListAdapter extends RecyclerView.Adapter<NfcCardListAdapter.NfcCardListViewHolder> {
        /**
         * The list object is final and is never reassigned; onNfcCardListSuccess only swaps its
         * contents.
         */
        public final List<NfcCardItem> cardItems = new ArrayList<>();

        /**
         * The private constructor keeps creation inside the enclosing activity.
         */
        private NfcCardListAdapter() {
        }

        @NonNull
        @Override
        public NfcCardListViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // Passing false for attachToRoot leaves adding the row to RecyclerView itself.
            return new NfcCardListViewHolder(
                    LayoutInflater.from(parent.getContext())
                            .inflate(R.layout.item_nfc_card_list, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull NfcCardListViewHolder holder, int position) {
            NfcCardItem cardItem = cardItems.get(position);
            NfcCardType nfcCardType = cardItem.matchedCardType;
            holder.ivBg.setImageResource(nfcCardType.bgResId);
            holder.ivLogo.setImageResource(nfcCardType.logoResId);
            holder.tvCardName.setText(nfcCardType.nameResId);
            if (!TextUtils.isEmpty(cardItem.slogan) && !TextUtils.isEmpty(cardItem.sloganUrl)) {
                holder.tvSlogan.setText(cardItem.slogan + " >");
                holder.tvSlogan.setOnClickListener(v ->
                        ARouter.getInstance()
                                .build("/Tft/Web")
                                .withString("web_view_url", cardItem.sloganUrl)
                                .navigation());
            } else {
                // Holders are recycled, so the listener is cleared here; otherwise a row once
                // bound with a link would keep it. A null slogan shows as empty text.
                holder.tvSlogan.setText(cardItem.slogan == null ? "" : cardItem.slogan);
                holder.tvSlogan.setOnClickListener(null);
            }
            holder.ivIntroduce.setOnClickListener(v -> ARouter.getInstance()
                    .build("/Tft/Web")
                    .withString("web_view_url", cardItem.matchedCardType.getIntroduceUrl())
                    .navigation(TftCardListActivity.this));
            holder.itemView.setOnClickListener(v -> onClickCardItem(nfcCardType));
            // Returning true consumes the long press so a normal click is not also delivered.
            holder.itemView.setOnLongClickListener(l -> {
                onLongClickCardItem(nfcCardType);
                return true;
            });
        }

        @Override
        public int getItemCount() {
            return cardItems.size();
        }

        /**
         * Looks up the five row views once per inflated row so binding does not search for them
         * again.
         */
        public class NfcCardListViewHolder extends RecyclerView.ViewHolder {
            public ImageView ivBg, ivLogo, ivIntroduce;
            public TextView tvSlogan, tvCardName;

            public NfcCardListViewHolder(View itemView) {
                super(itemView);
                ivBg = itemView.findViewById(R.id.iv_bg);
                ivLogo = itemView.findViewById(R.id.iv_logo);
                tvSlogan = itemView.findViewById(R.id.tv_slogan);
                tvCardName = itemView.findViewById(R.id.tv_card_name);
                ivIntroduce = itemView.findViewById(R.id.iv_introduce);
            }
        }
    }

}
