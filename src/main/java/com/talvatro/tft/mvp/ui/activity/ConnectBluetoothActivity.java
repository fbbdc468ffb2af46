/*
 * Runs a screen that searches for Bluetooth devices and connects to one. searchDevice asks for
 * coarse location permission and checks that location services are on, then has the presenter
 * scan; each device the presenter reports reaches showSearching and is added once to a list shared
 * with BluetoothDeviceAdapter. The presenter's other View callbacks restyle the same views through
 * setUiStyle and stop the wave animation. A broadcast receiver records Bluetooth on/off in
 * bluetoothState, which the open-Bluetooth button reads two seconds after calling enable().
 * Tapping a row asks the presenter to connect, and on success the screen routes to the card check
 * page with the extras kept here.
 */
package com.talvatro.tft.mvp.ui.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.bluetooth.BluetoothAdapter;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.RotateAnimation;
import android.view.animation.ScaleAnimation;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.annotation.StringRes;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ToastUtils;
import com.talvatro.tft.R;
import com.talvatro.tft.app.interceptors.NeedLogin;
import com.talvatro.tft.app.utils.CardUtils;
import com.talvatro.tft.app.utils.LocationUtils;
import com.talvatro.tft.di.component.DaggerConnectBluetoothComponent;
import com.talvatro.tft.di.module.ConnectBluetoothModule;
import com.talvatro.tft.mvp.contract.ConnectBluetoothContract;
import com.talvatro.tft.mvp.presenter.ConnectBluetoothPresenter;
import com.talvatro.tft.mvp.ui.adapter.BluetoothDeviceAdapter;
import com.talvatro.tft.mvp.ui.widget.dialog.CommonDialog;
import com.jakewharton.rxbinding2.view.RxView;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.othershe.nicedialog.BaseNiceDialog;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.dranomex.bledevices.model.ExpandDevice;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.concurrent.TimeUnit;

/**
 * Registered under this path so that other screens can open it through ARouter navigation.
 */
@Route(path = "/Tft/ConnectBluetooth")
@NeedLogin
public class ConnectBluetoothActivity extends BaseActivity<ConnectBluetoothPresenter> implements ConnectBluetoothContract.View {

    /**
     * Created in initData; searchDevice uses it to check the location permission and to request
     * it.
     */
    private RxPermissions mRxPermissions;

    /**
     * Status line whose text, left icon and color setUiStyle changes for each search state.
     */
    @BindView(R.id.notice)
    public TextView notice;
    @BindView(R.id.bluetooth_icon)
    public ImageView bluetoothIcon;
    /**
     * Tapping it runs research(). It is visible after a search finishes or fails, and after a
     * connection succeeds.
     */
    @BindView(R.id.research)
    public TextView research;
    /**
     * Only the failed state shows this.
     */
    @BindView(R.id.tips)
    public RelativeLayout tips;
    @BindView(R.id.found_device_notice)
    public TextView foundDeviceNotice;
    @BindView(R.id.device_list)
    public RecyclerView deviceList;
    /**
     * Only the open-Bluetooth state shows this. Its throttled clicks turn Bluetooth on or start a
     * search.
     */
    @BindView(R.id.go_open_bluetooth)
    public Button goOpenBluetooth;
    @BindView(R.id.how_to_get)
    public TextView howToGet;
    /**
     * The three wave images play the same one-shot animation, started 200 ms apart by startAnim.
     */
    @BindView(R.id.iv_wave)
    public ImageView ivWave;
    @BindView(R.id.iv_wave_1)
    public ImageView ivWave1;
    @BindView(R.id.iv_wave_2)
    public ImageView ivWave2;

    /**
     * Backing list that bluetoothDeviceAdapter shares. Each search clears it and only
     * showSearching appends to it, and every change is followed by notifyDataSetChanged.
     */
    private List<ExpandDevice> devices = new ArrayList<>();
    /**
     * Only entry 0 is read when askingPermission is computed, so another permission added here
     * would not change that flag.
     */
    private static final String[] REQUEST_PERMISSIONS = {
            Manifest.permission.ACCESS_COARSE_LOCATION
    };

