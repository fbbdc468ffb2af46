/*
 * The home page for card applications. A tap on the student or older-person button is logged,
 * gated on login, and sent to the presenter to look for an existing application of that kind. The
 * presenter answers through checkUnfinished…Result. With no application, the document choice page
 * opens. With one before the take-card stage, a dialog offers to continue it on the apply page or
 * give it up. With a later one, a message says an application already exists.
 */
package com.talvatro.tft.mvp.ui.activity;

import android.os.Bundle;
import android.view.View;

import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.talvatro.tft.R;
import com.talvatro.tft.app.constants.CardServiceMethod;
import com.talvatro.tft.app.constants.CardServiceStatus;
import com.talvatro.tft.app.constants.CardServiceType;
import com.talvatro.tft.app.interceptors.InterceptorHelper;
import com.talvatro.tft.di.component.DaggerCardServiceComponent;
import com.talvatro.tft.di.module.CardServiceModule;
import com.talvatro.tft.mvp.contract.CardServiceContract;
import com.talvatro.tft.mvp.model.entity.ElderlyCard;
import com.talvatro.tft.mvp.model.entity.StudentCard;
import com.talvatro.tft.mvp.presenter.CardServicePresenter;
import com.talvatro.tft.mvp.ui.widget.dialog.CommonDialog;
import com.jess.arms.di.component.AppComponent;
import com.umeng.analytics.MobclickAgent;

@Route(path = "/Tft/cardServiceHome")
public class CardServiceActivity extends TFTBaseActivity<CardServicePresenter> implements CardServiceContract.View {

    private boolean isLogin() {
        // Not logged in: the login page is opened and the task waits for the next tap.
        return InterceptorHelper.checkLogin();
    }

