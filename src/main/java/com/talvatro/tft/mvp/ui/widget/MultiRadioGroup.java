/*
 * Wraps a three-column RecyclerView grid of phone recharge options and reports the chosen option
 * to one listener. The adapter owns the check state. On each item click, this view copies the
 * adapter's current index into currentChosenIndex, then passes that index and the priceId of the
 * matching entry in mList to the listener. setList replaces mList and refills the adapter's own
 * list from it, so the same index points to the same entry in both.
 */
package com.talvatro.tft.mvp.ui.widget;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.talvatro.tft.R;
import com.talvatro.tft.mvp.model.entity.PhoneRechargeBean;
import com.talvatro.tft.mvp.ui.adapter.RechargeMultiChooseAdapter;

import java.util.ArrayList;
import java.util.List;

public class MultiRadioGroup extends FrameLayout {

    private List<PhoneRechargeBean> mList;

    private RechargeMultiChooseAdapter adapter;

    private Context mContext;
    private int itemSpace = 30;
    private OnItemClickListener onItemClickListener;
    /**
     * This is 0 until the first click and is updated only by item clicks.
     */
    private int currentChosenIndex;
    public int getCurrentChosenIndex() {
        return currentChosenIndex;
    }

    public MultiRadioGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        mList = new ArrayList<>();
        initView();


    }

    public void setItemSpace(int itemSpace) {
        this.itemSpace = itemSpace;
    }

    /**
     * Clears and refills the adapter's own list instead of handing over the reference, then
     * redraws all items.
     */
    public void setList(List<PhoneRechargeBean> mList) {
        this.mList = mList;
        adapter.mList.clear();
        adapter.mList.addAll(mList);
        adapter.notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener){
        this.onItemClickListener = onItemClickListener;
    }

    private void initView(){
        View view = LayoutInflater.from(mContext).inflate(R.layout.layout_multi_radiogroup,this);
        RecyclerView rv = view.findViewById(R.id.rv_multi_radiogroup);
        adapter = new RechargeMultiChooseAdapter(mContext, mList);
        rv.setAdapter(adapter);
        adapter.setOnItemClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                currentChosenIndex = adapter.getCurrentCheckIndex();
                onItemClickListener.onClickItem(adapter.getCurrentCheckIndex(),mList.get(adapter.getCurrentCheckIndex()).priceId);
            }
        });
        GridLayoutManager gm = new GridLayoutManager(mContext,3);
        rv.setLayoutManager(gm);
        FrameLayout.LayoutParams lp = new LayoutParams(LayoutParams.MATCH_PARENT,LayoutParams.WRAP_CONTENT);
        // These margins use itemSpace as it stands during construction. The decoration below reads
        // itemSpace each time it computes offsets. With the default of 30, each item gets 15 on
        // each side, so neighbours sit 15 + 15 = 30 apart and outer items sit 15 + 15 = 30 from
        // the grid's edges.
        lp.leftMargin = itemSpace / 2;
        lp.rightMargin = itemSpace / 2;
        rv.setLayoutParams(lp);
        RecyclerView.ItemDecoration itemDecoration = new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                int itemPosition = parent.getChildAdapterPosition(view);
                boolean isFirstLine = false;
                // Positions 0 to 2 form the first row of the three-column grid and get no top
                // offset. Position 3 starts the second row, and every later item gets itemSpace
                // above it.
                if (itemPosition < 3){
                    isFirstLine = true;
                }
                outRect.left = itemSpace / 2;
                outRect.right = itemSpace / 2;
                if (!isFirstLine){
                    outRect.top = itemSpace;
                }
            }
        };
        rv.addItemDecoration(itemDecoration);

    }

    public interface OnItemClickListener{
        void onClickItem(int position,String priceId);
    }

}
