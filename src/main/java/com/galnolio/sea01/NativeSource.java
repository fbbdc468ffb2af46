package com.galnolio.sea01;

import com.misarel.andJni.JniLib1623398380;

public class NativeSource implements LoadableExtension.Source {
  public final LoadableExtension owner;

  public NativeSource(LoadableExtension owner) {
    this.owner = owner;
  }

  @Override
  public boolean isReady() {
    return JniLib1623398380.cZ(this, 42);
  }

  @Override
  public String getValue() {
    return (String) JniLib1623398380.cL(this, 41);
  }

}
