/*
 * Builds and holds the object graph shared by four review-result fragments: old and student
 * reviews, each in a success and a fail variant. A Builder takes an AppComponent and a
 * CardReviewStatusContract.View, and build() insists both are set. initialize() then wires
 * app-wide adapters into the model and presenter. One cached presenter provider is handed to all
 * four fragment injectors, so every fragment injected through the same component instance receives
 * the same presenter, bound to the single view given to the Builder.
 */
package com.talvatro.tft.di.component;

import android.app.Application;

import com.talvatro.tft.mvp.contract.CardReviewStatusContract;
import com.talvatro.tft.mvp.model.CardReviewStatusModel;
import com.talvatro.tft.mvp.model.CardReviewStatusModel_Factory;
import com.talvatro.tft.mvp.model.CardReviewStatusModel_MembersInjector;
import com.talvatro.tft.mvp.presenter.CardReviewStatusPresenter;
import com.talvatro.tft.mvp.presenter.CardReviewStatusPresenter_Factory;
import com.talvatro.tft.mvp.presenter.CardReviewStatusPresenter_MembersInjector;
import com.talvatro.tft.mvp.ui.fragment.OldReviewFailFragment;
import com.talvatro.tft.mvp.ui.fragment.OldReviewFailFragment_MembersInjector;
import com.talvatro.tft.mvp.ui.fragment.OldReviewSuccessFragment;
import com.talvatro.tft.mvp.ui.fragment.OldReviewSuccessFragment_MembersInjector;
import com.talvatro.tft.mvp.ui.fragment.StudentReviewFailFragment;
import com.talvatro.tft.mvp.ui.fragment.StudentReviewFailFragment_MembersInjector;
import com.talvatro.tft.mvp.ui.fragment.StudentReviewSuccessFragment;
import com.talvatro.tft.mvp.ui.fragment.StudentReviewSuccessFragment_MembersInjector;
import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.DoubleCheck;

public final class DaggerCardReviewStatusComponent implements CardReviewStatusComponent {
  private Provider<AppManager> appManagerProvider;

  private Provider<Application> applicationProvider;

  /**
   * Interface-typed alias of cardReviewStatusModelProvider, so the presenter sees the one cached
   * model.
   */
  private Provider<CardReviewStatusContract.Model> bindCardReviewStatusModelProvider;

  private MembersInjector<CardReviewStatusModel> cardReviewStatusModelMembersInjector;

  private Provider<CardReviewStatusModel> cardReviewStatusModelProvider;

  private MembersInjector<CardReviewStatusPresenter> cardReviewStatusPresenterMembersInjector;

  private Provider<CardReviewStatusPresenter> cardReviewStatusPresenterProvider;

  private Provider<Gson> gsonProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private MembersInjector<OldReviewFailFragment> oldReviewFailFragmentMembersInjector;

  private MembersInjector<OldReviewSuccessFragment> oldReviewSuccessFragmentMembersInjector;

  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private MembersInjector<StudentReviewFailFragment> studentReviewFailFragmentMembersInjector;

  private MembersInjector<StudentReviewSuccessFragment> studentReviewSuccessFragmentMembersInjector;

  /**
   * Returns the View passed to the Builder. It is shared by every fragment injected here, since
   * they all get one presenter.
   */
  private Provider<CardReviewStatusContract.View> viewProvider;

  /**
   * Only called by Builder.build() after both required inputs have been validated.
   */
  private DaggerCardReviewStatusComponent(Builder builder) {
    initialize(builder);
  }

