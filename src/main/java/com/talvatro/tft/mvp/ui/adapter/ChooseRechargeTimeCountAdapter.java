/*
 * Shows recharge count choices as fixed entries plus one editable custom entry at position 5. One
 * selected index is highlighted, and the whole list can be greyed out and made inactive.
 * setCurrentIndex and setItemClickAble both rebind every row, and onBindViewHolder restyles each
 * row from that shared state. Focusing the custom field selects it and shows the confirm button
 * passed to setBtnView. Its text is kept in inputCount and reported to the listener when the
 * keyboard's Done action fires.
 */
package com.talvatro.tft.mvp.ui.adapter;

import android.annotation.SuppressLint;
import android.content.res.ColorStateList;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.core.content.ContextCompat;

import com.talvatro.tft.R;
import com.talvatro.tft.app.utils.KeyBoardUtil;
import com.talvatro.tft.mvp.ui.holder.CustomViewHolder;
import com.talvatro.tft.mvp.ui.holder.NormalViewHolder;
import com.jess.arms.base.BaseHolder;
import com.jess.arms.base.DefaultAdapter;

import java.util.List;

public class ChooseRechargeTimeCountAdapter extends DefaultAdapter<Integer> {

    /**
     * The two view type values only need to differ from each other.
     */
    private final static int NORMAL_VIEW = 1000;
    private final static int CUSTOM_VIEW = 2000;
    /**
     * A value of -1 means no row is selected.
     */
    private int currentIndex = -1;
    /**
     * Must be set through setBtnView before the custom field can gain focus, since the focus
     * listener uses it without a null check.
     */
    private View btnConfirmRecharge;
    private boolean itemClickAble = true;
    private OnEditTextInputComplete onEditTextInputComplete;
    /**
     * The custom field's original hint colors, saved the first time the list is made inactive and
     * put back when it becomes active again. Null until then.
     */
    private ColorStateList customHintColors;
    /**
     * The full current text of the custom field. Null until something is typed.
     */
    private String inputCount;

    public ChooseRechargeTimeCountAdapter(List<Integer> infos) {
        super(infos);
    }

    @Override
    public BaseHolder<Integer> getHolder(View v, int viewType) {
        if (viewType == NORMAL_VIEW) {
            return new NormalViewHolder(v);
        } else {
            return new CustomViewHolder(v);
        }
    }

    public String getInputCount() {
        return inputCount;
    }

    public void setBtnView(View btnConfirmRecharge) {
        this.btnConfirmRecharge = btnConfirmRecharge;
    }

    /**
     * Rebinds everything because both the old and the new selected row change their look.
     */
    @SuppressLint("NotifyDataSetChanged")
    public void setCurrentIndex(int currentIndex) {
        this.currentIndex = currentIndex;
        notifyDataSetChanged();
    }

    @SuppressLint("NotifyDataSetChanged")
    public void setItemClickAble(boolean itemClickAble) {
        this.itemClickAble = itemClickAble;
        notifyDataSetChanged();
    }

    public void setOnEditTextInputComplete(OnEditTextInputComplete onEditTextInputComplete) {
        this.onEditTextInputComplete = onEditTextInputComplete;
    }

    @Override
    public void onBindViewHolder(BaseHolder<Integer> holder, int position) {
        super.onBindViewHolder(holder, position);

        View view;
        // Any holder that is not a NormalViewHolder is treated as a CustomViewHolder.
        if (holder instanceof NormalViewHolder) {
            view = ((NormalViewHolder) holder).getItemView();
        } else {
            view = ((CustomViewHolder) holder).getItemView();
        }

        if (view == null) {
            return;
        }

        if (itemClickAble) {
            boolean b = view instanceof EditText;
            if (b) {
                EditText editText = (EditText) view;
                editText.setEnabled(true);
                if (customHintColors != null) {
                    editText.setHintTextColor(customHintColors);
                }
                editText.setOnFocusChangeListener((v, hasFocus) -> {
                    // The index check stops a loop: selecting rebinds all rows, and the
                    // requestFocus below fires this listener again, but the index then already
                    // matches.
                    if (hasFocus && currentIndex != position) {
                        setCurrentIndex(position);
                    }
                    btnConfirmRecharge.setVisibility(hasFocus ? View.VISIBLE : View.GONE);
                });

                editText.setOnEditorActionListener((v, actionId, event) -> {
                    // Done hides the keyboard, reports only non-empty text, and consumes the
                    // action. Other actions return false and get default handling.
                    if (actionId == EditorInfo.IME_ACTION_DONE) {
                        KeyBoardUtil.hideKeyboard(v);
                        if (!TextUtils.isEmpty(editText.getText())) {
                            if (onEditTextInputComplete != null) {
                                onEditTextInputComplete.OnInputComplete(editText.getText().toString());
                            }
                        }
                        return true;
                    }
                    return false;
                });

                editText.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {

                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                        inputCount = editText.getText().toString();
                    }
                });
            }

            // An EditText is also a TextView, so the custom row gets blue text here too.
            if (view instanceof TextView) {
                ((TextView) view).setTextColor(ContextCompat.getColor(view.getContext(), R.color.blue));
            }

            // The selected custom field also asks for focus, which shows the confirm button
            // through its focus listener.
            if (currentIndex == position) {
                view.setBackground(AppCompatResources.getDrawable(view.getContext(), R.drawable.shape_blue_9_radius_4));
                if (b && !view.hasFocus()) {
                    view.requestFocus();
                }
            } else {
                view.setBackground(AppCompatResources.getDrawable(view.getContext(), R.drawable.shape_blue_10_radius_4));
            }

        } else {
            // Hint colors are saved only once, so repeated disabling never stores the grey as the
            // original.
            if (view instanceof EditText) {
                view.setEnabled(false);
                if (customHintColors == null) {
                    customHintColors = ((EditText) view).getHintTextColors();
                }
                ((EditText) view).setHintTextColor(ContextCompat.getColor(view.getContext(), R.color.color_C6CAD0));
            }
            if (view instanceof TextView) {
                ((TextView) view).setTextColor(ContextCompat.getColor(view.getContext(), R.color.color_C6CAD0));
            }
            view.setBackground(AppCompatResources.getDrawable(view.getContext(), R.drawable.shape_gray_blue_9_radius_4));
        }

    }

    @Override
    public int getItemViewType(int position) {
        // Only the sixth item is the custom entry. For example, with six values, positions 0 to 4
        // are fixed and position 5 is editable. A list shorter than six has no custom row.
        if (position == 5) {
            return CUSTOM_VIEW;
        } else {
            return NORMAL_VIEW;
        }
    }

    @Override
    public int getLayoutId(int viewType) {
        if (viewType == NORMAL_VIEW) {
            return R.layout.item_time_count_normal;
        } else {
            return R.layout.item_time_count_custom;
        }

    }

    /**
     * Receives the non-empty custom text when the user presses Done.
     */
    public interface OnEditTextInputComplete {
        void OnInputComplete(String str);
    }
}
