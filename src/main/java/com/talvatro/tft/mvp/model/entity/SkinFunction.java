/*
 * Single id accessor, inherited by both SkinCoreFunction and SkinMainFunction.
 */
package com.talvatro.tft.mvp.model.entity;

public interface SkinFunction {
    String getFunctionId();
}
