package com.talvatro.tft.mvp.ui.widget.dialog;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Window;

import androidx.annotation.Nullable;

import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

import java.util.HashMap;
import java.util.Map;

/**
 * Activity base that gets its parameter object from the static params map. The caller puts the
 * object under a UUID string and passes that UUID as the KEY_UUID extra. onCreate takes the entry
 * out and finishes if the UUID or its value is missing. Subclasses read the object with getParam.
 */
public class BaseParamsDialog extends RxAppCompatActivity {

    public static final String KEY_UUID = "UUID";
    /**
     * Shared across all instances; each entry stays until the activity started with its key
     * removes it.
     */
    public static final Map<String, Object> params = new HashMap<>();
    private String uuid;
    private Object param;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must be requested before any content view is set.
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
        if (savedInstanceState != null) {
            // After recreation the key comes from saved state rather than the intent.
            uuid = savedInstanceState.getString(KEY_UUID, null);
        } else {
            uuid = getIntent().getStringExtra(KEY_UUID);
        }
        if (TextUtils.isEmpty(uuid)) {
            finish();
        } else {
            // remove takes the entry out, so each key's value is delivered once; a later onCreate
            // with the same key finds null and finishes.
            param = params.remove(uuid);
            if (param == null) {
                finish();
            }
        }
    }

    @Override
    public void finish() {
        super.finish();
        // Passing 0 and 0 turns off the exit animation.
        overridePendingTransition(0, 0);
    }

    @SuppressWarnings("unchecked")
    public <T> T getParam(){
        return (T) param;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saved so onCreate can read the same key after recreation.
        outState.putString(KEY_UUID, uuid);
    }
}
