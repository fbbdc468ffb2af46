/*
 * A FrameLayout that inflates a layout containing a ViewPager and pages through a list of AdBanner
 * items, one inflated image page each. setList replaces the adapter's list and click listener
 * together, then refreshes the pager. During that refresh a page is kept only if a banner with the
 * same ad id and image is still in the new list. Changed or removed banners are destroyed and
 * re-created instead of leaving stale images on screen.
 */
package com.talvatro.tft.mvp.ui.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.talvatro.tft.R;
import com.talvatro.tft.app.utils.GlideImageLoader;
import com.talvatro.tft.mvp.model.entity.AdBanner;

import java.util.ArrayList;
import java.util.List;

public class AdBannerView extends FrameLayout {
    private ViewPager viewPager;
    private Adapter mAdapter;


    public AdBannerView(@NonNull Context context) {
        this(context, null);
    }

    /**
     * The adapter copies the elements into its own list, so later changes to the caller's list do
     * not reach the pager until setList is called again.
     */
    public void setList(List<AdBanner> list, OnItemClickListener onItemClickListener) {
        mAdapter.setList(list, onItemClickListener);
    }


    public AdBannerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * The other two constructors chain here, so every instance inflates layout_banner into itself
     * and attaches a fresh, empty Adapter.
     */
    public AdBannerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inflate(context, R.layout.layout_banner, this);
        viewPager = findViewById(R.id.viewPager);
        mAdapter = new Adapter();
        viewPager.setAdapter(mAdapter);
    }


    /**
     * item的监听
     */
    public interface OnItemClickListener {
        void onItemClick(AdBanner banner);
    }

    /**
     * 自定义adapter
     */
    public static class Adapter extends PagerAdapter {
        /**
         * Owned by the adapter and never reassigned; setList clears and refills it in place.
         */
        private List<AdBanner> mImages = new ArrayList<>();

        @Override
        public int getCount() {
            return mImages.size();
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            Context context = container.getContext();
            View inflate = LayoutInflater.from(context)
                    .inflate(R.layout.layout_banner_item, container, false);
            ImageView imageView = inflate.findViewById(R.id.ivImage);
            TextView tvTitle = inflate.findViewById(R.id.tvTitle);
            // position indexes mImages directly, so it must lie within the current list.
            AdBanner ad = mImages.get(position);
            // The banner is stored as the page's tag so that getItemPosition can later match the
            // page against a new list.
            inflate.setTag(ad);
            GlideImageLoader.loadImageNoPlaceHolder(context, ad.getBannerImage(), imageView);
            // The lambda reads the listener field at click time, so a page built earlier still
            // calls the listener from the latest setList.
            imageView.setOnClickListener(v -> mOnItemClickListener.onItemClick(ad));
            container.addView(inflate);
            return inflate;
        }

        private OnItemClickListener mOnItemClickListener;

        public void setList(List<AdBanner> list, OnItemClickListener mOnItemClickListener) {
            mImages.clear();
            mImages.addAll(list);
            this.mOnItemClickListener = mOnItemClickListener;
            //数据更新调用
            notifyDataSetChanged();

        }


        /**
         * True only while notifyDataSetChanged is running, which lets getItemPosition tell a data
         * refresh apart from other calls.
         */
        private boolean mNotify;

        @Override
        public void notifyDataSetChanged() {
            mNotify = true;
            super.notifyDataSetChanged();
            mNotify = false;
        }

        @Override
        public int getItemPosition(@NonNull Object object) {
            if (mNotify) {
                // Reads back the tag that instantiateItem set on the page.
                AdBanner ad = (AdBanner) ((View) object).getTag();
                int position = POSITION_NONE;
                for (int i = 0; i < mImages.size(); i++) {
                    AdBanner adNew = mImages.get(i);
                    // Example: if the list changes from [A with image 1, B] to [A with image 2,
                    // B], A's page no longer matches on image and gets POSITION_NONE, so it is
                    // rebuilt. B matches, takes the superclass result and keeps its page.
                    if (TextUtils.equals(adNew.getAdId(), ad.getAdId()) && TextUtils.equals(adNew.getBannerImage(), ad.getBannerImage())) {
                        position = super.getItemPosition(object);
                        break;
                    }

                }
                return position;
            } else {
                return super.getItemPosition(object);  //原Adapter中的处理方式交给父类完成
            }
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            // Each page object is the inflated view itself, as returned by instantiateItem.
            return view == object;
        }
    }
}
