// Stand-in for net.lucode.hackware.magicindicator's LinePagerIndicator, which no registry here
// serves: written from the app's calls alone. It draws a line along the bottom of the selected
// title.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;

public class LinePagerIndicator extends View implements IPagerIndicator {
    private final Paint paint = new Paint();
    private View title;

    public LinePagerIndicator(Context context) {
        super(context);
    }

    /** One mode only: the line spans the whole title. */
    public void setMode(int mode) {
    }

    /**
     * Takes one colour, where the library's setColors takes several.
     */
    public void setColors(int color) {
        paint.setColor(color);
    }

    @Override
    public void onPageSelected(View title) {
        this.title = title;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (title != null) {
            float lineHeight = 3 * getResources().getDisplayMetrics().density;
            // Jumps straight to the selected title's edges, with no slide between titles as the
            // library's indicator draws while scrolling.
            canvas.drawRect(title.getLeft(), getHeight() - lineHeight, title.getRight(), getHeight(), paint);
        }
    }
}
