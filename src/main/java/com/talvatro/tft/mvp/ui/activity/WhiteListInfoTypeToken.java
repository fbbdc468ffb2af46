/*
 * Gives Gson the full type List of WhiteListInfo, which erasure would otherwise lose; it also
 * holds the card-info activity passed in.
 */
package com.talvatro.tft.mvp.ui.activity;

import com.talvatro.tft.mvp.model.entity.WhiteListInfo;
import com.google.gson.reflect.TypeToken;

import java.util.List;

public class WhiteListInfoTypeToken extends TypeToken<List<WhiteListInfo>> {
    private final EntityCardInfoActivity activity;


    public WhiteListInfoTypeToken(EntityCardInfoActivity activity) {
        this.activity = activity;
    }

}
