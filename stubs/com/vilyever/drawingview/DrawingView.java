// Stand-in for vilyever's DrawingView: finger strokes drawn with a PenBrush, undo/redo per stroke.
package com.vilyever.drawingview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.vilyever.drawingview.brush.drawing.PenBrush;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Strokes are drawn into an offscreen layer shown over the view's background, so an eraser stroke
 * clears what earlier strokes drew and lets the background show through.
 */
public class DrawingView extends View {

    /** One finger stroke, with the brush settings it had at touch-down. */
    public static class Stroke {
        public final int color;
        public final float size;
        public final boolean eraser;
        public final List<PointF> points = new ArrayList<>();
        final Path path = new Path();

        Stroke(PenBrush brush) {
            color = brush.getColor();
            size = brush.getSize();
            eraser = brush.isEraser();
        }

        void add(float x, float y) {
            if (points.isEmpty()) {
                path.moveTo(x, y);
            }
            // A lone touch-down still draws a round dot.
            path.lineTo(x, y);
            points.add(new PointF(x, y));
        }
    }

    private final List<Stroke> strokes = new ArrayList<>();
    private final List<Stroke> undone = new ArrayList<>();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final PorterDuffXfermode clearMode = new PorterDuffXfermode(PorterDuff.Mode.CLEAR);
    private PenBrush brush = PenBrush.defaultBrush();
    private Stroke current;
    private Bitmap layer;
    private Canvas layerCanvas;

    public DrawingView(Context context) {
        this(context, null);
    }

    public DrawingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeJoin(Paint.Join.ROUND);
    }

    /** The brush is read at each touch-down, so later changes to it apply to the next stroke. */
    public void setBrush(PenBrush brush) {
        this.brush = brush;
    }

    /** The strokes shown, oldest first. */
    public List<Stroke> getStrokes() {
        return Collections.unmodifiableList(strokes);
    }

    public boolean canUndo() {
        return !strokes.isEmpty();
    }

    public boolean canRedo() {
        return !undone.isEmpty();
    }

    public void undo() {
        if (canUndo()) {
            undone.add(strokes.remove(strokes.size() - 1));
            invalidate();
        }
    }

    public void redo() {
        if (canRedo()) {
            strokes.add(undone.remove(undone.size() - 1));
            invalidate();
        }
    }

    /** Removes every stroke; this cannot be undone. */
    public void clear() {
        strokes.clear();
        undone.clear();
        current = null;
        invalidate();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                current = new Stroke(brush);
                current.add(event.getX(), event.getY());
                strokes.add(current);
                undone.clear();
                break;
            case MotionEvent.ACTION_MOVE:
                if (current == null) {
                    return false;
                }
                for (int i = 0; i < event.getHistorySize(); i++) {
                    current.add(event.getHistoricalX(i), event.getHistoricalY(i));
                }
                current.add(event.getX(), event.getY());
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                current = null;
                break;
        }
        invalidate();
        return true;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (w > 0 && h > 0) {
            layer = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
            layerCanvas = new Canvas(layer);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (layer == null) {
            return;
        }
        layer.eraseColor(Color.TRANSPARENT);
        for (Stroke s : strokes) {
            paint.setColor(s.color);
            paint.setStrokeWidth(s.size);
            paint.setXfermode(s.eraser ? clearMode : null);
            layerCanvas.drawPath(s.path, paint);
        }
        canvas.drawBitmap(layer, 0, 0, null);
    }
}
