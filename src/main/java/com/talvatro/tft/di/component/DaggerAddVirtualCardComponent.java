/*
 * Builds a component that needs only an AppComponent: build() throws IllegalStateException when it
 * is missing, and the private constructor ignores the builder, so the instance holds no state.
 */
package com.talvatro.tft.di.component;

import com.talvatro.tft.di.module.AddVirtualCardModule;
import com.jess.arms.di.component.AppComponent;

import dagger.internal.Preconditions;

public final class DaggerAddVirtualCardComponent implements AddVirtualCardComponent {
  private DaggerAddVirtualCardComponent(Builder builder) {}

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private AppComponent appComponent;

    private Builder() {}

    public AddVirtualCardComponent build() {
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerAddVirtualCardComponent(this);
    }

    /**
     * The module argument is null-checked but not stored, so build() succeeds whether or not this
     * setter was called.
     */
    @Deprecated
    public Builder addVirtualCardModule(AddVirtualCardModule addVirtualCardModule) {
      Preconditions.checkNotNull(addVirtualCardModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
