/*
 * Lists bank cards to choose from for a refund. Each row shows the bank logo, the bank name, and
 * the last four digits of the card followed by its type. A tick appears on the row whose position
 * equals pitchOn. The caller fills the list through setList, append or addItem and moves the tick
 * with setPitchOn. A click on a row is resolved to its current adapter position and passed, with
 * the card, to the listener. The selection is stored only as a position, so inserting or removing
 * cards does not move it with the card.
 */
package com.talvatro.tft.mvp.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.aspsine.irecyclerview.IViewHolder;
import com.talvatro.tft.R;
import com.talvatro.tft.app.utils.GlideImageLoader;
import com.talvatro.tft.mvp.model.entity.BankCardInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * 退款银行卡Adapter
 */
public class RefundBankCardAdapter extends RecyclerView.Adapter<IViewHolder> {
    private List<BankCardInfo> mList;
    private OnItemClickListener<BankCardInfo> onItemClickListener;

    /**
     * Position of the ticked card. It starts at 0, so the first card is ticked as soon as data
     * arrives.
     */
    private int pitchOn = 0;


    public RefundBankCardAdapter() {
        mList = new ArrayList<>();
    }


    public void addItem(BankCardInfo data, int position) {
        // The card always goes to the front; position only sets where the range-change
        // notification starts.
        mList.add(0, data);
        notifyItemInserted(0);
        notifyItemRangeChanged(position, mList.size());
    }

    public void append(List<BankCardInfo> data) {
        int start = mList.size();
        int count = data.size();
        mList.addAll(data);
        // A targeted insert is sent only when a non-empty batch is added to a non-empty list.
        // Filling an empty list, or adding an empty batch, falls back to a full refresh.
        if (start > 0 && count > 0) {
            notifyItemRangeInserted(start, count);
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

    public int getPitchOn() {
        return pitchOn;
    }


    public void removeItem(int position) {
        mList.remove(position);
        notifyItemRemoved(position);
        // Rows after the removed one move up by one, so they are rebound to get their new
        // positions.
        notifyItemRangeChanged(position, mList.size());

    }

    public void setList(List<BankCardInfo> list) {
        // The list is cleared without a notification; append then issues notifyDataSetChanged
        // because start is 0.
        mList.clear();
        append(list);
    }

    public void setOnItemClickListener(OnItemClickListener<BankCardInfo> onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public void setPitchOn(int pitchOn) {
        this.pitchOn = pitchOn;
        // A full refresh redraws both the previously ticked row and the newly ticked one.
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(IViewHolder holder, int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        BankCardInfo bankCardInfo = mList.get(position);
        Context context = viewHolder.re_bank_card_img.getContext();


        GlideImageLoader.loadImageNoPlaceHolder(context, bankCardInfo.getBank_logo(), viewHolder.re_bank_card_img);
        viewHolder.re_bank_card_name.setText(bankCardInfo.getCredit_card_bankname());

        // 只显示卡号后四位
        String creditCardNo = bankCardInfo.getCreditCardNo();
        // The card number needs at least four characters, or substring throws. For example,
        // "6222021234567890" becomes "7890".
        creditCardNo = creditCardNo.substring(creditCardNo.length() - 4, creditCardNo.length());
        String creditCardType = bankCardInfo.getCredit_card_type();

        // The type is appended directly after the four digits, with no separator.
        viewHolder.re_bank_card_type.setText("尾号" + creditCardNo + creditCardType);
        // Visibility is set in both branches so a recycled row never keeps a tick it should not
        // show.
        if (pitchOn == position) {
            viewHolder.re_bank_card_right_img.setVisibility(View.VISIBLE);
        } else {
            viewHolder.re_bank_card_right_img.setVisibility(View.GONE);
        }


    }

    @Override
    public IViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_refund_bank_card, parent, false);
        ViewHolder holder = new ViewHolder(view);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read at click time, not at creation, so it still matches after
                // insertions or removals. A negative value means the holder is no longer tied to
                // an item.
                int pos = holder.getIAdapterPosition();
                if (pos < 0) {
                    return;
                }
                BankCardInfo data = mList.get(pos);
                // setOnItemClickListener must have been called before any row is clicked.
                onItemClickListener.onItemClick(pos, data, v);
            }
        });
        return holder;
    }


    public static class ViewHolder extends IViewHolder {

        public ImageView re_bank_card_img, re_bank_card_right_img;
        public TextView re_bank_card_name, re_bank_card_type;

        public ViewHolder(View itemView) {
            super(itemView);
            re_bank_card_img = (ImageView) itemView.findViewById(R.id.re_bank_card_img);
            re_bank_card_right_img = (ImageView) itemView.findViewById(R.id.re_bank_card_right_img);
            re_bank_card_name = (TextView) itemView.findViewById(R.id.re_bank_card_name);
            re_bank_card_type = (TextView) itemView.findViewById(R.id.re_bank_card_type);

        }
    }
}
