/*
 * Shows a DialogFragment from any context. If a usable FragmentActivity is at hand, the dialog
 * goes straight onto its fragment manager. Otherwise this class, itself an Activity, is started
 * with a new-task intent as a host. The dialog reaches the host through the static params map
 * under a random UUID key carried in the intent. The host shows the dialog in onCreate and
 * finishes once the dialog's view is destroyed.
 */
package com.talvatro.tft.mvp.ui.widget.dialog;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.talvatro.tft.app.utils.ContextUtils;
import com.jess.arms.utils.ArmsUtils;

import java.util.UUID;

public class GlobalTipsDialog extends BaseParamsDialog {
  private static DialogFragment createMessageDialog(String message) {
    return CommonDialog.getInstance()
        .setContentText(message)
        .setPostiveText("我知道了", (v) -> {
          v.dismiss();
        });
  }

  /**
   * A host is usable only if it is non-null, not finishing, not destroyed and a FragmentActivity.
   */
  private static boolean isAvailableHost(Activity activity) {
    return activity != null
        && !activity.isFinishing()
        && !activity.isDestroyed()
        && activity instanceof FragmentActivity;
  }

  /**
   * True tries the app manager's current activity first; false passes null, so the dialog always
   * opens in a new host screen.
   */
  public static void show(Context context, @NonNull DialogFragment dialog, boolean forceReuseActivity) {
    if (forceReuseActivity) {
      Activity activity = ArmsUtils.obtainAppComponentFromContext(context).appManager().getCurrentActivity();
      showCompat(context, activity, dialog);
    } else {
      showCompat(context, null, dialog);
    }
  }

  public static void showCompat(Context context, Activity currentActivity, @NonNull DialogFragment dialog) {
    if (isAvailableHost(currentActivity)) {
      // The tag is the current time in milliseconds, so dialogs shown in different milliseconds
      // get distinct tags.
      dialog.show(((FragmentActivity) currentActivity).getSupportFragmentManager(), String.valueOf(System.currentTimeMillis()));
    } else {
      String uuid = UUID.randomUUID().toString();
      params.put(uuid, dialog);
      Intent intent = new Intent(context, GlobalTipsDialog.class);
      // The context may be the application context, and starting an activity from one requires
      // FLAG_ACTIVITY_NEW_TASK.
      intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
      intent.putExtra("UUID", uuid);
      context.startActivity(intent);
    }
  }

  public static void showMessage(String message, boolean forceReuseActivity) {
    GlobalTipsDialog.show(ContextUtils.obtainContext(), createMessageDialog(message), forceReuseActivity);
  }

  public static void showMessageCompat(String message, Activity hostActivity) {
    GlobalTipsDialog.showCompat(ContextUtils.obtainContext(), hostActivity, createMessageDialog(message));
  }
  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
    DialogFragment dialog = (DialogFragment) getParam();
    // Finishing when the dialog's view goes away keeps an empty host screen from staying behind.
    // The false flag limits the callback to this manager's own fragments.
    getSupportFragmentManager().registerFragmentLifecycleCallbacks(new FragmentManager.FragmentLifecycleCallbacks() {
      @Override
      public void onFragmentViewDestroyed(@NonNull FragmentManager fm, @NonNull Fragment f) {
        if (f == dialog) {
          finish();
        }
      }
    }, false);
    dialog.show(getSupportFragmentManager(), "realDialog");
  }
}
