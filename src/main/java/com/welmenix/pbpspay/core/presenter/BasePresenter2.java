package com.welmenix.pbpspay.core.presenter;

/**
 * Base of the pay SDK's presenters: the screen is attached while it lives and detached when it
 * closes, so late answers reach no closed screen.
 */
public class BasePresenter2<V> {
    protected V view;

    public BasePresenter2() {
    }

    public BasePresenter2(V view) {
        this.view = view;
    }

    @SuppressWarnings("unchecked")
    public void attachView(Object view) {
        this.view = (V) view;
    }

    public void detachView() {
        view = null;
    }

    public V getView() {
        return view;
    }

    public boolean isViewAttached() {
        return view != null;
    }
}
