/*
 * Hub screen for topping up cards. It shows balances for the electronic card, the wallet and the
 * phone's built-in NFC card, and routes each tap to a recharge or detail page. On every onStart it
 * asks the presenter for the card and wallet data, which come back through the View callbacks, and
 * it silently reads the NFC card. NFC taps reuse loadMobileNfcBalance with a mode that decides
 * what follows the read. When the phone holds no card and the user wants to recharge, the
 * card-list presenter fetches the SE id and checks for an unfinished order, which leads to either
 * the card-opening page or the introduction page.
 */
package com.talvatro.tft.mvp.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.talvatro.tft.R;
import com.talvatro.tft.app.constants.NfcCardType;
import com.talvatro.tft.app.interceptors.NeedLogin;
import com.talvatro.tft.app.utils.CardUtils;
import com.talvatro.tft.app.utils.CardinfoTransformer;
import com.talvatro.tft.app.utils.InfiniteRotationHelper;
import com.talvatro.tft.app.utils.RomUtils;
import com.talvatro.tft.app.utils.StatisticsUtils;
import com.talvatro.tft.app.utils.StatusBarUtils;
import com.talvatro.tft.app.utils.TFTUtils;
import com.talvatro.tft.app.utils.hepler.CardInfoUtils;
import com.talvatro.tft.di.component.DaggerRechargesComponent;
import com.talvatro.tft.di.module.RechargesModule;
import com.talvatro.tft.di.module.TftCardListModule;
import com.talvatro.tft.mvp.contract.RechargesContract;
import com.talvatro.tft.mvp.contract.TftCardListContract;
import com.talvatro.tft.mvp.model.api.cache.impl.UserCacheImpl;
import com.talvatro.tft.mvp.model.entity.NfcCardItem;
import com.talvatro.tft.mvp.model.entity.PayApplyCardResponse;
import com.talvatro.tft.mvp.model.entity.SeidBean;
import com.talvatro.tft.mvp.model.entity.UnfinishCardOrder;
import com.talvatro.tft.mvp.presenter.RechargesPresenter;
import com.talvatro.tft.mvp.presenter.TftCardListPresenter;
import com.talvatro.tft.mvp.ui.base.BaseAppActivity;
import com.mellebex.card.bean.CardInfo;
import com.jess.arms.di.component.AppComponent;

import java.util.List;

import javax.inject.Inject;

@NeedLogin
@Route(path = "/Tft/recharges")
public class RechargesActivity extends BaseAppActivity<RechargesPresenter> implements RechargesContract.View, TftCardListContract.View {

    @BindView(R.id.tv_label_mobile_nfc)
    public TextView tvLabelMobileNfc;
    @BindView(R.id.vg_mobile_nfc)
    public ViewGroup vgMobileNfc;
    @BindView(R.id.tv_tft_balance)
    public TextView tvBalanceTft;
    @BindView(R.id.tv_wallet_balance)
    public TextView tvBalanceWallet;
    @BindView(R.id.tv_mobile_nfc_balance)
    public TextView tvBalanceMobileNfc;
    @BindView(R.id.v_nfc_not_open)
    public View vNfcNotOpen;
    @BindView(R.id.tv_mobile_nfc_name)
    public TextView tvMobileNfcName;
    @BindView(R.id.btn_refresh_mobile_nfc_balance)
    public View vBtnRefreshMobileNfcBalance;
    @BindView(R.id.btn_recharge_wallet)
    public TextView btnRechargeWallet;
    /**
     * A second presenter, filled by field injection. This screen calls it only for getSeid and
     * existUnfinishOrder, and it answers through the TftCardListContract callbacks below.
     */
    @Inject
    public TftCardListPresenter mCardListPresenter;
    /**
     * Spins the NFC refresh button during silent reads. It is created in initData, and every read
     * callback stops it, so it must exist before any read starts.
     */
    private InfiniteRotationHelper mInfiniteRotationHelper;

    /**
     * Modes for loadMobileNfcBalance. MODE_SILENT only refreshes the row, with no dialog and no
     * navigation. MODE_TO_RECHARGE goes on to recharge or card opening. MODE_TO_CARD_INFO goes on
     * to the card detail page or the no-card page.
     */
    private static final int MODE_SILENT = 1;
    private static final int MODE_TO_RECHARGE = 2;
    private static final int MODE_TO_CARD_INFO = 3;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Both modules are built with this activity, which implements both view contracts, so one
        // component injects both presenters.
        DaggerRechargesComponent//如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .rechargesModule(new RechargesModule(this))
                .tftCardListModule(new TftCardListModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        StatusBarUtils.setWhite(this);
        return R.layout.activity_recharges;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        mInfiniteRotationHelper = InfiniteRotationHelper.newInstance(vBtnRefreshMobileNfcBalance, 1000, true);
        // Without NFC support the label and the row are hidden. loadMobileNfcBalance checks the
        // same condition and does nothing in that case, so the hidden row never updates.
        if (!RomUtils.isSupportMobileNfc(this)) {
            tvLabelMobileNfc.setVisibility(View.GONE);
            vgMobileNfc.setVisibility(View.GONE);
        }
    }

