/*
 * Lets a rider complete a metro trip that has only one recorded end, using the QrMetroRoutingData
 * passed in the intent. When the entry station name contains the unknown marker the user supplies
 * the entry, otherwise the exit; the known end's name, time and line badges are shown and the
 * other end becomes an editable field. Lines and stations arrive from the presenter through the
 * View callbacks: a line list marks its first line checked and loads that line's stations, and
 * tapping the editable field switches to a search mode where typed text filters the latest station
 * list. Choosing a station and confirming the dialog calls tripSupplement with the direction and
 * scan time fixed in initData.
 */
package com.talvatro.tft.mvp.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.talvatro.tft.R;
import com.talvatro.tft.app.utils.TextViewDelButtonHelper;
import com.talvatro.tft.di.component.DaggerMetroInfoComponent;
import com.talvatro.tft.di.module.MetroInfoModule;
import com.talvatro.tft.mvp.contract.MetroInfoContract;
import com.talvatro.tft.mvp.model.entity.OpenLines;
import com.talvatro.tft.mvp.model.entity.QrMetroRoutingData;
import com.talvatro.tft.mvp.model.entity.SiteInfo;
import com.talvatro.tft.mvp.model.pojo.BaseJson;
import com.talvatro.tft.mvp.presenter.MetroInfoPresenter;
import com.talvatro.tft.mvp.ui.adapter.MetroLineListAdpter;
import com.talvatro.tft.mvp.ui.adapter.MetroSiteListAdpter;
import com.talvatro.tft.mvp.ui.widget.dialog.CommonDialog;
import com.talvatro.tft.mvp.ui.widget.dialog.WaitDialog;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.base.DefaultAdapter;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.jakewharton.rxbinding2.widget.RxTextView;

import io.reactivex.Observable;
import io.reactivex.SingleSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

@Route(path = "/Tft/metroInfo")
public class MetroInfoActivity extends BaseActivity<MetroInfoPresenter> implements MetroInfoContract.View {

  @BindView(R.id.routing_station_in)
  public TextView routingStationIn;
  @BindView(R.id.et_station_in)
  public EditText etStationIn;
  @BindView(R.id.routing_time_in)
  public TextView routingTimeIn;
  @BindView(R.id.routing_station_out)
  public TextView routingStationOut;
  @BindView(R.id.et_station_out)
  public EditText etStationOut;
  @BindView(R.id.routing_time_out)
  public TextView routingTimeOut;
  @BindView(R.id.rc_line)
  public RecyclerView rcLine;
  @BindView(R.id.rc_station)
  public RecyclerView rcStation;
  @BindView(R.id.tv_line1_in)
  public TextView tvLine1in;
  @BindView(R.id.tv_line2_in)
  public TextView tvLine2in;
  @BindView(R.id.tv_line3_in)
  public TextView tvLine3in;
  @BindView(R.id.tv_line1_out)
  public TextView tvLine1out;
  @BindView(R.id.tv_line2_out)
  public TextView tvLine2out;
  @BindView(R.id.tv_line3_out)
  public TextView tvLine3out;
  @BindView(R.id.iv_delete_out)
  public ImageView ivDeleteOut;
  @BindView(R.id.iv_delete_in)
  public ImageView ivDeleteIn;
  /**
   * Read from the intent extra in initData; supplies the known station, and the trip number and
   * appid sent with a supplement.
   */
  public QrMetroRoutingData qrMetroRoutingData = null;
  public MetroLineListAdpter metroLineListAdpter;
  public MetroSiteListAdpter metroSiteListAdpter;
  /**
   * Replaced wholesale by getLineListSuccess; the delete-icon handlers read its first item, so
   * they need at least one line to have arrived.
   */
  public List<OpenLines> infoList = new ArrayList<>();
  /**
   * Most recent station list from getSiteListSuccess; filterSitesByName searches this list, not
   * the adapter's contents.
   */
  public List<SiteInfo> siteInfo = new ArrayList<>();
  /**
   * Holds the text-filter subscription started by initEt so onDestroy can dispose it.
   */
  private Disposable mDisposable;
  public WaitDialog mWaitDialog;
  /**
   * True while station search mode is on: set by tapping an editable field, cleared by either
   * delete icon; updateSiteList and the station click handler branch on it.
   */
  public boolean isInput;
  /**
   * True when the entry station is unknown, so the exit is shown as known and the entry field is
   * the one typed into; getSiteSuccess then puts the line badges on the exit side.
   */
  public boolean isOut;
  /**
   * "01" when the entry is unknown and "02" when the exit is unknown; sent unchanged with
   * tripSupplement.
   */
  public String direction;
  /**
   * The recorded time of the known end, also sent with tripSupplement.
   */
  public String scanTime;

