/*
 * Shows filter options as selectable TextViews, in single-choice (radio) or multi-choice mode, and
 * keeps the chosen option strings in selectResults. Outside distance mode the ALL option is put
 * first in the data and is selected at the start. In distance mode the options are metre counts,
 * labelled through distanceMap and with no ALL entry. Each click changes selectResults and redraws
 * every row, and each row's selected state comes from whether its string is in that list.
 */
package com.talvatro.tft.mvp.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.talvatro.tft.R;
import com.dranomex.commonsdk.utils.LogUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BusinessFilterAdapter extends RecyclerView.Adapter<BusinessFilterAdapter.ViewHolder> {

    private List<String> selectResults = new ArrayList<>();
    private List<String> data = new ArrayList<>();
    /**
     * ALL is the sentinel option. Selecting it clears every other choice in multi mode.
     */
    public static final String ALL = "全部";
    private boolean isDistance;
    private boolean isRadio;

    private Map<String, String> distanceMap = new HashMap<>();

    public BusinessFilterAdapter(boolean isRadio, boolean isDistance) {
        this.isRadio = isRadio;
        this.isDistance = isDistance;

        // Starting with ALL selected means an untouched filter reads as "everything".
        if (!isDistance) {
            selectResults.add(ALL);
        }
    }

    /**
     * Labels each metre string. For example "500" becomes "500米内", and "2500" becomes "2公里内"
     * because integer division drops the remainder. A non-numeric entry stops the loop, so entries
     * after it get no label.
     */
    private void formatDistanceData(List<String> data) {
        if (data != null && data.size() > 0) {
            try {
                for (String s : data) {
                    int distanceInt = Integer.parseInt(s);
                    if (distanceInt < 1000) {
                        distanceMap.put(s, s + "米内");
                    } else {
                        distanceMap.put(s, (distanceInt / 1000) + "公里内");
                    }
                }
            } catch (NumberFormatException e) {
                LogUtils.logDebug("距离数据包含非数字：" + data.toString());
            }
        }
    }

    /**
     * Puts the selection back to its initial state: ALL outside distance mode, or empty in
     * distance mode.
     */
    public void clearSelectResults() {
        selectResults.clear();
        if (!isDistance) {
            selectResults.add(ALL);
        }
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    /**
     * Returns the live list, so a caller's changes to it change the adapter's selection.
     */
    public List<String> getSelectResults() {
        return selectResults;
    }

    public void setData(List<String> data) {
        if (!isDistance && data != null) {
            // Inserts ALL into the caller's own list, which the adapter then keeps as its data.
            data.add(0, ALL);
        }
        if (isDistance) {
            formatDistanceData(data);
        }
        this.data = data;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        String item = data.get(position);
        if (isDistance) {
            holder.mTextView.setText(distanceMap.get(item));
        } else {
            holder.mTextView.setText(item);
        }
        // Rows are matched to the selection by string equality.
        holder.mTextView.setSelected(selectResults.contains(item));

        // In radio mode a tap always leaves exactly the tapped item selected. In multi mode,
        // tapping ALL leaves only ALL, tapping a selected item removes it (which can leave nothing
        // selected), and tapping any other item removes ALL and adds the item. For example [ALL],
        // then tap A gives [A], tap B gives [A, B], and tap A again gives [B].
        holder.itemView.setOnClickListener(v -> {
            if (isRadio) {
                selectResults.clear();
            } else {
                if (item.equals(ALL)) {
                    selectResults.clear();
                } else if (selectResults.remove(item)) {
                    notifyDataSetChanged();
                    return;
                } else {
                    selectResults.remove(ALL);
                }
            }
            selectResults.add(item);
            notifyDataSetChanged();
        });
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_business_filter, parent, false));
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        public TextView mTextView;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            // The inflated layout's root must itself be a TextView for this cast to work.
            this.mTextView = (TextView) itemView;
        }
    }
}
