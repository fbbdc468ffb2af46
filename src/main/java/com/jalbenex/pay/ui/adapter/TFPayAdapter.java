/*
 * Lists a payer's bank cards in a RecyclerView, with an extra "add card" row. The constructor
 * reorders the caller's list in place: usable cards first, then a synthetic entry named with the
 * add_card string, then unusable cards. Binding finds that entry by its label. Tapping it calls
 * the activity's onBackPressed and opens the web page at the given URL. Tapping a usable card also
 * calls onBackPressed, then sends a local broadcast carrying the card and its position.
 */
package com.jalbenex.pay.ui.adapter;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.jalbenex.pay.R;
import com.jalbenex.pay.base.TFBaseActivity;
import com.jalbenex.pay.presenter.entity.TFBankCardInfoBean;
import com.jalbenex.pay.utils.TFCardStringUtil;
import com.jalbenex.pay.widget.web.WebActivity;

import java.util.ArrayList;

public class TFPayAdapter extends RecyclerView.Adapter<TFPayAdapter.CardViewHolder> {

    private TFBaseActivity activity;
    private ArrayList<TFBankCardInfoBean> cards;
    /**
     * A position in the reordered list, not in the caller's original order; the row at this
     * position shows the selected checkbox.
     */
    private int selectedIndex;

    /**
     * Loaded from R.string.add_card in the constructor; it is also the marker that
     * onBindViewHolder uses to find the add-card row.
     */
    private String addCardLabel = "";
    private String webUrl = "";

    public TFPayAdapter(TFBaseActivity parent, ArrayList<TFBankCardInfoBean> cards, int selectedIndex, String url) {
        activity = parent;
        this.cards = cards;
        this.selectedIndex = selectedIndex;
        webUrl = url;

        // usable cards first, then the "add card" entry, then unusable cards
        ArrayList<TFBankCardInfoBean> enableCards = new ArrayList<>();
        ArrayList<TFBankCardInfoBean> disableCards = new ArrayList<>();
        // Only useable 0 and 1 are kept; a card with any other value is dropped. Example: [A(1),
        // B(0), C(2), D(0)] becomes [B, D, add card, A].
        for (int i = 0; i < this.cards.size(); i++) {
            if (this.cards.get(i).getUseable() == 0) {
                enableCards.add(this.cards.get(i));
            } else if (this.cards.get(i).getUseable() == 1) {
                disableCards.add(this.cards.get(i));
            }
        }
        // Clears and refills the list object the caller passed, so the caller also sees the new
        // order and the added entry.
        this.cards.clear();
        this.cards.addAll(enableCards);

        TFBankCardInfoBean card = new TFBankCardInfoBean();
        addCardLabel = parent.getString(R.string.add_card);
        card.setBank_name(addCardLabel);
        card.setBank_name(addCardLabel);
        card.setUseable(-1);
        this.cards.add(card);

        this.cards.addAll(disableCards);
    }

    @Override
    public int getItemCount() {
        return cards.size();
    }

    @NonNull
    @Override
    public CardViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.tf_other_cards_item, parent, false);
        return new CardViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull CardViewHolder viewHolder, int position) {

        // Rows are matched by bank name, so any card whose bank name equals the add-card label is
        // drawn as the add-card row.
        TFBankCardInfoBean card = cards.get(viewHolder.getAdapterPosition());

        if (addCardLabel.equals(card.getBank_name())) {
            // Every view is reset because holders are recycled. A holder that last showed a
            // disabled card must not keep its look, and Glide.clear cancels a pending logo load so
            // it cannot replace the static icon.
            viewHolder.notSupportView.setVisibility(View.GONE);
            viewHolder.itemView.setAlpha(1f);
            viewHolder.titleView.setText(addCardLabel);
            Glide.with(activity).clear(viewHolder.logoView);
            viewHolder.logoView.setImageResource(R.drawable.sdk_card);
            viewHolder.checkView.setImageResource(R.drawable.comp_arrow);

            viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    activity.onBackPressed();
                    WebActivity.start(activity, webUrl);
                }
            });
        } else {
            bindCard(viewHolder);
        }
    }

    private void bindCard(@NonNull CardViewHolder viewHolder) {

        TFBankCardInfoBean card = cards.get(viewHolder.getAdapterPosition());

        String title = TFCardStringUtil.getCardTitle(
                card.getBank_name(),
                card.getCard_type(),
                card.getCardno()
        );
        viewHolder.titleView.setText(title);
        // The placeholder shows while the logo loads, and also when the URL is null or the load
        // fails.
        Glide.with(activity)
                .load(card.getBank_logo_url())
                .placeholder(R.drawable.sdk_card)
                .into(viewHolder.logoView);

        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                activity.onBackPressed();
                Intent intent = new Intent();
                intent.setAction("ACTION_ITEM_CLICK");
                intent.putExtra("KEY_CARD_DATA", card);
                // The position is read at tap time, so it matches the row's place when the tap
                // happens.
                intent.putExtra("KEY_CARD_SELECTED", viewHolder.getAdapterPosition());
                LocalBroadcastManager.getInstance(activity)
                        .sendBroadcast(intent);
            }
        });

        // Both checkbox images are set on every bind, so a recycled holder never keeps an old
        // selection mark.
        if (selectedIndex == viewHolder.getAdapterPosition()) {
            viewHolder.checkView.setImageResource(R.drawable.comp_checkbox_selected);
        } else {
            viewHolder.checkView.setImageResource(R.drawable.comp_checkbox_normal);
        }
        // This runs after setOnClickListener, which makes the view clickable; setClickable(false)
        // for useable 1 then blocks taps on unusable cards.
        if (card.getUseable() == 0) {
            viewHolder.itemView.setAlpha(1f);
            viewHolder.itemView.setClickable(true);
            viewHolder.notSupportView.setVisibility(View.GONE);
        } else if (card.getUseable() == 1) {
            viewHolder.itemView.setAlpha(0.5f);
            viewHolder.itemView.setClickable(false);
            viewHolder.notSupportView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Holds the four child views of tf_other_cards_item so that binding does not repeat the
     * findViewById lookups.
     */
    public class CardViewHolder extends RecyclerView.ViewHolder {
        public TextView titleView;
        public TextView notSupportView;
        public ImageView logoView;
        public ImageView checkView;

        public CardViewHolder(View view) {
            super(view);
            titleView = view.findViewById(R.id.tv_pay);
            notSupportView = view.findViewById(R.id.tv_not_support_card);
            logoView = view.findViewById(R.id.bank_icon);
            checkView = view.findViewById(R.id.iv_selected);
        }
    }
}
