// Stand-in for the stark pixel-draw library's PixelDrawView: a grid of cells painted by touch.
package com.stark.pixeldraw.lib.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * Square cells, pixelCountOneRow to a row, as large as fit the view and centred in it (the grid
 * is the cells.length / pixelCountOneRow full rows). One finger
 * gesture (or one clear) is one undo step; a step holds {index, old colour, new colour} for each
 * cell it changed, and a gesture that changed nothing leaves no step.
 */
public class PixelDrawView extends View {
    private PixelCell[] cells = new PixelCell[0];
    private int countOneRow = 1;
    private int curColor = Color.BLACK;
    private PixelDrawMode mode = PixelDrawMode.PEN;
    private boolean showGridLine = true, showColorNum = true;
    private final List<List<int[]>> undoSteps = new ArrayList<>();
    private final List<List<int[]>> redoSteps = new ArrayList<>();
    private List<int[]> step;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public PixelDrawView(Context context) {
        this(context, null);
    }

    public PixelDrawView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextAlign(Paint.Align.CENTER);
    }

    /** Shows these cells (not copied) as the new grid and forgets undo/redo; null keeps the grid. */
    public void setPixelDatas(PixelCell[] pixelCells, int pixelCountOneRow) {
        if (pixelCells == null) {
            return;
        }
        cells = pixelCells;
        countOneRow = pixelCountOneRow;
        undoSteps.clear();
        redoSteps.clear();
        invalidate();
    }

    /** The grid shown, row by row; painting changes these cells. */
    public PixelCell[] getPixelDatas() {
        return cells;
    }

    public void setCurCellColor(int color) {
        curColor = color;
    }

    public int getCurCellColor() {
        return curColor;
    }

    public void setPixelDrawMode(PixelDrawMode mode) {
        this.mode = mode;
    }

    public PixelDrawMode getPixelDrawMode() {
        return mode;
    }

    public void setShowGridLine(boolean show) {
        showGridLine = show;
        invalidate();
    }

    public boolean isShowGridLine() {
        return showGridLine;
    }

    /** Numbers each painted cell with its colour's index (from 1) among the grid's distinct colours. */
    public void setShowColorNum(boolean show) {
        showColorNum = show;
        invalidate();
    }

    public boolean isShowColorNum() {
        return showColorNum;
    }

    public boolean canUndo() {
        return !undoSteps.isEmpty();
    }

    public boolean canRedo() {
        return !redoSteps.isEmpty();
    }

    public void undo() {
        if (canUndo()) {
            List<int[]> s = undoSteps.remove(undoSteps.size() - 1);
            for (int[] change : s) {
                cells[change[0]].color = change[1];
            }
            redoSteps.add(s);
            invalidate();
        }
    }

    public void redo() {
        if (canRedo()) {
            List<int[]> s = redoSteps.remove(redoSteps.size() - 1);
            for (int[] change : s) {
                cells[change[0]].color = change[2];
            }
            undoSteps.add(s);
            invalidate();
        }
    }

    /** Makes every cell transparent, as one undo step. */
    public void clear() {
        step = new ArrayList<>();
        for (int i = 0; i < cells.length; i++) {
            setCell(i, Color.TRANSPARENT);
        }
        endStep();
        invalidate();
    }

    private void setCell(int index, int color) {
        if (cells[index].color != color) {
            step.add(new int[]{index, cells[index].color, color});
            cells[index].color = color;
        }
    }

    private void endStep() {
        if (!step.isEmpty()) {
            undoSteps.add(step);
            redoSteps.clear();
        }
        step = null;
    }

    private int rows() {
        return cells.length / countOneRow;
    }

    private float cellSide() {
        return Math.min(getWidth() / (float) countOneRow, getHeight() / (float) Math.max(1, rows()));
    }

    private float gridLeft() {
        return (getWidth() - cellSide() * countOneRow) / 2;
    }

    private float gridTop() {
        return (getHeight() - cellSide() * rows()) / 2;
    }

    private void paintAt(float x, float y) {
        float side = cellSide();
        int col = (int) Math.floor((x - gridLeft()) / side);
        int row = (int) Math.floor((y - gridTop()) / side);
        if (col >= 0 && col < countOneRow && row >= 0 && row < rows()) {
            setCell(row * countOneRow + col, mode == PixelDrawMode.PEN ? curColor : Color.TRANSPARENT);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                step = new ArrayList<>();
                paintAt(event.getX(), event.getY());
                break;
            case MotionEvent.ACTION_MOVE:
                if (step == null) {
                    return false;
                }
                for (int i = 0; i < event.getHistorySize(); i++) {
                    paintAt(event.getHistoricalX(i), event.getHistoricalY(i));
                }
                paintAt(event.getX(), event.getY());
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (step != null) {
                    endStep();
                }
                break;
        }
        invalidate();
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float side = cellSide(), left = gridLeft(), top = gridTop();
        int rows = rows();
        List<Integer> colors = new ArrayList<>();
        paint.setStyle(Paint.Style.FILL);
        paint.setTextSize(side / 2);
        for (int i = 0; i < cells.length; i++) {
            int color = cells[i].color;
            if (Color.alpha(color) == 0) {
                continue;
            }
            float x = left + i % countOneRow * side, y = top + i / countOneRow * side;
            paint.setColor(color);
            canvas.drawRect(x, y, x + side, y + side, paint);
            if (showColorNum) {
                if (!colors.contains(color)) {
                    colors.add(color);
                }
                // Dark text on light cells, light text on dark ones.
                boolean light = Color.red(color) + Color.green(color) + Color.blue(color) > 382;
                paint.setColor(light ? Color.BLACK : Color.WHITE);
                canvas.drawText(String.valueOf(colors.indexOf(color) + 1), x + side / 2, y + side * 0.7f, paint);
            }
        }
        if (showGridLine) {
            paint.setColor(Color.LTGRAY);
            paint.setStrokeWidth(1);
            for (int c = 0; c <= countOneRow; c++) {
                canvas.drawLine(left + c * side, top, left + c * side, top + rows * side, paint);
            }
            for (int r = 0; r <= rows; r++) {
                canvas.drawLine(left, top + r * side, left + countOneRow * side, top + r * side, paint);
            }
        }
    }

    /**
     * The drawing as an ARGB_8888 bitmap without grid lines or numbers: each cell is a square of
     * max(1, 512 / pixelCountOneRow) pixels, transparent cells stay transparent.
     */
    public Bitmap getDrawRetBitmap() {
        int side = Math.max(1, 512 / countOneRow);
        int w = countOneRow * side, h = rows() * side;
        int[] pixels = new int[w * h];
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                pixels[y * w + x] = cells[y / side * countOneRow + x / side].color;
            }
        }
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        bitmap.setPixels(pixels, 0, w, 0, 0, w, h);
        return bitmap;
    }
}
