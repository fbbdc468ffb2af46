/*
 * Stores one NewInfo object as JSON under "sp_new_info" in the default SPUtils store; reads decode
 * it with Gson, and marking it viewed is a read, change and write back.
 */
package com.talvatro.tft.app.utils;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.SPUtils;
import com.talvatro.tft.mvp.model.entity.NewInfo;
import com.google.gson.Gson;

public final class NewInfoUtils {
    
    private NewInfoUtils() {}
    
    /**
     * Returns false when nothing is stored, so an empty store reads as no new info.
     */
    public static boolean hasNewInfo() {
        NewInfo info = readNewInfo();
        if (info == null) {
            return false;
        } else {
            return info.hasNewInfo();
        }
    }
    
    @Nullable
    public static NewInfo readNewInfo() {
        String json = SPUtils.getInstance().getString("sp_new_info", "");
        // An empty string, the default for a missing key, yields null and not a parsed object.
        if (StringUtil.isNotEmpty(json)) {
            return new Gson().fromJson(json, NewInfo.class);
        } else {
            return null;
        }
    }
    
    public static void saveNewInfo(NewInfo info) {
        // A null argument is ignored, so an existing stored value is kept.
        if (info == null) {
            return;
        }
        String json = new Gson().toJson(info);
        SPUtils.getInstance().put("sp_new_info", json);
    }
    
    public static void setNewInfoViewed() {
        NewInfo info = readNewInfo();
        if (info == null) {
            return;
        }
        
        // Only the flag is cleared; the rest of the stored object is written back unchanged.
        info.setNewInfo(false);
        
        saveNewInfo(info);
    }
}
