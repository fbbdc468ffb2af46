/*
 * A payment screen with three *_go labels and a panel that switches between two modes. Each *_go
 * label opens the add-payment-account route. The toolbar more button and ll_nocheck switch from
 * the llNocheck panel to the llCheck panel. Cancel, or the toolbar button pressed again, switches
 * back and resets the select marker. The marker v_select flips isCheck and its icon while the
 * check panel is open.
 */
package com.talvatro.tft.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.talvatro.tft.R;
import com.talvatro.tft.di.component.DaggerPayCostComponent;
import com.talvatro.tft.di.module.PayCostModule;
import com.talvatro.tft.mvp.contract.PayCostContract;
import com.talvatro.tft.mvp.presenter.PayCostPresenter;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

@Route(path = "/Tft/paycost")
public class PayCostActivity extends BaseActivity<PayCostPresenter> implements PayCostContract.View {

    @BindView(R.id.tv_water_go)
    public TextView tv_water_go;

    @BindView(R.id.tv_ele_go)
    public TextView tv_ele_go;

    @BindView(R.id.tv_gas_go)
    public TextView tv_gas_go;

    @BindView(R.id.toolbar_more)
    public TextView mToolbarMore;

    @BindView(R.id.iv_ad)
    public ImageView ivAd;
    @BindView(R.id.ll_nocheck)
    public LinearLayout llNocheck;
    @BindView(R.id.ll_check)
    public LinearLayout llCheck;
    @BindView(R.id.v_select)
    public View vSelect;
    @BindView(R.id.tv_del)
    public TextView tvDel;
    @BindView(R.id.tv_cencle)
    public TextView tvCencle;
    @BindView(R.id.rc_payment)
    public RecyclerView rcPayment;

    /**
     * Whether the select marker is checked. It is false at start and is reset on every way back to
     * the llNocheck panel, so the check panel always opens unchecked.
     */
    public boolean isCheck;

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_pay_cost; //如果你不需要框架帮你设置 setContentView(id) 需要自行设置,请返回0
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // The toolbar button toggles the panels based on llNocheck's visibility. Only the way out
        // resets the marker; the way in leaves it alone because every exit has already cleared it.
        mToolbarMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (llNocheck.getVisibility() == View.VISIBLE) {
                    llNocheck.setVisibility(View.GONE);
                    llCheck.setVisibility(View.VISIBLE);
                } else {
                    llNocheck.setVisibility(View.VISIBLE);
                    llCheck.setVisibility(View.GONE);
                    vSelect.setBackgroundResource(R.drawable.icon_no_check);
                    isCheck = false;
                }
            }
        });
    }

    /**
     * Builds the Dagger component from the app component and a module holding this view, then
     * injects the presenter.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerPayCostComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .payCostModule(new PayCostModule(this))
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
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {

    }

    /**
     * One handler for seven views, chosen by view id; the toolbar button is handled in initData,
     * not here.
     */
    @OnClick({R.id.tv_water_go, R.id.tv_ele_go, R.id.tv_gas_go, R.id.ll_nocheck, R.id.v_select, R.id.tv_del, R.id.tv_cencle})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // All three labels go to the same route with no extras.
            case R.id.tv_water_go:
                ARouter.getInstance().build("/Tft/addPaymentAccount").navigation();

                break;
            case R.id.tv_ele_go:
                ARouter.getInstance().build("/Tft/addPaymentAccount").navigation();


                break;
            case R.id.tv_gas_go:
                ARouter.getInstance().build("/Tft/addPaymentAccount").navigation();


                break;
            // Tapping the unchecked panel opens check mode the same way the toolbar button does.
            case R.id.ll_nocheck:
                llNocheck.setVisibility(View.GONE);
                llCheck.setVisibility(View.VISIBLE);

                break;
            // Each tap flips the flag and shows the matching icon, so two taps return it to
            // unchecked.
            case R.id.v_select:
                isCheck = !isCheck;
                if (isCheck) {
                    vSelect.setBackgroundResource(R.drawable.icon_check);
                } else {
                    vSelect.setBackgroundResource(R.drawable.icon_no_check);
                }
                break;
            case R.id.tv_del:
                break;
            // Cancel does the same reset as the toolbar exit: the panels swap back, the icon is
            // unchecked and the flag is false.
            case R.id.tv_cencle:
                llNocheck.setVisibility(View.VISIBLE);
                llCheck.setVisibility(View.GONE);
                vSelect.setBackgroundResource(R.drawable.icon_no_check);
                isCheck = false;
                break;
            default:
                break;
        }
    }
}
