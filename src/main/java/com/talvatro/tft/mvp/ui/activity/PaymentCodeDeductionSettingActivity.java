/*
 * Shows the user's payment methods in a list that can be reordered by dragging, and restores the
 * previous order when saving fails. initData creates mPaymentMethods and gives that same list
 * object to the adapter, then asks the presenter for the current order. It also attaches an
 * ItemTouchHelper whose callback is given a lambda that calls savePaySort. The presenter reads the
 * list through getPaymentMethodList and sends loaded data back through showPaymentMethodList. That
 * method refills the shared list in place and keeps a copy, and showSavePaySortFailed replays the
 * copy.
 */
package com.talvatro.tft.mvp.ui.activity;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.amalgam.collection.CollectionUtils;
import com.talvatro.tft.R;
import com.talvatro.tft.app.interceptors.AccessInterceptor;
import com.talvatro.tft.app.interceptors.impl.PaymentCodeInterceptor;
import com.talvatro.tft.app.utils.ThemeUtils;
import com.talvatro.tft.app.utils.hepler.SimpleItemTouchHelperCallback;
import com.talvatro.tft.di.component.DaggerPaymentCodeDeductionSettingComponent;
import com.talvatro.tft.mvp.contract.PaymentCodeDeductionSettingContract;
import com.talvatro.tft.mvp.model.entity.PaymentMethod;
import com.talvatro.tft.mvp.presenter.PaymentCodeDeductionSettingPresenter;
import com.talvatro.tft.mvp.ui.adapter.PaymentCodeDeductionSettingAdapter;
import com.talvatro.tft.mvp.ui.widget.CommonToolbar;
import com.jess.arms.di.component.AppComponent;

import java.util.ArrayList;
import java.util.List;

/**
 * 付款码抵扣方式设置界面
 *
 */
@Route(path = "/Tft/payment_code_deduction_setting")
@AccessInterceptor(handler = PaymentCodeInterceptor.class)
public class PaymentCodeDeductionSettingActivity extends TFTBaseActivity<PaymentCodeDeductionSettingPresenter>
        implements PaymentCodeDeductionSettingContract.View{
    @BindView(R.id.common_toolbar)
    public CommonToolbar mCommonToolbar;
    @BindView(R.id.recycler_view)
    public RecyclerView mRecyclerView;
    /**
     * Wraps mPaymentMethods directly, so the list must only be changed in place; reassigning the
     * field would leave the adapter showing the old list.
     */
    public PaymentCodeDeductionSettingAdapter  mAdapter;
    /**
     * The list the adapter displays and the presenter reads when saving, so any drag reordering
     * applied to it is what gets saved.
     */
    public List<PaymentMethod> mPaymentMethods;
    /**
     * Copy of the last loaded order, used for rollback; stays unset until the first non-empty list
     * arrives.
     */
    public List<PaymentMethod> mOriginPaymentMethods;

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_payment_code_deduction_setting;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        ThemeUtils.setStatusBarWhite(this);

        // Must be created before getPaySort is called, because showPaymentMethodList writes into
        // this list.
        mPaymentMethods = new ArrayList<>();
        mAdapter = new PaymentCodeDeductionSettingAdapter(mPaymentMethods);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setAdapter(mAdapter);
        mRecyclerView.setHasFixedSize(true);

        // The load is requested before the drag helper is attached, so the initial list may arrive
        // after dragging is already enabled.
        mPresenter.getPaySort();
        ItemTouchHelper.Callback callback = new SimpleItemTouchHelperCallback(mAdapter, () -> mPresenter.savePaySort());
        ItemTouchHelper helper = new ItemTouchHelper(callback);
        helper.attachToRecyclerView(mRecyclerView);
    }

    @Override
    public List<PaymentMethod> getPaymentMethodList() {
        return mPaymentMethods;
    }

    @Override
    public void showPaymentMethodList(List<PaymentMethod> paymentMethods) {
        // Empty input leaves both the displayed list and the rollback copy unchanged.
        if (CollectionUtils.isEmpty(paymentMethods)){
            return;
        }

        // Clear-then-addAll keeps the adapter's list object while replacing its contents.
        mPaymentMethods.clear();
        mPaymentMethods.addAll(paymentMethods);
        // 备份一份用于保存错误时回滚顺序
        mOriginPaymentMethods = new ArrayList<>(paymentMethods);
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void showSavePaySortFailed() {
        // Feeds the backup back through showPaymentMethodList, which copies it into the shared
        // list and takes a fresh backup, so later failures roll back to the same order.
        showPaymentMethodList(mOriginPaymentMethods);
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the screen's component from the app component and this view, then injects
        // mPresenter.
        DaggerPaymentCodeDeductionSettingComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

}
