/*
 * Binds the eight views of the level screen to fields on MyLevelActivity and wires the three go
 * buttons to onViewClicked. The constructor resolves each id under the source view and throws if a
 * view is absent or of another class. It keeps the three buttons so that unbind can remove their
 * listeners. unbind nulls every bound field and listener and may run only once for each binding.
 */
package com.talvatro.tft.mvp.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talvatro.tft.R;
import com.talvatro.tft.mvp.ui.widget.MyLevelProgress;

/**
 * <pre>
 *     desc   : 我的等级
 * </pre>
 */
public class MyLevelActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind; a null target means the binding has already been released.
     */
    private MyLevelActivity target;

    /**
     * The three buttons share one handler, and these references exist only for unbind.
     */
    private View goOneView;
    private View goTwoView;
    private View goThreeView;

    @UiThread
    public MyLevelActivity_ViewBinding(MyLevelActivity target) {
        // Uses the decor view as the root, so the ids must be in the activity's window.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MyLevelActivity_ViewBinding(final MyLevelActivity target, View source) {
        this.target = target;

        // A view of another class under mlp_progress fails the type check here, not later in
        // initData.
        target.mlProgress = Utils.findRequiredViewAsType(source, R.id.mlp_progress, "field 'mlProgress'", MyLevelProgress.class);
        target.tvExp = Utils.findRequiredViewAsType(source, R.id.tv_experience, "field 'tvExp'", TextView.class);
        target.tvAccount = Utils.findRequiredViewAsType(source, R.id.tv_account, "field 'tvAccount'", TextView.class);
        target.tvCurrentLevel = Utils.findRequiredViewAsType(source, R.id.tv_current_level, "field 'tvCurrentLevel'", TextView.class);
        target.tvNextLevel = Utils.findRequiredViewAsType(source, R.id.tv_next_level, "field 'tvNextLevel'", TextView.class);
        target.tvScore1 = Utils.findRequiredViewAsType(source, R.id.tv_add_score_1, "field 'tvScore1'", TextView.class);
        target.tvScore2 = Utils.findRequiredViewAsType(source, R.id.tv_add_score_2, "field 'tvScore2'", TextView.class);
        target.tvScore3 = Utils.findRequiredViewAsType(source, R.id.tv_add_score_3, "field 'tvScore3'", TextView.class);

        // Each button passes itself to onViewClicked, which decides what to do by its id.
        View viewGo1 = Utils.findRequiredView(source, R.id.tv_go_1, "method 'onViewClicked'");
        goOneView = viewGo1;
        // Debounced so that a quick double tap does not start the route twice.
        viewGo1.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });

        View viewGo2 = Utils.findRequiredView(source, R.id.tv_go_2, "method 'onViewClicked'");
        goTwoView = viewGo2;
        viewGo2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });

        View viewGo3 = Utils.findRequiredView(source, R.id.tv_go_3, "method 'onViewClicked'");
        goThreeView = viewGo3;
        viewGo3.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        MyLevelActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared before the fields so that a second call throws instead of working on a released
        // activity.
        this.target = null;

        target.mlProgress = null;
        target.tvExp = null;
        target.tvAccount = null;
        target.tvCurrentLevel = null;
        target.tvNextLevel = null;
        target.tvScore1 = null;
        target.tvScore2 = null;
        target.tvScore3 = null;

        // Detaching the listener drops its hold on the activity.
        goOneView.setOnClickListener(null);
        goOneView = null;

        goTwoView.setOnClickListener(null);
        goTwoView = null;

        goThreeView.setOnClickListener(null);
        goThreeView = null;
    }
}
