package com.talvatro.tft.mvp.model.api.service;

import com.talvatro.tft.http.HttpCipher;
import com.talvatro.tft.mvp.model.entity.LocalNews;
import com.talvatro.tft.mvp.model.pojo.BaseJson;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Url;

/**
 * 本地新闻接口
 * <p>
 * </>
 */
public interface LocalNewsService {

    /**
     * 获取本地新闻
     *
     * @param requestUrl 请求地址
     * @return
     */
    @HttpCipher(HttpCipher.Type.NONE)
    @GET
    @Headers({"Domain-Name: tft_static"})
    Observable<BaseJson<List<LocalNews>>> getLocalNewsList(@Url String requestUrl);
}
