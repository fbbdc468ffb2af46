/*
 * Public-field pair of an image address and a title.
 */
package com.talvatro.tft.mvp.model.entity;

public class Image {
    public String image; //图片地址
    public String title; //标题
}
