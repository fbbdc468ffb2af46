package com.talvatro.tft.mvp.ui.activity;

import com.talvatro.tft.mvp.model.entity.WhiteListInfo;
import com.google.gson.reflect.TypeToken;

import java.util.List;

/**
 * Gson type token for a JSON list of WhiteListInfo. The subclass keeps the generic type at
 * runtime.
 */
public class VirtualCardInfoActivity$1 extends TypeToken<List<WhiteListInfo>> {
    public final VirtualCardInfoActivity activity;

    public VirtualCardInfoActivity$1(VirtualCardInfoActivity activity) {
        super();
        this.activity = activity;
    }
}
