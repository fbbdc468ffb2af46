/*
 * Abstract base for trip list screens that share one layout: a recycler, a select-all box, a
 * selection summary and a bottom export button. initData reads export mode from the arguments and
 * creates an empty export list. Subclasses supply the trip type, the selected order numbers and
 * clearSelection. Tapping the export button refuses selections over MAX_EXPORT_NUMBER with a
 * dialog; otherwise it routes to the export screen with the type and the numbers.
 */
package com.talvatro.tft.mvp.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.aspsine.irecyclerview.IRecyclerView;
import com.talvatro.tft.R;
import com.talvatro.tft.mvp.model.entity.TripExportInfo;
import com.talvatro.tft.mvp.ui.base.BaseStatusFragment;
import com.talvatro.tft.mvp.ui.widget.TftCheckBox;
import com.talvatro.tft.mvp.ui.widget.dialog.CommonDialog;
import com.jess.arms.base.delegate.IFragment;
import com.jess.arms.mvp.IPresenter;
import com.jess.arms.mvp.IView;

import java.util.ArrayList;
import java.util.List;

/**
 * 包含列表，支持多选，底部固定导出Button
 */
public abstract class MyTripsBaseFragment<P extends IPresenter> extends BaseStatusFragment<P> implements IFragment, IView {

    public static final int VIEW_TYPE_TITLE = 1;

    /**
     * PAGE_SIZE is not read in this class. DEFAULT_PAGE_NO is the starting value of mPageNo, so
     * page numbering begins at 1.
     */
    public static final int PAGE_SIZE = 15;
    public static final int DEFAULT_PAGE_NO = 1;

    public static final int ROUTING_STATUS_NO_DONE = 1;
    public static final int ROUTING_STATUS_DONE = 2;

    public static final String QR_TRAFFIC_TYPE_KEY = "qrTrafficType";
    public static final String QR_TRAFFIC_TYPE_BUS_KEY = "qrTrafficTypeBus";
    public static final String QR_TRAFFIC_TYPE_METRO_KEY = "qrTrafficTypeMetro";

    /**
     * Created empty in initData and null before that.
     */
    public List<TripExportInfo> mTripExportListData;
    public int mPageNo = DEFAULT_PAGE_NO;

    @BindView(R.id.iRecyclerView)    public IRecyclerView mRecyclerView;
    @BindView(R.id.cb_all)           public TftCheckBox cbAll;
    @BindView(R.id.ll_operate)       public LinearLayout llOperateWrapper;
    @BindView(R.id.tv_selected_order)public TextView tvSelectedOrder;
    @BindView(R.id.tv_selected_price)public TextView tvSelectedPrice;

    @BindView(R.id.btn_next)         public View btnNext;

    /**
     * The export limit, used both in the check in onClick and in the dialog text.
     */
    public final int MAX_EXPORT_NUMBER = 1000;

    // 导出模式
    public boolean isShowExportPage = false;

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // A missing key reads as false. getArguments() must be non-null here.
        isShowExportPage = getArguments().getBoolean("my_trips_export");
        mTripExportListData = new ArrayList<>();
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_my_trips, container, false);
    }

    @Override
    public int getAttachViewId() {
        return R.id.iRecyclerView;
    }

    public abstract String getTripType();
    public abstract ArrayList<String> getTripOrderNos();

    public abstract void clearSelection();

    @OnClick(R.id.btn_next)
    public void onClick(){

        // The check is strictly greater-than: 1000 selected order numbers still export, and 1001
        // show the dialog. getTripOrderNos is called again when building the route, so subclasses
        // must return the same selection both times.
        if(getTripOrderNos().size() > MAX_EXPORT_NUMBER){
            CommonDialog.getInstance().setDefaultPositive()
                    .setContentText("抱歉！一次仅支持导出不超过" + MAX_EXPORT_NUMBER + "条行程信息哦！")
                    .show(getChildFragmentManager());
        }else {
            ARouter.getInstance()
                    .build("/Tft/ExportTrip")
                    .withString("export_trips_type", getTripType())
                    .withStringArrayList("export_trips_tripOrderNos", getTripOrderNos())
                    .navigation();
        }
    }
}
