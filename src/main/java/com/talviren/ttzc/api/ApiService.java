/*
 * Declares the Retrofit GET endpoints for product lists, each typed to its own Respone bean and
 * returned as an RxJava Observable for callers to subscribe to. Every path is an absolute URL, so
 * Retrofit uses it as given instead of resolving it against a base URL. The paths share every
 * segment except the numeric one after sort, so adding a list means a new method with its own
 * value there and its own response type.
 */
package com.talviren.ttzc.api;

import io.reactivex.Observable;

import com.talviren.ttzc.bean.ResponeDs01;
import com.talviren.ttzc.bean.ResponeDs02;
import com.talviren.ttzc.bean.ResponeDs03;
import com.talviren.ttzc.bean.ResponeDs04;
import com.talviren.ttzc.bean.ResponeFouLong;
import com.talviren.ttzc.bean.ResponeHangQing;
import com.talviren.ttzc.bean.ResponeHeJin;
import com.talviren.ttzc.bean.ResponeHot;
import com.talviren.ttzc.bean.ResponeHuanLi;
import com.talviren.ttzc.bean.ResponeMiNa;
import com.talviren.ttzc.bean.ResponeMuShu;

import retrofit2.http.GET;

public interface ApiService {
    /**
     * The trailing segments /0/1/50/0 are the same in every method; only the segment after sort
     * changes.
     */
    @GET("http://shop.example/shop-api/ywmdsc/product/sort/5632/0/1/50/0")
    Observable<ResponeDs01> getDs01();

    @GET("http://shop.example/shop-api/ywmdsc/product/sort/5652/0/1/50/0")
    Observable<ResponeDs02> getDs02();

    @GET("http://shop.example/shop-api/ywmdsc/product/sort/5654/0/1/50/0")
    Observable<ResponeDs03> getDs03();

    @GET("http://shop.example/shop-api/ywmdsc/product/sort/5654/0/1/50/0")
    Observable<ResponeDs04> getDs04();

    @GET("http://shop.example/shop-api/ywmdsc/product/sort/5655/0/1/50/0")
    Observable<ResponeHot> getHot();

    @GET("http://shop.example/shop-api/ywmdsc/product/sort/32099/0/1/50/0")
    Observable<ResponeMuShu> getMuShu();

    @GET("http://shop.example/shop-api/ywmdsc/product/sort/31972/0/1/50/0")
    Observable<ResponeHeJin> getHeJin();

    @GET("http://shop.example/shop-api/ywmdsc/product/sort/31974/0/1/50/0")
    Observable<ResponeHuanLi> getHuanLi();

    @GET("http://shop.example/shop-api/ywmdsc/product/sort/29425/0/1/50/0")
    Observable<ResponeHangQing> getHangQing();

    @GET("http://shop.example/shop-api/ywmdsc/product/sort/29424/0/1/50/0")
    Observable<ResponeMiNa> getMiNa();

    @GET("http://shop.example/shop-api/ywmdsc/product/sort/31973/0/1/50/0")
    Observable<ResponeFouLong> getFouLong();
}
