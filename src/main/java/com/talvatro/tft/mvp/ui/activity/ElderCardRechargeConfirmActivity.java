/*
 * Shows a card picture, a card number and holder, and lists the months a recharge will cover,
 * grouped by year. initData takes the card data from saved state or the launching intent and
 * closes the screen when there is none. onSaveInstanceState writes the data back under the same
 * key so a recreated activity finds it again. The month list starts with the month after the
 * current one and spans eleven months; addRechargeYearInfo appends one row per year to llContent.
 */
package com.talvatro.tft.mvp.ui.activity;

import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.SparseArray;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.talvatro.tft.R;
import com.talvatro.tft.app.utils.CardServiceUtil;
import com.talvatro.tft.app.utils.StatusBarUtils;
import com.talvatro.tft.di.component.DaggerElderCardRechargeConfirmActivityComponent;
import com.talvatro.tft.mvp.contract.ElderCardRechargeConfirmActivityContract;
import com.talvatro.tft.mvp.model.entity.ReadCardWithRechargeCountResult;
import com.talvatro.tft.mvp.presenter.ElderCardRechargeConfirmActivityPresenter;
import com.talvatro.tft.mvp.ui.base.BaseAppActivity;
import com.talvatro.tft.mvp.ui.widget.RoundImageView;
import com.jess.arms.di.component.AppComponent;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

@Deprecated
@Route(path = "/Tft/cardServiceElderRechargeCountConfirm")
public class ElderCardRechargeConfirmActivity extends BaseAppActivity<ElderCardRechargeConfirmActivityPresenter> implements ElderCardRechargeConfirmActivityContract.View {

    @BindView(R.id.ll_content)
    public LinearLayoutCompat llContent;

    @BindView(R.id.iv_image)
    public RoundImageView ivImage;
    @BindView(R.id.tv_card_type_and_name)
    public TextView tvCardNo;
    @BindView(R.id.tv_recharge_title)
    public TextView tvRechargeTitle;
    @BindView(R.id.tv_applier_name)
    public TextView tvCardHolder;

    /**
     * Serializable, so it travels through both the intent and the saved-state Bundle under the key
     * "read_card_data".
     */
    private ReadCardWithRechargeCountResult mReadCardData;//卡信息

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerElderCardRechargeConfirmActivityComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            StatusBarUtils.setColor(this, Color.WHITE, 0);
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
        return R.layout.activity_elder_card_recharge_confirm;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // A recreated activity reads the copy saved in onSaveInstanceState rather than the intent.
        if (savedInstanceState != null) {
            mReadCardData = (ReadCardWithRechargeCountResult) savedInstanceState.getSerializable("read_card_data");
        } else {
            mReadCardData = (ReadCardWithRechargeCountResult) getIntent().getSerializableExtra("read_card_data");
        }


        // Without card data the screen closes, and return skips all view setup below.
        if (mReadCardData == null) {
            finish();
            return;
        }

        ivImage.setImageResource(R.drawable.img_old_card_back);
        CardServiceUtil.setCardNumber(tvCardNo, "81231214 ");
        CardServiceUtil.setCardHolder(tvCardHolder, "罗某");

        tvRechargeTitle.setText(String.format("将为以下每月充次%s次：", "75"));
        Calendar calendar = Calendar.getInstance(Locale.SIMPLIFIED_CHINESE);

        int currentYear = calendar.get(Calendar.YEAR);
        // Calendar.MONTH is zero-based, hence the +1: January gives 1.
        int currentMonth = calendar.get(Calendar.MONTH) + 1;

        //给year年填加日期
        SparseArray<List<String>> monthArray = new SparseArray<>();

        // Each of the eleven iterations first advances one month, so the current month itself is
        // never listed. For example, starting in November of year Y gives 12月 for Y, then 1月 to
        // 10月 for Y+1, which makes two rows. Starting in January gives 2月 to 12月, all in one row.
        for (int i = 1; i <= 11; i++) {
            currentMonth++;
            if (currentMonth > 12) {
                currentYear++;
                currentMonth = 1;
            }

            // For a new year, get returns a fresh list that put then stores. For a year already
            // present, put stores the same list again.
            List<String> monthList = monthArray.get(currentYear, new ArrayList<>());
            monthList.add((currentMonth) + "月");
            monthArray.put(currentYear, monthList);//填加日期
        }

        // SparseArray keeps its keys sorted in ascending order, so the rows appear in year order.
        for (int i = 0; i < monthArray.size(); i++) {
            int yearKey = monthArray.keyAt(i);
            // The default list is never used here, because yearKey was read from the array itself.
            List<String> monthList = monthArray.get(yearKey, new ArrayList<>());
            // The months are joined with the Chinese enumeration comma, for example "1月、2月、3月".
            String monthStr = TextUtils.join("、", monthList.toArray());
            addRechargeYearInfo(String.valueOf(yearKey), monthStr);
        }


    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Skipped when initData ended early without data; the activity is already finishing in
        // that case.
        if (mReadCardData != null) {
            outState.putSerializable("read_card_data", mReadCardData);
        }
    }


    /**
     * 渲染年的充值信息
     *
     * @param year   年
     * @param months 充值的月份
     */
    private void addRechargeYearInfo(String year, String months) {
        // Each call adds one horizontal row to llContent: the year label followed by that year's
        // months, both in white 13sp text.
        LinearLayoutCompat itemView = new LinearLayoutCompat(this);
        itemView.setOrientation(LinearLayoutCompat.HORIZONTAL);
        AppCompatTextView tvRechargeYear = new AppCompatTextView(this);
        tvRechargeYear.setTextColor(Color.WHITE);
        tvRechargeYear.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
        tvRechargeYear.setText(String.format("%s年", year));
        itemView.addView(tvRechargeYear);

        AppCompatTextView tvRechargeMonth = new AppCompatTextView(this);
        tvRechargeMonth.setTextColor(Color.WHITE);
        tvRechargeMonth.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
        tvRechargeMonth.setText(months);
        itemView.addView(tvRechargeMonth);

        llContent.addView(itemView);
    }
}
