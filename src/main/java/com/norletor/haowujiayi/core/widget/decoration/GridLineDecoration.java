/*
 * Draws stroked grid lines around the cells of a GridLayoutManager list and reserves the gaps they
 * sit in. getItemOffsets and onDrawOver both sort each attached child by adapter position, taking
 * its row as position / spanCount and its column as position % spanCount. includeEdge picks the
 * scheme: inner lines only, or inner lines plus a border around the whole grid. Each inner gap is
 * halfStroke from each neighbour, and each line is stroked along the middle of its gap or border
 * band, so the stroke fills the reserved space.
 */
package com.norletor.haowujiayi.core.widget.decoration;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.norletor.haowujiayi.core.util.DensityUtils;

public class GridLineDecoration extends RecyclerView.ItemDecoration {
    private final String defaultColor = "#CCCCCC";
    private int strokeWidth;
    private int color = Color.parseColor(defaultColor);
    private Paint paint;
    /**
     * Space given to each side of an inner gap, so two neighbours together leave about one stroke
     * width.
     */
    private int halfStroke;
    /**
     * When true, an outer border is drawn as well, and a full strokeWidth is reserved on the
     * grid's outer sides.
     */
    private boolean includeEdge;

    public GridLineDecoration(int strokeWidth, int color){
        this(strokeWidth,color,false);
    }

    public GridLineDecoration(int strokeWidth, int color,boolean includeEdge) {
        this.strokeWidth = strokeWidth;
        this.color = color;
        this.includeEdge = includeEdge;
        initPaint();
    }

    /**
     * STROKE style centres each line on its coordinates, so a line placed halfStroke out from a
     * cell edge covers roughly the band from that edge to strokeWidth beyond it.
     */
    private void initPaint(){
        paint = new Paint();
        paint.setColor(color);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(strokeWidth);
        halfStroke = (int) DensityUtils.divide(strokeWidth, 2.0, 0);
    }

    /**
     * Inner-only offsets: sides on the grid's outer boundary get 0 and inner sides get halfStroke.
     * First row is tested before last row, and first column before last column, so a one-row grid
     * keeps halfStroke at the bottom and a one-column grid keeps it on the right. Example,
     * spanCount 3 and at least three rows: position 0 gets (0, 0, h, h), and position 4 gets (h,
     * h, h, h).
     */
    private void applyOffsets(int halfStroke, Rect outRect, View view, RecyclerView parentView, int spanCount, int length){

        if (isFirstRow(parentView.getChildAdapterPosition(view), spanCount)) {
            if (this.isFirstColumn(parentView.getChildAdapterPosition(view), spanCount)) {
                outRect.set(0, 0, halfStroke, halfStroke);
            } else if (this.isLastColumn(parentView.getChildAdapterPosition(view), spanCount)) {
                outRect.set(halfStroke, 0, 0, halfStroke);
            } else {
                outRect.set(halfStroke, 0, halfStroke, halfStroke);
            }
        } else if (this.isLastRow(parentView.getChildAdapterPosition(view), length, spanCount)) {
            if (this.isFirstColumn(parentView.getChildAdapterPosition(view), spanCount)) {
                outRect.set(0, halfStroke, halfStroke, 0);
            } else if (this.isLastColumn(parentView.getChildAdapterPosition(view), spanCount)) {
                outRect.set(halfStroke, halfStroke, 0, 0);
            } else {
                outRect.set(halfStroke, halfStroke, halfStroke, 0);
            }
        } else if (this.isFirstColumn(parentView.getChildAdapterPosition(view), spanCount)) {
            outRect.set(0, halfStroke, halfStroke, halfStroke);
        } else if (this.isLastColumn(parentView.getChildAdapterPosition(view), spanCount)) {
            outRect.set(halfStroke, halfStroke, 0, halfStroke);
        } else {
            outRect.set(halfStroke, halfStroke, halfStroke, halfStroke);
        }

    }

