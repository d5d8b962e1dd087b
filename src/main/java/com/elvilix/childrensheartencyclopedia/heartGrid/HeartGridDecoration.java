/*
 * Splits the gap between columns, a top inset on the first row only, and a bottom inset on every
 * cell.
 */
package com.elvilix.childrensheartencyclopedia.heartGrid;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Puts the same gap between the cells and at the grid's edges.
 */
public class HeartGridDecoration extends RecyclerView.ItemDecoration {

    private static final int SPACING = 16;
    /**
     * Should match the layout manager's span count. Zero makes getItemOffsets divide by zero.
     */
    private int columns;

    public HeartGridDecoration(int columns) {
        this.columns = columns;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        int column = position % columns;
        // With 2 columns, column 0 gets left 16 and right 8, and column 1 gets left 8 and right
        // 16, so every gap is 8+8=16. With 3 columns, integer division gives the pairs 16/5, 11/10
        // and 6/16.
        outRect.set(SPACING - column * SPACING / columns, position < columns ? SPACING : 0,
                (column + 1) * SPACING / columns, SPACING);
    }
}
