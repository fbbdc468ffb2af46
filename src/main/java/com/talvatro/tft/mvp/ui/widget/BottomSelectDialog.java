/*
 * A bottom-anchored dialog listing choices in a vertical RecyclerView with thin separators and a
 * cancel button; tapping the root view or the button dismisses it. The adapter may be supplied
 * before or after the views exist: setAdapter stores it and applies it at once only when rvContent
 * exists, and convertView applies any stored adapter when it builds the views. SimpleAdapter
 * copies a collection and relies on a Config to turn each item into text and report taps, and a
 * WithSubtitleConfig adds an optional second line.
 */
package com.talvatro.tft.mvp.ui.widget;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.talvatro.tft.R;
import com.othershe.nicedialog.BaseNiceDialog;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class BottomSelectDialog extends BaseNiceDialog {
    private RecyclerView rvContent;
    private View btnCancel;
    private RecyclerView.Adapter<?> adapter;

    public RecyclerView getRvContent() {
        return rvContent;
    }

    @Override
    public int intLayoutId() {
        return R.layout.popup_bottom_select_dialog;
    }

    @Override
    public void convertView(com.othershe.nicedialog.ViewHolder holder, BaseNiceDialog dialog) {
        setOutCancel(false);
        // Pins the dialog window to the bottom of the screen.
        getDialog().getWindow().setGravity(Gravity.BOTTOM);

        rvContent = holder.getView(R.id.rv_content);
        btnCancel = holder.getView(R.id.btn_cancel);

        rvContent.setLayoutManager(new LinearLayoutManager(requireContext()));
        // Applies an adapter set before the views were built; a later setAdapter call replaces it
        // directly.
        if (adapter != null) rvContent.setAdapter(adapter);
        // getItemOffsets leaves a 1-pixel gap above every row except adapter position 0, and
        // onDraw paints a semi-transparent dark line in that gap, so 3 rows get 2 separators.
        rvContent.addItemDecoration(new RecyclerView.ItemDecoration() {
            private Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

            {
                paint.setColor(Color.parseColor("#80111111"));
            }

            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                if (0 != parent.getChildAdapterPosition(view)) {
                    outRect.top = 1;
                }
            }

            @Override
            public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                int count = parent.getChildCount();
                for (int i = 0; i < count; i++) {
                    View child = parent.getChildAt(i);
                    int index = parent.getChildAdapterPosition(child);
                    if (0 == index) continue;
                    c.drawLine(child.getLeft(), child.getTop() - 1, child.getRight(), child.getTop(), paint);
                }
            }
        });

        holder.getConvertView().setOnClickListener(v -> dismiss());
        btnCancel.setOnClickListener(v -> dismiss());
    }

    @Override
    public void onStart() {
        super.onStart();
        // Runs after super.onStart so this cancelable value is the one in place once the dialog
        // has started.
        setCancelable(true);
    }

    public void setAdapter(RecyclerView.Adapter<?> adapter) {
        this.adapter = adapter;
        if (rvContent != null) rvContent.setAdapter(adapter);
    }

    /**
     * Returns the new adapter so the caller can reach its data list later.
     */
    public <T> SimpleAdapter<T> setAdapterWith(@Nullable Collection<T> data, @NonNull SimpleAdapter.Config<T> config) {
        SimpleAdapter<T> adapter = new SimpleAdapter<>(data, config);
        setAdapter(adapter);
        return adapter;
    }

    public static class SimpleAdapter<T> extends RecyclerView.Adapter<SimpleAdapter.ViewHolder> {
        private final List<T> data = new ArrayList<>();
        private final Config<T> config;

        /**
         * Elements are copied into an internal list, so a null collection yields an empty adapter
         * and later changes to the caller's collection do not show.
         */
        public SimpleAdapter(@Nullable Collection<T> data, @NonNull Config<T> config) {
            if (null != data) this.data.addAll(data);
            this.config = config;
        }

        public List<T> getData() {
            // This is the live backing list; edits need the matching notify call to reach the
            // screen.
            return data;
        }

        @Override
        public int getItemCount() {
            return data.size();
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            T item = data.get(position);
            String contentStr = config.convert(item);
            holder.tvContent.setText(contentStr);
            // The tap reports the holder's position at tap time while the item is the one captured
            // when the row was bound.
            holder.itemView.setOnClickListener(v -> config.onClick(holder.getAdapterPosition(), item));

            // The subtitle view is reset on every bind because holders are recycled: a plain
            // Config hides it, and an empty or null subtitle hides it too.
            if (config instanceof WithSubtitleConfig) {
                String subTitleStr = ((WithSubtitleConfig<T>) config).convertToSubtitle(item);
                if (TextUtils.isEmpty(subTitleStr)) {
                    holder.tvSubContent.setVisibility(View.GONE);
                } else {
                    holder.tvSubContent.setText(subTitleStr);
                    holder.tvSubContent.setVisibility(View.VISIBLE);
                }
            }else {
                holder.tvSubContent.setVisibility(View.GONE);
            }
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_bottom_select_dialog, parent, false));
        }

        public interface Config<T> {
            /**
             * convert supplies each row's main text; onClick receives the tapped position and its
             * item.
             */
            String convert(T item);

            void onClick(int position, T data);
        }

        public interface WithSubtitleConfig<T> extends Config<T> {
            String convertToSubtitle(T item);
        }

        public static class ViewHolder extends RecyclerView.ViewHolder {
            public TextView tvContent;
            public TextView tvSubContent;

            public ViewHolder(@NonNull View itemView) {
                super(itemView);
                tvContent = itemView.findViewById(R.id.tv_content);
                tvSubContent = itemView.findViewById(R.id.tv_sub_content);
            }
        }
    }
}
