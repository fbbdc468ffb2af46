/*
 * Lists the real-name verification channels the presenter reports and turns each recognised one
 * into a tappable row. setupActivityComponent injects the presenter. initView sets a white status
 * bar, adds the activity to a realname-auth group and returns the layout. initData then asks the
 * presenter for channels through getChannel, and the list arrives through the View callback
 * addChannel. Each row opens its own route. The screen closes when the back row is tapped or when
 * an event tagged event_tag_realname_success is posted on the event bus.
 */
package com.talvatro.tft.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.talvatro.tft.R;
import com.talvatro.tft.app.utils.ActivityGroupUtils;
import com.talvatro.tft.app.utils.StatusBarUtils;
import com.talvatro.tft.di.component.DaggerToRealNameAuthComponent;
import com.talvatro.tft.mvp.contract.ToRealNameAuthContract;
import com.talvatro.tft.mvp.model.entity.AuthChannelInfo;
import com.talvatro.tft.mvp.presenter.ToRealNameAuthPresenter;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

import java.util.List;

import org.simple.eventbus.Subscriber;

@Route(path = "/Tft/ToRealNameAuth")
public class ToRealNameAuthActivity extends BaseActivity<ToRealNameAuthPresenter> implements ToRealNameAuthContract.View {

    /**
     * Container that addChannel appends rows to. The ViewBinding class fills it from ll_content,
     * so it is null before binding and again after unbind.
     */
    @BindView(R.id.ll_content)
    public LinearLayoutCompat linearLayout;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerToRealNameAuthComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        StatusBarUtils.setWhite(this);
        // Done in initView, so the activity is already in the ActivityGroupUtils realname-auth
        // group before initData requests channels.
        ActivityGroupUtils.addActivityToRealnameAuthGroup(this);
        return R.layout.activity_to_real_name_auth;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Relies on mPresenter having been injected in setupActivityComponent; the result comes
        // back through addChannel rather than a return value.
        mPresenter.getChannel();
    }

    @OnClick({R.id.ll_rz_back})
    public void onBackClick(View view) {
        finish();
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
        // Rejects a null message first, then shows it as a snackbar through ArmsUtils.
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
     * Appends one row per matching entry, in list order, without clearing linearLayout, so a
     * second call adds the rows again. Entries whose channel id is not "05", "02" or "03" are
     * skipped, and a null channel id throws in equals. For example, ids [03, 07, 02] give two
     * rows: the "03" row, then the "02" row.
     */
    @Override
    public void addChannel(List<AuthChannelInfo> channelInfos) {

        for (AuthChannelInfo authChannelInfo : channelInfos) {

            //零钱账户认证
            if (authChannelInfo.getChannelId().equals("05")){
                // attachToRoot is false so the row gets linearLayout's layout params but is
                // attached only by the addView call at the end of the block.
                View view = LayoutInflater.from(this).inflate(R.layout.item_realname_channel, linearLayout, false);
                ImageView ivIcon = view.findViewById(R.id.iv_icon);
                TextView tvChannel = view.findViewById(R.id.tv_channel);
                TextView tvDescription = view.findViewById(R.id.tv_description);
                TextView tvBadge = view.findViewById(R.id.tv_badge);
                // The badge shows the entry's remark when it is non-empty. A null or empty remark
                // hides it with GONE so it takes no space. The two blocks below repeat the same
                // rule.
                if (!TextUtils.isEmpty(authChannelInfo.getRemark())){
                    tvBadge.setText(authChannelInfo.getRemark());
                    tvBadge.setVisibility(View.VISIBLE);
                } else {
                    tvBadge.setVisibility(View.GONE);
                }
                ivIcon.setImageResource(R.drawable.ic_payment_code_rmb_symbol);
                tvChannel.setText("零钱账户认证");
                tvDescription.setText("通过开通零钱账户进行实名认证");
                // Opens the /Tft/Web route with the fixed certification address in the
                // web_view_url extra, passing this activity as the navigation context.
                view.setOnClickListener(v -> {
                    String serviceUrl = "https://metroact.transit.example/certification/?tftDefaultTitleBarMode=none";
                    ARouter.getInstance().build("/Tft/Web").withString("web_view_url",serviceUrl).navigation(this);
                });
                linearLayout.addView(view);
            }

            //银行卡认证
            if (authChannelInfo.getChannelId().equals("02")){
                View view = LayoutInflater.from(this).inflate(R.layout.item_realname_channel, linearLayout, false);
                ImageView ivIcon = view.findViewById(R.id.iv_icon);
                TextView tvChannel = view.findViewById(R.id.tv_channel);
                TextView tvDescription = view.findViewById(R.id.tv_description);
                TextView tvBadge = view.findViewById(R.id.tv_badge);
                if (!TextUtils.isEmpty(authChannelInfo.getRemark())){
                    tvBadge.setText(authChannelInfo.getRemark());
                    tvBadge.setVisibility(View.VISIBLE);
                } else {
                    tvBadge.setVisibility(View.GONE);
                }
                ivIcon.setImageResource(R.drawable.rz_yh_logo);
                tvChannel.setText("银行卡认证");
                tvDescription.setText("通过本人银行卡信息进行实名认证");
                view.setOnClickListener(v -> {
                    // Opens /Tft/RealNameAuth. navigation() gets no context here, unlike the "05"
                    // row.
                    ARouter.getInstance().build("/Tft/RealNameAuth").navigation();
                });
                linearLayout.addView(view);
            }
            //支付宝账户认证
            if (authChannelInfo.getChannelId().equals("03")){
                View view = LayoutInflater.from(this).inflate(R.layout.item_realname_channel, linearLayout, false);
                ImageView ivIcon = view.findViewById(R.id.iv_icon);
                TextView tvChannel = view.findViewById(R.id.tv_channel);
                TextView tvDescription = view.findViewById(R.id.tv_description);
                TextView tvBadge = view.findViewById(R.id.tv_badge);
                if (!TextUtils.isEmpty(authChannelInfo.getRemark())){
                    tvBadge.setText(authChannelInfo.getRemark());
                    tvBadge.setVisibility(View.VISIBLE);
                } else {
                    tvBadge.setVisibility(View.GONE);
                }
                ivIcon.setImageResource(R.drawable.rz_zfb_logo);
                tvChannel.setText("支付宝账户认证");
                tvDescription.setText("通过支付宝账户身份信息进行实名认证");
                view.setOnClickListener(v -> {
                    // Opens /Tft/ConfirmRealNameAuth in the same way as the "02" row, with no
                    // context argument.
                    ARouter.getInstance().build("/Tft/ConfirmRealNameAuth").navigation();
                });
                linearLayout.addView(view);
            }

        }
    }


    /**
     * Finishes this chooser on any event with this tag; the Message payload is not read.
     */
    @Subscriber(tag = "event_tag_realname_success")
    public void realNameSuccess(Message msg) {
        finish();
    }
}
