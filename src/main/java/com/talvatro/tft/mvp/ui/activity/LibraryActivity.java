/*
 * Shows a list of library entries and opens the one the user taps. After Dagger injects the
 * presenter, initData connects the RecyclerView to the adapter and asks the presenter to load. The
 * presenter answers through onQuerySuccess, which keeps only the entries the app can open and then
 * refreshes the list. A tap logs an analytics event with the entry's name and hands
 * Router.doAction an Action built from the entry.
 */
package com.talvatro.tft.mvp.ui.activity;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.talvatro.tft.R;
import com.talvatro.tft.app.support.WhiteFunctionManager;
import com.talvatro.tft.di.component.DaggerLibraryComponent;
import com.talvatro.tft.di.module.LibraryModule;
import com.talvatro.tft.mvp.contract.LibraryContract;
import com.talvatro.tft.mvp.model.entity.LibraryItem;
import com.talvatro.tft.mvp.model.entity.action.Action;
import com.talvatro.tft.mvp.presenter.LibraryPresenter;
import com.talvatro.tft.mvp.ui.adapter.LibraryItemAdapter;
import com.talvatro.tft.mvp.ui.base.BaseAppActivity;
import com.talvatro.tft.mvp.ui.dynamicui.Router;
import com.jess.arms.di.component.AppComponent;
import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.ActionTypeChecker;

@Route(path = "/Tft/library")
public class LibraryActivity extends BaseAppActivity<LibraryPresenter> implements LibraryContract.View {

    @BindView(R.id.rv_content)
    public RecyclerView rvContent;
    /**
     * Created with the activity and reused for every load; onQuerySuccess replaces its contents in
     * place rather than swapping adapters.
     */
    private LibraryItemAdapter adapter = new LibraryItemAdapter();

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Must run before initData, since initData calls mPresenter and this injection is what
        // sets it.
        DaggerLibraryComponent.builder()
                .appComponent(appComponent)
                .libraryModule(new LibraryModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_library;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        rvContent.setLayoutManager(new LinearLayoutManager(this));
        rvContent.setAdapter(adapter);
        adapter.setOnItemClickListener(this::onItemClick);
        // Results come back later through onQuerySuccess.
        mPresenter.loadData();
    }

    @Override
    public void onQuerySuccess(List<LibraryItem> datas) {
        // Clears before refilling so a repeated load replaces the list instead of appending to it;
        // an empty result leaves the list empty.
        adapter.getDatas().clear();
        for (LibraryItem item : datas) {
            boolean isSupport = false;
            // An entry is kept if any one test passes: it is a web page, its URL is a link type,
            // or its URL is a supported jump. For example, an entry with isWeb false whose URL
            // passes neither URL check is dropped and never shown.
            if (item.isWeb()
                    || WhiteFunctionManager.isLinkType(item.getUrl())
                    || WhiteFunctionManager.isSupportJump(item.getUrl())) {
                isSupport = true;
            }

            if (isSupport) {
                adapter.getDatas().add(item);
            }
        }
        // One full refresh after filtering, since rows may have been both removed and added.
        adapter.notifyDataSetChanged();
    }

    public void onItemClick(LibraryItem data) {
        openLibraryItem(data);
    }

    private void openLibraryItem(LibraryItem data) {
        // The analytics event carries a single attribute, the entry's name.
        Map<String, String> map = new HashMap<>();
        map.put("name", data.getName());
        MobclickAgent.onEvent(this, "click_library_item", map);


        // Each type test defers to ActionTypeChecker with this action, so the router can ask which
        // kind it is; only getAction and getActionType read the tapped entry.
        Router.doAction(this, new Action() {
            @Override
            public boolean IS_ROUTE_PATH() {
                return ActionTypeChecker.isRoutePath(this);
            }

            @Override
            public boolean IS_MINI_PROGRAM() {
                return ActionTypeChecker.isMiniProgram(this);
            }

            @Override
            public boolean IS_DEEP_LINKS() {
                return ActionTypeChecker.isDeepLinks(this);
            }

            @Override
            public boolean IS_SUPPORT() {
                return ActionTypeChecker.isSupport(this);
            }

            @Override
            public boolean IS_WEB() {
                return ActionTypeChecker.isWeb(this);
            }

            @Override
            public boolean IS_NOT_SUPPORT() {
                return ActionTypeChecker.isNotSupport(this);
            }

            @Override
            public boolean IS_AUTO() {
                return ActionTypeChecker.isAuto(this);
            }

            @Override
            public String getAction() {
                return data.getUrl();
            }

            @Override
            public String getActionType() {
                // Web items open as pages; the rest are told apart by their URL.
                return data.isWeb() ? Action.WEB : Action.AUTO;
            }
        });
    }
}
