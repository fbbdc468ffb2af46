/*
 * Routed activity whose onCreate only calls super, so it sets no content view and shows an empty
 * window.
 */
package com.talvatro.tft.mvp.ui.activity;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.alibaba.android.arouter.facade.annotation.Route;

@Route(path = "/Tft/convenienceDetail")
public class ConvenienceDetailActivity extends AppCompatActivity {



    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super
                .onCreate(savedInstanceState);
    }
}
