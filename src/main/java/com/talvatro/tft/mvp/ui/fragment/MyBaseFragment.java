/*
 * Reports fragment page visibility to the MobclickAgent analytics and passes view creation to the
 * subclass's initView hook from IFragment. onCreate sets isCreated, and setUserVisibleHint checks
 * that flag before reporting. After that, a visible hint starts a page keyed by the concrete
 * class's full name, and a hidden hint ends it. The presenter is field-injected, and onDestroy
 * releases it and clears the field.
 */
package com.talvatro.tft.mvp.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.jess.arms.base.delegate.IFragment;
import com.jess.arms.mvp.IPresenter;
import com.trello.rxlifecycle2.components.support.RxFragment;
import com.umeng.analytics.MobclickAgent;

import javax.inject.Inject;

/**
 * 自定义基类fragment，主要用来兼容umeng统计fragment切换
 */
public abstract class MyBaseFragment<P extends IPresenter> extends RxFragment implements IFragment {

    /**
     * Holds the simple name of the runtime subclass, not of this base class, because getClass()
     * resolves at runtime.
     */
    public final String TAG = this.getClass().getSimpleName();
    public boolean isCreated = false;
    @Inject
    public P mPresenter;

    /**
     * Gives each instance an empty arguments Bundle, so getArguments() returns a Bundle rather
     * than null unless a caller replaces it.
     */
    public MyBaseFragment() {
        setArguments(new Bundle());
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isCreated = true;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The layout comes entirely from the subclass's initView; this class adds nothing around
        // it.
        return initView(inflater, container, savedInstanceState);
    }

    @Override
    public boolean useEventBus() {
        return true;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The guard covers a presenter that was never injected. Nulling the field afterwards means
        // a repeated onDestroy skips the release.
        if (mPresenter != null)
            mPresenter.onDestroy();//释放资源
        this.mPresenter = null;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

        // 这行代码一定要有，因为setUserVisibleHint有可能在onCreate之前就被调用了
        if (!isCreated) {
            return;
        }

        if (isVisibleToUser) {
            // getName() returns the fully qualified class name, so onPageStart and onPageEnd for
            // one subclass use the same key and pair up.
            MobclickAgent.onPageStart(this.getClass().getName());
        } else {
            MobclickAgent.onPageEnd(this.getClass().getName());
        }
    }
}
