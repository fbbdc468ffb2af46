/*
 * Dagger component whose one inject method sets TftPayConfirmDialog's @Inject members from
 * TftPayConfirmDialogModule and AppComponent. A built component holds one copy of each
 * @FragmentScope binding.
 */
package com.talvatro.tft.di.component;

import com.talvatro.tft.di.module.TftPayConfirmDialogModule;
import com.talvatro.tft.mvp.ui.widget.dialog.TftPayConfirmDialog;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;

import dagger.Component;

@FragmentScope
@Component(dependencies = AppComponent.class,modules = TftPayConfirmDialogModule.class)
public interface TftPayConfirmDialogComponent {

    void inject(TftPayConfirmDialog dialog);

}
