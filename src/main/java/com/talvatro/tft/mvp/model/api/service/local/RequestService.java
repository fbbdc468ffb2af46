package com.talvatro.tft.mvp.model.api.service.local;

import com.talvatro.tft.mvp.model.pojo.RequestBody;

/**
 * @desc 封装请求数据的操作接口
 */
public interface RequestService {

    // 生成请求数据
    public <T> RequestBody<T> getRequestBody(T data);

    // 设置请求数据
    public <T> RequestBody<T> setRequestBody(RequestBody<T> requestBody);
}
