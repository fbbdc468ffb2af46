/*
 * Card-deletion screen. initData reads the card type, card number and a login-password-check flag
 * from the launching intent, and Dagger injects the presenter and a UserStateCheckHelper. Tapping
 * the delete view goes through onClickDeleteCard to clickDeleteCard. When DeleteCardFailActivity
 * returns its retry code, onActivityResult calls realDeleteCard again with the stored card type.
 * The static nested listeners each keep an explicit activity reference. ProgressObserver passes
 * its subscription back to the activity through mProgressBarDisposable.
 */
package com.talvatro.tft.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.talvatro.tft.R;
import com.talvatro.tft.app.utils.hepler.UserStateCheckHelper;
import com.talvatro.tft.di.component.DaggerDeleteCardComponent;
import com.talvatro.tft.mvp.contract.DeleteCardContract;
import com.talvatro.tft.mvp.model.pojo.BaseJson;
import com.talvatro.tft.mvp.presenter.DeleteCardPresenter;
import com.talvatro.tft.mvp.ui.widget.SaundProgressBar;
import com.talvatro.tft.mvp.ui.widget.dialog.CommonDialog;
import com.talvatro.tft.mvp.ui.widget.dialog.InputLoginPwdDialog;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

/**
 * 用途:删除卡
 */
@Route(path = "/Tft/deleteCard")
public class DeleteCardActivity extends BaseActivity<DeleteCardPresenter> implements DeleteCardContract.View {

    /**
     * Assigned directly by DeleteCardActivity_MembersInjector, which is why it is public rather
     * than private.
     */
    @Inject
    public UserStateCheckHelper       userStateCheckHelper;

    /**
     * These public view fields are written by DeleteCardActivity_ViewBinding and set back to null
     * on unbind.
     */
    @BindView(R.id.ll_intend_delete_card)
    public LinearLayout               mLlIntendDeleteCard;  // 意图删除卡片的内容View
    @BindView(R.id.ll_deleting_card)
    public LinearLayout               mLlDeletingCard;     // 正在删除卡片的内容View
    @BindView(R.id.progressbar)
    public SaundProgressBar           mProgressBar;

    /**
     * mCardNo, mCardType and needCheckLoginPwd are filled only in initData from intent extras.
     */
    private String                    mCardNo;
    private int                       mCardType;
    private boolean                   needCheckLoginPwd;
    /**
     * Written by ProgressObserver.onSubscribe, so it holds the Disposable of whichever observer
     * subscribed last.
     */
    Disposable mProgressBarDisposable;

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_delete_card;
    }


    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // A missing cardType extra leaves -1 here, and that -1 is what a later retry passes to
        // realDeleteCard.
        mCardType = getIntent().getIntExtra("cardType", -1);
        mCardNo = getIntent().getStringExtra("cardNo");

        // Defaults to true, so a caller that omits the extra gets the login-password check flag
        // turned on.
        needCheckLoginPwd = getIntent().getBooleanExtra("needCheckLoginPwd", true);
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the component with this activity as the contract view, then injects both the
        // presenter and userStateCheckHelper.
        DaggerDeleteCardComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);

    }

    @Override
    public void showMessage(@NonNull String message) {
        // Shows messages in a CommonDialog with the default positive button, not as a snackbar.
        CommonDialog.getInstance()
                .setDefaultPositive()
                .setContentText(message)
                .show(this);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        // Throws NullPointerException for a null intent before any start is attempted.
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only resultCode is checked, not requestCode. Any child result equal to
        // RESULT_CODE_RETRY_DELETE_CARD (1001) reruns the deletion with mCardType.
        if (resultCode == DeleteCardFailActivity.RESULT_CODE_RETRY_DELETE_CARD) {
            // 删除失败重试
            realDeleteCard(mCardType);
        }
    }

    /**
     * Called through DeleteCardActivity_ViewBinding's debounced listener on tv_delete_card.
     */
    @OnClick(R.id.tv_delete_card)
    public void onClickDeleteCard() {
        clickDeleteCard();
    }


    /** 弹出删除确认对话框 */
    public static void requestDeleteConfirm(DeleteCardActivity deleteCardActivity) {
        // A static entry point that reaches the private showDeleteConfirmDialog through the given
        // instance.
        deleteCardActivity.showDeleteConfirmDialog();
    }

    private void showDeleteConfirmDialog() {

    }

    private void initProgressBar() {
    }

    private void clickDeleteCard() {
    }

    /** 检查登陆密码 */
    private void checkLoginPwd() {
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void loginPwdResult(BaseJson json) {
    }

    @Override
    public void bindServiceFail() {
    }

    @Override
    public void deleteCardSuccess() {
    }

    @Override
    public void deleteCardFail(String resultCode) {

    }

    private void realDeleteCard(int cardType) {

    }

    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
    }

    /**
     * Each onClick here only dismisses the dialog it receives. The activity reference is stored
     * for callers and is not read inside the class.
     */
    public static class DismissNegativeListener implements CommonDialog.OnNegativeClickListener {
        public final DeleteCardActivity activity;

        public DismissNegativeListener(DeleteCardActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onClick(CommonDialog dialog) {
            dialog.dismiss();
        }
    }

    public static class LoginPwdDismissListener implements InputLoginPwdDialog.OnPositiveClickListener {
        public final DeleteCardActivity activity;

        public LoginPwdDismissListener(DeleteCardActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onClick(InputLoginPwdDialog dialog) {
            dialog.dismiss();
        }
    }

    /**
     * Observes a Long sequence. onSubscribe stores the Disposable on the activity so the
     * subscription can be reached from there.
     */
    public static class ProgressObserver implements Observer<Long> {
        public final DeleteCardActivity activity;

        public ProgressObserver(DeleteCardActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onSubscribe(Disposable d) {
            activity.mProgressBarDisposable = d;
        }

        @Override
        public void onNext(Long aLong) {
        }

        @Override
        public void onError(Throwable e) {
        }

        @Override
        public void onComplete() {
        }
    }

    public static class DismissPositiveListener implements CommonDialog.OnPositiveClickListener {
        public final DeleteCardActivity activity;

        public DismissPositiveListener(DeleteCardActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onClick(CommonDialog dialog) {
            dialog.dismiss();
        }
    }
}
