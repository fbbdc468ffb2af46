package com.talvatro.tft.mvp.model.api.service.local;

import com.talvatro.tft.mvp.model.api.service.CommonService;

/**
 * @desc SharedPreference数据的操作接口
 */
public interface SPService extends CommonService {
}
