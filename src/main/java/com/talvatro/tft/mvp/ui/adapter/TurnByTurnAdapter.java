/*
 * Lists alternative bus routes, one row per BusPath, each showing total duration, walking distance
 * and a step summary. onCreateViewHolder inflates each row and installs its click handler once.
 * onBindViewHolder refills the text views and rebuilds the step area each time a row is shown. A
 * click looks up the holder's current position and reports that path to the registered listener.
 */
package com.talvatro.tft.mvp.ui.adapter;

import android.content.Context;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.amap.api.services.route.BusPath;
import com.aspsine.irecyclerview.IViewHolder;
import com.talvatro.tft.R;
import com.talvatro.tft.app.utils.AMapUtil;

import java.util.List;

public class TurnByTurnAdapter extends RecyclerView.Adapter<IViewHolder> {

    private List<BusPath> infos;
    private Context context;
    /**
     * Must be set before any row is clicked, since the click handler calls it directly.
     */
    private OnItemClickListener<BusPath> onItemClickListener;


    public TurnByTurnAdapter(Context context, List<BusPath> infos) {
        this.context = context;
        this.infos = infos;
    }

    @Override
    public int getItemCount() {
        return infos.size();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public void onBindViewHolder(IViewHolder holder, int position) {
        BusPath busPath = infos.get(position);
        // The cast holds because onCreateViewHolder only ever creates this adapter's ViewHolder.
        ViewHolder viewHolder = (ViewHolder) holder;

        String dur = AMapUtil.formatDateTime(busPath.getDuration());
        viewHolder.pathTimeTxt.setText(dur);
        String dis = "步行" + AMapUtil.mToKm(busPath.getWalkDistance());
        viewHolder.pathDistanceTxt.setText(dis);

        // Recycled rows still hold children from their previous path, so the step area is cleared
        // before the route view and its 12 dp text summary are appended.
        viewHolder.pathRightLayout.removeAllViews();
        viewHolder.pathRightLayout.addView(AMapUtil.busTurnByTurnView(context, busPath));

        TextView textView = new TextView(context);
        textView.setText(AMapUtil.busTurnByTurnText(busPath));
        textView.setTextColor(context.getResources().getColor(R.color.text_black_3));
        textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12);
        viewHolder.pathRightLayout.addView(textView);
    }

    @Override
    public IViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_turn_by_turn, parent, false);
        ViewHolder holder = new ViewHolder(view);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read at click time rather than captured when the holder is
                // created, so a recycled holder reports its current item. A negative value is
                // ignored, so no list lookup is made with it.
                int position = holder.getIAdapterPosition();
                if (position < 0) {
                    return;
                }
                BusPath busPath = infos.get(position);
                onItemClickListener.onItemClick(position, busPath, v);
            }
        });
        return holder;
    }

    public class ViewHolder extends IViewHolder {

        @BindView(R.id.path_time_txt)
        public TextView pathTimeTxt;
        @BindView(R.id.path_distance_txt)
        public TextView pathDistanceTxt;
        @BindView(R.id.path_right_layout)
        public LinearLayout pathRightLayout;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
