/*
 * Supplies a fragment-scoped Message presenter with the view passed to the constructor and with a
 * model interface backed by MessageModel. Both are cached for the life of the fragment's
 * component.
 */
package com.talvatro.tft.di.module;

import com.talvatro.tft.mvp.contract.MessageContract;
import com.talvatro.tft.mvp.model.MessageModel;
import com.jess.arms.di.scope.FragmentScope;

import dagger.Provides;

@dagger.Module
public class MessageModule {
    private MessageContract.View view;

    /**
     * 构建MessageModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public MessageModule(MessageContract.View view) {
        this.view = view;
    }

    @FragmentScope
    @Provides
    public MessageContract.View provideView() {
        return view;
    }


    /**
     * Dagger supplies the MessageModel argument from its own binding, and this method only exposes
     * it as the interface.
     */
    @FragmentScope
    @Provides
    public MessageContract.Model provideModel(MessageModel model) {
        return model;
    }
}