    /**
     * Null when the phone has no Bluetooth adapter; the button handler and onDestroy both check
     * for this.
     */
    private BluetoothAdapter bluetoothAdapter;
    /**
     * Holder of the row last tapped. showConnectSuccess marks it connected, and showSearching
     * resets its label when a new device arrives.
     */
    private BluetoothDeviceAdapter.DeviceViewHolder deviceViewHolder;
    private BluetoothDeviceAdapter bluetoothDeviceAdapter;
    /**
     * Kept so the receiver can close this dialog and start a search once Bluetooth turns on.
     */
    private BaseNiceDialog mBlueToothFailDialog;

    /**
     * This value, position and the four order fields below are forwarded unchanged as route extras
     * to the card check page in showConnectSuccess.
     */
    public int type;
    private Timer timer = new Timer();
    /**
     * Pending two-second check after enable(). It is disposed before a new one is made and in
     * onDestroy, so an old check cannot fire after a later tap or after the screen is gone.
     */
    private Disposable mOpenBluetoothTimer;

    private int position;

    private String mOrderNumber = "";
    private String mCardNumber = "";

    private int mAmount;

    private int mFundsChannel;

    /**
     * Only the broadcast receiver writes this: true on STATE_ON and false on STATE_OFF. The
     * delayed check after enable() reads it.
     */
    private boolean bluetoothState = false;

    /**
     * Set when searchDevice shows the system permission prompt, and cleared by the resume that
     * follows the prompt, which does not search again.
     */
    private boolean askingPermission;

