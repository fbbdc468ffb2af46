/*
 * Shows one month's summary of consumption and recharges. On start it shows the current query
 * month and asks the presenter for that month's bill, and setBillData fills the four count and
 * amount labels when the result arrives. Tapping the calendar icon opens a list dialog of months
 * from TFTUtils.get6Month. Picking a month goes through the shared listener, which updates the
 * date label and requests that month's bill. menuItemList must stay in the same order as the
 * dialog rows, because the clicked index is looked up in it.
 */
package com.talvatro.tft.mvp.ui.activity;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.talvatro.tft.R;
import com.talvatro.tft.app.utils.TFTUtils;
import com.talvatro.tft.di.component.DaggerMyBillComponent;
import com.talvatro.tft.di.module.MyBillModule;
import com.talvatro.tft.mvp.contract.PersonalContract;
import com.talvatro.tft.mvp.model.entity.Bill;
import com.talvatro.tft.mvp.model.pojo.PopupItem;
import com.talvatro.tft.mvp.presenter.MyBillPresenter;
import com.talvatro.tft.mvp.ui.widget.ExtendPopupWindow;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/Tft/MyBill")
public class MyBillActivity extends BaseActivity<MyBillPresenter> implements PersonalContract.MyBillView {
    @BindView(R.id.tv_time_of_consume)
    public TextView mTvTimeOfConsume;
    @BindView(R.id.tv_amount_of_consume)
    public TextView mTvAmountOfConsume;
    @BindView(R.id.tv_time_of_recharge)
    public TextView mTvTimeOfRecharge;
    @BindView(R.id.tv_amount_recharge)
    public TextView mTvAmountRecharge;
    @BindView(R.id.tv_date)
    public TextView mTvDate;
    @BindView(R.id.iv_calendar)
    public ImageView mIvCalendar;

    private ArrayList<PopupItem> menuItemList;
    private ExtendPopupWindow popupMenu;
    /**
     * Shared handler for a chosen month: it shows the item's display text and requests the bill
     * for its getDateForUp value after TFTUtils.formatQueryDate converts it.
     */
    private ExtendPopupWindow.MenuItemClickListener listener = data -> {
        mTvDate.setText(data.getDateShow());
        mPresenter.getMyBill(TFTUtils.formatQueryDate(data.getDateForUp()));
    };

    @Override
    public void setBillData(Bill bill) {
        // Counts get the 笔 suffix and amounts get a ¥ prefix after TFTUtils.parseAmount; bill must
        // not be null.
        mTvTimeOfConsume.setText(bill.getConsumeAmount() + "笔");
        mTvAmountOfConsume.setText("¥" + TFTUtils.parseAmount(bill.getTotalConsume()));
        mTvTimeOfRecharge.setText(bill.getRechargeAmount() + "笔");
        mTvAmountRecharge.setText("¥" + TFTUtils.parseAmount(bill.getTotalRecharge()));
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_my_bill;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // The same string is shown and, after formatQueryDate, sent as the query, so the first
        // load matches the label.
        String month = TFTUtils.getCurrentQueryDate();
        mTvDate.setText(month);
        mPresenter.getMyBill(TFTUtils.formatQueryDate(month));
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerMyBillComponent
                .builder()
                .appComponent(appComponent)
                .myBillModule(new MyBillModule(this))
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
        Preconditions.checkNotNull(message);
        TFTUtils.showErrorMessage(this, message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

    private void initPopupWindow(Context context, View view) {
        // Rebuilt from TFTUtils.get6Month on every tap instead of being cached between dialogs.
        menuItemList = new ArrayList<>(getMoreMenuItems(context));
        // Labels are copied in list order, so dialog index which maps straight to
        // menuItemList.get(which).
        String[] months = new String[menuItemList.size()];
        for (int i = 0; i < months.length; i++) {
            months[i] = menuItemList.get(i).getDateShow();
        }
        new AlertDialog.Builder(context)
                .setItems(months, (dialog, which) -> listener.onMenuItemClick(menuItemList.get(which)))
                .show();
    }


    /**
     * 弹出选择月份
     */
    @OnClick(R.id.iv_calendar)
    public void chooseDate() {
        initPopupWindow(this, mIvCalendar);
    }

    private List<PopupItem> getMoreMenuItems(Context context) {
        List<PopupItem> menuItems = new ArrayList<>();
        // Each month string is passed as both PopupItem arguments.
        for (String value : TFTUtils.get6Month()) {
            menuItems.add(new PopupItem(value, value));
        }
        return menuItems;
    }
}
