/*
 * Both helpers reach resources through the context stored by ContextUtils. Before
 * ContextUtils.init has run, obtainContext returns null and each call here throws a
 * NullPointerException.
 */
package com.talvatro.tft.app.utils;

import androidx.annotation.ColorInt;
import androidx.annotation.ColorRes;
import androidx.fragment.app.FragmentManager;

import com.talvatro.tft.R;
import com.talvatro.tft.mvp.ui.widget.dialog.CommonDialog;

/**
 * Small app-wide helpers of the detail screens.
 */
public class AppUtils {

    private AppUtils() {
        throw new AssertionError();
    }

    @ColorInt
    public static int getColor(@ColorRes int colorRes) {
        // The application context carries no activity theme, so no theme is passed to resolve the
        // color.
        return ContextUtils.obtainContext().getResources().getColor(colorRes, null);
    }

    /**
     * Asks before calling the customer service line.
     */
    public static void callTFTService(FragmentManager fragmentManager) {
        String number = ContextUtils.obtainContext().getString(R.string.service_tel_number);
        // The number is read from resources and shown as the dialog's text. The positive button
        // first dismisses the dialog, then dials through TFTPhoneUtils with the application
        // context.
        CommonDialog.getInstance()
                .setTitleText("联系客服")
                .setContentText(number)
                .setDefaultNegative()
                .setPostiveText("呼叫", dialog -> {
                    dialog.dismiss();
                    TFTPhoneUtils.callTFTCustomerService(ContextUtils.obtainContext());
                })
                .show(fragmentManager);
    }
}
