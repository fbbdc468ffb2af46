/*
 * Builds a convenience-services screen with three sections: a two-tab pager of fixed service
 * pages, a horizontal row of functions, and a local news list. initData wires up the pager, the
 * tabs and both lists, then asks the presenter for functions and news. The results come back
 * through onQueryFunctionsSuccess and onQueryNewsSuccess, which replace the contents of the
 * matching adapter and hide that section when the result is empty. Both list adapters start out
 * filled with null entries that render as skeleton rows, so placeholders show until the first
 * result arrives. Each tap logs a statistics event and then navigates, either by an ARouter path
 * or by Router.doAction with an action that carries a URL.
 */
package com.talvatro.tft.mvp.ui.fragment;

import android.annotation.SuppressLint;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.talvatro.tft.R;
import com.talvatro.tft.app.constants.StatisticsEvent;
import com.talvatro.tft.app.utils.GlideImageLoader;
import com.talvatro.tft.app.utils.StatisticsUtils;
import com.talvatro.tft.di.component.DaggerConvenienceServicesFragmentComponent;
import com.talvatro.tft.di.module.ConvenienceServicesFragmentModule;
import com.talvatro.tft.mvp.contract.ConvenienceServicesFragmentContract;
import com.talvatro.tft.mvp.model.entity.IConvenienceNews;
import com.talvatro.tft.mvp.model.entity.IConvenienceNewsResp;
import com.talvatro.tft.mvp.model.entity.WhiteListInfo;
import com.talvatro.tft.mvp.model.entity.action.Action;
import com.talvatro.tft.mvp.model.entity.action.AutoAction;
import com.talvatro.tft.mvp.presenter.ConvenienceServicesFragmentPresenter;
import com.talvatro.tft.mvp.ui.base.BaseAppFragment;
import com.talvatro.tft.mvp.ui.dynamicui.Router;
import com.talvatro.tft.mvp.ui.holder.GeneralBadgeItemViewHolder;
import com.jess.arms.di.component.AppComponent;
import com.shizhefei.view.indicator.IndicatorViewPager;
import com.shizhefei.view.indicator.ScrollIndicatorView;
import com.shizhefei.view.indicator.slidebar.DrawableBar;

import java.util.ArrayList;
import java.util.List;

