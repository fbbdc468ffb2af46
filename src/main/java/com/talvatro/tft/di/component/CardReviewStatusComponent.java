/*
 * Dagger component shared by four review-status fragments: the student and old success screens and
 * the student and old fail screens. Each fragment has its own inject overload, and all four draw
 * on CardReviewStatusModule, AppComponent and one CardReviewStatusContract.View binding under
 * fragment scope.
 */
package com.talvatro.tft.di.component;

import com.talvatro.tft.di.module.CardReviewStatusModule;
import com.talvatro.tft.mvp.contract.CardReviewStatusContract;
import com.talvatro.tft.mvp.ui.fragment.OldReviewFailFragment;
import com.talvatro.tft.mvp.ui.fragment.OldReviewSuccessFragment;
import com.talvatro.tft.mvp.ui.fragment.StudentReviewFailFragment;
import com.talvatro.tft.mvp.ui.fragment.StudentReviewSuccessFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;

import dagger.BindsInstance;
import dagger.Component;

@FragmentScope
@Component(modules = CardReviewStatusModule.class, dependencies = AppComponent.class)
public interface CardReviewStatusComponent {

    /**
     * Dagger picks the overload by the argument's static type, so a new fragment class needs its
     * own method here.
     */
    void inject(StudentReviewSuccessFragment fragment);

    void inject(StudentReviewFailFragment fragment);

    void inject(OldReviewSuccessFragment fragment);

    void inject(OldReviewFailFragment fragment);

    @Component.Builder
    interface Builder {
        /**
         * Every inject overload on one component instance receives this same view, so build one
         * component per view.
         */
        @BindsInstance
        Builder view(CardReviewStatusContract.View view);

        Builder appComponent(AppComponent appComponent);

        CardReviewStatusComponent build();
    }
}
