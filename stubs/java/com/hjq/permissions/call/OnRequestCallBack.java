// Stand-in for the com.hjq.permissions helper's OnRequestCallBack: the granted and denied branches
// of a permission request.
package com.hjq.permissions.call;

import com.hjq.permissions.bean.PermissionInfo;

import java.util.List;

public interface OnRequestCallBack {

    void hasPermission(List<PermissionInfo> granted);

    void noPermission(List<PermissionInfo> denied, boolean doNotAskAgain);
}
