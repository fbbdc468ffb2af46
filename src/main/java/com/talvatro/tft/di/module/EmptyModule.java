package com.talvatro.tft.di.module;

/**
 * 空Module
 */
@dagger.Module
public class EmptyModule {

}
