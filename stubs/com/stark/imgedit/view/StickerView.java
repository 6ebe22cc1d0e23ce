// Stand-in for the stark image-edit library's StickerView: bitmap stickers dragged over a canvas.
package com.stark.imgedit.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Each sticker is drawn into its own rectangle, later ones on top. A touch that lands on no sticker
 * is not taken, so it reaches the views below.
 */
public class StickerView extends View {

    public static class Sticker {
        public final Bitmap bitmap;
        public final RectF rect;

        Sticker(Bitmap bitmap, RectF rect) {
            this.bitmap = bitmap;
            this.rect = rect;
        }
    }

    private final List<Sticker> stickers = new ArrayList<>();
    private final Paint helpPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private boolean showHelp = true;
    private Sticker dragged;
    private float lastX, lastY;

    public StickerView(Context context) {
        this(context, null);
    }

    public StickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        helpPaint.setStyle(Paint.Style.STROKE);
        helpPaint.setStrokeWidth(3);
        helpPaint.setColor(Color.WHITE);
    }

    /** Adds a sticker centred in the view, shrunk to at most half the view's smaller side. */
    public void addImage(Bitmap bitmap) {
        float w = bitmap.getWidth(), h = bitmap.getHeight();
        if (getWidth() > 0 && getHeight() > 0) {
            float scale = Math.min(1f, Math.min(getWidth() / w, getHeight() / h) / 2);
            w *= scale;
            h *= scale;
        }
        float left = (getWidth() - w) / 2, top = (getHeight() - h) / 2;
        stickers.add(new Sticker(bitmap, new RectF(left, top, left + w, top + h)));
        invalidate();
    }

    /** Shows or hides the frame drawn around each sticker; touching a sticker shows it again. */
    public void setShowHelpToolFlag(boolean show) {
        showHelp = show;
        invalidate();
    }

    public boolean isShowHelpToolFlag() {
        return showHelp;
    }

    /** The stickers, bottom first. */
    public List<Sticker> getStickers() {
        return Collections.unmodifiableList(stickers);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX(), y = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                dragged = null;
                for (int i = stickers.size() - 1; i >= 0 && dragged == null; i--) {
                    if (stickers.get(i).rect.contains(x, y)) {
                        dragged = stickers.get(i);
                    }
                }
                if (dragged == null) {
                    return false;
                }
                showHelp = true;
                break;
            case MotionEvent.ACTION_MOVE:
                if (dragged == null) {
                    return false;
                }
                dragged.rect.offset(x - lastX, y - lastY);
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                dragged = null;
                break;
        }
        lastX = x;
        lastY = y;
        invalidate();
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        for (Sticker s : stickers) {
            canvas.drawBitmap(s.bitmap, null, s.rect, null);
            if (showHelp) {
                canvas.drawRect(s.rect, helpPaint);
            }
        }
    }
}
