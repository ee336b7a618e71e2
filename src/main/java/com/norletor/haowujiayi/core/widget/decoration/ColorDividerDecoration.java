/*
 * Paints solid-colour bars between RecyclerView items and reserves room for them, in one direction
 * set by the orientation field: with VERTICAL, horizontal bars under (and optionally above) items,
 * otherwise vertical bars to the right of (and optionally left of) items. getItemOffsets and
 * onDrawOver sort each item by its layout position through the four has*Divider tests, which ask
 * whether it touches the top, bottom, left or right edge of a linear, grid or staggered list. Both
 * use the same branches, so the reserved space and the painted bars agree. edgeMode decides
 * whether the outer edges get a bar, and the insets shorten every bar at both ends.
 */
package com.norletor.haowujiayi.core.widget.decoration;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.View;

public class ColorDividerDecoration extends RecyclerView.ItemDecoration {
    /**
     * Thickness in pixels of every bar, and of the space getItemOffsets reserves for it.
     */
    private int dividerSize;
    private int color;
    /**
     * Amounts cut from the start (left or top) and the end of every bar along its length; both
     * stay 0 unless the five-argument constructor is used.
     */
    private int startInset;
    private int endInset;
    private int orientation;
    //1：画起始边，2：画末尾边，3：两端都画
    private int edgeMode;
    /**
     * Fill paint shared by every bar; initPaint must run after color is assigned, which is why
     * each constructor calls it last.
     */
    private Paint paint;


    /**
     * Leaves edgeMode and both insets at 0, so neither outer edge gets a bar and every bar runs
     * full length.
     */
    public ColorDividerDecoration(int dividerSize, int color, int orientation){
        this.dividerSize = dividerSize;
        this.color = color;
        this.orientation = orientation;
        initPaint();
    }

    public ColorDividerDecoration(int dividerSize, int color, int orientation, int edgeMode){
        this.dividerSize = dividerSize;
        this.color = color;
        this.orientation = orientation;
        this.edgeMode = edgeMode;
        initPaint();
    }

    public ColorDividerDecoration(int dividerSize, int color, int orientation, int startInset, int endInset){
        this.dividerSize = dividerSize;
        this.color = color;
        this.orientation = orientation;
        this.startInset = startInset;
        this.endInset = endInset;
        initPaint();
    }

    /**
     * Gives the span count for GridLayoutManager or StaggeredGridLayoutManager and -1 for any
     * other manager; the -1 reaches the has*Divider tests, whose linear branch never reads it.
     */
    private int getSpanCount(RecyclerView parent){
        RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
        int spanCount = -1;
        if (layoutManager instanceof GridLayoutManager){
            spanCount = ((GridLayoutManager) layoutManager).getSpanCount();
        }else if (layoutManager instanceof StaggeredGridLayoutManager){
            spanCount = ((StaggeredGridLayoutManager) layoutManager).getSpanCount();
        }
        return spanCount;
    }

    private void initPaint(){
        paint = new Paint();
        paint.setColor(color);
        paint.setStyle(Paint.Style.FILL);
    }



    /**
     * The bar's top and bottom come from the parent's padded height, so in a grid each bar spans
     * the whole list height, not just this child.
     */
    private void drawVerticalDivider(int top, int bottom, View child, RecyclerView.LayoutParams params, Canvas canvas){

        //画右竖线
        int left = child.getRight() + params.rightMargin;
        int right = left + dividerSize;
        canvas.drawRect(left, top + startInset, right, bottom - endInset, paint);
    }

    /**
     * True when the item touches the list's top edge: the first row of a vertical grid (pos <
     * spanCount), the top cell of each column in a horizontal grid (pos % spanCount == 0), every
     * item of a horizontal linear list, or position 0 of a vertical one.
     */
    private boolean hasRightDivider(RecyclerView parent, int pos, int spanCount){
        RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
        // The grid test must come before the LinearLayoutManager test, because GridLayoutManager
        // extends LinearLayoutManager and would otherwise take the linear branch.
        if (layoutManager instanceof GridLayoutManager || layoutManager instanceof StaggeredGridLayoutManager) {
            int orientation;
            if (layoutManager instanceof GridLayoutManager) {
                orientation = ((GridLayoutManager) layoutManager).getOrientation();
            } else {
                orientation = ((StaggeredGridLayoutManager) layoutManager).getOrientation();
            }
            if (orientation == StaggeredGridLayoutManager.VERTICAL){
                if (pos < spanCount){
                    return true;
                }
            }else{
                if (pos % spanCount == 0){
                    return true;
                }
            }
        }else if (layoutManager instanceof LinearLayoutManager){
            int orientation = ((LinearLayoutManager) layoutManager).getOrientation();
            if (orientation != LinearLayoutManager.VERTICAL){
                return true;
            }else if (pos == 0){
                return true;
            }
        }
        return false;
    }

