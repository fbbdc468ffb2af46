/*
 * Holds an item built once from an int icon id, a title and an item id. The fields are final and
 * have no setters, so changing an item means creating a new instance.
 */
package com.talvatro.tft.mvp.model.entity;

/**
 * @Description: TFT核心功能实体
 */
public class TFTCore {
    private final int iconId;
    private final String title;
    private final String itemId;

    public TFTCore(int iconId, String title, String itemId) {
        this.iconId = iconId;
        this.title = title;
        this.itemId = itemId;
    }

    public int getIconId() {
        return iconId;
    }

    public String getTitle() {
        return title;
    }

    @Override
    public String toString() {
        return "TFTCore{" +
                "iconId=" + iconId + "" +
                ", title='" + title + '\'' +
                '}';
    }
}
