// Stand-in for com.youth.banner's Banner, which no registry here serves: written from the app's
// calls alone. It shows the current picture through the ImageLoader with its title and its place
// ("2/4"), and while autoplay runs it moves to the next picture after the delay, the last wrapping
// to the first.
package com.youth.banner;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.youth.banner.loader.ImageLoader;

import java.util.List;

public class Banner extends FrameLayout {
    private final ImageView image;
    private final TextView title;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private ImageLoader imageLoader;
    private List<?> images;
    private List<String> titles;
    private int delayTime;
    private boolean autoPlay;
    private int current;

    private final Runnable next = new Runnable() {
        @Override
        public void run() {
            show((current + 1) % images.size());
            handler.postDelayed(this, delayTime);
        }
    };

    public Banner(Context context, AttributeSet attrs) {
        super(context, attrs);
        image = new ImageView(context);
        image.setScaleType(ImageView.ScaleType.CENTER_CROP);
        addView(image, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        title = new TextView(context);
        title.setTextColor(Color.WHITE);
        title.setBackgroundColor(0x88000000);
        title.setPadding(16, 8, 16, 8);
        addView(title, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
    }

    /** Only the one style: picture, title and place. */
    public void setBannerStyle(int bannerStyle) {
    }

    public void setImageLoader(ImageLoader imageLoader) {
        this.imageLoader = imageLoader;
    }

    public void setImages(List<?> images) {
        this.images = images;
    }

    /**
     * The transformer is ignored in this stub, so pictures change with no transition; the
     * library's Banner uses it to animate the page change.
     */
    public void setBannerAnimation(Transformer transformer) {
    }

    public void setBannerTitles(List<String> titles) {
        this.titles = titles;
    }

    public void setDelayTime(int delayTime) {
        this.delayTime = delayTime;
    }

    public void isAutoPlay(boolean autoPlay) {
        this.autoPlay = autoPlay;
    }

    /** The place is always shown at the end of the title bar. */
    public Banner setIndicatorGravity(int type) {
        return this;
    }

    /** Shows the first picture and, with autoplay on, starts the timer again. */
    public void start() {
        show(0);
        if (autoPlay) {
            startAutoPlay();
        }
    }

    public void startAutoPlay() {
        handler.removeCallbacks(next);
        handler.postDelayed(next, delayTime);
    }

    public void stopAutoPlay() {
        handler.removeCallbacks(next);
    }

    private void show(int position) {
        current = position;
        imageLoader.displayImage(getContext(), images.get(position), image);
        title.setText(titles.get(position) + "    " + (position + 1) + "/" + images.size());
    }
}
