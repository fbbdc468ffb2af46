/*
 * Offers two actions after a card deletion. One opens the refund/delete deal-detail route,
 * forwarding this screen's cardNo and tradingSubType extras. The other calls TFTUtils.jumpMain.
 * Neither branch finishes this activity itself.
 */
package com.talvatro.tft.mvp.ui.activity;

import android.os.Bundle;
import android.view.View;

import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.talvatro.tft.R;
import com.talvatro.tft.app.utils.TFTUtils;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;

@Route(path = "/Tft/deleteCardSuccess")
public class DeleteCardSuccessActivity extends BaseActivity {

    @Override
    public int initView(Bundle savedInstanceState) {
        return 0;
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {

    }

    @Override
    public void initData(Bundle savedInstanceState) {
    }

    @Override
    public void finish() {
        super.finish();
    }

    @OnClick({R.id.tv_finish, R.id.tv_go_deal_detail})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_go_deal_detail:
                // A missing cardNo extra is forwarded as null, and a missing tradingSubType
                // becomes 0.
                String cardNo = getIntent().getStringExtra("cardNo");
                int subType = getIntent().getIntExtra("tradingSubType", 0);
                // Uses the same extra keys that were received, so the detail screen reads "cardNo"
                // and "tradingSubType" unchanged.
                ARouter.getInstance().build("/Tft/refundDeleteCardDealDetail")
                        .withString("cardNo", cardNo)
                        .withInt("tradingSubType", subType)
                        .navigation();
                break;
            case R.id.tv_finish:
                TFTUtils.jumpMain(this);
                break;
        }
    }
}
