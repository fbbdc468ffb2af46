/*
 * Opens the dialer prefilled either with a number formatted through the format_tel_no string or
 * with the service hotline from resources; it does not place the call itself. A null context or
 * empty number does nothing.
 */
package com.talvatro.tft.app.utils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.talvatro.tft.R;

public final class TFTPhoneUtils {
    private TFTPhoneUtils() {
    }

    public static void callPhoneNumber(Context context, String phoneNumber) {
        if (null == context || StringUtil.isEmpty(phoneNumber)) {
            return;
        }
        Intent intent;
        try {
            intent = new Intent(Intent.ACTION_DIAL);
            intent.setData(Uri.parse(context.getString(R.string.format_tel_no, phoneNumber)));
            context.startActivity(intent);
        } catch (Exception e) {
        }


    }

    /**
     * 客服热线
     */
    public static void callTFTCustomerService(Context context) {
        // The context must be non-null here, because getString runs before callPhoneNumber's null
        // check.
        callPhoneNumber(context, context.getString(R.string.service_tel_number));
    }

}
