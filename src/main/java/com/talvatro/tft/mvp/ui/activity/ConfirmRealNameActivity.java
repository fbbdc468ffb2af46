/*
 * Collects a name and an ID card number for real-name verification, and lets the confirm button
 * act only when both are non-empty and the agreement box is checked. Edits in either field refresh
 * the cached trimmed values and the button's enabled state and opacity. Toggling the checkbox
 * re-checks the same condition using the cached values. A confirm click passes name and card to
 * the presenter. toZfbRn runs the Alipay auth off the main thread and then asks the presenter to
 * check or change the payment password, and toZfbResult either finishes with success or shows a
 * failure dialog.
 */
package com.talvatro.tft.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alipay.sdk.app.AuthTask;
import com.blankj.utilcode.util.ToastUtils;
import com.talvatro.tft.R;
import com.talvatro.tft.app.utils.payment.v2.common.SimpleObserver;
import com.talvatro.tft.di.component.DaggerConfirmRealNameComponent;
import com.talvatro.tft.mvp.contract.ConfirmRealNameContract;
import com.talvatro.tft.mvp.model.entity.AuthResult;
import com.talvatro.tft.mvp.presenter.ConfirmRealNamePresenter;
import com.talvatro.tft.mvp.ui.widget.dialog.CommonDialog;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

import org.simple.eventbus.EventBus;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.Map;

/**
 * ARouter navigation uses this path to open the screen.
 */
@Route(path = "/Tft/ConfirmRealNameAuth")
public class ConfirmRealNameActivity extends BaseActivity<ConfirmRealNamePresenter> implements ConfirmRealNameContract.View {

    @BindView(R.id.et_con_name)
    public EditText et_con_name;
    @BindView(R.id.et_con_card)
    public EditText et_con_card;
    @BindView(R.id.ll_confirm_real)
    public LinearLayout ll_confirm_real;
    @BindView(R.id.cb_agree)
    public CheckBox checkBox;
    /**
     * These belong to this instance. They are written only in
     * afterTextChanged and stay null until a field is first edited.
     */
    private String card;
    private String name;

    /**
     * One shared watcher is attached to both fields, so an edit in either one re-reads both.
     */
    public TextWatcher textWatcher = new TextChange();



    public class TextChange implements TextWatcher {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {


        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable editable) {
            // Both fields are read, not only the edited one, so the cached pair always matches the
            // current text; trimming makes whitespace-only input count as empty.
            name = et_con_name.getText().toString().trim();
            card = et_con_card.getText().toString().trim();
            if (!TextUtils.isEmpty(name) && !TextUtils.isEmpty(card) && checkBox.isChecked()) {
                nextAbleClick();
            } else {
                nextUnableClick();
            }
        }
    }

    private void nextAbleClick() {
        ll_confirm_real.setEnabled(true);
        ll_confirm_real.setAlpha(1);

    }

    /**
     * The button is disabled and shown at half opacity as a visual cue; while it is disabled it
     * does not receive clicks.
     */
    private void nextUnableClick() {
        ll_confirm_real.setEnabled(false);
        ll_confirm_real.setAlpha((float) 0.5);

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_confirm_real_name;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        et_con_name.addTextChangedListener(textWatcher);
        et_con_card.addTextChangedListener(textWatcher);
        checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                // This uses the cached name and card, which stay null until the first edit, so
                // checking the box before typing keeps the button disabled, because
                // TextUtils.isEmpty treats null as empty.
                if (checkBox.isChecked() && !TextUtils.isEmpty(name) && !TextUtils.isEmpty(card)){
                    nextAbleClick();
                }else {
                    nextUnableClick();
                }
            }
        });
        // The button starts disabled because both fields start empty.
        nextUnableClick();
        ll_confirm_real.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The condition is checked again here so that the presenter only ever receives two
                // non-empty values from a checked form.
                if (checkBox.isChecked() && !TextUtils.isEmpty(name) && !TextUtils.isEmpty(card)){
                    mPresenter.getRealNameAuthSign(name, card);
                }else {
                    showMessage("请完善认证信息并同意本人征信授权协议");
                }
            }
        });
    }

    @OnClick({R.id.tv_fast_pay_protocol})
    public void onFastPayProtocolClick(View view) {
        goQrUseProtocol();
    }

    private void goQrUseProtocol() {
        // Opens the agreement page through the in-app web route, passing the page address under
        // the key web_view_url.
        ARouter.getInstance().build("/Tft/Web").withString("web_view_url", "https://smpex.transitcard.example/apkpex/page/agree/fastPayAgree.html").navigation();
    }

    @Override
    public void toZfbRn(String url) {
        // authV2 blocks while it waits for Alipay, so the work is subscribed on the io scheduler
        // and observed on the main thread, which means the presenter calls in onNext run on the
        // main thread.
        Observable.create((ObservableEmitter<AuthResult> emitter) -> {
            try {
                // 构造AuthTask 对象
                AuthTask authTask = new AuthTask(this);
                // 调用授权接口，获取授权结果
                Map<String, String> authResult = authTask.authV2(url, true);
                AuthResult authResult1 = new AuthResult(authResult, true);
                // Emission is skipped once the subscriber has disposed, so a late result is
                // dropped instead of being delivered.
                if (!emitter.isDisposed()) {
                    emitter.onNext(authResult1);
                    emitter.onComplete();
                }
            } catch (Throwable ex) {
                if (!emitter.isDisposed()) {
                    emitter.onError(ex);
                }
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleObserver<AuthResult>() {
                    @Override
                    public void onNext(final AuthResult v) {
                        assert mPresenter != null;
                        String tradePwd = v.getTradePwd();
                        // A tradePwd of exactly "0" leads to isSetPwd; any other value, including
                        // null, leads to isModificationPwd, because TextUtils.equals(null, "0") is
                        // false.
                        if (TextUtils.equals(tradePwd, "0")) {
                            mPresenter.isSetPwd();
                        } else {
                            mPresenter.isModificationPwd();
                        }
                    }
                });
    }

    @Override
    public void toZfbResult(boolean isPass) {
        if (isPass) {
            ToastUtils.showShort("实名认证成功");
            // Subscribers registered for this tag are notified of success; the Message from
            // obtain() carries no payload. The screen is closed only after the post.
            EventBus.getDefault().post(Message.obtain(), "event_tag_realname_success");
            killMyself();
        } else {
            showMessage("支付宝实名认证未通过，请重新认证或选择其他认证方式");
        }
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the component from the app component and this view, and inject then fills
        // mPresenter.
        DaggerConfirmRealNameComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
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
    public void showMessage(@NonNull String message) {
        // Messages appear in a dialog with a default positive button rather than in a toast, so
        // the user must dismiss them.
        CommonDialog.getInstance().setContentText(message).setDefaultPositive().show(this.getSupportFragmentManager());
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        // A null intent throws here before any launch is attempted.
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

}
