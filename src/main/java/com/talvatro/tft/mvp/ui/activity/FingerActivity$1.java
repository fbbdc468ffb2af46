package com.talvatro.tft.mvp.ui.activity;

import com.talvatro.tft.app.utils.FingerUtil;
import com.talvatro.tft.app.utils.GlideImageLoader;
import com.talvatro.tft.mvp.model.api.cache.impl.UserCacheImpl;
import com.hjq.permissions.bean.PermissionInfo;
import com.hjq.permissions.call.OnRequestCallBack;

import java.util.List;

/**
 * Permission callback that fills in the user details and starts fingerprint listening once access
 * is granted.
 */
public class FingerActivity$1 implements OnRequestCallBack {
    public final FingerActivity this$0;

    public FingerActivity$1(FingerActivity activity) {
        this.this$0 = activity;
    }

    @Override // com.hjq.permissions.call.OnRequestCallBack
    public void hasPermission(List<PermissionInfo> list) {
        this.this$0.mUser = UserCacheImpl.getInstance().getUser(this.this$0);
        if (this.this$0.mUser != null) {
            GlideImageLoader.loadImage(this.this$0, this.this$0.mUser.getHeadPic(), this.this$0.civUserHeadPortrait);
            // Masks the four middle digits: "12345678901" becomes "123****8901".
            this.this$0.tvTel.setText(new StringBuilder(this.this$0.mUser.getMsisdn()).replace(3, 7, "****"));
        }
        // The listener is built before listening starts because startFingerListen is handed
        // mFingerListen.
        if (FingerUtil.checkFingerModule(this.this$0)) {
            this.this$0.mFingerUtil = new FingerUtil(this.this$0);
            this.this$0.initFingerprintListener();
            this.this$0.mFingerUtil.startFingerListen(this.this$0.mFingerListen);
        }
    }

    @Override // com.hjq.permissions.call.OnRequestCallBack
    public void noPermission(List<PermissionInfo> list, boolean doNotAskAgain) {
    }
}
