/*
 * Base for screens that apply for a card whose type the subclass gives; types 0 to 4 select the
 * prompt texts. initData fills the prompts, then asks the presenter to check the basic conditions.
 * A positive answer leads to a GPS check, then a white-list check, and a passing white-list answer
 * applies for the card. A payment event sets hasPaid and stores the pay response, so the next
 * white-list pass applies once through the presenter and clears the flag; otherwise the subclass's
 * applyCard does the work.
 */
package com.talvatro.tft.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.talvatro.tft.R;
import com.talvatro.tft.app.RouterHub;
import com.talvatro.tft.app.utils.LocationUtil;
import com.talvatro.tft.app.utils.hepler.UserStateCheckHelper;
import com.talvatro.tft.di.component.DaggerAddTftCardComponent;
import com.talvatro.tft.di.module.AddTftCardModule;
import com.talvatro.tft.mvp.contract.AddTftCardContract;
import com.talvatro.tft.mvp.model.entity.PayApplyCardResponse;
import com.talvatro.tft.mvp.presenter.AddTftCardPresenter;
import com.talvatro.tft.mvp.ui.widget.ApplyCardView;
import com.talvatro.tft.mvp.ui.widget.dialog.CommonDialog;
import com.talvatro.tft.mvp.ui.widget.dialog.LoadingDialog;
import com.mellebex.card.bean.CardInfo;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

import javax.inject.Inject;

import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

/**
 * <br>描述：添加公交卡界面的基类</br>
 */
public abstract class BaseAddTftCardActivity extends BaseActivity<AddTftCardPresenter> implements AddTftCardContract.View {

    /**
     * Set once in initData from getApplyCardType, and passed to both presenter checks.
     */
    private int mApplyCardType;
    /**
     * Read from the launching intent's "seid" extra; null when that extra is missing.
     */
    public String mSeid;
    public LoadingDialog mLoadingDialog;
    /**
     * Starts as an empty response, so goCardDetail and applyCard get a non-null object until a
     * payment event replaces it.
     */
    private PayApplyCardResponse mCardResponse = new PayApplyCardResponse();

    @BindView(R.id.acv_add_tft_card)
    public ApplyCardView mApplyCardView;

    /**
     * True only between a payment event and the next white-list pass, which then applies through
     * the presenter and clears it.
     */
    private boolean hasPaid;

