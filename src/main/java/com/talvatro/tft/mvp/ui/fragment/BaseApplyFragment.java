/*
 * Base for fragments whose layout hosts an OpenCardProgressFragment: it inflates that shared
 * layout, finds the progress fragment and holds a screen-bright wake lock while the fragment
 * lives. Progress set before initData has found the progress fragment is parked in
 * mPendingProgress and applied once it is found. Loading hooks do nothing here, and messages go to
 * a snackbar.
 */
package com.talvatro.tft.mvp.ui.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.PowerManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talvatro.tft.R;
import com.talvatro.tft.app.listener.FragmentApplyCardCallback;
import com.mellebex.card.bean.CardInfo;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.mvp.IView;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

public abstract class BaseApplyFragment<P extends BasePresenter> extends BaseFragment<P>  implements IView {

  public OpenCardProgressFragment mProgressInterface;
  public PowerManager.WakeLock mWakeLock;
  public FragmentApplyCardCallback<CardInfo> mFragmentApplyCardCallback;
  private Float mPendingProgress = null;

  @CallSuper
  @Override
  public void initData(Bundle savedInstanceState) {
    // Looked up by id in the child manager, so the inflated layout must host that fragment; this
    // runs after the view exists.
    mProgressInterface = (OpenCardProgressFragment) getChildFragmentManager().findFragmentById(R.id.fragment_open_card_progress);

    PowerManager pm = (PowerManager) getContext().getSystemService(Context.POWER_SERVICE);
    mWakeLock = pm.newWakeLock(PowerManager.SCREEN_BRIGHT_WAKE_LOCK, "wakelock:apply card");
    // Not reference counted, so the single release in onDestroy frees the lock however many times
    // it was acquired.
    mWakeLock.setReferenceCounted(false);
    // The timeout of 600000 ms frees the lock even if onDestroy never runs.
    mWakeLock.acquire(10 * 60 * 1000L /*10 minutes*/);

    // Applies a value set before this point; only the most recent one is kept.
    if (mPendingProgress != null) {
      mProgressInterface.setProgressAndStopAuto(mPendingProgress);
    }
  }

  @Override
  public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
    return inflater.inflate(R.layout.fragment_nfc_card_opening, container, false);
  }

  @Override
  public void launchActivity(@NonNull Intent intent) {
    Preconditions.checkNotNull(intent);
    ArmsUtils.startActivity(intent);
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    mWakeLock.release();
  }

  public void setFragmentApplyCardCallback(FragmentApplyCardCallback<CardInfo> fragmentApplyCardCallback) {
    this.mFragmentApplyCardCallback = fragmentApplyCardCallback;
  }

  /**
   * Before initData the progress fragment is null, so the value waits in mPendingProgress.
   */
  public void setProgressAndStopAuto(float progress) {
    if (mProgressInterface != null) {
      mProgressInterface.setProgressAndStopAuto(progress);
    } else {
      mPendingProgress = progress;
    }
  }

  @Override
  public void showMessage(@NonNull String message) {
    Preconditions.checkNotNull(message);
    ArmsUtils.snackbarText(message);
  }

  /**
   * Does nothing until the progress fragment is found; unlike setProgressAndStopAuto, the call is
   * not deferred.
   */
  public void stopAutoProgress() {
    if (mProgressInterface != null) {
      mProgressInterface.stopAutoProgress();
    }
  }

  @Override
  public void setData(@Nullable Object data) {}

  @Override
  public void hideLoading() {}

  @Override
  public void killMyself() {}

  @Override
  public void showLoading() {}
}
