/*
 * Reads SIM carrier details, checks NFC and secure-element API support, and opens the system NFC
 * settings through a dialog. runAfterOpenNFC is a gate for NFC tasks: it stops with a message when
 * the device lacks NFC, asks for the NFC permission on M and later, and then either runs the task
 * or shows the settings dialog when NFC is switched off.
 */
package com.talvatro.tft.app.utils;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.nfc.NfcAdapter;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import androidx.fragment.app.FragmentActivity;

import com.blankj.utilcode.util.Utils;
import com.talvatro.tft.mvp.ui.widget.dialog.CommonDialog;
import com.mellebex.card.bean.CardInfo;
import com.jess.arms.mvp.IView;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.dranomex.commonsdk.utils.LogUtils;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * 卡片操作相关方法
 */
public class CardUtils {

  /**
   * A card number of sixteen zeros counts as not issued.
   */
  private static final String EMPTY_CARD_NUMBER = "0000000000000000";

  /**
   * Maps the SIM's operator code to one of three carrier names; codes not in the table are
   * returned as they are, and null comes back when the telephony service is missing.
   */
  public static String getSimOperatorByMnc() {
    String operator = null;
    TelephonyManager tm = (TelephonyManager) Utils.getApp().getSystemService(Context.TELEPHONY_SERVICE);
    if (tm != null) {
      operator = tm.getSimOperator();
    }
    LogUtils.logDebug("开卡", operator);

    // getSimOperator can return an empty string, which reaches no case and is returned as "".
    if (operator == null) {
      return null;
    }
    switch (operator) {
      case "46000": //移动
      case "46002":
      case "46007":
        return "中国移动";
      case "46001": //联通
      case "46006":
        return "中国联通";
      case "46003": //电信
      case "46005":
      case "46008":
      case "46009":
      case "46010":
      case "46011":
        return "中国电信";
    }

    return operator;
  }

  public static String getSimOperatorName() {
    TelephonyManager tm = (TelephonyManager) Utils.getApp().getSystemService(Context.TELEPHONY_SERVICE);
    return tm != null ? tm.getSimOperatorName() : null;
  }

  public static boolean getSimOperatorSuccess() {
    TelephonyManager tm = (TelephonyManager) Utils.getApp().getSystemService(Context.TELEPHONY_SERVICE);
    // False when the telephony service is missing; otherwise the result of TFTUtils.checkDigit on
    // the operator code.
    return tm != null && TFTUtils.checkDigit(tm.getSimOperator());
  }

  /**
   * 前往系统NFC设置界面
   */
  public static void goNFCSettingDialog(FragmentActivity activity) {
    // The positive button closes the dialog and then opens the system NFC settings; the default
    // negative button is set as well.
    CommonDialog.getInstance()
        .setPostiveText("立即设置", new CommonDialog.OnPositiveClickListener() {
          @Override
          public void onClick(CommonDialog dialog) {
            dialog.dismiss();
            activity.startActivity(new Intent(Settings.ACTION_NFC_SETTINGS));
          }
        }).setDefaultNegative()
        .setContentText("未打开NFC功能，请到设置中打开")
        .show(activity);
  }

  /**
   * 是否已发卡
   */
  public static boolean isCardActivated(CardInfo cardInfo) {
    // True only for a non-null card whose number is non-empty and is not the all-zero placeholder.
    return cardInfo != null && !TextUtils.isEmpty(cardInfo.getCardNum())
        && !EMPTY_CARD_NUMBER.equals(cardInfo.getCardNum());
  }

  /**
   * 是否为中国移动运营商卡
   */
  public static boolean isMobileOperators() {
    return "中国移动".equals(getSimOperatorByMnc());
  }

  public static boolean isNFCOpen(Context context) {
    NfcAdapter mNfcAdapter = NfcAdapter.getDefaultAdapter(context);
    return mNfcAdapter != null && mNfcAdapter.isEnabled();
  }

  public static boolean isNFCSupport(PackageManager packageManager) {
    return packageManager != null && packageManager.hasSystemFeature(
        PackageManager.FEATURE_NFC);
  }

  /**
   * Detected by loading the class at run time; when it is absent the trace is printed and false is
   * returned.
   */
  public static boolean isSupportGoogleOma() {
    try {
      Class.forName("android.se.omapi.SEService");
      return true;
    } catch (ClassNotFoundException e) {
      e.printStackTrace();
      return false;
    }
  }

  public static boolean isSupportOldOma() {
    try {
      Class.forName("org.simalliance.openmobileapi.SEService");
      return true;
    } catch (ClassNotFoundException e) {
      e.printStackTrace();
      return false;
    }
  }

  /**
   * The older API is checked first; the second check runs only when the first fails.
   */
  public static boolean isSupportOma() {
    return isSupportOldOma() || isSupportGoogleOma();
  }

  public static boolean isTelecomOperators() {
    return "中国电信".equals(getSimOperatorByMnc());
  }

  /**
   * Compares the SIM display name instead of the mapped operator code.
   */
  public static boolean isTelecomOperatorsByName() {
    return "中国电信".equals(getSimOperatorName());
  }

  public static boolean isUnicomOperators() {
    return "中国联通".equals(getSimOperatorByMnc());
  }

  /**
   * NFC未启动时显示错误提示弹窗
   */
  public static void runAfterOpenNFC(final IView view, final FragmentActivity activity, final Runnable task) {
    // Stops with a message before any permission request when the device reports no NFC feature.
    if (!isNFCSupport(activity.getApplicationContext().getPackageManager())) {
      view.showMessage("您的手机不支持NFC功能");
      return;
    }

    // On M and later the task waits for the permission result; a denial or an error only shows a
    // message and the task is not run.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
      new RxPermissions(activity).request(Manifest.permission.NFC).subscribe(new Observer<Boolean>() {
        @Override
        public void onSubscribe(Disposable d) {

        }

        @Override
        public void onNext(Boolean aBoolean) {
          if (!aBoolean) {
            view.showMessage("请在授予应用NFC权限后重试");
          } else {
            runAfterOpenNFC(activity, task);
          }
        }

        @Override
        public void onError(Throwable e) {
          view.showMessage("NFC权限请求异常");
        }

        @Override
        public void onComplete() {

        }
      });
    } else {
      runAfterOpenNFC(activity, task);
    }
  }

  /**
   * Runs the task at once on the calling thread when NFC is on; otherwise only the settings dialog
   * appears and the caller must start again.
   */
  private static void runAfterOpenNFC(final FragmentActivity activity, final Runnable task) {
    if (!isNFCOpen(activity.getApplicationContext())) {
      goNFCSettingDialog(activity);
    } else {
      task.run();
    }
  }
}
