/*
 * Shows a list of card face configs as selectable cards, loading each face image with Glide into a
 * target owned by its holder and enlarging the selected card. The adapter keeps one selected
 * position. setSelect refreshes the old and new rows so that onBindViewHolder redraws their size,
 * elevation and title style. Tapping a card selects it and pushes its image into the shared
 * ArcBlurImageView: the loaded image, or its URL, or the default bitmap when loading failed. It
 * then tells the listener. The list passed to the constructor is used directly and is changed in
 * place by append, clear, remove and setList.
 */
package com.talvatro.tft.mvp.ui.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.text.TextPaint;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.aspsine.irecyclerview.IViewHolder;
import com.blankj.utilcode.util.ImageUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.talvatro.tft.R;
import com.talvatro.tft.app.utils.DensityUtil;
import com.talvatro.tft.app.utils.hepler.DiscountCardPlaceHolderUtil;
import com.talvatro.tft.mvp.model.entity.DcUrlConfig;
import com.talvatro.tft.mvp.ui.widget.ArcBlurImageView;

import java.util.List;

/**
 * 电子优惠卡卡面列表适配器
 */

public class DiscountCardCommodityAdapter extends RecyclerView.Adapter<DiscountCardCommodityAdapter.CommodityHolder> {

    private Context mContext;
    // 数据
    private List<DcUrlConfig> mList;
    // 当前选中项
    private int select = 0;

    // 卡片宽度
    private int width = 90;
    // 卡片高度
    private int height = 60;

    // 卡片放大比率
    private float scale = 1.1f;


    /**
     * View outside the list that receives the tapped card's image; it is shared by every row.
     */
    private ArcBlurImageView mArcBlurImageView;

    /**
     * Optional; while null, a tap only changes the selection and the blur view.
     */
    private OnItemClickListener mOnItemClickListener;

    // ================================================================================

    public static class CommodityHolder extends IViewHolder {

        /**
         * These four fields are filled by the generated ViewBinding when the constructor calls
         * ButterKnife.bind.
         */
        @BindView(R.id.card_image)
        public ImageView mImage;
        @BindView(R.id.card_name)
        public TextView mTitle;
        @BindView(R.id.card_view)
        public CardView mCardView;

        @BindView(R.id.layout_content)
        public LinearLayout mLayoutContent;

        // 图片是否加载成功
        public boolean flag = true;

        // 当前图片加载目标
        SimpleTarget<Drawable> mTarget;

        public CommodityHolder(View itemView) {
            super(itemView);
            // The returned Unbinder is discarded, so the views stay bound for the holder's
            // lifetime.
            ButterKnife.bind(this,itemView);
        }
    }

    /**
     * Receives the item bound to the row and the row's adapter position at tap time.
     */
    public interface OnItemClickListener {
        void onClick(DcUrlConfig data, int position);
    }

    private Drawable defaultImage;

    public DiscountCardCommodityAdapter(Context context, List<DcUrlConfig> list, ArcBlurImageView imageView){
        this.mContext = context;
        this.mList = list;
        this.mArcBlurImageView = imageView;
        // Built once and shared by every holder whose image fails to load.
        defaultImage = DiscountCardPlaceHolderUtil.createPlaceHolder(width, height, 72, 35);
    }

    /**
     * The old size is the start of the inserted range. For example, 3 items plus 2 new ones gives
     * notifyItemRangeInserted(3, 2). An empty list before, or nothing appended, falls back to a
     * full refresh.
     */
    public void append(List<DcUrlConfig> list) {
        int start = mList.size();
        int count = list.size();

        mList.addAll(list);
        if (start > 0 && count > 0) {
            notifyItemRangeInserted(start, count);
        } else {
            notifyDataSetChanged();
        }
    }

