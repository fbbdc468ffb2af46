/*
 * Contract for one payment method: start a payment, keep its state across bundle save and restore,
 * and receive activity results.
 */
package com.talvatro.tft.app.utils.payment.v2.common;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

public interface PaySupportInterface {

    XPayMethod getPayMethod();

    void pay(FragmentActivity activity, long amount, Bundle extra);

    void onRestoreInstance(Bundle bundle);

    void onSaveInstance(Bundle bundle);

    void onStartActivityResult(int requestCode, int resultCode, Intent data);

}
