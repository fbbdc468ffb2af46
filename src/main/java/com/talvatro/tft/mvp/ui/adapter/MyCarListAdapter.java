/*
 * Shows a user's bound cars in a RecyclerView, mixed with payment-channel rows, and each row's
 * isPayChl flag decides its view type, layout and holder. Lists come in through setList or append,
 * which pick between a range insert and a full refresh. In a car row, a tap on the body opens the
 * "/Tft/bindCarDetail" route with the car's fields, and a tap on the status text asks for
 * confirmation and then calls cancelBind on the hosting MyCarActivity. mContext is set when the
 * first holder is created and is cast to MyCarActivity in the click handlers, so the adapter must
 * live inside that activity.
 */
package com.talvatro.tft.mvp.ui.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.aspsine.irecyclerview.IViewHolder;
import com.talvatro.tft.R;
import com.talvatro.tft.mvp.model.entity.MyCarInfo;
import com.talvatro.tft.mvp.ui.activity.MyCarActivity;
import com.talvatro.tft.mvp.ui.widget.dialog.CommonDialog;
import com.dranomex.commonsdk.utils.LogUtils;

import java.util.ArrayList;
import java.util.List;

public class MyCarListAdapter extends RecyclerView.Adapter<IViewHolder> {
    /**
     * The view type values: getItemViewType returns 2 for rows with isPayChl set and 1 for all
     * others. onBindViewHolder casts the holder by the same flag, so these two methods and
     * onCreateViewHolder must stay in step.
     */
    public static final int TYPE_PAY_CHL = 2;
    public static final int TYPE_CAR_INFO = 1;
    private List<MyCarInfo> mList = new ArrayList<>();
    /**
     * Taken from the parent in onCreateViewHolder, so it stays null until the first holder has
     * been created. The car-row click handlers cast it to MyCarActivity.
     */
    private Context mContext;
    private View.OnClickListener mOnPayChlClickListener;

    /**
     * Uses a range insert only when rows already existed and new ones arrive. For example, 3
     * existing rows plus 2 new ones gives notifyItemRangeInserted(3, 2). An empty starting list,
     * or an empty incoming list, falls back to a full refresh.
     */
    public void append(List<MyCarInfo> list) {
        int preCount = mList.size();
        int size = list.size();
        mList.addAll(list);
        if (preCount > 0 && size > 0) {
            notifyItemRangeInserted(preCount, size);
        } else {
            notifyDataSetChanged();
        }
    }

