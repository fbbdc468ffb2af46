// Stand-in for MVPArms' IPresenter: a presenter started when built and released with its view.
package com.jess.arms.mvp;

public interface IPresenter {
    void onStart();

    void onDestroy();
}
