/*
 * Starts a request to delete the account. Tapping submit logs an analytics event and asks the
 * presenter to check the deletion conditions. The presenter answers with onVerifyConditionsPassed,
 * which opens the confirm screen, or with onCannotDeleteAccount, which opens a screen listing the
 * reasons.
 */
package com.talvatro.tft.mvp.ui.activity;

import android.os.Bundle;
import android.view.View;

import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.talvatro.tft.R;
import com.talvatro.tft.di.component.DaggerDeleteAccountApplyComponent;
import com.talvatro.tft.di.module.DeleteAccountApplyModule;
import com.talvatro.tft.mvp.contract.DeleteAccountApplyContract;
import com.talvatro.tft.mvp.presenter.DeleteAccountApplyPresenter;
import com.talvatro.tft.mvp.ui.base.BaseAppActivity;
import com.jess.arms.di.component.AppComponent;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.Arrays;

@Route(path = "/Tft/DeleteAccountApply")
public class DeleteAccountApplyActivity extends BaseAppActivity<DeleteAccountApplyPresenter> implements DeleteAccountApplyContract.View {

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerDeleteAccountApplyComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .deleteAccountApplyModule(new DeleteAccountApplyModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_delete_account_apply; //如果你不需要框架帮你设置 setContentView(id) 需要自行设置,请返回 0
    }

    /**
     * Nothing to load; the screen is driven only by the submit button.
     */
    @Override
    public void initData(Bundle savedInstanceState) {
    }

    @OnClick({R.id.btn_submit})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_submit:
                // The event is logged before the check, so it counts taps, not passed checks.
                MobclickAgent.onEvent(this, "click_account_destory_status_query");
                mPresenter.verifyDeleteAccountConditions();
                break;
        }
    }

    /**
     * 验证注销账户所需的条件通过，可提交后续信息，进行账户注销
     */
    @Override
    public void onVerifyConditionsPassed() {
        ARouter.getInstance().build("/Tft/DeleteAccountConfirm").navigation(this);
    }

    /**
     * 如果有任意一个条件不符合，则不允许账户注销，此处需要一一列出不允许注销的原因
     *
     * @param instructions 说明内容，数组结构
     */
    @Override
    public void onCannotDeleteAccount(String[] instructions) {
        // A null array becomes an empty list. Otherwise the array is copied into an ArrayList, the
        // type withStringArrayList takes, and passed on under the key "reasons".
        ArrayList<String> reasons = instructions == null ? new ArrayList<>() : new ArrayList<>(Arrays.asList(instructions));
        ARouter.getInstance().build("/Tft/DeleteAccountConditionsCheckFailed")
                .withStringArrayList("reasons", reasons)
                .navigation(this);
    }
}
