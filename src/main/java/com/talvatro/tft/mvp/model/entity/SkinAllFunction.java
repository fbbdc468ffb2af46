package com.talvatro.tft.mvp.model.entity;

/**
 * 所有功能（核心功能，主要功能等）
 */

public interface SkinAllFunction
    extends SkinCoreFunction, SkinMainFunction {

}