  @Override
  public int initView(@Nullable Bundle savedInstanceState) {
    return R.layout.activity_metro_info;  //设置 View 的布局, 返回的 id 需要为 int 类型, 无数据绑定使用
  }

  @Override
  public void initData(@Nullable Bundle savedInstanceState) {
    TextViewDelButtonHelper.bind(findViewById(R.id.et_station_in), findViewById(R.id.iv_delete_in));
    TextViewDelButtonHelper.bind(findViewById(R.id.et_station_out), findViewById(R.id.iv_delete_out));
    initRv();
    // The extra must be present; a missing one leaves this null and the next line throws.
    qrMetroRoutingData = (QrMetroRoutingData) getIntent().getSerializableExtra("qrTrafficTypeMetro");
    // Example: an in-station name containing the marker sets isOut, shows the entry field, fills
    // the exit name and time, loads stations by the out-station number and sets direction "01";
    // any other name does the mirror image with the in-station data and "02".
    if (qrMetroRoutingData.getInStationName().contains("未知")) {
      isOut = true;
      routingStationIn.setText("进站：");
      etStationIn.setVisibility(View.VISIBLE);
      routingTimeIn.setText("");
      routingStationOut.setText(qrMetroRoutingData.getOutStationName());
      routingTimeOut.setVisibility(View.VISIBLE);
      routingTimeOut.setText(qrMetroRoutingData.getOutStationTime());
      etStationOut.setVisibility(View.GONE);
      mPresenter.getSiteList(null, qrMetroRoutingData.getOutStationNo(), 0);
      direction = "01";
      scanTime = qrMetroRoutingData.getOutStationTime();
    } else {
      isOut = false;
      routingStationIn.setText(qrMetroRoutingData.getInStationName());
      etStationIn.setVisibility(View.GONE);
      routingTimeIn.setText(qrMetroRoutingData.getInStationTime());
      routingStationOut.setText("出站：");
      routingTimeOut.setText("");
      etStationOut.setVisibility(View.VISIBLE);
      mPresenter.getSiteList(null, qrMetroRoutingData.getInStationNo(), 0);
      direction = "02";
      scanTime = qrMetroRoutingData.getInStationTime();
    }
    // The isInput check makes repeated taps do nothing until a delete icon leaves search mode, so
    // initEt starts one subscription per entry into search mode.
    etStationIn.setOnClickListener(view -> {
      if (!isInput) {
        rcLine.setVisibility(View.GONE);
        // The line list is hidden and stations are requested with no line or station and the -2
        // argument, instead of by a chosen line.
        mPresenter.getSiteList(null, null, -2);
        ivDeleteIn.setVisibility(View.VISIBLE);
        isInput = true;
        initEt();
      }
    });
    etStationOut.setOnClickListener(view -> {
      if (!isInput) {
        rcLine.setVisibility(View.GONE);
        mPresenter.getSiteList(null, null, -2);
        ivDeleteOut.setVisibility(View.VISIBLE);
        isInput = true;
        initEt();
      }
    });
    // Fetched once and shared by both delete handlers below.
    InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
    // Leaving search mode restores the line list, re-marks the first line checked, reloads its
    // stations and hides the keyboard; the in and out handlers differ only in which delete icon
    // they hide and which field's window token they pass.
    ivDeleteIn.setOnClickListener(view -> {
      isInput = false;
      ivDeleteIn.setVisibility(View.GONE);
      rcLine.setVisibility(View.VISIBLE);
      mPresenter.getSiteList(infoList.get(0).lineNo, null, 0);
      infoList.get(0).isCheck = true;
      metroLineListAdpter.getInfos().clear();
      metroLineListAdpter.getInfos().addAll(infoList);
      metroLineListAdpter.notifyDataSetChanged();
      imm.hideSoftInputFromWindow(etStationOut.getWindowToken(), 0); //隐藏键盘
    });
    ivDeleteOut.setOnClickListener(view -> {
      isInput = false;
      ivDeleteOut.setVisibility(View.GONE);
      rcLine.setVisibility(View.VISIBLE);
      mPresenter.getSiteList(infoList.get(0).lineNo, null, 0);
      infoList.get(0).isCheck = true;
      metroLineListAdpter.getInfos().clear();
      metroLineListAdpter.getInfos().addAll(infoList);
      metroLineListAdpter.notifyDataSetChanged();
      imm.hideSoftInputFromWindow(etStationIn.getWindowToken(), 0); //隐藏键盘
    });
  }

