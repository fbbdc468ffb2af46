package com.talvatro.tft.mvp.ui.activity;

import android.view.View;

/**
 * type follows onFocusChangeListener: 1 for the start input, 2 for the end.
 */
public class TurnByTurnActivityFocusListener implements View.OnFocusChangeListener {
    final TurnByTurnActivity activity;
    final int type;
    public TurnByTurnActivityFocusListener(TurnByTurnActivity activity, int type){
        this.activity = activity;
        this.type = type;
    }
    @Override
    public void onFocusChange(View view, boolean b) {

    }
}
