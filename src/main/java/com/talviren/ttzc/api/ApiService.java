package com.talviren.ttzc.api;

import b.a.e_2;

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

import f.c.f_2;

/**
 * Product list endpoints, each given as a full URL. They differ only in the id after sort/, and
 * the trailing path segments are the same for every call.
 */
public interface ApiService {
    @f_2(a = "http://shop.example/shop-api/ywmdsc/product/sort/5632/0/1/50/0")
    e_2<ResponeDs01> getSortDs01();

    @f_2(a = "http://shop.example/shop-api/ywmdsc/product/sort/5652/0/1/50/0")
    e_2<ResponeDs02> getSortDs02();

    @f_2(a = "http://shop.example/shop-api/ywmdsc/product/sort/5654/0/1/50/0")
    e_2<ResponeDs03> getSortDs03();

    @f_2(a = "http://shop.example/shop-api/ywmdsc/product/sort/5654/0/1/50/0")
    e_2<ResponeDs04> getSortDs04();

    /**
     * getHot feeds the hot product grid in HomeFragment.
     */
    @f_2(a = "http://shop.example/shop-api/ywmdsc/product/sort/5655/0/1/50/0")
    e_2<ResponeHot> getHot();

    @f_2(a = "http://shop.example/shop-api/ywmdsc/product/sort/32099/0/1/50/0")
    e_2<ResponeMuShu> getMuShu();

    @f_2(a = "http://shop.example/shop-api/ywmdsc/product/sort/31972/0/1/50/0")
    e_2<ResponeHeJin> getHeJin();

    @f_2(a = "http://shop.example/shop-api/ywmdsc/product/sort/31974/0/1/50/0")
    e_2<ResponeHuanLi> getHuanLi();

    /**
     * getHangQing feeds HangQingFragment's grid.
     */
    @f_2(a = "http://shop.example/shop-api/ywmdsc/product/sort/29425/0/1/50/0")
    e_2<ResponeHangQing> getHangQing();

    @f_2(a = "http://shop.example/shop-api/ywmdsc/product/sort/29424/0/1/50/0")
    e_2<ResponeMiNa> getMiNa();

    /**
     * getFouLong feeds FouLongFragment's grid.
     */
    @f_2(a = "http://shop.example/shop-api/ywmdsc/product/sort/31973/0/1/50/0")
    e_2<ResponeFouLong> getFouLong();
}
