/*
 * Creates the RecyclerView view holder for a dynamic home item from its view type, which is a
 * DisplaySupportable display id. Each listed id inflates its own item layout with the fragment's
 * context under the given parent, then wraps the view in the matching holder class. Only the
 * banner holder also receives the fragment itself.
 */
package com.talvatro.tft.mvp.ui.dynamicui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.talvatro.tft.R;
import com.talvatro.tft.mvp.ui.fragment.DynamicHomeFragment;
import com.talvatro.tft.mvp.ui.holder.DynamicAdCardsHolder;
import com.talvatro.tft.mvp.ui.holder.DynamicBannerHolder;
import com.talvatro.tft.mvp.ui.holder.DynamicBroadcastHolder;
import com.talvatro.tft.mvp.ui.holder.DynamicCoreFuncsHolder;
import com.talvatro.tft.mvp.ui.holder.DynamicGridLayoutHolder;
import com.talvatro.tft.mvp.ui.holder.DynamicInfoHolder;
import com.talvatro.tft.mvp.ui.holder.DynamicMallBlockHolder;
import com.talvatro.tft.mvp.ui.holder.DynamicMarketingHolder;
import com.talvatro.tft.mvp.ui.holder.DynamicMarqueeVerticalHolder;
import com.talvatro.tft.mvp.ui.holder.DynamicTftActHolder;
import com.talvatro.tft.mvp.ui.holder.DynamicUnpaidOrderHolder;

public class HomeViewHolderProvider {

    /**
     * Passes attachToRoot as false because RecyclerView attaches item views itself. Passing the
     * parent still lets the layout params of the XML root be resolved against it.
     */
    @NonNull
    private static View getItemView(Context context, ViewGroup parent, @LayoutRes int resource) {
        return LayoutInflater.from(context).inflate(resource, parent, false);
    }

    @NonNull
    public static RecyclerView.ViewHolder getViewHolder(DynamicHomeFragment dynamicHomeFragment,
                                                        ViewGroup parent,
                                                        int viewType) {
        // Cases compile only because each DISPLAY_ID is a compile-time int constant. Each id from
        // DisplaySupportable.SUPPORT_DISPLAY_ID_SET has exactly one branch here, and the layout
        // and holder in a branch must stay paired.
        switch (viewType) {
            case DisplaySupportable.Info.DISPLAY_ID:
                return new DynamicInfoHolder(
                        getItemView(dynamicHomeFragment.getContext(),
                                parent, R.layout.item_layout_dynamic_info));
            case DisplaySupportable.CoreFuncs.DISPLAY_ID:
                return new DynamicCoreFuncsHolder(
                        getItemView(dynamicHomeFragment.getContext(),
                                parent, R.layout.item_layout_dynamic_core_funcs));
            case DisplaySupportable.GridLayout.DISPLAY_ID:
                return new DynamicGridLayoutHolder(
                        getItemView(dynamicHomeFragment.getContext(),
                                parent, R.layout.item_layout_dynamic_grid_layout));
            case DisplaySupportable.MarqueeVertical.DISPLAY_ID:
                return new DynamicMarqueeVerticalHolder(
                        getItemView(dynamicHomeFragment.getContext(),
                                parent, R.layout.item_layout_dynamic_marquee_vertical));
            // Unlike every other branch, the banner holder is built with the fragment as well as
            // the inflated view.
            case DisplaySupportable.Banner.DISPLAY_ID:
                return new DynamicBannerHolder(
                        dynamicHomeFragment,
                        getItemView(dynamicHomeFragment.getContext(),
                                parent, R.layout.item_layout_dynamic_banner));
            case DisplaySupportable.MallBlock.DISPLAY_ID:
                return new DynamicMallBlockHolder(
                        getItemView(dynamicHomeFragment.getContext(),
                                parent, R.layout.item_layout_dynamic_mall_block));
            case DisplaySupportable.TftAct.DISPLAY_ID:
                return new DynamicTftActHolder(
                        getItemView(dynamicHomeFragment.getContext(),
                                parent, R.layout.item_layout_dynamic_tft_act));
            case DisplaySupportable.Broadcast.DISPLAY_ID:
                return new DynamicBroadcastHolder(
                        getItemView(dynamicHomeFragment.getContext(),
                                parent, R.layout.item_layout_dynamic_broadcast));
            case DisplaySupportable.Marketing.DISPLAY_ID:
                return new DynamicMarketingHolder(
                        getItemView(dynamicHomeFragment.getContext(),
                                parent, R.layout.item_layout_dynamic_marketing));
            case DisplaySupportable.AdCards.DISPLAY_ID:
                return new DynamicAdCardsHolder(
                        getItemView(dynamicHomeFragment.getContext(),
                                parent, R.layout.item_layout_dynamic_ad_cards));
            case DisplaySupportable.UnpaidOrder.DISPLAY_ID:
                return new DynamicUnpaidOrderHolder(
                        getItemView(dynamicHomeFragment.getContext(),
                                parent, R.layout.item_layout_dynamic_unpaid_order));
            default:
                return null;
        }
    }
}