  public static CardReviewStatusComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Statements run in dependency order because each create() call captures the provider fields
   * already assigned. Reordering would hand a null field to a factory or injector.
   */
  private void initialize(final Builder builder) {
    // Each adapter keeps the AppComponent and queries it on every get(), so nothing is resolved
    // during initialization.
    this.rxErrorHandlerProvider =
        new com_jess_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);
    this.applicationProvider =
        new com_jess_arms_di_component_AppComponent_application(builder.appComponent);
    this.imageLoaderProvider =
        new com_jess_arms_di_component_AppComponent_imageLoader(builder.appComponent);
    this.appManagerProvider =
        new com_jess_arms_di_component_AppComponent_appManager(builder.appComponent);
    // Bundles the error handler, application, image loader and app manager providers for filling
    // the presenter's injected members.
    this.cardReviewStatusPresenterMembersInjector =
        CardReviewStatusPresenter_MembersInjector.create(
            rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    this.gsonProvider = new com_jess_arms_di_component_AppComponent_gson(builder.appComponent);
    this.cardReviewStatusModelMembersInjector =
        CardReviewStatusModel_MembersInjector.create(gsonProvider, applicationProvider);
    this.repositoryManagerProvider =
        new com_jess_arms_di_component_AppComponent_repositoryManager(builder.appComponent);
    // Wrapped in DoubleCheck so the model is built on first get() and reused for the life of this
    // component.
    this.cardReviewStatusModelProvider =
        DoubleCheck.provider(
            CardReviewStatusModel_Factory.create(
                cardReviewStatusModelMembersInjector, repositoryManagerProvider));
    // Raw cast so the contract-typed and concrete-typed fields refer to one provider and thus one
    // model instance.
    this.bindCardReviewStatusModelProvider = (Provider) cardReviewStatusModelProvider;
    this.viewProvider = InstanceFactory.create(builder.view);
    // Cached the same way: one presenter per component, created on first use from the shared model
    // and the view.
    this.cardReviewStatusPresenterProvider =
        DoubleCheck.provider(
            CardReviewStatusPresenter_Factory.create(
                cardReviewStatusPresenterMembersInjector,
                bindCardReviewStatusModelProvider,
                viewProvider));
    // All four fragment injectors below receive this same presenter provider. Injecting, for
    // example, a success fragment and then a fail fragment gives both the identical presenter
    // object.
    this.oldReviewSuccessFragmentMembersInjector =
        OldReviewSuccessFragment_MembersInjector.create(cardReviewStatusPresenterProvider);
    this.oldReviewFailFragmentMembersInjector =
        OldReviewFailFragment_MembersInjector.create(cardReviewStatusPresenterProvider);
    this.studentReviewSuccessFragmentMembersInjector =
        StudentReviewSuccessFragment_MembersInjector.create(cardReviewStatusPresenterProvider);
    this.studentReviewFailFragmentMembersInjector =
        StudentReviewFailFragment_MembersInjector.create(cardReviewStatusPresenterProvider);
  }

  @Override
  public void inject(OldReviewSuccessFragment fragment) {
    // Fills the fragment's injected members from the shared cached presenter provider.
    oldReviewSuccessFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(OldReviewFailFragment fragment) {
    oldReviewFailFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(StudentReviewSuccessFragment fragment) {
    studentReviewSuccessFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(StudentReviewFailFragment fragment) {
    // Four overloads exist, one per fragment type, and each delegates to its own member injector
    // built in initialize().
    studentReviewFailFragmentMembersInjector.injectMembers(fragment);
  }

  public static final class Builder implements CardReviewStatusComponent.Builder {
    private AppComponent appComponent;

    private CardReviewStatusContract.View view;

    private Builder() {}

    @Override
    public CardReviewStatusComponent build() {
      // Throws IllegalStateException naming whichever required input is missing, and checks the
      // AppComponent first.
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      if (view == null) {
        throw new IllegalStateException(
            CardReviewStatusContract.View.class.getCanonicalName() + " must be set");
      }
      return new DaggerCardReviewStatusComponent(this);
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      // Null is rejected immediately with a NullPointerException. A repeat call overwrites the
      // stored value.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public Builder view(CardReviewStatusContract.View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }
  }

  /**
   * Provider that asks AppComponent.appManager() on every get() with no caching. A null answer
   * becomes a NullPointerException carrying the message below.
   */
  public static class com_jess_arms_di_component_AppComponent_appManager
      implements Provider<AppManager> {
    private final AppComponent appComponent;

    public com_jess_arms_di_component_AppComponent_appManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AppManager get() {
      return Preconditions.checkNotNull(
          appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Shared by both the presenter injector and the model injector.
   */
  public static class com_jess_arms_di_component_AppComponent_application
      implements Provider<Application> {
    private final AppComponent appComponent;

    public com_jess_arms_di_component_AppComponent_application(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      return Preconditions.checkNotNull(
          appComponent.application(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Consumed only by the model's member injector.
   */
  public static class com_jess_arms_di_component_AppComponent_gson implements Provider<Gson> {
    private final AppComponent appComponent;

    public com_jess_arms_di_component_AppComponent_gson(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Gson get() {
      return Preconditions.checkNotNull(
          appComponent.gson(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Consumed only by the presenter's member injector.
   */
  public static class com_jess_arms_di_component_AppComponent_imageLoader
      implements Provider<ImageLoader> {
    private final AppComponent appComponent;

    public com_jess_arms_di_component_AppComponent_imageLoader(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ImageLoader get() {
      return Preconditions.checkNotNull(
          appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Consumed only by the model factory.
   */
  public static class com_jess_arms_di_component_AppComponent_repositoryManager
      implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    public com_jess_arms_di_component_AppComponent_repositoryManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      return Preconditions.checkNotNull(
          appComponent.repositoryManager(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Consumed only by the presenter's member injector.
   */
  public static class com_jess_arms_di_component_AppComponent_rxErrorHandler
      implements Provider<RxErrorHandler> {
    private final AppComponent appComponent;

    public com_jess_arms_di_component_AppComponent_rxErrorHandler(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return Preconditions.checkNotNull(
          appComponent.rxErrorHandler(),
          "Cannot return null from a non-@Nullable component method");
    }
  }
}
