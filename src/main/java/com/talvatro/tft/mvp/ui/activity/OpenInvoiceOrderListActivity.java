/*
 * Shows the invoice order list for one invoice channel, which is passed in the launching Intent
 * under "channel". initView adds the activity to the issue-invoice group, whitens the status bar
 * and returns the layout. initData then titles the toolbar with the channel's third name and adds
 * a single fragment into R.id.invoice_fragment, chosen by the channel's third code.
 */
package com.talvatro.tft.mvp.ui.activity;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.talvatro.tft.R;
import com.talvatro.tft.app.utils.ActivityGroupUtils;
import com.talvatro.tft.app.utils.ThemeUtils;
import com.talvatro.tft.mvp.model.entity.EInvoiceChannel;
import com.talvatro.tft.mvp.ui.base.BaseAppActivity;
import com.talvatro.tft.mvp.ui.fragment.JourneyInvoiceFragment;
import com.talvatro.tft.mvp.ui.fragment.TFTCardRechargeInvoiceFragment;
import com.talvatro.tft.mvp.ui.widget.CommonToolbar;
import com.jess.arms.di.component.AppComponent;

@Route(path = "/Tft/openInvoiceOrderList")
public class OpenInvoiceOrderListActivity extends BaseAppActivity {
    /** 标题 */
    @BindView(R.id.common_toolbar)
    public CommonToolbar mCommonToolbar;



    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        ActivityGroupUtils.addActivityToIssueInvoiceGroup(this);
        ThemeUtils.setStatusBarWhite(this);
        return R.layout.activity_open_invoice_order_list;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Without the extra the screen keeps only its layout, with no title and no fragment.
        EInvoiceChannel channel = getIntent().getParcelableExtra("channel");
        if (channel == null) {
            return;
        }

        mCommonToolbar.setTitle(channel.getThirdName());
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        // Code "1" gets the card recharge fragment. Any other code, null included, gets the
        // journey fragment, and that fragment receives the code itself through setData.
        if ("1".equals(channel.getThirdCode())) {
            ft.add(R.id.invoice_fragment, new TFTCardRechargeInvoiceFragment()).commit();
        } else {
            JourneyInvoiceFragment f = new JourneyInvoiceFragment();
            String registerCode = channel.getThirdCode();
            f.setData(registerCode);
            ft.add(R.id.invoice_fragment, f).commit();
        }



    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {

    }
}
