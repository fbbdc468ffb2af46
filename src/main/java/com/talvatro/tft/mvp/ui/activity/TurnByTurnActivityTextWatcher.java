package com.talvatro.tft.mvp.ui.activity;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Text watcher for the location inputs. It keeps the activity so callbacks can reach it.
 */
public class TurnByTurnActivityTextWatcher implements TextWatcher {
    final TurnByTurnActivity activity;
    public TurnByTurnActivityTextWatcher(TurnByTurnActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int i, int i1, int i2) {

    }

    @Override
    public void onTextChanged(CharSequence s, int i, int i1, int i2) {

    }

    @Override
    public void afterTextChanged(Editable editable) {

    }
}
