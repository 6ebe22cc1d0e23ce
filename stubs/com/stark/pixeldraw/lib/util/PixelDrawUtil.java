// Stand-in for the stark pixel-draw library's PixelDrawUtil: turns a picture into a grid of cells.
package com.stark.pixeldraw.lib.util;

import android.graphics.Bitmap;
import android.graphics.Color;

import com.stark.pixeldraw.lib.view.PixelCell;

public class PixelDrawUtil {

    /**
     * Splits the picture into columns x rows equal blocks and gives one cell per block, row by row,
     * holding the colour of one sample point in that block (as both originColor and color).
     * xOffset and yOffset place the point inside its block: 0 at the block's left/top edge, 1 at its
     * centre, 2 at its right/bottom edge. rotateDegree turns the picture clockwise around its centre
     * before sampling; a point that then falls outside the picture gives a transparent cell.
     * A null bitmap gives null.
     */
    public static PixelCell[] getPixelCell(Bitmap bitmap, int columns, int rows, float xOffset, float yOffset,
                                           float rotateDegree) {
        if (bitmap == null) {
            return null;
        }
        int w = bitmap.getWidth(), h = bitmap.getHeight();
        float blockW = (float) w / columns, blockH = (float) h / rows;
        float cx = w / 2f, cy = h / 2f;
        double rad = Math.toRadians(rotateDegree);
        float cos = (float) Math.cos(rad), sin = (float) Math.sin(rad);
        PixelCell[] cells = new PixelCell[columns * rows];
        for (int r = 0; r < rows; r++) {
            for (int c = 0; c < columns; c++) {
                float dx = (c + xOffset / 2) * blockW - cx, dy = (r + yOffset / 2) * blockH - cy;
                // The turned picture shows at (x, y) what the original holds at (x, y) turned back.
                int x = (int) Math.floor(cx + dx * cos + dy * sin);
                int y = (int) Math.floor(cy - dx * sin + dy * cos);
                // A point on the far edge (offset 2) belongs to the last pixel.
                if (x == w) x--;
                if (y == h) y--;
                int color = x >= 0 && x < w && y >= 0 && y < h ? bitmap.getPixel(x, y) : Color.TRANSPARENT;
                cells[r * columns + c] = new PixelCell(color, color);
            }
        }
        return cells;
    }
}
