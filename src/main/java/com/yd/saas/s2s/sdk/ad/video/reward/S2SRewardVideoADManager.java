/*
 * Holds one loaded reward video ad together with its listener. init keeps the first ad and
 * announces the manager through onLoad. showAd hands the manager to S2SRewardVideoActivity through
 * a static setter and starts that activity. The onClick, onClose, onComplete and onError methods
 * forward playback events to the listener. destroy clears both the ad and the listener, so any
 * later call to these methods does nothing.
 */
package com.yd.saas.s2s.sdk.ad.video.reward;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.yd.saas.s2s.sdk.comm.S2SADError;
import com.yd.saas.s2s.sdk.helper.AdInfoPoJo;
import com.yd.saas.s2s.sdk.helper.CommJumpHelper;
import com.yd.saas.s2s.sdk.helper.CommReportHelper;
import com.yd.saas.s2s.sdk.helper.S2sRequestHelper;
import com.yd.saas.s2s.sdk.util.CommonUtil;

import java.util.List;

public class S2SRewardVideoADManager {
    private OnS2SRewardVideoADListener listener;
    /**
     * Starts empty and changes only through setMediaId.
     */
    private String mediaId = "";
    private AdInfoPoJo adInfoPoJo;

    public void destroy(){
        adInfoPoJo = null;
        listener = null;
    }

    public AdInfoPoJo getAdInfoPoJo() {
        return adInfoPoJo;
    }

    public String getMediaId() {
        return mediaId;
    }

    /**
     * A null or empty list or a null listener leaves the manager without an ad or listener, so
     * isReady returns false and no callback fires.
     */
    public S2SRewardVideoADManager init(List<AdInfoPoJo> list, OnS2SRewardVideoADListener listener){
        if(list != null && list.size() > 0){
            AdInfoPoJo ad = list.get(0);
            if(listener != null){
                this.listener = listener;
                if(ad != null){
                    adInfoPoJo = ad;
                    listener.onLoad(this);
                }else {
                    // The listener is stored before this call, so the error still reaches the
                    // caller.
                    onError("视频地址为空");
                }
            }
        }
        return this;
    }

    public boolean isReady(){
        // Holding an ad is not enough: its video_url must also be non-empty.
        return getAdInfoPoJo() != null && !TextUtils.isEmpty(getAdInfoPoJo().video_url);
    }

    public void onClick(Context context){
        // When the shared layout helper exists, it handles the click. Otherwise the click is
        // debounced, reported and followed by a jump. A click rejected by isValidClick returns
        // early and skips the listener.
        if(S2sRequestHelper.getInstance().commLayoutHelper != null){
            S2sRequestHelper.getInstance().commLayoutHelper.doOnClick(null);
        }else{
            if (!CommonUtil.isValidClick()) return;
            CommReportHelper.getInstance().reportClick(adInfoPoJo);
            CommJumpHelper.getInstance().jump(context,adInfoPoJo);
        }
        if(listener != null){
            listener.onClick("");
        }
    }

    public void onClose(){
        if(listener != null){
            listener.onClose();
        }
    }

    public void onComplete(){
        if(listener != null){
            // Reports a price of 0 when no ad is held.
            listener.onComplete(adInfoPoJo != null ? adInfoPoJo.price : 0);
        }
    }

    public void onError(int code, String errMsg){
        if(listener != null){
            listener.onError(new S2SADError(code, errMsg));
        }
    }

    public void onError(String errMsg){
        onError(0,errMsg);
    }

    public void setMediaId(String mediaId) {
        this.mediaId = mediaId;
    }

    public void showAd(Activity activity){
        if(activity != null){
            Intent intent = new Intent(activity, S2SRewardVideoActivity.class);
            // setAdInfo is static, so it must run before startActivity. A later showAd from
            // another manager replaces the stored manager.
            S2SRewardVideoActivity.setAdInfo(this);
            activity.startActivity(intent);

        }
    }
}
