// Stand-in for the stark pixel-draw library's PixelDrawRetInfo: a grid of cells and its row length.
package com.stark.pixeldraw.lib.view;

public class PixelDrawRetInfo {
    public PixelCell[] pixelCells;
    public int pixelCountOneRow;
}