    @Inject
    public UserStateCheckHelper userStateCheckHelper;

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_add_tft_card;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // The type is read before initViewData, so the switch there sees it.
        mApplyCardType = getApplyCardType();
        mSeid = getIntent().getStringExtra("seid");
        initViewData();
        // The presenter answers through isBasicConditionOk, which starts the rest of the chain.
        mPresenter.checkBasicCondition(mApplyCardType);
    }

    /**
     * 填充相应的提示语言
     */
    private void initViewData() {
        // Types 0 to 4 each set their own title and condition text, with the same attention text
        // for all. Any other value leaves the view's texts unchanged, but the click handler below
        // is still set.
        switch (mApplyCardType) {
            case 0:
                mApplyCardView.setTitleText(R.string.apply_pet_title);
                mApplyCardView.setCondition(R.string.conditions_apply_pet);
                mApplyCardView.setAttention(R.string.apply_card_attention);
                break;
            case 1:
                mApplyCardView.setTitleText(R.string.apply_disabled_title);
                mApplyCardView.setCondition(R.string.conditions_apply_disabled);
                mApplyCardView.setAttention(R.string.apply_card_attention);
                break;
            case 2:
                mApplyCardView.setTitleText(R.string.apply_worker_title);
                mApplyCardView.setCondition(R.string.conditions_apply_worker);
                mApplyCardView.setAttention(R.string.apply_card_attention);
                break;
            case 3:
                mApplyCardView.setTitleText(R.string.apply_senior_title);
                mApplyCardView.setCondition(R.string.conditions_apply_senior);
                mApplyCardView.setAttention(R.string.apply_card_attention);
                break;
            case 4:
                mApplyCardView.setTitleText(R.string.apply_recover_title);
                mApplyCardView.setCondition(R.string.conditions_apply_recover);
                mApplyCardView.setAttention(R.string.apply_card_attention);
                break;
            default:
                break;
        }
        // 基本条件满足时，点击进行白名单校验
        mApplyCardView.setOnCommitBtnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goApplyCard();
            }
        });
    }

    /**
     * 检测硬件状态
     */
    @Override
    public void isHardwareOk() {
        // With GPS off the user only sees a prompt; the white-list check then waits for a press of
        // the commit button, whose listener calls goApplyCard.
        if (!LocationUtil.isGPSOpen(this)) {
            showMessage(ArmsUtils.getString(this, R.string.apply_gps_open));
        } else {
            goApplyCard();
        }
    }

    /**
     * 白名单校验通过后申请卡片
     */
    @Override
    public void isWhiteUser() {
        // Example: after a payment event hasPaid is true, so this pass calls the presenter with
        // the stored response and resets the flag; the next pass goes to the subclass's applyCard
        // again.
        if (hasPaid) {
            mPresenter.applyCard(mCardResponse);
            hasPaid = false;
        } else {
            applyCard(mCardResponse);
        }
    }

    /**
     * 判断基本条件
     *
     * @param isOk 是否满足基本条件
     */
    @Override
    public void isBasicConditionOk(boolean isOk) {
        if (isOk) {
            isHardwareOk();
        } else {
            // 基本条件不满足，点击直接返回上一个页面
            mApplyCardView.setOnCommitBtnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                }
            });
        }
    }

    public abstract int getApplyCardType();

    /**
     * 去申请卡片，先进行白名单校验
     */
    private void goApplyCard() {
        // runOnUiThread runs the check at once when already on the main thread, and otherwise
        // posts it there.
        runOnUiThread(() -> mPresenter.checkWhiteUser(mApplyCardType));
    }

    public abstract void applyCard(PayApplyCardResponse payApplyCardResponse);

    private void goPayActivity() {
        Intent intent = new Intent(this, TFTPayActivity.class);
        intent.putExtra(TFTPayActivity.ARG_PAY_TYPE, TFTPayActivity.PAY_TYPE_APPLY_CARD);
        ArmsUtils.startActivity(intent);
    }

    /**
     * 领卡成功
     */
    public void applySuccess(boolean isDiscount, int cardType, CardInfo cardInfo) {
        // Confirm opens the card detail screen and leaves this one open; cancel closes this
        // screen.
        CommonDialog.getInstance().setContentText("领卡成功")
                .setPositiveText(getString(R.string.confirm))
                .setOnPositiveClickListener(new CommonDialog.OnPositiveClickListener() {
                    @Override
                    public void onClick(CommonDialog dialog) {
                        goCardDetail(cardType, cardInfo);
                    }
                })
                .setNegativeText(getString(R.string.cancel))
                .setOnNegativeClickListener(new CommonDialog.OnNegativeClickListener() {
                    @Override
                    public void onClick(CommonDialog dialog) {
                        finish();
                    }
                })
                .show(this);
    }

    private void goCardDetail(int type,CardInfo mCard) {
        // Each value falls back when the response has no pay form: empty strings for the business
        // type, order id and total, and 0.00 for the actual amount.
        String businessType = mCardResponse.getPayForm() == null ? "" : mCardResponse.getPayForm().getController();
        String orderId = mCardResponse.getPayForm() == null ? "" : mCardResponse.getPayForm().getOrderId();
        String totalAmount = mCardResponse.getPayForm() == null ? "" : mCardResponse.getPayForm().getTotalAmount();
        String actualAmount = mCardResponse.getPayForm() == null ? "0.00" : mCardResponse.getPayForm().getActualAmount();
        Bundle bundle = new Bundle();
        // The card is stored as a Serializable, and the type comes from the caller, not from the
        // response.
        bundle.putSerializable(TFTCardDetailActivity.CARD_INFO, mCard);
        bundle.putString(TFTCardDetailActivity.BUSINESS_TYPE, businessType);
        bundle.putString(TFTCardDetailActivity.ORDER_ID, orderId);
        bundle.putString(TFTCardDetailActivity.TOTAL_AMOUNT, totalAmount);
        bundle.putString(TFTCardDetailActivity.ACTUAL_AMOUNT, actualAmount);
        bundle.putInt(TFTCardDetailActivity.CARD_TYPE, type);
        ARouter.getInstance().build(RouterHub.CARDBUSS.TFTCARDDETAILACTIVITY)
                .with(bundle)
                .navigation();
    }

    /**
     * @param message 提示语
     */
    @Override
    public void showMessage(@NonNull String message) {
        // The message uses the default positive button rather than the auto-dismiss used on the
        // card detail screen.
        CommonDialog.getInstance().setDefaultPositive()
                .setContentText(message)
                .show(this);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    /**
     * 支付完成后申请卡片
     */
    @Subscriber(mode = ThreadMode.MAIN, tag = "event_tag_apply_card_recharge")
    public void setApplyCardType(Message message) {
        // Marks the payment and takes the response carried in obj; the cast throws
        // ClassCastException if obj holds another type.
        hasPaid = true;
        mCardResponse = (PayApplyCardResponse) message.obj;
        // The subclass gets the response now, and hasPaid stays set until isWhiteUser consumes it.
        applyCard(mCardResponse);
    }

    /**
     * Dagger2
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the component with this activity as the view, then injects the presenter and
        // userStateCheckHelper.
        DaggerAddTftCardComponent.builder()
                .appComponent(appComponent)
                .addTftCardModule(new AddTftCardModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void killMyself() {
        finish();
    }

    /**
     * 显示申请失败的弹窗
     */
    public void showApplyFailDialog(String message) {
        // Confirm retries the subclass's applyCard with the same stored response.
        CommonDialog.getInstance().setContentText(message)
                .setPositiveText(getString(R.string.confirm))
                .setOnPositiveClickListener(new CommonDialog.OnPositiveClickListener() {
                    @Override
                    public void onClick(CommonDialog dialog) {
                        applyCard(mCardResponse);
                    }
                })
                .show(this);
    }
}
