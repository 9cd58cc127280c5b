/*
 * The base of the app tests: each test gets a new shop server, activities are built from the
 * intents the app sends, and helpers run the main looper until views settle, then read rows or
 * image colours.
 */
package com.talviren.ttzc;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import shopserver.ShopServer;

/** Starts the stand-in shop server, and the app as the manifest's launcher intent names it. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h1000dp")
public abstract class ShopTest {
    /**
     * Started before each test and stopped after it; a test may stop it earlier to make requests
     * fail.
     */
    protected HttpServer server;

    @Before
    public void startServer() throws Exception {
        server = ShopServer.start();
    }

    @After
    public void stopServer() {
        server.stop(0);
    }

    protected static <T extends Activity> T launch() throws Exception {
        return ShopTest.<T>launcher().get();
    }

    /**
     * Uses the package manager's launcher intent, so the activity under test is whichever one the
     * manifest marks as launcher; setup runs it through create, start, resume and visible.
     */
    protected static <T extends Activity> ActivityController<T> launcher() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        return ShopTest.<T>next(context.getPackageManager().getLaunchIntentForPackage(context.getPackageName())).setup();
    }

    /** The activity that the given one started last, not yet created. */
    protected static <T extends Activity> ActivityController<T> next(Activity from) throws Exception {
        // The started intent is consumed, so calling again does not return the same activity.
        return next(shadowOf(from).getNextStartedActivity());
    }

    @SuppressWarnings("unchecked")
    private static <T extends Activity> ActivityController<T> next(Intent intent) throws Exception {
        // Needs an explicit intent: the activity class comes from the intent's component, which is
        // null for an implicit intent.
        return Robolectric.buildActivity((Class<T>) Class.forName(intent.getComponent().getClassName()), intent);
    }

    /** Taps the view and runs what the tap queued on the main looper. */
    protected static void tap(View view) {
        view.performClick();
        // Idling runs the work the click queued, such as fragment transactions, before the test
        // looks at the views.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper until the condition holds, for up to ten seconds. */
    protected static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // The condition is checked before any idle, so one that already holds returns at once; the
        // 10 ms sleeps give io and image threads time to work, and the limit is wall-clock time,
        // not looper time.
        for (long end = System.currentTimeMillis() + 10000; !condition.getAsBoolean(); Thread.sleep(10)) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /** The rows that the list shows once they have arrived, each as name and price. */
    protected static String shown(RecyclerView list) throws InterruptedException {
        // Only attached child views are read, so this is what is laid out, not the adapter's full
        // count.
        waitFor(() -> list.getChildCount() > 0);
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView name = list.getChildAt(i).findViewById(R.id.tv_name);
            TextView price = list.getChildAt(i).findViewById(R.id.tv_money);
            rows.add(name.getText() + " " + price.getText());
        }
        return String.join(", ", rows);
    }

    /** The colour in the middle of the view's image (the last layer of a cross-fade), as RGB 565. */
    protected static int colorOf(ImageView view) {
        Drawable drawable = view.getDrawable();
        if (drawable instanceof LayerDrawable) {
            LayerDrawable layers = (LayerDrawable) drawable;
            // A cross-fade keeps the old and new images as layers, and the last layer is the image
            // being faded in.
            drawable = layers.getDrawable(layers.getNumberOfLayers() - 1);
        }
        if (drawable == null) {
            return 0;
        }
        // The image is drawn scaled into an 8 by 8 bitmap, and the pixel at 4,4, near the centre,
        // is read.
        Bitmap bitmap = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
        drawable.setBounds(0, 0, 8, 8);
        drawable.draw(new Canvas(bitmap));
        return rgb565(bitmap.getPixel(4, 4));
    }

    /** Glide decodes to RGB 565, so colours are compared at that precision. */
    protected static int rgb565(int argb) {
        // Keeps the top 5, 6 and 5 bits of red, green and blue and drops alpha: 0xFF336699 gives
        // 0x3000, 0x320 and 0x13, so 0x3333.
        return (argb >> 8 & 0xF800) | (argb >> 5 & 0x7E0) | (argb >> 3 & 0x1F);
    }
}
