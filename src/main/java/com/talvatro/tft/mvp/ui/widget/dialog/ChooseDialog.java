/*
 * A bottom list dialog. with() ties it to an activity; setTitle, setItem and setClickListener
 * configure it in a chain; show() adds it to that activity's fragment manager. convertView fills a
 * RecyclerView from the string array and colors the row at DEFAULT_INDEX. A tapped row is reported
 * to the listener, which also hears onShow from onStart and onDismiss from onDestroy. Only the
 * items array is kept in saved state; the listener, title and activity are not kept across
 * recreation.
 */
package com.talvatro.tft.mvp.ui.widget.dialog;

import android.content.res.Resources;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.talvatro.tft.R;
import com.othershe.nicedialog.BaseNiceDialog;
import com.othershe.nicedialog.ViewHolder;

public class ChooseDialog extends BaseNiceDialog {
    /**
     * with() sets an empty Bundle, so this key is read with a default of 1, which highlights the
     * second row unless a caller stores another index in the arguments.
     */
    public static final String DEFAULT_INDEX = "default_index";
    private OnItemClickListener mOnItemClickListener;

    /**
     * Must be set before the list binds, because getItemCount reads its length.
     */
    private String[] datas;

    @Override
    public void convertView(ViewHolder viewHolder, BaseNiceDialog dialog) {
        getDialog().getWindow().setGravity(Gravity.BOTTOM);
        // For example, with no key stored, row 1 gets colorPrimary and every other row gets
        // text_black_1.
        int defaultIndex = getArguments().getInt(DEFAULT_INDEX, 1);
        RecyclerView rv = (RecyclerView) viewHolder.getView(R.id.dialog_list);
        rv.setLayoutManager(new LinearLayoutManager(getContext()));
        rv.setAdapter(new RecyclerView.Adapter<ItemViewHolder>() {
            @NonNull
            @Override
            public ItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_text_dialog, parent, false);
                return new ItemViewHolder(view);
            }

            @Override
            public void onBindViewHolder(@NonNull ItemViewHolder holder, final int position) {
                holder.item.setText(datas[position]);
                Resources resources = getResources();
                // Both branches set a color, so a recycled row never keeps the highlight from an
                // earlier binding.
                holder.item.setTextColor(defaultIndex == position ? resources.getColor(R.color.colorPrimary) : resources.getColor(R.color.text_black_1));
                holder.item.setOnClickListener(v -> {
                    // A recreated dialog has no listener, so its rows do nothing.
                    if (mOnItemClickListener != null) {
                        // Reports the position captured when the row was bound, with that row's
                        // text.
                        mOnItemClickListener.onChoose(position, datas[position]);
                    }
                });
            }

            @Override
            public int getItemCount() {
                return datas.length;
            }
        });

        TextView title = viewHolder.getView(R.id.tv_title);
        // Skipped if the layout lacks tv_title or no title was set, as after recreation.
        if (title != null && mTitle != null) {
            title.setText(mTitle);
        }
        // Cancel only dismisses; onChoose is not called.
        viewHolder.setOnClickListener(R.id.tv_cancel_dialog, v -> {
            dismiss();
        });
    }

    public class ItemViewHolder extends RecyclerView.ViewHolder {

        public TextView item;

        public ItemViewHolder(View itemView) {
            super(itemView);
            item = (TextView) itemView.findViewById(R.id.item_text);
        }
    }

    public void setData(String[] datas) {
        this.datas = datas;
    }

    private static final String KEY_DATAS = "datas";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Restores the array only when setData has not already supplied one.
        if (savedInstanceState != null && datas == null) {
            datas = savedInstanceState.getStringArray(KEY_DATAS);
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putStringArray(KEY_DATAS, datas);
    }

    /**
     * Used only by show(); it is set only through with() and is not kept across recreation.
     */
    private FragmentActivity mActivity;
    private String mTitle;

    /**
     * A dialog shown over activity; outCancel lets a touch outside close it.
     */
    public static ChooseDialog with(FragmentActivity activity, boolean outCancel) {
        ChooseDialog dialog = new ChooseDialog();
        dialog.setArguments(new Bundle());
        dialog.mActivity = activity;
        dialog.setOutCancel(outCancel);
        return dialog;
    }

    public ChooseDialog setTitle(String title) {
        mTitle = title;
        return this;
    }

    public ChooseDialog setItem(String[] items) {
        setData(items);
        return this;
    }

    public ChooseDialog setClickListener(OnItemClickListener listener) {
        setOnItemClickListener(listener);
        return this;
    }

    public void show() {
        // Works only on an instance made by with(), which sets mActivity.
        show(mActivity.getSupportFragmentManager());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // onDestroy also runs when the fragment is torn down for recreation, so onDismiss can fire
        // without a user dismissal.
        if (mOnItemClickListener != null) {
            mOnItemClickListener.onDismiss();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // onStart runs on every start, so onShow fires again each time the host comes back to the
        // foreground.
        if (mOnItemClickListener != null) {
            mOnItemClickListener.onShow();
        }
    }

    public interface OnItemClickListener {

        public void onChoose(int i, String content);

        public void onDismiss();

        public void onShow();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }

    @Override
    public int intLayoutId() {
        return R.layout.dialog_choose;
    }
}
