package com.talvatro.tft.mvp.ui.activity;

import com.talvatro.tft.mvp.ui.widget.dialog.CommonDialog;

/**
 * Positive button handler for both permission dialogs.
 */
public class FeedBackGotoSettingListener implements CommonDialog.OnPositiveClickListener {

  private final FeedBackActivity activity;

  public FeedBackGotoSettingListener(FeedBackActivity activity) {
    this.activity = activity;
  }

  @Override
  public native void onClick(CommonDialog dialog);
}
