/*
 * Shows one feedback entry together with its reply. initData reads a TftMessage from the launching
 * intent and fills the time, name, question and reply texts. It spreads up to four comma-separated
 * image URLs over four image views, loading them through GlideImageLoader. Without the message
 * extra the screen closes at once.
 */
package com.talvatro.tft.mvp.ui.activity;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.talvatro.tft.R;
import com.talvatro.tft.app.utils.GlideImageLoader;
import com.talvatro.tft.mvp.model.entity.TftMessage;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;

@Route(path = "/Tft/feedBackDetail")
public class FeedBackDetailActivity extends BaseActivity {
    @BindView(R.id.tv_time)
    public TextView tvTime;
    @BindView(R.id.tv_name)
    public TextView tvName;
    @BindView(R.id.tv_question)
    public TextView tvQuestion;
    @BindView(R.id.tv_response)
    public TextView tvResponse;
    @BindView(R.id.ll_iv)
    public LinearLayout Lliv;
    @BindView(R.id.iv_1)
    public ImageView iv1;
    @BindView(R.id.iv_2)
    public ImageView iv2;
    @BindView(R.id.iv_3)
    public ImageView iv3;
    @BindView(R.id.iv_4)
    public ImageView iv4;

    /**
     * Filled from the intent in initData; null before that.
     */
    public TftMessage message;

    @SuppressLint("WrongConstant")
    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_feedback_detail_layout;
    }

    /**
     * Shows the feedback handed over as "message_data" (push or message list): when, who, the
     * question, its pictures (comma-separated URLs) and the reply.
     */
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        message = (TftMessage) getIntent().getSerializableExtra("message_data");
        // Returns after finish so that no view is filled for a missing message.
        if (message == null) {
            finish();
            return;
        }
        tvTime.setText(message.getPublishTime());
        tvName.setText(message.getNickName());
        tvQuestion.setText(message.getFeedback());
        // An empty reply shows a fixed placeholder text instead.
        tvResponse.setText(TextUtils.isEmpty(message.getAnswer()) ? "您的反馈已收到，我们会尽快回复" : message.getAnswer());
        ImageView[] images = {iv1, iv2, iv3, iv4};
        // Example: "a.png, b.png" splits into two URLs, so the first two views show them after
        // trimming and the other two are hidden. An empty or missing value gives no URLs and hides
        // the whole row.
        String[] urls = TextUtils.isEmpty(message.getImgUrl()) ? new String[0] : message.getImgUrl().split(",");
        Lliv.setVisibility(urls.length == 0 ? View.GONE : View.VISIBLE);
        // URLs past the fourth are not shown.
        for (int i = 0; i < images.length; i++) {
            if (i < urls.length) {
                images[i].setVisibility(View.VISIBLE);
                GlideImageLoader.loadImage(this, urls[i].trim(), images[i]);
            } else {
                images[i].setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
    }
}
