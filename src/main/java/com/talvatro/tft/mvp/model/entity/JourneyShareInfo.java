package com.talvatro.tft.mvp.model.entity;

public class JourneyShareInfo {
    public String title; //标题
    public String text; //内容
    public String money; //金额
    /**
     * inStation and outStation start as empty strings, while every other field starts null.
     */
    public String inStation=""; //入站
    public String outStation=""; //出站
    public String imageUrl;   //图片Url
    public String type;  //类型
    public String url; //跳转链接
}
