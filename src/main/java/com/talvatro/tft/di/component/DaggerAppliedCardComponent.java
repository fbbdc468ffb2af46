/*
 * Builds a component that depends only on an AppComponent and holds no providers; the constructor
 * keeps nothing from the builder, and build() requires appComponent to be set.
 */
package com.talvatro.tft.di.component;

import com.talvatro.tft.di.module.AppliedCardModule;
import com.jess.arms.di.component.AppComponent;

import dagger.internal.Preconditions;

public final class DaggerAppliedCardComponent implements AppliedCardComponent {
  private DaggerAppliedCardComponent(Builder builder) {
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private AppComponent appComponent;

    private Builder() {
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Deprecated
    public Builder appliedCardModule(AppliedCardModule appliedCardModule) {
      Preconditions.checkNotNull(appliedCardModule);
      return this;
    }

    public AppliedCardComponent build() {
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerAppliedCardComponent(this);
    }
  }
}
