/*
 * A fragment, meant to sit inside a parent fragment, that lists payment methods (PaySeq) and
 * reports back through two callback interfaces. onCreate copies the argument list and flags the
 * entries that match the default payment method. It also unfolds the sub-entries of DCEP and
 * UnionPay group entries. PaySeqAdapter first shows only entries that are not folded, until the
 * footer's "show more" row reveals the rest. Tapping a group entry toggles its nested sub-list,
 * while tapping any other entry is passed to the parent's selectPaySeq. With missing arguments or
 * an empty list, the parent is asked to go back.
 */
package com.talvatro.tft.mvp.ui.widget.dialog;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.amalgam.collection.CollectionUtils;
import com.talvatro.tft.R;
import com.talvatro.tft.app.utils.GlideImageLoader;
import com.talvatro.tft.app.utils.StringUtil;
import com.talvatro.tft.mvp.model.pojo.request.PaySeq;

import java.util.ArrayList;
import java.util.List;

public class SelectPaymentMethodDialogFragment extends Fragment {
    private static final String ARG_PAY_SEQ_LIST = "ARG_PAY_SEQ_LIST";
    private static final String ARG_DEFAULT_PAY_SEQ = "ARG_DEFAULT_PAY_SEQ";
    public static final String TAG = SelectPaymentMethodDialogFragment.class.getSimpleName();
    /**
     * A new list over the argument's PaySeq objects. The flags set in onCreate and by clicks
     * change those objects in place.
     */
    private ArrayList<PaySeq> mData;
    private PaySeqAdapter mAdapter;
    public Unbinder unbinder;
    @BindView(R.id.recycler_view)
    public RecyclerView mRecyclerView;
    @BindView(R.id.ibtn_back)
    public ImageButton mIbtnBack;
    /**
     * goBack and performClick act only when this parent implements the matching interface.
     * Otherwise they do nothing.
     */
    private Fragment mParentFragment;

    public SelectPaymentMethodDialogFragment() {
    }

