/*
 * Runs one card-opening attempt for a paid order. The order and card type come from the launching
 * intent, or from saved state after recreation, and openCard picks the matching apply fragment,
 * gives it the order and a callback, and puts it in the content frame. The callback drives the
 * rest: success shows a summary dialog that may open the card detail screen, and failure shows a
 * retry/cancel dialog whose retry runs openCard again. cancelAble blocks the back key while an
 * attempt is running and is restored only on failure.
 */
package com.talvatro.tft.mvp.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.talvatro.tft.R;
import com.talvatro.tft.app.constants.NfcCardType;
import com.talvatro.tft.app.listener.FragmentApplyCardCallback;
import com.talvatro.tft.app.utils.StatusBarUtils;
import com.talvatro.tft.mvp.model.entity.PayApplyCardResponse;
import com.talvatro.tft.mvp.presenter.EmptyPresenter;
import com.talvatro.tft.mvp.ui.base.BaseAppActivity;
import com.talvatro.tft.mvp.ui.fragment.ApplyHuaweiFragment;
import com.talvatro.tft.mvp.ui.fragment.ApplyMobileFragment;
import com.talvatro.tft.mvp.ui.fragment.ApplyOppoFragment;
import com.talvatro.tft.mvp.ui.fragment.ApplyTelecomFragment;
import com.talvatro.tft.mvp.ui.fragment.ApplyUnicomFragment;
import com.talvatro.tft.mvp.ui.fragment.ApplyVivoFragment;
import com.talvatro.tft.mvp.ui.fragment.ApplyXiaomiFragment;
import com.talvatro.tft.mvp.ui.fragment.BaseApplyFragment;
import com.talvatro.tft.mvp.ui.widget.CommonToolbar;
import com.talvatro.tft.mvp.ui.widget.dialog.CommonDialog;
import com.mellebex.card.bean.CardInfo;
import com.jess.arms.di.component.AppComponent;

@Route(path = "/Tft/nfcCardOpening")
public class OpenCardingActivity extends BaseAppActivity<EmptyPresenter> {
    @BindView(R.id.common_toolbar)
    public CommonToolbar mToolbar;
    /**
     * Order being applied for; it is saved and restored under "payInfo" and passed to each
     * fragment that openCard creates.
     */
    private PayApplyCardResponse payOrder;
    /**
     * Chooses the fragment class, the toolbar title and the wallet text; it must be non-null,
     * because initData dereferences it for the title.
     */
    private NfcCardType nfcCardType;
    /**
     * False from the moment a fragment is committed until the failure callback runs; onBackPressed
     * ignores back while it is false. The success path finishes the activity without resetting it.
     */
    private boolean cancelAble = true;

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_open_carding;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        StatusBarUtils.setWhite(this);
        // Restored state takes precedence, so a recreated activity keeps the same order and type.
        // A first launch needs intent extras, because getExtras() is dereferenced without a check.
        if (savedInstanceState != null) {
            payOrder = (PayApplyCardResponse) savedInstanceState.getSerializable("payInfo");
            nfcCardType = (NfcCardType) savedInstanceState.getSerializable("nfcCardType");
        } else {
            payOrder = (PayApplyCardResponse) getIntent().getExtras().getSerializable("payInfo");
            nfcCardType = (NfcCardType) getIntent().getExtras().getSerializable("nfcCardType");
        }
        mToolbar.setTitle(getString(nfcCardType.nameResId));
        // Runs on recreation too, so a recreated activity puts a new fragment for the same order
        // into the frame in place of whatever it held.
        openCard();
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {

    }

