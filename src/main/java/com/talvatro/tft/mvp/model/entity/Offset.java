/*
 * Four edge spacings that are set only in the constructor and read through getters. Being
 * Cloneable and Serializable lets a copy be taken or stored without sharing state.
 */
package com.talvatro.tft.mvp.model.entity;

import java.io.Serializable;

/**
 * 组件四边的间距(dp)
 */
public class Offset implements Cloneable, Serializable {

    private int left;
    private int top;
    private int right;
    private int bottom;

    public Offset(int left, int top, int right, int bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    public int getLeft() {
        return left;
    }

    public int getTop() {
        return top;
    }

    public int getRight() {
        return right;
    }

    public int getBottom() {
        return bottom;
    }

    /**
     * super.clone copies the four int fields, which is a full copy because they are primitives.
     * The covariant return type saves callers a cast, but the checked exception is still declared.
     */
    @Override
    public Offset clone() throws CloneNotSupportedException {
        return (Offset) super.clone();
    }

    @Override
    public String toString() {
        // Gives all four values in one line, useful for logs.
        return "Offset{left=" + left + ", top=" + top + ", right=" + right + ", bottom=" + bottom + '}';
    }
}
