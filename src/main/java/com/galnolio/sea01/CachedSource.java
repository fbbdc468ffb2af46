package com.galnolio.sea01;

import com.misarel.andJni.JniLib1623398380;

public class CachedSource implements LoadableExtension.Source {
  public String value;
  public final LoadableExtension owner;

  public CachedSource(LoadableExtension owner) {
    this.owner = owner;
    this.value = null;
  }

  @Override
  public boolean isReady() {
    return JniLib1623398380.cZ(this, 43);
  }

  @Override
  public String getValue() {
    return value;
  }
}
