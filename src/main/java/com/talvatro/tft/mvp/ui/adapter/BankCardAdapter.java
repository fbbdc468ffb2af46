/*
 * Displays the user's bank cards as coloured cards showing the bank logo, background logo, bank
 * name, card type and card number text. The adapter owns the list and offers add, append, replace,
 * clear and remove operations, each of which notifies the RecyclerView. Binding derives the card
 * colour from the card's colour string. Each row's click is attached once when the holder is
 * created; it looks up the card at the holder's current position and passes it to the registered
 * listener.
 */
package com.talvatro.tft.mvp.ui.adapter;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.aspsine.irecyclerview.IViewHolder;
import com.talvatro.tft.R;
import com.talvatro.tft.app.utils.GlideImageLoader;
import com.talvatro.tft.mvp.model.entity.BankCardInfo;

import java.util.ArrayList;
import java.util.List;

public class BankCardAdapter extends RecyclerView.Adapter<IViewHolder> {

    private List<BankCardInfo> mList;
    private OnItemClickListener<BankCardInfo> onItemClickListener;

    public BankCardAdapter() {
        mList = new ArrayList<>();
    }

    /**
     * 添加项, list 最前面
     */
    public void addItem(BankCardInfo bankCardInfo, int position) {
        // The card always goes to index 0; the position argument only sets where the change
        // notification starts.
        mList.add(0, bankCardInfo);
        notifyItemInserted(0);
        notifyItemRangeChanged(position, mList.size());
    }

    /**
     * Sends a range insertion only when rows existed and new ones arrived; an empty list or empty
     * input triggers a full refresh instead.
     */
    public void append(List<BankCardInfo> list) {
        final int oldSize = mList.size();
        final int appendSize = list.size();
        mList.addAll(list);
        if (oldSize > 0 && appendSize > 0) {
            notifyItemRangeInserted(oldSize, appendSize);
        } else {
            notifyDataSetChanged();
        }
    }

    public void clear() {
        mList.clear();
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    /**
     * Removes the card and then refreshes, so the cards after it are rebound at their shifted
     * positions.
     */
    public void removeItem(int position) {
        mList.remove(position);
        notifyDataSetChanged();
        notifyItemRangeChanged(position, mList.size());
    }

    /**
     * Clearing first means append always sees an old size of 0 and refreshes everything.
     */
    public void setList(List<BankCardInfo> list) {
        mList.clear();
        append(list);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public void onBindViewHolder(IViewHolder holder, int position) {
        ViewHolder mHolder = (ViewHolder) holder;
        BankCardInfo bankCardInfo = mList.get(position);

        // An empty colour string, or one that Color.parseColor rejects, falls back to the blue_500
        // resource colour.
        if (!TextUtils.isEmpty(bankCardInfo.getBank_bgd_color())) {
            try {
                mHolder.cardViewBankCard.setCardBackgroundColor(Color.parseColor(bankCardInfo.getBank_bgd_color()));
            } catch (IllegalArgumentException e) {
                mHolder.cardViewBankCard.setCardBackgroundColor(
                        ContextCompat.getColor(mHolder.cardViewBankCard.getContext(), R.color.blue_500));
            }
        } else {
            mHolder.cardViewBankCard.setCardBackgroundColor(
                    ContextCompat.getColor(mHolder.cardViewBankCard.getContext(), R.color.blue_500));
        }
        // Both images load without a placeholder; the background logo borrows the bank logo view's
        // context, which belongs to the same row.
        GlideImageLoader.loadImageNoPlaceHolder(mHolder.ivBankLogo.getContext(), bankCardInfo.getBank_logo(), mHolder.ivBankLogo);
        GlideImageLoader.loadImageNoPlaceHolder(mHolder.ivBankLogo.getContext(), bankCardInfo.getCredit_card_bgdlogo(), mHolder.ivBankCardBgLogo);
        mHolder.tvBankName.setText(bankCardInfo.getCredit_card_bankname());
        mHolder.tvBankCardType.setText(bankCardInfo.getCredit_card_type());
        // The card number text is shown exactly as getCreditCardNo returns it; this adapter
        // applies no masking.
        mHolder.tvCardEnd.setText(bankCardInfo.getCreditCardNo());
    }

    @Override
    public IViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_my_bank_card, parent, false);

        ViewHolder holder = new ViewHolder(view);
        // Attached once per holder, so the position is read at click time instead of being
        // captured at bind, and stays correct after inserts and removals. A negative position,
        // given when the holder has no adapter position, ends the click without notifying.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int position = holder.getIAdapterPosition();
                if (position < 0) {
                    return;
                }
                BankCardInfo bankCardInfo = mList.get(position);
                onItemClickListener.onItemClick(position, bankCardInfo, v);
            }
        });
        return holder;
    }


    public static class ViewHolder extends IViewHolder {

        public CardView cardViewBankCard;
        public TextView tvBankName;
        public TextView tvBankCardType;
        public TextView tvCardEnd;
        public ImageView ivBankLogo;
        public ImageView ivBankCardBgLogo;

        public ViewHolder(View view) {
            super(view);
            cardViewBankCard = (CardView) view.findViewById(R.id.cv_bank_card);
            tvBankName = (TextView) view.findViewById(R.id.tv_bank_name);
            tvBankCardType = (TextView) view.findViewById(R.id.tv_bank_type);
            tvCardEnd = (TextView) view.findViewById(R.id.tv_card_end);
            ivBankLogo = (ImageView) view.findViewById(R.id.iv_bank_logo);
            ivBankCardBgLogo = (ImageView) view.findViewById(R.id.iv_bank_bg_logo);
        }
    }
}
