/*
 * Shows payment channels in a RecyclerView, with an optional header view and footer view around
 * the channel rows, and lets the user check one visible channel. The constructor keeps every
 * channel in mAllList and only the unfolded ones in mList; showFoldableItems later swaps in the
 * full list and drops the footer. getItemCount, getItemViewType and onBindViewHolder all shift
 * positions by the header count. addHeadView and addFootView do not notify, so they take effect at
 * the next refresh. A click checks the chosen channel, unchecks the rest of mList, rebinds
 * everything and reports the row's index within mList to the listener.
 */
package com.talvatro.tft.mvp.ui.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.talvatro.tft.R;
import com.talvatro.tft.app.utils.GlideImageLoader;
import com.talvatro.tft.app.utils.StringUtil;
import com.talvatro.tft.mvp.model.entity.PaymentChannel;

import java.util.ArrayList;
import java.util.List;

public class PaymentChannelAdapter extends RecyclerView.Adapter<PaymentChannelAdapter.PaymentChannelAdapterViewHolder> {

    public static final int HEAD = 1;
    public static final int NORMAL = 2;
    public static final int FOOT = 3;

    /**
     * The header and footer are single views; every holder created for them wraps this same
     * instance.
     */
    private View headView;
    private View footView;
    /**
     * Rows currently shown, in order; index 0 is the first row after the header. showFoldableItems
     * replaces it with a new list.
     */
    public List<PaymentChannel> mList;
    /**
     * Every channel passed in, folded ones included; it holds the same PaymentChannel objects as
     * mList, so a checked flag set through one list is seen through the other.
     */
    public List<PaymentChannel> mAllList;
    /**
     * Set only by the constructor: true when at least one channel was folded and so left out of
     * mList.
     */
    private boolean hasFoldableItem = false;
    private OnItemCLickListener mOnItemClickListener;
    public PaymentChannelAdapter(List<PaymentChannel> list) {
        mAllList = list;
        mList = new ArrayList<>();

        // Keeps the incoming order for unfolded channels; an empty list gives an empty mList and
        // hasFoldableItem false.
        for (PaymentChannel item : mAllList) {
            if (item.isFold()) {
                hasFoldableItem = true;
            } else {
                mList.add(item);
            }
        }
    }

    /**
     * Passing null removes the footer, which showFoldableItems relies on.
     */
    public void addFootView(View foot) {
        footView = foot;
    }

    public void addHeadView(View head) {
        headView = head;
    }

    /**
     * Both counts are 0 or 1 and feed the position arithmetic in getItemCount and getItemViewType.
     */
    public int getFootViewCount(){
        return footView == null ? 0 : 1;
    }

    public int getHeadViewCount(){
        return headView == null ? 0 : 1;
    }

    @Override
    public int getItemCount() {
        return mList.size() + getHeadViewCount() + getFootViewCount();
    }

    /**
     * Example with a header, three rows and a footer: the count is 5, position 0 is HEAD, 1 to 3
     * are NORMAL, and 4 is FOOT because 4 >= 3 + 1. FOOT only occurs when a footer exists, since
     * getItemCount adds that slot only then.
     */
    @Override
    public int getItemViewType(int position){
        if (position < getHeadViewCount()) {
            return HEAD;
        } else if (position >= mList.size() + getHeadViewCount()){
            return FOOT;
        } else {
            return NORMAL;
        }
    }

    public boolean hasFoldableItem() {
        return hasFoldableItem;
    }

    public interface OnItemCLickListener {
        void onItemClick(View view, int position, PaymentChannel data);
    }

    public void setOnItemClickListener(OnItemCLickListener listener) {
        this.mOnItemClickListener = listener;
    }

