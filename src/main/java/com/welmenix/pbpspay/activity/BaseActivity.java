/*
 * Base for MVP screens. onCreate sets the titlebar defaults, registers the activity with the
 * application list, and creates the presenter and attaches itself as its view. It then runs the
 * subclass hooks in a fixed order. Content passed through the title methods is wrapped in a
 * titlebar. The "start_type" intent extra chooses slide animations: the started intent's value is
 * used right after launching it, and the activity's own value is used when it finishes. onDestroy
 * detaches the presenter and removes the activity from the application list.
 */
package com.welmenix.pbpspay.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.welmenix.pbpspay.BaseDemoApplication;
import com.welmenix.pbpspay.R;
import com.welmenix.pbpspay.core.presenter.BasePresenter2;
import com.welmenix.pbpspay.ui.titlebar.TitlebarHelper;
import com.welmenix.pbpspay.ui.titlebar.TitlebarView;
import com.welmenix.pbpspay.util.DensityUtil2;
import com.welmenix.pbpspay.util.StringUtils2;
import com.welmenix.pbpspay.util.ToastUtil;

public abstract class BaseActivity<V, T extends BasePresenter2<V>> extends BocopActivity {
    public Activity activity;
    public T presenter;
    // animation type taken from the "start_type" intent extra
    private int startType = 0;
    /**
     * Stays null unless content was set through setTitleLayout, setTitleContentView or
     * setContentViewWithTitle, so getTitlebar returns null for screens that use plain
     * setContentView.
     */
    private TitlebarView titlebar;

    public abstract T createPresenter();

    public abstract void initLayout();

    public void initFields() {
    }

    public abstract void initView();

    public abstract void initData();

    public void initListener() {
    }

    public void setLoading(boolean loading) {
    }

    private View wrapWithTitlebar(View content) {
        View titlebar = TitlebarHelper.wrap(this, content);
        this.titlebar = (TitlebarView) titlebar.findViewById(R.id.bocop_titlebar_view);
        return titlebar;
    }

    /**
     * Mirrors the enter animations. For example, type 1 enters sliding in from the left and leaves
     * sliding out to the right. Any value outside 1 to 6, including the default 0, keeps the
     * system animation.
     */
    private void applyExitTransition(int startType) {
        switch (startType) {
            case 1:
                overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left);
                return;
            case 2:
                overridePendingTransition(R.anim.in_from_left, R.anim.out_to_right);
                return;
            case 3:
                overridePendingTransition(0, R.anim.out_to_top);
                return;
            case 4:
                overridePendingTransition(0, R.anim.out_to_bottom);
                return;
            case 5:
                overridePendingTransition(0, R.anim.out_to_left);
                return;
            case 6:
                overridePendingTransition(0, R.anim.out_to_right);
                return;
            default:
                return;
        }
    }

    /**
     * Types 3 to 6 animate only the incoming screen and pass 0, meaning no animation, for the
     * outgoing one.
     */
    private void applyEnterTransition(int startType) {
        switch (startType) {
            case 1:
                overridePendingTransition(R.anim.in_from_left, R.anim.out_to_right);
                return;
            case 2:
                overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left);
                return;
            case 3:
                overridePendingTransition(R.anim.in_from_top, 0);
                return;
            case 4:
                overridePendingTransition(R.anim.in_from_bottom2, 0);
                return;
            case 5:
                overridePendingTransition(R.anim.in_from_left, 0);
                return;
            case 6:
                overridePendingTransition(R.anim.in_from_right, 0);
                return;
            default:
                return;
        }
    }

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The defaults must be in place before initLayout wraps content in a titlebar.
        initTitlebar();
        // Read from this activity's own intent and kept for finish, which plays the matching exit
        // animation.
        this.startType = getIntent().getIntExtra("start_type", 0);
        BaseDemoApplication.addActivity(this);
        // createPresenter may return null. The attach is then skipped and presenter stays null, so
        // subclasses must check it before use.
        this.presenter = createPresenter();
        if (this.presenter != null) {
            this.presenter.attachView(this);
        }
        this.activity = this;
        LayoutInflater.from(this);
        // The order matters: initLayout sets the content before initView looks up views, and
        // initListener runs after initView so the view fields it uses are already assigned.
        initLayout();
        initFields();
        initView();
        initListener();
        initData();
    }

    private void initTitlebar() {
        TitlebarView.Builder2 builder = new TitlebarView.Builder2();
        builder.setLayoutRes(R.layout.view_titlebar);
        builder.setLeftBtnId(R.id.titlebar_btn_left);
        builder.setRightTextId(R.id.titlebar_text_right);
        builder.setRightBtnId(R.id.titlebar_btn_right);
        builder.setRightBtn2Id(R.id.titlebar_btn_right2);
        builder.setTitleTextId(R.id.titlebar_title_text);
        builder.setTitleSecondId(R.id.titlebar_title_second);
        builder.setHeight(DensityUtil2.dp2px(50.0F));
        TitlebarView.setDefaults(builder);
    }

    public void onResume() {
        super.onResume();
    }

    public void onDestroy() {
        if (this.presenter != null) {
            this.presenter.detachView();
        }
        BaseDemoApplication.removeActivity(this);
        super.onDestroy();
    }

    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
    }

    public void finish() {
        super.finish();
        // overridePendingTransition has to follow finish to replace the closing animation.
        applyExitTransition(this.startType);
    }

    public void startActivity(Intent intent) {
        super.startActivity(intent);
        // Reads the started intent's own "start_type" extra; an intent without it gets 0 and no
        // custom animation.
        applyEnterTransition(intent.getIntExtra("start_type", 0));
    }

    public void startActivityForResult(Intent intent, int requestCode) {
        super.startActivityForResult(intent, requestCode);
        applyEnterTransition(intent.getIntExtra("start_type", 0));
    }

    public void setContentView(int layoutResID) {
        setContentView(getLayoutInflater().inflate(layoutResID, null));
    }

    public void setTitleLayout(int layoutResID) {
        setTitleContentView(getLayoutInflater().inflate(layoutResID, null));
    }

    public void setContentView(View view) {
        setContentView(view, (ViewGroup.LayoutParams) null);
    }

    public void setTitleContentView(View view) {
        setContentViewWithTitle(view, null);
    }

    public void setContentView(View view, ViewGroup.LayoutParams params) {
        // A null params value falls back to the framework's single-argument setContentView.
        if (params == null) {
            super.setContentView(view);
        } else {
            super.setContentView(view, params);
        }
    }

    public void setContentViewWithTitle(View view, ViewGroup.LayoutParams params) {
        // Wrapping also stores the titlebar found inside the wrapper, so getTitlebar works
        // afterwards.
        setContentView(wrapWithTitlebar(view), params);
    }

    public void showToast(String str) {
        // Ignores empty messages and calls made before onCreate has set activity.
        if (this.activity != null && StringUtils2.isNotEmpty(str)) {
            ToastUtil.show(this, str);
        }
    }

    public TitlebarView getTitlebar() {
        return this.titlebar;
    }
}
