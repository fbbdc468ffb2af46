/*
 * Single Retrofit call that POSTs a RequestDto to a full URL given per call through @Url and
 * returns the ResultDto as an Observable.
 */
package com.talvatro.tft.mvp.model.api.cgb;

import com.talvatro.tft.mvp.model.entity.cgb.RequestDto;
import com.talvatro.tft.mvp.model.entity.cgb.ResultDto;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Url;

public interface CgbDirectService {

    @POST
    Observable<ResultDto> request(@Url String url, @Body RequestDto data);
}
