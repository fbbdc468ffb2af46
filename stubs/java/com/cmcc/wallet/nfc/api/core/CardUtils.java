// Stands in for the China Mobile wallet SDK's facade. Each request goes as JSON through the card
// operation (CardOperationImpl) to the wallet app; where that app is not installed, as here, the
// operation answers the registered callback with "wallet not installed".
package com.cmcc.wallet.nfc.api.core;

import android.content.Context;

import com.cmcc.wallet.nfc.api.core.operate.CardOperationImpl;
import com.cmcc.wallet.nfc.api.core.router.OperatorRouter;

import org.json.JSONException;
import org.json.JSONObject;

public final class CardUtils {

    /** Command ids of the wallet protocol, as the callback handlers read them. */
    private static final int COMMAND_VERIFY = 140;
    private static final int COMMAND_SIM_INFO = 190;

    private static final CardUtils INSTANCE = new CardUtils();

    private Context context;

    private CardUtils() {
    }

    public static CardUtils getInstance() {
        return INSTANCE;
    }

    private CardOperationImpl operation() {
        return OperatorRouter.getInstance().getCardOperation();
    }

    public void registerResponseCallback(ResponseCallback callback) {
        operation().setCallback(callback);
    }

    public void doVerify(Context context, String spId) {
        this.context = context;
        send(context, spId, COMMAND_VERIFY);
    }

    public void doInstallCard(Context context, String appletAid, boolean isUpdate) {
        this.context = context;
        operation().doInstallCard(context, appletAid, isUpdate);
    }

    public void doUninstallCard(Context context, String appletAid) {
        this.context = context;
        operation().doUninstallCard(context, appletAid);
    }

    /** Uses the context of the last request; with none yet, the wallet counts as not installed. */
    public void doGetSimInfo(String spId) {
        send(context, spId, COMMAND_SIM_INFO);
    }

    private void send(Context context, String appletId, int command) {
        JSONObject request = new JSONObject();
        try {
            request.put("appletId", appletId);
            request.put("command", command);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        operation().sendRequestToMocam(context, request.toString());
    }
}
