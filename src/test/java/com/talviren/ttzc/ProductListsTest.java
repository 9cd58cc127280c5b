/*
 * Checks each product list the app loads from the test server: rows and column count per screen,
 * lists that arrive while their tab is hidden, failed requests and the loading dialog. Some tests
 * swap RxJava's io scheduler for a TestScheduler, so requests wait until the test runs them.
 */
package com.talviren.ttzc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.talviren.ttzc.activity.MainActivity;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class ProductListsTest extends ShopTest {
    /** Requests wait here until the test lets them run. */
    private final TestScheduler network = new TestScheduler();

    @After
    public void releaseNetwork() {
        // Drops the scheduler and error handler overrides that some tests install, so they cannot
        // leak into the next test.
        RxJavaPlugins.reset();
    }

    @Test
    public void homeShowsHotProducts() throws Exception {
        RecyclerView grid = launch().findViewById(R.id.recy_chayi);
        assertEquals("根雕茶台 ￥200.00, 玉石吊坠 ￥222.00, 铜制香炉 ￥244.00", shown(grid));
        // columns gives the span count, so 2 means a grid of two columns.
        assertEquals(2, columns(grid));
    }

    @Test
    public void categoryLinksOpenTheirLists() throws Exception {
        MainActivity main = launch();
        int[] links = {R.id.tv_ds01, R.id.tv_ds02, R.id.tv_ds03, R.id.tv_ds04};
        int[] lists = {R.id.recy_ds01, R.id.recy_ds02, R.id.recy_ds03, R.id.recy_ds04};
        // ds03 and ds04 are expected to show the same three products.
        String[] expected = {"檀木手串 ￥47.00, 桃木摆件 ￥69.00, 竹编花篮 ￥91.00",
                "紫砂茶壶 ￥98.00, 青瓷茶杯 ￥120.00, 漆器果盘 ￥142.00",
                "刺绣团扇 ￥149.00, 剪纸窗花 ￥171.00, 泥塑娃娃 ￥193.00",
                "刺绣团扇 ￥149.00, 剪纸窗花 ￥171.00, 泥塑娃娃 ￥193.00"};
        for (int i = 0; i < links.length; i++) {
            tap(main.findViewById(links[i]));
            // Each tap starts a list activity from main, which is set up in full before its rows
            // are read.
            RecyclerView list = next(main).setup().get().findViewById(lists[i]);
            assertEquals(expected[i], shown(list));
            assertEquals(2, columns(list));
        }
    }

    @Test
    public void artTabPagesShowTheirProducts() throws Exception {
        MainActivity main = launch();
        tap(main.findViewById(R.id.rb_02));
        assertEquals("牛角木梳 ￥251.00, 黄杨木梳 ￥273.00, 檀香木梳 ￥295.00", shown(main.findViewById(R.id.recy_mushu)));
        assertEquals("合金手链 ￥302.00, 水晶串珠 ￥324.00, 琉璃串珠 ￥346.00", shown(main.findViewById(R.id.recy_hejin)));
        assertEquals("花梨笔筒 ￥353.00, 花梨茶盘 ￥375.00, 花梨手串 ￥397.00", shown(main.findViewById(R.id.recy_huanli)));
        assertEquals("蜜蜡手串 ￥455.00, 蜜蜡吊坠 ￥477.00, 琥珀原石 ￥499.00", shown(main.findViewById(R.id.recy_mina)));
        assertEquals(2, columns(main.findViewById(R.id.recy_mushu)));
        // 1 means the list's layout manager is not a GridLayoutManager, as columns reports it.
        assertEquals(1, columns(main.findViewById(R.id.recy_hejin)));
        assertEquals(2, columns(main.findViewById(R.id.recy_huanli)));
        assertEquals(1, columns(main.findViewById(R.id.recy_mina)));
    }

    @Test
    public void tabListsArriveWhileTheirTabIsAway() throws Exception {
        // Requests now queue on the TestScheduler: home and tabs 3, 4 and 2 are all created while
        // no request has been answered.
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> network);
        MainActivity main = launch();
        tap(main.findViewById(R.id.rb_03));
        tap(main.findViewById(R.id.rb_04));
        tap(main.findViewById(R.id.rb_02));
        // Runs every queued request while tabs 3 and 4 are hidden; their results are posted to the
        // main looper and delivered when the next tap idles it.
        network.triggerActions();
        tap(main.findViewById(R.id.rb_01));
        assertEquals("根雕茶台 ￥200.00, 玉石吊坠 ￥222.00, 铜制香炉 ￥244.00", shown(main.findViewById(R.id.recy_chayi)));
        tap(main.findViewById(R.id.rb_03));
        assertEquals("翡翠手镯 ￥404.00, 和田玉牌 ￥426.00, 南红吊坠 ￥448.00", shown(main.findViewById(R.id.recy_hangqing)));
        tap(main.findViewById(R.id.rb_04));
        assertEquals("佛珠手串 ￥506.00, 佛像摆件 ￥528.00, 莲花香插 ￥550.00", shown(main.findViewById(R.id.recy_foulong)));
    }

    @Test
    public void artPagesFailingAfterRecreateDoNotCrash() throws Exception {
        List<Throwable> crashes = new ArrayList<>();
        // Errors that reach RxJava's global handler are recorded here instead of being thrown, so
        // the test can assert that none arrived.
        RxJavaPlugins.setErrorHandler(crashes::add);
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> network);
        ActivityController<MainActivity> main = launcher();
        network.triggerActions();
        tap(main.get().findViewById(R.id.rb_02));
        // With the server stopped and the activity recreated, the art pages' queued requests fail
        // after the views that made them are gone, and the idle below delivers those failures.
        server.stop(0);
        main.recreate();
        network.triggerActions();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Collections.emptyList(), crashes);
    }

    @Test
    public void hangQingTabShowsThreeColumns() throws Exception {
        checkTab(R.id.rb_03, R.id.recy_hangqing, "翡翠手镯 ￥404.00, 和田玉牌 ￥426.00, 南红吊坠 ￥448.00", 3);
    }

    @Test
    public void fouLongTabShowsTwoColumns() throws Exception {
        checkTab(R.id.rb_04, R.id.recy_foulong, "佛珠手串 ￥506.00, 佛像摆件 ￥528.00, 莲花香插 ￥550.00", 2);
    }

    @Test
    public void dialogShowsWhileRequestRuns() throws Exception {
        MainActivity main = launch();
        tap(main.findViewById(R.id.tv_ds01));
        ActivityController<Activity> ds01 = next(main).create();
        // The dialog that the ds01 request showed when it subscribed during create.
        Dialog dialog = ShadowDialog.getLatestDialog();
        RecyclerView list = ds01.get().findViewById(R.id.recy_ds01);
        // There is no adapter yet because the rows have not arrived, while the dialog is already
        // showing.
        assertNull(list.getAdapter());
        assertTrue(dialog.isShowing());
        ds01.start().resume().visible();
        shown(list);
        // Once the rows have arrived the request has completed and closed the dialog.
        assertFalse(dialog.isShowing());
    }

    @Test
    public void failedRequestsToastAndCloseDialog() throws Exception {
        // With no server every request fails, and each screen must show the toast and close its
        // own dialog.
        server.stop(0);
        MainActivity main = launch();
        Dialog homeDialog = ShadowDialog.getLatestDialog();
        waitFor(() -> "你的网络，开小差了!".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(homeDialog.isShowing());

        // Cleared so that the wait below needs a new toast from the ds01 failure, not the one left
        // by home.
        ShadowToast.reset();
        tap(main.findViewById(R.id.tv_ds01));
        next(main).setup();
        Dialog ds01Dialog = ShadowDialog.getLatestDialog();
        waitFor(() -> "你的网络，开小差了!".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(ds01Dialog.isShowing());
    }

    /**
     * Starts a new main activity each time, opens the tab and checks its grid.
     */
    private static void checkTab(int tab, int grid, String expected, int columns) throws Exception {
        MainActivity main = launch();
        tap(main.findViewById(tab));
        RecyclerView list = main.findViewById(grid);
        assertEquals(expected, shown(list));
        assertEquals(columns, columns(list));
    }

    private static int columns(RecyclerView list) {
        RecyclerView.LayoutManager layout = list.getLayoutManager();
        // The span count for a grid; any other layout manager counts as one column.
        return layout instanceof GridLayoutManager ? ((GridLayoutManager) layout).getSpanCount() : 1;
    }
}
