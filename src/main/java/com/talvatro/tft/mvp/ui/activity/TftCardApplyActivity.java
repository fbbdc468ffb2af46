/*
 * Runs a card service application as a sequence of steps. The first intent, or any later one,
 * names a status and an application id. gotoFragment stores them and moves the step view to the
 * step whose index is the status ordinal. onComplectedXPosition then builds the page for that
 * status, passes it the id and swaps it into the container. Each page build reads the status and
 * id fields, so they must be set before the step view is moved.
 */
package com.talvatro.tft.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.talvatro.tft.R;
import com.talvatro.tft.app.constants.CardServiceMethod;
import com.talvatro.tft.app.constants.CardServiceStatus;
import com.talvatro.tft.app.constants.CardServiceType;
import com.talvatro.tft.mvp.ui.fragment.CardServiceBasicFragment;
import com.talvatro.tft.mvp.ui.fragment.CardServiceInfoInputFragment;
import com.talvatro.tft.mvp.ui.fragment.CardServiceSubmitFragment;
import com.talvatro.tft.mvp.ui.fragment.FaceRecognitionFragment;
import com.talvatro.tft.mvp.ui.fragment.ScanIdCardFragment;
import com.talvatro.tft.mvp.ui.widget.CommonToolbar;
import com.talvatro.tft.mvp.ui.widget.stepview.Step;
import com.talvatro.tft.mvp.ui.widget.stepview.StepView;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;

import java.util.List;

@Route(path = "/Tft/TftCardApply")
public class TftCardApplyActivity extends BaseActivity implements StepView.OnComplectedXPositionListener {

    @BindView(R.id.common_toolbar)
    public CommonToolbar mCommonToolbar;
    @BindView(R.id.step_view)
    public StepView stepView;

    /**
     * Step currently shown; its ordinal is the step view index, and null is read as index 0.
     */
    public CardServiceStatus status;
    public CardServiceMethod method;
    public CardServiceType type;
    /**
     * Application id handed to each new page through setData; it is kept across steps until a
     * non-null id arrives.
     */
    public String id;
    public List<Step> steps;

