package com.mellebex.tsm.bean.user;

import com.mellebex.tsm.bean.BaseRespInfo;

/**
 * 上传用户信息结果: nothing reads a field of it.
 **/
public class UploadUserInfoRespInfo extends BaseRespInfo {
}
