/*
 * Model for the splash screen; it adds nothing to BaseAdModel and only forwards the injected
 * IRepositoryManager to its constructor.
 */
package com.talvatro.tft.mvp.model;

import com.talvatro.tft.mvp.contract.SplashContract;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;

import javax.inject.Inject;

@ActivityScope
public class SplashModel extends BaseAdModel implements SplashContract.Model {
    @Inject
    public SplashModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }
}
