package com.jalbenex.pay.base;

import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.jalbenex.pay.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Base of the cashier's screens. It keeps the presenters the screen made for as long as the screen
 * lives, and shows each failure outcome as a short toast; a screen overrides what it handles
 * itself.
 */
public class TFBaseActivity extends AppCompatActivity implements BaseView {

    private final List<TFBasePresenter<?>> presenters = new ArrayList<>();

    public void bindPresenters(TFBasePresenter<?>... presenters) {
        Collections.addAll(this.presenters, presenters);
    }

    @Override
    protected void onDestroy() {
        presenters.clear();
        super.onDestroy();
    }

    @Override
    public void onNetWorkError() {
        Toast.makeText(this, R.string.tf_network_error, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onNetWorkTimeout() {
        Toast.makeText(this, R.string.network_timeout, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onBusinessException(String errMsg) {
        showText(errMsg);
    }

    @Override
    public void onDataException() {
        Toast.makeText(this, R.string.tf_data_exception, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onGeneralError(String errMsg) {
        showText(errMsg);
    }

    private void showText(String text) {
        if (text != null && text.length() > 0) {
            Toast.makeText(this, text, Toast.LENGTH_SHORT).show();
        }
    }
}
