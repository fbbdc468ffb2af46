/*
 * Holds one instance of every XPayMethod's implementation class, created by reflection, and
 * forwards bundle save, restore and activity results to all of them. Instances that are
 * PayCallbackDispatchers are registered with XPayManager on creation and unregistered by destroy.
 */
package com.talvatro.tft.app.utils.payment.v2.common;

import android.content.Intent;
import android.os.Bundle;

import java.util.HashMap;
import java.util.Map;

public class XPayContext {

    private Map<XPayMethod, PaySupportInterface> payInterfaces = new HashMap<>();

    public XPayContext() {
        init();
    }

    private void init() {
        for (XPayMethod payMethod : XPayMethod.values()) {
            try {
                // newInstance needs an accessible no-argument constructor; any failure is rethrown
                // unchecked, so construction either fills an entry for every method or fails.
                PaySupportInterface payInterface = (PaySupportInterface) payMethod.getImplClz().newInstance();
                if (payInterface instanceof PayCallbackDispatcher) {
                    XPayManager.getInstance().registerDispatcher(null, (PayCallbackDispatcher) payInterface);
                }
                payInterfaces.put(payMethod, payInterface);
            } catch (Exception ex) {
                throw new RuntimeException(ex);
            }
        }
    }

    /**
     * Only unregisters dispatchers; the instances stay in the map and remain reachable through
     * getPayInterface.
     */
    public void destroy() {
        for (PaySupportInterface payInterface : payInterfaces.values()) {
            if (payInterface instanceof PayCallbackDispatcher) {
                XPayManager.getInstance().unregisterDispatcher((PayCallbackDispatcher) payInterface);
            }
        }
    }

    public PaySupportInterface getPayInterface(XPayMethod payMethod) {
        return payInterfaces.get(payMethod);
    }

    public void onRestoreInstance(Bundle bundle) {
        if (bundle == null) return;
        for (PaySupportInterface payInterface : payInterfaces.values()) {
            payInterface.onRestoreInstance(bundle);
        }
    }

    public void onSaveInstance(Bundle bundle) {
        if (bundle == null) return;
        for (PaySupportInterface payInterface : payInterfaces.values()) {
            payInterface.onSaveInstance(bundle);
        }
    }

    /**
     * Every implementation sees every result, so each must check the request code itself.
     */
    public void onStartActivityResult(int requestCode, int resultCode, Intent data) {
        for (PaySupportInterface payInterface : payInterfaces.values()) {
            payInterface.onStartActivityResult(requestCode, resultCode, data);
        }
    }

}
