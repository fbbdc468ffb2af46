/*
 * Shows the review status of a student card write by placing one of three fragments in the
 * container, chosen from a status code sent in the launching intent. getIntentData reads the code,
 * card info, holder info, failure message and review record id; initLayout packs them into a
 * bundle that becomes the fragment's arguments. The bundle is kept in a field so onActivityResult
 * can swap in the in-review fragment with the same arguments once request 1001 returns RESULT_OK.
 * No presenter or component setup is done here.
 */
package com.talvatro.tft.mvp.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.talvatro.tft.R;
import com.talvatro.tft.app.utils.StatusBarUtils;
import com.talvatro.tft.mvp.model.pojo.request.CardBasicInfo;
import com.talvatro.tft.mvp.ui.base.BaseAppActivity;
import com.talvatro.tft.mvp.ui.fragment.StudentReviewFailFragment;
import com.talvatro.tft.mvp.ui.fragment.StudentReviewIngFragment;
import com.talvatro.tft.mvp.ui.fragment.StudentReviewSuccessFragment;
import com.mellebex.card.bean.CardInfo;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.mvp.IPresenter;

/**
 * 学生写卡审核界面
 */
@Route(path = "/Tft/entityCards/time/recharge/review/status/student")
public class StudentCardReviewStatusActivity extends BaseAppActivity<IPresenter> {

    /**
     * -1 means no status was supplied.
     */
    private int status;
    private CardInfo cardInfo;
    private int rechargeType;
    private CardBasicInfo cardBasicInfo;
    private String failMsg;
    private String cardReviewRecordId;

    /**
     * Null until initLayout runs, which also guards the swap in onActivityResult.
     */
    private Bundle bundle;

    @Override
    public int initView(Bundle savedInstanceState) {
        StatusBarUtils.setWhite(this);
        return R.layout.activity_review_status_student;
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {

    }

    @Override
    public void initData(Bundle savedInstanceState) {
        getIntentData();
        // Nothing is shown unless both a status and card info arrived; the container then stays
        // empty.
        if (status != -1 && cardInfo != null) {
            initLayout();
        }
    }

    private void getIntentData() {
        Intent intent = getIntent();
        if (intent != null) {
            // Missing extras fall back to -1 for status and 0 for recharge type.
            status = intent.getIntExtra("intent_card_review_status", -1);
            rechargeType = intent.getIntExtra("intent_recharge_type", 0);
            cardInfo = (CardInfo) intent.getSerializableExtra("intent_card_info");
            cardBasicInfo = (CardBasicInfo) intent.getSerializableExtra("intent_card_holder_info");
            failMsg = intent.getStringExtra("intent_review_fail_msg");
            cardReviewRecordId = intent.getStringExtra("intent_card_review_id");
        }
    }

    private void initLayout() {
        if (status != -1) {
            // 准备参数
            bundle = new Bundle();
            bundle.putSerializable("intent_card_info", cardInfo);
            bundle.putInt("intent_recharge_type", rechargeType);
            // cardBasicInfo must be present here, since its real name is read; only that name is
            // passed on, not the whole object.
            bundle.putString("intent_card_holder_name", cardBasicInfo.getRealName());
            bundle.putString("intent_review_fail_msg", failMsg);
            bundle.putString("intent_card_review_id", cardReviewRecordId);
            Fragment fragment;
            // 根据status显示相应内容
            switch (status) {
                case 6:
                    // 审核中
                    fragment = new StudentReviewIngFragment();
                    fragment.setArguments(bundle);
                    addFragment(fragment);
                    break;
                case 5:
                case 2:
                    // 审核成功
                    fragment = new StudentReviewSuccessFragment();
                    fragment.setArguments(bundle);
                    addFragment(fragment);
                    break;
                case 1:
                case 3:
                    // 审核失败
                    fragment = new StudentReviewFailFragment();
                    fragment.setArguments(bundle);
                    addFragment(fragment);
                    break;
            }
        }
    }

    private void addFragment(Fragment fragment) {
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        // replace keeps a single status fragment in the container, so the swap from
        // onActivityResult removes the earlier one.
        ft.replace(R.id.fl_container, fragment);
        // Allowing state loss lets the commit run even after the activity state was saved, e.g.
        // when returning from another screen, at the risk that the change is not restored later.
        ft.commitAllowingStateLoss();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request 1001 with an OK result moves the screen to the in-review state; other
        // results leave the current fragment.
        if (requestCode == 1001 && resultCode == Activity.RESULT_OK) {
            if (bundle != null) {
                Fragment fragment = new StudentReviewIngFragment();
                fragment.setArguments(bundle);
                addFragment(fragment);
            }
        }
    }
}