    /**
     * Same branches as applyOffsets, but outer sides get the full strokeWidth so the border has
     * room. With strokeWidth 4 and halfStroke 2, the top-left cell gets (4, 4, 2, 2) and a middle
     * cell (2, 2, 2, 2).
     */
    private void applyEdgeOffsets(Rect outRect, View view, RecyclerView parentView, int spanCount, int length){
        if (isFirstRow(parentView.getChildAdapterPosition(view), spanCount)) {
            if (this.isFirstColumn(parentView.getChildAdapterPosition(view), spanCount)) {
                outRect.set(strokeWidth, strokeWidth, halfStroke, halfStroke);
            } else if (this.isLastColumn(parentView.getChildAdapterPosition(view), spanCount)) {
                outRect.set(halfStroke, strokeWidth, strokeWidth, halfStroke);
            } else {
                outRect.set(halfStroke, strokeWidth, halfStroke, halfStroke);
            }
        } else if (this.isLastRow(parentView.getChildAdapterPosition(view), length, spanCount)) {
            if (this.isFirstColumn(parentView.getChildAdapterPosition(view), spanCount)) {
                outRect.set(strokeWidth, halfStroke, halfStroke, strokeWidth);
            } else if (this.isLastColumn(parentView.getChildAdapterPosition(view), spanCount)) {
                outRect.set(halfStroke, halfStroke, strokeWidth, strokeWidth);
            } else {
                outRect.set(halfStroke, halfStroke, halfStroke, strokeWidth);
            }
        } else if (this.isFirstColumn(parentView.getChildAdapterPosition(view), spanCount)) {
            outRect.set(strokeWidth, halfStroke, halfStroke, halfStroke);
        } else if (this.isLastColumn(parentView.getChildAdapterPosition(view), spanCount)) {
            outRect.set(halfStroke, halfStroke, strokeWidth, halfStroke);
        } else {
            outRect.set(halfStroke, halfStroke, halfStroke, halfStroke);
        }
    }

    private boolean isFirstColumn(int childPos, int spanCount) {
        return childPos % spanCount == 0;
    }


    /**
     * Compares the item's row with the row of the final position: with 7 items and spanCount 3, (7
     * - 1) / 3 is 2, so only position 6 is in the last row; with 6 items, positions 3 to 5 are.
     */
    private boolean isLastRow(int childPos, int length, int spanCount) {
        return childPos / spanCount == (length - 1) / spanCount;
    }

    /**
     * The final item of a short last row is not a last column, so it still gets a right-side line
     * and offset.
     */
    private boolean isLastColumn(int childPos, int spanCount) {
        return (childPos + 1) % spanCount == 0;
    }

    /**
     * Each child that is not in the last column draws the line centred in the gap to its right,
     * and each child not in the last row draws the line centred in the gap below it. Each line
     * runs strokeWidth past the child's ends so lines from neighbouring cells join at the
     * crossings.
     */
    private void drawInnerLines(Canvas canvas, RecyclerView parent){
        int childCount = parent.getChildCount();
        int spanCount = ((GridLayoutManager) parent.getLayoutManager()).getSpanCount();
        int length = parent.getAdapter().getItemCount();


        for(int i = 0; i < childCount; ++i) {
            View view = parent.getChildAt(i);

            int left;
            int top;
            int right;
            int bottom;
            // The column and row tests use the adapter position, since i is only the index among
            // attached children.
            if (!isLastColumn(parent.getChildAdapterPosition(view), spanCount)) {
                left = view.getRight() + halfStroke;
                top = view.getTop() - strokeWidth;
                right = view.getRight() + halfStroke;
                bottom = view.getBottom() + strokeWidth;
                canvas.drawLine((float)left, (float)top, (float)right, (float)bottom, this.paint);
            }

            if (!isLastRow(parent.getChildAdapterPosition(view), length, spanCount)) {
                left = view.getLeft() - strokeWidth;
                top = view.getBottom() + halfStroke;
                right = view.getRight() + strokeWidth;
                bottom = view.getBottom() + halfStroke;
                canvas.drawLine((float)left, (float)top, (float)right, (float)bottom, this.paint);
            }
        }

    }



    private boolean isFirstRow(int childPos, int spanCount) {
        return childPos / spanCount == 0;
    }



