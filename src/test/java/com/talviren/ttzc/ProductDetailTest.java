/*
 * Checks that tapping the first row of a list opens a detail screen with that product's image,
 * code, name and price, on the home grid, on a category list and on the first art page.
 */
package com.talviren.ttzc;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.talviren.ttzc.activity.MainActivity;

import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;

@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ProductDetailTest extends ShopTest {
    @Test
    public void tappedRowsOpenTheirDetail() throws Exception {
        MainActivity main = launch();
        checkDetail(main, main.findViewById(R.id.recy_chayi), 0xFFD81B60, "产品编号:103", "根雕茶台", "￥200.00");

        tap(main.findViewById(R.id.tv_ds02));
        // The tap started the ds02 list activity; setup takes it from create to visible so that
        // its list loads.
        Activity ds02 = next(main).setup().get();
        checkDetail(ds02, ds02.findViewById(R.id.recy_ds02), 0xFF00838F, "产品编号:101", "紫砂茶壶", "￥98.00");

        tap(main.findViewById(R.id.rb_02));
        checkDetail(main, main.findViewById(R.id.recy_mushu), 0xFF558B2F, "产品编号:104", "牛角木梳", "￥251.00");
    }

    /** Taps the list's first row once its image has arrived, and checks the detail it opens. */
    private static void checkDetail(Activity from, RecyclerView list, int color, String code, String name, String price)
            throws Exception {
        shown(list);
        View row = list.getChildAt(0);
        ImageView rowImage = row.findViewById(R.id.tv_tupian);
        // The row is tapped only once its picture has loaded, and the detail screen must then show
        // the same colour.
        waitFor(() -> colorOf(rowImage) == rgb565(color));
        tap(row.findViewById(R.id.lin_items));

        // The detail activity is the one that the row tap started from the given activity.
        Activity detail = next(from).setup().get();
        ImageView image = detail.findViewById(R.id.img_name);
        waitFor(() -> colorOf(image) == rgb565(color));
        assertEquals(code, ((TextView) detail.findViewById(R.id.tv_cp01)).getText().toString());
        assertEquals(name, ((TextView) detail.findViewById(R.id.tv_cp02)).getText().toString());
        assertEquals(price, ((TextView) detail.findViewById(R.id.tv_cp03)).getText().toString());
    }
}
