/*
 * Subscribes the observer with the request running on RxJava's io threads and its callbacks posted
 * to the main looper, so observers may touch views.
 */
package com.talviren.ttzc.network;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Runs a request off the main thread and delivers its result on the main thread.
 */
public class NetworkHelper {
    public static <T> void subscribe(Observable<T> observable, Observer<? super T> observer) {
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }
}
