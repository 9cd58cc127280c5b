/*
 * Checks that the home banner shows a picture, a title and its place, moves on by its timer, and
 * holds still while the activity is stopped.
 */
package com.talviren.ttzc;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.talviren.ttzc.activity.MainActivity;

import org.junit.Test;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

import java.time.Duration;

/**
 * Native graphics make drawables really draw, so colorOf can read a pixel of the loaded picture.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class HomeBannerTest extends ShopTest {
    @Test
    public void bannerCyclesWhileStarted() throws Exception {
        ActivityController<MainActivity> main = launcher();
        ViewGroup banner = main.get().findViewById(R.id.banner);
        ImageView image = (ImageView) banner.getChildAt(0);
        TextView title = (TextView) banner.getChildAt(1);
        waitFor(() -> colorOf(image) == rgb565(0xFFC62828));
        assertEquals("手工工艺    1/4", title.getText().toString());

        pass(3000);
        waitFor(() -> colorOf(image) == rgb565(0xFF2E7D32));
        assertEquals("木雕工艺    2/4", title.getText().toString());

        // After stop, ten seconds on the looper clock must leave the second slide showing; after
        // start the timer runs again and the third slide follows.
        main.pause().stop();
        pass(10000);
        assertEquals("木雕工艺    2/4", title.getText().toString());
        main.start();
        pass(3000);
        assertEquals("生肖工艺    3/4", title.getText().toString());
    }

    /**
     * Moves the main looper's clock forward by the given time and runs what falls due, without any
     * real waiting.
     */
    private static void pass(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }
}
