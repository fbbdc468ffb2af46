/*
 * Shows the user level screen: initView names the layout, the bound views are filled in, and
 * initData sets the progress widget and the experience label. The values shown there are fixed in
 * code and do not come from the presenter. The three go buttons all open the real name
 * authentication route through ARouter. The contract's view methods pass messages and intents to
 * ArmsUtils, and the loading hooks do nothing.
 */
package com.talvatro.tft.mvp.ui.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.talvatro.tft.R;
import com.talvatro.tft.di.component.DaggerMyLevelActivityComponent;
import com.talvatro.tft.di.module.MyLevelActivityModule;
import com.talvatro.tft.mvp.contract.MyLevelActivityContract;
import com.talvatro.tft.mvp.presenter.MyLevelActivityPresenter;
import com.talvatro.tft.mvp.ui.widget.MyLevelProgress;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

/**
 * <pre>
 *     desc   : 我的等级
 * </pre>
 */
@Route(path = "/Tft/myLevel")
public class MyLevelActivity extends BaseActivity<MyLevelActivityPresenter> implements MyLevelActivityContract.View {

    /**
     * Must not be private, because the binding class assigns these fields directly.
     */
    @BindView(R.id.mlp_progress)
    public MyLevelProgress mlProgress;

    @BindView(R.id.tv_experience)
    public TextView tvExp;

    @BindView(R.id.tv_account)
    public TextView tvAccount;

    @BindView(R.id.tv_current_level)
    public TextView tvCurrentLevel;

    @BindView(R.id.tv_next_level)
    public TextView tvNextLevel;

    @BindView(R.id.tv_add_score_1)
    public TextView tvScore1;

    @BindView(R.id.tv_add_score_2)
    public TextView tvScore2;

    @BindView(R.id.tv_add_score_3)
    public TextView tvScore3;

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_my_level;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

        // Passes fixed values 20 and 100; how they are drawn is up to MyLevelProgress.
        mlProgress.setSesameValues(20,100);

        // Html.fromHtml(String, int) exists only from API 24 (N); older devices use the
        // one-argument form, which behaves like legacy mode.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // Produces markup in which "666" is enlarged and coloured #FFF176, followed by a plain
            // trailing character.
            tvExp.setText(Html.fromHtml(new StringBuilder()
                    .append("<big><font color='#FFF176'>")
                    .append("666")
                    .append("</font></big>")
                    .append("点").toString(), Html.FROM_HTML_MODE_LEGACY));
        } else {
            tvExp.setText(Html.fromHtml(new StringBuilder()
                    .append("<big><font color='#FFF176'>")
                    .append("666")
                    .append("</font></big>")
                    .append("点").toString()));
        }

    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the Dagger component from the app-wide component and a module holding this view,
        // then injects the presenter; the presenter is not set until this runs.
        DaggerMyLevelActivityComponent
                .builder()
                .appComponent(appComponent)
                .myLevelActivityModule(new MyLevelActivityModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void showMessage(@NonNull String message) {
        // A null message fails here, before any snackbar is shown.
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        // A null intent fails here, before any navigation starts.
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    /**
     * This screen shows no loading indicator, so both loading hooks are empty.
     */
    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
    }

    @Override
    public void killMyself() {
        finish();
    }

    /**
     * Navigates by route path only; no extras are attached.
     */
    private void go(String path) {
        ARouter.getInstance().build(path).navigation();
    }

    /**
     * Switching on R.id values is flagged because library ids may not be final, and this
     * suppresses that lint warning.
     */
    @SuppressLint("NonConstantResourceId")
    @OnClick({R.id.tv_go_1, R.id.tv_go_2, R.id.tv_go_3})
    public void onViewClicked(View view) {
        // All three buttons lead to the same route, and any other id is ignored.
        switch (view.getId()) {
            case R.id.tv_go_1:
            case R.id.tv_go_2:
            case R.id.tv_go_3:
                go("/Tft/RealNameAuth");
                break;
            default:
                break;
        }
    }
}
