/*
 * Keeps two lists of WhiteListInfo, a main set and an other set, and can join them into one list.
 */
package com.talvatro.tft.mvp.model.entity;

import java.util.ArrayList;
import java.util.List;

public class NewMainFunctionData {
    private List<WhiteListInfo> homeMainFunction;
    private List<WhiteListInfo> homeOtherFunction;

    public List<WhiteListInfo> getHomeMainFunction() {
        return this.homeMainFunction;
    }

    public List<WhiteListInfo> getHomeOtherFunction() {
        return this.homeOtherFunction;
    }

    /**
     * Returns a new list with main entries first, then other ones, duplicates kept: sizes 3 and 2
     * give 5. Both lists must be non-null, or addAll throws NullPointerException.
     */
    public List<WhiteListInfo> merge() {
        List<WhiteListInfo> list = new ArrayList<>();
        list.addAll(this.homeMainFunction);
        list.addAll(this.homeOtherFunction);
        return list;
    }

    public void setHomeMainFunction(List<WhiteListInfo> homeMainFunction) {
        this.homeMainFunction = homeMainFunction;
    }

    public void setHomeOtherFunction(List<WhiteListInfo> homeOtherFunction) {
        this.homeOtherFunction = homeOtherFunction;
    }
}
