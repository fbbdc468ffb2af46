package com.talvatro.tft.mvp.model.api.service.local;

import android.content.Context;

import com.talvatro.tft.mvp.model.api.service.CommonService;
import com.talvatro.tft.mvp.model.entity.User;

/**
 * @desc File数据的操作接口
 */
public interface FileService extends CommonService {


    // 保存用户信息
    boolean saveUserDataToFile(Context context, User user);

    // 读取用户信息
    User getUserDataFromFile(Context context);

    // 清除用户信息
    boolean clearUserDataFromFile(Context context);
}
