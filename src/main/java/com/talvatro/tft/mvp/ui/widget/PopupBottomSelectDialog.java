/*
 * Shows a list of choices in a popup window that fills the window it is shown in, with a
 * translucent backdrop and a cancel button. The list is a RecyclerView whose adapter must be set,
 * directly or through setAdapterWith, before show is called. SimpleAdapter turns each item into
 * display text and hands clicks back through its Config. Tapping the root of the inflated layout
 * or the cancel button dismisses the popup.
 */
package com.talvatro.tft.mvp.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.talvatro.tft.R;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

@Deprecated
public class PopupBottomSelectDialog extends PopupWindow {


    private RecyclerView rvContent;
    private View btnCancel;

    public PopupBottomSelectDialog(Context cxt) {
        super(cxt);

        View contentView = LayoutInflater.from(cxt).inflate(R.layout.popup_bottom_select_dialog, null);
        this.rvContent = contentView.findViewById(R.id.rv_content);
        this.btnCancel = contentView.findViewById(R.id.btn_cancel);


        rvContent.setLayoutManager(new LinearLayoutManager(cxt));
        // Reserves a 1px gap above every item except the first and draws a divider in that gap.
        rvContent.addItemDecoration(new RecyclerView.ItemDecoration() {
            private Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

            {
                paint.setColor(Color.parseColor("#80111111"));
            }

            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                int position = parent.getChildAdapterPosition(view);
                if (position == 0) {
                    return;
                }
                // Only the top offset is set, so the first item sits flush and each later item
                // moves down one pixel.
                outRect.top = 1;
            }

            @Override
            public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {

                int childCount = parent.getChildCount();
                for (int i = 0; i < childCount; i++) {
                    View child = parent.getChildAt(i);
                    int position = parent.getChildAdapterPosition(child);
                    if (position == 0) {
                        continue;
                    }
                    int startX = child.getLeft();
                    int stopX = child.getRight();
                    // Draws within the 1px gap that getItemOffsets reserved above the child.
                    int startY = child.getTop() - 1;
                    int stopY = startY + 1;
                    c.drawLine(startX, startY, stopX, stopY, paint);
                }

            }
        });


        setContentView(contentView);
        setClippingEnabled(true);
        // A partly transparent background drawable fills the popup around the content; making the
        // popup focusable lets it receive key input.
        setBackgroundDrawable(new ColorDrawable(0x4D000000));
        setFocusable(true);
        // Matching the parent in both directions makes the popup cover the whole window it is
        // shown in.
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);

        // A click on the inflated root view dismisses the popup.
        contentView.setOnClickListener((v) -> {
            dismiss();
        });
        btnCancel.setOnClickListener((v) -> {
            dismiss();
        });
    }


    public RecyclerView getRvContent() {
        return rvContent;
    }

    public void setAdapter(RecyclerView.Adapter<?> adapter) {
        rvContent.setAdapter(adapter);
    }


    /**
     * Builds a SimpleAdapter from a copy of the data and installs it, returning it so callers can
     * reach its list later.
     */
    public <T> SimpleAdapter<T> setAdapterWith(@Nullable Collection<T> data, @NonNull SimpleAdapter.Config<T> adapterConfig) {
        SimpleAdapter mSimpleAdapter = new SimpleAdapter<>(data, adapterConfig);
        rvContent.setAdapter(mSimpleAdapter);
        return mSimpleAdapter;
    }


    public void show(Window dialogWindow) {
        // Throws instead of showing when no adapter is set.
        if (getRvContent().getAdapter() == null) {
            throw new IllegalStateException("please setAdapter before call 'show' method");
        }

        // Anchors to the window's content view and falls back to the decor view; showAtLocation
        // places the popup at the bottom-start corner with zero offsets.
        View anchor = dialogWindow.getDecorView().findViewById(android.R.id.content);
        if (anchor == null) {
            anchor = dialogWindow.getDecorView();
        }

        showAtLocation(anchor, Gravity.START | Gravity.BOTTOM, 0, 0);


    }


    public static class SimpleAdapter<T> extends RecyclerView.Adapter<SimpleAdapter.ViewHolder> {

        /**
         * The adapter's own list, filled from the constructor argument. getData returns this live
         * list, so changes made through it need a notify call on the adapter before they show.
         */
        private List<T> data = new ArrayList<>();
        private Config<T> config;

        public SimpleAdapter(@Nullable Collection<T> data, @NonNull Config<T> config) {
            if (data != null) this.data.addAll(data);
            this.config = config;
        }

        public List<T> getData() {
            return data;
        }

        @Override
        public int getItemCount() {
            return data.size();
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            T t = data.get(position);
            String showString = config.convert(t);
            holder.tvContent.setText(showString);
            // Reads the holder's adapter position when the click happens rather than the bound
            // position; the item passed is the one that was bound.
            holder.itemView.setOnClickListener((v) -> {
                config.onClick(holder.getAdapterPosition(), t);
            });
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_bottom_select_dialog, parent, false));
        }

        /**
         * convert supplies the row text; onClick receives the clicked position and item.
         */
        public interface Config<T> {
            String convert(T t);

            void onClick(int position, T t);
        }

        public static class ViewHolder extends RecyclerView.ViewHolder {

            public TextView tvContent;

            public ViewHolder(@NonNull View itemView) {
                super(itemView);
                this.tvContent = itemView.findViewById(R.id.tv_content);
            }
        }
    }
}
