/*
 * Shows a bottom sheet of payment channels taken from a list in the fragment arguments, and
 * reports the user's pick through OnPaymentChannelSelectListener. onCreate copies the list and
 * marks the entries that match the stored default. onViewCreated then builds
 * ChoosePaymentChannelAdapter over that copy, with a footer for showing folded entries and for
 * binding a new payment. Group entries (DCEP subgroup or UnionPay group) expand in place into a
 * nested list whose clicks route back to performClick. Any other entry dismisses the sheet and is
 * passed to the listener.
 */
package com.talvatro.tft.mvp.ui.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.alibaba.android.arouter.launcher.ARouter;
import com.amalgam.collection.CollectionUtils;
import com.app.hubert.guide.util.ScreenUtils;
import com.talvatro.tft.R;
import com.talvatro.tft.app.utils.GlideImageLoader;
import com.talvatro.tft.app.utils.PaySeqUtils;
import com.talvatro.tft.app.utils.StringUtil;
import com.talvatro.tft.mvp.model.pojo.request.PaySeq;
import com.talvatro.tft.mvp.ui.widget.gesturelock.ConvertUtils;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import java.util.ArrayList;
import java.util.List;

public class ChooseTftQrcodePaymentChannelBottomDialogFragment extends BottomSheetDialogFragment {

    public static final String ARG_PAY_SEQ_LIST = "ARG_PAY_SEQ_LIST";

    @BindView(R.id.ibtn_close)
    public AppCompatImageButton mIbtnClose;
    @BindView(R.id.recycler_view)
    public RecyclerView mRecyclerView;
    @BindView(R.id.cl_root)
    public View mRoot;

    /**
     * Working copy of the argument list. It stays null when the arguments lacked the list, and
     * onViewCreated checks this to skip all setup.
     */
    private ArrayList<PaySeq> mData;

    public Unbinder unbinder;
    /**
     * Receives the chosen leaf entry. While it is null, performClick ignores every click,
     * including group expand toggles.
     */
    public OnPaymentChannelSelectListener mListener;

    public ChoosePaymentChannelAdapter mAdapter;


    public ChooseTftQrcodePaymentChannelBottomDialogFragment() {
    }

