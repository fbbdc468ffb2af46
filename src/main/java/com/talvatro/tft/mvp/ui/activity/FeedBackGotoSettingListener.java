/*
 * Positive-button handler for FeedBackActivity's permission dialogs: it closes the dialog and
 * opens the system's app-details settings page for this package, where the denied permission can
 * be granted.
 */
package com.talvatro.tft.mvp.ui.activity;

import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import com.talvatro.tft.mvp.ui.widget.dialog.CommonDialog;

public class FeedBackGotoSettingListener implements CommonDialog.OnPositiveClickListener {

  private final FeedBackActivity activity;

  public FeedBackGotoSettingListener(FeedBackActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(CommonDialog dialog) {
    dialog.dismiss();
    Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
    // The "package" scheme with this package name selects this app's settings page.
    intent.setData(Uri.fromParts("package", activity.getPackageName(), null));
    activity.startActivity(intent);
  }
}
