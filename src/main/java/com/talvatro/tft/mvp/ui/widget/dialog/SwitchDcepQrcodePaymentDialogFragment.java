/*
 * Bottom sheet that lists payment items as a drill-down menu. setData loads the top level. Tapping
 * a group with usable children pushes the current title and list onto stackData and shows the
 * children; the header button pops one level or, at the top, dismisses. A pay method goes to
 * onItemSelectedListener and the sheet stays open. A function item runs and closes the sheet if it
 * reports the tap handled, and a group without usable children runs its open action and closes.
 * The header icon follows the stack: close at the top level, back below it.
 */
package com.talvatro.tft.mvp.ui.widget.dialog;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.talvatro.tft.R;
import com.talvatro.tft.mvp.ui.adapter.OnItemClickListener;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.jess.arms.base.BaseHolder;
import com.jess.arms.base.DefaultAdapter;

import java.util.ArrayList;
import java.util.List;
import java.util.Stack;

/**
 * The lint check is suppressed because every level change refreshes the whole list.
 */
@SuppressLint("NotifyDataSetChanged")
public class SwitchDcepQrcodePaymentDialogFragment extends BottomSheetDialogFragment {
    /**
     * A single adapter serves every level; navigation swaps its contents in place instead of
     * creating a new adapter.
     */
    private final Adapter adapter = new Adapter();

    private ImageView ivBack;
    private TextView tvTitle;

    /**
     * Receives only IPayMethod taps; groups and function items are handled inside the fragment.
     */
    private OnItemClickListener<QrcodePayMethod.IPayMethod> onItemSelectedListener;