    /**
     * Several ids share one handler. The entity-card row and its recharge button lead to the same
     * flow. The NFC row and its recharge button differ only in the mode they pass.
     */
    @OnClick({R.id.vg_electric_card, R.id.btn_recharge_entity, R.id.btn_recharge_mobile_nfc, R.id.btn_recharge_tft, R.id.vg_entity_card, R.id.vg_mobile_nfc, R.id.vg_wallet, R.id.btn_refresh_mobile_nfc_balance})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.vg_electric_card:
                StatisticsUtils.clickEvent("click_recharges_tft_electric_card");
                ARouter.getInstance().build("/Tft/FinalMyAccount").navigation(this);
                break;
            case R.id.vg_entity_card:
                StatisticsUtils.clickEvent("click_recharges_tft_entity_card");
                gotoEntityCardRecharges();
                break;
            case R.id.vg_mobile_nfc:
                StatisticsUtils.clickEvent("click_recharges_tft_mobile_nfc_card");
                loadMobileNfcBalance(MODE_TO_CARD_INFO);
                break;
            case R.id.btn_recharge_tft:
                StatisticsUtils.clickEvent("click_recharges_tft_electric_card_recharge");
                ARouter.getInstance().build("/Tft/AccountRecharge").navigation(this);
                break;
            case R.id.btn_recharge_entity:
                StatisticsUtils.clickEvent("click_recharges_tft_entity_card_recharge");
                gotoEntityCardRecharges();
                break;
            case R.id.btn_recharge_mobile_nfc:
                StatisticsUtils.clickEvent("click_recharges_tft_mobile_nfc_card_recharge");
                loadMobileNfcBalance(MODE_TO_RECHARGE);
                break;
            case R.id.vg_wallet:
                StatisticsUtils.clickEvent("click_recharges_wallet_card");
                ARouter.getInstance().build("/Tft/Web").withString("web_view_url", "https://ams-cdn.wallet.example/prod/eAccount/index.html#/")
                        .navigation(this);
                break;
            case R.id.btn_refresh_mobile_nfc_balance:
                // Refresh uses silent mode, so when NFC is off it only toggles the hint and does
                // not open the settings dialog.
                loadMobileNfcBalance(MODE_SILENT);
                break;
            default:
                break;
        }
    }

    /**
     * These two only start requests. Their results arrive later through the View callbacks below.
     */
    private void loadTftBalance() {
        mPresenter.fetchElectricCardBalance();
    }

    private void loadWalletInfo() {
        mPresenter.fetchTftWalletInfo();
    }

    @Override
    public void onFetchTftWalletBalanceSuccess(long balance) {
        String amount = TFTUtils.parseAmount(balance);
        tvBalanceWallet.setText(getString(R.string.recharges_balance_format, amount));
    }

    /**
     * Enabled shows the balance and turns the button into a recharge entry. Disabled hides the
     * balance and makes the same button an open entry. Each call replaces the previous listener,
     * so the most recent state decides where a tap leads.
     */
    @Override
    public void onWalletEnabled() {
        tvBalanceWallet.setVisibility(View.VISIBLE);
        btnRechargeWallet.setVisibility(View.VISIBLE);
        btnRechargeWallet.setText(R.string.goto_recharge);
        btnRechargeWallet.setOnClickListener(v -> {
            StatisticsUtils.clickEvent("click_recharges_wallet_recharge");
            ARouter.getInstance().build("/Tft/Web").withString("web_view_url", "https://ams-cdn.wallet.example/prod/eAccount/index.html#/recharge?openAccountType=3").navigation();
        });
    }

    @Override
    public void onWalletDisabled() {
        tvBalanceWallet.setVisibility(View.GONE);
        btnRechargeWallet.setVisibility(View.VISIBLE);
        btnRechargeWallet.setText(R.string.button_text_open);
        btnRechargeWallet.setOnClickListener(v -> {
            StatisticsUtils.clickEvent("click_recharges_wallet_recharge");
            ARouter.getInstance().build("/Tft/Web").withString("web_view_url", "https://ams-cdn.wallet.example/prod/eAccount/index.html#/").navigation();
        });
    }

    @Override
    public void onFetchEelectricCardBalanceSuccess(long balance) {
        String amount = TFTUtils.parseAmount(balance);
        tvBalanceTft.setText(getString(R.string.recharges_balance_format, amount));
    }

    /**
     * Reads the NFC card for the detected ROM and then acts according to mode. The checks run in
     * order and the first match sets type and the label. An unmatched ROM leaves type null: the
     * label is blanked and NFC visibility is still updated, but no read starts and no loading is
     * shown. If NFC is off, the balance is hidden and the hint is shown; outside silent mode the
     * settings dialog also opens, and the method returns before reading.
     */
    private void loadMobileNfcBalance(int mode) {
        if (RomUtils.isSupportMobileNfc(this)) {
            Integer type = null;
            if (RomUtils.isEmui()) {
                type = 1;
                tvMobileNfcName.setText(getString(R.string.recharges_name_mobile_nfc, "华为"));
            } else if (RomUtils.isMiui()) {
                type = 6;
                tvMobileNfcName.setText(getString(R.string.recharges_name_mobile_nfc, "小米"));
            } else if (RomUtils.isOppo()) {
                type = 7;
                tvMobileNfcName.setText(getString(R.string.recharges_name_mobile_nfc, "OPPO"));
            } else if (RomUtils.isVivo()) {
                type = 10;
                tvMobileNfcName.setText(getString(R.string.recharges_name_mobile_nfc, "VIVO"));
            } else {
                tvMobileNfcName.setText("");
            }
            if (!CardUtils.isNFCOpen(this)) {
                tvBalanceMobileNfc.setVisibility(View.GONE);
                vNfcNotOpen.setVisibility(View.VISIBLE);
                if (mode != MODE_SILENT) {
                    CardUtils.goNFCSettingDialog(this);
                }
                return;
            } else {
                tvBalanceMobileNfc.setVisibility(View.VISIBLE);
                vNfcNotOpen.setVisibility(View.GONE);
            }
            if (type != null) {
                // Non-silent modes block with the loading dialog, while silent mode only spins the
                // refresh button. Every callback calls both hideLoading and stop, so whichever one
                // was started ends on any outcome.
                if (mode != MODE_SILENT) {
                    showLoading();
                } else {
                    mInfiniteRotationHelper.start();
                }
                // type is reassigned above, so it is not effectively final and the anonymous
                // callback cannot capture it. This local copy can be captured.
                Integer cardType = type;
                CardInfoUtils.getCardInfo(cardType, new CardInfoUtils.OnGetCardInfoCallback<CardInfo>() {
                    @Override
                    public void onSuccess(CardInfo cardInfo) {
                        hideLoading();
                        mInfiniteRotationHelper.stop();
                        // In silent mode a successful read ends here with no navigation.
                        if (mode == MODE_TO_RECHARGE) {
                            gotoRechargeMobileNfc(cardType, cardInfo);
                        } else if (mode == MODE_TO_CARD_INFO) {
                            gotoMobileNfcCardDetail(cardType, cardInfo);
                        }
                    }

                    @Override
                    public void onNoCard() {
                        hideLoading();
                        mInfiniteRotationHelper.stop();
                        // In recharge mode with no card, the open-card flow starts. getSeid
                        // reports back through getSeid or getSeidFail on this activity.
                        if (mode == MODE_TO_RECHARGE) {
                            // 跳转到开卡引导充值页面
                            mCardListPresenter.getSeid(cardType);
                        } else if (mode == MODE_TO_CARD_INFO) {
                            // 跳转到设备无卡的引导页面
                            ARouter.getInstance().build("/Tft/noMobileNfcCard").navigation();
                        }
                    }

                    @Override
                    public void onError(String errMsg) {
                        hideLoading();
                        mInfiniteRotationHelper.stop();
                        showMessage(errMsg);
                    }

                    @Override
                    public void notCorrectDevice() {
                        hideLoading();
                        mInfiniteRotationHelper.stop();
                        showMessage("卡片未知渠道");
                    }
                });
            }
        }
    }

    /**
     * A completed real-name check is required; without it the user goes to the guide page. The
     * card type is then mapped to the key read by the recharge page, for example type 6 gives 37.
     * Any type not listed shows an error message and does not navigate.
     */
    private void gotoRechargeMobileNfc(int cardType, CardInfo cardInfo) {
        if (UserCacheImpl.getInstance().getUser(this).hasRealNameComplected()) {
            int cardRechargeTypeKey;
            switch (cardType) {
                case 1: // 华为
                    cardRechargeTypeKey = 28;
                    break;
                case 2:
                    cardRechargeTypeKey = 1;
                    break;
                case 3:
                    cardRechargeTypeKey = 29;
                    break;
                case 4:
                    cardRechargeTypeKey = 0;
                    break;
                case 6: // 小米
                    cardRechargeTypeKey = 37;
                    break;
                case 7: // OPPO
                    cardRechargeTypeKey = 104;
                    break;
                case 8:
                    cardRechargeTypeKey = 106;
                    break;
                case 9:
                    cardRechargeTypeKey = 111;
                    break;
                case 10: // VIVO
                    cardRechargeTypeKey = 108;
                    break;
                default:
                    showMessage("卡片未知渠道");
                    return;
            }
            ARouter.getInstance().build("/Tft/EntityCardRecharge")
                    .withInt("cardRechargeTypeKey", cardRechargeTypeKey)
                    .withSerializable("cardInfoGather", CardinfoTransformer.transToCardinfoGather(cardInfo)).navigation();
        } else {
            ARouter.getInstance().build("/Tft/GuideToRealname").navigation();
        }
    }

    /**
     * Entity-card recharge needs NFC turned on. When it is off, only the settings dialog opens.
     */
    private void gotoEntityCardRecharges() {
        if (!CardUtils.isNFCOpen(this)) {
            CardUtils.goNFCSettingDialog(this);
            return;
        } else {
            ARouter.getInstance().build("/Tft/NFCReadCard").navigation(this);
        }
    }

    /**
     * val is the card type chosen in loadMobileNfcBalance. It travels together with the CardInfo
     * in one bundle.
     */
    private void gotoMobileNfcCardDetail(int val, CardInfo cardInfo) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("intent_card_info", cardInfo);
        bundle.putInt("intent_card_type", val);
        ARouter.getInstance().build("/Tft/VirtualCardInfo")
                .with(bundle).navigation();
    }

    /**
     * These callbacks are left empty because this screen uses the card-list contract only for the
     * SE id and unfinished-order steps.
     */
    @Override
    public void onNfcCardListSuccess(List<NfcCardItem> nfcCardList) {

    }

    @Override
    public void showContentLoading() {

    }

    @Override
    public void showContentError() {

    }

    @Override
    public void showContentNoNetwork() {

    }

    @Override
    public void showEmpty() {

    }

    @Override
    public void showContent() {

    }

    /**
     * The SE id and card type are packed into a SeidBean for the unfinished-order check. The two
     * order callbacks below both end in gotoApplyMobileNfc.
     */
    @Override
    public void getSeid(int cardType, String seid) {
        SeidBean seidBean = new SeidBean();
        seidBean.seid = seid;
        seidBean.cardType = cardType;
        mCardListPresenter.existUnfinishOrder(cardType, seidBean);
    }

    @Override
    public void getSeidFail(String msg) {

        showMessage(msg);
    }

    @Override
    public void notExistUnfinishOrder(int applyType, String seid) {
        gotoApplyMobileNfc(applyType, seid, null);
    }

    @Override
    public void isExistUnfinishOrder(int applyType, String seid, UnfinishCardOrder unfinishCardOrder) {
        gotoApplyMobileNfc(applyType, seid, unfinishCardOrder);
    }

    /**
     * applyType is mapped back to an NfcCardType. With an unfinished order, the opening page
     * resumes using that order's two order numbers and receives no seId. Without one, the
     * introduction page receives the seId.
     */
    private void gotoApplyMobileNfc(int applyType, String seid, UnfinishCardOrder unfinishCardOrder) {
        NfcCardType type = NfcCardType.findByApplyType(applyType);
        if (unfinishCardOrder != null) {
            PayApplyCardResponse payApplyCardResponse = new PayApplyCardResponse();
            payApplyCardResponse.ocOrderNo = unfinishCardOrder.ocOrderNo;
            payApplyCardResponse.qcOrderNo = unfinishCardOrder.qcOrderNo;
            ARouter.getInstance().build("/Tft/nfcCardOpening")
                    .withSerializable("nfcCardType", type)
                    .withSerializable("payInfo", payApplyCardResponse)
                    .navigation(this);
        } else {
            ARouter.getInstance().build("/Tft/nfcCardIntroduce")
                    .withString("seId", seid)
                    .withSerializable("nfcCardType", type)
                    .navigation(this);
        }
    }

    /**
     * This runs on every return to the screen, so balances refresh after coming back from a
     * recharge page. The NFC read is silent, so no dialog appears on entry.
     */
    @Override
    public void onStart() {
        super.onStart();
        loadTftBalance();
        loadWalletInfo();
        loadMobileNfcBalance(MODE_SILENT);
    }

}
