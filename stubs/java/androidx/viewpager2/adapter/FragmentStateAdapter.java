// Stand-in for androidx.viewpager2:viewpager2's FragmentStateAdapter: the pages of a ViewPager2 as fragments,
// created on demand, added through the FragmentManager and given their page container; the current page's
// fragment is resumed, the others are held at STARTED.
package androidx.viewpager2.adapter;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Lifecycle;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public abstract class FragmentStateAdapter extends RecyclerView.Adapter<FragmentViewHolder> {
    private final FragmentManager mFragmentManager;
    /**
     * Stored but never read here; the library observes this lifecycle to re-run its max-lifecycle
     * update and to retry postponed fragment additions.
     */
    private final Lifecycle mLifecycle;
    private final Map<Long, Fragment> mFragments = new HashMap<>();
    private final Map<Long, Integer> mItemIdToViewHolder = new HashMap<>();
    private ViewPager2 mViewPager;
    private ViewPager2.OnPageChangeCallback mPageChangeCallback;
    private long mPrimaryItemId = RecyclerView.NO_ID;

    public FragmentStateAdapter(FragmentActivity fragmentActivity) {
        this(fragmentActivity.getSupportFragmentManager(), fragmentActivity.getLifecycle());
    }

    public FragmentStateAdapter(Fragment fragment) {
        this(fragment.getChildFragmentManager(), fragment.getLifecycle());
    }

    public FragmentStateAdapter(FragmentManager fragmentManager, Lifecycle lifecycle) {
        mFragmentManager = fragmentManager;
        mLifecycle = lifecycle;
        super.setHasStableIds(true);
    }

    public abstract Fragment createFragment(int position);

    @Override
    public long getItemId(int position) {
        return position;
    }

    public boolean containsItem(long itemId) {
        return itemId >= 0 && itemId < getItemCount();
    }

    @Override
    public final void setHasStableIds(boolean hasStableIds) {
        throw new UnsupportedOperationException("Stable Ids are required for the adapter to function properly, and the adapter takes care of setting the flag.");
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        ViewParent parent = recyclerView.getParent();
        // A parent other than ViewPager2 is silently ignored here, leaving page lifecycles
        // unmanaged; the library throws IllegalStateException in that case.
        if (!(parent instanceof ViewPager2)) return;
        mViewPager = (ViewPager2) parent;
        mPageChangeCallback = new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                updateFragmentMaxLifecycle();
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                updateFragmentMaxLifecycle();
            }
        };
        mViewPager.registerOnPageChangeCallback(mPageChangeCallback);
    }

    @Override
    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        if (mViewPager != null && mPageChangeCallback != null) mViewPager.unregisterOnPageChangeCallback(mPageChangeCallback);
        mViewPager = null;
        mPageChangeCallback = null;
    }

    @Override
    public final FragmentViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return FragmentViewHolder.create(parent);
    }

    @Override
    public final void onBindViewHolder(FragmentViewHolder holder, int position) {
        long itemId = holder.getItemId();
        int viewHolderId = holder.getContainer().getId();
        Long boundItemId = itemForViewHolder(viewHolderId);
        if (boundItemId != null && boundItemId != itemId) {
            removeFragment(boundItemId);
            mItemIdToViewHolder.remove(boundItemId);
        }
        mItemIdToViewHolder.put(itemId, viewHolderId);
        if (!mFragments.containsKey(itemId)) {
            mFragments.put(itemId, createFragment(position));
        }
        if (holder.getContainer().isAttachedToWindow()) placeFragmentInViewHolder(holder);
        gcFragments();
    }

    @Override
    public final void onViewAttachedToWindow(FragmentViewHolder holder) {
        placeFragmentInViewHolder(holder);
        gcFragments();
    }

    @Override
    public final void onViewRecycled(FragmentViewHolder holder) {
        int viewHolderId = holder.getContainer().getId();
        Long boundItemId = itemForViewHolder(viewHolderId);
        if (boundItemId != null) {
            removeFragment(boundItemId);
            mItemIdToViewHolder.remove(boundItemId);
        }
    }

    @Override
    public final boolean onFailedToRecycleView(FragmentViewHolder holder) {
        return true;
    }

    private Long itemForViewHolder(int viewHolderId) {
        for (Map.Entry<Long, Integer> e : mItemIdToViewHolder.entrySet()) {
            if (e.getValue() == viewHolderId) return e.getKey();
        }
        return null;
    }

    private void placeFragmentInViewHolder(FragmentViewHolder holder) {
        Fragment fragment = mFragments.get(holder.getItemId());
        if (fragment == null) return;
        FrameLayout container = holder.getContainer();
        View view = fragment.getView();
        if (fragment.isAdded() && view != null) {
            if (view.getParent() != container) addViewToContainer(view, container);
            return;
        }
        if (fragment.isAdded()) return;
        // This stub just returns while state is saved, so the page stays empty until the holder is
        // bound or attached again; the library waits on the lifecycle and places the fragment once
        // it may.
        if (mFragmentManager.isStateSaved() || mFragmentManager.isDestroyed()) return;
        mFragmentManager.registerFragmentLifecycleCallbacks(new FragmentManager.FragmentLifecycleCallbacks() {
            @Override
            public void onFragmentViewCreated(FragmentManager fm, Fragment f, View v, Bundle savedInstanceState) {
                if (f == fragment) {
                    fm.unregisterFragmentLifecycleCallbacks(this);
                    addViewToContainer(v, container);
                }
            }
        }, false);
        FragmentTransaction ft = mFragmentManager.beginTransaction().add(fragment, "f" + holder.getItemId());
        if (holder.getItemId() != currentItemId()) ft.setMaxLifecycle(fragment, Lifecycle.State.STARTED);
        ft.commitNowAllowingStateLoss();
        updateFragmentMaxLifecycle();
    }

    private static void addViewToContainer(View v, FrameLayout container) {
        if (container.getChildCount() > 1) throw new IllegalStateException("Design assumption violated.");
        if (v.getParent() == container) return;
        if (container.getChildCount() > 0) container.removeAllViews();
        if (v.getParent() != null) ((ViewGroup) v.getParent()).removeView(v);
        container.addView(v);
    }

    private long currentItemId() {
        if (mViewPager == null) return RecyclerView.NO_ID;
        int current = mViewPager.getCurrentItem();
        return current < getItemCount() ? getItemId(current) : RecyclerView.NO_ID;
    }

    void updateFragmentMaxLifecycle() {
        // The library skips this update until the pager's scroll state is idle; this stub has no
        // such check and runs it mid-drag too.
        if (mViewPager == null || mFragmentManager.isStateSaved() || mFragmentManager.isDestroyed()) return;
        long primary = currentItemId();
        if (primary == mPrimaryItemId && primary != RecyclerView.NO_ID) {
            Fragment f = mFragments.get(primary);
            if (f == null || f.isResumed() || !f.isAdded()) return;
        }
        mPrimaryItemId = primary;
        FragmentTransaction ft = mFragmentManager.beginTransaction();
        Fragment primaryFragment = null;
        for (Map.Entry<Long, Fragment> e : mFragments.entrySet()) {
            Fragment f = e.getValue();
            if (!f.isAdded()) continue;
            if (e.getKey() != primary) {
                ft.setMaxLifecycle(f, Lifecycle.State.STARTED);
                f.setMenuVisibility(false);
            } else {
                primaryFragment = f;
            }
        }
        if (primaryFragment != null) {
            ft.setMaxLifecycle(primaryFragment, Lifecycle.State.RESUMED);
            primaryFragment.setMenuVisibility(true);
        }
        if (!ft.isEmpty()) ft.commitNowAllowingStateLoss();
    }

    private void removeFragment(long itemId) {
        Fragment fragment = mFragments.get(itemId);
        if (fragment == null) return;
        View view = fragment.getView();
        if (view != null && view.getParent() != null) ((ViewGroup) view.getParent()).removeView(view);
        if (!containsItem(itemId)) mFragments.remove(itemId);
        if (!fragment.isAdded()) {
            mFragments.remove(itemId);
            return;
        }
        if (mFragmentManager.isStateSaved() || mFragmentManager.isDestroyed()) return;
        // Removed without saving the fragment's state, so a page whose fragment is created again
        // starts fresh; the library keeps a saved state for items still in the adapter and hands
        // it to the new fragment.
        mFragmentManager.beginTransaction().remove(fragment).commitNowAllowingStateLoss();
        mFragments.remove(itemId);
    }

    private void gcFragments() {
        for (Iterator<Long> it = mFragments.keySet().iterator(); it.hasNext(); ) {
            long itemId = it.next();
            if (!containsItem(itemId) && !mItemIdToViewHolder.containsKey(itemId)) {
                Fragment f = mFragments.get(itemId);
                it.remove();
                if (f != null && f.isAdded() && !mFragmentManager.isStateSaved() && !mFragmentManager.isDestroyed()) {
                    mFragmentManager.beginTransaction().remove(f).commitNowAllowingStateLoss();
                }
            }
        }
    }
}
