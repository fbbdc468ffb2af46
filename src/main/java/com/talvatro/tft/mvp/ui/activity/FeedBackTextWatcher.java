/*
 * Keeps the feedback letter counter current: on each text change it writes the new length into the
 * activity's counter view, using the same format string as the activity's own update.
 */
package com.talvatro.tft.mvp.ui.activity;

import android.text.Editable;

import com.talvatro.tft.R;
import com.talvatro.tft.app.support.SimpleTextWatcher;

public class FeedBackTextWatcher extends SimpleTextWatcher {

  private final FeedBackActivity activity;

  public FeedBackTextWatcher(FeedBackActivity activity) {
    this.activity = activity;
  }

  /**
   * Left empty, because the count is updated in onTextChanged.
   */
  @Override
  public void afterTextChanged(Editable s) {
  }

  @Override
  public void onTextChanged(CharSequence s, int start, int before, int count) {
    // s holds the full text after the change, so its length is the total count.
    activity.mTvFeedBackLetterCount.setText(activity.getString(R.string.feedback_letter_count, s.length()));
  }


}
