/*
 * Shows each system permission as a row with its name, description and grant status, on top of
 * DefaultAdapterExtension. getLayoutId gives the row layout, getHolder wraps it in a
 * PermissionsHolder, and setData fills the row from a SystemPermissionsData. setData also makes
 * the whole row a shortcut to the permission settings.
 */
package com.talvatro.tft.mvp.ui.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.talvatro.tft.R;
import com.talvatro.tft.app.utils.ContextUtils;
import com.talvatro.tft.mvp.model.entity.SystemPermissionsData;
import com.hjq.permissions.request.PermissionUtils;
import com.jess.arms.base.BaseHolder;

import java.util.List;

public class SystemPermissionsManagerAdapter extends DefaultAdapterExtension<SystemPermissionsData> {
    public SystemPermissionsManagerAdapter(List<SystemPermissionsData> systemPermissionsData) {
        super(systemPermissionsData);
    }

    @Override
    public BaseHolder<SystemPermissionsData> getHolder(View v, int viewType) {
        return new SystemPermissionsManagerAdapter.PermissionsHolder(v);
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.item_system_permissions;
    }

    /**
     * An inner, non-static class, so every holder keeps a reference to its enclosing adapter
     * instance.
     */
    public class PermissionsHolder extends BaseHolder<SystemPermissionsData> {
        @BindView(R.id.tv_permissions_name)
        public TextView mTvPermissionsName;
        @BindView(R.id.tv_permissions_desc)
        public TextView mTvPermissionsDesc;
        @BindView(R.id.tv_permissions_status)
        public TextView mTvPermissionsStatus;

        public PermissionsHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void setData(SystemPermissionsData data, int position) {
            mTvPermissionsName.setText(data.name);
            mTvPermissionsDesc.setText(data.description);
            // authorize chooses both the status text (allowed versus not allowed) and its color:
            // text_black_4 when granted, colorPrimary when not.
            mTvPermissionsStatus.setText(data.authorize?"允许访问":"未允许访问");
            mTvPermissionsStatus.setTextColor(data.authorize? ContextCompat.getColor(ContextUtils.obtainContext(), R.color.text_black_4)
                    : ContextCompat.getColor(ContextUtils.obtainContext(), R.color.colorPrimary));
            // The click listener is replaced on every bind. It ignores which permission the row
            // shows and always passes itemView's context to
            // PermissionUtils.gotoPermissionSettings.
            itemView.setOnClickListener(v -> PermissionUtils.gotoPermissionSettings(itemView.getContext()));
        }
    }
}
