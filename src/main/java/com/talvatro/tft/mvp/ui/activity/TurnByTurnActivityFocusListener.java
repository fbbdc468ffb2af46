/*
 * Focus listener for one place input: when that input gains focus, it sets the activity's
 * inputType to its own type (1 start, 2 end), shows the suggestion list and asks the presenter for
 * search history.
 */
package com.talvatro.tft.mvp.ui.activity;

import android.view.View;

public class TurnByTurnActivityFocusListener implements View.OnFocusChangeListener {
    final TurnByTurnActivity activity;
    final int type;
    public TurnByTurnActivityFocusListener(TurnByTurnActivity activity, int type){
        this.activity = activity;
        this.type = type;
    }
    @Override
    public void onFocusChange(View view, boolean b) {
        // 获得焦点的输入框决定选中的地点填到起点还是终点
        if (b) {
            activity.inputType = type;
            activity.poiListLayout.setVisibility(View.VISIBLE);
            activity.mPresenter.getSearchHistory();
        }
    }
}
