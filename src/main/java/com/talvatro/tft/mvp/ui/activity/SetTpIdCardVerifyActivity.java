/*
 * Screen that checks the ID card number the user types against the one cached for the user, then
 * moves on to the new-password route. It shows the masked real name and enables Next only while
 * the field has text. A throttled Next click checks the number's format, then its equality with
 * the cached number; on a match it forwards the incoming bundle. Both Rx subscriptions sit in one
 * CompositeDisposable created in initData and disposed in onDestroy.
 */
package com.talvatro.tft.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.KeyboardUtils;
import com.talvatro.tft.R;
import com.talvatro.tft.app.interceptors.NeedRealName;
import com.talvatro.tft.app.utils.ActivityManager;
import com.talvatro.tft.app.utils.RegexUtils;
import com.talvatro.tft.app.utils.RxUtils;
import com.talvatro.tft.app.utils.SensitiveInfoUtils;
import com.talvatro.tft.di.component.DaggerSetTpIdCardVerifyComponent;
import com.talvatro.tft.mvp.contract.SetTpIdCardVerifyContract;
import com.talvatro.tft.mvp.model.api.cache.impl.UserCacheImpl;
import com.talvatro.tft.mvp.model.entity.User;
import com.talvatro.tft.mvp.presenter.SetTpIdCardVerifyPresenter;
import com.jakewharton.rxbinding2.view.RxView;
import com.jakewharton.rxbinding2.widget.RxTextView;
import com.jess.arms.di.component.AppComponent;

import io.reactivex.disposables.CompositeDisposable;

import java.util.Locale;
import java.util.concurrent.TimeUnit;

@NeedRealName
@Route(path = "/Tft/set_tp_id_card_verify")
public class SetTpIdCardVerifyActivity extends TFTBaseActivity<SetTpIdCardVerifyPresenter>
        implements SetTpIdCardVerifyContract.View {

    @BindView(R.id.et_id_number)
    public AppCompatEditText mEtIdNumber;
    @BindView(R.id.btn_next)
    public AppCompatButton mBtnNext;
    @BindView(R.id.tv_real_name_tips)
    public AppCompatTextView mTvRealNameTips;
    /**
     * Created in initData; onDestroy dereferences it without a null check, so initData must have
     * run first.
     */
    private CompositeDisposable mCompositeDisposable;

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_set_tp_id_card_verify;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        ActivityManager.getInstance().addActToGroup("activity_group_modify_tp",this);

        mCompositeDisposable = new CompositeDisposable();

        // The stored number is read once; the click handler compares against this captured value,
        // so a cache change after opening is not seen.
        User user = UserCacheImpl.getInstance().getUser(this);
        String realName = SensitiveInfoUtils.maskRealname(user.getRealName());
        String idCardNO = user.getIdCardNO();
        mTvRealNameTips.setText(String.format(Locale.CHINESE, getString(R.string.label_set_tp_id_card_verify_real_name_tips), realName));

        // The enabled state follows the raw text length, so even spaces enable Next; trimming
        // happens only on click.
        mCompositeDisposable.add(RxTextView.textChanges(mEtIdNumber)
                .compose(RxUtils.applySchedulers(this, false))
                .subscribe(charSequence -> mBtnNext.setEnabled(charSequence.length() > 0)));
        mCompositeDisposable.add(RxView.clicks(mBtnNext)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(o -> {
                    String idNumber = mEtIdNumber.getText().toString().trim();
                    // The format is checked first, so a malformed number gets the format message
                    // rather than the mismatch one.
                    if (!RegexUtils.checkIdCardNumber(idNumber)) {
                        showMessage("请输入正确的身份证号码");
                    } else if (!idCardNO.equals(idNumber)) {
                        showMessage("身份证号码与实名认证号码不符，请重新输入");
                    } else {
                        Intent intent = getIntent();
                        // The bundle is passed on unchanged and may be null; unlike the code
                        // screen, no verify code is added to it.
                        Bundle bundle = intent.getBundleExtra("bundle");
                        ARouter.getInstance().build("/Tft/newSetTpNewPwd")
                                .withBundle("bundle", bundle)
                                .navigation();
                        KeyboardUtils.hideSoftInput(this);
                    }
                }));
    }


    @Override
    public void onDestroy() {
        if (!mCompositeDisposable.isDisposed()) {
            mCompositeDisposable.dispose();
        }
        super.onDestroy();
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerSetTpIdCardVerifyComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }
}
