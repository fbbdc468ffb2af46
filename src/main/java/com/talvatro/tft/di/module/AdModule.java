/*
 * Empty Dagger module that contributes no bindings to any component listing it.
 */
package com.talvatro.tft.di.module;

@dagger.Module
public class AdModule {
}