    /**
     * select is left unchanged, so the old index stays selected once new items arrive.
     */
    public void clear() {
        mList.clear();
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    public int getSelect(){
        return select;
    }

    /**
     * position must be in range or List.remove throws; select is not shifted to follow the
     * removal.
     */
    public void remove(int position) {
        mList.remove(position);
        notifyItemRemoved(position);
    }

    /**
     * After the clear, append sees a start of 0, so setList always ends in notifyDataSetChanged.
     */
    public void setList(List<DcUrlConfig> list) {
        mList.clear();
        append(list);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    /**
     * Both rows are marked for rebinding before select is updated; the rebinds run later and read
     * the new value. Going from 0 to 2 shrinks row 0 and enlarges row 2. Passing the current index
     * does nothing.
     */
    public void setSelect(int position){
        if(this.select != position) {
            this.notifyItemChanged(this.select);
            this.notifyItemChanged(position);
            this.select = position;
        }
    }

    @Override
    public void onBindViewHolder(@NonNull final CommodityHolder holder, final int position) {

        // Captured by the click listener below, so a tap reports the item bound here.
        final DcUrlConfig data = mList.get(position);

        String title = data.getName();
        // A null or empty name falls back to the default card face label.
        if (TextUtils.isEmpty(title)) {
            title = "默认卡面";
        }
        holder.mTitle.setText(title);

        // A recycled holder may still have a request running for its earlier item; clearing it
        // stops a late result from overwriting this row's image.
        if (holder.mTarget != null) {
            Glide.with(mContext).clear(holder.mTarget);
        }
        // into returns the same target, which is kept for the clear on the next bind. flag is not
        // reset here, so it keeps the previous load's outcome until a callback fires.
        holder.mTarget = Glide.with(mContext).load(data.getUrl()).into(new SimpleTarget<Drawable>() {
            @Override
            public void onLoadFailed(@Nullable Drawable errorDrawable) {
                super.onLoadFailed(errorDrawable);
                holder.flag = false;
                holder.mImage.setImageDrawable(defaultImage);
            }

            @Override
            public void onLoadStarted(@Nullable Drawable placeholder) {
                super.onLoadStarted(placeholder);
            }

            @Override
            public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                holder.flag = true;
                holder.mImage.setImageDrawable(resource);
            }
        });

        TextPaint paint = holder.mTitle.getPaint();

        // The selected card is scaled by 1.1, giving 99 by 66 instead of 90 by 60, before
        // DensityUtil.dpToPx. It also gets elevation 5 and a bold, darker title.
        if (select == position) {
            holder.mCardView.setCardElevation(5.0f);
            holder.mCardView.setLayoutParams(new LinearLayout.LayoutParams(DensityUtil.dpToPx(width * scale),
                    DensityUtil.dpToPx(height * scale)));
            paint.setFakeBoldText(true);
            holder.mTitle.setTextColor(ContextCompat.getColor(mContext, R.color.text_black_1));
        } else {
            holder.mCardView.setCardElevation(0f);
            holder.mCardView.setLayoutParams(new LinearLayout.LayoutParams(DensityUtil.dpToPx(width),
                    DensityUtil.dpToPx(height)));
            paint.setFakeBoldText(false);
            holder.mTitle.setTextColor(ContextCompat.getColor(mContext, R.color.text_black_3));
        }

        holder.mLayoutContent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read at tap time because rows may have moved since binding.
                // NO_POSITION means the item is gone or layout is pending, so the tap is ignored.
                int current = holder.getAdapterPosition();
                if (current == RecyclerView.NO_POSITION) return;
                setSelect(current);
                // After a successful load, the drawable is copied to a bitmap. If no drawable is
                // there yet, the blur view is given the URL to load itself. After a failure, it
                // shows its default bitmap.
                if (holder.flag) {
                    Drawable drawable = holder.mImage.getDrawable();
                    if (drawable != null) {
                        Bitmap bitmap = ImageUtils.drawable2Bitmap(drawable);
                        mArcBlurImageView.setImageBitmap(bitmap);
                    } else {
                        mArcBlurImageView.setImageUrl(data.getUrl());
                    }
                } else {
                    mArcBlurImageView.setDefaultImageBitmap();
                }
                // The current position is reported with the data captured at bind time.
                if(mOnItemClickListener != null) mOnItemClickListener.onClick(data, current);
            }
        });
    }

    @NonNull
    @Override
    public CommodityHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflating with attachToRoot false applies the parent's layout params and leaves
        // attaching the view to RecyclerView.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_discount_card_commodity, parent, false);
        return new CommodityHolder(view);
    }
}
