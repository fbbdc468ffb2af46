package com.talvatro.tft.mvp.model.entity;

/**
 * 数量; no caller reads a field of it
 */
public class Count {
}
