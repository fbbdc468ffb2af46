/*
 * Lets the user pick a count from five fixed options or a custom entry field. The selected view's
 * text, with the unit "次" removed, is parsed into a count. The fragment then shows currentCount
 * plus that count as the total and reports the picked count to OnValueSelectedListener.
 * lastSelectedView keeps one selection at a time. The chainable setters must be called before
 * initData, because initData shows currentCount and selection reports read the listener.
 */
package com.talvatro.tft.mvp.ui.fragment;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import com.talvatro.tft.R;
import com.talvatro.tft.app.support.SimpleTextWatcher;
import com.talvatro.tft.mvp.presenter.EmptyPresenter;
import com.talvatro.tft.mvp.ui.base.BaseAppFragment;
import com.talvatro.tft.mvp.ui.widget.UnitEditTextView;
import com.jess.arms.di.component.AppComponent;

public class StudentCardSelectPriceFragment extends BaseAppFragment<EmptyPresenter> {

    @BindView(R.id.tv_current_count)
    public TextView tvCurrentCount;
    @BindView(R.id.tv_total_count)
    public TextView tvTotalCount;
    @BindView(R.id.tv_5)
    public TextView tv5;
    @BindView(R.id.tv_10)
    public TextView tv10;
    @BindView(R.id.tv_20)
    public TextView tv20;
    @BindView(R.id.tv_30)
    public TextView tv30;
    @BindView(R.id.tv_50)
    public TextView tv50;
    @BindView(R.id.et_custom)
    public UnitEditTextView etCustom;
    private final String UNIT = "次";

    private TextView lastSelectedView;
    /**
     * One shared click listener serves every fixed option.
     */
    private View.OnClickListener countViewOnClickListener = this::onSelected;
    private int currentCount = 0;
    private OnValueSelectedListener<Integer> mOnValueSelectedListener;

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_student_card_recharge_price_select, container, false);
    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {

    }

    /**
     * EditText entries count as selected when they gain focus and recompute the total on every
     * text change; all other views are selected by click.
     */
    private void addSelectListener(TextView... textViews) {
        for (TextView textView : textViews) {
            if (textView instanceof EditText) {
                textView.setOnFocusChangeListener((v, hasFocus) -> {
                    if (hasFocus) {
                        onSelected(v);
                    }
                });
                textView.addTextChangedListener(new SimpleTextWatcher() {
                    @Override
                    public void afterTextChanged(Editable s) {
                        super.afterTextChanged(s);
                        updateTotalCount();
                    }
                });
            } else {
                textView.setOnClickListener(countViewOnClickListener);
            }
        }
    }

    /**
     * Deselects and unfocuses the previous view, so tapping a fixed option takes focus away from
     * the custom field. Tapping the view that is already selected changes nothing.
     */
    private void onSelected(View view) {
        if (lastSelectedView != null && lastSelectedView != view) {
            lastSelectedView.setSelected(false);
            lastSelectedView.clearFocus();
        }
        if (view != lastSelectedView) {
            view.setSelected(true);
            lastSelectedView = (TextView) view;
            updateTotalCount();
        }
    }

    private void setTotalCount(int count) {
        tvTotalCount.setText("合计次数：" + count + "次");
    }

    /**
     * Parses the selected text. For example, "20次" becomes 20, and with currentCount 3 the total
     * shown is 23 while 20 is reported. Empty text counts as 0, and Integer.parseInt throws
     * NumberFormatException for any other non-numeric text.
     */
    private void updateTotalCount() {
        if (lastSelectedView == null) {
            return;
        }
        String text = lastSelectedView.getText().toString().trim();
        if (TextUtils.isEmpty(text)) {
            text = "0";
        }
        int payCount = Integer.parseInt(text.replace(UNIT, ""));
        setTotalCount(currentCount + payCount);
        if (mOnValueSelectedListener != null) {
            mOnValueSelectedListener.onValueSelected(payCount);
        }
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        etCustom.setUnit(UNIT);
        tvCurrentCount.setText("当前次数：" + currentCount + UNIT);
        setTotalCount(currentCount);
        // etCustom is included so that its focus and text handlers are attached along with the
        // five clickable options.
        addSelectListener(tv5, tv10, tv20, tv30, tv50, etCustom);
    }

    /**
     * Returns this for chaining and only affects the display if called before initData.
     */
    public StudentCardSelectPriceFragment setCurrentCount(int currentCount) {
        this.currentCount = currentCount;
        return this;
    }

    public StudentCardSelectPriceFragment setOnValueSelectedListener(OnValueSelectedListener<Integer> onValueSelectedListener) {
        mOnValueSelectedListener = onValueSelectedListener;
        return this;
    }

}
