/*
 * Shows a read-only list of reasons why an account failed the deletion checks, one inflated text
 * row per string. On first start the list comes from the launching intent's "reasons" extra, and
 * after recreation it comes from the saved state. onSaveInstanceState writes the list back under
 * the same key, so both paths read the same data. The first row gets the select icon and every
 * later row gets the unselect icon.
 */
package com.talvatro.tft.mvp.ui.activity;

import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.talvatro.tft.R;
import com.talvatro.tft.mvp.presenter.EmptyPresenter;
import com.talvatro.tft.mvp.ui.base.BaseAppActivity;
import com.jess.arms.di.component.AppComponent;

import java.util.ArrayList;

@Route(path = "/Tft/DeleteAccountConditionsCheckFailed")
public class DeleteAccountConditionCheckFailActivity extends BaseAppActivity<EmptyPresenter> {

    @BindView(R.id.ll_reasons)
    public LinearLayoutCompat llReasons;

    /**
     * Null when neither the saved state nor the intent supplies a list; initData then returns
     * early and llReasons stays empty.
     */
    private ArrayList<String> reasons;

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_delete_account_condition_check_fail;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            reasons = savedInstanceState.getStringArrayList("reasons");
        } else {
            reasons = getIntent().getStringArrayListExtra("reasons");
        }
        if (reasons == null) {
            return;
        }
        LayoutInflater inflater = LayoutInflater.from(this);
        // Counts rows so only index 0 gets the select icon: for three reasons the icons are
        // select, unselect, unselect.
        int i = 0;
        for (String reason : reasons) {
            // Inflated with llReasons as parent but not attached, so the row takes its layout
            // params from that container before addView places it.
            AppCompatTextView tvReason = (AppCompatTextView) inflater.inflate(R.layout.activity_delete_account_condition_check_fail_reason, llReasons, false);
            llReasons.addView(tvReason);
            tvReason.setText(reason);
            tvReason.setCompoundDrawablesWithIntrinsicBounds(getDrawable(i++ == 0 ? R.drawable.ic_delete_account_condition_check_fail_select : R.drawable.ic_delete_account_condition_check_fail_unselect), null, null, null);
        }
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {

    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putStringArrayList("reasons", reasons);
    }
}