    @Override
    public int getTheme() {
        return R.style.SwitchRideCodeBottomSheetDialogTheme;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.dialog_switch_consumption_qrcode_payment, container, false);
    }

    /**
     * Snapshot of one level to return to: the title shown and the item list displayed at that
     * moment.
     */
    public class StackRecord {
        private List<QrcodePayMethod.IPayMethodItem> items;
        private String title;

        public StackRecord(String title, List<QrcodePayMethod.IPayMethodItem> items) {
            this.title = title;
            this.items = items;
        }

        public List<QrcodePayMethod.IPayMethodItem> getItems() {
            return items;
        }

        public String getTitle() {
            return title;
        }

        public void setItems(List<QrcodePayMethod.IPayMethodItem> items) {
            this.items = items;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }

    /**
     * The top holds the level directly above the one on screen, and an empty stack means the top
     * level is showing.
     */
    private final Stack<StackRecord> stackData = new Stack<>();

    /**
     * Restores the previous level's items and title, or dismisses at the top. updateBackButton
     * runs in both cases so the icon matches the new depth.
     */
    private void onBackPressed(){
        if (stackData.isEmpty()){
            dismiss();
        }else{
            StackRecord prvRecord = stackData.pop();

            List<QrcodePayMethod.IPayMethodItem> items = prvRecord.getItems();
            // The list is cleared and refilled rather than replaced, because the adapter keeps its
            // own list instance.
            adapter.getInfos().clear();
            adapter.getInfos().addAll(items);
            adapter.notifyDataSetChanged();

            tvTitle.setText(prvRecord.getTitle());
        }
        updateBackButton();
    }

    private void updateBackButton() {
        if (ivBack != null){
            // Close icon at the top level, back icon when a pop is possible. The null check lets
            // setData run before the view exists.
            ivBack.setImageResource(stackData.isEmpty() ? R.drawable.icon_close_black :  R.drawable.icon_back_black);
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        ivBack = view.findViewById(R.id.btn_close);
        ivBack.setOnClickListener(v -> onBackPressed());

        tvTitle = view.findViewById(R.id.tv_title);

        RecyclerView rvContent = view.findViewById(R.id.rv_content);
        rvContent.setLayoutManager(new LinearLayoutManager(getContext()));
        rvContent.setAdapter(adapter);
        // Dispatch by item type; an item matching none of the three types does nothing.
        adapter.setOnItemClickListener((position, item, view1) -> {
            if (item instanceof QrcodePayMethod.IPayMethod){
                if (onItemSelectedListener != null) onItemSelectedListener.onItemClick(position, (QrcodePayMethod.IPayMethod) item, view1);
            }else if (item instanceof QrcodePayMethod.IPayMethodGroup){
                QrcodePayMethod.IPayMethodGroup payMethodGroup = (QrcodePayMethod.IPayMethodGroup) item;

               // A group whose children are all functions, or that has no children, cannot be
               // opened as a level. It acts as an entry that runs its open action and closes the
               // sheet; without an action the tap is ignored.
               if (!haveValidPayTypes(payMethodGroup)){
                   Runnable openRunnable = payMethodGroup.getOpenRunnable();
                   if (openRunnable != null) {
                       openRunnable.run();
                       dismiss();
                   }
               }else {
                   // The list is copied because the adapter's own list is cleared on the next
                   // line; saving the live list would leave the record empty.
                   stackData.push(new StackRecord(tvTitle.getText().toString(), new ArrayList<>(adapter.getInfos())));
                   adapter.getInfos().clear();
                   adapter.getInfos().addAll(payMethodGroup.getChildren());
                   adapter.notifyDataSetChanged();

                   tvTitle.setText(item.getName());
                   updateBackButton();
               }
            }else if (item instanceof QrcodePayMethod.IPayMethodFunction){
                boolean handle = ((QrcodePayMethod.IPayMethodFunction) item).executeFunction();
                // The sheet stays open when the function returns false.
                if (handle) dismiss();
            }
        });

        updateBackButton();
    }

    /**
     * Replaces the top level and drops any drill-down history, so the header shows close again. A
     * group without usable children is kept only if it has an open action; other items pass
     * unfiltered.
     */
    public void setData(List<QrcodePayMethod.IPayMethodItem> data){
        adapter.getInfos().clear();


        if (data != null) {
            for (QrcodePayMethod.IPayMethodItem item : data) {
                if (item instanceof QrcodePayMethod.IPayMethodGroup){
                    QrcodePayMethod.IPayMethodGroup payMethodGroup = (QrcodePayMethod.IPayMethodGroup) item;
                    boolean haveValidPayTypes = haveValidPayTypes(payMethodGroup);

                    if (!haveValidPayTypes && payMethodGroup.getOpenRunnable() == null) continue;  //无效的付款方式

                }

                adapter.getInfos().add(item);
            }
        }


        adapter.notifyDataSetChanged();

        stackData.clear();
        updateBackButton();
    }

    /**
     * Counts the children that are not IPayMethodFunction. Example: 3 children of which 2 are
     * functions gives 1, so true; an empty group, or one holding only functions, gives false.
     */
    private boolean haveValidPayTypes(QrcodePayMethod.IPayMethodGroup payMethodGroup) {
        List<QrcodePayMethod.IPayMethodItem> children = payMethodGroup.getChildren();

        int validPayTypes = children.size();
        for (QrcodePayMethod.IPayMethodItem child : children) {
            if (child instanceof QrcodePayMethod.IPayMethodFunction){
                validPayTypes -= 1;
            }
        }
        return validPayTypes > 0;
    }

    public void setOnItemSelectedListener(OnItemClickListener<QrcodePayMethod.IPayMethod> onItemSelectedListener) {
        this.onItemSelectedListener = onItemSelectedListener;
    }

    public OnItemClickListener<QrcodePayMethod.IPayMethod> getOnItemSelectedListener() {
        return onItemSelectedListener;
    }

    /**
     * Shows every IPayMethodItem with one row layout; each holder reads this adapter's listener at
     * tap time.
     */
    public class Adapter extends DefaultAdapter<QrcodePayMethod.IPayMethodItem>{
        private OnItemClickListener<QrcodePayMethod.IPayMethodItem> onItemClickListener;

        public OnItemClickListener<QrcodePayMethod.IPayMethodItem> getOnItemClickListener() {
            return onItemClickListener;
        }

        public Adapter setOnItemClickListener(OnItemClickListener<QrcodePayMethod.IPayMethodItem> onItemClickListener) {
            this.onItemClickListener = onItemClickListener;
            return this;
        }

        public Adapter() {
            super(new ArrayList<>());
        }

        @Override
        public int getLayoutId(int viewType) {
            return R.layout.item_consumption_qrcode_switch_payment;
        }

        @Override
        public BaseHolder<QrcodePayMethod.IPayMethodItem> getHolder(View itemView, int viewType) {
            return new ViewHolder(this, itemView);
        }


        public  class ViewHolder extends BaseHolder<QrcodePayMethod.IPayMethodItem> {
            private final Adapter adapter;

            public ImageView ivIcon;
            public TextView tvContent;
            public ImageView ivChecked;
            public ImageView ivArrow;
            public TextView tvSubContent;
            public TextView tvOpen;

            public ViewHolder(Adapter adapter, View itemView) {
                super(itemView);
                this.adapter = adapter;

                tvContent = itemView.findViewById(R.id.tv_content);
                ivIcon = itemView.findViewById(R.id.iv_icon);
                ivChecked = itemView.findViewById(R.id.iv_checked);
                ivArrow = itemView.findViewById(R.id.iv_arrow);
                tvSubContent = itemView.findViewById(R.id.tv_sub_content);
                tvOpen = itemView.findViewById(R.id.tv_open);
            }

            @Override
            public void setData(QrcodePayMethod.IPayMethodItem data, int position) {
                // With no URL, clears any Glide load still pending for this recycled view, so it
                // cannot overwrite the local resource set next.
                if (TextUtils.isEmpty(data.getIconUrl())) {
                    Glide.with(ivIcon).clear(ivIcon);
                    ivIcon.setImageResource(data.getIconResId());
                }else {
                    // Falls back to the help icon if the remote load fails.
                    Glide.with(ivIcon).load(data.getIconUrl()).apply(new RequestOptions().error(R.drawable.ic_payment_setting_action_help)).into(ivIcon);
                }

                tvContent.setText(data.getName());

                itemView.setOnClickListener(v -> {
                    // Uses the position at tap time rather than the bound position, which can be
                    // out of date after list changes.
                    if (adapter.onItemClickListener != null) adapter.onItemClickListener.onItemClick(getAdapterPosition(), data, itemView);
                });


                // Each branch sets the checkmark, arrow, subtitle and open label itself, because a
                // recycled holder may still show values from a row of another type.
                if (data instanceof QrcodePayMethod.IPayMethod) {
                    QrcodePayMethod.IPayMethod payMethod = (QrcodePayMethod.IPayMethod) data;
                    // The checkmark marks the default pay method.
                    ivChecked.setVisibility(payMethod.isAsDefault() ? View.VISIBLE : View.GONE);

                    tvOpen.setVisibility(View.GONE);
                    ivArrow.setVisibility(View.GONE);
                    tvSubContent.setText("");
                }else if (data instanceof QrcodePayMethod.IPayMethodGroup){
                    QrcodePayMethod.IPayMethodGroup payMethodGroup = (QrcodePayMethod.IPayMethodGroup) data;
                    ivChecked.setVisibility(View.GONE);

                    boolean haveValidPayTypes = haveValidPayTypes(payMethodGroup);
                    // Mirrors the click rule: a group without usable children shows the open label
                    // instead of an arrow.
                    if (!haveValidPayTypes) {
                        ivArrow.setVisibility(View.GONE);
                        tvOpen.setVisibility(View.VISIBLE);
                    }else {
                        ivArrow.setVisibility(View.VISIBLE);
                        tvOpen.setVisibility(View.GONE);
                    }


                    QrcodePayMethod.IPayMethodItem currentSelected = payMethodGroup.getCurrentSelected();
                    // Shows the name of the group's current selection, or nothing when none is
                    // selected.
                    String name = currentSelected != null ? currentSelected.getName() : "";
                    tvSubContent.setText(name);
                }else if (data instanceof QrcodePayMethod.IPayMethodFunction){
                    ivChecked.setVisibility(View.GONE);
                    ivArrow.setVisibility(View.VISIBLE);
                    tvSubContent.setText("");
                    tvOpen.setVisibility(View.GONE);
                }
            }
        }
    }


}