  /**
   * Filters siteInfo by the text typed in the shown field, which defer picks when subscribed. The
   * disposable is kept so onDestroy can end the subscription.
   */
  private void initEt() {
    //defer包裹的函数不会立即执行，在被订阅时才执行
    mDisposable = Observable.defer(
        () -> {
          // The field is chosen when the stream is subscribed, not when initEt runs: with isOut
          // the entry field is the editable one, otherwise the exit field.
          EditText s = null;
          if (isOut) {
            s = etStationIn;
          } else {
            s = etStationOut;
          }
          return RxTextView.textChanges(s);
        }
    ).throttleLast(1, TimeUnit.SECONDS)
        .observeOn(AndroidSchedulers.mainThread())
        .onErrorReturn(throwable ->
            //忽略异常
            new CharSequence() {
              @Override
              public int length() {
                // After an upstream error the stream emits this single zero-length value and then
                // completes, so typing no longer filters until initEt runs again.
                return 0;
              }

              @Override
              public char charAt(int index) {
                return 0;
              }

              @Override
              public CharSequence subSequence(int start, int end) {
                return null;
              }
            }
        )
        //characters为输入框内容
        .flatMapSingle(this::filterSitesByName)
        //更新数据源
        .subscribe(this::updateSiteList, Throwable::printStackTrace);
  }

  private void initRv() {
    // Each adapter is built over the list the field holds now; later updates refill the adapter
    // through getInfos() because getLineListSuccess and getSiteListSuccess reassign the fields.
    metroLineListAdpter = new MetroLineListAdpter(infoList);
    LinearLayoutManager manager = new LinearLayoutManager(this);
    rcLine.setLayoutManager(manager);
    rcLine.setAdapter(metroLineListAdpter);

    metroSiteListAdpter = new MetroSiteListAdpter(siteInfo);
    LinearLayoutManager manager2 = new LinearLayoutManager(this);
    rcStation.setLayoutManager(manager2);
    rcStation.setAdapter(metroSiteListAdpter);

    // The two listeners are field initializers, which run when the activity is constructed, so
    // they are already set when initData calls this.
    metroLineListAdpter.setOnItemClickListener(clickLineListListener);
    metroSiteListAdpter.setOnItemClickListener(clickSiteListListener);
  }

  @Override
  public void launchActivity(@NonNull Intent intent) {
    Preconditions.checkNotNull(intent);
    ArmsUtils.startActivity(intent);
  }

  @Override
  public void showMessage(@NonNull String message) {
    CommonDialog.getInstance().setContentText(message).setDefaultPositive().show(getSupportFragmentManager());
  }

  @Override
  public void setupActivityComponent(@NonNull AppComponent appComponent) {
    // Builds the component with this activity as the contract view and injects it, which is what
    // sets mPresenter.
    DaggerMetroInfoComponent //如找不到该类,请编译一下项目
        .builder()
        .appComponent(appComponent)
        .metroInfoModule(new MetroInfoModule(this))
        .build()
        .inject(this);
  }

  @Override
  public void showLoading() {
    // The dialog instance is fetched once and reused by later calls; hideLoading does nothing if
    // it was never shown.
    if (mWaitDialog == null) {
      mWaitDialog = WaitDialog.getInstance();
    }
    mWaitDialog.show(getSupportFragmentManager());
  }

  @Override
  public void hideLoading() {
    if (mWaitDialog != null) {
      mWaitDialog.hideAllowingState();
    }
  }

  @Override
  public void killMyself() {
    finish();
  }

  /**
   * The switch has only a default branch, so a click on any view of a line item loads that line's
   * stations.
   */
  public DefaultAdapter.OnRecyclerViewItemClickListener<OpenLines> clickLineListListener = new DefaultAdapter.OnRecyclerViewItemClickListener<OpenLines>() {
    @Override
    public void onItemClick(View view, int viewType, OpenLines openLines, int position) {
      switch (view.getId()) {
        default:
          mPresenter.getSiteList(openLines.lineNo, null, 0);
          break;
      }
    }
  };

  /**
   * Filtered results are applied only in search mode, so a throttled result arriving after a
   * delete icon was tapped does not overwrite the restored list.
   */
  private void updateSiteList(List<SiteInfo> list) throws Exception {
    if (isInput) {
      metroSiteListAdpter.getInfos().clear();
      metroSiteListAdpter.getInfos().addAll(list);
      metroSiteListAdpter.notifyDataSetChanged();
    }
  }

