/*
 * Lists phone recharge amounts and tracks the chosen one through each bean's isChosen flag and
 * currentChosenIndex. Rows are clickable only while setPhoneCorrect has been told the number is
 * valid, and marking it invalid clears the chosen flag. A row click moves the choice to that row,
 * rebinds the list and forwards the click to the adapter's item listener. updateQcellcore stores
 * the number's location and rebinds every row.
 */
package com.talvatro.tft.mvp.ui.adapter;

import android.view.View;

import com.talvatro.tft.R;
import com.talvatro.tft.mvp.model.entity.PhoneRechargeBean;
import com.talvatro.tft.mvp.model.entity.Qcellcore;
import com.talvatro.tft.mvp.ui.holder.PhoneRechargeHolder;
import com.jess.arms.base.BaseHolder;
import com.jess.arms.base.DefaultAdapter;

import java.util.List;

public class PhoneRechargeAdapter extends DefaultAdapter<PhoneRechargeBean> {

    private boolean mPhoneCorrect;
    /**
     * -1 means nothing chosen; otherwise an index into mInfos.
     */
    private int currentChosenIndex = -1;

    /**
     * 当前号码的归属地
     */
    private Qcellcore mQcellcore;

    public PhoneRechargeAdapter(List<PhoneRechargeBean> infos) {
        super(infos);
    }

    @Override
    public BaseHolder<PhoneRechargeBean> getHolder(View v, int viewType) {
        return new PhoneRechargeHolder(v);
    }

    public void setPhoneCorrect(boolean isPhoneCorrect){
        this.mPhoneCorrect = isPhoneCorrect;
        // Only the flag is cleared; currentChosenIndex keeps its value, so the next click still
        // resets that same item before choosing another.
        if(!isPhoneCorrect){
            if(currentChosenIndex!=-1) {
                mInfos.get(currentChosenIndex).isChosen = false;
            }
        }
        notifyDataSetChanged();
    }

    /**
     * 号码归属地变化后刷新列表
     */
    public void updateQcellcore(Qcellcore qcellcore) {
        this.mQcellcore = qcellcore;
        notifyDataSetChanged();
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.item_phone_recharge;
    }

    @Override
    public void onBindViewHolder(BaseHolder<PhoneRechargeBean> holder, int position) {
        super.onBindViewHolder(holder, position);
        PhoneRechargeHolder phoneRechargeHolder = (PhoneRechargeHolder) holder;
        // Clickability is reapplied on every bind, so a change from setPhoneCorrect reaches
        // recycled rows after its notifyDataSetChanged.
        phoneRechargeHolder.llItemRecharge.setClickable(mPhoneCorrect);
        ((PhoneRechargeHolder) holder).setOnItemClickListener(new BaseHolder.OnViewClickListener() {

            @Override
            public void onViewClick(View view, int position2) {
                phoneRechargeHolder.llItemRecharge.setSelected(true);
                phoneRechargeHolder.tvSoldPrice.setSelected(true);
                phoneRechargeHolder.tvWorthPrice.setSelected(true);

                // Clears the previous choice before setting the new one, so at most one bean has
                // isChosen true.
                if(currentChosenIndex!=-1) {
                    mInfos.get(currentChosenIndex).isChosen = false;
                }
                currentChosenIndex = position2;
                mInfos.get(currentChosenIndex).isChosen = true;

                notifyDataSetChanged();

                // 通知外部 item 的个点击事件的处理
                mOnItemClickListener.onItemClick(view, position2, mInfos.get(position), position);
            }
        });
    }
}
