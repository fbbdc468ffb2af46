/*
 * Creates its TextureMapView in onCreateView and forwards resume, pause, state saving and view
 * destruction to it, each call skipped while no map view exists.
 */
package com.talvatro.tft.mvp.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.amap.api.maps.AMap;
import com.amap.api.maps.TextureMapView;

/**
 * 地图页面共用的地图 fragment（布局里 R.id.map）：承载一个 TextureMapView，
 * 把页面的生命周期转给地图，页面通过 getMap() 拿到 AMap 操作相机和标记。
 */
public class MapFragment extends Fragment {

    private TextureMapView mMapView;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The map view is the fragment's whole view; it gets onCreate with the saved state before
        // it is returned.
        mMapView = new TextureMapView(inflater.getContext());
        mMapView.onCreate(savedInstanceState);
        return mMapView;
    }

    /**
     * The map of this fragment's view; the hosting screen asks for it once its layout is set.
     */
    public AMap getMap() {
        // Before onCreateView has run, a map view is made here so the call still returns a map;
        // onCreateView assigns its own new view regardless.
        if (mMapView == null) {
            mMapView = new TextureMapView(requireContext());
        }
        return mMapView.getMap();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (mMapView != null) {
            mMapView.onResume();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (mMapView != null) {
            mMapView.onPause();
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        if (mMapView != null) {
            mMapView.onSaveInstanceState(outState);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (mMapView != null) {
            // The map view's onDestroy is tied to the fragment's view rather than to the fragment,
            // matching onCreateView, where the map view is created.
            mMapView.onDestroy();
        }
    }
}
