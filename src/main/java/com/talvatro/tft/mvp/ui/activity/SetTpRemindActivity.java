/*
 * Shows a screen asking whether the user remembers their payment password and sends them to one of
 * two flows. A click on either option first checks the cached user's real-name status. Without it,
 * a dialog explains that the password can't be set or changed, and nothing else happens. Otherwise
 * the "forgot" option opens the code-verification route, tagged as a forgot-password flow. The
 * "remember" option opens the old-password route with the SET_NEW_TP origin. Both pass on the
 * isFromSetting extra this activity was started with, defaulting to false.
 */
package com.talvatro.tft.mvp.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.talvatro.tft.R;
import com.talvatro.tft.mvp.model.api.cache.impl.UserCacheImpl;
import com.talvatro.tft.mvp.model.entity.User;
import com.talvatro.tft.mvp.ui.widget.dialog.CommonDialog;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;

/**
 * 提示设置支付密码页面
 */
@Route(path = "/Tft/newSetTpRemind")
public class SetTpRemindActivity extends BaseActivity {

    private User mUser;
    /**
     * Filled by SetTpRemindActivity_ViewBinding from tv_tip_set_tp_remind when the views are
     * bound.
     */
    @BindView(R.id.tv_tip_set_tp_remind)
    public TextView mTvTipSetTpRemind;

    /**
     * This screen has no injected dependencies, so the component hook does nothing.
     */
    @Override
    public void setupActivityComponent(AppComponent appComponent) {

    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        // The layout must contain tv_tip_set_tp_remind and both option ids, because the binding
        // requires every one of them.
        return R.layout.activity_set_tp_remind;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

    }

    @OnClick({R.id.tv_has_forgot_set_tp_remind, R.id.tv_remember_set_tp_remind})
    public void onViewClicked(View view) {

        // The real-name check sits before the switch, so it gates both options alike.
        if (!UserCacheImpl.getInstance().getUser(this).hasRealNameComplected()) {
            CommonDialog.getInstance().setContentText("您暂未实名，无法设置或修改支付密码")
                    .setDefaultPositive()
                    .show(getSupportFragmentManager(), "dialog_not_realname_completed_tips");
            return;
        }

        switch (view.getId()) {
            // The activity_from_type string tells the code-verification screen that it was entered
            // from the forgot-password path.
            case R.id.tv_has_forgot_set_tp_remind: //忘记支付密码
                ARouter.getInstance()
                        .build("/Tft/newSetTpGetCode")
                        .withBoolean("isFromSetting", getIntent().getBooleanExtra("isFromSetting", false))
                        .withString("activity_from_type", "activity_from_forget_tp")
                        .navigation();
                break;
            case R.id.tv_remember_set_tp_remind: //记得支付密码
                // The old-password route gets an enum origin rather than a string, passed as a
                // Serializable extra.
                ARouter.getInstance()
                        .build("/Tft/newSetTpOldPwd")
                        .withSerializable("activity_from", VerifyPayPwdActivity.ActivityFrom.SET_NEW_TP)
                        .withBoolean("isFromSetting", getIntent().getBooleanExtra("isFromSetting", false))
                        .navigation();
                break;
        }
    }
}
