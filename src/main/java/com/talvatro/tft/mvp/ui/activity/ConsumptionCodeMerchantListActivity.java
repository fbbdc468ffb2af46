/*
 * Shows a paged list of merchants and, on tap, lets the user navigate to a merchant or dial its
 * phone. The component built in setupActivityComponent injects the presenter into this activity.
 * initData then builds the adapter and a refresh layout whose callback runs requestBusinessList,
 * then queryBusinessList, then the presenter. The presenter returns each page through
 * showBusinessList, which clears or appends to the adapter's list. A one-shot location fix writes
 * the city and coordinates into static fields of CommonConstants. Each tap replaces the single
 * action sheet held in popupBottomSelectDialog, and a second location fix gives the start point
 * for navigation.
 */
package com.talvatro.tft.mvp.ui.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.amap.api.location.AMapLocation;
import com.amap.api.maps.model.LatLng;
import com.aspsine.irecyclerview.IRecyclerView;
import com.talvatro.tft.R;
import com.talvatro.tft.app.constants.CommonConstants;
import com.talvatro.tft.app.service.LocationService;
import com.talvatro.tft.app.utils.DensityUtil;
import com.talvatro.tft.app.utils.refresh.IRecyclerViewRefreshLayout;
import com.talvatro.tft.app.utils.refresh.IRefreshLayout;
import com.talvatro.tft.di.component.DaggerConsumptionCodeMerchantListComponent;
import com.talvatro.tft.mvp.contract.ConsumptionCodeMerchantListContract;
import com.talvatro.tft.mvp.model.entity.BusinessInfo;
import com.talvatro.tft.mvp.presenter.ConsumptionCodeMerchantListPresenter;
import com.talvatro.tft.mvp.ui.base.BaseAppActivity;
import com.talvatro.tft.mvp.ui.widget.BottomSelectDialog;
import com.talvatro.tft.mvp.ui.widget.CommonToolbar;
import com.talvatro.tft.mvp.ui.widget.dialog.NavigationDialog;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 消费码适用商家列表页
 */
@ActivityScope
@Route(path = "/Tft/consumptionCodeMerchantList")
public class ConsumptionCodeMerchantListActivity extends BaseAppActivity<ConsumptionCodeMerchantListPresenter> implements ConsumptionCodeMerchantListContract.View {

    /**
     * Assigned by the generated view binding from R.id.rv_list and set back to null when it is
     * unbound.
     */
    @BindView(R.id.rv_list)
    public IRecyclerView mRvMerchantList;
    @BindView(R.id.m_toolbar)
    public CommonToolbar mToolbar;

    /**
     * Created in initData, so showBusinessList must not run before initData, because it reads this
     * adapter's list directly.
     */
    private MerchantListAdapter adapter;

    /**
     * At most one action sheet is kept; onItemClick dismisses and replaces it on every tap.
     */
    private BottomSelectDialog popupBottomSelectDialog;
    // 筛选框
    private BottomSelectDialog filterSelectDialog;
    /**
     * Built in initData and bound to the presenter's paging helper.
     */
    private IRefreshLayout refreshLayout;
    /**
     * Created on the first successful navigation fix and then reused for later navigations.
     */
    private NavigationDialog navigationDialog;
    // 当前商家查询筛选类型
    private String filterType = null;



    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the Dagger component with this activity as the view, and inject fills mPresenter
        // through the generated members injector.
        DaggerConsumptionCodeMerchantListComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    /**
     * 显示筛选弹窗
     * @param view
     */
    private void showFilterDialog(View view) {
        filterSelectDialog.show(getSupportFragmentManager());
    }

    /**
     * 查询商家列表
     * @param isRefresh
     */
    private void queryBusinessList(boolean isRefresh) {
        // Sends the refresh flag and the current filterType to the presenter; the results come
        // back through showBusinessList.
        mPresenter.queryBusinessList(isRefresh, filterType);
    }

    /**
     * 设置当前位置
     */
    @SuppressLint("CheckResult")
    private void myCurrentLocation() {
        // Stops only when both the fine and the coarse location permission are missing, so either
        // one is enough; no permission is requested here.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED &&
                ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        // Asks for one location fix; a good result overwrites the city, latitude and longitude
        // kept in CommonConstants.
        LocationService.getOnceLocation(new LocationService.LocationListener() {
            @Override
            public void result(AMapLocation aMapLocation) {
                if (aMapLocation == null) return;
                // A nonzero error code marks a failed fix, so the values already stored are left
                // as they are.
                if (aMapLocation.getErrorCode() != 0) return;
                // 设置位置信息
                CommonConstants.LOCATION_QUERY = aMapLocation.getCity();
                CommonConstants.LATITUDE = aMapLocation.getLatitude();
                CommonConstants.LONGITUDE = aMapLocation.getLongitude();
            }

            // A failure is ignored and the previously stored location stays in place.
            @Override
            public void fail(String eMsg) {
            }
        });
    }



