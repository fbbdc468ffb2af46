// Stand-in for MVPArms' FragmentLifecycle: for each IFragment, registers it on the event bus and calls
// setupFragmentComponent when it is created, binds its views with ButterKnife when its view is made,
// calls initData when its activity is created, and undoes the binding and registration.
package com.jess.arms.integration;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.jess.arms.base.delegate.IFragment;
import com.jess.arms.utils.ArmsUtils;

import org.simple.eventbus.EventBus;

import java.util.Map;
import java.util.WeakHashMap;

import butterknife.ButterKnife;
import butterknife.Unbinder;

public class FragmentLifecycle extends FragmentManager.FragmentLifecycleCallbacks {
    private final Map<Fragment, Unbinder> mUnbinders = new WeakHashMap<>();

    @Override
    public void onFragmentCreated(FragmentManager fm, Fragment f, Bundle savedInstanceState) {
        if (f instanceof IFragment) {
            IFragment fragment = (IFragment) f;
            if (fragment.useEventBus()) {
                EventBus.getDefault().register(f);
            }
            fragment.setupFragmentComponent(ArmsUtils.obtainAppComponentFromContext(f.requireActivity()));
        }
    }

    @Override
    public void onFragmentViewCreated(FragmentManager fm, Fragment f, View v, Bundle savedInstanceState) {
        if (f instanceof IFragment && v != null) {
            mUnbinders.put(f, ButterKnife.bind(f, v));
        }
    }

    @Override
    public void onFragmentActivityCreated(FragmentManager fm, Fragment f, Bundle savedInstanceState) {
        if (f instanceof IFragment) {
            ((IFragment) f).initData(savedInstanceState);
        }
    }

    @Override
    public void onFragmentViewDestroyed(FragmentManager fm, Fragment f) {
        Unbinder unbinder = mUnbinders.remove(f);
        if (unbinder != null && unbinder != Unbinder.EMPTY) {
            unbinder.unbind();
        }
    }

    @Override
    public void onFragmentDestroyed(FragmentManager fm, Fragment f) {
        if (f instanceof IFragment && ((IFragment) f).useEventBus()) {
            EventBus.getDefault().unregister(f);
        }
    }
}
