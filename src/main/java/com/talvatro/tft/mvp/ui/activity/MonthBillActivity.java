/*
 * Monthly bill screen. On start it shows the current query date, attaches a list adapter and asks
 * the presenter for consumption statistics. When those arrive, it rebuilds the list as five fixed
 * rows (bus, subway, railway, card and the hlife amount), sums their prices into a total and
 * refreshes the list. Dagger injection through the personal component supplies the presenter, with
 * this activity as its view.
 */
package com.talvatro.tft.mvp.ui.activity;

import android.os.Bundle;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.talvatro.tft.R;
import com.talvatro.tft.app.utils.TFTUtils;
import com.talvatro.tft.di.component.DaggerPersonalComponent;
import com.talvatro.tft.di.module.PersonalModule;
import com.talvatro.tft.mvp.contract.PersonalContract;
import com.talvatro.tft.mvp.model.entity.ConsumeStatistics;
import com.talvatro.tft.mvp.model.entity.MonthBillItem;
import com.talvatro.tft.mvp.presenter.MonthBillPresenter;
import com.talvatro.tft.mvp.ui.adapter.MonthBillAdapter;
import com.talvatro.tft.mvp.ui.base.BaseAppActivity;
import com.jess.arms.di.component.AppComponent;

import java.util.List;

@Route(path = "/Tft/monthBill")
public class MonthBillActivity extends BaseAppActivity<MonthBillPresenter> implements PersonalContract.MonthBillView {

    @BindView(R.id.tv_date)
    public TextView tvDate;
    @BindView(R.id.tv_total)
    public TextView tvTotal;
    @BindView(R.id.rv_content)
    public RecyclerView rvContent;

    /**
     * Created along with the activity, so the same instance is attached in initData and filled in
     * onQueryStatisticsSuccess.
     */
    private MonthBillAdapter adapter = new MonthBillAdapter();

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerPersonalComponent.builder()
                .appComponent(appComponent)
                .personalModule(new PersonalModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_month_bill;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        tvDate.setText(TFTUtils.getCurrentQueryDate());
        rvContent.setLayoutManager(new LinearLayoutManager(this));
        rvContent.setAdapter(adapter);
        // Runs after the adapter is attached, so the result callback fills the list the
        // RecyclerView already shows.
        mPresenter.queryMonthBill();
    }

    @Override
    public void onQueryStatisticsSuccess(ConsumeStatistics statistics) {
        List<MonthBillItem> items = adapter.getDatas();
        // Clearing first makes each result replace the rows instead of adding five more.
        items.clear();
        items.add(new MonthBillItem(R.string.month_bill_bus, R.drawable.icon_bus, statistics.busAmount));
        items.add(new MonthBillItem(R.string.month_bill_subway, R.drawable.icon_subway, statistics.subwayAmount));
        items.add(new MonthBillItem(R.string.month_bill_railway, R.drawable.icon_tailway, statistics.railwayAmount));
        items.add(new MonthBillItem(R.string.month_bill_card, R.drawable.icon_tft_card, statistics.cardAmount));
        items.add(new MonthBillItem(R.string.month_bill_hlife, R.drawable.icon_property_payment, statistics.hlifeAmount));
        // The total is the sum of the five prices just added. For example, bus 300 plus subway 200
        // with the rest at 0 gives 500, which parseAmount formats after a yuan sign.
        long total = 0;
        for (MonthBillItem item : items) {
            total += item.getPrice();
        }
        tvTotal.setText("¥" + TFTUtils.parseAmount(total));
        adapter.notifyDataSetChanged();
    }
}