    /**
     * Both arguments must be non-null, or onCreate calls goBack instead of building the list.
     */
    public static SelectPaymentMethodDialogFragment newInstance(ArrayList<PaySeq> paySeqList, PaySeq defaultPaySeq) {
        Bundle args = new Bundle();
        args.putParcelableArrayList(ARG_PAY_SEQ_LIST, paySeqList);
        args.putParcelable(ARG_DEFAULT_PAY_SEQ, defaultPaySeq);
        SelectPaymentMethodDialogFragment fragment = new SelectPaymentMethodDialogFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Read here as well as in onCreateView so that goBack can reach the parent before any view
        // exists.
        mParentFragment = getParentFragment();
        ArrayList<PaySeq> paySeqs = null;
        PaySeq defaultPaySeq = null;
        if ( getArguments() != null ){
            paySeqs = getArguments().getParcelableArrayList(ARG_PAY_SEQ_LIST);
            defaultPaySeq = getArguments().getParcelable(ARG_DEFAULT_PAY_SEQ);
        }
        if (paySeqs == null || defaultPaySeq == null){
            // An empty list is still assigned, so that onViewCreated can build its adapter if the
            // view is created anyway.
            mData = new ArrayList<>();
            goBack();
            return;
        }
        mData = new ArrayList<>();
        mData.addAll(paySeqs);
        for (PaySeq paySeq : mData) {
            // For a DCEP group, each sub-entry is unfolded, and the one whose payType equals the
            // default's is flagged as the default.
            if (paySeq.isDcepSubGroup(paySeq.getDataType()) && !CollectionUtils.isEmpty(paySeq.getSubPaySeqList())) {
                for (PaySeq subPaySeq : paySeq.getSubPaySeqList()) {
                    subPaySeq.setFold(false);
                    if (defaultPaySeq.getPayType().equals(subPaySeq.getPayType())) {
                        subPaySeq.setDefaultPayType(true);
                    }
                }
            }

            // For a UnionPay group, sub-entries are matched on subPayType instead, and only when
            // the default has a non-empty subPayType.
            if (paySeq.isUnionPayGroup(paySeq.getDataType()) && !CollectionUtils.isEmpty(paySeq.getSubPaySeqList())) {
                for (PaySeq subPaySeq : paySeq.getSubPaySeqList()) {
                    subPaySeq.setFold(false);
                    if (!TextUtils.isEmpty(defaultPaySeq.getSubPayType()) && defaultPaySeq.getSubPayType().equals(subPaySeq.getSubPayType())) {
                        subPaySeq.setDefaultPayType(true);
                    }
                }
            }

            // Every entry that is not a UnionPay group is also compared on payType at the top
            // level. A DCEP group whose own payType equals the default's is therefore flagged
            // along with its matching sub-entry.
            if (!paySeq.isUnionPayGroup(paySeq.getDataType())){
                if (defaultPaySeq.getPayType().equals(paySeq.getPayType())) {
                    paySeq.setDefaultPayType(true);
                }
            }
        }
        // An empty argument list leaves nothing to choose from, so the parent is asked to go back.
        if (CollectionUtils.isEmpty(mData)) {
            goBack();
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mParentFragment = getParentFragment();
        View view = inflater.inflate(R.layout.layout_dialog_select_payment_method, container, false);
        // The Unbinder kept here is released in onDestroy.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroy() {
        unbinder.unbind();
        super.onDestroy();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Row taps are routed to performClick, which decides between expanding the row and
        // selecting it.
        mAdapter = new PaySeqAdapter(mData, paySeq -> performClick(paySeq));
        mIbtnBack.setOnClickListener(v -> goBack() );
        mRecyclerView.setAdapter(mAdapter);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        mRecyclerView.setHasFixedSize(true);
        mAdapter.setOnPaySeqClickListener(paySeq -> performClick(paySeq));
        // Inflated against the RecyclerView for its layout params, but not attached, so the
        // adapter can add it as its footer row.
        View tftPaymentFoldableView = LayoutInflater.from(getContext()).inflate(R.layout.layout_tft_qrcode_payment_foldable_view, mRecyclerView, false);
        mAdapter.addFootView(tftPaymentFoldableView);
        ConstraintLayout layout_bind_tft = tftPaymentFoldableView.findViewById(R.id.layout_bind_new_payment);
        LinearLayout layout_show_more_payments = tftPaymentFoldableView.findViewById(R.id.layout_show_more_payments);
        // The "show more" row is shown only when at least one top-level entry was folded. Tapping
        // it reveals all entries.
        if (mAdapter.hasFoldableItem()){
            layout_show_more_payments.setOnClickListener(view1 -> {
                mAdapter.showFoldableItems();
            });
            layout_show_more_payments.setVisibility(View.VISIBLE);
        }else {
            layout_show_more_payments.setVisibility(View.GONE);
        }
        // The footer's bind-new-payment section is always hidden here.
        layout_bind_tft.setVisibility(View.GONE);
    }

    private void goBack(){
        if (mParentFragment instanceof ActionBackClickListener){
            ((ActionBackClickListener) mParentFragment).onBack();
        }
    }

    /**
     * Does nothing unless the parent implements PaySeqClickListener. A DCEP or UnionPay group
     * flips its expanded state and the whole list redraws. Any other entry, including sub-entries
     * forwarded from nested lists, is handed to the parent.
     */
    public void performClick(PaySeq paySeq){
        if (mParentFragment instanceof PaySeqClickListener) {
            if (paySeq.isDcepSubGroup(paySeq.getDataType()) || paySeq.isUnionPayGroup(paySeq.getDataType())) {
                paySeq.setExpand(!paySeq.isExpand());
                mAdapter.notifyDataSetChanged();
            } else {
                ((PaySeqClickListener) mParentFragment).selectPaySeq(paySeq);
            }
        }
    }

    public interface ActionBackClickListener{
        void onBack();
    }

    public interface PaySeqClickListener{
        void selectPaySeq(PaySeq paySeq);
    }

    /**
     * Row positions run as an optional header, then the visible entries, then an optional footer.
     * For example, with no header, 3 visible entries and a footer, getItemCount is 4 and position
     * 3 is the footer.
     */
    public static class PaySeqAdapter extends RecyclerView.Adapter<SelectPaymentMethodDialogFragment.PaySeqViewHolder> {
        public static final int HEAD = 1; //head type
        public static final int NORMAL = 2; //Normal type
        public static final int FOOT = 3; //foot type
        private List<PaySeq> mData;
        /**
         * Holds the caller's list itself, not a copy. showFoldableItems later copies all of it
         * into mData.
         */
        private List<PaySeq> mAllData;
        private PaySeqClickListener mListener;
        private View headView;
        private View footView;
        private boolean hasFoldableItem = false;

        /**
         * Starts with only the entries that are not folded, and records whether any were skipped.
         */
        public PaySeqAdapter(List<PaySeq> allData, PaySeqClickListener listener){
            mAllData = allData;
            mData = new ArrayList<>();
            for (PaySeq paySeq : mAllData){
                if (paySeq.isFold()){
                    hasFoldableItem = true;
                    continue;
                }
                mData.add(paySeq);
            }
            mListener = listener;
        }

        public void addFootView(View footView) {
            this.footView = footView;
        }

        public void addHeadView(View headView) {
            this.headView = headView;
        }

        public int getFootViewCount() {
            return footView == null ? 0 : 1;
        }

        public int getHeadViewCount() {
            return headView == null ? 0 : 1;
        }

        @Override
        @NonNull
        public PaySeqViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // The header and footer rows wrap the single views given to addHeadView and
            // addFootView. Only ordinary entries inflate a new item layout.
            if (viewType == HEAD){
                return new PaySeqViewHolder(headView);
            }else if (viewType == FOOT){
                return new PaySeqViewHolder(footView);
            }
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_payment_code_choose_payment_method, parent, false);
            return new PaySeqViewHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull PaySeqViewHolder holder, int position) {
            // Header and footer rows have no data to bind.
            if (getItemViewType(position) == HEAD){
                return;
            }
            if (getItemViewType(position) == FOOT){
                return;
            }
            // Subtracts the header row so that the position indexes mData. For example, with a
            // header, position 1 maps to entry 0.
            int pos = position - getHeadViewCount();
            holder.bind(mData.get(pos));
            // The listener is set again on every bind, because holders are recycled between
            // entries.
            holder.setClickListener(mListener);
        }

