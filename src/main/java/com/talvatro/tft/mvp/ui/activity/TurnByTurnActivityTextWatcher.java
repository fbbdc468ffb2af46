/*
 * Text watcher shared by both place inputs that turns each edit into a suggestion request. It
 * cannot tell which input changed, so the slot a picked result fills is decided by the activity's
 * inputType, which the focus listener sets.
 */
package com.talvatro.tft.mvp.ui.activity;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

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
        // 输入地点时显示地点列表：空输入显示搜索历史，否则按关键字搜索
        activity.poiListLayout.setVisibility(View.VISIBLE);
        if (TextUtils.isEmpty(s)) {
            activity.mPresenter.getSearchHistory();
        } else {
            activity.mPresenter.keywordSearch(s.toString());
        }
    }

    @Override
    public void afterTextChanged(Editable editable) {

    }
}
