/*
 * Displays coupon tickets and banner adverts in a RecyclerView as a flat list of rows built from
 * panels, each panel being a header row, some content rows and a footer row. PanelWrapper keeps
 * the panels in order and maps a global position to its panel, the row within it and the panel's
 * position range. The row's class picks the view type, and a matching bind method fills the
 * holder. A folded panel shows at most three content rows. Once installFoldExpandFunction has run,
 * the footer's switch button folds or expands its panel, loading the full list through a provider
 * the first time when needed.
 */
package com.talvatro.tft.mvp.ui.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.amalgam.collection.CollectionUtils;
import com.talvatro.tft.R;
import com.talvatro.tft.app.utils.GlideAdBannerImageLoader;
import com.talvatro.tft.mvp.model.entity.AdBanner;
import com.talvatro.tft.mvp.model.entity.AdData;
import com.talvatro.tft.mvp.model.entity.CouponPackage;
import com.talvatro.tft.mvp.model.entity.CouponPackage.CouponTicket;
import com.talvatro.tft.mvp.ui.widget.RatioBanner;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class CouponTicketsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Kept apart from PanelWrapper's view types, which run from 1 to 4, so the two sets cannot
     * collide in onCreateViewHolder or onBindViewHolder.
     */
    private static final int VIEW_TYPE_FOOTER = 100000;
    /**
     * One instance of each span is shared by every ticket row. Both are set only on the currency
     * sign at the start of the price text: 11 dip (the true argument) and normal weight.
     */
    private static final Object priceTextSizeSpan = new AbsoluteSizeSpan(11, true);
    private static final Object priceTextTypefaceSpan = new StyleSpan(Typeface.NORMAL);
    /**
     * Final and created with the adapter, so every row count, view type and item lookup goes
     * through this one object, and callers change rows by editing its panel list.
     */
    private final PanelWrapper mPanelWrapper = new PanelWrapper();
    private OnAdvertClickListener mOnAdvertClickListener;
    private OnFoldExpandListener mOnFoldExpandListener;

    /**
     * Private, so the only way to attach fold and expand handling is installFoldExpandFunction.
     */
    private CouponTicketsAdapter setOnFoldExpandListener(OnFoldExpandListener onFoldExpandListener) {
        mOnFoldExpandListener = onFoldExpandListener;
        return this;
    }

    /**
     * The banner is hidden when the list is null or empty. Otherwise it is given the images and
     * auto-plays every 3 seconds. In the empty case, autoplay is stopped and the image list
     * cleared, so a recycled holder doesn't keep scrolling the adverts of the row it showed
     * before.
     */
    private void bindAdvertViewHolder(RidingCouponAdvertViewHolder holder, AdData data) {
        List<AdBanner> banner = data.getBanner();
        RatioBanner mRatioBanner = holder.mRatioBanner;
        mRatioBanner.setVisibility(CollectionUtils.isEmpty(banner) ? View.GONE : View.VISIBLE);
        if (banner != null && banner.size() > 0) {
            mRatioBanner.setImages(banner)
                    .setDelayTime(3 * 1000)
                    .setImageLoader(new GlideAdBannerImageLoader())
                    .setOnBannerListener(pos -> {
                        if (!CollectionUtils.isEmpty(banner)) {
                            if (mOnAdvertClickListener != null) {
                                mOnAdvertClickListener.onAdvertClick(banner.get(pos));
                            }
                        }
                    })
                    .start();
        } else {
            mRatioBanner.stopAutoPlay();
            mRatioBanner.setImages(new ArrayList<>());
        }
    }

    /**
     * With exactly one row, the footer fills the list's height. Otherwise it takes only the height
     * of its content.
     */
    private void bindFooterViewHolder(RidingCouponFooterViewHolder holder) {
        if (getItemCount() == 1) {
            holder.mContainer.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        } else {
            holder.mContainer.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
    }

    /**
     * The click listener is set again on every bind, so it always captures the PanelFooter object
     * being shown now. That object is found by identity (==) while summing panel row counts. A
     * footer is the last row of its panel, so its position is the running total minus one. For
     * example, with panels of 5 and 4 rows, the second panel's footer is at 9 - 1 = 8.
     */
    private void bindPanelFooterViewHolder(RidingCouponPanelFooterViewHolder holder, int position, PanelFooter data) {
        holder.btnSwitch.setOnClickListener(v -> {
            // Rows above may have been inserted or removed since this footer was bound, so its
            // current position is found from its panel. The holder's own adapter position would
            // count the rows the IRecyclerView puts before the items.
            int adapterPosition = RecyclerView.NO_POSITION;
            int rowCount = 0;
            for (PanelData panelData : getPanelWrapper().getData()) {
                rowCount += panelData.getItemCount();
                if (panelData.getPanelFooter() == data) {
                    adapterPosition = rowCount - 1;
                }
            }
            // No rows are changed and no listener is called until installFoldExpandFunction has
            // run, or when the footer no longer belongs to any panel.
            if (mOnFoldExpandListener != null && adapterPosition != RecyclerView.NO_POSITION) {
                PanelQueryResult result = getPanelWrapper().getItem(adapterPosition);
                if (result.getPanelData().getPanelFooter().isExpanded()) {
                    mOnFoldExpandListener.toFold(this, result, adapterPosition);
                } else {
                    mOnFoldExpandListener.toExpand(this, result, adapterPosition);
                }
            }
        });
        // A panel with three or fewer objects gets the plain footer with no switch. An expandable
        // panel shows "fold" while open and "view more" while folded.
        if (data.isCanbeExpand()) {
            if (data.isExpanded()) {
                holder.showToFoldMode();
            } else {
                holder.showFoldedMode();
            }
        } else {
            holder.showNoneType();
        }
    }

    /**
     * Every panel header passed to PanelData must be a CouponPackage, because the header is cast
     * with no type check.
     */
    private void bindPanelHeaderViewHolder(RidingCouponPanelHeaderViewHolder holder, int position, PanelHeader data) {
        CouponPackage couponPackage = (CouponPackage) data.getHeader();
        holder.tvHeader.setText(couponPackage.getCouponPackageName());
    }

    /**
     * The row icon is picked by comparing the ticket's show code with the bus and train constants.
     * Any other code gets the common icon.
     */
    private void bindTicketViewHolder(RidingCouponTicketViewHolder holder, int position, CouponTicket data) {
        Context context = holder.itemView.getContext();
        if (CouponTicket.SHOW_CODE_BUS.equals(data.getApplicationShowCode())) {
            holder.ivImage.setImageResource(R.drawable.icon_bus_tickets);
        } else if (CouponTicket.SHOW_CODE_TRAIN.equals(data.getApplicationShowCode())) {
            holder.ivImage.setImageResource(R.drawable.icon_subway_tickets);
        } else {
            holder.ivImage.setImageResource(R.drawable.icon_common_tickets);
        }
        holder.tvTitle.setText(data.getCouponTempName());
        SpannableStringBuilder ssb = new SpannableStringBuilder();
        // The amount is cast to float before dividing by 100, so 1250 becomes "12.50" and the
        // price reads "￥12.50". Integer division would drop the decimal part. The fixed locale
        // keeps the decimal separator from following the device's language settings.
        ssb.append("￥")
                .append(String.format(Locale.SIMPLIFIED_CHINESE, "%.2f", ((float) data.getDiscountAmount()) / 100));
        // The range 0 to 1 covers only the "￥" sign. SPAN_INCLUSIVE_EXCLUSIVE lets text inserted
        // before the sign pick up the span but not text inserted after it.
        ssb.setSpan(priceTextSizeSpan, 0, 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        ssb.setSpan(priceTextTypefaceSpan, 0, 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        holder.tvPrice.setText(ssb);
        holder.tvValidDate.setText(context.getString(R.string.tickets_exipre_date_format, data.getExpiryDate()));

        // State 3 only shows the state label. State 2 uses the expired background, state 1 the
        // used background, and both dim the icon and price to half opacity. Any other state is
        // drawn at full opacity on white.
        int stateCode = data.getStateCode();

        holder.tvState.setVisibility(stateCode == 3 ? View.VISIBLE : View.GONE);
        holder.tvRule.setText(context.getString(R.string.tickets_rules_format, data.getOperatorNames(), data.getPayTypeDesc()));
        // Every branch sets the background, both alphas and the title color, because holders are
        // recycled. Without the reset, a dimmed expired row could reappear dimmed for a ticket in
        // a normal state.
        if (stateCode == 2) {
            holder.itemView.setBackgroundResource(R.drawable.bg_coupon_item_expired);
            holder.ivImage.setAlpha(0.5f);
            holder.tvPrice.setAlpha(0.5f);
            holder.tvTitle.setTextColor(holder.tvTitle.getContext().getResources().getColor(R.color.text_black_3));
        } else if (stateCode == 1) {
            holder.itemView.setBackgroundResource(R.drawable.bg_coupon_item_used);
            holder.ivImage.setAlpha(0.5f);
            holder.tvPrice.setAlpha(0.5f);
            holder.tvTitle.setTextColor(holder.tvTitle.getContext().getResources().getColor(R.color.text_black_3));
        } else {
            holder.itemView.setBackgroundColor(Color.WHITE);
            holder.ivImage.setAlpha(1f);
            holder.tvPrice.setAlpha(1f);
            holder.tvTitle.setTextColor(holder.tvTitle.getContext().getResources().getColor(R.color.text_black_1));
        }
    }

    /**
     * Computed again on each call by adding up the row counts of all panels, so a change to a
     * panel's objects or expanded flag shows at once.
     */
    @Override
    public int getItemCount() {
        return mPanelWrapper.getItemCount();
    }

    @Override
    public int getItemViewType(int position) {
        return mPanelWrapper.getItemViewType(position);
    }

    public OnAdvertClickListener getOnAdvertClickListener() {
        return mOnAdvertClickListener;
    }

    /**
     * Returns the live wrapper. Callers that change its panel list must then call one of the
     * adapter's notify methods.
     */
    public PanelWrapper getPanelWrapper() {
        return mPanelWrapper;
    }

    /**
     * Returns this so the call can be chained with setOnAdvertClickListener.
     */
    public CouponTicketsAdapter installFoldExpandFunction(OnExpandRequestProvider onExpandRequestProvider) {
        setOnFoldExpandListener(new OnFoldExpandListener() {
            @Override
            public void toExpand(CouponTicketsAdapter adapter, PanelQueryResult result, int position) {
                PanelFooter panelFooter = result.getPanelData().getPanelFooter();
                // The objects are already all held, so expanding only sets the flag. The row count
                // is read before and after: with 5 objects it goes from 5 to 7 rows. The footer
                // row is redrawn, and 2 insertions are reported starting at rangeEnd, the position
                // just past the panel's rows before the change.
                if (result.getPanelData().getPanelFooter().isLoadedAll()) {
                    int oldCount = result.getPanelData().getItemCount();
                    result.getPanelData().getPanelFooter().setExpanded(true);
                    int newCount = result.getPanelData().getItemCount();
                    adapter.notifyItemChanged(position);
                    adapter.notifyItemRangeInserted(result.getRangeEnd(), newCount - oldCount);
                } else {
                    // The objects are not fully loaded, so the provider is asked for them. The
                    // callback replaces the contents of the panel's existing list in place, marks
                    // the panel expanded and loaded, and redraws everything, because the new row
                    // count is not known in advance. Later expands then take the branch above.
                    // Nothing changes until the callback runs.
                    onExpandRequestProvider.request(result, list -> {
                        result.getPanelData().getObjects().clear();
                        result.getPanelData().getObjects().addAll(list);
                        panelFooter.setExpanded(true);
                        panelFooter.setLoadedAll(true);
                        adapter.notifyDataSetChanged();
                    });
                }
            }

            @Override
            public void toFold(CouponTicketsAdapter adapter, PanelQueryResult result, int position) {
                // Same ordering as expand: count, flip the flag, count again. With 5 objects the
                // panel shrinks from 7 to 5 rows, and the 2 rows from rangeStart + 4 are removed.
                int oldCount = result.getPanelData().getItemCount();
                result.getPanelData().getPanelFooter().setExpanded(false);
                int newCount = result.getPanelData().getItemCount();
                adapter.notifyItemChanged(position);
                adapter.notifyItemRangeRemoved(result.getRangeStart() + newCount - 1, oldCount - newCount);
            }
        });
        return this;
    }

    /**
     * Each row is looked up again through the wrapper and cast to the type its view type implies.
     * Ticket rows therefore rely on every non-advert object in a panel being a CouponTicket.
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        final int itemViewType = getItemViewType(position);
        if (itemViewType == PanelWrapper.VIEW_TYPE_ADVERT) {
            bindAdvertViewHolder((RidingCouponAdvertViewHolder) holder, (AdData) mPanelWrapper.getItem(position).getData());
        } else if (itemViewType == PanelWrapper.VIEW_TYPE_TICKET) {
            bindTicketViewHolder((RidingCouponTicketViewHolder) holder, position, (CouponTicket) mPanelWrapper.getItem(position).getData());
        } else if (itemViewType == PanelWrapper.VIEW_TYPE_PANEL_HEADER) {
            bindPanelHeaderViewHolder((RidingCouponPanelHeaderViewHolder) holder, position, (PanelHeader) mPanelWrapper.getItem(position).getData());
        } else if (itemViewType == PanelWrapper.VIEW_TYPE_PANEL_FOOTER) {
            bindPanelFooterViewHolder((RidingCouponPanelFooterViewHolder) holder, position, (PanelFooter) mPanelWrapper.getItem(position).getData());
        } else if (itemViewType == VIEW_TYPE_FOOTER) {
            bindFooterViewHolder((RidingCouponFooterViewHolder) holder);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == PanelWrapper.VIEW_TYPE_PANEL_HEADER) {
            return RidingCouponPanelHeaderViewHolder.newInstance(parent);
        } else if (viewType == PanelWrapper.VIEW_TYPE_PANEL_FOOTER) {
            return RidingCouponPanelFooterViewHolder.newInstance(parent);
        } else if (viewType == PanelWrapper.VIEW_TYPE_ADVERT) {
            return RidingCouponAdvertViewHolder.newInstance(parent);
        } else if (viewType == PanelWrapper.VIEW_TYPE_TICKET) {
            return RidingCouponTicketViewHolder.newInstance(parent);
        } else if (viewType == VIEW_TYPE_FOOTER) {
            return RidingCouponFooterViewHolder.newInstance(parent);
        }
        return null;
    }

    /**
     * Returns this for chaining. A null listener makes banner clicks do nothing.
     */
    public CouponTicketsAdapter setOnAdvertClickListener(OnAdvertClickListener onAdvertClickListener) {
        this.mOnAdvertClickListener = onAdvertClickListener;
        return this;
    }

    public interface OnAdvertClickListener {
        public void onAdvertClick(AdBanner data);
    }

    /**
     * Both buttons get their listeners once, in the constructor, because navigating to the history
     * route or to the rules web page does not depend on the bound row.
     */
    public static class RidingCouponFooterViewHolder extends RecyclerView.ViewHolder {
        public View btnViewHistory;
        public View btnViewRules;
        public FrameLayout mContainer;

        private RidingCouponFooterViewHolder(@NonNull View itemView) {
            super(itemView);
            btnViewHistory = itemView.findViewById(R.id.btn_view_history);
            btnViewRules = itemView.findViewById(R.id.btn_view_rules);
            mContainer = itemView.findViewById(R.id.ll_footer);
            btnViewHistory.setOnClickListener(v -> {
                ARouter.getInstance()
                        .build("/Tft/RidingTicketsHistory")
                        .navigation();
            });

            // The web route takes its page address from the "web_view_url" string extra.
            btnViewRules.setOnClickListener(v -> {
                ARouter.getInstance()
                        .build("/Tft/Web")
                        .withString("web_view_url", "https://app.example/apkp_new/viewModel/faqPage?faqId=usecouponsstrategy")
                        .navigation();
            });
        }

        public static RidingCouponFooterViewHolder newInstance(ViewGroup parent) {
            return new RidingCouponFooterViewHolder(
                    LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_riding_coupon_footer, parent, false));
        }
    }

    /**
     * Holds only the banner widget, which bindAdvertViewHolder fills or clears for each advert
     * row.
     */
    public static class RidingCouponAdvertViewHolder extends RecyclerView.ViewHolder {
        public RatioBanner mRatioBanner;

        private RidingCouponAdvertViewHolder(@NonNull View itemView) {
            super(itemView);
            mRatioBanner = itemView.findViewById(R.id.ratio_banner);
        }

        public static RidingCouponAdvertViewHolder newInstance(ViewGroup parent) {
            return new RidingCouponAdvertViewHolder(
                    LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_riding_coupon_adverts, parent, false));
        }
    }

    /**
     * Holds the ticket row's views. The rules area toggles itself when clicked.
     */
    public static class RidingCouponTicketViewHolder extends RecyclerView.ViewHolder {
        public ImageView ivImage;
        public TextView tvTitle;
        public TextView tvValidDate;
        public TextView tvPrice;
        public TextView tvState;
        public TextView btnViewRules;
        public TextView tvRule;
        private ViewGroup llRules;

        private RidingCouponTicketViewHolder(@NonNull View itemView) {
            super(itemView);
            ivImage = itemView.findViewById(R.id.iv_image);
            tvTitle = itemView.findViewById(R.id.tv_title);
            tvValidDate = itemView.findViewById(R.id.tv_validate_date);
            tvPrice = itemView.findViewById(R.id.tv_price);
            tvState = itemView.findViewById(R.id.tv_state);
            btnViewRules = itemView.findViewById(R.id.btn_view_rules);
            tvRule = itemView.findViewById(R.id.tv_rules);
            llRules = itemView.findViewById(R.id.ll_rules);
            // Clicking flips the rule text between shown and gone and turns the arrow to match.
            // This state lives only in the views and is not part of the bound ticket data.
            llRules.setOnClickListener(v -> {
                if (tvRule.getVisibility() == View.VISIBLE) {
                    tvRule.setVisibility(View.GONE);
                    btnViewRules.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.icon_mini_arrow_down, 0);
                } else {
                    tvRule.setVisibility(View.VISIBLE);
                    btnViewRules.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.icon_mini_arrow_up, 0);
                }
            });
        }

        public static RidingCouponTicketViewHolder newInstance(ViewGroup parent) {
            return new RidingCouponTicketViewHolder(
                    LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_riding_coupon_ticket, parent, false));
        }
    }

    /**
     * Has two alternative layouts: the operate view with the switch label and icon, and the none
     * view for panels that cannot expand. Exactly one of them is visible after any of the show
     * methods.
     */
    public static class RidingCouponPanelFooterViewHolder extends RecyclerView.ViewHolder {
        private TextView tvSwitchName;
        private ImageView ivSwitch;
        private View vTypeOperate;
        private View vTypeNone;
        private View btnSwitch;

        private RidingCouponPanelFooterViewHolder(@NonNull View itemView) {
            super(itemView);
            tvSwitchName = itemView.findViewById(R.id.tv_switch_name);
            ivSwitch = itemView.findViewById(R.id.iv_switch);
            vTypeOperate = itemView.findViewById(R.id.v_footer_type_operate);
            vTypeNone = itemView.findViewById(R.id.v_footer_type_none);
            btnSwitch = itemView.findViewById(R.id.btn_switch);
        }

        public static RidingCouponPanelFooterViewHolder newInstance(ViewGroup parent) {
            return new RidingCouponPanelFooterViewHolder(
                    LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_riding_coupon_panel_footer, parent, false));
        }

        /**
         * Shows the operate layout with the "view more" label and the expand icon, used while the
         * panel is folded.
         */
        public void showFoldedMode() {
            showOperateType();
            tvSwitchName.setText(R.string.tickets_btn_view_more);
            ivSwitch.setImageResource(R.drawable.icon_expand);
        }

        public void showNoneType() {
            vTypeOperate.setVisibility(View.GONE);
            vTypeNone.setVisibility(View.VISIBLE);
        }

        public void showOperateType() {
            vTypeOperate.setVisibility(View.VISIBLE);
            vTypeNone.setVisibility(View.GONE);
        }

        /**
         * Shows the operate layout with the "fold" label and the fold icon, used while the panel
         * is expanded.
         */
        public void showToFoldMode() {
            showOperateType();
            tvSwitchName.setText(R.string.tickets_btn_fold);
            ivSwitch.setImageResource(R.drawable.icon_fold);
        }

    }

    public static class RidingCouponPanelHeaderViewHolder extends RecyclerView.ViewHolder {
        public TextView tvHeader;

        private RidingCouponPanelHeaderViewHolder(@NonNull View itemView) {
            super(itemView);
            tvHeader = itemView.findViewById(R.id.tv_title);
        }

        public static RidingCouponPanelHeaderViewHolder newInstance(ViewGroup parent) {
            return new RidingCouponPanelHeaderViewHolder(
                    LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_riding_coupon_panel_header, parent, false));
        }
    }

    /**
     * Gives a panel's rows: the header, then the visible objects, then the footer. While folded,
     * only the first ITEM_COUNT_ON_PANEL_FOLD objects are visible.
     */
    public static class PanelData {
        private static final int ITEM_COUNT_ON_PANEL_FOLD = 3;
        private List<Object> mObjects;
        private PanelFooter mPanelFooter;
        private PanelHeader mPanelHeader;

        /**
         * The list is stored as given, so later changes to it change this panel's rows. The footer
         * can expand only when there are more objects than the fold limit. With exactly 3 objects,
         * it cannot.
         */
        public PanelData(Object panelHeader, List<Object> objects) {
            mObjects = objects;
            mPanelHeader = new PanelHeader().setHeader(panelHeader);
            mPanelFooter = new PanelFooter(mObjects.size() > ITEM_COUNT_ON_PANEL_FOLD);
        }

        /**
         * Takes a position local to the panel. With 5 objects folded there are 5 rows: 0 is the
         * header, 1 to 3 are objects 0 to 2, and 4 is the footer. Positions below 0 or past the
         * last row throw.
         */
        public Object getItem(int position) {
            int miniSize = 0;
            int maxSize = getItemCount() - 1;
            if (position < miniSize || position > maxSize) {
                throw new ArrayIndexOutOfBoundsException();
            } else if (position == miniSize) {
                return mPanelHeader;
            } else if (position == maxSize) {
                return mPanelFooter;
            } else {
                return mObjects.get(position - 1);
            }
        }

        /**
         * Example: 2 objects give 4 rows whether folded or not. 5 objects give 5 rows folded and 7
         * expanded. An empty list still gives 2 rows, a header right above a footer.
         */
        public int getItemCount() {
            int itemCount = 0;
            itemCount = mPanelFooter.isExpanded() ? mObjects.size() : Math.min(ITEM_COUNT_ON_PANEL_FOLD, mObjects.size());
            return itemCount + 2;
        }

        public List<Object> getObjects() {
            return mObjects;
        }

        public PanelFooter getPanelFooter() {
            return mPanelFooter;
        }

        public PanelHeader getPanelHeader() {
            return mPanelHeader;
        }
    }

    /**
     * canbeExpand is fixed by PanelData's constructor unless it is set again. A new footer starts
     * folded and not fully loaded, so its first expand goes through the request provider.
     */
    public static class PanelFooter {
        private boolean canbeExpand;
        private boolean isExpanded = false;
        private boolean isLoadedAll = false;

        public PanelFooter(boolean canbeExpand) {
            this.canbeExpand = canbeExpand;
        }

        public boolean isCanbeExpand() {
            return canbeExpand;
        }

        public boolean isExpanded() {
            return isExpanded;
        }

        public boolean isLoadedAll() {
            return isLoadedAll;
        }

        public PanelFooter setCanbeExpand(boolean canbeExpand) {
            this.canbeExpand = canbeExpand;
            return this;
        }

        public PanelFooter setExpanded(boolean expanded) {
            isExpanded = expanded;
            return this;
        }

        public PanelFooter setLoadedAll(boolean loadedAll) {
            isLoadedAll = loadedAll;
            return this;
        }
    }

    /**
     * Wraps the panel's header object unchanged. The adapter expects it to be a CouponPackage.
     */
    public static class PanelHeader {
        private Object header;

        public Object getHeader() {
            return header;
        }

        public PanelHeader setHeader(Object header) {
            this.header = header;
            return this;
        }
    }

    /**
     * Describes one lookup: the row's item, its panel, the panel's index in the wrapper and the
     * panel's rows from rangeStart (inclusive) to rangeEnd (exclusive). These values are taken at
     * lookup time, so rangeEnd goes out of date once the panel's row count changes, while
     * rangeStart does not.
     */
    public static class PanelQueryResult {
        private Object data;
        private int panelPosition;
        private PanelData mPanelData;
        private int rangeEnd;
        private int rangeStart;

        public PanelQueryResult(PanelData panelData, Object data, int rangeStart, int rangeEnd, int panelPosition) {
            mPanelData = panelData;
            this.data = data;
            this.rangeStart = rangeStart;
            this.rangeEnd = rangeEnd;
            this.panelPosition = panelPosition;
        }

        public Object getData() {
            return data;
        }

        public PanelData getPanelData() {
            return mPanelData;
        }

        public int getPanelPosition() {
            return panelPosition;
        }

        public int getRangeEnd() {
            return rangeEnd;
        }

        public int getRangeStart() {
            return rangeStart;
        }

        public PanelQueryResult setData(Object data) {
            this.data = data;
            return this;
        }

        public PanelQueryResult setPanelData(PanelData panelData) {
            mPanelData = panelData;
            return this;
        }

        public PanelQueryResult setPanelPosition(int panelPosition) {
            this.panelPosition = panelPosition;
            return this;
        }

        public PanelQueryResult setRangeEnd(int rangeEnd) {
            this.rangeEnd = rangeEnd;
            return this;
        }

        public PanelQueryResult setRangeStart(int rangeStart) {
            this.rangeStart = rangeStart;
            return this;
        }
    }

    /**
     * View types 1 to 4 are decided only by the class of each row's item.
     */
    public static class PanelWrapper {
        public final static int VIEW_TYPE_ADVERT = 4;
        public final static int VIEW_TYPE_PANEL_FOOTER = 2;
        public final static int VIEW_TYPE_PANEL_HEADER = 1;
        public final static int VIEW_TYPE_TICKET = 3;
        /**
         * Panels in display order. The row positions of a panel start where the previous panel's
         * rows end.
         */
        private List<PanelData> mData;

        public PanelWrapper() {
            mData = new ArrayList<>();
        }

        public List<PanelData> getData() {
            return mData;
        }

        /**
         * Walks the panels in order, adding up row counts until the position falls inside one. For
         * panels of 5 and 4 rows, position 6 falls in the second panel (start 5, end 9) at local
         * position 1, which is its first object. Each call builds a new result, and a position
         * past the last row throws.
         */
        public PanelQueryResult getItem(int position) {
            int start = 0;
            int end = 0;
            for (int i = 0; i < mData.size(); i++) {
                PanelData panelData = mData.get(i);
                end = start + panelData.getItemCount();
                if (position >= start && position < end) {
                    return new PanelQueryResult(panelData, mData.get(i).getItem(position - start), start, end, i);
                }
                start = end;
            }
            throw new ArrayIndexOutOfBoundsException("array index out of bounds:" + position);
        }

        /**
         * An empty panel list gives zero rows. Each panel adds at least 2.
         */
        public int getItemCount() {
            int count = 0;
            for (PanelData panelData : mData) {
                count += panelData.getItemCount();
            }
            return count;
        }

        /**
         * A header or footer gets its own type and AdData gets the advert type. Any other object
         * falls through to the ticket type.
         */
        public int getItemViewType(int position) {
            Object obj = getItem(position).getData();
            if (obj instanceof PanelHeader) {
                return VIEW_TYPE_PANEL_HEADER;
            }
            if (obj instanceof PanelFooter) {
                return VIEW_TYPE_PANEL_FOOTER;
            }
            if (obj instanceof AdData) {
                return VIEW_TYPE_ADVERT;
            }
            return VIEW_TYPE_TICKET;
        }
    }

    /**
     * Receives the panel's complete object list. It replaces the panel's current contents, not
     * adds to them.
     */
    public interface OnExpandRequestCallback {
        public void onRequestSuccess(List<Object> data);
    }

    /**
     * Called when a panel that is not fully loaded is expanded. The callback updates the adapter,
     * so it has to run on the main thread, as RecyclerView requires for adapter notifications.
     */
    public interface OnExpandRequestProvider {
        public void request(PanelQueryResult queryResult, OnExpandRequestCallback callback);
    }
}
