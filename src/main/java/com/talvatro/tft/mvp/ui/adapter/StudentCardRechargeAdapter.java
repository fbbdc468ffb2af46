/*
 * Drives a RecyclerView of recharge counts for a student card. Each entry is shown with the 次
 * suffix, and position 5 is an editable field for a custom count. currentIndex marks the selected
 * entry, which is drawn with a different border. Tapping an entry reports its position to
 * OnItemClickChargeListener, focusing the custom field makes it current, and typing in the field
 * reports the parsed count to OnEditCountListener. setData and both listeners must be set before
 * rows bind, because they are used without null checks.
 */
package com.talvatro.tft.mvp.ui.adapter;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.talvatro.tft.R;
import com.talvatro.tft.app.utils.TFTUtils;

import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.WeakHashMap;

public class StudentCardRechargeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private List<String> data;

    private static final int NORMAL_VIEW = 0x10;
    private static final int CUSTOM_VIEW = 0x20;
    private Context context;

    private OnItemClickChargeListener onItemClickChargeListener;

    private OnEditCountListener onEditCountListener;

    /**
     * Starts at 0, so the first entry is selected until a setter or the custom field's focus moves
     * the selection.
     */
    private int currentIndex=0;

    /**
     * Records the holders that already carry a TextWatcher, so rebinding a recycled custom holder
     * adds no second watcher. The weak keys let dropped holders be collected.
     */
    private final Set<RecyclerView.ViewHolder> watchedHolders = Collections.newSetFromMap(new WeakHashMap<>());



    @Override
    public int getItemCount() {
        return data.size();
    }

    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof StudentCardViewHolder){
            StudentCardViewHolder viewHolder = (StudentCardViewHolder) holder;
            // A data entry of "10" is shown as "10次".
            viewHolder.textView.setText(data.get(position)+"次");
            if (currentIndex == position){
                viewHolder.textView.setBackground(context.getDrawable(R.drawable.btn_round_solid_white_stroke_118eeb_5));
            }else {
                viewHolder.textView.setBackground(context.getDrawable(R.drawable.btn_round_solid_white_stroke_blue_5));
            }

            viewHolder.textView.setTag(position);
            // The position is read from the tag at click time. The click itself does not move
            // currentIndex, so the highlight changes only through the setters or the custom
            // field's focus.
            viewHolder.textView.setOnClickListener(view -> onItemClickChargeListener.onClick((Integer) view.getTag()));
        }else if (holder instanceof StudentCardCustomViewHolder){
            if (currentIndex == position){
                ((StudentCardCustomViewHolder)holder).editText.setBackground(context.getDrawable(R.drawable.btn_round_solid_white_stroke_118eeb_5));
            }else {
                ((StudentCardCustomViewHolder)holder).editText.setBackground(context.getDrawable(R.drawable.btn_round_solid_white_stroke_blue_5));
            }
            StudentCardCustomViewHolder holder1 = (StudentCardCustomViewHolder) holder;
            holder1.editText.setTag(position);
            // setOnFocusChangeListener replaces the previous listener on each bind. Gaining focus
            // writes currentIndex without notifyDataSetChanged, so only this field's border is
            // restyled at once.
            holder1.editText.setOnFocusChangeListener((view, b) -> {
                if (b){
                    currentIndex = (int) view.getTag();
                    onItemClickChargeListener.onClick((Integer) view.getTag());
                    ((StudentCardCustomViewHolder)holder).editText.setBackground(context.getDrawable(R.drawable.btn_round_solid_white_stroke_118eeb_5));
                }else {
                    ((StudentCardCustomViewHolder)holder).editText.setBackground(context.getDrawable(R.drawable.btn_round_solid_white_stroke_blue_5));
                }
            });
            if (watchedHolders.add(holder1)) holder1.editText.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void afterTextChanged(Editable editable) {
                    // The position comes from the tag at change time, so a rebound holder reports
                    // its current position even though its watcher was added only once.
                    int pos = (int) ((StudentCardCustomViewHolder) holder).editText.getTag();
                    String text = editable.toString();
                    // When TFTUtils.checkCharCN returns true for the text, no count is reported
                    // for this edit.
                    if (TFTUtils.checkCharCN(text)){
                        return;
                    }
                    if (TextUtils.isEmpty(text)){
                        onEditCountListener.onEdit(pos,0);//自定义次数为空时，次数置零
                    }else {
                        // Text that does not parse as an int, such as a value beyond int range,
                        // makes Integer.valueOf throw NumberFormatException; such text counts as zero.
                        Integer count;
                        try {
                            count = Integer.valueOf(text);
                        } catch (NumberFormatException e) {
                            count = 0;
                        }
                        onEditCountListener.onEdit(pos,count);//输入框不为空的时候，次数设置为输入框的数目。
                    }
                }
            });

        }

    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The context is saved on every creation, and onBindViewHolder uses it for drawables. This
        // works because a holder is created before it is bound.
        context = parent.getContext();
        if (viewType == NORMAL_VIEW){
            return new StudentCardViewHolder(LayoutInflater.from(context).inflate(R.layout.listitem_count_layout, parent, false));
        }else {
            return new StudentCardCustomViewHolder(LayoutInflater.from(context).inflate(R.layout.listitem_c_count_layout, parent, false));
        }

    }

    public void setCurrentIndex(int index){
        this.currentIndex = index;
        notifyDataSetChanged();
    }
    /**
     * Selects the first entry equal to str. If none matches, str replaces the last entry, which is
     * the custom slot, and that slot becomes current. With entries 1, 5, 10, 20, 50, x, the string
     * "10" selects index 2, and "7" turns the last entry into "7" and selects index 5. The list
     * must not be empty.
     */
    public void setCurrentIndexStr(String str){
       for (int i=0;i<data.size();i++){
           if (data.get(i).equals(str)){
               currentIndex = i;
               notifyDataSetChanged();
               return;
           }
       }
       data.set(data.size()-1,str);//最后一个为自定义项
       currentIndex = data.size()-1;
       notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        // Position 5 is the custom field whatever the list size. The custom slot therefore exists
        // only with at least six entries, and it lines up with the last entry used by
        // setCurrentIndexStr only when there are exactly six.
        if (position == 5)return CUSTOM_VIEW;
        return NORMAL_VIEW ;
    }

    /**
     * Nothing is notified here. getItemCount dereferences data, so this must be called before the
     * adapter is attached.
     */
    public void setData(List<String> data) {
        this.data = data;
    }

    public void setOnEditCountListener(OnEditCountListener onEditCountListener) {
        this.onEditCountListener = onEditCountListener;
    }

    public void setOnItemClickChargeListener(OnItemClickChargeListener onItemClickChargeListener) {
        this.onItemClickChargeListener = onItemClickChargeListener;
    }

}
