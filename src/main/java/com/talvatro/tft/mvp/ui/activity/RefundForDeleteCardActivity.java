/*
 * Runs the refund screen for a deleted card. On start it reads the cached user and the
 * "deleteOrderNo" extra, then asks the presenter for the first bound bank card and for the refund
 * amount. The presenter's answers arrive through firstBankCard and getRefundMoneySuccess, which
 * fill the views. bankCardInfo holds the chosen card and is replaced whenever an event bus message
 * reports a card that was picked or newly added. Confirming sends that card's order id with
 * deleteOrderNo to the presenter. requestRefundSuccess then broadcasts a tag and shows a dialog
 * whose button closes the screen.
 */
package com.talvatro.tft.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.talvatro.tft.R;
import com.talvatro.tft.app.EventBusTags;
import com.talvatro.tft.app.utils.GlideImageLoader;
import com.talvatro.tft.di.component.DaggerRefundForDeleteCardComponent;
import com.talvatro.tft.di.module.RefundForDeleteCardModule;
import com.talvatro.tft.mvp.contract.RefundForDeleteCardContract;
import com.talvatro.tft.mvp.model.api.cache.impl.UserCacheImpl;
import com.talvatro.tft.mvp.model.entity.BankCardInfo;
import com.talvatro.tft.mvp.model.entity.User;
import com.talvatro.tft.mvp.presenter.RefundForDeleteCardPresenter;
import com.talvatro.tft.mvp.ui.widget.dialog.CommonDialog;
import com.talvatro.tft.mvp.ui.widget.dialog.WaitDialog;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

/**
 * Callers open this screen through ARouter with this path and must put the "deleteOrderNo" string
 * extra, which initData reads.
 */
@Route(
        path = "/Tft/refundForDeleteCard"
)
public class RefundForDeleteCardActivity extends BaseActivity<RefundForDeleteCardPresenter> implements RefundForDeleteCardContract.View {

    @BindView(R.id.iv_bank_logo)
    public ImageView mIvBankLogo;
    @BindView(R.id.tv_bank_card_name)
    public TextView mTvBankCardName;
    @BindView(R.id.ll_bank_selected)
    public LinearLayout mLlBankSelected;
    @BindView(R.id.tv_bank_card_type)
    public TextView mTvBankCardType;
    @BindView(R.id.tv_add_bank_card)
    public TextView mTvAddBankCard;
    @BindView(R.id.bt_confirm_refund)
    public Button mBtConfirmRefund;
    @BindView(R.id.tv_refund_money)
    public TextView mTvRefundMoney;
    /**
     * Loaded from the cache in initData; only goBindBankCard reads it, to choose between binding a
     * card and real-name authentication.
     */
    private User user;

