/*
 * Shows the bus route options from an AMap BusRouteResult passed in by TurnByTurnActivity.
 * initData reads the result, the names and the starting index, then adds a MapFragment. It builds
 * a pager of option summaries and one indicator dot per option, then draws the chosen option.
 * showPath is the single place that redraws: it dims the other dots, swaps the step list adapter,
 * clears the map and marks the start, the end and each boarding and alighting station. It then
 * fits the camera around them. Paging calls showPath again, so the map, dots and list stay in step
 * with the pager.
 */
package com.talvatro.tft.mvp.ui.activity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.talvatro.tft.R;
import com.talvatro.tft.app.utils.AMapUtil;
import com.talvatro.tft.mvp.presenter.EmptyPresenter;
import com.talvatro.tft.mvp.ui.adapter.TurnByTurnMapAdapter;
import com.talvatro.tft.mvp.ui.base.BaseAppActivity;
import com.talvatro.tft.mvp.ui.fragment.MapFragment;
import com.talvatro.tft.mvp.ui.widget.AutoHeightViewPager;
import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.services.busline.BusStationItem;
import com.amap.api.services.route.BusPath;
import com.amap.api.services.route.BusRouteResult;
import com.amap.api.services.route.BusStep;
import com.amap.api.services.route.RouteBusLineItem;
import com.jess.arms.di.component.AppComponent;

import java.util.List;

/**
 * 换乘方案地图：地图上标出所选方案的起终点和乘车站点，顶部可左右切换方案，底部列出方案的逐段换乘
 */
@Route(path = "/Tft/TurnByTurnMap")
public class TurnByTurnMapActivity extends BaseAppActivity<EmptyPresenter> {

    /**
     * ButterKnife fills these views; that binding has to happen before initData, which uses
     * turnViewPage and pointerLayout.
     */
    @BindView(R.id.turn_view_page)
    public AutoHeightViewPager turnViewPage;
    @BindView(R.id.pointer_layout)
    public LinearLayout pointerLayout;
    @BindView(R.id.turn_title_layout)
    public LinearLayout turnTitleLayout;
    @BindView(R.id.turn_by_turn_frame_layout)
    public FrameLayout turnByTurnFrameLayout;
    @BindView(R.id.bottom_sheet)
    public RelativeLayout bottomSheet;
    @BindView(R.id.bottom_sheet_coordinatorLayout)
    public CoordinatorLayout bottomSheetCoordinatorLayout;

    /**
     * Taken from the map fragment in initData and reused by showPath and mapOnClick.
     */
    private AMap aMap;
    private BusRouteResult mBusRouteResult;
    private String mStartName;
    private String mEndName;
    private RecyclerView mStepList;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_turn_by_turn_map;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        mBusRouteResult = getIntent().getParcelableExtra(TurnByTurnActivity.BUS_RESULT);
        mStartName = getIntent().getStringExtra(TurnByTurnActivity.BUS_LINE_POSTION_START_NAME);
        mEndName = getIntent().getStringExtra(TurnByTurnActivity.BUS_LINE_POSTION_END_NAME);
        // Defaults to the first option when the extra is absent; out-of-range values are clamped
        // further down.
        int position = getIntent().getIntExtra(TurnByTurnActivity.BUS_LINE_POSTION, 0);
        // With no result or no paths there is nothing to page or draw, so the screen closes before
        // any view is touched.
        if (mBusRouteResult == null || mBusRouteResult.getPaths() == null || mBusRouteResult.getPaths().isEmpty()) {
            finish();
            return;
        }

        MapFragment mapFragment = new MapFragment();
        // commitNow attaches the fragment synchronously, so its map is requested only after the
        // fragment has been added.
        getSupportFragmentManager().beginTransaction().add(R.id.turn_by_turn_frame_layout, mapFragment).commitNow();
        aMap = mapFragment.getMap();
        aMap.getUiSettings().setZoomControlsEnabled(false);

        mStepList = findViewById(R.id.turn_by_turn_map_list);
        mStepList.setLayoutManager(new LinearLayoutManager(this));

