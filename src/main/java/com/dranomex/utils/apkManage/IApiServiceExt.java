package com.dranomex.utils.apkManage;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Url;

/**
 * IApiService : 用于关联接口
 *
 */

public interface IApiServiceExt {
    /**
     * 根据网址下载
     *
     * @param id
     *            值
     * @return call
     */
    @GET
    Call<ResponseBody> downFile(@Url String id);
}
