/*
 * Hosts one of three review-status fragments in fl_container, chosen by the review status code
 * passed in the intent. initData first reads every extra into fields, then builds one argument
 * Bundle that is shared by whichever fragment is shown. That Bundle is kept in a field so that
 * onActivityResult can swap in the pending-review fragment after a successful resubmission with
 * request code 1001. If the status extra is missing or no card info was passed, no fragment is
 * added and the container stays empty.
 */
package com.talvatro.tft.mvp.ui.activity;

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
import com.talvatro.tft.mvp.ui.fragment.OldReviewFailFragment;
import com.talvatro.tft.mvp.ui.fragment.OldReviewIngFragment;
import com.talvatro.tft.mvp.ui.fragment.OldReviewSuccessFragment;
import com.mellebex.card.bean.CardInfo;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.mvp.IPresenter;

/**
 * @description: 老年审核状态容器Activity
 */
@Route(path = "/Tft/entityCards/time/recharge/review/status/old")
public class OldCardReviewStatusActivity extends BaseAppActivity<IPresenter> {

    private String failMsg;
    private CardBasicInfo cardBasicInfo;
    private String cardReviewRecordId;
    private CardInfo cardInfo;
    /**
     * Holds -1 when the extra is absent, and initLayout treats -1 as "show nothing".
     */
    private int status;   //审核状态
    private int reviewStartYear;
    private int reviewStartMonth;
    private int rechargeStartYear;
    private int rechargeStartMonth;
    /**
     * Stays null until initLayout passes its checks, and onActivityResult relies on that to skip
     * the swap when nothing was shown.
     */
    private Bundle bundle;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        StatusBarUtils.setWhite(this);
        return R.layout.activity_review_status_old;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        getIntentData();
        initLayout();
    }

    private void addFragment(Fragment fragment) {
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();

        // replace removes the fragment currently in the container, so repeated calls leave only
        // the latest one.
        ft.replace(R.id.fl_container, fragment); //add是叠加，replace是替换
        // commitAllowingStateLoss lets the swap go through even after state has been saved, which
        // can happen when onActivityResult arrives. The transaction is applied later on the main
        // thread, not immediately.
        ft.commitAllowingStateLoss();  //commit() 方法内部是用异步来实现的
    }

    private void getIntentData() {
        if (null != getIntent()) {
            failMsg = getIntent().getStringExtra("intent_review_fail_msg");
            cardBasicInfo = (CardBasicInfo) getIntent().getSerializableExtra("intent_card_holder_info");
            cardReviewRecordId = getIntent().getStringExtra("intent_card_review_id");
            cardInfo = (CardInfo) getIntent().getSerializableExtra("intent_card_info");
            status = getIntent().getIntExtra("intent_card_review_status", -1);
            // Missing int extras default to 0 and are forwarded unchanged to the fragment.
            reviewStartYear = getIntent().getIntExtra("intent_card_review_start_year", 0);
            reviewStartMonth = getIntent().getIntExtra("intent_card_review_start_month", 0);
            rechargeStartYear = getIntent().getIntExtra("intent_card_recharge_start_year", 0);
            rechargeStartMonth = getIntent().getIntExtra("intent_card_recharge_start_month", 0);
        }
    }

    private void initLayout() {
        if (status == -1||cardInfo==null) {
            return;
        }
        bundle = new Bundle();
        bundle.putSerializable("intent_card_info", cardInfo);
        bundle.putString("intent_review_fail_msg", failMsg);
        // cardBasicInfo is not null-checked, so the holder-info extra must be present whenever the
        // status and card info are.
        bundle.putString("intent_card_holder_name", cardBasicInfo.getRealName());
        bundle.putString("intent_card_review_id", cardReviewRecordId);
        bundle.putInt("intent_card_review_start_year", reviewStartYear);
        bundle.putInt("intent_card_review_start_month", reviewStartMonth);
        bundle.putInt("intent_card_recharge_start_year", rechargeStartYear);
        bundle.putInt("intent_card_recharge_start_month", rechargeStartMonth);

        //根据审核状态，加载相应的Fragment
        switch (status) {
            // Status 6 shows the pending fragment, 1 and 3 show the failure fragment, and 2 and 5
            // show the success fragment. Any other value, such as 4 or 0, leaves the container
            // empty.
            case 6:  //待审核
                Fragment reviewIngFragment = new OldReviewIngFragment();
                reviewIngFragment.setArguments(bundle);
                addFragment(reviewIngFragment);
                break;
            case 1:
            case 3: //未通过、有审核无充值
                Fragment reviewFailFragment = new OldReviewFailFragment();
                reviewFailFragment.setArguments(bundle);
                addFragment(reviewFailFragment);

                break;
            case 2:
            case 5: //已通过、充值中
                Fragment reviewSuccessFragment = new OldReviewSuccessFragment();
                reviewSuccessFragment.setArguments(bundle);
                addFragment(reviewSuccessFragment);
                break;
            default:
                break;
        }
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result with any other request code, or one that is not RESULT_OK, leaves the current
        // fragment in place.
        if (requestCode == 1001) {
            if (resultCode == RESULT_OK) {  //重新提交信息成功
                if (bundle != null) {
                    Fragment reviewIngFragment = new OldReviewIngFragment();
                    reviewIngFragment.setArguments(bundle);
                    addFragment(reviewIngFragment);
                }
            }
        }
    }

}
