/*
 * Bottom sheet that lets the user pick one trade type, one pay channel and one order state, then
 * reports the three choices to a listener. newInstance packs the condition data and the three
 * preselected codes into the arguments. onViewCreated marks the matching options as checked and
 * gives each list its own single-choice adapter in a three-column grid. Tapping an item moves the
 * selection inside that adapter. OK dismisses the sheet and passes each adapter's checked option,
 * or null, to the listener.
 */
package com.talvatro.tft.mvp.ui.widget;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.talvatro.tft.R;
import com.talvatro.tft.app.itemdecoration.SpaceItemDecoration;
import com.talvatro.tft.mvp.model.entity.TradeConditionData;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * 交易记录-筛选
 */
public class TradeConditionFilterDialogFragment extends BottomSheetDialogFragment {
    /**
     * Argument keys shared by newInstance and onViewCreated. Renaming one in only one of the two
     * places would lose that value.
     */
    public static final String ARG_TRADE_CONDITION_DATA = "arg_trade_condition_data";
    public static final String ARG_TRADE_CONDITION_DEFAULT_TYPE = "arg_trade_condition_default_type";
    public static final String ARG_TRADE_CONDITION_DEFAULT_PAY_CHANNEL = "arg_trade_condition_default_pay_channel";
    public static final String ARG_TRADE_CONDITION_DEFAULT_STATE = "arg_trade_condition_default_state";

    private RecyclerView mRvTypeFilter;
    private RecyclerView mRvPayChannelFilter;
    private RecyclerView mRvStateFilter;
    private Button mBtnOk;
    private Button mBtnCancel;
    private OnOptionsConfirmListener mOnOptionsConfirmListener;

    public TradeConditionFilterDialogFragment() {
    }

    /**
     * Any of the three codes may be null. onViewCreated reads a missing code as an empty string,
     * which then matches no option unless one has an empty code.
     */
    public static TradeConditionFilterDialogFragment newInstance(TradeConditionData tradeConditionData,
                                                                 String defaultType,
                                                                 String selectedPayChannelCode,
                                                                 String selectedStateCode) {
        Bundle args = new Bundle();
        args.putSerializable(ARG_TRADE_CONDITION_DATA, tradeConditionData);
        args.putString(ARG_TRADE_CONDITION_DEFAULT_TYPE, defaultType);
        args.putString(ARG_TRADE_CONDITION_DEFAULT_PAY_CHANNEL, selectedPayChannelCode);
        args.putString(ARG_TRADE_CONDITION_DEFAULT_STATE, selectedStateCode);
        TradeConditionFilterDialogFragment fragment = new TradeConditionFilterDialogFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_trade_condition_filter_dialog, container);
        mRvTypeFilter = view.findViewById(R.id.rv_type_filter);
        mRvPayChannelFilter = view.findViewById(R.id.rv_pay_channel_filter);
        mRvStateFilter = view.findViewById(R.id.rv_state_filter);
        mBtnOk = view.findViewById(R.id.btn_ok);
        mBtnCancel = view.findViewById(R.id.btn_cancel);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // With no arguments there is nothing to show, so the sheet closes itself before touching
        // any view.
        if (getArguments() == null) {
            dismiss();
            return;
        }
        TradeConditionData tradeConditionData = (TradeConditionData) getArguments().getSerializable(ARG_TRADE_CONDITION_DATA);
        String defaultTypeCode = getArguments().getString(ARG_TRADE_CONDITION_DEFAULT_TYPE, "");
        String selectedPayChannelCode = getArguments().getString(ARG_TRADE_CONDITION_DEFAULT_PAY_CHANNEL, "");
        String selectedStateCode = getArguments().getString(ARG_TRADE_CONDITION_DEFAULT_STATE, "");

        // Exactly the options whose code equals the given code are marked checked, and all others
        // are cleared. If no code matches, the group starts with nothing selected. If several
        // options share the code, all are marked, but getCheckedOption returns only the first.
        for (TradeConditionData.Option type : tradeConditionData.getFirstOrderTypes()) {
            type.setChecked(type.getOptionCode().equals(defaultTypeCode));
        }
        for (TradeConditionData.Option payChannel : tradeConditionData.getPayChannels()) {
            payChannel.setChecked(payChannel.getOptionCode().equals(selectedPayChannelCode));
        }
        for (TradeConditionData.Option state : tradeConditionData.getOrderStates()) {
            state.setChecked(state.getOptionCode().equals(selectedStateCode));
        }
        // Each adapter copies the list into its own ArrayList, but the Option objects inside are
        // shared. Selection changes in the sheet therefore also change the objects in
        // tradeConditionData.
        TradeConditionAdapter adapterType = new TradeConditionAdapter(tradeConditionData.getFirstOrderTypes());
        TradeConditionAdapter adapterPayChannel = new TradeConditionAdapter(tradeConditionData.getPayChannels());
        TradeConditionAdapter adapterState = new TradeConditionAdapter(tradeConditionData.getOrderStates());


