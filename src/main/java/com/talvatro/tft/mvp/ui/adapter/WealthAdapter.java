/*
 * Drives the wealth screen's vertical list: each WealthInfo in infos becomes one section whose
 * layout is chosen from its functionCode, and a single footer row follows the last section. Some
 * sections also read data held in the adapter's own lists (recommendTab, wealthPopularizations,
 * sceBanners). The three set methods replace those lists and then refresh only the rows with the
 * matching code. The ViewPager2 sections rebuild their tabs, adapter and listeners on every bind,
 * so a recycled holder keeps nothing from its previous row. Ad rows hand their banner view to the
 * owning WealthFragment when created and ask it to load the ad on each bind.
 */
package com.talvatro.tft.mvp.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.talvatro.tft.R;
import com.talvatro.tft.app.constants.StatisticsEvent;
import com.talvatro.tft.app.utils.StatisticsUtils;
import com.talvatro.tft.mvp.model.entity.AdBanner;
import com.talvatro.tft.mvp.model.entity.WealthInfo;
import com.talvatro.tft.mvp.model.entity.WealthInformation;
import com.talvatro.tft.mvp.model.entity.WealthInformationType;
import com.talvatro.tft.mvp.model.entity.action.AutoAction;
import com.talvatro.tft.mvp.ui.dynamicui.Router;
import com.talvatro.tft.mvp.ui.fragment.WealthFragment;
import com.talvatro.tft.mvp.ui.widget.AdRatioBanner;
import com.talvatro.tft.mvp.ui.widget.AutoHeightViewPager;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

