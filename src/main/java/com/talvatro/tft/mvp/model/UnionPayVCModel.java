/*
 * Model for the UnionPay verify code contract that adds nothing to BaseModel; it only hands the
 * injected repository manager to the superclass.
 */
package com.talvatro.tft.mvp.model;

import com.talvatro.tft.mvp.contract.UnionPayVerifyCodeContract;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import javax.inject.Inject;

@ActivityScope
public class UnionPayVCModel extends BaseModel implements UnionPayVerifyCodeContract.Model {

    @Inject
    public UnionPayVCModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

}