        @Override
        public int getItemViewType(int position) {
            // Positions below the header count are the header, and positions past the header plus
            // the entries are the footer.
            if (position < getHeadViewCount()){
                return HEAD;
            }else if (position >= getHeadViewCount() + mData.size()){
                return FOOT;
            }else {
                return NORMAL;
            }
        }

        @Override
        public int getItemCount() {
            return mData.size() + getHeadViewCount() + getFootViewCount();
        }

        public boolean hasFoldableItem(){
            return hasFoldableItem;
        }

        public void setOnPaySeqClickListener(PaySeqClickListener mListener) {
            this.mListener = mListener;
        }

        /**
         * Expects a footer view, and is only called from the footer's own click. It hides the
         * "show more" row and switches to a copy of every entry, folded ones included.
         */
        public void showFoldableItems(){
            LinearLayout layout_show_more_payments = footView.findViewById(R.id.layout_show_more_payments);
            if (layout_show_more_payments != null){
                layout_show_more_payments.setVisibility(View.GONE);
            }
            mData = new ArrayList<>(mAllData);
            notifyDataSetChanged();
        }
    }

    /**
     * Used for entries, the header and the footer alike. Views missing from a header or footer
     * layout leave their fields null, but bind is never called for those rows.
     */
    public static class PaySeqViewHolder extends RecyclerView.ViewHolder{
        public Context mContext;
        public AppCompatImageView mIvIcon;
        public AppCompatTextView mTvTitle;
        public AppCompatTextView mTvTagline;
        public AppCompatImageView mIvIndicator;
        public RecyclerView mSubRecyclerView;
        public PaySeqClickListener mClickListener;
        public ViewGroup mContiner;

        public PaySeqViewHolder(View itemView) {
            super(itemView);
            mContext = itemView.getContext();
            mIvIcon = itemView.findViewById(R.id.iv_icon);
            mTvTitle = itemView.findViewById(R.id.tv_title);
            mTvTagline = itemView.findViewById(R.id.tv_tagline);
            mIvIndicator = itemView.findViewById(R.id.iv_indicator);
            mSubRecyclerView = itemView.findViewById(R.id.sub_recycler_view);
            mContiner = itemView.findViewById(R.id.container);
        }

        /**
         * Fills a recycled row from one PaySeq, and for group entries attaches a nested list of
         * its sub-entries.
         */
        public void bind(PaySeq paySeq){
            GlideImageLoader.loadImageOrLocal(itemView.getContext(), paySeq.getIcon(), paySeq.getLocalLogo(), mIvIcon);
            if (StringUtil.isNotEmpty(paySeq.getPayTypeDesc())){
                mTvTitle.setText(paySeq.getPayTypeDesc());
            } else {
                mTvTitle.setText("");
            }
            mTvTagline.setVisibility(View.GONE);

            // Resets the rotation left over from a recycled group row before the indicator is
            // chosen.
            mIvIndicator.setRotation(0);
            // The default entry shows a check mark, even if it is a group. Other groups show an
            // arrow turned -90 degrees when expanded and 90 degrees when collapsed. All remaining
            // entries show a transparent image.
            if (paySeq.isDefaultPayType()) {
                mIvIndicator.setImageResource(R.drawable.ic_menu_selected);
            } else if (paySeq.isDcepSubGroup(paySeq.getDataType()) || paySeq.isUnionPayGroup(paySeq.getDataType())){
                mIvIndicator.setImageResource(R.drawable.ic_arrow_forward);
                mIvIndicator.setRotation( paySeq.isExpand() ? -90 : 90 );
            } else {
                mIvIndicator.setImageResource(R.drawable.shape_transparent);
            }

            // Reads mClickListener when the row is tapped, so the listener set after bind in
            // onBindViewHolder is the one used.
            mContiner.setOnClickListener( v -> {
                if (mClickListener != null){
                    mClickListener.selectPaySeq(paySeq);
                }
            });

            // The nested sub-list is visible only while the entry is expanded.
            mSubRecyclerView.setVisibility( paySeq.isExpand() ? View.VISIBLE : View.GONE );

            if ((paySeq.isDcepSubGroup(paySeq.getDataType()) || paySeq.isUnionPayGroup(paySeq.getDataType()))
                    && paySeq.getSubPaySeqList() != null && paySeq.getSubPaySeqList().size() > 0){
                // Builds a new nested adapter on every bind. Taps on sub-entries go through this
                // holder's listener. The nested adapter has no footer, so its "show more" path is
                // never used.
                PaySeqAdapter adapter = new PaySeqAdapter(paySeq.getSubPaySeqList(), null);
                mSubRecyclerView.setAdapter(adapter);
                mSubRecyclerView.setHasFixedSize(true);
                mSubRecyclerView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
                adapter.setOnPaySeqClickListener(subPaySeq -> {
                    if (mClickListener != null){
                        mClickListener.selectPaySeq(subPaySeq);
                    }
                });

            }
        }

        public void setClickListener(PaySeqClickListener clickListener) {
            this.mClickListener = clickListener;
        }
    }
}