  /**
   * Inside this listener the parameter siteInfo shadows the activity's station list field.
   */
  public DefaultAdapter.OnRecyclerViewItemClickListener<SiteInfo> clickSiteListListener = new DefaultAdapter.OnRecyclerViewItemClickListener<SiteInfo>() {
    @Override
    public void onItemClick(View view, int viewType, SiteInfo siteInfo, int position) {
      switch (view.getId()) {
        default:
          if (isInput) {
            // Choosing the station already in the compared field shows a toast and stops; in
            // search mode the compared field is the exit field when isOut and the entry field
            // otherwise, and outside search mode the choice is reversed. Example: isOut true, not
            // searching, entry field text equal to the tapped name gives the toast and no dialog.
            if ((isOut && etStationOut.getText().toString().equals(siteInfo.siteName)) ||
                (!isOut && etStationIn.getText().toString().equals(siteInfo.siteName))) {
              ArmsUtils.makeText(MetroInfoActivity.this, "无需补登");
              return;
            }
            // The positive button routes to confirmSupplement with the chosen station and the
            // dialog cast back to CommonDialog.
            new CommonDialog.Builder()
                .setButtonText("取消", "确定")
                .setContentText("在您中心内所在的" + siteInfo.siteName + "站进行补登")
                .setPositiveDismiss(true)
                .setPositiveClick(r -> confirmSupplement(siteInfo, (CommonDialog) r))
                .show(getSupportFragmentManager());
          } else {
            if ((isOut && etStationIn.getText().toString().equals(siteInfo.siteName)) ||
                (!isOut && etStationOut.getText().toString().equals(siteInfo.siteName))) {
              ArmsUtils.makeText(MetroInfoActivity.this, "无需补登");
              return;
            }
            new CommonDialog.Builder()
                .setButtonText("取消", "确定")
                .setContentText("在您中心内所在的" + siteInfo.siteName + "站进行补登")
                .setPositiveDismiss(true)
                .setPositiveClick(r -> confirmSupplement(siteInfo, (CommonDialog) r))
                .show(getSupportFragmentManager());
          }

          break;
      }
    }

    // Belongs to the anonymous listener and is reached only from the dialog's positive button.
    public void confirmSupplement(SiteInfo siteInfo, CommonDialog dialog) {
      supplementSite(siteInfo, dialog);
    }

    private void supplementSite(SiteInfo siteInfo, CommonDialog dialog) {
      // Sends the chosen station's line and site numbers with the direction and scan time set in
      // initData and the trip number and appid from the intent data.
      mPresenter.tripSupplement(siteInfo.lineNo, siteInfo.siteNo, direction, qrMetroRoutingData.getTripNo(), scanTime, qrMetroRoutingData.getAppid());
      dialog.dismiss();
    }

  };

  @Override
  public void getLineListSuccess(BaseJson<List<OpenLines>> json, int page) {
    // The presenter's list replaces the field, and an empty list fails at get(0), so at least one
    // line is expected.
    infoList = json.getData();
    infoList.get(0).isCheck = true;
    metroLineListAdpter.getInfos().clear();
    metroLineListAdpter.getInfos().addAll(infoList);
    metroLineListAdpter.notifyDataSetChanged();
    // Loading the first line's stations keeps the station list in step with the line just marked
    // checked.
    mPresenter.getSiteList(json.getData().get(0).lineNo, null, 0);
  }

  @Override
  public void getSiteListSuccess(BaseJson<List<SiteInfo>> json, int page) {
    // Replacing siteInfo also changes what the text filter searches.
    siteInfo = json.getData();
    if (isInput) {
      // Every site is stamped with the current isInput value, so each list carries the mode it was
      // loaded in.
      for (int i = 0; i < siteInfo.size(); i++) {
        siteInfo.get(i).isInput = true;
      }
    } else {
      for (int i = 0; i < siteInfo.size(); i++) {
        siteInfo.get(i).isInput = false;
      }
    }
    metroSiteListAdpter.getInfos().clear();
    metroSiteListAdpter.getInfos().addAll(siteInfo);
    metroSiteListAdpter.notifyDataSetChanged();
  }

  @Override
  public void tripSupplementSuccess() {
    // Success reloads the line list with the same 1, 1 arguments used after getSiteSuccess.
    mPresenter.getLineList(1, 1);
  }

