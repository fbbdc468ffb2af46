// Stand-in for MVPArms' IActivity: what ActivityLifecycle and BaseActivity ask of a screen.
package com.jess.arms.base.delegate;

import android.os.Bundle;

import com.jess.arms.di.component.AppComponent;

public interface IActivity {
    void setupActivityComponent(AppComponent appComponent);

    default boolean useEventBus() {
        return true;
    }

    int initView(Bundle savedInstanceState);

    void initData(Bundle savedInstanceState);

    default boolean useFragment() {
        return true;
    }
}
