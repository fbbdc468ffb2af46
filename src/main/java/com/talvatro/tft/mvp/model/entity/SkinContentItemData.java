/*
 * Holds one content block as parsed data: model and display identifiers, background, aspect ratio,
 * offset, grid size and a raw JSON payload. Type questions such as isAd or isSupportDisplay are
 * not stored. They are answered by passing this object to ContentTypeChecker or DisplayChecker, so
 * each answer reflects the field values at the moment of the call. copy() gives an independent
 * duplicate: it clones the object, then gives the clone its own copies of the JSON payload and the
 * offset.
 */
package com.talvatro.tft.mvp.model.entity;

import com.google.gson.JsonElement;

import io.reactivex.annotations.Nullable;

import java.io.Serializable;

import unnamed.ContentTypeChecker;
import unnamed.DisplayChecker;

public class SkinContentItemData implements Cloneable, Serializable,
    SkinModelType, SkinDisplayType {
    /**
     * Starts false and changes only through setHasTftAct; toString leaves it out.
     */
    private boolean hasTftAct = false;
    //模型编号
    private int modelId;
    //模板类型
    private String modelType;
    //显示编号
    private int displayId;
    //显示类型
    private String displayType;
    //背景颜色
    private String bgColor;
    //背景图片
    private String bgImg;
    //宽高比
    private double ratio;
    //偏移信息
    private Offset offset;
    //列数
    private int columnNum;

    //行数
    private int rowNum;

    //模块内部数据 Json格式
    private JsonElement data;

    public String getBgColor() {
        return bgColor;
    }

    public String getBgImg() {
        return bgImg;
    }

    public int getColumnNum() {
        return columnNum;
    }

    public JsonElement getData() {
        return data;
    }

    @Override
    public int getDisplayId() {
        return displayId;
    }

    @Override
    public String getDisplayType() {
        return displayType;
    }

    @Override
    public int getModelId() {
        return modelId;
    }

    @Override
    public String getModelType() {
        return modelType;
    }

    public Offset getOffset() {
        return offset;
    }

    public double getRatio() {
        return ratio;
    }

    public int getRowNum() {
        return rowNum;
    }

    public boolean hasTftAct() {
        return hasTftAct;
    }

    public void setBgColor(String bgColor) {
        this.bgColor = bgColor;
    }

    public void setBgImg(String bgImg) {
        this.bgImg = bgImg;
    }

    public void setColumnNum(int columnNum) {
        this.columnNum = columnNum;
    }

    public void setData(JsonElement data) {
        this.data = data;
    }

    public void setDisplayId(int displayId) {
        this.displayId = displayId;
    }

    public void setDisplayType(String displayType) {
        this.displayType = displayType;
    }

    public void setHasTftAct(boolean hasTftAct) {
        this.hasTftAct = hasTftAct;
    }

    public void setModelId(int modelId) {
        this.modelId = modelId;
    }

    public void setModelType(String modelType) {
        this.modelType = modelType;
    }

    public void setOffset(Offset offset) {
        this.offset = offset;
    }

    public void setRatio(double ratio) {
        this.ratio = ratio;
    }

    public void setRowNum(int rowNum) {
        this.rowNum = rowNum;
    }

    /**
     * Lists every field except hasTftAct. Offset and data print through their own toString, and a
     * null prints as the word null.
     */
    @Override
    public String toString() {
        return "SkinContentItemData{" +
            "modelId=" + modelId +
            ", modelType='" + modelType + '\'' +
            ", displayId=" + displayId +
            ", displayType='" + displayType + '\'' +
            ", bgColor='" + bgColor + '\'' +
            ", bgImg='" + bgImg + '\'' +
            ", ratio=" + ratio +
            ", offset=" + offset +
            ", columnNum=" + columnNum +
            ", rowNum=" + rowNum +
            ", data=" + data +
            '}';
    }

    /**
     * The class implements Cloneable, so Object.clone does not throw for it, and the null branch
     * is reached only if an overriding clone throws. Because of the Nullable mark, callers must
     * still check for null.
     */
    @Nullable
    public SkinContentItemData copy() {
        try {
            return this.clone();
        } catch (CloneNotSupportedException e) {
            // The exception is printed and swallowed, and control falls through to the null
            // return.
            e.printStackTrace();
        }

        return null;
    }

    @Override
    public SkinContentItemData clone() throws CloneNotSupportedException {
        // Object.clone copies shallowly. Primitives are copied, and the String fields share
        // immutable instances, but data and offset still point at the original's objects until
        // they are replaced below.
        SkinContentItemData cloneData = (SkinContentItemData) super.clone();

        if (this.data != null) {
            // deepCopy builds a new JSON tree, so edits to the clone's payload do not leak into
            // the original; without this step both would share one mutable tree.
            cloneData.setData(this.data.deepCopy());
        }

        if (this.offset != null) {
            // The clone gets its own Offset from Offset.clone rather than sharing the original's
            // instance.
            cloneData.setOffset(this.offset.clone());
        }
        return cloneData;
    }

    /**
     * Each model-type check here hands this object to ContentTypeChecker, so the answer is
     * computed afresh on every call rather than cached; changing a field can change later answers.
     */
    @Override
    public boolean isAd() {
        return ContentTypeChecker.isAd(this);
    }

    @Override
    public boolean isAdCards() {
        return ContentTypeChecker.isAdCards(this);
    }

    @Override
    public boolean isBroadcast() {
        return ContentTypeChecker.isBroadcast(this);
    }

    @Override
    public boolean isCoreFunction() {
        return ContentTypeChecker.isCoreFunction(this);
    }

    @Override
    public boolean isLocalInfo() {
        return ContentTypeChecker.isLocalInfo(this);
    }

    @Override
    public boolean isMainFunction() {
        return ContentTypeChecker.isMainFunction(this);
    }

    @Override
    public boolean isMarketing() {
        return ContentTypeChecker.isMarketing(this);
    }

    @Override
    public boolean isSupportModel() {
        return ContentTypeChecker.isSupportModel(this);
    }

    @Override
    public boolean isTftActivity() {
        return ContentTypeChecker.isTftActivity(this);
    }

    @Override
    public boolean isTftMall() {
        return ContentTypeChecker.isTftMall(this);
    }

    @Override
    public boolean isUnpaidOrder() {
        return ContentTypeChecker.isUnpaidOrder(this);
    }

    /**
     * The single display check goes to DisplayChecker instead. It satisfies both SkinDisplayType
     * and its parent DisplaySupportable.
     */
    @Override
    public boolean isSupportDisplay() {
        return DisplayChecker.isSupportDisplay(this);
    }
}
