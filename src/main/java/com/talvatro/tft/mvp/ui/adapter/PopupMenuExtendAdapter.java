/*
 * Feeds popup menu rows to a ListView-style widget, each row showing one PopupItem's date text.
 * getView reuses convertView when given one, keeping its TextView in a ViewHolder stored as the
 * view's tag, so findViewById runs only when a row is first inflated. Item ids are the positions.
 */
package com.talvatro.tft.mvp.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.talvatro.tft.R;
import com.talvatro.tft.mvp.model.pojo.PopupItem;

import java.util.List;

public class PopupMenuExtendAdapter extends BaseAdapter {

    private Context mContext;
    private List<PopupItem> mPopupItemList;
    private final LayoutInflater mInflater;

    public PopupMenuExtendAdapter(Context context,List<PopupItem> mPopupItemList){
        this.mContext=context;
        this.mPopupItemList=mPopupItemList;
        mInflater = (LayoutInflater)mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getCount() {
        return mPopupItemList.size();
    }

    @Override
    public Object getItem(int i) {
        return mPopupItemList.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            holder = new ViewHolder();
            // With a null parent the layout root's own layout parameters are not applied; the
            // holder is tagged onto the view so a reused view finds it again.
            convertView = mInflater.inflate(
                    R.layout.nim_popup_menu_list_item, null);
            holder.title = (TextView) convertView
                    .findViewById(R.id.popup_menu_title);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        PopupItem popupItem =  mPopupItemList.get(position);

        // Text is set on every call, so a reused view never shows the previous item's date.
        holder.title.setText(popupItem.getDateShow());
        return convertView;
    }

    public final class ViewHolder {
        public TextView title;
        public ImageView icon;

        private ViewHolder() {}
    }
}