  @Override
  public void getSiteSuccess(BaseJson<List<SiteInfo>> json) {
    // Only the first site's publicLineNo is read, as a comma-separated list of line names.
    // Example: "1,3" splits into two names, so the first two badges on the known side show "1" and
    // "3" with their backgrounds; four or more names show no badge.
    if (json.getData().size() > 0) {
      String[] lines = json.getData().get(0).publicLineNo.split(",");
      // With isOut the exit is the known end, so its badges are filled; otherwise the entry
      // badges.
      if (isOut) {
        if (lines.length == 1) {
          tvLine1out.setVisibility(View.VISIBLE);
          tvLine1out.setText(lines[0]);
          setColour(tvLine1out, lines[0]);
        } else if (lines.length == 2) {
          tvLine1out.setVisibility(View.VISIBLE);
          tvLine2out.setVisibility(View.VISIBLE);
          tvLine1out.setText(lines[0]);
          tvLine2out.setText(lines[1]);
          setColour(tvLine1out, lines[0]);
          setColour(tvLine2out, lines[1]);
        } else if (lines.length == 3) {
          tvLine1out.setVisibility(View.VISIBLE);
          tvLine2out.setVisibility(View.VISIBLE);
          tvLine3out.setVisibility(View.VISIBLE);
          tvLine1out.setText(lines[0]);
          tvLine2out.setText(lines[1]);
          tvLine3out.setText(lines[2]);
          setColour(tvLine1out, lines[0]);
          setColour(tvLine2out, lines[1]);
          setColour(tvLine3out, lines[2]);
        }
      } else {
        if (lines.length == 1) {
          tvLine1in.setVisibility(View.VISIBLE);
          tvLine1in.setText(lines[0]);
          setColour(tvLine1in, lines[0]);
        } else if (lines.length == 2) {
          tvLine1in.setVisibility(View.VISIBLE);
          tvLine2in.setVisibility(View.VISIBLE);
          tvLine1in.setText(lines[0]);
          tvLine2in.setText(lines[1]);
          setColour(tvLine1in, lines[0]);
          setColour(tvLine2in, lines[1]);
        } else if (lines.length == 3) {
          tvLine1in.setVisibility(View.VISIBLE);
          tvLine2in.setVisibility(View.VISIBLE);
          tvLine3in.setVisibility(View.VISIBLE);
          tvLine1in.setText(lines[0]);
          tvLine2in.setText(lines[1]);
          tvLine3in.setText(lines[2]);
          setColour(tvLine1in, lines[0]);
          setColour(tvLine2in, lines[1]);
          setColour(tvLine3in, lines[2]);
        }
      }
    }
    // The line list is requested even when no site came back.
    mPresenter.getLineList(1, 1);
  }

  public void setColour(TextView tvLine, String lineName) {
    tvLine.setText(lineName);
    if (lineName.contains("1")) {
      tvLine.setBackgroundResource(R.drawable.ic_qr_metro_1_line);
    } else if (lineName.contains("2")) {
      tvLine.setBackgroundResource(R.drawable.ic_qr_metro_2_line);
    } else if (lineName.contains("3")) {
      tvLine.setBackgroundResource(R.drawable.ic_qr_metro_3_line);
    } else if (lineName.contains("4")) {
      tvLine.setBackgroundResource(R.drawable.ic_qr_metro_4_line);
    } else if (lineName.contains("5")) {
      tvLine.setBackgroundResource(R.drawable.ic_qr_metro_5_line);
    } else if (lineName.contains("6")) {
      tvLine.setBackgroundResource(R.drawable.ic_qr_metro_6_line);
    } else if (lineName.contains("9")) {
      tvLine.setBackgroundResource(R.drawable.ic_qr_metro_9_line);
    } else if (lineName.contains("Q")) {
      //棕色
      tvLine.setBackgroundResource(R.drawable.ic_qr_metro_10_line);
    } else if (lineName.contains("I")) {
      //珊瑚橙色
      tvLine.setBackgroundResource(R.drawable.ic_qr_metro_11_line);
    } else if (lineName.contains("S")) {
      //银灰色
      tvLine.setBackgroundResource(R.drawable.ic_qr_metro_16_line);
    } else if (lineName.contains("W")) {
      tvLine.setBackgroundResource(R.drawable.ic_qr_metro_17_line);
    } else {
      //"1A"; "F"; "Y";默认黑色
      tvLine.setBackgroundResource(R.drawable.ic_qr_metro_1_line);
    }
  }

  @Override
  public void onDestroy() {
    // The filter subscription exists only after search mode was entered at least once, hence the
    // null check.
    if (mDisposable != null) {
      mDisposable.dispose();
    }
    super.onDestroy();
  }

  /**
   * 按站名过滤站点列表
   */
  private SingleSource<List<SiteInfo>> filterSitesByName(CharSequence characters) throws Exception {
    // Matches by substring over the current siteInfo on the main thread, where observeOn delivers
    // the text; an empty field keeps every site. Example: typing "Park" keeps "Park Road" and
    // "North Park".
    return Observable.fromIterable(siteInfo)
        .filter(site -> site.siteName.contains(characters))
        .toList();
  }
}
