/*
 * Lists the permission items an authorization request asks for. Each raw string is parsed into an
 * AuthResourceType. Known types show their description inside a fixed prefix phrase, and strings
 * the parser does not recognise show a single dash.
 */
package com.talvatro.tft.mvp.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.talvatro.tft.R;
import com.talvatro.tft.app.service.AuthResourceType;

import java.util.List;

public class AuthContentAdapter extends RecyclerView.Adapter<AuthContentAdapter.ViewHolder> {

    /**
     * Held by reference, so outside changes to this list reach the screen only after a notify
     * call.
     */
    private List<String> mData;

    public AuthContentAdapter(List<String> data) {
        mData = data;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_auth_content, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        AuthResourceType authResourceType = AuthResourceType.parse(mData.get(position));
        if (authResourceType == null) {
            holder.bind("-");
        } else {
            holder.bind(addPrefix(authResourceType.getDesc()));
        }
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        public TextView mTvAuthInfo;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            mTvAuthInfo = itemView.findViewById(R.id.tv_auth_info);
        }

        public void bind(String authInfo) {
            mTvAuthInfo.setText(authInfo);
        }
    }

    /**
     * Inserts desc into the %s slot of a fixed Chinese phrase.
     */
    private String addPrefix(String desc) {
        return String.format("获取你的%s", desc);
    }
}
