package unnamed;

import android.content.Context;
import android.telephony.TelephonyManager;

/**
 * The ICCID of the SIM in the phone, or null when there is no SIM or the app may not read it.
 */
public class IccidProvider {

    @SuppressWarnings({"deprecation", "MissingPermission"})
    public static String getIccid() {
        try {
            TelephonyManager manager = (TelephonyManager) AppContext.getContext().getSystemService(Context.TELEPHONY_SERVICE);
            return manager == null ? null : manager.getSimSerialNumber();
        } catch (RuntimeException e) {
            return null;
        }
    }
}
