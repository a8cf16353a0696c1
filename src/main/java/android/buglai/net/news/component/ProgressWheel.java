/*
 * A view that draws a quarter-circle arc as a stroke in the bar colour. Once startSpinning is
 * called, each onDraw moves the arc on by 10 degrees and asks for another draw 30 ms later, so it
 * animates without any timer.
 */
package android.buglai.net.news.component;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * A wheel that turns an arc in its bar colour while it spins.
 */
public class ProgressWheel extends View {
    private final Paint barPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF bounds = new RectF();
    private boolean spinning;
    private int angle;

    public ProgressWheel(Context context, AttributeSet attrs) {
        super(context, attrs);
        barPaint.setStyle(Paint.Style.STROKE);
        barPaint.setStrokeWidth(8);
    }

    public void startSpinning() {
        spinning = true;
        invalidate();
    }

    public void setBarColor(int color) {
        barPaint.setColor(color);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Insets the arc by 8 px so that the 8 px stroke, which is centred on the arc, stays
        // inside the view.
        bounds.set(8, 8, getWidth() - 8, getHeight() - 8);
        canvas.drawArc(bounds, angle, 90, false, barPaint);
        if (spinning) {
            // Wraps at 360; for example, 350 becomes 0 on the next frame.
            angle = (angle + 10) % 360;
            postInvalidateDelayed(30);
        }
    }
}
