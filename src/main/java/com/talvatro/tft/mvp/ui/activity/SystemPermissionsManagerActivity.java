/*
 * Shows a list of six runtime permissions (contacts, location, camera, storage, phone and
 * microphone), each with a name, a purpose text and whether it is granted right now. initData sets
 * up the list's divider and vertical layout once. onStart rebuilds the whole data list and a new
 * adapter, so the grant states shown follow any change made while the activity was away.
 */
package com.talvatro.tft.mvp.ui.activity;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Bundle;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.talvatro.tft.R;
import com.talvatro.tft.app.utils.ThemeUtils;
import com.talvatro.tft.mvp.model.entity.SystemPermissionsData;
import com.talvatro.tft.mvp.ui.adapter.SystemPermissionsManagerAdapter;
import com.talvatro.tft.mvp.ui.base.BaseAppActivity;
import com.jess.arms.di.component.AppComponent;

import java.util.ArrayList;
import java.util.List;

/**
 * 系统权限管理页面
 */
@Route(path = "/Tft/systemPermissionsManager")
public class SystemPermissionsManagerActivity extends BaseAppActivity {

    @BindView(R.id.system_permissions_list)
    public RecyclerView mRecyclerView;

    public List<SystemPermissionsData> list;

    /**
     * Left empty, so no component is built and nothing is injected into this activity.
     */
    @Override
    public void setupActivityComponent(AppComponent component) {

    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // The divider uses a drawable from resources in place of the default one.
        DividerItemDecoration itemDecoration = new DividerItemDecoration(this, DividerItemDecoration.VERTICAL);
        itemDecoration.setDrawable(getDrawable(R.drawable.layer_list_divider_height_1px_start_15dp));
        mRecyclerView.addItemDecoration(itemDecoration);
        // RecyclerView lays out no rows without a layout manager, so this must be set before the
        // adapter's items can appear.
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        ThemeUtils.setStatusBarWhite(this);
        return R.layout.activity_system_permissions_manager;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Runs on every start, not only on creation, so the grant flags are read again whenever
        // the activity comes back to the foreground.
        assemblyData();
    }


    public void assemblyData() {
        // A fresh list replaces the previous one on each call, so entries never pile up across
        // starts.
        list = new ArrayList<>();
        // 通信录权限
        SystemPermissionsData mContacts = new SystemPermissionsData();
        mContacts.name = "通讯录";
        mContacts.description = "通讯录权限用于在天府通App内快速选择联系人进行充值等功能";
        // authorize is true only for PERMISSION_GRANTED; any other result, such as a denied
        // permission, gives false.
        mContacts.authorize = ContextCompat.checkSelfPermission(SystemPermissionsManagerActivity.this, Manifest.permission.READ_CONTACTS) == PackageManager.PERMISSION_GRANTED;
        list.add(mContacts);

        // 定位权限
        SystemPermissionsData mLocation = new SystemPermissionsData();
        mLocation.name = "位置";
        mLocation.description = "位置权限用于根据位置信息提供更契合的服务，如附近的优惠商户等";
        // Only coarse location is checked, so a grant of coarse location alone reports this entry
        // as granted.
        mLocation.authorize = ContextCompat.checkSelfPermission(SystemPermissionsManagerActivity.this, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED;
        list.add(mLocation);

        // 相机权限
        SystemPermissionsData mCamera = new SystemPermissionsData();
        mCamera.name = "相机";
        mCamera.description = "相机权限用于天府通App中拍照等需要使用相机的功能";
        mCamera.authorize = ContextCompat.checkSelfPermission(SystemPermissionsManagerActivity.this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED;
        list.add(mCamera);

        // 存储权限
        SystemPermissionsData mStorage = new SystemPermissionsData();
        mStorage.name = "存储";
        mStorage.description = "存储权限用于选择图片作为头像等需要访问存储资源的功能";
        // Storage is judged by write access to external storage only.
        mStorage.authorize = ContextCompat.checkSelfPermission(SystemPermissionsManagerActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;
        list.add(mStorage);

        // 电话权限
        SystemPermissionsData mTel = new SystemPermissionsData();
        mTel.name = "电话";
        mTel.description = "电话权限用于NFC卡中读取SIM卡状态等需要访问电话等功能";
        mTel.authorize = ContextCompat.checkSelfPermission(SystemPermissionsManagerActivity.this, Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED;
        list.add(mTel);

        // 麦克风权限
        SystemPermissionsData mMicrophone = new SystemPermissionsData();
        mMicrophone.name = "麦克风";
        mMicrophone.description = "麦克风权限用于智能客服中的按住说话等需要使用麦克风的功能";
        mMicrophone.authorize = ContextCompat.checkSelfPermission(SystemPermissionsManagerActivity.this, Manifest.permission.RECORD_AUDIO) == PackageManager.PERMISSION_GRANTED;
        list.add(mMicrophone);

        // The adapter receives the entries in this order, contacts first and microphone last. Each
        // call sets a new adapter, replacing the old one.
        SystemPermissionsManagerAdapter adapter = new SystemPermissionsManagerAdapter(list);
        mRecyclerView.setAdapter(adapter);
    }
}
