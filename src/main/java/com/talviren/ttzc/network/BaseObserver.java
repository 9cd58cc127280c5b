/*
 * Ties a loading dialog to the lifetime of one request: onSubscribe shows it, completion or an
 * error closes it, and subclasses handle each item in onResult.
 */
package com.talviren.ttzc.network;

import android.app.Dialog;
import android.content.Context;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * Shows the dialog while a request runs and closes it when the request ends or fails. The body
 * goes to onResult, the error to onFailure.
 */
public abstract class BaseObserver implements Observer<Object> {
    private final Dialog dialog;

    public BaseObserver(Context context, Dialog dialog) {
        this.dialog = dialog;
    }

    protected abstract void onResult(Object o);

    /**
     * An override that skips super leaves the dialog open after an error, because onComplete does
     * not follow onError.
     */
    public void onFailure(Throwable e) {
        dialog.dismiss();
    }

    @Override
    public void onSubscribe(Disposable d) {
        dialog.show();
    }

    @Override
    public void onNext(Object o) {
        onResult(o);
    }

    @Override
    public void onError(Throwable e) {
        onFailure(e);
    }

    @Override
    public void onComplete() {
        dialog.dismiss();
    }
}
