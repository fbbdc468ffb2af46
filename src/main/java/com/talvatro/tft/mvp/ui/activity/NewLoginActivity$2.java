package com.talvatro.tft.mvp.ui.activity;

import com.talvatro.tft.mvp.model.entity.User;
import com.talvatro.tft.mvp.ui.widget.dialog.CommonDialog;

/**
 * Positive-button listener for a CommonDialog; it keeps the activity and the user the dialog was
 * opened for.
 */
public class NewLoginActivity$2 implements CommonDialog.OnPositiveClickListener {
  public final NewLoginActivity activity;

  public final User user;

  public NewLoginActivity$2(NewLoginActivity activity, User user) {
    this.activity = activity;
    this.user = user;
  }

  @Override
  public void onClick(CommonDialog dialog) {}
}
