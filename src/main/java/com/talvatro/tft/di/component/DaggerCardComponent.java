/*
 * Wires one component that serves three recharge screens (entity card, card number and entity)
 * from an AppComponent and a CardModule supplied through the Builder. A CardModel factory fed by
 * the repository manager is exposed through the module as CardContract.Model and passed to all
 * three presenter factories. The module also provides the three view types. Only the
 * EntityRechargePresent provider is wrapped in DoubleCheck; the model and the other two presenters
 * are not cached in this class, so each get asks their factories again. Each inject overload
 * passes one activity type to its own members injector.
 */
package com.talvatro.tft.di.component;

import android.app.Application;

import com.talvatro.tft.di.module.CardModule;
import com.talvatro.tft.di.module.CardModule_ProvidedCardModelFactory;
import com.talvatro.tft.di.module.CardModule_ProvidedCardNumberRechargeViewFactory;
import com.talvatro.tft.di.module.CardModule_ProvidedEntityCardRechargeViewFactory;
import com.talvatro.tft.di.module.CardModule_ProvidedEntityRechargeViewFactory;
import com.talvatro.tft.mvp.contract.CardContract;
import com.talvatro.tft.mvp.model.CardModel;
import com.talvatro.tft.mvp.model.CardModel_Factory;
import com.talvatro.tft.mvp.presenter.CardNumberRechargePresenter;
import com.talvatro.tft.mvp.presenter.CardNumberRechargePresenter_Factory;
import com.talvatro.tft.mvp.presenter.EntityCardRechargePresent;
import com.talvatro.tft.mvp.presenter.EntityCardRechargePresent_Factory;
import com.talvatro.tft.mvp.presenter.EntityRechargePresent;
import com.talvatro.tft.mvp.presenter.EntityRechargePresent_Factory;
import com.talvatro.tft.mvp.presenter.EntityRechargePresent_MembersInjector;
import com.talvatro.tft.mvp.ui.activity.CardNumberRechargeActivity;
import com.talvatro.tft.mvp.ui.activity.CardNumberRechargeActivity_MembersInjector;
import com.talvatro.tft.mvp.ui.activity.EntityCardRechargeActivity;
import com.talvatro.tft.mvp.ui.activity.EntityCardRechargeActivity_MembersInjector;
import com.talvatro.tft.mvp.ui.activity.EntityRechargeActivity;
import com.talvatro.tft.mvp.ui.activity.EntityRechargeActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import dagger.internal.Preconditions;
import dagger.internal.DoubleCheck;

public final class DaggerCardComponent implements CardComponent {
    private Provider<IRepositoryManager> repositoryManagerProvider;

    private Provider<CardModel> cardModelProvider;

    private Provider<CardContract.Model> providedCardModelProvider;

    private Provider<CardContract.EntityCardRechargeView> providedEntityCardRechargeViewProvider;

    private Provider<RxErrorHandler> rxErrorHandlerProvider;

    private Provider<AppManager> appManagerProvider;

    private Provider<Application> applicationProvider;

    private Provider<EntityCardRechargePresent> entityCardRechargePresentProvider;

    private MembersInjector<EntityCardRechargeActivity> entityCardRechargeActivityMembersInjector;

    private Provider<CardContract.CardNumberRechargeView> providedCardNumberRechargeViewProvider;

    private Provider<CardNumberRechargePresenter> cardNumberRechargePresenterProvider;

    private MembersInjector<CardNumberRechargeActivity> cardNumberRechargeActivityMembersInjector;

    private Provider<ImageLoader> imageLoaderProvider;

    private MembersInjector<EntityRechargePresent> entityRechargePresentMembersInjector;

    private Provider<CardContract.EntityRechargeView> providedEntityRechargeViewProvider;

    private Provider<EntityRechargePresent> entityRechargePresentProvider;

    private MembersInjector<EntityRechargeActivity> entityRechargeActivityMembersInjector;

