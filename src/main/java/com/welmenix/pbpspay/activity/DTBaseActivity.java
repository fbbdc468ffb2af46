/*
 * Base for payment screens that close when a "finishPayActivity" broadcast arrives. The receiver
 * is registered in every onResume and unregistered in onDestroy. buildUrl prefixes a relative path
 * with the configured base path from AppConfig. The init hooks are empty, so subclasses override
 * only the ones they need.
 */
package com.welmenix.pbpspay.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import com.welmenix.pbpspay.common.AppConfig;
import com.welmenix.pbpspay.core.presenter.BasePresenter2;

public abstract class DTBaseActivity<V, T extends BasePresenter2<V>> extends BaseActivity<V, T> {
    public BroadcastReceiver finishReceiver = new BroadcastReceiver() {
        public void onReceive(Context context, Intent intent) {
            // finish goes through BaseActivity, so the exit animation for this activity's
            // start_type still plays.
            DTBaseActivity.this.finish();
        }
    };

    public String buildUrl(String url) {
        return AppConfig.path() + url;
    }

    public void onDestroy() {
        super.onDestroy();
        unregisterReceiver(this.finishReceiver);
    }

    public void onResume() {
        super.onResume();
        IntentFilter filter = new IntentFilter();
        filter.addAction("finishPayActivity");
        registerReceiver(this.finishReceiver, filter);
    }

    public void initView() {
    }

    public void initLayout() {
    }

    public void initData() {
    }
}
