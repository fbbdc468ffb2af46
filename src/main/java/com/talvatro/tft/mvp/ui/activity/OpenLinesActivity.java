/*
 * Lists the open lines that the presenter fetches and filters them as the user types. initData
 * binds the clear button, sets up the RecyclerView and the search stream, then asks the presenter
 * for lines, and the answer arrives in getOpenLinesSuccess or getOpenLinesFailed. The full list,
 * with its header rows, is kept in allOpenLinesList. The search stream reads that list and writes
 * each filtered result back into mAdapter through OpenLinesSearchFunction, OpenLinesHeaderFunction
 * and OpenLinesSearchResultConsumer.
 */
package com.talvatro.tft.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.talvatro.tft.R;
import com.talvatro.tft.app.utils.TextViewDelButtonHelper;
import com.talvatro.tft.di.component.DaggerOpenLinesComponent;
import com.talvatro.tft.di.module.OpenLinesModule;
import com.talvatro.tft.mvp.contract.OpenLinesContract;
import com.talvatro.tft.mvp.model.entity.OpenLines;
import com.talvatro.tft.mvp.presenter.OpenLinesPresenter;
import com.talvatro.tft.mvp.ui.adapter.OpenLinesAdapter;
import com.talvatro.tft.mvp.ui.widget.dialog.WaitDialog;
import com.jakewharton.rxbinding2.widget.RxTextView;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

@Route(path = "/Tft/openLines")
public class OpenLinesActivity extends BaseActivity<OpenLinesPresenter> implements OpenLinesContract.View {
    /**
     * Type codes are compared with OpenLines.lineType, and "00" marks a header row that
     * addListHeader inserts, not a real line.
     */
    public final String TYPE_OPEN_LINE_HEADER = "00";
    public final String TYPE_OPEN_LINE_SUBWAY = "01";
    public final String TYPE_OPEN_LINE_BUS = "02";

    @BindView(R.id.irv_open_lines)
    public RecyclerView mRecyclerView;
    @BindView(R.id.et_search_open_lines)
    public EditText mEtSearch;
    @BindView(R.id.iv_delete_search_key)
    public ImageView mIvDeleteSearch;
    @BindView(R.id.tv_no_search_result_tip)
    public TextView mTvNoSearchResult;

    /**
     * These are package-private so the search helper classes in this package can read and refill
     * them.
     */
    OpenLinesAdapter mAdapter;
    List<OpenLines> allOpenLinesList;

    /**
     * Created by the first showLoading call and reused afterwards.
     */
    public WaitDialog mLoading;

    public OpenLinesActivity() {

    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_open_lines;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        TextViewDelButtonHelper.bind((TextView) findViewById(R.id.et_search_open_lines), findViewById(R.id.iv_delete_search_key));
        initRv();
        initEt();
        mPresenter.getOpenLines();
    }

    private void initRv(){
        // The adapter starts with an empty list, and later updates clear and refill getInfos() in
        // place instead of replacing the adapter.
        mRecyclerView.setAdapter(mAdapter = new OpenLinesAdapter(new ArrayList<>()));
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
    }

    private void initEt(){
        // Drops the text present at subscription, waits for 300 ms without typing, then passes on
        // at most the latest text per 500 ms window. Filtering and header insertion run before the
        // switch to the main thread, where the consumer touches the adapter.
        RxTextView.textChanges(mEtSearch)
                .skipInitialValue()
                .debounce(300, TimeUnit.MILLISECONDS)
                .throttleLast(500 , TimeUnit.MILLISECONDS)
                .flatMapSingle(new OpenLinesSearchFunction(this))
                .map(new OpenLinesHeaderFunction(this))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new OpenLinesSearchResultConsumer(this));
    }

    @OnClick(R.id.iv_delete_search_key)
    public void onViewClicked() {
        mEtSearch.setText("");
    }

    /**
     * Inserts header rows into the list in place and expects lines grouped by type. Example: types
     * [01, 01, 02] first become [地铁 header, 01, 01, 02], then the loop finds 02 at index 3 and
     * gives [地铁 header, 01, 01, 公交 header, 02]. An empty list is left unchanged, and a first type
     * other than 01 or 02 gets no header.
     */
    final void addListHeader(List<OpenLines> list){
        if(list.size() == 0){
            return;
        }

        String headerType = list.get(0).lineType;
        if(headerType.equals(TYPE_OPEN_LINE_SUBWAY)){
            list.add(0, new OpenLines("地铁",TYPE_OPEN_LINE_HEADER));
        }else if(headerType.equals(TYPE_OPEN_LINE_BUS)){
            list.add(0, new OpenLines("公交",TYPE_OPEN_LINE_HEADER));
        }

        // Only the first change of type gets a header, because the loop breaks after one
        // insertion; a third group or a return to the first type gets none.
        for(int i = 0;i < list.size();i++){
            String currentType = list.get(i).lineType;
            if(!currentType.equals(headerType)&&!currentType.equals(TYPE_OPEN_LINE_HEADER)){
                if(headerType.equals(TYPE_OPEN_LINE_SUBWAY)){
                    list.add(i,new OpenLines("公交", TYPE_OPEN_LINE_HEADER));
                }else if(headerType.equals(TYPE_OPEN_LINE_BUS)){
                    list.add(i,new OpenLines("地铁", TYPE_OPEN_LINE_HEADER));
                }
                break;
            }
        }

    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
         DaggerOpenLinesComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .openLinesModule(new OpenLinesModule(this))
                .build()
                .inject(this);
    }


    /**
     * The text is set on every call, so a reused dialog shows the loading message again.
     */
    @Override
    public void showLoading() {
        if(mLoading == null){
            mLoading = new WaitDialog(this);
        }
        mLoading.setText(getString(R.string.msg_loading));
        mLoading.show();
    }

    @Override
    public void hideLoading() {
        if(mLoading != null){
            mLoading.close();
        }

    }

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    public void getOpenLinesFailed() {
        // On failure the list is emptied and the no-result tip is shown.
        mAdapter.getInfos().clear();
        mAdapter.notifyDataSetChanged();
        mTvNoSearchResult.setVisibility(View.VISIBLE);
    }

    @Override
    public void getOpenLinesSuccess(List<OpenLines> result) {
        // The same list object is stored and then changed by addListHeader, so later searches
        // filter over it with its header rows.
        mAdapter.getInfos().clear();
        allOpenLinesList = result;
        addListHeader(allOpenLinesList);
        mAdapter.getInfos().addAll(allOpenLinesList);
        mAdapter.notifyDataSetChanged();
    }
}