    private DaggerCardComponent(Builder builder) {
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    private void initialize(final Builder builder) {
        this.repositoryManagerProvider = new com_jess_arms_di_component_AppComponent_repositoryManager(builder.appComponent);
        // noOp means this component fills no fields on CardModel; its only other input is the
        // repository manager. With no DoubleCheck here, whether models are reused is left to the
        // factories.
        this.cardModelProvider = CardModel_Factory.create(MembersInjectors.noOp(), repositoryManagerProvider);
        // Routes the concrete model through CardModule. The contract's Model binding therefore
        // needs both the module and cardModelProvider to be in place before this line.
        this.providedCardModelProvider = CardModule_ProvidedCardModelFactory.create(builder.cardModule, cardModelProvider);
        // Views come from the single CardModule given to the builder, with one factory per view
        // type, so all three screens draw on that one module instance.
        this.providedEntityCardRechargeViewProvider = CardModule_ProvidedEntityCardRechargeViewFactory.create(builder.cardModule);
        this.rxErrorHandlerProvider = new com_jess_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);
        this.appManagerProvider = new com_jess_arms_di_component_AppComponent_appManager(builder.appComponent);
        this.applicationProvider = new com_jess_arms_di_component_AppComponent_application(builder.appComponent);
        // This presenter and the card-number presenter get the error handler, app manager and
        // application as factory arguments rather than through a members injector, which is why
        // noOp is passed. The argument order must match the factory's create signature.
        this.entityCardRechargePresentProvider =
                EntityCardRechargePresent_Factory.create(
                        MembersInjectors.noOp(),
                        providedCardModelProvider,
                        providedEntityCardRechargeViewProvider,
                        rxErrorHandlerProvider,
                        appManagerProvider,
                        applicationProvider);
        this.entityCardRechargeActivityMembersInjector =
                EntityCardRechargeActivity_MembersInjector.create(entityCardRechargePresentProvider);
        this.providedCardNumberRechargeViewProvider = CardModule_ProvidedCardNumberRechargeViewFactory.create(builder.cardModule);
        // Differs from the entity-card presenter only in its view provider. It is not cached, so
        // each inject of a CardNumberRechargeActivity requests a presenter from the factory again.
        this.cardNumberRechargePresenterProvider =
                CardNumberRechargePresenter_Factory.create(
                        MembersInjectors.noOp(),
                        providedCardModelProvider,
                        providedCardNumberRechargeViewProvider,
                        rxErrorHandlerProvider,
                        appManagerProvider,
                        applicationProvider);
        this.cardNumberRechargeActivityMembersInjector =
                CardNumberRechargeActivity_MembersInjector.create(cardNumberRechargePresenterProvider);
        // Only the EntityRechargePresent members injector uses the image loader. It is combined
        // with the error handler, application and app manager providers already created above.
        this.imageLoaderProvider = new com_jess_arms_di_component_AppComponent_imageLoader(builder.appComponent);
        this.entityRechargePresentMembersInjector =
                EntityRechargePresent_MembersInjector.create(rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
        this.providedEntityRechargeViewProvider = CardModule_ProvidedEntityRechargeViewFactory.create(builder.cardModule);
        // The only cached presenter. DoubleCheck keeps the first EntityRechargePresent, so
        // repeated injects of EntityRechargeActivity on one component share it. Unlike the other
        // two presenters, it gets its AppComponent dependencies through the members injector
        // rather than as factory arguments.
        this.entityRechargePresentProvider =
                DoubleCheck.provider(
                        EntityRechargePresent_Factory.create(
                                entityRechargePresentMembersInjector,
                                providedCardModelProvider,
                                providedEntityRechargeViewProvider));
        this.entityRechargeActivityMembersInjector =
                EntityRechargeActivity_MembersInjector.create(entityRechargePresentProvider);
    }

    /**
     * Overloads are chosen by the argument's static type at compile time, and each reaches only
     * its own activity's injector.
     */
    @Override
    public void inject(EntityCardRechargeActivity rechargeActivity) {
        entityCardRechargeActivityMembersInjector.injectMembers(rechargeActivity);
    }

    @Override
    public void inject(CardNumberRechargeActivity rechargeActivity) {
        cardNumberRechargeActivityMembersInjector.injectMembers(rechargeActivity);
    }

    @Override
    public void inject(EntityRechargeActivity rechargeActivity) {
        entityRechargeActivityMembersInjector.injectMembers(rechargeActivity);
    }

    /**
     * Both setters reject null with a NullPointerException. build requires both inputs, checks
     * cardModule before appComponent, and throws IllegalStateException naming the first one
     * missing.
     */
    public static final class Builder {
        private AppComponent appComponent;

        private CardModule cardModule;

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public Builder cardModule(CardModule cardModule) {
            this.cardModule = Preconditions.checkNotNull(cardModule);
            return this;
        }

        public CardComponent build() {
            if (cardModule == null) {
                throw new IllegalStateException(CardModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerCardComponent(this);
        }

        /**
         * Private, so Builder instances come only from DaggerCardComponent.builder().
         */
        private Builder() {}
    }

    /**
     * Each get calls AppComponent.application() afresh and fails with NullPointerException and the
     * given message if it returns null. The four adapter classes below behave the same way for
     * their own method.
     */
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

    /**
     * Feeds only CardModel_Factory in this component.
     */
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

    /**
     * Feeds only the EntityRechargePresent members injector.
     */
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

}