    public void clear() {
        mList.clear();
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    @Override
    public int getItemViewType(int position) {
        MyCarInfo it = mList.get(position);
        if (it.isPayChl) {
            return TYPE_PAY_CHL;
        } else {
            return TYPE_CAR_INFO;
        }
    }

    /**
     * Only the removed row is animated, and every row after it moves up one position.
     */
    public void remove(int position) {
        mList.remove(position);
        notifyItemRemoved(position);
    }

    /**
     * The list is emptied before appending, so append sees a previous count of 0 and always does a
     * full refresh.
     */
    public void setList(List<MyCarInfo> list) {
        mList.clear();
        append(list);
    }

    public void setOnPayChlClickListener(View.OnClickListener listener) {
        mOnPayChlClickListener = listener;
    }

    @Override
    public void onBindViewHolder(@NonNull IViewHolder viewHolder, @SuppressLint("RecyclerView") int position) {
        MyCarInfo item = mList.get(position);
        if (item.isPayChl) {
            PayChlViewHolder holder = (PayChlViewHolder) viewHolder;
            // The click handler is set again on every bind and checks the listener only when
            // clicked. A listener set after binding is therefore still reached.
            holder.mBtnPayChl.setOnClickListener(v -> {
                if (null != mOnPayChlClickListener) {
                    mOnPayChlClickListener.onClick(v);
                }
            });
            if (null != item.getPayChl()) {
                holder.mIvPayChlLogo.setImageResource(item.getPayChl().getLocalLogo());
                holder.mTvPayChlName.setText(item.getPayChl().getPayTypeDesc());
            } else {
                LogUtils.logError("PayChl is null");
            }
        } else {
            CarInfoViewHolder holder = (CarInfoViewHolder) viewHolder;
            holder.tvCarId.setText("车牌号：" + item.carNumber);
            // Only codes "1", "2" and "3" set a label and a background; any other code clears
            // both. Switching on a String throws NullPointerException when carType is null.
            switch (item.carType) {
                case "1":
                    holder.tvCarType.setText("普通车");
                    holder.rlMyCar.setBackground(mContext.getResources().getDrawable(R.drawable.icon_normal_car));
                    break;
                case "2":
                    holder.tvCarType.setText("新能源车");
                    holder.rlMyCar.setBackground(mContext.getResources().getDrawable(R.drawable.icon_green_car));
                    break;
                case "3":
                    holder.tvCarType.setText("黄牌车");
                    holder.rlMyCar.setBackground(mContext.getResources().getDrawable(R.drawable.icon_yellow_car));
                    break;
                default:
                    holder.tvCarType.setText("");
                    holder.rlMyCar.setBackground(null);
                    break;
            }
            // Passes the car's fields as route extras, all as strings except id, which is passed
            // as an int.
            holder.rlMyCar.setOnClickListener(view -> {
                ARouter.getInstance().build("/Tft/bindCarDetail")
                        .withString("carId",item.carId)
                        .withString("carNumber",item.carNumber)
                        .withString("carOwner",item.carOwner)
                        .withString("carType",item.carType)
                        .withString("engineNumber",item.engineNumber)
                        .withString("mileage",item.mileage)
                        .withInt("id", item.id)
                        .navigation();
            });
            // Only the positive button acts: it dismisses the dialog and asks the activity to
            // unbind the car, passing the id as a string and the position captured when this row
            // was bound.
            holder.tvCarStatus.setOnClickListener(view -> {
                CommonDialog.getInstance()
                        .setContentText("您确定对该车辆\n进行解绑")
                        .setDefaultNegative()
                        .setPostiveText("确认", dialog -> {
                            dialog.dismiss();
                            ((MyCarActivity) mContext).cancelBind(item.id+"",position);
                        })
                        .show(((MyCarActivity) mContext));
            });
        }
    }

    @NonNull
    @Override
    public IViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Kept for use by the click handlers set in onBindViewHolder.
        mContext = parent.getContext();
        View itemView;
        if (TYPE_PAY_CHL == viewType) {
            // Inflated with the parent but not attached, as RecyclerView attaches the view itself.
            itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_parking_default_pay_chl, parent, false);
            return new PayChlViewHolder(itemView);
        } else {
            itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_my_car, parent, false);
            return new CarInfoViewHolder(itemView);
        }
    }

    /**
     * Looks up the channel button, logo and name once, when the holder is built, so binding only
     * fills them in.
     */
    public static class PayChlViewHolder extends IViewHolder {
        public LinearLayoutCompat mBtnPayChl;
        public AppCompatImageView mIvPayChlLogo;
        public AppCompatTextView mTvPayChlName;

        public PayChlViewHolder(View view) {
            super(view);
            mBtnPayChl = view.findViewById(R.id.btn_pay_chl);
            mIvPayChlLogo = view.findViewById(R.id.iv_pay_chl_logo);
            mTvPayChlName = view.findViewById(R.id.tv_pay_chl_name);
        }
    }

    /**
     * Looks up the car's id, type, status and background views once, when the holder is built.
     */
    public static class CarInfoViewHolder extends IViewHolder {
        public TextView tvCarId;
        public TextView tvCarType;
        public TextView tvCarStatus;
        public RelativeLayout rlMyCar;

        public CarInfoViewHolder(View view) {
            super(view);
            tvCarId = view.findViewById(R.id.tv_car_id);
            tvCarType = view.findViewById(R.id.tv_car_type);
            tvCarStatus = view.findViewById(R.id.tv_car_status);
            rlMyCar = view.findViewById(R.id.rl_my_car);
        }
    }

}