    /**
     * True when the item touches the list's bottom edge. In a vertical grid that is the last row:
     * with count 7 and spanCount 3, 7 % 3 is 1 and 7 / 3 * 3 is 6, so only position 6 qualifies;
     * with count 6, positions 3 to 5 do. In a horizontal grid it is the bottom cell of each
     * column. In a linear list it is every item when horizontal, or the last position when
     * vertical.
     */
    private boolean hasBottomDivider(RecyclerView parent, int pos, int spanCount, int count){
        RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
        if ((layoutManager instanceof GridLayoutManager || layoutManager instanceof StaggeredGridLayoutManager)) {
            int orientation;
            if (layoutManager instanceof GridLayoutManager) {
                orientation = ((GridLayoutManager) layoutManager).getOrientation();
            } else {
                orientation = ((StaggeredGridLayoutManager) layoutManager).getOrientation();
            }
            if (orientation == StaggeredGridLayoutManager.VERTICAL) {
                if (pos >= count - spanCount && count % spanCount == 0){
                    return true;
                }else if (count % spanCount != 0 && pos >= (count/spanCount * spanCount)){
                    return true;
                }
            }else{
                if ((pos + 1) % spanCount == 0){
                    return true;
                }
            }
        }else if (layoutManager instanceof LinearLayoutManager){
            int orientation = ((LinearLayoutManager) layoutManager).getOrientation();
            if (orientation != LinearLayoutManager.VERTICAL){
                return true;
            }else if (pos == count - 1){
                return true;
            }
        }

        return false;

    }

    /**
     * The bar spans the parent's padded width less the insets, whatever the child's width.
     */
    private void drawHorizontalDivider(int left, int right, View child, RecyclerView.LayoutParams params, Canvas canvas){

        //画底部横线
        int top = child.getBottom() + params.bottomMargin;
        int bottom = top + dividerSize;
        canvas.drawRect(left + startInset, top, right - endInset, bottom, paint);
    }

    /**
     * True when the item touches the list's left edge: the first column of a vertical grid (pos %
     * spanCount == 0) or of a horizontal grid (pos < spanCount), every item of a vertical linear
     * list, or position 0 of a horizontal one.
     */
    private boolean hasLeftDivider(RecyclerView parent, int pos, int spanCount){
        RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();

        if ((layoutManager instanceof GridLayoutManager || layoutManager instanceof StaggeredGridLayoutManager)) {
            int orientation;
            if (layoutManager instanceof GridLayoutManager) {
                orientation = ((GridLayoutManager) layoutManager).getOrientation();
            } else {
                orientation = ((StaggeredGridLayoutManager) layoutManager).getOrientation();
            }
            if (orientation == StaggeredGridLayoutManager.VERTICAL) {
                if (pos % spanCount == 0){
                    return true;
                }
            }else{
                if (pos < spanCount){
                    return true;
                }
            }
        }else if (layoutManager instanceof LinearLayoutManager){
            int orientation = ((LinearLayoutManager) layoutManager).getOrientation();
            if (orientation == LinearLayoutManager.VERTICAL){
                return true;
            }else if (pos == 0){
                return true;
            }
        }
        return false;
    }

    /**
     * True when the item touches the list's right edge: (pos + 1) % spanCount == 0 in a vertical
     * grid, the last column of a horizontal grid by the same count arithmetic as hasBottomDivider,
     * every item of a vertical linear list, or the last position of a horizontal one.
     */
    private boolean hasTopDivider(RecyclerView parent, int pos, int spanCount, int count){

        RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
        if ((layoutManager instanceof GridLayoutManager || layoutManager instanceof StaggeredGridLayoutManager)) {
            int orientation;
            if (layoutManager instanceof GridLayoutManager) {
                orientation = ((GridLayoutManager) layoutManager).getOrientation();
            } else {
                orientation = ((StaggeredGridLayoutManager) layoutManager).getOrientation();
            }
            if (orientation == StaggeredGridLayoutManager.VERTICAL) {
                if ((pos + 1) % spanCount == 0){
                    return true;
                }
            }else{
                if (pos >= count - spanCount && count % spanCount == 0){
                    return true;
                }else if (count % spanCount != 0 && pos >= (count/spanCount * spanCount)){
                    return true;
                }
            }
        }else if (layoutManager instanceof LinearLayoutManager){
            int orientation = ((LinearLayoutManager) layoutManager).getOrientation();
            if (orientation == LinearLayoutManager.VERTICAL){
                return true;
            }else if (pos == count - 1){
                return true;
            }
        }

        return false;
    }



