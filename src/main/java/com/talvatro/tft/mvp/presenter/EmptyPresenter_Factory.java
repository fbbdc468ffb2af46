/*
 * create always returns one shared stateless factory, while each get call still builds a new
 * EmptyPresenter.
 */
package com.talvatro.tft.mvp.presenter;

import dagger.internal.Factory;

public final class EmptyPresenter_Factory implements Factory<EmptyPresenter> {
  private static final EmptyPresenter_Factory INSTANCE = new EmptyPresenter_Factory();

  @Override
  public EmptyPresenter get() {
    return new EmptyPresenter();
  }

  public static Factory<EmptyPresenter> create() {
    return INSTANCE;
  }
}