    /********************************* View回调方法 *******************************************/

    @Override
    public void showBusinessList(boolean reset, List<BusinessInfo> businessInfoList) {
        // With reset true the new page replaces the list; otherwise it is appended, for example 10
        // shown plus 10 loaded gives 20.
        if (reset) {
            adapter.getData().clear();
        }
        adapter.getData().addAll(businessInfoList);
        // A full data-set notify covers both the clear and the append in one call.
        adapter.notifyDataSetChanged();
    }

    /********************************* View回调方法 *******************************************/


    /********************************* Cli回调方法 *******************************************/

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_consumption_code_merchant_list;
    }

    /**
     * 筛选：显示筛选弹窗
     * @param view
     */
    public void onFilterClick(View view) {
        showFilterDialog(view);
    }

    /**
     * 请求商家列表
     */
    public void requestBusinessList(boolean isRefresh) {
        // Passed as the refresh layout's callback, so both pull-to-refresh and load-more end up
        // here.
        queryBusinessList(isRefresh);
    }


    /********************************* Cli回调方法 *******************************************/


    /********************************* 系统回调方法 *******************************************/
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // The adapter and layout manager are set up before the refresh layout is created and bound
        // to the presenter. The first refresh starts last, so its results have somewhere to go.
        adapter = new MerchantListAdapter();
        mRvMerchantList.setLayoutManager(new LinearLayoutManager(this));
        mRvMerchantList.setIAdapter(adapter);
        // Pull-to-refresh and load-more ask the presenter for the next page of merchants.
        refreshLayout = new IRecyclerViewRefreshLayout(mRvMerchantList, "没有找到商家", false, this::requestBusinessList);
        mPresenter.bindRefreshLayoutInterface(refreshLayout);
        myCurrentLocation();
        // Starts the first load through the refresh layout's callback right after the location
        // request is issued.
        refreshLayout.startRefresh();
    }

    /********************************* 系统回调方法 *******************************************/

    /**
     * 商家卡片
     */
    public static class MerchantItemViewHolder extends RecyclerView.ViewHolder {
        /**
         * Each holder looks up its four text views once, so binding does no repeated findViewById
         * calls.
         */
        public TextView tvName;
        public TextView tvDistance;
        public TextView tvAddress;
        public TextView tvBusinessTime;


        public MerchantItemViewHolder(@NonNull View itemView) {
            super(itemView);
            tvName = itemView.findViewById(R.id.tv_name);
            tvDistance = itemView.findViewById(R.id.tv_distance);
            tvAddress = itemView.findViewById(R.id.tv_address);
            tvBusinessTime = itemView.findViewById(R.id.tv_business_time);
        }
    }

    /**
     * 商家列表页Adapter
     */
    public class MerchantListAdapter extends RecyclerView.Adapter<MerchantItemViewHolder> {
        /**
         * Owned by the adapter and changed in place by showBusinessList through getData; the item
         * count is its size.
         */
        private final List<BusinessInfo> data = new ArrayList<>();

        /**
         * Private, so only the enclosing activity can create the adapter.
         */
        private MerchantListAdapter() {
        }

        public List<BusinessInfo> getData() {
            return data;
        }

        @Override
        @NonNull
        public MerchantItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // Inflates the item with attachToRoot false, because the RecyclerView attaches the
            // item view itself.
            return new MerchantItemViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_layout_consumption_code_merchant_list, parent, false));
        }

        /**
         * 点击商家条目后
         * @param info
         */
        private void onItemClick(BusinessInfo info) {
            // 重置popupBottomSelectDialog
            String callText = "拨打商家电话";
            // These label variables are also what onClick compares against, so the shown text and
            // the matching logic always stay in step.
            String navToText = "定位商家";
            // The phone number is read when the item is tapped; dial skips it if it is empty.
            String phone = info.getServiceTel();

            // Any sheet still open from an earlier tap is dismissed before the new one is created.
            if (popupBottomSelectDialog != null) {
                popupBottomSelectDialog.dismiss();
                popupBottomSelectDialog = null;
            }
            popupBottomSelectDialog = new BottomSelectDialog();
            // The options are listed as navigate, call, cancel; "取消" matches neither label, so
            // choosing it only dismisses the sheet.
            popupBottomSelectDialog.setAdapterWith(Arrays.asList(navToText, callText, "取消"), new BottomSelectDialog.SimpleAdapter.WithSubtitleConfig<String>() {

                        /**
                         * 拨打商家电话
                         * @param phone
                         */
                        private void dial(String phone) {
                            // A null or empty number does nothing, so no dialer opens.
                            if (TextUtils.isEmpty(phone)) {
                                return;
                            }
                            // ACTION_DIAL opens the dialer with the number filled in, and the user
                            // still has to start the call.
                            startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone)));
                        }

                        /**
                         * 导航服务
                         */
                        @SuppressLint("CheckResult")
                        private void navTo() {
                            // A merchant without a location cannot be routed to, so the tap does
                            // nothing.
                            BusinessInfo.LocationBean target = info.getLocation();
                            if (target == null) {
                                return;
                            }
                            // Gets a fresh fix for the start point instead of using the
                            // coordinates stored in CommonConstants.
                            LocationService.getOnceLocation(new LocationService.LocationListener() {

                                @Override
                                public void result(AMapLocation aMapLocation) {
                                    // A null fix ends navigation without any message.
                                    if (aMapLocation == null) {
                                        return;
                                    }
                                    // The dialog is built on first use with this activity and its
                                    // fragment manager.
                                    if (navigationDialog == null) {
                                        navigationDialog = new NavigationDialog(ConsumptionCodeMerchantListActivity.this, getSupportFragmentManager());
                                    }
                                    // False when no map app is installed: the user is told so.
                                    if (!navigationDialog.routeplanToNavi("我的位置", info.getName(),
                                            new LatLng(aMapLocation.getLatitude(), aMapLocation.getLongitude()),
                                            new LatLng(target.getLatitude(), target.getLongitude()), 1)) {
                                        showMessage("没有可用导航软件！");
                                    }
                                }

                                @Override
                                public void fail(String eMsg) {
                                    // A failed fix is only logged, and the user sees nothing.
                                    Log.w(TAG, eMsg);
                                }
                            });
                        }

                        @Override
                        public String convert(String s) {
                            // Labels are shown exactly as given, with no subtitle.
                            return s;
                        }

                        @Override
                        public String convertToSubtitle(String s) {
                            return null;
                        }

                        @Override
                        public void onClick(int position, String s) {
                            // The chosen option is matched by its label text, not by its position.
                            if (s.equals(navToText)) {
                                navTo();
                            } else if (s.equals(callText)) {
                                dial(phone);
                            }
                            // The sheet is dismissed after any option, including cancel.
                            popupBottomSelectDialog.dismiss();
                        }
                    });
            popupBottomSelectDialog.show(getSupportFragmentManager());
        }

        @Override
        public void onBindViewHolder(@NonNull MerchantItemViewHolder holder, int position) {
            Context context = holder.itemView.getContext();
            BusinessInfo businessInfo = data.get(position);
            holder.tvName.setText(businessInfo.getName());
            // Distances are in meters. Under 1000 the value shows as is, e.g. 850 becomes "850m".
            // Otherwise it is divided by 1000 and formatted to two decimals, e.g. 1234 becomes
            // 1.234 and then "1.23km". String.format uses the device locale for the decimal
            // separator.
            if (businessInfo.getDistance() < 1000) {
                holder.tvDistance.setText(businessInfo.getDistance() + "m");
            } else {
                holder.tvDistance.setText(String.format("%.2f", businessInfo.getDistance() / 1000.0f) + "km");
            }
            // An empty or null address or business time is shown as "无" inside the formatted
            // string resource.
            holder.tvAddress.setText(context.getString(R.string.business_address, !TextUtils.isEmpty(businessInfo.getAddress()) ? businessInfo.getAddress() : "无"));
            holder.tvBusinessTime.setText(context.getString(R.string.business_hours, !TextUtils.isEmpty(businessInfo.getBusinessTime()) ? businessInfo.getBusinessTime() : "无"));
            // Each item gets 10dp top and side padding, and only the last item also gets bottom
            // padding. Both branches set every side because holders are recycled between
            // positions.
            int padding = DensityUtil.dpToPx(10.0f);
            if (position == (getItemCount() - 1)) {
                holder.itemView.setPadding(padding, padding, padding, padding);
            } else {
                holder.itemView.setPadding(padding, padding, padding, 0);
            }

            // The listener captures this position's merchant and is replaced each time the holder
            // is bound again.
            holder.itemView.setOnClickListener(view -> {
                onItemClick(businessInfo);
            });

        }

        @Override
        public int getItemCount() {
            return data.size();
        }

    }
}
