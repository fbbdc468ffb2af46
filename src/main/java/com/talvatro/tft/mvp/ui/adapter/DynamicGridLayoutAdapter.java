/*
 * Fills a grid with function items. The first five positions use the normal layout and the rest
 * the small one. Each bind derives two cell sizes from the screen width, the width ratio, the side
 * offsets and the row and column counts, and passes them to MainFunctionViewHolder. updateColRow
 * and updateRatioAndOffset replace those inputs and rebind every item.
 */
package com.talvatro.tft.mvp.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ScreenUtils;
import com.talvatro.tft.R;
import com.talvatro.tft.app.utils.DensityUtil;
import com.talvatro.tft.mvp.model.entity.Offset;
import com.talvatro.tft.mvp.model.entity.SkinFunctionItemData;
import com.talvatro.tft.mvp.ui.holder.MainFunctionViewHolder;

import java.util.List;

public class DynamicGridLayoutAdapter extends RecyclerView.Adapter<MainFunctionViewHolder> {

    private Context mContext;
    private List<SkinFunctionItemData> mData;
    private int mRow;
    private int mCol;
    private double mRatio;
    private Offset mOffset;
    /**
     * View types returned by getItemViewType; each picks one of the two item layouts.
     */
    public static final int TYPE_NORMAL = 1;
    public static final int TYPE_SMALE = 2;
    public DynamicGridLayoutAdapter(Context context,
                                    List<SkinFunctionItemData> list,
                                    int row,
                                    int col,
                                    double ratio){
        this.mContext = context;
        this.mData = list;
        this.mRow  = row;
        this.mCol = col;
        this.mRatio = ratio;

        // All offsets start at zero, so no margin is subtracted until updateRatioAndOffset
        // supplies one.
        mOffset = new Offset(0, 0,0,0);
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    public void updateColRow(int row, int col){
        this.mRow = row;
        this.mCol = col;
        notifyDataSetChanged();
    }

    public void updateRatioAndOffset(double ratio, Offset offset){
        this.mRatio = ratio;
        // A null offset keeps the previous one; the ratio is replaced either way.
        if (offset != null){
            mOffset = offset;
        }
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position){

        // 固定只有前五条显示为正常大小
        if(position < 5){
            return  TYPE_NORMAL;
        }
        return TYPE_SMALE;
    }

    @Override
    public void onBindViewHolder(@NonNull MainFunctionViewHolder holder, int position) {
        // Left and right are summed in dp and converted once below.
        int offsetWidth = mOffset.getLeft() + mOffset.getRight();
        // Both sizes use integer division, so mRow and mCol must be non-zero. With a 1080 px
        // screen, a ratio of 0.9, 60 px of offsets and 4 rows, the first size is (972 - 60) / 4 =
        // 228. With 5 columns, the second is 1080 / 5 = 216.
        holder.bindData(mContext,
                mData.get(position),
                // 屏幕宽度*棋盘宽度比率-边距总和
                (int)(ScreenUtils.getScreenWidth() * mRatio  - DensityUtil.dpToPx(offsetWidth))/mRow,
                ScreenUtils.getScreenWidth()/mCol);
    }

    @NonNull
    @Override
    public MainFunctionViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Anything other than TYPE_NORMAL, including TYPE_SMALE, gets the small layout.
        if(TYPE_NORMAL == viewType){
            View view = LayoutInflater.from(mContext).inflate(R.layout.item_tft_main_function, parent, false);
            return new MainFunctionViewHolder(view);
        }else {
            View view = LayoutInflater.from(mContext).inflate(R.layout.item_tft_main_function_small, parent, false);
            return new MainFunctionViewHolder(view);
        }
    }
}
