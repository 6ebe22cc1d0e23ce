// Stand-in for the stark pixel-draw library's PixelCell: one square of a pixel drawing.
package com.stark.pixeldraw.lib.view;

public class PixelCell {
    /** The colour the cell got when its grid was made (sampled from a picture, or transparent). */
    public int originColor;
    /** The colour the cell shows now. */
    public int color;

    public PixelCell(int originColor, int color) {
        this.originColor = originColor;
        this.color = color;
    }

    public PixelCell copy() {
        return new PixelCell(originColor, color);
    }
}