    /**
     * Wires the click handlers. It must run after initDeviceList, because it sets the item
     * listener on bluetoothDeviceAdapter.
     */
    @SuppressLint("CheckResult")
    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR2)
    private void setEvent() {
        research.setOnClickListener(v -> research());

        // throttleFirst keeps only the first tap in each 3-second window, so a quick double tap
        // cannot call enable() twice or stack dialogs.
        RxView.clicks(goOpenBluetooth)
                .throttleFirst(3, TimeUnit.SECONDS).subscribe(o -> {
           if (bluetoothAdapter == null) {
               showMessage("该设备不支持蓝牙");
               return;
           }
           //蓝牙开启状态
           if(bluetoothAdapter.isEnabled()) {
               // Bluetooth is already on, so go straight to the permission and location checks.
               searchDevice();
           }else { //蓝牙开启失败处理
               // enable() only starts turning Bluetooth on, so the result is judged later from
               // bluetoothState, which the receiver sets.
               bluetoothAdapter.enable();
               ToastUtils.showShort("蓝牙开启中...");
               if (mOpenBluetoothTimer != null) {
                   mOpenBluetoothTimer.dispose();
               }
               // After 2 s, on the main thread, search if the receiver has seen STATE_ON;
               // otherwise show a dialog that leads to the system Bluetooth settings. If Bluetooth
               // turns on while that dialog is still visible, the receiver closes it and searches.
               mOpenBluetoothTimer = Observable.timer(2, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread()).subscribe(aLong -> {
                    if(bluetoothState) {
                        searchDevice();
                    }else {
                        mBlueToothFailDialog = CommonDialog.getInstance()
                                .setContentText("蓝牙开启失败，请手动开启")
                                .setDefaultNegative()
                                .setPostiveText("去开启", new CommonDialog.OnPositiveClickListener() {
                                    @Override
                                    public void onClick(CommonDialog dialog) {
                                        Intent intent = new Intent();
                                        intent.setAction("android.settings.BLUETOOTH_SETTINGS");
                                        // Opens the settings screen in a task of its own.
                                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                        startActivity(intent);
                                        dialog.dismiss();
                                    }
                                }).show(getSupportFragmentManager());
                    }
                });
           }
        });

        // A tap turns row clicks off until research or onResume turns them back on. The tapped
        // holder is stored for showConnectSuccess. showSearchFinish runs before connectDevice, so
        // the status reads finished, or failed when the list is empty.
        bluetoothDeviceAdapter.setOnItemClickListener((viewHolder, list, position) -> {
            bluetoothDeviceAdapter.setItemClickEnabled(false);
            deviceViewHolder = (BluetoothDeviceAdapter.DeviceViewHolder) viewHolder;
            showLoading();
            mPresenter.closeConnectAndBluetoothOff(false);
            showSearchFinish();
            mPresenter.connectDevice(list, position);
        });

        // Opens the Bluetooth help page in the app's web screen through route /Tft/Web.
        howToGet.setOnClickListener(v -> ARouter.getInstance()
                .build("/Tft/Web")
                .withString("web_view_url", "https://help.example/page/bluetooth/help.html")
                .navigation());
    }

    private void getIntentData() {
    }

    /**
     * Applies one search state to the screen: the status text, its left icon with 25 px padding,
     * its text color and the large Bluetooth image. It also sets the visibility of five views in
     * parameter order: research, found-device notice, tips, device list and open button. Each show
     * method passes one fixed combination.
     */
    private void setUiStyle(@StringRes int noticeDesc,
                            @DrawableRes int adornIcon,
                            @ColorInt int textColor,
                            @DrawableRes int warmIcon,
                            int researchState,
                            int foundDeviceNoticeState,
                            int tipsState,
                            int deviceListState,
                            int goOpenBluetoothState) {
        notice.setText(noticeDesc);
        notice.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(adornIcon), null, null, null);
        notice.setCompoundDrawablePadding(25);
        notice.setTextColor(getResources().getColor(textColor));
        bluetoothIcon.setImageResource(warmIcon);
        research.setVisibility(researchState);
        foundDeviceNotice.setVisibility(foundDeviceNoticeState);
        tips.setVisibility(tipsState);
        deviceList.setVisibility(deviceListState);
        goOpenBluetooth.setVisibility(goOpenBluetoothState);
    }

    /**
     * Must run before setEvent, which registers the item listener on this adapter. The adapter
     * shows the same devices list that searches clear and fill.
     */
    private void initDeviceList() {
        bluetoothDeviceAdapter = new BluetoothDeviceAdapter(devices);
        deviceList.setAdapter(bluetoothDeviceAdapter);
    }

    /**
     * Registers for Bluetooth on/off broadcasts before anything can search, and onDestroy
     * unregisters them. It then reads the default adapter, which setEvent's button handler needs,
     * and builds the list adapter before setEvent uses it.
     */
    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR2)
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        mRxPermissions = new RxPermissions(this);
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(BluetoothAdapter.ACTION_STATE_CHANGED);
        registerReceiver(broadcastReceiver, intentFilter);
        setTitle(R.string.title_connect_bluetooth);
        bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        getIntentData();
        initDeviceList();
        setEvent();
    }

    /**
     * Each return to this screen starts a new search. That includes coming back from location
     * settings or from CheckCard, but not from the permission prompt, whose answer searchDevice
     * handles; a denial asked again there would prompt in a loop. It also re-enables the row
     * clicks a tap disabled.
     */
    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR2)
    @Override
    public void onResume() {
        super.onResume();
        if (askingPermission) {
            askingPermission = false;
        } else {
            searchDevice();
        }

        if (bluetoothDeviceAdapter != null) {
            bluetoothDeviceAdapter.setItemClickEnabled(true);
        }
    }

    /**
     * Runs from the research link. It turns row clicks back on and restarts the whole check, from
     * the permission step onward.
     */
    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR2)
    public void research() {
        if (bluetoothDeviceAdapter != null) {
            bluetoothDeviceAdapter.setItemClickEnabled(true);
        }
        hideLoading();
        searchDevice();
    }

    @SuppressLint("ResourceAsColor")
    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR2)
    public void searchDevice() {
        // Computed before request(), so it is true only when a system prompt will actually appear.
        // When the permission is already granted, the request emits true without a prompt and the
        // next resume searches as usual.
        askingPermission = !mRxPermissions.isGranted(REQUEST_PERMISSIONS[0]);
        mRxPermissions
                .request(REQUEST_PERMISSIONS)
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean result) throws Exception {
                        //请求权限成功
                        if (result) {
                            // Scanning needs location services. Cancel shows the failed state; the
                            // other button opens location settings.
                            if (!LocationUtils.isOPen(ConnectBluetoothActivity.this)) {
                                CommonDialog.getInstance()
                                        .setContentText("搜索蓝牙设备需要开启位置服务GPS")
                                        .setNegativeText("取消", dialog -> {
                                            dialog.dismiss();
                                            showSearchFail();
                                        })
                                        .setPostiveText("去开启", dialog -> {
                                            dialog.dismiss();
                                            Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                                            startActivityForResult(intent, 101);
                                        })
                                        .show(getSupportFragmentManager());
                            } else {
                                // Starts the presenter scan, then empties the list left by any
                                // earlier search. It shows the searching state with the device
                                // list visible and starts the wave animation; devices then arrive
                                // through showSearching.
                                mPresenter.searchDevice();
                                devices.clear();
                                bluetoothDeviceAdapter.notifyDataSetChanged();
                                setUiStyle(R.string.searching_device,
                                        R.drawable.icon_success_white,
                                        R.color.bluetooth_text_color_search,
                                        R.drawable.bluetooth_yellow, View.GONE, View.VISIBLE,
                                        View.GONE,View.VISIBLE, View.GONE);
                                startAnim();

                            }
                        } else {
                            // Permission denied: offer to exit, or to open this app's page in
                            // system settings.
                            noBluetoothPermission();
                        }
                    }
                });
    }

    /**
     * Exit dismisses the dialog and calls killMyself. The settings button uses
     * PositiveClickListener to open the app details page.
     */
    public void noBluetoothPermission() {
        CommonDialog.getInstance()
                .setNegativeText("退出", (dialog) -> {
                    dialog.dismiss();
                    killMyself();
                })
                .setPostiveText("权限设置", new PositiveClickListener(this))
                .setContentText("系统检测到应用程序搜索蓝牙设备需要定位SD卡的权限，而您未开启权限，是否立即开启？")
                .show(getSupportFragmentManager());
    }

    /**
     * Registered in initData and unregistered in onDestroy.
     */
    private BroadcastReceiver broadcastReceiver = new BroadcastReceiver() {
        @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR2)
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getAction().equals(BluetoothAdapter.ACTION_STATE_CHANGED)) {
                // 0 is returned when the extra is missing; it matches neither case below, so such
                // a broadcast changes nothing.
                final int state = intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, 0);
                switch (state) {
                    case BluetoothAdapter.STATE_ON:
                        bluetoothState = true;
                        // Searches only when the manual-open dialog is still showing. Otherwise
                        // the pending two-second check, or the user, starts the search.
                        if((null != mBlueToothFailDialog) && mBlueToothFailDialog.isVisible()) {
                            mBlueToothFailDialog.dismiss();
                            searchDevice();
                        }
                        break;

                    case BluetoothAdapter.STATE_OFF:
                        // Passes true here, while the row tap, the toolbar action and onDestroy
                        // pass false.
                        mPresenter.closeConnectAndBluetoothOff(true);
                        bluetoothState = false;
                        break;
                    default:
                        break;
                }
            }
        }
    };

    /**
     * One 800 ms pass on ivWave. It fades from 0.2 to full alpha, rotates 0 to 100 degrees and
     * scales from 20% to full size, with both pivots at the view's center. fillAfter is false, so
     * the view returns to its resting state afterwards.
     */
    private void setAnim() {
        // 偏移形变动画集
        AnimationSet animationSet = new AnimationSet(false);
        AlphaAnimation alphaAnimation = new AlphaAnimation(0.2f, 1.0f);
        // 旋转动画
        RotateAnimation rotateAnimation = new RotateAnimation(0, 100,
                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        ScaleAnimation scaleAnimation = new ScaleAnimation(0.2f, 1.0f, 0.2f, 1.0f,
                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);

        animationSet.addAnimation(alphaAnimation);
        animationSet.addAnimation(rotateAnimation);
        animationSet.addAnimation(scaleAnimation);
        animationSet.setDuration(800);
        animationSet.setRepeatCount(0);
        animationSet.setFillAfter(false);
        ivWave.setAnimation(animationSet);
        animationSet.startNow();
    }

    /**
     * Same animation as setAnim, on ivWave1.
     */
    private void setAnim1() {
        // 偏移形变动画集
        AnimationSet animationSet = new AnimationSet(false);
        AlphaAnimation alphaAnimation = new AlphaAnimation(0.2f, 1.0f);
        // 旋转动画
        RotateAnimation rotateAnimation = new RotateAnimation(
                0, 100,
                Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f);
        ScaleAnimation scaleAnimation = new ScaleAnimation(0.2f,1.0f,0.2f,1.0f,
                Animation.RELATIVE_TO_SELF,0.5f,Animation.RELATIVE_TO_SELF,0.5f);

        animationSet.addAnimation(alphaAnimation);
        animationSet.addAnimation(rotateAnimation);
        animationSet.addAnimation(scaleAnimation);
        animationSet.setDuration(800);
        animationSet.setRepeatCount(0);
        animationSet.setFillAfter(false);
        ivWave1.setAnimation(animationSet);
        animationSet.startNow();
    }

    /**
     * Same animation as setAnim, on ivWave2.
     */
    private void setAnim2() {
        // 偏移形变动画集
        AnimationSet animationSet = new AnimationSet(false);
        AlphaAnimation alphaAnimation = new AlphaAnimation(0.2f, 1.0f);
        // 旋转动画
        RotateAnimation rotateAnimation = new RotateAnimation(
                0, 100,
                Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f);

        ScaleAnimation scaleAnimation = new ScaleAnimation(0.2f,1.0f,0.2f,1.0f,
                Animation.RELATIVE_TO_SELF,0.5f,Animation.RELATIVE_TO_SELF,0.5f);

        animationSet.addAnimation(alphaAnimation);
        animationSet.addAnimation(rotateAnimation);
        animationSet.addAnimation(scaleAnimation);

        animationSet.setDuration(800);//设置持续时间
        animationSet.setRepeatCount(0);//不循环播放
        animationSet.setFillAfter(false); // 播放完后不停留在动画结束时的状态，让其回到原点
        ivWave2.setAnimation(animationSet);//开始动画
        animationSet.startNow();
    }

    /**
     * Staggers the waves: ivWave starts at once, ivWave1 after 200 ms, and ivWave2 200 ms after
     * that. Each timer delivers on the main thread because the views must be touched there.
     */
    private void startAnim() {
        setAnim();
        Observable.timer(200,TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread()).subscribe(aLong -> {
                    setAnim1();
                    Observable.timer(200,TimeUnit.MILLISECONDS)
                            .observeOn(AndroidSchedulers.mainThread()).subscribe(bLong ->
                                setAnim2());
                });
    }

    /**
     * Called by each end state: finished, failed, open Bluetooth and connected.
     */
    private void clearAnim() {
        ivWave.clearAnimation();
        ivWave1.clearAnimation();
        ivWave2.clearAnimation();
    }

    /**
     * Builds the Dagger component with this activity as the view in ConnectBluetoothModule, then
     * injects the presenter into this activity.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerConnectBluetoothComponent
                .builder()
                .appComponent(appComponent)
                .connectBluetoothModule(new ConnectBluetoothModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_connect_bluetooth;
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    /**
     * Shows the message in a dialog with the default positive button, not in a toast.
     */
    @Override
    public void showMessage(@NonNull String message) {
        CommonDialog.getInstance()
                .setContentText(message)
                .setDefaultPositive()
                .show(getSupportFragmentManager());
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {

    }

    @Override
    public void killMyself() {

    }

    /**
     * Shows the connected style and marks the tapped row as connected. It then opens the card
     * check page with type, position, order number, amount, card number and funds channel as
     * extras.
     */
    @SuppressLint("ResourceAsColor")
    @Override
    public void showConnectSuccess() {
        setUiStyle(R.string.connect_success, R.drawable.icon_success_blue,
                R.color.blue_950, R.drawable.bluetooth_blue,
                View.VISIBLE, View.VISIBLE, View.GONE,View.VISIBLE, View.GONE);
        clearAnim();
        hideLoading();
        // Relies on deviceViewHolder, which the row tap that started this connection stored.
        deviceViewHolder.connectTxt.setTextColor(ContextCompat.getColor(this, R.color.blue_950));
        deviceViewHolder.connectTxt.setText(R.string.connected);
        deviceViewHolder.connect.setVisibility(View.GONE);
        ARouter.getInstance()
                .build("/Tft/CheckCard")
                .withInt("event_tag_check_card", type)
                .withInt("is_uncompleted_position", position)
                .withString("entity_recharge_onlinetn", mOrderNumber)
                .withInt("entity_card_recharge_amount", mAmount)
                .withString("entity_recharge_cardnumber", mCardNumber)
                .withInt("entity_card_recharge_funds_channel",mFundsChannel)
                .navigation();
    }

    /**
     * Called for each device the scan reports. contains() relies on ExpandDevice equality, so a
     * device reported again is not added a second time.
     */
    @SuppressLint("ResourceAsColor")
    @Override
    public void showSearching(ExpandDevice device) {
        if (!devices.contains(device)) {
            devices.add(device);
            // Whenever a new device arrives, the last tapped row's label goes back to not
            // connected and its connect view is hidden.
            if (deviceViewHolder != null) {
                deviceViewHolder.connectTxt.setVisibility(View.VISIBLE);
                deviceViewHolder.connectTxt.setText(R.string.no_connect);
                deviceViewHolder.connectTxt.setTextColor(getResources().getColor(R.color.text_black_3));
                deviceViewHolder.connect.setVisibility(View.GONE);
            }
            bluetoothDeviceAdapter.notifyDataSetChanged();
        }
    }

    @SuppressLint("ResourceAsColor")
    @Override
    public void showSearchFinish() {
        // When deviceList is bound and no device was found, the failed state is shown in place of
        // the finished state.
        if(null != deviceList && 0 == devices.size()){
            showSearchFail();
        }else {
            setUiStyle(R.string.search_finish, R.drawable.icon_success_green,
                    R.color.bluetooth_text_color_finish, R.drawable.bluetooth_green,
                    View.VISIBLE, View.VISIBLE, View.GONE,View.VISIBLE, View.GONE);
            clearAnim();
        }
    }

    @SuppressLint("ResourceAsColor")
    @Override
    public void showSearchFail() {
        // Failed state: the research link and tips are shown, and the found-device notice and
        // device list are hidden.
        setUiStyle(R.string.search_fail, R.drawable.icon_fail_face,
                R.color.bluetooth_text_color_fail, R.drawable.bluetooth_red,
                View.VISIBLE, View.GONE, View.VISIBLE,View.GONE, View.GONE);
        clearAnim();
    }

    @SuppressLint("ResourceAsColor")
    @Override
    public void showOpenBluetooth() {
        // Hides every optional view except the open-Bluetooth button.
        setUiStyle(R.string.please_open_bluetooth_dot, R.drawable.icon_success_white,
                R.color.bluetooth_text_color_fail, R.drawable.bluetooth_gray,
                View.GONE, View.GONE, View.GONE,View.GONE, View.VISIBLE);
        clearAnim();
    }

    @OnClick(R.id.toolbar_more)
    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR2)
    public void viewClick(View view) {
        // Leaves this screen only on a phone with NFC, after calling
        // closeConnectAndBluetoothOff(false). Otherwise it explains that NFC is not supported and
        // stays.
        if (view.getId() == R.id.toolbar_more) {
            if (CardUtils.isNFCSupport(getPackageManager())) {
                mPresenter.closeConnectAndBluetoothOff(false);
                finish();
            } else {
                CommonDialog.getInstance()
                        .setContentText("手机不支持NFC")
                        .setDefaultNegative()
                        .show(getSupportFragmentManager());
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancels the timer and any pending enable() check so neither runs against a destroyed
        // screen.
        timer.cancel();
        if (mOpenBluetoothTimer != null) {
            mOpenBluetoothTimer.dispose();
        }
        // Asks the presenter to close unless Bluetooth is already fully off.
        if (bluetoothAdapter != null && bluetoothAdapter.getState() != BluetoothAdapter.STATE_OFF) {
            mPresenter.closeConnectAndBluetoothOff(false);
        }
        // Balances the registerReceiver call in initData.
        unregisterReceiver(broadcastReceiver);
    }
}
