/*
 * Finds nearby Bluetooth LE devices for an activity and routes a chosen one to a connect step.
 * searchDevice first calls disconnect, then checks off the main thread that an adapter exists and
 * is enabled, and either asks the view to show the open-Bluetooth prompt or starts a scan. A scan
 * runs until a 30-second timer fires, and matching devices found meanwhile are wrapped and pushed
 * to the view. The adapter and the timer's Disposable are shared state, and connectDevice,
 * closeConnectAndBluetoothOff and onDestroy each stop the scan and dispose the timer.
 */
package com.talvatro.tft.mvp.presenter;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.os.Build;
import android.text.TextUtils;

import androidx.annotation.RequiresApi;

import com.talvatro.tft.mvp.contract.ConnectBluetoothContract;
import com.talvatro.tft.mvp.model.SmartCardBluetooth;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;
import com.dranomex.bledevices.model.ExpandDevice;
import com.dranomex.commonsdk.utils.LogUtils;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

@ActivityScope
public class ConnectBluetoothPresenter extends BasePresenter<ConnectBluetoothContract.Model, ConnectBluetoothContract.View> {

    public static final String TAG_BLUETOOTH = "倍胜蓝牙";
    public static final String TAG_HUADABLUETOOTH = "华大智宝蓝牙";

    /**
     * Assigned on a worker thread by searchDevice and read on the main thread afterwards. It stays
     * null until searchDevice has run, which is why the stop paths check it first.
     */
    private BluetoothAdapter mBluetoothAdapter;
    /**
     * Disposable of the current 30-second scan timer. Disposing it cancels the timer, so
     * onComplete and its stopLeScan never run, and every path that disposes it also stops the scan
     * itself.
     */
    private Disposable dis;
    private boolean clickHuadaDevice;

    @Inject
    public ConnectBluetoothPresenter(ConnectBluetoothContract.Model model, ConnectBluetoothContract.View rootView) {
        super(model, rootView);
    }


    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR2)
    public void searchDevice() {
        // disconnect is called before the adapter check, so it happens even when the check then
        // fails.
        SmartCardBluetooth.getInstance().disconnect();//断开蓝牙连接
        // The adapter check runs on a new thread and emits one status code. That code is delivered
        // on the main thread, where the view is touched.
        Observable.create(new ObservableOnSubscribe<Integer>() {
            @Override
            public void subscribe(ObservableEmitter<Integer> e) throws Exception {
                mBluetoothAdapter = BluetoothAdapter.getDefaultAdapter();//获取蓝牙适配器

                if (mBluetoothAdapter == null) {
                    e.onNext(101);//手机不支持蓝牙
                } else if (!mBluetoothAdapter.isEnabled()) {//判断手机蓝牙功能是否打开
                    e.onNext(103);//蓝牙关闭
                } else {
                    e.onNext(0);
                }
            }
        }).subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(integer -> {
                    LogUtils.logDebug("蓝牙连接状态：", integer);
                    // Any positive status, such as 103 when the adapter is off, only shows the
                    // prompt and returns, so no scan starts. Only 0 reaches scanDevice.
                    if (integer > 0) {
                        //判断手机是否支持蓝牙
                        if (mRootView != null) mRootView.showOpenBluetooth();
                        return;
                    }
                    scanDevice();
                });
    }


    /**
     * Starts an LE scan and a 30-second timer. A still-running earlier timer is disposed first so
     * repeated searches never leave two timers alive. mBluetoothAdapter must be non-null here, and
     * searchDevice only calls this after finding an enabled adapter.
     */
    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR2)
    private void scanDevice() {
        //扫描LE蓝牙
        if (dis != null && !dis.isDisposed()) {
            dis.dispose();
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2)
            mBluetoothAdapter.startLeScan(leScanCallback);
        // Observable.timer emits a single value after 30 seconds and then completes, so onNext
        // (search finished) and onComplete (stop scan) run back to back on the main thread.
        Observable.timer(30, TimeUnit.SECONDS, Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Long>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        dis = d;
                    }

                    @Override
                    public void onNext(Long o) {
                        if (mRootView != null) mRootView.showSearchFinish();
                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onComplete() {
                        if (mBluetoothAdapter != null)
                            mBluetoothAdapter.stopLeScan(leScanCallback);
                    }
                });
    }

    /**
     * 关闭蓝牙连接、搜索
     */
    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR2)
    public void closeConnectAndBluetoothOff(boolean isClickBluetooth) {
        // Stops the scan and cancels the timer without telling the view the search finished.
        // isClickBluetooth only decides whether the open-Bluetooth prompt is shown afterwards.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2 && mBluetoothAdapter != null)
            mBluetoothAdapter.stopLeScan(leScanCallback);
        if (dis != null && !dis.isDisposed()) {
            dis.dispose();
        }
        if (isClickBluetooth && mRootView != null) mRootView.showOpenBluetooth();
    }

    /**
     * Runs for each scan result the adapter reports, and nothing here filters repeats, so the same
     * device can reach the view more than once. Nameless devices and results arriving after the
     * view is gone are dropped. Only names with one of the two prefixes below become ExpandDevice
     * entries, which carry the signal strength and scan record.
     */
    private BluetoothAdapter.LeScanCallback leScanCallback = new BluetoothAdapter.LeScanCallback() {
        @Override
        public void onLeScan(final BluetoothDevice device, int rssi, byte[] scanRecord) {
            if (device == null || TextUtils.isEmpty(device.getName()) || mRootView == null)
                return;

            //过滤蓝牙
            if (device.getName().startsWith("P210") || device.getName().startsWith("Tunion")) {
                ExpandDevice expandDevice = new ExpandDevice(device, rssi, scanRecord);
                mRootView.showSearching(expandDevice);
            }
        }
    };

    public static final int TIME_OUT = 5000;

    /**
     * Stops scanning and cancels the timer first, so a late timer cannot report search finished
     * after a device has been picked. Returns without action for an empty list or a device with no
     * name. Otherwise pos must be a valid index. The name prefix picks which connect method runs,
     * and a name matching neither does nothing beyond stopping the scan.
     */
    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR2)
    public void connectDevice(List<ExpandDevice> list, int pos) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2 && mBluetoothAdapter != null)
            mBluetoothAdapter.stopLeScan(leScanCallback);
        if (dis != null && !dis.isDisposed()) {
            dis.dispose();
        }

        if (list.isEmpty() || TextUtils.isEmpty(list.get(pos).getDeviceName())) return;
        if (list.get(pos).getDeviceName().startsWith("P210")) {//倍胜蓝牙
            connectBeiShengDevice(list.get(pos));
        } else if (list.get(pos).getDeviceName().startsWith("Tunion")) {
            clickHuadaDevice = true;
            connectHuadaDevice(list.get(pos));
        }
    }

    private void connectBeiShengDevice(ExpandDevice expandDevice) {

    }

    private void connectHuadaDevice(ExpandDevice expandDevice) {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops the scan and the timer so neither callback reaches the view after destruction. The
        // adapter check covers the case where searchDevice never ran.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2 && mBluetoothAdapter != null)
            mBluetoothAdapter.stopLeScan(leScanCallback);
        if (dis != null && !dis.isDisposed()) {
            dis.dispose();
        }
    }
}
