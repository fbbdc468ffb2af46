package com.talvatro.tft.mvp.model.entity;

/**
 * 本地资讯; no caller reads a field of it
 */
public class LocalNews {
}
