// Stand-in for the stark image-edit library's TextStickerView: one line of text dragged over a canvas.
package com.stark.imgedit.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

/**
 * The text is drawn centred on (textX, textY), which starts at the view's centre. A touch that
 * misses the text is not taken, so it reaches the views below.
 */
public class TextStickerView extends View {
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint helpPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF box = new RectF();
    private String text = "";
    private boolean showHelp = true;
    private boolean dragging;
    private float textX, textY, lastX, lastY;

    public TextStickerView(Context context) {
        this(context, null);
    }

    public TextStickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 24,
                getResources().getDisplayMetrics()));
        helpPaint.setStyle(Paint.Style.STROKE);
        helpPaint.setStrokeWidth(3);
        helpPaint.setColor(Color.WHITE);
    }

    public void setText(String text) {
        this.text = text;
        invalidate();
    }

    public String getText() {
        return text;
    }

    public void setTextColor(int color) {
        textPaint.setColor(color);
        invalidate();
    }

    public int getTextColor() {
        return textPaint.getColor();
    }

    /** Shows or hides the frame around the text; touching the text shows it again. */
    public void setShowHelpBox(boolean show) {
        showHelp = show;
        invalidate();
    }

    public boolean isShowHelpBox() {
        return showHelp;
    }

    public float getTextX() {
        return textX;
    }

    public float getTextY() {
        return textY;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (oldw == 0 && oldh == 0) {
            textX = w / 2f;
            textY = h / 2f;
        }
    }

    /** The frame around the text, with a margin that also eases grabbing it. */
    private RectF textBox() {
        Paint.FontMetrics fm = textPaint.getFontMetrics();
        float half = textPaint.measureText(text) / 2, pad = textPaint.getTextSize() / 4;
        box.set(textX - half - pad, textY + fm.ascent - pad, textX + half + pad, textY + fm.descent + pad);
        return box;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX(), y = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                dragging = !TextUtils.isEmpty(text) && textBox().contains(x, y);
                if (!dragging) {
                    return false;
                }
                showHelp = true;
                break;
            case MotionEvent.ACTION_MOVE:
                if (!dragging) {
                    return false;
                }
                textX += x - lastX;
                textY += y - lastY;
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                dragging = false;
                break;
        }
        lastX = x;
        lastY = y;
        invalidate();
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (TextUtils.isEmpty(text)) {
            return;
        }
        // Draws the whole text as one line, while the library's view splits it at line breaks and
        // stacks the lines.
        canvas.drawText(text, textX, textY, textPaint);
        if (showHelp) {
            canvas.drawRect(textBox(), helpPaint);
        }
    }
}
