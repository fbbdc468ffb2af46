/*
 * Dagger component that fills NewTFTQRJourneyDetailsActivity's @Inject members from
 * NewTFTQRJourneyDetailsModule and AppComponent, caching activity-scoped bindings per component
 * instance.
 */
package com.talvatro.tft.di.component;

import com.talvatro.tft.di.module.NewTFTQRJourneyDetailsModule;
import com.talvatro.tft.mvp.ui.activity.NewTFTQRJourneyDetailsActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(modules = NewTFTQRJourneyDetailsModule.class, dependencies = AppComponent.class)
public interface NewTFTQRJourneyDetailsComponent {
    void inject(NewTFTQRJourneyDetailsActivity activity);
}
