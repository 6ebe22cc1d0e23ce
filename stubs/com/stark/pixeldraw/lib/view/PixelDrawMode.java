// Stand-in for the stark pixel-draw library's PixelDrawMode: what a touch does to a cell.
package com.stark.pixeldraw.lib.view;

public enum PixelDrawMode {
    /** Paints the cell with the current colour. */
    PEN,
    /** Makes the cell transparent. */
    ERASE
}
