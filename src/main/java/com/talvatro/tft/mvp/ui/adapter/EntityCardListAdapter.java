/*
 * Shows entity cards by name and number in one of two modes. In normal mode a long press passes
 * the row position to a registered callback. In edit mode a radio button marks the single selected
 * row and the other rows are dimmed. The edit flag and selected index apply to all rows, and every
 * change to either is followed by notifyDataSetChanged so each visible row rebinds. Callers read
 * the current choice back through getSelectTftEntityCard.
 */
package com.talvatro.tft.mvp.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.talvatro.tft.R;
import com.talvatro.tft.mvp.model.entity.TftEntityCard;

import java.util.ArrayList;
import java.util.List;

public class EntityCardListAdapter extends RecyclerView.Adapter<EntityCardListAdapter.ViewHolder> {
    /**
     * The constructor replaces this empty list with the caller's list, so rows reflect whatever
     * that list holds at the next bind.
     */
    private List<TftEntityCard> datas = new ArrayList<>();
    /**
     * Only affects rendering while isEdit is true; it may point outside the list, which
     * getSelectTftEntityCard turns into null.
     */
    private int selectIndex = 0;
    private boolean isEdit = false;
    private OnEntityCardLongClick mOnEntityCardLongClick;

    public interface OnEntityCardLongClick{
        void click(int position);
    }

    public EntityCardListAdapter(List<TftEntityCard> datas) {
        this.datas = datas;
    }

    public TftEntityCard getItem(int position) {
        return datas.get(position);
    }

    @Override
    public int getItemCount() {
        return datas.size();
    }

    public TftEntityCard getSelectTftEntityCard() {
        // Example: with 3 cards, an index of 3 or -1 returns null instead of throwing
        // IndexOutOfBoundsException.
        return (selectIndex < 0 || selectIndex >= getItemCount()) ? null : getItem(selectIndex);
    }

    /**
     * Mode and selection are set together and every row is rebound, because each row's alpha,
     * radio state and listeners depend on both.
     */
    public void isEditStatus(boolean edit, int currentSelect) {
        isEdit = edit;
        selectIndex = currentSelect;
        notifyDataSetChanged();
    }

    public void setOnEntityCardLongClick(OnEntityCardLongClick onEntityCardLongClick) {
        mOnEntityCardLongClick = onEntityCardLongClick;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        final TftEntityCard item = getItem(position);
        TextView textView = holder.mTvCardName;
        textView.setText(item.getCardName());
        holder.mTvTftCardNo.setText(item.getCardNo());
        if (isEdit) {
            // Unselected rows drop to half opacity while editing, so the chosen card stands out.
            holder.itemView.setAlpha(position == selectIndex ? 1 : .5f);
            holder.mRadioButton.setVisibility(View.VISIBLE);
            holder.mRadioButton.setChecked(position == selectIndex);
            holder.mRadioButton.setAlpha(1f);
            // Holders are recycled across modes, so the other mode's listener is cleared here;
            // otherwise a recycled row could still fire a long press while editing.
            holder.itemView.setOnLongClickListener(null);
            holder.itemView.setOnClickListener(v ->{
                // A full refresh follows so the previously selected row also loses its check and
                // its full opacity.
                selectIndex = position;

                notifyDataSetChanged();
            });
        } else {

            holder.mRadioButton.setVisibility(View.GONE);
            holder.itemView.setAlpha(1f);
            // Clears the edit-mode tap listener a recycled holder may still carry.
            holder.itemView.setOnClickListener(null);

            holder.itemView.setOnLongClickListener(v ->{
                if(null != mOnEntityCardLongClick){
                    mOnEntityCardLongClick.click(position);
                }
                // Returning false leaves the long press unconsumed.
                return false;
            });
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(
                LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.item_entity_card_list, parent, false)
        );
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public TextView mTvCardName;
        public TextView mTvTftCardNo;
        public RadioButton mRadioButton;

        public ViewHolder(View itemView) {
            super(itemView);
            mTvCardName = itemView.findViewById(R.id.tv_card_name);
            mTvTftCardNo = itemView.findViewById(R.id.tv_tft_card_no);
            mRadioButton = itemView.findViewById(R.id.rb_entity_card);
        }
    }
}
