// Stand-in for com.youth.banner's ImageLoader, which no registry here serves: written from the app's
// calls alone. Banner hands each of its pictures to displayImage.
package com.youth.banner.loader;

import android.content.Context;
import android.view.View;

public abstract class ImageLoader {
    public abstract void displayImage(Context context, Object path, View imageView);
}
