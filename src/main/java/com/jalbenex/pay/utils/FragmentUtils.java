package com.jalbenex.pay.utils;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import java.util.List;

/**
 * Fragment transactions of the cashier's screens.
 */
public class FragmentUtils {

    /**
     * Adds the fragment into the container. With isHide the fragment showing there before is
     * hidden; with isAddStack the step goes on the back stack, so back removes it again.
     */
    public static void addFragment(FragmentManager manager, Fragment fragment, int containerId,
                                   boolean isHide, boolean isAddStack) {
        FragmentTransaction transaction = manager.beginTransaction();
        if (isHide) {
            Fragment top = getTopShowFragment(manager);
            if (top != null) {
                transaction.hide(top);
            }
        }
        transaction.add(containerId, fragment, fragment.getClass().getName());
        if (isAddStack) {
            transaction.addToBackStack(fragment.getClass().getName());
        }
        transaction.commitAllowingStateLoss();
    }

    /**
     * Replaces what the container shows, on the back stack when isAddStack.
     */
    public static void replaceFragment(FragmentManager manager, int containerId, Fragment fragment,
                                       boolean isAddStack) {
        FragmentTransaction transaction = manager.beginTransaction();
        transaction.replace(containerId, fragment, fragment.getClass().getName());
        if (isAddStack) {
            transaction.addToBackStack(fragment.getClass().getName());
        }
        transaction.commitAllowingStateLoss();
    }

    /**
     * The last fragment of the manager that is visible, or null.
     */
    public static Fragment getTopShowFragment(FragmentManager manager) {
        List<Fragment> fragments = manager.getFragments();
        for (int i = fragments.size() - 1; i >= 0; i--) {
            Fragment fragment = fragments.get(i);
            if (fragment != null && fragment.isVisible()) {
                return fragment;
            }
        }
        return null;
    }
}