    private WaitDialog    mWaitDialog;
    /**
     * The card shown in the selection row and used by both row and confirm clicks; it stays null
     * until firstBankCard or an event supplies one.
     */
    private BankCardInfo  bankCardInfo;
    /**
     * Refund order number from the launching intent; it is passed to both getRefundMoney and
     * requestRefund.
     */
    private String        deleteOrderNo;

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_refund_for_delete_card;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        user = UserCacheImpl.getInstance().getUser(this);
        deleteOrderNo = this.getIntent().getStringExtra("deleteOrderNo");
        // Both requests go out back to back and answer separately, so the card and the amount may
        // appear in either order.
        mPresenter.getFirstBankCard();
        mPresenter.getRefundMoney(deleteOrderNo);
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerRefundForDeleteCardComponent.builder()
                .appComponent(appComponent)
                .refundForDeleteCardModule(new RefundForDeleteCardModule(this))
                .build()
                .inject(this);
    }

    /**
     * The loading callbacks are empty, so no progress indicator shows while the presenter's
     * requests run.
     */
    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(@NonNull String text) {
        CommonDialog.getInstance()
                .setContentText(text)
                .setDefaultPositive()
                .show(getSupportFragmentManager());
    }

    @Override
    public void firstBankCard(BankCardInfo info) {
        // A null card, or one without an order id, counts as no card: the add-card link replaces
        // the selection row and confirm is disabled, so requestRefund can't be reached without a
        // card.
        if (info == null || info.getOrderId() == null) {
            mLlBankSelected.setVisibility(View.GONE);
            mTvAddBankCard.setVisibility(View.VISIBLE);
            mBtConfirmRefund.setEnabled(false);
        } else {
            bankCardInfo = info;
            setBankCardInfo();
        }
    }

    @Override
    public void getRefundMoneySuccess(String refundMoney) {
        // Prefixes the yuan sign as given, e.g. "12.50" is shown as "¥12.50".
        mTvRefundMoney.setText("¥" + refundMoney);
    }

    @Override
    public void requestRefundSuccess() {
        // Subscribers to this tag are told before the success dialog appears, even if the user
        // never presses its button.
        EventBus.getDefault().post(new Message(), "event_tag_requested_refund_for_deletecard");
        CommonDialog.getInstance()
                .setContentText(getString(R.string.commit_success))
                .setPostiveText(getString(R.string.ensure), this::dismissAndFinish)
                .show(this);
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

    /**
     * Runs on the main thread; both the tag and the what code must match, and obj is cast to
     * BankCardInfo, so any other object type throws ClassCastException.
     */
    @Subscriber(mode = ThreadMode.MAIN, tag = "event_tag_refund")
    public void refundBankCard(Message message) {
        if (message.what == EventBusTags.SETTING_EVENT_REFUND_SELECT_BANK_CARD) {
            bankCardInfo = (BankCardInfo) message.obj;
            setBankCardInfo();
        }
    }

    /**
     * Same handling as refundBankCard for a card added on another screen, under its own tag and
     * code.
     */
    @Subscriber(mode = ThreadMode.MAIN, tag = "event_tag_my_bank_card")
    public void addBankCard(Message message) {
        if (message.what == EventBusTags.SETTING_EVENT_MY_BANK_CARD_ADD_CARD) {
            bankCardInfo = (BankCardInfo) message.obj;
            setBankCardInfo();
        }
    }

    /**
     * One handler for the three views the view binding wires up; it branches on the clicked view's
     * id.
     */
    @OnClick({R.id.tv_add_bank_card, R.id.ll_bank_selected, R.id.bt_confirm_refund})
    public void refundOnClick(View v) {
        switch (v.getId()) {
            case R.id.ll_bank_selected://退款银行卡
                // Opens the card picker with the current card number; a card picked there comes
                // back through refundBankCard.
                ARouter.getInstance()
                        .build("/Tft/refundBankCard")
                        .withString("cardNo", bankCardInfo.getCreditCardNo())
                        .navigation();
                break;
            case R.id.tv_add_bank_card://添加银行卡
                goBindBankCard();
                break;
            case R.id.bt_confirm_refund://确认退款
                mPresenter.requestRefund(bankCardInfo.getOrderId(), deleteOrderNo);
                break;
            default:
                break;
        }
    }

    /**
     * Switches to the selected-card state and fills it from bankCardInfo, which the caller must
     * set first.
     */
    private void setBankCardInfo() {
        mLlBankSelected.setVisibility(View.VISIBLE);
        mTvAddBankCard.setVisibility(View.GONE);
        mBtConfirmRefund.setEnabled(true);
        GlideImageLoader.loadImage(this, bankCardInfo.getBank_logo(), mIvBankLogo);
        mTvBankCardName.setText(bankCardInfo.getCredit_card_bankname());
        // Takes the last four characters, so the number needs at least four; e.g.
        // "6222020012345678" gives "5678", shown as "尾号5678" followed by the card type.
        String tail = bankCardInfo.getCreditCardNo().substring(bankCardInfo.getCreditCardNo().length() - 4, bankCardInfo.getCreditCardNo().length());
        String type = bankCardInfo.getCredit_card_type();
        mTvBankCardType.setText("尾号" + tail + type);
    }

    private void goBindBankCard() {
        // A user with real-name checks done goes straight to binding; a null user or an unverified
        // one is sent to real-name auth with isFromBankCard set to 1235.
        if (user != null && user.hasRealNameComplected()) {
            ARouter.getInstance().build("/Tft/bindBankCard").navigation();
            return;
        }
        ARouter.getInstance().build("/Tft/RealNameAuth")
                .withInt("isFromBankCard", 1235)
                .navigation();
    }

    /**
     * 对话框消失并关闭页面
     */
    public void dismissAndFinish(CommonDialog dialog) {
        // Has the signature the dialog's positive callback needs, so it can be passed as
        // this::dismissAndFinish.
        finishAfterDialog(dialog);
    }


    private void finishAfterDialog(CommonDialog dialog) {
        // The dialog is dismissed before the activity finishes.
        dialog.dismiss();
        finish();
    }

}