public class WealthAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Section view types. Any other functionCode maps to -1, which both onCreateViewHolder and
     * onBindViewHolder treat as the generic section.
     */
    private static final int TYPE_SERVICE = 1;
    private static final int TYPE_PROPAGANDA = 2;
    private static final int TYPE_SECURITY_FUND = 3;
    private static final int TYPE_INFORMATION = 4;
    private static final int TYPE_AD = 5;
    /**
     * Kept far from the section types so it can never collide with them.
     */
    private static final int VIEW_TYPE_FOOTER = 999;
    /**
     * Shared by every service-recommend row. Its names become that row's tabs and it backs that
     * row's pager.
     */
    public List<WealthInfo> recommendTab = new ArrayList<>();
    public List<WealthInformation> wealthPopularizations = new ArrayList<>();
    /**
     * The same list object is refilled in place, so adapters built from it on an earlier bind see
     * the new contents too.
     */
    public List<AdBanner> sceBanners = new ArrayList<>();
    /**
     * Holds the banner from the most recently created ad holder. Each new ad holder overwrites it.
     */
    public AdRatioBanner mAdRatioBanner;

    public Context context;
    public WealthFragment fragment;
    /**
     * Held by reference. Changes made through the caller's list show only after a notify call.
     */
    public List<WealthInfo> infos;

    /**
     * context is read once here from the fragment and reused for inflation and routing.
     */
    public WealthAdapter(WealthFragment fragment, List<WealthInfo> infos) {
        this.context = fragment.getContext();
        this.fragment = fragment;
        this.infos = infos;
    }

    /**
     * attachToRoot is false because RecyclerView attaches the view itself, while parent still
     * supplies the layout params.
     */
    private static View getItemView(Context context, ViewGroup parent, @LayoutRes int layoutId) {
        return LayoutInflater.from(context).inflate(layoutId, parent, false);
    }

    @Override
    public int getItemCount() {
        // One extra row for the footer, but only when there is at least one section. For example,
        // 3 infos give 4 rows with the footer at position 3, and an empty list gives 0 rows and no
        // footer.
        return infos.size() > 0 ? infos.size() + 1 : 0;
    }

    @Override
    public int getItemViewType(int position) {
        // Checked first because infos.get(infos.size()) would be out of range.
        if (position == infos.size()) {
            return VIEW_TYPE_FOOTER;
        }

        // functionCode must be non-null, since a switch on a null String throws
        // NullPointerException.
        switch (infos.get(position).functionCode) {
            case "wealthColumn_financePopularization":
                return TYPE_PROPAGANDA;
            case "wealthColumn_serviceRecommend":
                return TYPE_SERVICE;
            case "wealthColumn_securitiesFund":
                return TYPE_SECURITY_FUND;
            case "wealthColumn_financialInformation":
                return TYPE_INFORMATION;
            case "wealth_ad":
                return TYPE_AD;
        }
        return -1;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        int type = getItemViewType(position);
        // The footer has no entry in infos, so nothing is bound.
        if (type == VIEW_TYPE_FOOTER) return;

        WealthInfo wealthInfo = infos.get(position);
        switch (type) {
            case TYPE_SERVICE:
                WealthServiceViewHolder serviceViewHolder = (WealthServiceViewHolder) viewHolder;
                //财富特约服务风格 业务名称
                serviceViewHolder.mTvWealthTypeName.setText(wealthInfo.name);
                //财富特约服务风格 业务简介
                serviceViewHolder.mTvWealthTypeTitle.setText(wealthInfo.subtitle);
                //设置vp2适配器
                serviceViewHolder.viewPager2.setAdapter(new WealthServiceAdapter(recommendTab));
                //删除所有tab
                serviceViewHolder.mTbWealthTypeTab.removeAllTabs();
                //设置tab
                for (int i = 0; i < recommendTab.size(); i++) {
                    // Tab i gets the name of recommendTab[i], the same list that backs the pager,
                    // so tab index and page index line up.
                    TabLayout.Tab tab = serviceViewHolder.mTbWealthTypeTab.newTab().setText(recommendTab.get(i).name);
                    serviceViewHolder.mTbWealthTypeTab.addTab(tab);
                }
                //设置vp2布局，高度自适应
                serviceViewHolder.viewPager2.setPageTransformer((page, position1) -> page.post(() -> {
                    // The transformer runs as pages scroll. Posting waits until the page is laid
                    // out so getWidth is real. Measuring with exact width and unspecified height
                    // gives the page's natural height, and that height becomes the pager's height,
                    // so the pager fits each page's content.
                    int widthSpec = View.MeasureSpec.makeMeasureSpec(page.getWidth(), View.MeasureSpec.EXACTLY);
                    int heightSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
                    page.measure(widthSpec, heightSpec);
                    // New params replace the pager's old ones completely, so only this width and
                    // height remain.
                    LinearLayoutCompat.LayoutParams param = new LinearLayoutCompat.LayoutParams(page.getWidth(), page.getMeasuredHeight());
                    serviceViewHolder.viewPager2.setLayoutParams(param);
                    serviceViewHolder.viewPager2.invalidate();
                }));
                //vp2滑动监听，tab选中
                if (serviceViewHolder.pageChangeCallback != null) {
                    // The callback from a previous bind must be removed first, or a reused holder
                    // would pile up callbacks that drive tabs of an older binding.
                    serviceViewHolder.viewPager2.unregisterOnPageChangeCallback(serviceViewHolder.pageChangeCallback);
                }
                serviceViewHolder.pageChangeCallback = new ViewPager2.OnPageChangeCallback() {
                    @Override
                    public void onPageSelected(int position) {
                        super.onPageSelected(position);
                        // Page to tab: swiping the pager selects the tab with the same index.
                        serviceViewHolder.mTbWealthTypeTab.selectTab(serviceViewHolder.mTbWealthTypeTab.getTabAt(position));
                    }
                };
                serviceViewHolder.viewPager2.registerOnPageChangeCallback(serviceViewHolder.pageChangeCallback);
                //tab滑动监听，vp2滑动
                serviceViewHolder.mTbWealthTypeTab.clearOnTabSelectedListeners();
                // The listeners were cleared just above for the same reason the page callback is
                // unregistered. This one maps a tab tap to the page with the same index.
                serviceViewHolder.mTbWealthTypeTab.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
                    @Override
                    public void onTabSelected(TabLayout.Tab tab) {
                        serviceViewHolder.viewPager2.setCurrentItem(tab.getPosition());
                    }

                    @Override
                    public void onTabUnselected(TabLayout.Tab tab) {

                    }

                    @Override
                    public void onTabReselected(TabLayout.Tab tab) {

                    }
                });
                break;
            case TYPE_PROPAGANDA:
                // As in the other titled sections, the "more" link is shown only when badgeTitle
                // is non-empty and its click routes androidAction through Router.
                WealthPropagandaViewHolder propagandaViewHolder = (WealthPropagandaViewHolder) viewHolder;
                //财富宣教风格 业务名称
                propagandaViewHolder.mTvWealthTypeName.setText(wealthInfo.name);
                //财富宣教风格 业务简介
                propagandaViewHolder.mTvWealthTypeTitle.setText(wealthInfo.subtitle);
                //财富宣教风格 业务更多
                propagandaViewHolder.mTvWealthTypeMore.setVisibility(TextUtils.isEmpty(wealthInfo.badgeTitle) ? View.GONE : View.VISIBLE);
                //财富宣教风格 业务更多
                propagandaViewHolder.mTvWealthTypeMore.setOnClickListener(v -> Router.doAction(context, new AutoAction(wealthInfo.androidAction)));
                //设置列表管理器
                LinearLayoutManager manager = new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false);
                // A fresh horizontal manager and adapter are set on every bind. This is how a
                // notifyItemChanged from setWealthPopularizationData reaches the inner list.
                propagandaViewHolder.mRvWealthTypeList.setLayoutManager(manager);
                //设置列表适配器
                propagandaViewHolder.mRvWealthTypeList.setAdapter(new WealthPropagandaAdapter(wealthPopularizations));
                break;
            case TYPE_SECURITY_FUND:
                WealthSecurityFundViewHolder securityFundViewHolder = (WealthSecurityFundViewHolder) viewHolder;
                //证券资金风格 业务名称
                securityFundViewHolder.mTvWealthTypeName.setText(wealthInfo.name);
                //证券资金风格 业务简介
                securityFundViewHolder.mTvWealthTypeTitle.setText(wealthInfo.subtitle);
                //证券资金风格 业务更多
                securityFundViewHolder.mTvWealthTypeMore.setVisibility(TextUtils.isEmpty(wealthInfo.badgeTitle) ? View.GONE : View.VISIBLE);
                //证券资金风格 业务更多
                securityFundViewHolder.mTvWealthTypeMore.setOnClickListener(v -> Router.doAction(context, new AutoAction(wealthInfo.androidAction)));
                // This uses a classic ViewPager. setupWithViewPager fills the tabs from the pager
                // adapter's page titles and keeps tab and page selection in step, so no manual
                // listeners are needed here.
                securityFundViewHolder.viewPager.setAdapter(new WealthSecurityFundAdapter(sceBanners));
                securityFundViewHolder.mTbWealthTypeTab.setupWithViewPager(securityFundViewHolder.viewPager);
                break;
            //资讯栏
            case TYPE_INFORMATION:
                // Pages are fragments hosted by the owning fragment, one per entry of this row's
                // informationTypes.
                WealthInfoViewHolder wealthInfoViewHolder = (WealthInfoViewHolder) viewHolder;
                //财富资讯风格 业务名称
                wealthInfoViewHolder.mTvWealthTypeName.setText(wealthInfo.name);
                //财富资讯风格 业务简介
                wealthInfoViewHolder.mTvWealthTypeTitle.setText(wealthInfo.subtitle);
                //财富资讯风格 业务更多
                wealthInfoViewHolder.mTvWealthTypeMore.setVisibility(TextUtils.isEmpty(wealthInfo.badgeTitle) ? View.GONE : View.VISIBLE);
                //财富资讯风格 业务更多
                wealthInfoViewHolder.mTvWealthTypeMore.setOnClickListener(v -> Router.doAction(context, new AutoAction(wealthInfo.androidAction)));
                //设置vp2适配器
                wealthInfoViewHolder.viewPager2.setAdapter(new WealthInfoPagerAdapter(fragment, wealthInfo.informationTypes));
                //删除所有tab
                wealthInfoViewHolder.mTbWealthTypeTab.removeAllTabs();
                //设置tab
                for (int i = 0; i < wealthInfo.informationTypes.size(); i++) {
                    // Tabs come from the same informationTypes list as the pages, so index i names
                    // page i.
                    WealthInformationType type1 = wealthInfo.informationTypes.get(i);
                    TabLayout.Tab tab = wealthInfoViewHolder.mTbWealthTypeTab.newTab().setText(type1.getName());
                    wealthInfoViewHolder.mTbWealthTypeTab.addTab(tab);
                }
                //设置vp2布局，高度自适应
                wealthInfoViewHolder.viewPager2.setPageTransformer((page, position1) -> page.post(() -> {
                    int widthSpec = View.MeasureSpec.makeMeasureSpec(page.getWidth(), View.MeasureSpec.EXACTLY);
                    int heightSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
                    page.measure(widthSpec, heightSpec);
                    ConstraintLayout.LayoutParams param = new ConstraintLayout.LayoutParams(page.getWidth(), page.getMeasuredHeight());
                    // Fresh ConstraintLayout params carry no constraints, so the pager is
                    // re-anchored below the tab row here.
                    param.topToBottom = R.id.tb_wealth_type_tab;
                    wealthInfoViewHolder.viewPager2.setLayoutParams(param);
                    wealthInfoViewHolder.viewPager2.invalidate();
                }));
                //vp2滑动监听，tab选中
                if (wealthInfoViewHolder.pageChangeCallback != null) {
                    // Same unregister-before-replace rule as the service section.
                    wealthInfoViewHolder.viewPager2.unregisterOnPageChangeCallback(wealthInfoViewHolder.pageChangeCallback);
                }
                wealthInfoViewHolder.pageChangeCallback = new ViewPager2.OnPageChangeCallback() {
                    @Override
                    public void onPageSelected(int position) {
                        super.onPageSelected(position);
                        wealthInfoViewHolder.mTbWealthTypeTab.selectTab(wealthInfoViewHolder.mTbWealthTypeTab.getTabAt(position));
                    }
                };
                wealthInfoViewHolder.viewPager2.registerOnPageChangeCallback(wealthInfoViewHolder.pageChangeCallback);
                //tab滑动监听，vp2滑动
                wealthInfoViewHolder.mTbWealthTypeTab.clearOnTabSelectedListeners();
                wealthInfoViewHolder.mTbWealthTypeTab.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
                    @Override
                    public void onTabSelected(TabLayout.Tab tab) {
                        wealthInfoViewHolder.viewPager2.setCurrentItem(tab.getPosition());
                        // The event label is "B000" followed by the 1-based tab index with no
                        // padding: the first tab gives B0001 and the tenth gives B00010.
                        StatisticsUtils.onClickEvent(StatisticsEvent.WEALTH_INFORMATION,"B000"+(tab.getPosition()+1));
                    }

                    @Override
                    public void onTabUnselected(TabLayout.Tab tab) {

                    }

                    @Override
                    public void onTabReselected(TabLayout.Tab tab) {

                    }
                });
                break;
            case TYPE_AD:
                // Ad rows bind no fields here. The fragment loads into the banner it received when
                // the holder was created, and this runs on every bind, including each time the row
                // scrolls back into view.
                fragment.getAd();
                break;

            default:
                // Reached for the -1 type, so sections with an unknown code get the generic layout
                // with name, subtitle and "more" link.
                WealthViewHolder wealthViewHolder = (WealthViewHolder) viewHolder;
                //财富通用风格 业务名称
                wealthViewHolder.mTvWealthTypeName.setText(wealthInfo.name);
                //财富通用风格 业务简介
                wealthViewHolder.mTvWealthTypeTitle.setText(wealthInfo.subtitle);
                //财富通用风格 业务更多
                wealthViewHolder.mTvWealthTypeMore.setVisibility(TextUtils.isEmpty(wealthInfo.badgeTitle) ? View.GONE : View.VISIBLE);
                //财富通用风格 业务更多
                wealthViewHolder.mTvWealthTypeMore.setOnClickListener(v -> Router.doAction(context, new AutoAction(wealthInfo.androidAction)));
                break;
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Each view type maps to its own layout and holder class. Unmatched types, including -1,
        // fall through to the generic item.
        if (viewType == VIEW_TYPE_FOOTER) {
            return new FooterViewHolder(getItemView(context, parent, R.layout.item_wealth_style_footer));
        }
        if (viewType == TYPE_SERVICE) {
            return new WealthServiceViewHolder(getItemView(context, parent, R.layout.item_wealth_style_service));
        }
        if (viewType == TYPE_SECURITY_FUND) {
            return new WealthSecurityFundViewHolder(getItemView(context, parent, R.layout.item_wealth_style_security_fund));
        }
        if (viewType == TYPE_PROPAGANDA) {
            return new WealthPropagandaViewHolder(getItemView(context, parent, R.layout.item_wealth_style_propaganda));
        }
        if (viewType == TYPE_INFORMATION) {
            return new WealthInfoViewHolder(getItemView(context, parent, R.layout.item_wealth_style_info));
        }
        if (viewType == TYPE_AD) {
            // The banner is passed to the fragment once per created holder, not per bind. The
            // holder class only gives the row a ViewHolder.
            View view = getItemView(context, parent, R.layout.layout_banner_ad);
            mAdRatioBanner = view.findViewById(R.id.ad_ratia_banner);
            fragment.bindAdBannerHelper(mAdRatioBanner);
            return new WealthPropagandaViewHolder(view);
        }
        return new WealthViewHolder(getItemView(context, parent, R.layout.item_wealth_style));
    }

    /**
     * Refills sceBanners in place and refreshes every row whose code is securitiesFund, each of
     * which then builds a new pager adapter. If no row matches, the data is still stored for a
     * later bind.
     */
    public void setSecuritiesFund(List<AdBanner> beans) {
        sceBanners.clear();
        sceBanners.addAll(beans);
        for (int i = 0; i < infos.size(); i++) {
            if ("wealthColumn_securitiesFund".equals(infos.get(i).functionCode)) {
                notifyItemChanged(i);
            }
        }
    }

    /**
     * Same pattern for the service-recommend rows: it refills recommendTab, and each matching row
     * rebuilds its tabs and pager on rebind.
     */
    public void setServiceTabData(List<WealthInfo> data) {
        recommendTab.clear();
        recommendTab.addAll(data);
        for (int i = 0; i < infos.size(); i++) {
            if ("wealthColumn_serviceRecommend".equals(infos.get(i).functionCode)) {
                notifyItemChanged(i);
            }
        }
    }

    /**
     * Same pattern for the finance-popularization rows, which rebuild their horizontal list from
     * wealthPopularizations.
     */
    public void setWealthPopularizationData(List<WealthInformation> data) {
        wealthPopularizations.clear();
        wealthPopularizations.addAll(data);
        for (int i = 0; i < infos.size(); i++) {
            if ("wealthColumn_financePopularization".equals(infos.get(i).functionCode)) {
                notifyItemChanged(i);
            }
        }
    }

    /**
     * Name, subtitle and "more" views used by the generic section and the subclasses that extend
     * this holder.
     */
    public class WealthViewHolder extends RecyclerView.ViewHolder {
        public TextView mTvWealthTypeName;
        public TextView mTvWealthTypeTitle;
        public TextView mTvWealthTypeMore;

        public WealthViewHolder(@NonNull View itemView) {
            super(itemView);
            mTvWealthTypeName = itemView.findViewById(R.id.tv_wealth_type_name);
            mTvWealthTypeTitle = itemView.findViewById(R.id.tv_wealth_type_title);
            mTvWealthTypeMore = itemView.findViewById(R.id.tv_wealth_type_more);
        }
    }

    /**
     * Adds the horizontal inner list. Ad rows are also given this holder type.
     */
    public class WealthPropagandaViewHolder extends WealthViewHolder {
        public RecyclerView mRvWealthTypeList;

        public WealthPropagandaViewHolder(@NonNull View itemView) {
            super(itemView);
            mRvWealthTypeList = itemView.findViewById(R.id.rv_wealth_type_list);
        }
    }

    /**
     * Does not extend WealthViewHolder, so it has no "more" view. pageChangeCallback is kept so
     * the next bind can unregister it.
     */
    public class WealthServiceViewHolder extends RecyclerView.ViewHolder {
        public TextView mTvWealthTypeName;
        public TextView mTvWealthTypeTitle;
        public TabLayout mTbWealthTypeTab;
        public ViewPager2 viewPager2;
        public ViewPager2.OnPageChangeCallback pageChangeCallback;

        public WealthServiceViewHolder(@NonNull View itemView) {
            super(itemView);
            mTvWealthTypeName = itemView.findViewById(R.id.tv_wealth_type_name);
            mTvWealthTypeTitle = itemView.findViewById(R.id.tv_wealth_type_title);
            viewPager2 = itemView.findViewById(R.id.view_pager2);
            mTbWealthTypeTab = itemView.findViewById(R.id.tb_wealth_type_tab);
        }
    }

    /**
     * Uses the height-adjusting ViewPager that setupWithViewPager links to the tabs.
     */
    public class WealthSecurityFundViewHolder extends WealthViewHolder {
        public TabLayout mTbWealthTypeTab;
        public AutoHeightViewPager viewPager;

        public WealthSecurityFundViewHolder(@NonNull View itemView) {
            super(itemView);
            viewPager = itemView.findViewById(R.id.auto_view_pager);
            mTbWealthTypeTab = itemView.findViewById(R.id.tb_wealth_type_tab);
        }
    }

    /**
     * pageChangeCallback is stored for the same unregister-on-rebind rule as the service holder.
     */
    public class WealthInfoViewHolder extends WealthViewHolder {
        public TabLayout mTbWealthTypeTab;
        public ViewPager2 viewPager2;
        public ViewPager2.OnPageChangeCallback pageChangeCallback;

        public WealthInfoViewHolder(@NonNull View itemView) {
            super(itemView);
            viewPager2 = itemView.findViewById(R.id.view_pager2);
            mTbWealthTypeTab = itemView.findViewById(R.id.tb_wealth_type_tab);
        }
    }

    public class FooterViewHolder extends RecyclerView.ViewHolder {

        public FooterViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }

}
