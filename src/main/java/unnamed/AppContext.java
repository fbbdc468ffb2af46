package unnamed;

import android.content.Context;
import android.text.TextUtils;

import com.talvatro.tft.app.utils.ContextUtils;

/**
 * The SDK's view of the app: its application context, and the empty check the SDK uses.
 */
public class AppContext {

    public static Context getContext() {
        return ContextUtils.obtainContext().getApplicationContext();
    }

    public static boolean isEmpty(String value) {
        return TextUtils.isEmpty(value);
    }
}
