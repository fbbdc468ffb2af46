/*
 * Base for list screens: it inflates fragment_tft_base_list, binds mRecyclerView with ButterKnife
 * in its own onCreateView and unbinds in onDestroy. It also fills in the IView callbacks: messages
 * appear in a CommonDialog, loading uses one WaitDialog created on first use, and activities start
 * from the host activity. PAGE_SIZE, DEFAULT_PAGE_NO and the public mPageNo hold paging state,
 * with mPageNo starting at page 1.
 */
package com.talvatro.tft.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.aspsine.irecyclerview.IRecyclerView;
import com.talvatro.tft.R;
import com.talvatro.tft.mvp.ui.widget.dialog.CommonDialog;
import com.talvatro.tft.mvp.ui.widget.dialog.WaitDialog;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.base.delegate.IFragment;
import com.jess.arms.mvp.IPresenter;
import com.jess.arms.mvp.IView;

/**
 * 列表界面基类
 */
public abstract class TftBaseListFragment<P extends IPresenter> extends BaseFragment<P> implements IFragment, IView {
    public static final int PAGE_SIZE = 10;
    public static final int DEFAULT_PAGE_NO = 1;
    public int mPageNo = DEFAULT_PAGE_NO;
    @BindView(R.id.iRecyclerView)
    public IRecyclerView mRecyclerView;
    private WaitDialog mWaitDialog;

    private Unbinder mUnbinder;//view注解框架

    public TftBaseListFragment() {
        // Starting with an empty arguments Bundle means getArguments() returns a Bundle unless
        // setArguments later replaces it.
        setArguments(new Bundle());
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_tft_base_list, container, false);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Binding happens right after inflation, so the @BindView fields are set before any later
        // lifecycle step uses them.
        View view = initView(inflater, container, savedInstanceState);
        mUnbinder = ButterKnife.bind(this, view);
        return view;
    }


    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroy() {
        // Unbinding runs before super.onDestroy and is skipped when onCreateView never ran.
        if (mUnbinder != null) {
            mUnbinder.unbind();
        }

        super.onDestroy();
    }

    @Override
    public void killMyself() {

    }

    @Override
    public void showMessage(@NonNull String message) {
        CommonDialog.getInstance()
                .setDefaultPositive()
                .setContentText(message)
                .show(getChildFragmentManager());
    }

    @Override
    public void setData(@Nullable Object data) {

    }

    @Override
    public void showLoading() {
        // The dialog is created on first use with false and reused on later calls.
        if (mWaitDialog == null) {
            mWaitDialog = WaitDialog.newInstance(false);
        }
        mWaitDialog.show(getChildFragmentManager());
    }

    @Override
    public void hideLoading() {
        if (mWaitDialog != null) {
            mWaitDialog.dismiss();
        }
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        // requireActivity throws IllegalStateException when the fragment is not attached.
        requireActivity().startActivity(intent);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
    }
}