        // Each group is laid out as a vertical grid with three items per row.
        mRvTypeFilter.setLayoutManager(new GridLayoutManager(getContext(), 3,GridLayoutManager.VERTICAL,false));
        mRvPayChannelFilter.setLayoutManager(new GridLayoutManager(getContext(), 3,GridLayoutManager.VERTICAL,false));
        mRvStateFilter.setLayoutManager(new GridLayoutManager(getContext(), 3,GridLayoutManager.VERTICAL,false));

        mRvTypeFilter.addItemDecoration(new SpaceItemDecoration(4));
        mRvPayChannelFilter.addItemDecoration(new SpaceItemDecoration(4));
        mRvStateFilter.addItemDecoration(new SpaceItemDecoration(4));

        mRvTypeFilter.setAdapter(adapterType);
        mRvPayChannelFilter.setAdapter(adapterPayChannel);
        mRvStateFilter.setAdapter(adapterState);

        mRvTypeFilter.setHasFixedSize(true);
        mRvPayChannelFilter.setHasFixedSize(true);
        mRvStateFilter.setHasFixedSize(true);
        mBtnCancel.setOnClickListener(v -> dismissAllowingStateLoss());
        TradeConditionAdapter finalAdapterType = adapterType;
        TradeConditionAdapter finalAdapterPayChannel = adapterPayChannel;
        TradeConditionAdapter finalAdapterState = adapterState;
        // The sheet is dismissed before the listener is called. Any of the three options is null
        // when nothing in that group is checked.
        mBtnOk.setOnClickListener(v -> {
            dismissAllowingStateLoss();
            if (mOnOptionsConfirmListener != null) {
                mOnOptionsConfirmListener.onOptionsClick(finalAdapterType.getCheckedOption(),finalAdapterPayChannel.getCheckedOption(),finalAdapterState.getCheckedOption());
            }
        });
    }

    /**
     * The listener is kept only in this field and not in the arguments. A fragment recreated by
     * the system has no listener until this is called again.
     */
    public TradeConditionFilterDialogFragment setOnOptionsConfirmListener(OnOptionsConfirmListener listener) {
        mOnOptionsConfirmListener = listener;
        return this;
    }

    @Override
    public int getTheme() {
        return R.style.SwitchRideCodeBottomSheetDialogTheme;
    }

    /**
     * Single-choice list adapter. At most one option is checked after a tap, and selection is kept
     * on the Option objects themselves rather than in the adapter.
     */
    public static class TradeConditionAdapter extends RecyclerView.Adapter<TradeConditionAdapter.ViewHolder> {

        private final List<TradeConditionData.Option> mData = new ArrayList<>();

        public TradeConditionAdapter(List<TradeConditionData.Option> data) {
            this.mData.addAll(data);
        }

        /**
         * Returns the first checked option in list order, or null if none is checked.
         */
        public TradeConditionData.Option getCheckedOption() {
            for (TradeConditionData.Option option : this.mData) {
                if (option.isChecked()) {
                    return option;
                }
            }
            return null;
        }

        @Override
        public int getItemCount() {
            return mData.size();
        }

        @SuppressLint("NotifyDataSetChanged")
        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            TradeConditionData.Option option = mData.get(position);
            holder.bind(option);
            // A tap checks every option whose code equals the tapped one and clears the rest.
            // Tapping the option that is already selected keeps it selected, so a group cannot be
            // cleared by tapping. The whole list is then rebound, so the old selection redraws as
            // unselected.
            holder.mTvFilterName.setOnClickListener(view -> {
                for (TradeConditionData.Option checkedOption : this.mData) {
                    checkedOption.setChecked(checkedOption.getOptionCode().equals(option.getOptionCode()));
                }
                notifyDataSetChanged();
            });
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_trade_condition,parent,false);
            return new ViewHolder(view);
        }

        public static class ViewHolder extends RecyclerView.ViewHolder {
            public TextView mTvFilterName;

            public ViewHolder(@NonNull View itemView) {
                super(itemView);
                mTvFilterName = itemView.findViewById(R.id.tv_filter_name);
            }

            public void bind(TradeConditionData.Option option) {
                mTvFilterName.setText(option.getName());
                // Checked items get the blue background and text colour, and unchecked ones get
                // the white background and grey text.
                mTvFilterName.setBackgroundResource(option.isChecked() ? R.drawable.shape_blue_5px : R.drawable.shape_white_5px);
                mTvFilterName.setTextColor(Color.parseColor(option.isChecked() ? "#128FEC" : "#909090"));
            }
        }
    }

    public interface OnOptionsConfirmListener {
        /**
         * Called once, when OK is pressed, with the checked option of each group, or null for a
         * group with no selection.
         */
        void onOptionsClick(TradeConditionData.Option typeOption,TradeConditionData.Option payChannelOption,TradeConditionData.Option stateOption);
    }
}
