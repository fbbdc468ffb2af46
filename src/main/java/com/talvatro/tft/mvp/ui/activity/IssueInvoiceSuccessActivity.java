/*
 * Shows the screen that follows a successful invoice submission, with an ad banner run by
 * BaseAdBannerActivity using the view returned from injectRatioBannerView. When its layout is
 * requested, the activity adds itself to the issue-invoice activity group kept by
 * ActivityGroupUtils. Back press and both buttons call finishIssueInvoiceGroup on that group. The
 * history button then also opens the invoice history route. The presenter comes from the Dagger
 * component built in setupActivityComponent.
 */
package com.talvatro.tft.mvp.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.talvatro.tft.R;
import com.talvatro.tft.app.utils.ActivityGroupUtils;
import com.talvatro.tft.app.utils.ThemeUtils;
import com.talvatro.tft.di.component.DaggerIssueInvoiceSuccessComponent;
import com.talvatro.tft.mvp.contract.IssueInvoiceSuccessContract;
import com.talvatro.tft.mvp.presenter.IssueInvoiceSuccessPresenter;
import com.talvatro.tft.mvp.ui.widget.CommonToolbar;
import com.talvatro.tft.mvp.ui.widget.RatioBanner;
import com.gcssloop.widget.RCRelativeLayout;
import com.jess.arms.di.component.AppComponent;

/**
 * 开票成功界面
 */
@Route(path = "/Tft/IssueInvoiceSuccess")
public class IssueInvoiceSuccessActivity extends BaseAdBannerActivity<IssueInvoiceSuccessPresenter> implements IssueInvoiceSuccessContract.View {

    @BindView(R.id.btn_issue_invoice_history)
    public Button mBtnIssueInvoiceHistory;
    @BindView(R.id.btn_roger)
    public Button mBtnRoger;
    @BindView(R.id.iv_top_icon)
    public ImageView mIvTopIcon;
    @BindView(R.id.tv_submit_success)
    public TextView mTvSubmitSuccess;
    @BindView(R.id.tv_tips)
    public TextView mTvTips;
    @BindView(R.id.common_toolbar)
    public CommonToolbar mCommonToolbar;
    @BindView(R.id.ratio_banner)
    public RatioBanner mRatioBanner;
    @BindView(R.id.banner_wrapper)
    public RCRelativeLayout mBannerWrapper;

    @Override
    public int initView(Bundle savedInstanceState) {
        // Registering here, before the layout id is returned, puts this screen in the group that
        // finishIssueInvoiceGroup later acts on.
        ActivityGroupUtils.addActivityToIssueInvoiceGroup(this);
        return R.layout.activity_issue_invoice_success;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // The status bar is styled before the base class runs its own initData work.
        ThemeUtils.setStatusBarWhite(this);
        super.initData(savedInstanceState);
    }

    @Override
    public RatioBanner injectRatioBannerView() {
        // This field is bound to R.id.ratio_banner and is null until view binding has run, so the
        // base class must ask for it only after binding.
        return mRatioBanner;
    }

    @Override
    public void onBackPressed() {
      // super.onBackPressed is not called, so the default single-screen pop never happens and back
      // does the same as the roger button.
      ActivityGroupUtils.finishIssueInvoiceGroup();
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerIssueInvoiceSuccessComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    /**
     * Both button ids share this handler, which switches on the clicked view's id; any other id
     * falls through and does nothing.
     */
    @OnClick({R.id.btn_issue_invoice_history, R.id.btn_roger})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_issue_invoice_history:
                //开票历史
                ActivityGroupUtils.finishIssueInvoiceGroup();
                // The route is built and navigated only after the group call, so the history
                // screen opens as the last step.
                ARouter.getInstance().build("/Tft/IssueInvoiceHistory")
                        .navigation();
                break;
            case R.id.btn_roger:
                //返回
                ActivityGroupUtils.finishIssueInvoiceGroup();
                break;
        }
    }
}