    @Override
    public void onBackPressed() {
        // Back is ignored while an apply attempt is running.
        if (cancelAble) {
            super.onBackPressed();
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // These keys must match the ones read in initData.
        outState.putSerializable("payInfo", payOrder);
        outState.putSerializable("nfcCardType", nfcCardType);
    }

    private void openCard() {
        BaseApplyFragment fragment;
        // Each known type maps to one fragment class; any other value throws, so a new enum
        // constant needs its own case here.
        switch (nfcCardType) {
            case MOBILE:
                fragment = new ApplyMobileFragment();
                break;
            case UNICOM:
                fragment = new ApplyUnicomFragment();
                break;
            case TELECOM:
                fragment = new ApplyTelecomFragment();

                break;
            case HUAWEI:
                fragment = new ApplyHuaweiFragment();
                break;
            case OPPO:
                fragment = new ApplyOppoFragment();
                break;
            case XIAOMI:
                fragment = new ApplyXiaomiFragment();
                break;
            case VIVO:
                fragment = new ApplyVivoFragment();
                break;
            default:
                throw new IllegalArgumentException();
        }
        Bundle data = new Bundle();
        data.putSerializable("intent_apply_card_order", payOrder);
        fragment.setArguments(data);

        // Both outcomes come back to this activity: success goes to the summary dialog, and
        // failure goes to the retry dialog and allows back again.
        fragment.setFragmentApplyCardCallback(new FragmentApplyCardCallback<CardInfo>() {
            @Override
            public void onSuccess(boolean isRingApply, CardInfo cardInfo) {
                applySuccess(isRingApply, cardInfo);
            }

            @Override
            public void onFailed(int type, String message) {
                showApplyFailDialog(message);
                cancelAble = true;
            }
        });

        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        fragmentTransaction.replace(R.id.fl_content, fragment);
        // commitAllowingStateLoss does not throw when openCard runs from a dialog callback or
        // after state has been saved, but the transaction may be lost if that state is later
        // restored.
        fragmentTransaction.commitAllowingStateLoss();
        // Back is locked only after the transaction is queued.
        cancelAble = false;
    }

    /**
     * Builds the dialog text from three parts: the note that the card was opened, whether the load
     * step (isRingApply) succeeded, with a note about an automatic refund within 24 hours if it
     * did not, and the default NFC payment target the user should choose in system settings.
     */
    public void applySuccess(boolean isRingApply, CardInfo cardInfo) {
        StringBuilder contentTextBuilder = new StringBuilder();
        contentTextBuilder.append("开卡成功");
        if (isRingApply) {
            contentTextBuilder.append("，圈存成功");
        } else {
            contentTextBuilder.append("，圈存失败。\n圈存失败订单将在24小时内进行自动退款");
        }
        contentTextBuilder.append("\n使用之前，请在系统设置中将NFC默认付款为");
        // Three card types name their own wallet; every other type is told to use the SIM card.
        switch (nfcCardType) {
            case HUAWEI:
                contentTextBuilder.append("华为钱包");
                break;
            case OPPO:
                contentTextBuilder.append("OPPO钱包");
                break;
            case XIAOMI:
                contentTextBuilder.append("小米钱包");
                break;
            default:
                contentTextBuilder.append("SIM卡");
                break;
        }
        CommonDialog.getInstance()
                .setContentText(contentTextBuilder.toString())
                .setPostiveText("确定", dialog -> {
                    dialog.dismiss();
                    // Without card info the button only closes the activity; with it, the detail
                    // screen is opened first, keyed by the type's applyType.
                    if (cardInfo != null) {
                        goCardDetail(nfcCardType.applyType, cardInfo);
                    }
                    finish();
                })
                .show(getSupportFragmentManager());
    }

    /***
     * 显示申请失败对话框
     */
    public void showApplyFailDialog(@Nullable String message) {
        // A null or empty message falls back to the apply_card_error_set string.
        String tip = TextUtils.isEmpty(message) ? getResources().getString(R.string.apply_card_error_set)
                : message;
        CommonDialog.getInstance()
                .setContentText(tip)
                .setPostiveText("重试", dialog -> {
                    dialog.dismiss();
                    // Retry runs openCard again, which replaces the fragment and locks back again.
                    openCard();
                })
                .setNegativeText("取消", dialog -> {
                    dialog.dismiss();
                    // Cancel gives up and closes the activity, leaving the order as it is.
                    finish();
                })
                .show(this);
    }

    /**
     * Sends the card and its integer type to the virtual card info route under "intent_card_info"
     * and "intent_card_type".
     */
    private void goCardDetail(int cardType, CardInfo cardInfo) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("intent_card_info", cardInfo);
        bundle.putInt("intent_card_type", cardType);
        ARouter.getInstance().build("/Tft/VirtualCardInfo")
                .with(bundle).navigation();

    }
}
