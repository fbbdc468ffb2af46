/*
 * Describes one product category on the wealth page: its names, link, buyer count, optional
 * recommendation tag and the WealthProductInfo entries under it. String fields start as empty
 * strings and isRecommend starts as "0", so a fresh instance shows no tag and has no null strings
 * until a setter stores one.
 */
package com.talvatro.tft.mvp.model.entity;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

public class WealthTypeInfo {
    /**
     * Known values for the type field. The field itself accepts any string and defaults to empty.
     */
    public final static String TYPE_FINANCIAL ="financial" ;
    public final static String TYPE_CREDITCARD ="creditCard";
    public final static String TYPE_INSURANCE ="insurance";
    public final static String TYPE_LOAN="loan";

    private String type = "";
    private String typeName="";
    private String mainName ="";
    private String subName ="";
    private List<WealthProductInfo> dataList ;
    private String url ="";
    private int  personNum; //年购买人数
    private String isRecommend ="0"; //是否推荐 由后台配置
    private String recommendContent=""; //推荐内容

    public List<WealthProductInfo> getDataList() {
        // Creates and keeps an empty list the first time the list is read while null, so callers
        // always get a list they can add to. Calling setDataList(null) brings back that lazy case.
        if(dataList ==null){
            dataList = new ArrayList<>();
        }
        return dataList;
    }

    public String getIsRecommend() {
        return isRecommend;
    }

    public String getMainName() {
        return mainName;
    }

    public int getPersonNum() {
        return personNum;
    }

    public String getRecommendContent() {
        return recommendContent;
    }

    public String getSubName() {
        return subName;
    }

    public String getType() {
        return type;
    }

    public String getTypeName() {
        return typeName;
    }

    public String getUrl() {
        return url;
    }

    public boolean isShowTag(){
        // The tag shows only when isRecommend is exactly "1" and recommendContent is non-null and
        // non-empty. For example, "1" with "" gives false, and "0" with "Hot" gives false.
        return "1".equals(isRecommend)&&!TextUtils.isEmpty(recommendContent);
    }

    public void setDataList(List<WealthProductInfo> dataList) {
        this.dataList = dataList;
    }

    public void setIsRecommend(String isRecommend) {
        this.isRecommend = isRecommend;
    }

    public void setMainName(String mainName) {
        this.mainName = mainName;
    }

    public void setPersonNum(int personNum) {
        this.personNum = personNum;
    }

    public void setRecommendContent(String recommendContent) {
        this.recommendContent = recommendContent;
    }

    public void setSubName(String subName) {
        this.subName = subName;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
