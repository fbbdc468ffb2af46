/*
 * Runs the electronic-invoice hub: two fixed channels, codes "1" and "2", plus a list of other
 * channels that the presenter loads in initData. Every channel tap follows the same path: it
 * stores the chosen channel in the shared channel field, then asks the presenter to check the
 * invoice count. When the check passes, onCheckInvoiceCountPassed opens the order list with that
 * stored channel, so the field must be set before each check. Other taps open tip dialogs, a help
 * page bundled in the assets, a rules web page or the invoice history.
 */
package com.talvatro.tft.mvp.ui.activity;

import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.talvatro.tft.R;
import com.talvatro.tft.app.utils.StatusBarUtils;
import com.talvatro.tft.di.component.DaggerEInvoiceComponent;
import com.talvatro.tft.mvp.contract.EInvoiceContract;
import com.talvatro.tft.mvp.model.entity.EInvoiceChannel;
import com.talvatro.tft.mvp.presenter.EInvoicePresenter;
import com.talvatro.tft.mvp.ui.adapter.ThirdChannelInvoiceAdapter;
import com.talvatro.tft.mvp.ui.base.BaseAppActivity;
import com.talvatro.tft.mvp.ui.fragment.InvoiceTipDialog;
import com.jess.arms.base.DefaultAdapter;
import com.jess.arms.di.component.AppComponent;
import com.umeng.analytics.MobclickAgent;

import java.util.List;

@Route(path = "/Tft/eInvoice")
public class EInvoiceActivity extends BaseAppActivity<EInvoicePresenter> implements EInvoiceContract.View {

    @BindView(R.id.other_app_invoice)
    public RecyclerView mOtherAppInvoice;
    @BindView(R.id.rl_other_app_title)
    public RelativeLayout mRlOtherAppTitle;

    /**
     * Builds the Dagger component with the app component and this view, then injects the
     * presenter.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerEInvoiceComponent //如找不到该类,请编译一下项目
            .builder()
            .appComponent(appComponent)
            .view(this)
            .build()
            .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        // getColor with a theme argument exists only from API 23. On 23 and up the status bar
        // turns white and the light-status-bar flag gives it dark icons; older versions keep the
        // default bar.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            StatusBarUtils.setColor(this, getResources().getColor(R.color.white, null), 0);
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
        return R.layout.activity_einvoice;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Sets the layout manager before the load starts, so the adapter attached later in
        // showThirdChannelList can lay out its rows.
        mOtherAppInvoice.setLayoutManager(new LinearLayoutManager(this));
        mPresenter.eInvoiceThirdChannelList();
    }

    @OnClick({R.id.tv_recharge_invoice, R.id.tv_other_pay_invoice, R.id.show_invoice_tft_tip, R.id.show_invoice_other_tip,
               R.id.tv_open_invoice_help, R.id.tv_open_invoice_rule, R.id.tv_open_invoice_history})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_recharge_invoice:
                // The fixed channels are built on the device instead of coming from the loaded
                // list; only the code and name are set.
                channel = new EInvoiceChannel();
                channel.setThirdCode("1");
                channel.setThirdName("电子天府通卡充值");
                mPresenter.checkInvoiceCount();
                break;
            case R.id.tv_other_pay_invoice:
                channel = new EInvoiceChannel();
                channel.setThirdCode("2");
                channel.setThirdName("其他支付方式乘车");
                mPresenter.checkInvoiceCount();
                break;
            // Braces give each tip case its own dialog variable; the tag differs per case.
            case R.id.show_invoice_tft_tip: {
                InvoiceTipDialog dialog = new InvoiceTipDialog();
                dialog.setText(R.string.invoice_tft_tip);
                dialog.show(getSupportFragmentManager(), "show_invoice_tft_tip");
                break;
            }
            case R.id.show_invoice_other_tip: {
                InvoiceTipDialog dialog = new InvoiceTipDialog();
                dialog.setText(R.string.invoice_other_tip);
                dialog.show(getSupportFragmentManager(), "show_invoice_other_tip");
                break;
            }
            // The help page loads from the app assets, while the rules page below loads from the
            // web; both use the same web route and extra key.
            case R.id.tv_open_invoice_help:
                ARouter.getInstance()
                        .build("/Tft/Web")
                        .withString("web_view_url", "file:///android_asset/e_invoice_help.html")
                        .navigation();
                break;
            case R.id.tv_open_invoice_rule:
                ARouter.getInstance()
                        .build("/Tft/Web")
                        .withString("web_view_url", "https://invoice.example/apkp_new/viewModel/faqPage?faqId=kaipiaoguize")
                        .navigation();
                break;
            case R.id.tv_open_invoice_history:
                // Only the history entry logs an analytics event.
                MobclickAgent.onEvent(this, "click_einvoice_histories");
                ARouter.getInstance()
                        .build("/Tft/IssueInvoiceHistory")
                        .navigation();
                break;
        }
    }

    @Override
    public void showThirdChannelList(List<EInvoiceChannel> channels) {
        // Shows the section title and list, and attaches a new adapter on each call.
        mRlOtherAppTitle.setVisibility(View.VISIBLE);
        mOtherAppInvoice.setVisibility(View.VISIBLE);
        DefaultAdapter<EInvoiceChannel> adapter = new ThirdChannelInvoiceAdapter(channels);
        mOtherAppInvoice.setAdapter(adapter);
        // An item tap casts the data to EInvoiceChannel and runs the same count check as the fixed
        // channels.
        adapter.setOnItemClickListener((view, viewType, data, position) -> {
            channel = (EInvoiceChannel) data;
            mPresenter.checkInvoiceCount();
        });
    }

    /**
     * The last channel chosen. It is null until a channel is tapped, and a second tap before the
     * check returns replaces it.
     */
    public EInvoiceChannel channel;

    /**
     * Sends whatever channel was stored when the check started; this relies on every tap path
     * setting channel first.
     */
    @Override
    public void onCheckInvoiceCountPassed() {
        // 本月还可开票：进入所选渠道的可开票订单列表
        ARouter.getInstance()
                .build("/Tft/openInvoiceOrderList")
                .withParcelable("channel", channel)
                .navigation();
    }
}
