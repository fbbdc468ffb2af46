/*
 * Declares the Retrofit endpoints used at start-up: a banner list posted with a RequestBody
 * envelope, and a GET of a user list.
 */
package com.talvatro.tft.mvp.model.api.service;

import com.talvatro.tft.mvp.model.entity.Banner;
import com.talvatro.tft.mvp.model.entity.GitHubUser;
import com.talvatro.tft.mvp.model.pojo.BaseJson;
import com.talvatro.tft.mvp.model.pojo.RequestBody;
import com.talvatro.tft.mvp.model.pojo.request.BannersParams;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;

public interface SplashService {

    /** 广告页。 **/
    @POST("apkp_new/marketingModule/banners")
    Observable<BaseJson<List<Banner>>> getBannerAdvert(@Body RequestBody<BannersParams> params);


    @GET("https://api.github.com/users?since=1&per_page=10")
    Observable<BaseJson<List<GitHubUser>>> getUsers();
}
