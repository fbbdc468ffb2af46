/*
 * Menu screen that opens one of two routed screens: the toolbar "more" button goes to the
 * convenience list and the phone-recharge row goes to phone recharge. It injects nothing and loads
 * no data. Clicks reach onViewClicked through the generated binding.
 */
package com.talvatro.tft.mvp.ui.activity;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.talvatro.tft.R;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;

@Route(path = "/Tft/convenience")
public class ConvenienceActivity extends BaseActivity {

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_convenience_index;
    }

    /**
     * Left empty: this screen has no presenter or injected members.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appActivityComponent) {
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

    }

    /**
     * The generated binding attaches this handler to both ids, so every click arrives here and is
     * sorted by id.
     */
    @OnClick({R.id.rl_phone_recharge, R.id.toolbar_more})
    public void onViewClicked(View v) {
        switch(v.getId()) {
            case R.id.toolbar_more:
                // The path string must match the @Route path declared on the target activity, or
                // navigation finds nothing.
                ARouter.getInstance().build("/Tft/convenienceList").navigation();
                break;
            case R.id.rl_phone_recharge:
                ARouter.getInstance().build("/Tft/phoneRecharge").navigation();
                break;
            // Ids other than the two bound ones do nothing.
            default:
        }
    }
}