    /**
     * The task runs only when isLogin returns true; otherwise it is dropped, not queued.
     */
    private void runAfterLogin(Runnable task) {
        if (isLogin()) {
            task.run();
        }
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_card_service;
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // This component receives the view through a module built around this activity.
        DaggerCardServiceComponent.builder()
                .appComponent(appComponent)
                .cardServiceModule(new CardServiceModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
    }

    @Override
    public void showMessage(String message) {
        // Messages appear as a dialog with only the default confirm button.
        CommonDialog.getInstance().setDefaultPositive().setContentText(message).show(this);
    }

    /**
     * A new application starts with the choice of the document to apply with.
     */
    private void gotoChooseMethod(CardServiceType type) {
        // The chosen card type travels as a serializable extra, and the page starts from this
        // activity.
        ARouter.getInstance().build("/Tft/cardServiceMethod")
                .withSerializable("card_service_type", type)
                .navigation(this);
    }

    /**
     * An application still before "waiting to take the card" can be continued or given up.
     */
    private static boolean isUnfinished(String status) {
        CardServiceStatus current = CardServiceStatus.from(status);
        // This depends on the declaration order of CardServiceStatus: any status declared before
        // WAITING_TO_TAKE_CARD counts as unfinished. A status string that maps to null counts as
        // finished, so the user is told an application exists.
        return current != null && current.ordinal() < CardServiceStatus.WAITING_TO_TAKE_CARD.ordinal();
    }

    @OnClick({R.id.btn_student_card, R.id.btn_old_card})
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.btn_student_card) {
            // The event is logged before the login gate, so taps made while logged out are counted
            // too.
            MobclickAgent.onEvent(this, "click_card_service_apply_student_card");
            runAfterLogin(() -> mPresenter.checkIsExsitedStudentCardApplyRecord());
        } else if (id == R.id.btn_old_card) {
            MobclickAgent.onEvent(this, "click_card_service_apply_old_card");
            runAfterLogin(() -> mPresenter.checkIsExsitedOldCardApplyRecord());
        }
    }

    public void continueOldCardApply(ElderlyCard unfinishedOldeCardApply, CommonDialog dialog) {
        dialog.dismiss();
        // Apply type "1" means an ID card; any other value, including null, means a residence
        // permit.
        CardServiceMethod method = "1".equals(unfinishedOldeCardApply.getApplyType()) ? CardServiceMethod.IDENTIFICATION_CARD : CardServiceMethod.RESIDENCE_PERMIT;
        CardServiceStatus status = CardServiceStatus.from(unfinishedOldeCardApply.getStatus());
        // The apply page resumes from the stored status and id, and this page then finishes.
        ARouter.getInstance().build("/Tft/TftCardApply")
                .withSerializable("card_service_type", CardServiceType.OLD_CARD)
                .withSerializable("card_service_status", status)
                .withString("card_service_id", unfinishedOldeCardApply.getId())
                .withSerializable("card_service_method", method)
                .navigation();
        finish();
    }

    public void giveUpOldCardApply(ElderlyCard unfinishedOldeCardApply, CommonDialog dialog) {
        dialog.dismiss();
        // Only the presenter's later giveUpOlderCardSuccess callback opens the choice page.
        mPresenter.giveUpOldCardApply(unfinishedOldeCardApply);
    }

    @Override
    public void checkUnfinishedOlderCardResult(ElderlyCard unfinishedOldeCardApply) {
        if (unfinishedOldeCardApply == null) {
            gotoChooseMethod(CardServiceType.OLD_CARD);
        } else if (isUnfinished(unfinishedOldeCardApply.getStatus())) {
            CommonDialog.getInstance()
                    .setContentText(getString(R.string.card_service_unfinished_apply))
                    .setPostiveText(getString(R.string.card_service_continue_apply), dialog -> continueOldCardApply(unfinishedOldeCardApply, dialog))
                    .setNegativeText(getString(R.string.card_service_give_up_apply), dialog -> giveUpOldCardApply(unfinishedOldeCardApply, dialog))
                    .show(this);
        } else {
            showMessage(getString(R.string.card_service_apply_exists));
        }
    }

    public void continueStudentCardApply(StudentCard unfinishedStudentCardApply, CommonDialog dialog) {
        dialog.dismiss();
        // For a student card, "1" means an ID card; any other value means a permanent residence
        // booklet.
        CardServiceMethod method = "1".equals(unfinishedStudentCardApply.getApplyType()) ? CardServiceMethod.IDENTIFICATION_CARD : CardServiceMethod.PERMANENT_RESIDENCE_BOOKLET;
        CardServiceStatus status = CardServiceStatus.from(unfinishedStudentCardApply.getStatus());
        ARouter.getInstance().build("/Tft/TftCardApply")
                .withSerializable("card_service_type", CardServiceType.STUDENT_CARD)
                .withSerializable("card_service_status", status)
                .withString("card_service_id", unfinishedStudentCardApply.getId())
                .withSerializable("card_service_method", method)
                .navigation();
        finish();
    }

    public void giveUpStudentCardApply(StudentCard unfinishedStudentCardApply, CommonDialog dialog) {
        dialog.dismiss();
        mPresenter.giveUpStudentCardApply(unfinishedStudentCardApply);
    }

    @Override
    public void giveUpOlderCardSuccess() {
        gotoChooseMethod(CardServiceType.OLD_CARD);
    }

    @Override
    public void checkUnfinishedStudentCardResult(StudentCard unfinishedStudentCardApply) {
        if (unfinishedStudentCardApply == null) {
            gotoChooseMethod(CardServiceType.STUDENT_CARD);
        } else if (isUnfinished(unfinishedStudentCardApply.getStatus())) {
            CommonDialog.getInstance()
                    .setContentText(getString(R.string.card_service_unfinished_apply))
                    .setPostiveText(getString(R.string.card_service_continue_apply), dialog -> continueStudentCardApply(unfinishedStudentCardApply, dialog))
                    .setNegativeText(getString(R.string.card_service_give_up_apply), dialog -> giveUpStudentCardApply(unfinishedStudentCardApply, dialog))
                    .show(this);
        } else {
            showMessage(getString(R.string.card_service_apply_exists));
        }
    }

    @Override
    public void giveUpStudentCardSuccess() {
        gotoChooseMethod(CardServiceType.STUDENT_CARD);
    }

}