    /**
     * Page now in the container; switchFragment removes it before adding the next one, and
     * activity results are forwarded to it.
     */
    public BaseFragment mCurrentFragment;
    /**
     * Last page built by onComplectedXPosition; it stays set when a later status matches no
     * branch.
     */
    public BaseFragment mTargetFragment;

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_tft_card_apply; //如果你不需要框架帮你设置 setContentView(id) 需要自行设置,请返回 0
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Type and method are read only here, so every page built later uses the values of the
        // first intent, even after onNewIntent.
        type = (CardServiceType) getIntent().getSerializableExtra("card_service_type");
        method = (CardServiceMethod) getIntent().getSerializableExtra("card_service_method");
        CardServiceStatus startStatus = (CardServiceStatus) getIntent().getSerializableExtra("card_service_status");
        // A new application starts with the document upload.
        gotoFragment(startStatus != null ? startStatus : CardServiceStatus.UPLOAD_IDCARD,
                getIntent().getStringExtra("card_service_id"));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (mCurrentFragment != null) {
            // Forwarded so the page in the container also gets the result; before the first page
            // is added, only the base class handles it.
            mCurrentFragment.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onComplectedXPosition(StepView stepView, List<Float> dataList) {
        // The step is taken from status, not from dataList: with status at ordinal 2, the x
        // position and title of step 2 are used and dataList is not read.
        int realIndex = getRealIndex();
        // The x position is handed to the new page so its arrow points at the current step.
        float compeletedXPosition = stepView.getStepViewPositionX(realIndex);
        String stepText = stepView.getStepText(realIndex);
        if (!TextUtils.isEmpty(stepText)) {
            mCommonToolbar.setTitle(stepText);
        }
        // Each call builds a new page instance, so even a repeat of the same status replaces the
        // page shown.
        if (status == CardServiceStatus.UPLOAD_IDCARD) {
            // 上传身份证
            ScanIdCardFragment fragment = ScanIdCardFragment.newInstance(method, type);
            fragment.updateArrowTargetPosition(compeletedXPosition);
            mTargetFragment = fragment;
        } else if (status == CardServiceStatus.INFORMATION_INPUT) {
            // 信息填写
            CardServiceInfoInputFragment fragment = CardServiceInfoInputFragment.newInstance(method, type);
            fragment.updateArrowTargetPosition(compeletedXPosition);
            mTargetFragment = fragment;
        } else if (status == CardServiceStatus.FACE_AUTH) {
            // 人脸识别
            FaceRecognitionFragment fragment = FaceRecognitionFragment.newInstance(method, type);
            fragment.updateArrowTargetPosition(compeletedXPosition);
            mTargetFragment = fragment;
        } else if (status == CardServiceStatus.SUBMIT_ORDER) {
            CardServiceSubmitFragment fragment = CardServiceSubmitFragment.newInstance(type);
            fragment.updateArrowTargetPosition(compeletedXPosition);
            mTargetFragment = fragment;
        } else if (status == CardServiceStatus.WAITING_TO_TAKE_CARD) {
            // 待取卡
            CardServiceBasicFragment fragment = CardServiceBasicFragment.newTakeCardInstance(type);
            fragment.updateArrowTargetPosition(compeletedXPosition);
            mTargetFragment = fragment;
        } else if (status == CardServiceStatus.INFORMATION_AUDIT) {
            CardServiceBasicFragment fragment = CardServiceBasicFragment.newInstance(type);
            fragment.updateArrowTargetPosition(compeletedXPosition);
            mTargetFragment = fragment;
        }

        // For a status no branch handles, the previous target is kept and gets setData again;
        // since it is already current, switchFragment then returns without change.
        if (mTargetFragment != null) {
            mTargetFragment.setData(id);
            switchFragment(mTargetFragment);
        }
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {

    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // A new intent for this screen moves the application to the step it names.
        CardServiceStatus newStatus = (CardServiceStatus) intent.getSerializableExtra("card_service_status");
        if (newStatus != null) {
            gotoFragment(newStatus, intent.getStringExtra("card_service_id"));
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    /**
     * Example: a status declared third in CardServiceStatus gives index 2.
     */
    private int getRealIndex() {
        // The steps of the step view follow CardServiceStatus in order.
        return status == null ? 0 : status.ordinal();
    }

    public void gotoFragment(CardServiceStatus status) {
        gotoFragment(status, id);
    }

    /**
     * Moves the step view to the status; onComplectedXPosition then shows its fragment. A null
     * serviceId keeps the application id already known.
     */
    public void gotoFragment(CardServiceStatus status, String serviceId) {
        this.status = status;
        if (serviceId != null) {
            this.id = serviceId;
        }
        // true marks a normal move; setCurrentStepViewError moves to the same index with false.
        stepView.go(getRealIndex(), true);
    }

    private void switchFragment(BaseFragment targetFragment) {
        // Prevents removing and re-adding the same instance.
        if (targetFragment == mCurrentFragment) {
            return;
        }
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        if (mCurrentFragment != null) {
            // Remove and add share one transaction, so the old and new pages are not both left in
            // the container; the commit runs later on the main thread, while mCurrentFragment
            // changes at once.
            ft.remove(mCurrentFragment);
        }
        ft.add(R.id.container_step, targetFragment);
        ft.commit();
        mCurrentFragment = targetFragment;
    }

    public void setCurrentStepViewError() {
        // The current step stays current; its page shows what went wrong.
        stepView.go(getRealIndex(), false);
    }

    @OnClick(R.id.toolbar_more)
    public void rightClick() {
        // Closes the whole application flow from the toolbar's extra button, whatever step is
        // current.
        finish();
    }
}
