package com.talvatro.tft.mvp.model.api.service.local;

import com.talvatro.tft.mvp.model.api.service.CommonService;

/**
 * @desc DB数据的操作接口
 */
public interface DBService extends CommonService {
}
