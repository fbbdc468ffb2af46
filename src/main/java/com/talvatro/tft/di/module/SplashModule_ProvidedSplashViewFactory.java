package com.talvatro.tft.di.module;

import com.talvatro.tft.mvp.contract.SplashContract;

import unnamed.fc1;
import unnamed.hc1;

/**
 * Delegates each get call to SplashModule.providedSplashView; it creates no view of its own.
 */
public final class SplashModule_ProvidedSplashViewFactory implements fc1<SplashContract.View> {
    private final SplashModule module;

    public SplashModule_ProvidedSplashViewFactory(SplashModule module) {
        this.module = module;
    }

    @Override
    public SplashContract.View get() {
        // The message records that providedSplashView must not return null.
        return hc1.b(
                module.providedSplashView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static fc1<SplashContract.View> create(SplashModule module) {
        return new SplashModule_ProvidedSplashViewFactory(module);
    }

    /**
     * Proxies {@link SplashModule#providedSplashView()}.
     */
    public static SplashContract.View proxyProvidedSplashView(SplashModule instance) {
        return instance.providedSplashView();
    }
}
