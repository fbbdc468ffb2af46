/*
 * Confirms an entity card bind or unbind with an SMS code sent to the user's phone. initData takes
 * the card, titles the screen by action, shows the masked phone number and asks the presenter to
 * send the first code. The presenter answers with sendSmsSuccess, which starts the resend
 * countdown kept in mCounter; onClick checks mCounter before resending. The next button sends
 * either an unbind (the card's id) or a bind (the card's fields) with the entered code, and
 * bindResult returns to the card list. onDestroy disposes any running countdown.
 */
package com.talvatro.tft.mvp.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.talvatro.tft.R;
import com.talvatro.tft.app.utils.SensitiveInfoUtils;
import com.talvatro.tft.app.utils.TUtils;
import com.talvatro.tft.di.component.DaggerEntityCardBindSmsCodeComponent;
import com.talvatro.tft.mvp.contract.EntityCardBindSmsCodeContract;
import com.talvatro.tft.mvp.model.entity.TftEntityCard;
import com.talvatro.tft.mvp.model.entity.User;
import com.talvatro.tft.mvp.presenter.EntityCardBindSmsCodePresenter;
import com.talvatro.tft.mvp.ui.base.BaseAppActivity;
import com.talvatro.tft.mvp.ui.widget.CommonToolbar;
import com.talvatro.tft.mvp.ui.widget.dialog.CommonDialog;
import com.talvatro.tft.mvp.model.api.cache.impl.UserCacheImpl;
import com.jess.arms.di.component.AppComponent;

import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

/**
 * 实体卡绑定/解绑-短信验证码。卡片由 "entity_card" 传入：有绑定 id 的卡做解绑，没有的做绑定
 * （绑定类型、卡号、持卡人姓名和身份证号取自卡片）。
 */
@Route(path = "/Tft/entity_card_bind_sms_code")
public class EntityCardBindSmsCodeActivity extends BaseAppActivity<EntityCardBindSmsCodePresenter> implements EntityCardBindSmsCodeContract.View {

    @BindView(R.id.tv_tel)
    public TextView mTvTel;
    @BindView(R.id.tv_code)
    public AppCompatEditText mTvCode;
    @BindView(R.id.tv_time)
    public TextView mTvTime;
    @BindView(R.id.commonToolbar)
    public CommonToolbar mCommonToolbar;

    /**
     * Never null after initData; a missing extra is replaced by an empty card.
     */
    public TftEntityCard mCard;

    /**
     * The running resend countdown; the time view takes no clicks while it runs.
     */
    private Disposable mCounter;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerEntityCardBindSmsCodeComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_entity_card_bind_sms_code;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        mCard = getIntent().getParcelableExtra("entity_card");
        if (mCard == null) {
            // An empty card has no id, so it is treated as a bind with whatever its getters
            // return.
            mCard = new TftEntityCard();
        }
        mCommonToolbar.setTitle(getString(isUnbind() ? R.string.entity_card_unbind_title : R.string.entity_card_bind_title));
        User user = UserCacheImpl.getInstance().getUser(this);
        // With no cached user, the empty string is masked and shown.
        String mobile = user == null ? "" : user.getMobile();
        mTvTel.setText(getString(R.string.entity_card_sms_code_tel, SensitiveInfoUtils.maskMobile(mobile)));
        // The code is sent as the screen opens; the time view resends it after the countdown.
        mPresenter.sendSms();
    }

    private boolean isUnbind() {
        // A null or empty id means bind; any non-empty id means unbind.
        return !TextUtils.isEmpty(mCard.getId());
    }

    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_time:
                // An observer that has completed reports itself disposed, so the code can be
                // resent once the countdown ends as well as before the first one starts.
                if (mCounter == null || mCounter.isDisposed()) {
                    mPresenter.sendSms();
                }
                break;
            case R.id.tv_not_received_code:
                CommonDialog.getInstance()
                        .setDefaultPositive()
                        .setContentText(getString(R.string.entity_card_sms_code_not_received_tip))
                        .show(this);
                break;
            case R.id.btn_next:
                // A null text becomes an empty code; the trimmed code goes to the presenter as
                // entered.
                String code = mTvCode.getText() == null ? "" : mTvCode.getText().toString().trim();
                if (isUnbind()) {
                    mPresenter.unbind(mCard.getId(), code);
                } else {
                    // The bind request uses the card's bind type, number, holder name and ID
                    // number as received.
                    mPresenter.bind(mCard.getBindType(), mCard.getCardNo(), mCard.getCardName(), mCard.getIdCard(), code);
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void sendSmsSuccess() {
        // 60 down to 1, once a second, then the time view offers the code again.
        mCounter = Observable.interval(0, 1, TimeUnit.SECONDS)
                .take(60)
                .map(aLong -> 60 - aLong)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnComplete(() -> mTvTime.setText(R.string.entity_card_sms_code_get))
                .subscribe(second -> mTvTime.setText(getString(R.string.entity_card_sms_code_count_down, second.intValue())));
    }

    /**
     * Back to the card list, which reloads the tab of this card's bind type.
     */
    @Override
    public void bindResult(boolean success) {
        // The same isUnbind check that chose the request here chooses the success message.
        TUtils.showShort(isUnbind() ? R.string.entity_card_unbind_success : R.string.entity_card_bind_success);
        // CLEAR_TOP with SINGLE_TOP reuses an existing card list instance and drops the screens
        // above it, handing it the bind type through onNewIntent.
        ARouter.getInstance()
                .build("/Tft/tft_entity_card")
                .withString("entity_card_bind_type", mCard.getBindType())
                .withFlags(android.content.Intent.FLAG_ACTIVITY_CLEAR_TOP | android.content.Intent.FLAG_ACTIVITY_SINGLE_TOP)
                .navigation(this);
        finish();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mCounter != null) {
            // Disposing stops pending ticks from writing to the time view after the screen is
            // gone.
            mCounter.dispose();
        }
    }
}