    /**
     * Drops the footer and shows every channel, folded ones included, in their original order;
     * mList becomes a new list, so later changes to it leave mAllList's list alone.
     */
    public void showFoldableItems() {
        addFootView(null);
        mList = new ArrayList<>(mAllList);

        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull PaymentChannelAdapterViewHolder holder, int position) {
        // Header and footer holders have no child views looked up, so nothing is bound for them.
        if(getItemViewType(position)==HEAD){
            return;
        }
        if(getItemViewType(position)==FOOT){
            return;
        }
        // Index into mList after skipping the header; the click listener below captures it.
        final int finalPosition = position - getHeadViewCount();
        PaymentChannel data = mList.get(finalPosition);
        // A channel with a fast pay type uses its own resource id. Otherwise the icon is picked by
        // payment type, type 4 loads the bank logo, and other types clear the image.
        if (!StringUtil.isEmpty(data.getFastPayType())) {
            holder.ivChannel.setImageResource(data.getResId());
        } else {
            switch (data.getPaymentType()) {
                case 5:
                    holder.ivChannel.setImageResource(R.drawable.icon_qp_icbc_dcep_wallet);
                    break;
                case 1:
                    holder.ivChannel.setImageResource(R.drawable.icon_ali_pay);
                    break;
                case 2:
                    holder.ivChannel.setImageResource(R.drawable.icon_wechart_pay);
                    break;
                case 3:
                    holder.ivChannel.setImageResource(R.drawable.icon_tff_pay);
                    break;
                case 24:
                    holder.ivChannel.setImageResource(R.drawable.icon_dcep_pay);
                    break;
                case 0:
                    holder.ivChannel.setImageResource(R.drawable.icon_unicon_pay);
                    break;
                case 19:
                    holder.ivChannel.setImageResource(R.drawable.icon_cmb_pay);
                    break;
                case 4: // icon is loaded from the bank logo url
                    GlideImageLoader.loadImage(holder.ivChannel.getContext(), data.getBank_logo(), holder.ivChannel);
                    break;
                default:
                    holder.ivChannel.setImageDrawable(null);
                    break;
            }
        }

        // An empty or null tag hides the label; setting GONE also resets a label left visible by a
        // recycled holder.
        if (TextUtils.isEmpty(data.getTag())) {
            holder.tvPriceRadomReduceLabel.setVisibility(View.GONE);
        } else {
            holder.tvPriceRadomReduceLabel.setVisibility(View.VISIBLE);
            holder.tvPriceRadomReduceLabel.setText(data.getTag());
        }
        holder.tvName.setText(data.getChannelName());

        // Both branches set an image so a recycled holder never keeps the previous row's check
        // mark.
        if (data.isCheckedStatus()) {
            holder.rbIsSelected.setImageResource(R.drawable.icon_check);
        } else {
            holder.rbIsSelected.setImageResource(R.drawable.icon_no_check);
        }

        // Without a listener no click handler is installed, so rows cannot be selected by tapping.
        if (mOnItemClickListener != null){
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Single choice: only the clicked row in mList ends up checked; folded
                    // channels absent from mList keep whatever flag they had.
                    for (int i = 0; i < mList.size(); i++) {
                        if (i == finalPosition) {
                            mList.get(i).setCheckedStatus(true);
                        } else {
                            mList.get(i).setCheckedStatus(false);
                        }
                    }
                    // The listener runs after the flags are updated, so it sees the new checked
                    // states on the data objects.
                    notifyDataSetChanged();
                    mOnItemClickListener.onItemClick(view, finalPosition, data);
                }
            });
        }
    }

    @NonNull
    @Override
    public PaymentChannelAdapterViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // HEAD and FOOT reuse the stored view; each occupies one slot, so one holder of each is
        // enough.
        if(viewType == HEAD){
            return new PaymentChannelAdapterViewHolder(headView);
        }
        if(viewType == FOOT){
            return new PaymentChannelAdapterViewHolder(footView);
        }

        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_payment_channel, parent, false);
        return new PaymentChannelAdapterViewHolder(v);
    }

    public class PaymentChannelAdapterViewHolder extends RecyclerView.ViewHolder{
        public ImageView ivChannel;
        public ImageView rbIsSelected;
        public TextView tvName;
        public TextView tvComingSoon;
        public TextView tvPriceRadomReduceLabel;
        public PaymentChannelAdapterViewHolder(View v){
            super(v);
            // Header and footer views lack the row's child ids, so these fields stay null;
            // onBindViewHolder returns before touching them.
            if(v == headView) return;
            if(v == footView) return;

            rbIsSelected = v.findViewById(R.id.rb_selected);
            tvName = v.findViewById(R.id.tv_payment_channel_name);
            tvComingSoon = v.findViewById(R.id.tv_coming_soon);
            ivChannel = v.findViewById(R.id.iv_payment_channel);
            tvPriceRadomReduceLabel = v.findViewById(R.id.tv_price_random_reduce);
        }
    }

}