        List<BusPath> paths = mBusRouteResult.getPaths();
        turnViewPage.setAdapter(new PathPagerAdapter(paths));
        turnViewPage.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int selected) {
                showPath(selected);
            }
        });
        // One dot per option, sized from the dimen resource with half that size as each side
        // margin: with 8 px dots, 4 px on each side leaves 8 px between dots.
        for (int i = 0; i < paths.size(); i++) {
            View pointer = new View(this);
            int size = getResources().getDimensionPixelSize(R.dimen.turn_by_turn_map_pointer_size);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(size, size);
            params.setMargins(size / 2, 0, size / 2, 0);
            pointer.setLayoutParams(params);
            pointer.setBackgroundResource(R.drawable.shape_item_bg_gray);
            pointerLayout.addView(pointer);
        }
        // Clamps the requested index into the paths: with 3 paths, 5 becomes 2 and -1 becomes 0.
        int current = Math.max(0, Math.min(position, paths.size() - 1));
        // No animation; showPath is also called directly so the first option is drawn even when
        // setCurrentItem keeps page 0 and no selection event fires.
        turnViewPage.setCurrentItem(current, false);
        showPath(current);
    }

    /**
     * 显示第 index 个方案：地图标记、页码指示和逐段换乘列表
     */
    private void showPath(int index) {
        BusPath path = mBusRouteResult.getPaths().get(index);
        // The selected dot is fully opaque and the others drop to 0.3 alpha.
        for (int i = 0; i < pointerLayout.getChildCount(); i++) {
            pointerLayout.getChildAt(i).setAlpha(i == index ? 1f : 0.3f);
        }
        // A fresh adapter for each option, given its steps and the start and end names.
        mStepList.setAdapter(new TurnByTurnMapAdapter(this, getSupportFragmentManager(), path.getSteps(), mStartName, mEndName));

        // Clears the previous option's markers before drawing this one.
        aMap.clear();
        LatLng start = AMapUtil.convertToLatLng(mBusRouteResult.getStartPos());
        LatLng end = AMapUtil.convertToLatLng(mBusRouteResult.getTargetPos());
        // The bounds always hold the start and end; station points are added below so the camera
        // fits every marker.
        LatLngBounds.Builder bounds = new LatLngBounds.Builder().include(start).include(end);
        aMap.addMarker(new MarkerOptions().position(start).title(mStartName));
        for (BusStep step : path.getSteps()) {
            RouteBusLineItem line = step.getBusLine();
            // Steps without a bus line are skipped, so they add neither markers nor bounds.
            if (line == null) {
                continue;
            }
            // Both the boarding and the alighting station of the line get a marker and widen the
            // bounds.
            for (BusStationItem station : new BusStationItem[]{line.getDepartureBusStation(), line.getArrivalBusStation()}) {
                LatLng latLng = AMapUtil.convertToLatLng(station.getLatLonPoint());
                bounds.include(latLng);
                aMap.addMarker(new MarkerOptions().position(latLng).title(station.getBusStationName()));
            }
        }
        aMap.addMarker(new MarkerOptions().position(end).title(mEndName));
        // The bounds are fitted with 80 px padding so markers at the edge are not cut off at the
        // screen border.
        aMap.moveCamera(CameraUpdateFactory.newLatLngBounds(bounds.build(), 80));
    }

    /**
     * Dispatches by view id: locate moves to the route start, plus and minus zoom one step, back
     * closes the screen; other ids do nothing.
     */
    public void mapOnClick(View view) {
        switch (view.getId()) {
            case R.id.map_location_img:
                aMap.animateCamera(CameraUpdateFactory.newLatLng(AMapUtil.convertToLatLng(mBusRouteResult.getStartPos())));
                break;
            case R.id.map_plus_img:
                aMap.animateCamera(CameraUpdateFactory.zoomIn());
                break;
            case R.id.map_minus_img:
                aMap.animateCamera(CameraUpdateFactory.zoomOut());
                break;
            case R.id.turn_by_turn_back:
                finish();
                break;
        }
    }

    /**
     * 顶部方案页：用时、步行距离和换乘概要
     */
    private class PathPagerAdapter extends PagerAdapter {

        private final List<BusPath> paths;

        PathPagerAdapter(List<BusPath> paths) {
            this.paths = paths;
        }

        @Override
        public int getCount() {
            return paths.size();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            // Pages are keyed by the view itself, as instantiateItem returns the inflated page.
            return view == object;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            BusPath path = paths.get(position);
            // Inflated without attaching so layout parameters come from the container; it is added
            // explicitly below.
            View page = LayoutInflater.from(container.getContext()).inflate(R.layout.item_turn_by_turn, container, false);
            ((TextView) page.findViewById(R.id.path_time_txt)).setText(AMapUtil.formatDateTime(path.getDuration()));
            ((TextView) page.findViewById(R.id.path_distance_txt)).setText("步行" + AMapUtil.mToKm(path.getWalkDistance()));
            LinearLayout right = page.findViewById(R.id.path_right_layout);
            // The right column gets the graphic summary first, then a text summary underneath it.
            right.addView(AMapUtil.busTurnByTurnView(container.getContext(), path));
            TextView text = new TextView(container.getContext());
            text.setText(AMapUtil.busTurnByTurnText(path));
            right.addView(text);
            container.addView(page);
            return page;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            // Removes the page view that instantiateItem added.
            container.removeView((View) object);
        }
    }
}