    /**
     * Use this instead of the constructor: the list goes into the arguments, so it is still there
     * when the fragment is re-created.
     */
    public static ChooseTftQrcodePaymentChannelBottomDialogFragment newInstance(ArrayList<PaySeq> list) {
        Bundle args = new Bundle();
        args.putParcelableArrayList(ARG_PAY_SEQ_LIST, list);
        ChooseTftQrcodePaymentChannelBottomDialogFragment fragment = new ChooseTftQrcodePaymentChannelBottomDialogFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ArrayList<PaySeq> list = null;
        if (getArguments() != null)
            list = getArguments().getParcelableArrayList(ARG_PAY_SEQ_LIST);
        // Without a list there is nothing to show, so mData stays null and onViewCreated returns
        // early.
        if (list == null) {
            dismissAllowingStateLoss();
            return;
        }
        mData = new ArrayList<>();
        mData.addAll(list);

        // Marks the stored default in three ways. Inside DCEP subgroups it matches by payType.
        // Inside UnionPay groups it matches by subPayType, only when that value is non-empty. At
        // top level it matches by payType for each entry that is not a UnionPay group.
        PaySeq preferred = PaySeqUtils.readDefaultPaySeq();
        for (PaySeq aPayType : mData) {
            if (aPayType.isDcepSubGroup(aPayType.getDataType())) {
                if (!CollectionUtils.isEmpty(aPayType.getSubPaySeqList())) {
                    for (PaySeq subPayType : aPayType.getSubPaySeqList()) {
                        // Sub entries are unfolded so the nested adapter built in bind shows all
                        // of them.
                        subPayType.setFold(false);
                        if (preferred.getPayType().equals(subPayType.getPayType())) {
                            subPayType.setDefaultPayType(true);
                        }
                    }
                }
            }
            if (aPayType.isUnionPayGroup(aPayType.getDataType())) {
                if (!CollectionUtils.isEmpty(aPayType.getSubPaySeqList())) {
                    for (PaySeq subPayType : aPayType.getSubPaySeqList()) {
                        subPayType.setFold(false);
                        if (!TextUtils.isEmpty(preferred.getSubPayType()) && preferred.getSubPayType().equals(subPayType.getSubPayType())) {
                            subPayType.setDefaultPayType(true);
                        }
                    }
                }
            }
            if (!aPayType.isUnionPayGroup(aPayType.getDataType()) && preferred.getPayType().equals(aPayType.getPayType())) {
                aPayType.setDefaultPayType(true);
            }
        }

        // An empty list also dismisses the sheet, but mData is non-null here, so view setup still
        // runs.
        if (CollectionUtils.isEmpty(mData)) {
            dismissAllowingStateLoss();
        }
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        if (dialog instanceof BottomSheetDialog) {
            // Once shown, the sheet opens fully expanded, skips the collapsed state and cannot be
            // swiped away.
            dialog.setOnShowListener(dialogInterface -> {
                View view = dialog.findViewById(R.id.design_bottom_sheet);
                if (view != null) {
                    BottomSheetBehavior<View> behavior = BottomSheetBehavior.from(view);
                    behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
                    behavior.setSkipCollapsed(true);
                    behavior.setHideable(false);
                }
            });
        }
        return dialog;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.layout_dialog_tft_qrcode_choose_payment_channel, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (mData == null)
            return;

        ConstraintLayout.LayoutParams lp = (ConstraintLayout.LayoutParams) mRoot.getLayoutParams();
        // Caps the content at two thirds of the screen height; for example, a 2400 px screen gives
        // 1600 px. Longer lists scroll inside that height.
        lp.matchConstraintMaxHeight = ScreenUtils.getScreenHeight(requireContext()) * 2 / 3;
        mRoot.setLayoutParams(lp);
        mAdapter = new ChoosePaymentChannelAdapter(mData, this::performClick);
        mRecyclerView.setAdapter(mAdapter);
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));

        mRecyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                int itemPosition = parent.getChildAdapterPosition(view);
                // The last adapter position is the footer once it is added below, so the footer
                // gets 40 dp of space under it. The decoration runs at layout time, after the
                // footer is set.
                if (itemPosition == mAdapter.getItemCount() - 1) {
                    outRect.bottom = ConvertUtils.dp2px(parent.getContext(), 40);
                }
            }
        });

        mIbtnClose.setOnClickListener(v -> dismissAllowingStateLoss());
        mAdapter.setOnPaySeqClickListener(this::performClick);

        // The footer holds the show-more row and the bind-new-payment row. It must be set before
        // the list lays out so it counts in getItemCount.
        View footView = LayoutInflater.from(getContext()).inflate(R.layout.layout_tft_qrcode_payment_foldable_view, mRecyclerView, false);
        mAdapter.addFootView(footView);

        ConstraintLayout layoutBindNewPayment = footView.findViewById(R.id.layout_bind_new_payment);
        LinearLayout layoutShowMorePayment = footView.findViewById(R.id.layout_show_more_payments);

        // The show-more row appears only when the adapter constructor held back folded entries;
        // tapping it reveals them.
        if (mAdapter.hasFoldableItem()) {
            layoutShowMorePayment.setOnClickListener(v -> mAdapter.showFoldableItems());
            layoutShowMorePayment.setVisibility(View.VISIBLE);
        } else
            layoutShowMorePayment.setVisibility(View.GONE);

        layoutBindNewPayment.setOnClickListener(v -> {
            // Opens the quick payment route and closes the sheet without reporting a selection.
            ARouter.getInstance().build("/Tft/quickPayment").navigation();
            dismissAllowingStateLoss();
        });
    }

    /**
     * Group entries flip their expanded flag and redraw the whole list, so bind shows or hides
     * their nested list. Leaf entries dismiss the sheet first and then hand the entry to the
     * listener.
     */
    public void performClick(PaySeq aPayType) {
        if (mListener != null) {
            if (aPayType.isDcepSubGroup(aPayType.getDataType()) || aPayType.isUnionPayGroup(aPayType.getDataType())) {
                aPayType.setExpand(!aPayType.isExpand());
                mAdapter.notifyDataSetChanged();
            } else {
                dismissAllowingStateLoss();
                mListener.onPaymentChannelSelected(aPayType);
            }
        }
    }

    @Override
    public int getTheme() {
        return R.style.SwitchRideCodeBottomSheetDialogTheme;
    }

    /**
     * Lists entries with at most one head view and one foot view around them. mData holds what is
     * shown and mAllData holds everything. Positions run head first, then mData, then foot. For
     * example, with no head, 3 shown entries and a foot, getItemCount is 4, position 3 is FOOT and
     * position 1 binds mData.get(1).
     */
    public static class ChoosePaymentChannelAdapter extends RecyclerView.Adapter<PaymentChannelHolder> {
        public static final int HEAD = 1;
        public static final int NORMAL = 2;
        public static final int FOOT = 3;

        private View headView;
        private View footView;
        private List<PaySeq> mData; //显示的数据
        private List<PaySeq> mAllData;
        private boolean hasFoldableItem = false; //判断是否有折叠项目
        private OnPaySeqClickListener mListener;

        public ChoosePaymentChannelAdapter(List<PaySeq> list, OnPaySeqClickListener listener) {

            mAllData = list;
            mData = new ArrayList<>();
            // Folded entries are kept out of mData; they only set the flag that a show-more action
            // is needed.
            for (PaySeq payType : mAllData) {
                if (payType.isFold()) {
                    hasFoldableItem = true;
                } else {
                    mData.add(payType);
                }
            }
            mListener = listener;
        }

        public boolean hasFoldableItem() {
            return hasFoldableItem;
        }


        public void addHeadView(View view) {
            headView = view;
        }

        public void addFootView(View view) {
            footView = view;
        }

        // 前置 View 数量
        public int getHeadViewCount() {
            return headView == null ? 0 : 1;
        }

        // 后置 View 数量
        public int getFootViewCount() {
            return footView == null ? 0 : 1;
        }

        @Override
        public int getItemCount() {
            return mData.size() + getHeadViewCount() + getFootViewCount();
        }

        @Override
        public int getItemViewType(int position) {
            if (position < getHeadViewCount()) {
                return HEAD;
            } else if (position >= mData.size() + getHeadViewCount()) {
                return FOOT;
            } else {
                return NORMAL;
            }
        }

        @NonNull
        @Override
        public PaymentChannelHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

            if (viewType == HEAD) {
                // Head and foot holders wrap the single given view. Their row fields stay null,
                // and bind is never called on them.
                return new PaymentChannelHolder(headView);
            } else if (viewType == FOOT) {
                return new PaymentChannelHolder(footView);
            } else {
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_payment_code_choose_payment_method, parent, false);
                return new PaymentChannelHolder(view);
            }
        }

        @Override
        public void onBindViewHolder(@NonNull PaymentChannelHolder holder, int position) {
            if (getItemViewType(position) == HEAD)
                return;
            if (getItemViewType(position) == FOOT)
                return;
            int newPosition = position - getHeadViewCount();
            holder.bind(mData.get(newPosition));
            holder.setClickListener(mListener);
        }

        public void setOnPaySeqClickListener(OnPaySeqClickListener listener) {
            mListener = listener;
        }

        /**
         * Requires addFootView to have been called first. Hides the show-more row and swaps in a
         * copy of every entry, folded ones included.
         */
        public void showFoldableItems() {
            LinearLayout layoutShowMorePayment = footView.findViewById(R.id.layout_show_more_payments);
            if (layoutShowMorePayment != null)
                layoutShowMorePayment.setVisibility(View.GONE);
            mData = new ArrayList<>(mAllData);
            notifyDataSetChanged();
        }
    }

    /**
     * Holds one row. Each field is looked up by id and stays null when the wrapped view lacks that
     * id.
     */
    public static class PaymentChannelHolder extends RecyclerView.ViewHolder {

        public Context mContext;
        public AppCompatImageView mIvIcon;
        public AppCompatTextView mTvTitle;
        public AppCompatTextView mTvTagline;
        public AppCompatImageView mIvIndicator;
        public RecyclerView mSubRecyclerView;
        public ViewGroup mContiner;


        public OnPaySeqClickListener mClickListener;

        public void setClickListener(OnPaySeqClickListener listener) {
            mClickListener = listener;
        }

        public PaymentChannelHolder(@NonNull View itemView) {
            super(itemView);
            mContext = itemView.getContext();
            mIvIcon = itemView.findViewById(R.id.iv_icon);
            mTvTitle = itemView.findViewById(R.id.tv_title);
            mTvTagline = itemView.findViewById(R.id.tv_tagline);
            mIvIndicator = itemView.findViewById(R.id.iv_indicator);
            mSubRecyclerView = itemView.findViewById(R.id.sub_recycler_view);
            mContiner = itemView.findViewById(R.id.container);
        }

        public void bind(PaySeq paySeq) {
            GlideImageLoader.loadImageOrLocal(itemView.getContext(), paySeq.getIcon(), paySeq.getLocalLogo(), mIvIcon);

            if (StringUtil.isNotEmpty(paySeq.getPayTypeDesc())) {
                mTvTitle.setText(paySeq.getPayTypeDesc());
            } else {
                mTvTitle.setText(null);
            }

            if (StringUtil.isNotEmpty(paySeq.getTagLine())) {
                mTvTagline.setText(paySeq.getTagLine());
                mTvTagline.setVisibility(View.VISIBLE);
            } else {
                mTvTagline.setVisibility(View.GONE);
            }

            // Rotation is reset because holders are reused. A group's arrow is turned -90 degrees
            // when expanded and 90 when collapsed.
            mIvIndicator.setRotation(0f);
            if (paySeq.isDefaultPayType()) {
                mIvIndicator.setImageResource(R.drawable.ic_menu_selected);
            } else if (paySeq.isDcepSubGroup(paySeq.getDataType()) || paySeq.isUnionPayGroup(paySeq.getDataType())) {
                mIvIndicator.setImageResource(R.drawable.ic_arrow_forward);
                mIvIndicator.setRotation(paySeq.isExpand() ? -90f : 90f);
            } else {
                mIvIndicator.setImageResource(R.drawable.shape_transparent);
            }

            // The listener is read at click time, not captured here, because onBindViewHolder sets
            // it only after bind returns.
            mContiner.setOnClickListener(v -> {
                if (mClickListener != null)
                    mClickListener.onClick(paySeq);
            });

            mSubRecyclerView.setVisibility(paySeq.isExpand() ? View.VISIBLE : View.GONE);

            // Groups with sub entries get a new nested adapter on each bind. Its clicks are
            // forwarded to this row's listener, so a sub entry tap reaches performClick.
            if ((paySeq.isDcepSubGroup(paySeq.getDataType()) || paySeq.isUnionPayGroup(paySeq.getDataType())) && paySeq.getSubPaySeqList() != null && paySeq.getSubPaySeqList().size() > 0) {
                ChoosePaymentChannelAdapter subAdapter = new ChoosePaymentChannelAdapter(paySeq.getSubPaySeqList(), null);
                mSubRecyclerView.setAdapter(subAdapter);
                mSubRecyclerView.setHasFixedSize(true);
                mSubRecyclerView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
                subAdapter.setOnPaySeqClickListener(payType -> {
                    if (mClickListener != null)
                        mClickListener.onClick(payType);
                });
            }
        }
    }

    public interface OnPaymentChannelSelectListener {
        void onPaymentChannelSelected(PaySeq payType);
    }

    /**
     * Call this before the user can tap, since performClick does nothing while the listener is
     * null.
     */
    public void setOnPaymentChannelSelectListener(OnPaymentChannelSelectListener listener) {
        mListener = listener;
    }

    public interface OnPaySeqClickListener {
        void onClick(PaySeq paySeq);
    }
}