    /**
     * Every child draws its top line and its right line, first-column children also draw their
     * left line, and last-row children draw their bottom line. So inner horizontal lines come from
     * the row below, and the outer right border comes from the last column. The first-row branch
     * is checked first, so in a one-row grid it also draws the bottom line.
     */
    private void drawEdgeLines(Canvas canvas, RecyclerView parent){
        int childCount = parent.getChildCount();
        int spanCount = ((GridLayoutManager) parent.getLayoutManager()).getSpanCount();
        int length = parent.getAdapter().getItemCount();

        for(int i = 0; i < childCount; ++i) {
            View view = parent.getChildAt(i);

            int left;
            int top;
            int right;
            int bottom;
            if (isFirstRow(parent.getChildAdapterPosition(view), spanCount)) {
                if (isFirstColumn(parent.getChildAdapterPosition(view), spanCount)) {
                    // Here the locals are reused: top holds an x and right a y, placing the line
                    // halfStroke left of the cell inside the border band that applyEdgeOffsets
                    // reserves.
                    top = view.getLeft() - halfStroke;
                    right = view.getTop() - strokeWidth;
                    canvas.drawLine((float) top, (float) right, (float) top, (float) (view.getBottom() + strokeWidth), paint);
                }

                top = view.getLeft() - strokeWidth;
                right = view.getTop() - halfStroke;
                canvas.drawLine((float) top, (float) right, (float) (view.getRight() + strokeWidth), (float) right, paint);
                left = view.getRight() + halfStroke;
                canvas.drawLine((float) left, (float) (view.getTop() - strokeWidth), (float) left, (float) (view.getBottom() + strokeWidth), this.paint);
                if (isLastRow(parent.getChildAdapterPosition(view), length, spanCount)) {
                    bottom = view.getBottom() + halfStroke;
                    // Starts at the x still held in top, strokeWidth left of the cell.
                    canvas.drawLine((float) top, (float) bottom, (float) (view.getRight() + strokeWidth), (float) bottom, paint);
                }
            } else if (this.isLastRow(parent.getChildAdapterPosition(view), length, spanCount)) {
                if (this.isFirstColumn(parent.getChildAdapterPosition(view), spanCount)) {
                    left = view.getLeft() - halfStroke;
                    top = view.getTop() - strokeWidth;
                    right = view.getLeft() - halfStroke;
                    bottom = view.getBottom() + strokeWidth;
                    canvas.drawLine((float)left, (float)top, (float)right, (float)bottom, this.paint);
                }

                left = view.getLeft() - strokeWidth;
                top = view.getTop() - halfStroke;
                right = view.getRight() + strokeWidth;
                bottom = view.getTop() - halfStroke;
                canvas.drawLine((float)left, (float)top, (float)right, (float)bottom, this.paint);
                left = view.getLeft() - strokeWidth;
                top = view.getBottom() + halfStroke;
                right = view.getRight() + strokeWidth;
                bottom = view.getBottom() + halfStroke;
                canvas.drawLine((float)left, (float)top, (float)right, (float)bottom, this.paint);
                left = view.getRight() + halfStroke;
                top = view.getTop() - strokeWidth;
                right = view.getRight() + halfStroke;
                bottom = view.getBottom() + strokeWidth;
                canvas.drawLine((float)left, (float)top, (float)right, (float)bottom, this.paint);
            } else {
                if (this.isFirstColumn(parent.getChildAdapterPosition(view), spanCount)) {
                    left = view.getLeft() - halfStroke;
                    top = view.getTop() - strokeWidth;
                    right = view.getLeft() - halfStroke;
                    bottom = view.getBottom() + strokeWidth;
                    canvas.drawLine((float)left, (float)top, (float)right, (float)bottom, this.paint);
                }

                left = view.getLeft() - strokeWidth;
                top = view.getTop() - halfStroke;
                right = view.getRight() + strokeWidth;
                bottom = view.getTop() - halfStroke;
                canvas.drawLine((float)left, (float)top, (float)right, (float)bottom, this.paint);
                left = view.getRight() + halfStroke;
                canvas.drawLine((float)left, (float)(view.getTop() - strokeWidth), (float)left, (float)(view.getBottom() + strokeWidth), this.paint);

            }
        }
    }



    /**
     * Needs a GridLayoutManager, as the cast throws ClassCastException otherwise, and a set
     * adapter for the item count used by the last-row test.
     */
    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int spanCount = ((GridLayoutManager) parent.getLayoutManager()).getSpanCount();
        int length = parent.getAdapter().getItemCount();
        if (includeEdge){
            this.applyEdgeOffsets(outRect, view, parent, spanCount, length);
        }else{
            this.applyOffsets(halfStroke, outRect, view, parent, spanCount, length);
        }
    }

    /**
     * Paints after the children, so lines sit over any item content they reach; the paint colour
     * is reset from the color field before each pass.
     */
    @Override
    public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
        paint.setColor(color);
        if (includeEdge){
            drawEdgeLines(c, parent);
        }else{
            drawInnerLines(c, parent);
        }
    }
}
