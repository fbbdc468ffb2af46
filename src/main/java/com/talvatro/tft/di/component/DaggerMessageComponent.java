/*
 * Wires the message screen so that the fragment receives a presenter built from a model and a
 * view, where the model and the view both come from a MessageModule. A Builder takes the module
 * and an AppComponent, and build() refuses to proceed unless both are set. initialize() builds a
 * cached MessageModel from the repository manager, passes it through the module's model method,
 * takes the view from the module, and caches a presenter made from both. Small adapters fetch
 * app-wide objects from the AppComponent whenever those objects are requested.
 */
package com.talvatro.tft.di.component;

import android.app.Application;

import com.talvatro.tft.di.module.MessageModule;
import com.talvatro.tft.di.module.MessageModule_ProvideModelFactory;
import com.talvatro.tft.di.module.MessageModule_ProvideViewFactory;
import com.talvatro.tft.mvp.contract.MessageContract;
import com.talvatro.tft.mvp.model.MessageModel;
import com.talvatro.tft.mvp.model.MessageModel_Factory;
import com.talvatro.tft.mvp.model.MessageModel_MembersInjector;
import com.talvatro.tft.mvp.presenter.MessagePresenter;
import com.talvatro.tft.mvp.presenter.MessagePresenter_Factory;
import com.talvatro.tft.mvp.presenter.MessagePresenter_MembersInjector;
import com.talvatro.tft.mvp.ui.fragment.MessageFragment;
import com.talvatro.tft.mvp.ui.fragment.MessageFragment_MembersInjector;
import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import dagger.internal.Preconditions;
import dagger.internal.DoubleCheck;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerMessageComponent implements MessageComponent {
  // All providers and injectors below are set once in initialize() from the constructor, so none
  // is null after build().
  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<Application> applicationProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  private Provider<MessagePresenter> messagePresenterProvider;

  private Provider<Gson> gsonProvider;

  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<MessageModel> messageModelProvider;

  // A cached wrapper around the module's model method, which is fed the cached MessageModel;
  // whatever that method returns becomes the presenter's Model.
  private Provider<MessageContract.Model> provideModelProvider;

  // The view comes from MessageModule and not from the Builder, so the module must already hold
  // the screen's view when it is passed in.
  private Provider<MessageContract.View> provideViewProvider;

  private MembersInjector<MessagePresenter> messagePresenterMembersInjector;

  private MembersInjector<MessageModel> messageModelMembersInjector;

  private MembersInjector<MessageFragment> messageFragmentMembersInjector;

  // Private, so it is reached only through Builder.build() after both required inputs have been
  // checked.
  private DaggerMessageComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.rxErrorHandlerProvider = new com_jess_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);
    this.applicationProvider = new com_jess_arms_di_component_AppComponent_application(builder.appComponent);
    this.imageLoaderProvider = new com_jess_arms_di_component_AppComponent_imageLoader(builder.appComponent);
    this.appManagerProvider = new com_jess_arms_di_component_AppComponent_appManager(builder.appComponent);
    // The presenter's post-construction fields are the error handler, application, image loader
    // and app manager.
    this.messagePresenterMembersInjector = MessagePresenter_MembersInjector.create(rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    this.gsonProvider = new com_jess_arms_di_component_AppComponent_gson(builder.appComponent);
    // The model's injected fields take Gson and the Application.
    this.messageModelMembersInjector = MessageModel_MembersInjector.create(gsonProvider, applicationProvider);
    this.repositoryManagerProvider = new com_jess_arms_di_component_AppComponent_repositoryManager(builder.appComponent);
    // The first get() builds one MessageModel from the repository manager and applies its members
    // injector; later calls reuse it.
    this.messageModelProvider = DoubleCheck.provider(MessageModel_Factory.create(messageModelMembersInjector, repositoryManagerProvider));
    // The module instance from the Builder is bound into this factory, so switching to a different
    // module requires a new component.
    this.provideModelProvider = DoubleCheck.provider(MessageModule_ProvideModelFactory.create(builder.messageModule, messageModelProvider));
    // Depends only on the module, and DoubleCheck keeps the view returned by the first call.
    this.provideViewProvider = DoubleCheck.provider(MessageModule_ProvideViewFactory.create(builder.messageModule));
    // The presenter is cached as well; its remaining fields come from the members injector built
    // above.
    this.messagePresenterProvider = DoubleCheck.provider(MessagePresenter_Factory.create(messagePresenterMembersInjector, provideModelProvider, provideViewProvider));
    this.messageFragmentMembersInjector = MessageFragment_MembersInjector.create(messagePresenterProvider);
  }

  @Override
  public void inject(MessageFragment fragment) {
    messageFragmentMembersInjector.injectMembers(fragment);
  }

  // builder() returns this class directly, and both setters must be called before build(), in any
  // order.
  public static final class Builder {
    private MessageModule messageModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder messageModule(MessageModule messageModule) {
      // A null argument is rejected at once with a NullPointerException.
      this.messageModule = Preconditions.checkNotNull(messageModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public MessageComponent build() {
      // MessageModule is checked first, so with neither input set, the error names MessageModule.
      if (messageModule == null) {
        throw new IllegalStateException(MessageModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerMessageComponent(this);
    }
  }

  // Each adapter calls the AppComponent afresh on every get() and turns a null result into a
  // NullPointerException carrying the given message. The error handler is used only by the
  // presenter injector.
  public static class com_jess_arms_di_component_AppComponent_rxErrorHandler implements Provider<RxErrorHandler> {
    private final AppComponent appComponent;

    public com_jess_arms_di_component_AppComponent_rxErrorHandler(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }

  public static class com_jess_arms_di_component_AppComponent_application implements Provider<Application> {
    private final AppComponent appComponent;

    public com_jess_arms_di_component_AppComponent_application(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      return Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method");
    }
  }

  public static class com_jess_arms_di_component_AppComponent_imageLoader implements Provider<ImageLoader> {
    private final AppComponent appComponent;

    public com_jess_arms_di_component_AppComponent_imageLoader(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ImageLoader get() {
      return Preconditions.checkNotNull(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
    }
  }

  public static class com_jess_arms_di_component_AppComponent_appManager implements Provider<AppManager> {
    private final AppComponent appComponent;

    public com_jess_arms_di_component_AppComponent_appManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AppManager get() {
      return Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  // Gson is consumed only by the model's members injector.
  public static class com_jess_arms_di_component_AppComponent_gson implements Provider<Gson> {
    private final AppComponent appComponent;

    public com_jess_arms_di_component_AppComponent_gson(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Gson get() {
      return Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method");
    }
  }

  // The repository manager reaches only the MessageModel factory.
  public static class com_jess_arms_di_component_AppComponent_repositoryManager implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    public com_jess_arms_di_component_AppComponent_repositoryManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      return Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
