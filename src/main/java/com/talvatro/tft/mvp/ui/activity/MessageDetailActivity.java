/*
 * Shows one message handed over in the intent: its title, falling back to a title derived from the
 * message type, plus publish time, content and an optional image. The screen closes at once if no
 * message is present. Nothing is injected; views are looked up directly rather than bound.
 */
package com.talvatro.tft.mvp.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.talvatro.tft.R;
import com.talvatro.tft.app.utils.GlideImageLoader;
import com.talvatro.tft.app.utils.hepler.MessageUtils;
import com.talvatro.tft.mvp.model.entity.TftMessage;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;

@Route(path = "/Tft/MessgeDetail")
public class MessageDetailActivity extends BaseActivity {


    @Override
    public int initView(Bundle savedInstanceState) {
        // Layout supplying tv_title, tv_time, tv_content and iv_image, which initData looks up by
        // id.
        return R.layout.activity_message_detail;
    }

    /**
     * Shows the message the list hands over ("message_data" inside the
     * "bundle_message_data" bundle of MyMessageActivity): title, time, text and picture.
     */
    @Override
    public void initData(Bundle savedInstanceState) {
        Bundle bundle = getIntent().getBundleExtra("bundle_message_data");
        // A missing bundle or a missing entry gives null and leads to finish. An entry of another
        // serializable type makes the cast throw.
        TftMessage message = bundle == null ? null : (TftMessage) bundle.getSerializable("message_data");
        if (message == null) {
            finish();
            // The return keeps the view code below from running with a null message.
            return;
        }
        ((TextView) findViewById(R.id.tv_title)).setText(TextUtils.isEmpty(message.getTitle())
                ? MessageUtils.getTitleByType(message.getMsgType()) : message.getTitle());
        ((TextView) findViewById(R.id.tv_time)).setText(message.getPublishTime());
        ((TextView) findViewById(R.id.tv_content)).setText(message.getContent());
        ImageView image = findViewById(R.id.iv_image);
        // An empty or null URL hides the image view. Otherwise Glide loads into it.
        if (TextUtils.isEmpty(message.getImgUrl())) {
            image.setVisibility(View.GONE);
        } else {
            GlideImageLoader.loadImage(this, message.getImgUrl(), image);
        }
    }

    /**
     * Nothing is injected: the screen only shows what it is given.
     */
    @Override
    public void setupActivityComponent(AppComponent appComponent) {
    }
}