public class ConvenienceServicesFragment extends BaseAppFragment<ConvenienceServicesFragmentPresenter>
        implements ConvenienceServicesFragmentContract.View {

    /**
     * These fields are public because the view-binding class assigns them directly on the
     * fragment. They are null until binding runs and become null again after unbind.
     */
    @BindView(R.id.vp_special_content)
    public ViewPager vpSpecial;
    @BindView(R.id.indicator_special)
    public ScrollIndicatorView indicatorSpecial;

    @BindView(R.id.toolbar_back)
    public View vBack;
    @BindView(R.id.rv_news)
    public RecyclerView rvNews;
    @BindView(R.id.btn_more_news)
    public View btnMoreNews;
    @BindView(R.id.rv_functions)
    public RecyclerView rvFunctions;
    @BindView(R.id.cl_news)
    public View clNews;

    /**
     * Both adapters are created in initData. The query callbacks write into their public lists, so
     * the adapters must exist before any presenter result is handled.
     */
    private LocalNewsAdapter mNewsAdapter;
    private FunctionsAdapter mFunctionsAdapter;

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_convenience_services, container, false);
    }

    @Override
    public void initData(Bundle savedInstanceState) {

        vBack.setOnClickListener(view -> requireActivity().onBackPressed());

        // Turns off automatic splitting of the indicator width between the tabs.
        indicatorSpecial.setSplitAuto(false);
        IndicatorViewPager specialIndicatorViewPager = new IndicatorViewPager(indicatorSpecial, vpSpecial);
        specialIndicatorViewPager.setAdapter(new SpecialServicesAdapter());
        specialIndicatorViewPager.setIndicatorScrollBar(new DrawableBar(requireContext(),
                R.drawable.indicator_convenience_service_special_tab));
        // selectPercent runs from 0 (deselected) to 1 (fully selected) during a swipe. Only these
        // two end values restyle the tab, so values in between keep the previous style and the
        // switch happens at the end of the transition.
        specialIndicatorViewPager.setIndicatorOnTransitionListener((view, position, selectPercent) -> {
            TextView tvName = view.findViewById(R.id.tv_name);
            if (selectPercent == 0) {
                tvName.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                tvName.setTextColor(getResources().getColor(R.color.text_black_1));
            } else if (selectPercent == 1) {
                tvName.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                tvName.setTextColor(getResources().getColor(R.color.colorPrimary));
            }
        });
        // Only page selection is tracked; the other two callbacks stay empty.
        vpSpecial.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageScrollStateChanged(int state) {
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Positions follow the order of titles in SpecialServicesAdapter: 0 is the card
                // page and 1 is the riding guide. The adapter has two entries, so no other
                // position occurs.
                if (position == 0) {
                    StatisticsUtils.onClickEvent(StatisticsEvent.CONVENIENCE_SERVICE_TFT_CARD);
                } else if (position == 1) {
                    StatisticsUtils.onClickEvent(StatisticsEvent.CONVENIENCE_SERVICE_RIDING_GUIDE);
                }
            }
        });

        rvNews.setLayoutManager(new LinearLayoutManager(requireContext()));
        mNewsAdapter = new LocalNewsAdapter();
        rvNews.setAdapter(mNewsAdapter);

        // Functions scroll horizontally. FunctionsAdapter.onCreateViewHolder sets each item's
        // width from this view's measured width.
        rvFunctions.setLayoutManager(new LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false));
        mFunctionsAdapter = new FunctionsAdapter();
        rvFunctions.setAdapter(mFunctionsAdapter);

        // Both queries start only after the adapters are attached, so their success callbacks
        // always find an adapter to fill.
        mPresenter.queryFunctions();
        mPresenter.queryLocalNews();
    }

    @Override
    public void onJumpUrl(String url) {
        // Wraps the URL in an Action of type "auto" and hands it to Router.doAction with the
        // hosting activity. requireActivity throws if the fragment is no longer attached.
        Router.doAction(requireActivity(), new Action() {
            @Override
            public String getAction() {
                return url;
            }

            @Override
            public String getActionType() {
                return "auto";
            }
        });
    }

    @SuppressLint("NotifyDataSetChanged")
    @Override
    public void onQueryFunctionsSuccess(List<WhiteListInfo> functions) {
        // Clearing first removes the five skeleton placeholders on the first result, and the
        // previous list on later results. A full dataset refresh is used because items change from
        // skeleton type to real type.
        mFunctionsAdapter.functions.clear();
        mFunctionsAdapter.functions.addAll(functions);
        mFunctionsAdapter.notifyDataSetChanged();

        // An empty result hides the whole row instead of showing an empty strip.
        rvFunctions.setVisibility(mFunctionsAdapter.getItemCount() == 0 ? View.GONE : View.VISIBLE);
    }

    @SuppressLint("NotifyDataSetChanged")
    @Override
    public void onQueryNewsSuccess(IConvenienceNewsResp iConvenienceNewsResp) {

        // The listener is reset on every result and captures that response, so the button opens
        // the more-URL of the latest news response. Before the first response, this class sets no
        // listener on it.
        btnMoreNews.setOnClickListener(view -> {
            StatisticsUtils.onClickEvent(StatisticsEvent.CONVENIENCE_SERVICE_NEWS_MORE);
            Router.doAction(view.getContext(), new AutoAction(iConvenienceNewsResp.getMoreUrl()));
        });

        // Replaces the six skeleton entries, or the previous news, with the new items. For
        // example, a response of 3 items leaves 3 rows, while 0 items hides the whole clNews
        // section below.
        mNewsAdapter.news.clear();
        mNewsAdapter.news.addAll(iConvenienceNewsResp.getNews());
        mNewsAdapter.notifyDataSetChanged();

        clNews.setVisibility(mNewsAdapter.getItemCount() == 0 ? View.GONE : View.VISIBLE);
    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        // Builds the Dagger component from the app component and a module that wraps this fragment
        // as the contract View, then injects this fragment through it.
        DaggerConvenienceServicesFragmentComponent
                .builder()
                .appComponent(appComponent)
                .convenienceServicesFragmentModule(new ConvenienceServicesFragmentModule(this))
                .build()
                .inject(this);
    }

    /**
     * Supplies the two fixed tabs and their pages. The order of titles sets the tab positions used
     * here and in onPageSelected.
     */
    public class SpecialServicesAdapter extends IndicatorViewPager.IndicatorViewPagerAdapter {

        /**
         * Holds string resource ids, not text; setText with an int looks up the resource.
         */
        private final List<Integer> titles;

        public SpecialServicesAdapter() {
            titles = new ArrayList<>();
            titles.add(R.string.convenience_services_special_my_card);
            titles.add(R.string.convenience_services_special_riding_guide);
        }

        @Override
        public int getCount() {
            return titles.size();
        }

        @Override
        public View getViewForTab(int position, View convertView, ViewGroup container) {
            // A tab view is reused when one is passed in; a new one is inflated only when it is
            // missing.
            if (convertView == null) {
                convertView = LayoutInflater.from(container.getContext())
                        .inflate(R.layout.layout_tickets_tab_indicator, container, false);
            }

            TextView tvName = convertView.findViewById(R.id.tv_name);
            tvName.setText(titles.get(position));
            // Sets the text size to 15dp on every tab, whatever size the layout itself declares.
            tvName.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15);
            return convertView;
        }

        @Override
        public View getViewForPage(int position, View convertView, ViewGroup container) {
            // A passed-in view is detached from the container and a new page is always inflated,
            // so each call rebuilds the page and its click listeners.
            if (convertView != null) {
                container.removeView(convertView);
            }

            View view;
            // Position 0 gets the card page; any other position gets the riding guide page.
            if (position == 0) {
                view = LayoutInflater.from(container.getContext())
                        .inflate(R.layout.layout_convenience_tft_card, container, false);
                // Balance and recharge both open the NFC card-reading route; recharge only adds
                // the quick-recharge flag set to true.
                view.findViewById(R.id.ll_balance_view).setOnClickListener(
                        v -> {
                            StatisticsUtils.onClickEvent(StatisticsEvent.CONVENIENCE_SERVICE_VIEW_BALANCE);
                            ARouter.getInstance()
                                    .build("/Tft/NFCReadCard")
                                    .navigation(requireContext());
                        });
                view.findViewById(R.id.ll_wallet_recharge).setOnClickListener(
                        v -> {
                            StatisticsUtils.onClickEvent(StatisticsEvent.CONVENIENCE_SERVICE_WALLET_RECHARGE);
                            ARouter.getInstance()
                                    .build("/Tft/NFCReadCard")
                                    .withBoolean("intent_quick_recharge_mode", true)
                                    .navigation(requireContext());
                        });
                // Student and elder cards share one route and differ only in the card type string
                // passed as an extra.
                view.findViewById(R.id.cl_student_card).setOnClickListener(
                        v -> {
                            StatisticsUtils.onClickEvent(StatisticsEvent.CONVENIENCE_SERVICE_STUDENT_CARD);
                            ARouter.getInstance()
                                    .build("/Tft/entityCards/inner/admin")
                                    .withString("intent_entity_card_type", "card_type_student")
                                    .navigation();
                        });
                view.findViewById(R.id.cl_elder_card).setOnClickListener(
                        v -> {
                            StatisticsUtils.onClickEvent(StatisticsEvent.CONVENIENCE_SERVICE_ELDER_CARD);
                            ARouter.getInstance()
                                    .build("/Tft/entityCards/inner/admin")
                                    .withString("intent_entity_card_type", "card_type_old")
                                    .navigation();
                        });
            } else {
                view = LayoutInflater.from(container.getContext())
                        .inflate(R.layout.layout_convenience_riding_guide, container, false);

                // Each riding-guide image logs its own event, then opens a fixed page through
                // Router.doAction as an AutoAction.
                view.findViewById(R.id.iv_metro_time).setOnClickListener(view1 -> {
                    StatisticsUtils.onClickEvent(StatisticsEvent.CONVENIENCE_SERVICE_RIDING_GUIDE_MERTO_TIME);
                    Router.doAction(requireContext(), new AutoAction(
                            "https://service.example/page/guide/timetable.html"));
                });
                view.findViewById(R.id.iv_metro_line).setOnClickListener(view1 -> {
                    StatisticsUtils.onClickEvent(StatisticsEvent.CONVENIENCE_SERVICE_RIDING_GUIDE_MERTO_LINE);
                    Router.doAction(requireContext(), new AutoAction(
                            "https://service.example/page/guide/subway.html"));
                });
                view.findViewById(R.id.iv_bus_line).setOnClickListener(view1 -> {
                    StatisticsUtils.onClickEvent(StatisticsEvent.CONVENIENCE_SERVICE_RIDING_GUIDE_BUS_LINE);
                    Router.doAction(requireContext(), new AutoAction(
                            "https://service.example/page/guide/index.html"));
                });
            }
            return view;
        }
    }

    /**
     * Shows a skeleton row for each null entry and a full news row for each real one. The fragment
     * fills news directly and then notifies the adapter.
     */
    public static class LocalNewsAdapter extends RecyclerView.Adapter<LocalNewsAdapter.ViewHolder> {

        /**
         * This value must differ from 0, the default type that super.getItemViewType returns for
         * real items.
         */
        private static final int ITEM_TYPE_SKELETON = 100;
        public final List<IConvenienceNews> news;

        /**
         * Six nulls make six skeleton rows visible before the first news result arrives.
         */
        public LocalNewsAdapter() {
            news = new ArrayList<>();
            for (int i = 0; i < 6; ++i) {
                news.add(null);
            }
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            int layout;
            if (viewType == ITEM_TYPE_SKELETON) {
                layout = R.layout.item_convenience_local_news_skeleton;
            } else {
                layout = R.layout.item_convenience_local_news;
            }
            return new ViewHolder(LayoutInflater
                    .from(parent.getContext())
                    .inflate(layout, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            // Skeleton rows skip binding because their item is null, and reading its fields would
            // throw.
            if (getItemViewType(position) == ITEM_TYPE_SKELETON) {
                return;
            }
            IConvenienceNews item = news.get(position);

            holder.tvTitle.setText(item.getTitle());
            holder.tvSource.setText(item.getSource());
            holder.tvDate.setText(item.getDate());

            GlideImageLoader.loadImage(holder.ivImage.getContext(), item.getImageUrl(), holder.ivImage);

            // The listener captures this row's item, so rebinding the holder to another item
            // replaces it with that item's listener.
            holder.itemView.setOnClickListener(view -> {
                StatisticsUtils.onClickEvent(StatisticsEvent.CONVENIENCE_SERVICE_NEWS_ITEM, item.getId());
                Router.doAction(view.getContext(), new AutoAction(item.getUrl()));
            });
        }

        @Override
        public int getItemCount() {
            return news.size();
        }

        @Override
        public int getItemViewType(int position) {
            // A null entry marks a placeholder; any non-null item uses the default view type.
            if (news.get(position) == null) {
                return ITEM_TYPE_SKELETON;
            }
            return super.getItemViewType(position);
        }

        public static class ViewHolder extends RecyclerView.ViewHolder {
            public TextView tvTitle;
            public TextView tvSource;
            public TextView tvDate;
            public ImageView ivImage;

            public ViewHolder(@NonNull View itemView) {
                super(itemView);
                tvTitle = itemView.findViewById(R.id.tv_title);
                tvSource = itemView.findViewById(R.id.tv_sources);
                tvDate = itemView.findViewById(R.id.tv_date);
                ivImage = itemView.findViewById(R.id.iv_image);
            }
        }
    }

    /**
     * Function row that uses the same skeleton scheme as LocalNewsAdapter, with five placeholders.
     * Item widths divide the row so that at most five items fit on screen at once.
     */
    public static class FunctionsAdapter extends RecyclerView.Adapter<GeneralBadgeItemViewHolder> {

        private static final int ITEM_TYPE_SKELETON = 100;

        public final List<WhiteListInfo> functions;

        public FunctionsAdapter() {
            functions = new ArrayList<>();
            for (int i = 0; i < 5; ++i) {
                functions.add(null);
            }
        }

        @NonNull
        @Override
        public GeneralBadgeItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            int layout;
            if (viewType == ITEM_TYPE_SKELETON) {
                layout = R.layout.item_convenience_function_skeleton;
            } else {
                layout = R.layout.item_convenience_function;
            }
            View itemView = LayoutInflater.from(parent.getContext()).inflate(layout, parent, false);
            ViewGroup.LayoutParams layoutParams = itemView.getLayoutParams();
            // Each item's width is the row's measured width divided by the item count, capped at
            // 5. With 1080 px and 3 items each is 360 px; with 8 items each is 216 px and the rest
            // scroll. The count is at least 1 here, because a holder is created only for a
            // position that exists.
            layoutParams.width = parent.getMeasuredWidth() / Math.min(5, getItemCount());
            itemView.setLayoutParams(layoutParams);
            return new GeneralBadgeItemViewHolder(itemView);
        }

        @Override
        public void onBindViewHolder(@NonNull GeneralBadgeItemViewHolder holder, int position) {
            if (getItemViewType(position) == ITEM_TYPE_SKELETON) {
                return;
            }
            WhiteListInfo info = functions.get(position);
            holder.mTvTitle.setText(info.name);
            GlideImageLoader.loadImageOrLocalDrawable(holder.mIvIcon.getContext(), info.icon, holder.mIvIcon,
                    R.drawable.shape_icon_placeholder, R.drawable.shape_icon_placeholder);
            holder.displayBadge(info);
            // A tap logs the function's eventId, updates the badge through clickBadge, then passes
            // the WhiteListInfo itself to Router.doAction as the action.
            holder.itemView.setOnClickListener(v -> {
                StatisticsUtils.onClickEvent(StatisticsEvent.CONVENIENCE_SERVICE_FUNCTIONS, info.eventId);
                holder.clickBadge();
                Router.doAction(v.getContext(), info);
            });
        }

        @Override
        public int getItemCount() {
            return functions.size();
        }

        @Override
        public int getItemViewType(int position) {
            if (functions.get(position) == null) {
                return ITEM_TYPE_SKELETON;
            }
            return super.getItemViewType(position);
        }
    }
}