    /**
     * Vertical-bar pass for any orientation other than VERTICAL. A left-edge item gets a leading
     * bar when edgeMode is 1 or 3, then falls through to its normal right bar. A right-edge item
     * gets its right bar only when edgeMode is 2 or 3. Because the left-edge test runs first, an
     * item touching both edges always gets a right bar, just as getItemOffsets reserves.
     */
    private void drawHorizontalLayoutDividers(Canvas canvas, RecyclerView parent){
        int top = parent.getPaddingTop();
        int bottom = parent.getHeight() - parent.getPaddingBottom();

        int childCount = parent.getChildCount();
        for(int i = 0; i < childCount; ++i) {
            View child = parent.getChildAt(i);
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();

            //最左边竖线
            if (hasLeftDivider(parent, params.getViewLayoutPosition(), getSpanCount(parent))) {
                if (edgeMode == 3 || edgeMode == 1) {
                    // The leading bar fills the dividerSize band that ends at the child's left
                    // margin, which is the left offset reserved for edgeMode 1 or 3.
                    int edgeRight = child.getLeft() - params.leftMargin;
                    canvas.drawRect(edgeRight - dividerSize, top + startInset, edgeRight, bottom - endInset, paint);
                }
            }else if(hasTopDivider(parent, params.getViewLayoutPosition(), getSpanCount(parent), parent.getAdapter().getItemCount())){
                //末尾一项：只有画末尾边时才画右边竖线
                if (edgeMode == 2 || edgeMode == 3){
                    drawVerticalDivider(top,bottom,child,params,canvas);
                }
                continue;
            }

            drawVerticalDivider(top,bottom,child,params,canvas);


        }

    }

    /**
     * Horizontal-bar pass for orientation VERTICAL, mirroring the vertical-bar pass. Example,
     * vertical grid with spanCount 3, 7 items and edgeMode 2: positions 0 to 5 get bars below, and
     * position 6 gets one only because the end edge is requested. The three bars of a row
     * coincide, since each spans the full padded width.
     */
    private void drawVerticalLayoutDividers(Canvas canvas, RecyclerView parent){
        int left = parent.getPaddingLeft();
        int right = parent.getWidth() - parent.getPaddingRight();
        int childCount = parent.getChildCount();
        for(int i = 0; i < childCount; ++i) {
            View child = parent.getChildAt(i);
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();

            //最上边横线
            if (hasRightDivider(parent, params.getViewLayoutPosition(), getSpanCount(parent))) {
                if (edgeMode == 3 || edgeMode == 1) {
                    // The leading line is drawn in the dividerSize band just above the child top.
                    int edgeBottom = child.getTop() - params.topMargin;
                    canvas.drawRect(left + startInset, edgeBottom - dividerSize, right - endInset, edgeBottom, paint);
                }
            }else if (hasBottomDivider(parent, params.getViewLayoutPosition(), getSpanCount(parent), parent.getAdapter().getItemCount())){

                //末尾一项：只有画末尾边时才画底部横线
                if (edgeMode == 2 || edgeMode == 3){
                    drawHorizontalDivider(left,right,child,params,canvas);
                }
                continue;
            }

            //画底部横线
            drawHorizontalDivider(left,right,child,params,canvas);


        }
    }




    /**
     * Reserves space in the same branch order that onDrawOver draws. For orientation VERTICAL,
     * top-edge items get dividerSize above only when edgeMode is 1 or 3, and always get it below.
     * Any other item gets dividerSize below. Other orientations apply the same rules to left and
     * right. The RecyclerView must have an adapter, because its item count feeds the bottom and
     * right edge tests.
     */
    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int spanCount = getSpanCount(parent);
        int position = ((RecyclerView.LayoutParams)view.getLayoutParams()).getViewLayoutPosition();
        if (orientation == LinearLayoutManager.VERTICAL){
            if (hasRightDivider(parent,position,spanCount)){
                if (edgeMode == 3 || edgeMode == 1){
                    outRect.set(0, dividerSize, 0, dividerSize);
                }else{
                    outRect.set(0,0,0,dividerSize);
                }
            }else if (hasBottomDivider(parent,position,spanCount,parent.getAdapter().getItemCount())){
                if (edgeMode == 2 || edgeMode == 3){
                    outRect.set(0,0,0,dividerSize);
                }else{
                    // The trailing item gets no space unless the end edge is drawn, which matches
                    // the drawing.
                    outRect.set(0,0,0,0);
                }
            }else {
                outRect.set(0, 0, 0, dividerSize);
            }
        }else{
            if (hasLeftDivider(parent,position,spanCount)){
                if (edgeMode == 3 || edgeMode == 1){
                    outRect.set(dividerSize, 0, dividerSize, 0);
                }else{
                    outRect.set(0,0,dividerSize,0);
                }
            }else if (hasTopDivider(parent,position,spanCount,parent.getAdapter().getItemCount())){
                if (edgeMode == 2 || edgeMode == 3){
                    outRect.set(0, 0, dividerSize, 0);
                }else{
                    outRect.set(0,0,0,0);
                }
            }else{
                outRect.set(0,0,dividerSize,0);
            }
        }

    }


    /**
     * Runs after the children are drawn, so the bars lie on top of any item content they overlap.
     */
    @Override
    public void onDrawOver(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
        super.onDrawOver(canvas, parent, state);
        if (orientation == LinearLayoutManager.VERTICAL){
            drawVerticalLayoutDividers(canvas,parent);
        }else{
            drawHorizontalLayoutDividers(canvas,parent);
        }
    }
}
