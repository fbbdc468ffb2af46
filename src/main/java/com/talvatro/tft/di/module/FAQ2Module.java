/*
 * Feeds a FAQ2 screen's dependency graph with two objects: the View passed to the constructor, and
 * a FAQ2Model exposed as the contract's Model. Each is kept once per activity scope.
 */
package com.talvatro.tft.di.module;

import com.talvatro.tft.mvp.contract.FAQ2Contract;
import com.talvatro.tft.mvp.model.FAQ2Model;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Provides;

/**
 * FAQ2 的 Module ,用来存放 {@link FAQ2Model} 的一些对象
 */
@dagger.Module
public class FAQ2Module {
    /**
     * Only the constructor sets this field, and provideFAQ2View returns it unchanged, so a null
     * here reaches Dagger's null check.
     */
    private FAQ2Contract.View view;

    /**
     * 构建FAQ2Module时,将View的实现类传进来,这样当前的{@link FAQ2Module}就持有了View的实现类的对象
     */
    public FAQ2Module(FAQ2Contract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    public FAQ2Contract.View provideFAQ2View() {
        return this.view;
    }

    @ActivityScope
    @Provides
    public FAQ2Contract.Model provideFAQ2Model(FAQ2Model model) {
        return model;
    }
}
