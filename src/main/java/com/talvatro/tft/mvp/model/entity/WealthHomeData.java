/*
 * Groups the four lists of WealthInfo entries that make up one wealth home screen, one list per
 * layout section: bottom columns, grid, recommendation tabs and top assets. Each list is null
 * until its setter runs. The getters return the stored reference with no copy or null check, so
 * callers must handle null and should know that edits through the returned list change this
 * object.
 */
package com.talvatro.tft.mvp.model.entity;

import java.util.List;

public class WealthHomeData {

    private List<WealthInfo> columnFunction; //底部栏目
    private List<WealthInfo> gridFunction; //九宫格
    private List<WealthInfo> recommendTabFunction; //Tab功能
    private List<WealthInfo> topAssetFunction;//顶部数据

    public List<WealthInfo> getColumnFunction() {
        return columnFunction;
    }

    public List<WealthInfo> getGridFunction() {
        return gridFunction;
    }

    public List<WealthInfo> getRecommendTabFunction() {
        return recommendTabFunction;
    }

    public List<WealthInfo> getTopAssetFunction() {
        return topAssetFunction;
    }

    public void setColumnFunction(List<WealthInfo> columnFunction) {
        this.columnFunction = columnFunction;
    }

    public void setGridFunction(List<WealthInfo> gridFunction) {
        this.gridFunction = gridFunction;
    }

    public void setRecommendTabFunction(List<WealthInfo> recommendTabFunction) {
        this.recommendTabFunction = recommendTabFunction;
    }

    public void setTopAssetFunction(List<WealthInfo> topAssetFunction) {
        this.topAssetFunction = topAssetFunction;
    }
}
