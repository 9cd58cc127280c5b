/*
 * Hands image loading to Glide, whose request manager follows the lifecycle of the context it is
 * given.
 */
package com.talviren.commonlib.utils;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;

/**
 * Image loading for the app: with(context).load(url).placeholder(res).into(view), handed on to
 * Glide.
 */
public class ImageUtils {
    public static RequestManager with(Context context) {
        return Glide.with(context);
    }
}
