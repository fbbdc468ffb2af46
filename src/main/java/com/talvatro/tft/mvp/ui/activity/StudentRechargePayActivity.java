package com.talvatro.tft.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.talvatro.tft.R;
import com.talvatro.tft.app.utils.TftPayUtils;
import com.talvatro.tft.di.component.DaggerStudentRechargePayActivityComponent;
import com.talvatro.tft.mvp.contract.StudentRechargePayActivityContract;
import com.talvatro.tft.mvp.model.entity.CardCountInfo;
import com.talvatro.tft.mvp.model.entity.QueryOrderResp;
import com.talvatro.tft.mvp.presenter.StudentRechargePayActivityPresenter;
import com.talvatro.tft.mvp.ui.adapter.StudentCardRechargeAdapter;
import com.talvatro.tft.mvp.ui.widget.dialog.CommonDialog;
import com.talvatro.tft.mvp.ui.widget.dialog.LoadingDialog;
import com.mellebex.card.bean.CardInfo;
import com.google.android.material.tabs.TabLayout;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.dranomex.commonsdk.utils.LogUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@Route(path = "/Tft/recharge_student_card")
public class StudentRechargePayActivity extends BaseActivity<StudentRechargePayActivityPresenter> implements StudentRechargePayActivityContract.View {


    @BindView(R.id.tabLayout)
    public TabLayout tabLayout;
    /**
     * Keyed by the current tab's month: the index of the chosen recharge option. It must be
     * assigned before any option is clicked.
     */
    private Map<String, Integer> lastIndexMap;
    private Map<String, String> cardSelfCountMap;
    private List<String> rechargeChooseList;
    private List<String> monthList;
    /**
     * Amount chosen per month; an empty option string is stored as 0.
     */
    private Map<String, Integer> selectMap = new HashMap<>();
    private LoadingDialog mLoadingDialog;
    private TftPayUtils tftPayUtils;
    private CardInfo cardInfo;
    private String currentMonth;

    private StudentCardRechargeAdapter studentCardRechargeAdapter;

    @BindView(R.id.current_balance)
    public TextView currentBalanceText;

    @BindView(R.id.moth_sum_text)
    public TextView mothSumText;

    @BindView(R.id.sum_count_text)
    public TextView sumCountText;

    @BindView(R.id.recycle_item)
    public RecyclerView rvSelectRecharge;

    @BindView(R.id.button_pay)
    public Button btnPay;

    @BindView(R.id.money_text)
    public TextView moneyText;



    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_student_recharge_pay;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Null if the launching intent has no "cardInfo" extra.
        cardInfo = (CardInfo) getIntent().getSerializableExtra("cardInfo");
        tftPayUtils = new TftPayUtils();
        initRv();
        initTab();
        btnPay.setOnClickListener(view -> {
            goPay();
        });
    }

    /**
     * Holds a tab's custom view, which needs a textView_moth child or tvTabName is null.
     */
    public static class ViewHolder {
        public TextView tvTabName;

        public ViewHolder(View tabView) {
            tvTabName = tabView.findViewById(R.id.textView_moth);
        }
    }


    public List<CardCountInfo> rechargeCardInfoList = new ArrayList<>();

    private native void initTab();

    private native void goPay();

    private native int getValidCount(CardInfo.TimeInfo.TimeBalance balance);

    private native void initRv();

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerStudentRechargePayActivityComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    /**
     * Loading callbacks from the presenter do nothing in this activity.
     */
    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(@NonNull String message) {
        // Messages appear as a dialog with the default positive button rather than a toast.
        CommonDialog.getInstance().setDefaultPositive().setContentText(message).show(this);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        // Throws on a null intent before anything is started.
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

    /**
     * Saves the chosen option for currentMonth, clears the previous option's highlight and
     * refreshes the totals.
     */
    public void onRechargeItemClick(int index) {
        Integer integer = lastIndexMap.get(currentMonth);
        if (integer != null) {
            // getChildAt counts only attached children, so a stored index matches the right item
            // only while every option is on screen; otherwise childAt can be null or a different
            // row.
            if (integer != index) {
                // Reset the background of the previously selected item; index 5 is the custom amount field
                View childAt = rvSelectRecharge.getChildAt(integer);
                if (integer == 5) {
                    childAt.findViewById(R.id.edit_text_custom).setBackground(getDrawable(R.drawable.btn_round_solid_white_stroke_blue_5));
                } else {
                    childAt.findViewById(R.id.item_text).setBackground(getDrawable(R.drawable.btn_round_solid_white_stroke_blue_5));
                }
            }
        }
        lastIndexMap.put(currentMonth, index);
        String select = rechargeChooseList.get(index);
        // Non-empty text must be a plain integer, or Integer.valueOf throws NumberFormatException.
        if (TextUtils.isEmpty(select)) {
            selectMap.put(currentMonth, 0);
        } else {
            selectMap.put(currentMonth, Integer.valueOf(select));
        }
        refreshUI(currentMonth);
        // The custom field leaves the adapter's current index unchanged, so it is not highlighted
        // like a fixed option.
        if (index == 5) {
            return;
        }
        studentCardRechargeAdapter.setCurrentIndex(index);
    }

    /**
     * The typed amount goes to every month already in selectMap, not only currentMonth, and
     * position is ignored. Months with no selection yet get nothing.
     */
    public void onCustomAmountInput(int position, int money) {
        for (String key : selectMap.keySet()
        ) {
            selectMap.put(key, money);
        }
        LogUtils.logDebug("输入：" + money);
        refreshUI(currentMonth);
    }

    private native void refreshUI(String timeS);

    private native void initTabCount();

    private native void toPay();

    @Override
    public void querySuccess(QueryOrderResp queryOrderResp) {

    }

}
