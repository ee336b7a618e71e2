/*
 * Shows a vertical picker wheel for a list of strings, with the centre row enlarged and coloured,
 * a divider line above and below it, and fading masks over the other rows. Each string becomes a
 * row one unitHeight tall, and a window of itemNumber+2 rows is placed around scrollOffset. A drag
 * changes scrollOffset directly. On release, either a fling or a settle animation runs on a
 * background HandlerThread, and both end in snapToItem, which centres the nearest row and reports
 * it. scrollOffset, the itemViews window and the fling counters are shared by the UI thread and
 * that background thread; itemViews is locked while it is refilled, scanned or drawn. Listener
 * callbacks are posted to the main looper, and the background handler exists only between attach
 * and detach.
 */
package com.norletor.haowujiayi.core.widget.dialog.dateselect;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Shader;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.Interpolator;

import com.norletor.haowujiayi.core.R;

import java.util.ArrayList;

/**
 * Reads its sizes and colours from the WheelView styleable attributes; setData supplies the rows
 * and setDefault or setSelect positions them.
 */
public class WheelView extends View {

    private Handler uiHandler;//用于切换到UI线程运行 wheel选中/滑动回调使用
    private boolean touching = false;//是否正在滑动
    /**
     * downY is the press position, used for tap detection and for fling and settle direction;
     * lastY is the previous MOVE position, so each MOVE scrolls only by the new delta.
     */
    private int downY;
    private int lastY;
    private long downTime = 0;


    /**
     * The attribute set is null here, so only the defaults are read; buildItems runs on the empty
     * dataList and leaves itemList empty until setData.
     */
    public WheelView(Context context) {
        super(context);
        readAttributes(context, null);
        buildItems();
    }

    /**
     * itemList holds one row per data string, in data order, so a row's index is both its itemList
     * and its dataList position; itemViews only references rows from this list.
     */
    private ArrayList<WheelItem> itemList = new ArrayList<>();
    private ArrayList<String> dataList = new ArrayList<>();

    /**
     * basePosition is the row's top when scrollOffset is 0: with unitHeight 50, row 3 sits at 150.
     * The building flag makes drawItems skip while the list is cleared. updateCyclic runs last
     * because whether cycling is allowed depends on the new list size.
     */
    private void buildItems() {
        building = true;
        itemList.clear();

        for (int i = 0; i < dataList.size(); i++) {
            WheelItem item = new WheelItem();
            item.index = i;
            item.setText(dataList.get(i));
            item.xPosition = 0;
            item.basePosition = (int) (i * unitHeight);
            itemList.add(item);
        }

        building = false;
        updateCyclic(cyclic);
    }

    /**
     * scrollBy subtracts the finger delta, so a 10 px drag downward lowers scrollOffset by 10 and
     * every row moves down 10 px.
     */
    private int scrollOffset;//y 偏移
    /**
     * Largest finger travel in px that still counts as a tap; readAttributes resets it to 2dp.
     */
    private int clickSlop = 2;//点击敏感度
    /**
     * Longest press in ms that still counts as a tap; readAttributes replaces it with the system
     * tap timeout.
     */
    private int tapTimeout = 100;
    /**
     * Pixels moved per 10 ms tick of the settle animation, and the fling's minimum per-frame
     * movement; set to 1dp in readAttributes.
     */
    private int unitStep = 1;//滑动速度
    private float density = 1;
    private Paint linePaint;
    //绘制遮罩所需的对象
    private Paint maskPaint;
    //遮罩渐变着色器
    private LinearGradient topGradient;//顶部遮罩渐变着色器
    private LinearGradient bottomGradient;//底部部遮罩渐变着色器

    /**
     * 控件高度，各个字体大小
     */
    private float viewWidth;
    private float viewHeight;

    private int lineColor = 0xff000000;
    private float lineHeight = 2;
    private float normalTextSize = 14;
    private float selectedTextSize = 22;
    /**
     * Row height in px; readAttributes truncates it to a whole number, and onMeasure recomputes it
     * as viewHeight / itemNumber.
     */
    private float unitHeight = 50;
    /**
     * The centre row is slot itemNumber / 2 with integer division, so 7 rows gives slot 3.
     */
    private int itemNumber = 7;//表盘数量，默认为7个
    /**
     * Height used at the last rebuild; onMeasure rebuilds only when the measured height differs
     * from it.
     */
    private float lastHeight;
    /**
     * Last value passed to setDefault, applied again after a rebuild when no row is selected.
     */
    private int defaultIndex;

    private int normalTextColor = 0xff000000;
    private int selectedTextColor = 0xffFF0000;

    private int maskDarkColor = 0xd8ffffff;//顶部遮罩渐变颜色
    private int maskLightColor = 0xc0ffffff;//底部遮罩渐变颜色

    private boolean enabled = true;//wheelView是否开启手势
    /**
     * When false, snapToItem does nothing, so a released wheel can rest between rows.
     */
    private boolean noEmpty = true;//是否选中值

    private boolean cyclic = true;//是否循环，默认开启

    /**
     * The cycling actually applied: it stays false whenever the list has fewer than itemNumber+2
     * rows, even if cyclic is true.
     */
    private boolean cyclicActive = true;//是否同步循环设置


    /**
     * 消息
     **/
    private Handler messageHandler;
    private HandlerThread handlerThread;
    /**
     * SCROLLER advances one fling frame, SCROLLING_EVENT ends a fling and starts the settle, and
     * STOPPING_EVENT interrupts a fling.
     */
    private static final int SCROLLER = 10010;
    private static final int SCROLLING_EVENT = 10011;
    private static final int STOPPING_EVENT = 10012;


    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        //初始化线程
        handlerThread = new HandlerThread("goOnHandlerThread");
        handlerThread.setPriority(Thread.MIN_PRIORITY);
        handlerThread.start();
        messageHandler = new MessageHandler(handlerThread.getLooper());
    }

    @Override
    protected void onDetachedFromWindow() {
        //销毁线程
        if (handlerThread != null && handlerThread.isAlive()) {
            handlerThread.quit();
            messageHandler = null;
        }
        super.onDetachedFromWindow();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        viewWidth = getWidth();
        drawLines(canvas);
        drawItems(canvas);
        drawMasks(canvas);
    }


    private void drawLines(Canvas canvas) {
        if (linePaint == null) {
            linePaint = new Paint();
            linePaint.setColor(lineColor);
            linePaint.setAntiAlias(true);
            linePaint.setStrokeWidth(lineHeight);
        }

        // The lines bracket the centre row. With viewHeight 350, unitHeight 50 and lineHeight 2,
        // they are drawn at y 152 and y 198.
        float baseLine = viewHeight / 2 - unitHeight / 2;
        canvas.drawLine(0, baseLine + lineHeight, viewWidth, baseLine + lineHeight, linePaint);//上分割线
        canvas.drawLine(0, viewHeight / 2 + unitHeight / 2 - lineHeight, viewWidth, viewHeight / 2 + unitHeight / 2 - lineHeight, linePaint);//下分割线
    }

    /**
     * item
     **/
    private WheelItem[] itemViews;
    private boolean building = false;

    /**
     * One wheel row. Its on-screen top is basePosition + offset, and updateItemPositions writes
     * the offset each time the scroll changes.
     */
    private class WheelItem {
        //index 对应的就是itemList的索引
        int index = 0;
        private String text = "";
        /**
         * shownText is text ellipsized to the view width at the current paint size, recomputed
         * while needsEllipsize is true.
         */
        private String shownText = "";
        private TextPaint textPaint;
        private Rect textBounds;

        //xPosition 就是基本不变，整个列表都一样
        int xPosition = 0;

        //basePosition 基本偏移，指的是列表每一个单位的高度（在默认未滑动的时候就是它自己应该在的位置）
        int basePosition = 0;

        //offset 整体移动的位置逻辑就是在原来的位置的基础上面加上移动的量
        int offset = 0;

        /**
         * Stays true while the normal and selected sizes differ, because the centre text size
         * changes every frame and must be measured again.
         */
        private boolean needsEllipsize = true;

        /**
         * Synchronized with the position checks below, so a check never reads an offset that is
         * half written by the other thread.
         */
        public synchronized void setOffset(int offset) {
            this.offset = offset;
        }


        /**
         * Lazily creates its paint and bounds, picks the size and colour, ellipsizes, then draws
         * the text centred in its row.
         */
        public void drawItem(Canvas canvas, int measuredWidth) {
            if (!isVisible()) {
                return;
            }

            if (textPaint == null) {
                textPaint = new TextPaint();
                textPaint.setAntiAlias(true);
            }

            if (textBounds == null) {
                textBounds = new Rect();
            }

            if (isInCenter()) {
                //选中的paint颜色
                textPaint.setColor(selectedTextColor);
                //滑动的时候，字体大小渐变
                float distance = getCenterDistance();
                if (!(distance > 0)) {
                    distance = -1 * distance;
                }
                float textSize = normalTextSize + (selectedTextSize - normalTextSize) * (1 - distance / unitHeight);
                textPaint.setTextSize(textSize);
            } else {
                //常规的颜色
                textPaint.setColor(normalTextColor);
                textPaint.setTextSize(normalTextSize);
            }

            // Example: a 20 px row with 2 px lines forces a 16 px text size, whatever size was
            // chosen above.
            if (unitHeight < Math.max(selectedTextSize, normalTextSize)) {
                //显示的空间小于字体大小得时候，限制字体的大小
                float smallTextSize = unitHeight - 2 * lineHeight;
                textPaint.setTextSize(smallTextSize);
            }

            if (needsEllipsize) {
                shownText = TextUtils.ellipsize(text, textPaint, measuredWidth, TextUtils.TruncateAt.END).toString();
                textPaint.getTextBounds(shownText, 0, shownText.length(), textBounds);
                if (selectedTextSize == normalTextSize) {
                    //如果选中和正常状态的字体大小一样的情况，就不计算过后的数据了
                    needsEllipsize = false;
                }
            }

            // x centres the text's measured bounds horizontally; y puts the baseline half a text
            // height below the row's middle, so the text sits vertically centred.
            canvas.drawText(shownText, xPosition + viewWidth / 2 - textBounds.width() / 2f, basePosition + offset + unitHeight / 2 + textBounds.height() / 2f, textPaint);
        }

        public void setText(String text) {
            // A new string needs measuring again, even if the sizes are equal.
            needsEllipsize = true;
            this.text = text;
        }

        /**
         * True when any part of the row overlaps 0..viewHeight.
         */
        public synchronized boolean isVisible() {
            if (basePosition + offset > viewHeight) {
                return false;
            }
            if ((basePosition + offset + unitHeight < 0)) {
                return false;
            }
            return true;
        }

        /**
         * True when the row's top is less than one unitHeight from the centre row's top. With 7
         * rows of 50 px, that is a top strictly between 100 and 200.
         */
        public synchronized boolean isInCenter() {
            if (basePosition + offset <= itemNumber / 2 * unitHeight - unitHeight) {
                return false;
            }
            if (basePosition + offset >= itemNumber / 2 * unitHeight + unitHeight) {
                return false;
            }
            return true;
        }

        /**
         * A tighter band than isInCenter: the top must be within half a row minus half the text
         * height of the centre top. With 20 px text, that is 135..165. Before the first draw the
         * bounds are null, so nothing counts as selected.
         */
        public synchronized boolean isSelected() {
            if (textBounds == null) {
                return false;
            }

            if (basePosition + offset < itemNumber / 2 * unitHeight - unitHeight / 2f + textBounds.height() / 2f) {
                return false;
            }
            if (basePosition + offset > itemNumber / 2 * unitHeight + unitHeight / 2f - textBounds.height() / 2f) {
                return false;
            }
            return true;
        }


        public String getText() {
            return text;
        }

        //itemView中心点与view中心点的距离
        public synchronized float getCenterDistance() {
            //弹窗的中间值 - 单Item的中间值 - 便签的偏移值 = 中心点距离
            float viewCenter = viewHeight / 2;
            float itemCenter = unitHeight / 2;
            return viewCenter - itemCenter - (basePosition + offset);
        }
    }

    /**
     * 绘制所有选择框
     *
     * @param canvas
     */
    private synchronized void drawItems(Canvas canvas) {
        if (building) {
            return;
        }
        synchronized (itemViews) {
            for (WheelItem item : itemViews) {
                if (item != null) {
                    item.drawItem(canvas, getMeasuredWidth());
                }
            }
        }
    }

    /**
     * 平滑移动
     */
    private void snapToItem(int direction) {
        if (noEmpty) {
            //是否选中一项
            synchronized (itemViews) {
                updateItemPositions();
                //获取当前打开了几项，如果有一个选中项，直接选中完事
                for (WheelItem item : itemViews) {
                    if (item != null && item.isSelected()) {
                        int distance = (int) item.getCenterDistance();
                        notifySelected(item);
                        scrollByPost(distance);
                        return;
                    }
                }

                //两个选中项，哪个近就滚动到哪个
                if (direction > 0) {
                    //向下滚动，寻找最近的一项（向下运算，第一个即可）
                    for (int i = 0; i < itemViews.length; i++) {
                        if (itemViews[i] != null && itemViews[i].isInCenter()) {
                            int distance = (int) itemViews[i].getCenterDistance();
                            notifySelected(itemViews[i]);
                            scrollByPost(distance);
                            return;
                        }
                    }
                } else {
                    //从下多上滚动，找最近的(向上算)
                    for (int i = itemViews.length - 1; i >= 0; i--) {
                        if (itemViews[i] != null && itemViews[i].isInCenter()) {
                            int distance = (int) itemViews[i].getCenterDistance();
                            notifySelected(itemViews[i]);
                            scrollByPost(distance);
                            return;
                        }
                    }
                }
            }
        }
    }


    /**
     * Must run before buildItems, which uses unitHeight and cyclic. The initial height is
     * itemNumber rows, and onMeasure may change it later.
     */
    private void readAttributes(Context context, AttributeSet attributeSet) {
        TypedArray array = context.obtainStyledAttributes(attributeSet, R.styleable.WheelView);
        unitHeight = (int) array.getDimension(R.styleable.WheelView_unitHeight, unitHeight);
        itemNumber = array.getInt(R.styleable.WheelView_itemNumber, itemNumber);
        normalTextSize = array.getDimension(R.styleable.WheelView_normalTextSize, normalTextSize);
        selectedTextSize = array.getDimension(R.styleable.WheelView_selectedTextSize, selectedTextSize);
        normalTextColor = array.getColor(R.styleable.WheelView_normalTextColor, normalTextColor);
        selectedTextColor = array.getColor(R.styleable.WheelView_selectedTextColor, selectedTextColor);
        lineColor = array.getColor(R.styleable.WheelView_lineColor, lineColor);
        lineHeight = array.getDimension(R.styleable.WheelView_lineHeight, lineHeight);
        noEmpty = array.getBoolean(R.styleable.WheelView_noEmpty, true);
        enabled = array.getBoolean(R.styleable.WheelView_isEnable, true);
        cyclic = array.getBoolean(R.styleable.WheelView_isCyclic, true);//默认开启

        maskDarkColor = array.getColor(R.styleable.WheelView_maskDarkColor, 0xd8ffffff);
        maskLightColor = array.getColor(R.styleable.WheelView_maskLightColor, 0xc0ffffff);

        array.recycle();
        // Step and tap slop are scaled to the screen density, so they act as 1dp and 2dp.
        density = context.getResources().getDisplayMetrics().density;
        unitStep = (int) (1 * density);
        clickSlop = (int) (2 * density);
        viewHeight = itemNumber * unitHeight;

        // One extra slot above and one below the visible rows, so partly scrolled rows at both
        // edges still have an item to draw.
        itemViews = new WheelItem[itemNumber + 2];
        ViewConfiguration configuration = ViewConfiguration.get(context);
        tapTimeout = ViewConfiguration.getTapTimeout();
        minFlingVelocity = configuration.getScaledMinimumFlingVelocity();
        maxFlingVelocity = configuration.getScaledMaximumFlingVelocity();

        //切换到主线程
        uiHandler = new Handler(Looper.getMainLooper());
    }

    public WheelView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        readAttributes(context, attributeSet);
        buildItems();
    }

    public WheelView(Context context, AttributeSet attributeSet, int defStyle) {
        super(context, attributeSet, defStyle);
        readAttributes(context, attributeSet);
        buildItems();
    }

    private OnSelectListener onSelectListener;

    /**
     * Total fling length in px; consecutive flings in the same direction add to it.
     */
    int scrollDistance;

    /**
     * Holds the signed drag distance of the last fling (y - downY), not a speed; only its sign is
     * read, as the fling direction.
     */
    private int velocity;


    /**
     * Distance covered so far in the current fling. Each frame scrolls by its change since the
     * previous frame.
     */
    private int flingOffset;

    /**
     * Eases out over FLING_FRAMES frames sent 10 ms apart, so a fling lasts at most about 2
     * seconds.
     */
    Interpolator interpolator = new DecelerateInterpolator(2.0f);
    private static final int FLING_FRAMES = 200;

    private int animFrame = 0;
    private int minFlingVelocity;
    private int maxFlingVelocity;
    private VelocityTracker velocityTracker;


    private void updateCyclic(boolean cyclic) {
        //同步cyclic和dataList.size()
        if (dataList.size() < itemNumber + 2) {
            cyclicActive = false;
        } else {
            cyclicActive = cyclic;
        }
    }

    /**
     * 更新item的位置（基本静态） 设置选中的itemView
     * 如果itemList不为空
     **/
    private void updateItemPositions() {
        if (itemList.isEmpty()) {
            return;
        }

        if (cyclicActive) {
            //整个列表循环滚动的情况
            if (scrollOffset > unitHeight * itemList.size()) {
                scrollOffset = scrollOffset % (((int) unitHeight * itemList.size()));
            } else if (scrollOffset < 0) {
                scrollOffset = (scrollOffset % ((int) unitHeight * itemList.size())) + (int) unitHeight * itemList.size();
            }

            int baseOffset = scrollOffset;//偏移
            int adjustedPos = itemList.get(0).basePosition + baseOffset;
            // nodeNum is the list index of the row in slot 0, and dy is how many px that row has
            // scrolled past its slot.
            int nodeNum = (int) Math.abs(adjustedPos / unitHeight);//节点数
            int dy = (int) (adjustedPos - nodeNum * unitHeight);

            synchronized (itemViews) {
                for (int i = 0; i < itemViews.length; i++) {
                    int index = nodeNum + i;
                    if (index < 0) {
                        index += itemList.size();
                    } else if (index >= itemList.size()) {
                        index -= itemList.size();
                    }
                    itemViews[i] = itemList.get(index);
                    // For a wrapped index, (i - index) % size is size - nodeNum, so the wrapped
                    // row still lands at i*unitHeight - dy.
                    itemViews[i].setOffset((int) (((i - index) % itemList.size()) * unitHeight) - dy);
                }
            }
        } else {
            //整个列表在可视范围内
            if (scrollOffset > (unitHeight * itemList.size() - (itemNumber / 2) * unitHeight - unitHeight)) {
                scrollOffset = (int) (unitHeight * itemList.size() - (itemNumber / 2) * unitHeight - unitHeight);
                // Reaching an end cancels any queued fling frame and sends a stop.
                if (messageHandler != null) {
                    messageHandler.removeMessages(SCROLLER);
                    messageHandler.sendEmptyMessage(STOPPING_EVENT);
                }
            } else if (scrollOffset < -(itemNumber / 2) * unitHeight) {
                scrollOffset = (int) (-(itemNumber / 2) * unitHeight);
                if (messageHandler != null) {
                    messageHandler.removeMessages(SCROLLER);
                    messageHandler.sendEmptyMessage(STOPPING_EVENT);
                }
            }

            int baseOffset = scrollOffset;
            int adjustedPos = itemList.get(0).basePosition + baseOffset;
            // The cast truncates toward zero, so scrollOffset -125 with unitHeight 50 gives
            // nodeNum -2 and dy -25. Row 0 then lands in slot 2 at y 125.
            int nodeNum = (int) (adjustedPos / unitHeight);
            int dy = (int) (adjustedPos - nodeNum * unitHeight);

            synchronized (itemViews) {
                for (int i = 0; i < itemViews.length; i++) {
                    int index = nodeNum + i;
                    // Slots before the first row or after the last one are left null, and drawing
                    // and lookups skip them.
                    if (index < 0) {
                        index = -1;
                    } else if (index >= itemList.size()) {
                        index = -1;
                    }
                    if (index == -1) {
                        itemViews[i] = null;
                    } else {
                        itemViews[i] = itemList.get(index);
                        itemViews[i].setOffset((int) (((i - index) * unitHeight)) - dy);
                    }
                }
            }
        }

        // Fires on every update, including each drag move and fling frame. The posted task reads
        // itemViews when it runs on the main thread, not when it is posted.
        if (onSelectListener != null && itemViews[itemNumber / 2] != null) {
            //回调切换到UI线程执行
            uiHandler.post(new Runnable() {
                @Override
                public void run() {
                    onSelectListener.onScrolled(itemViews[itemNumber / 2].index, itemViews[itemNumber / 2].text);
                }
            });
        }
    }

    /**
     * 获取元素数量
     *
     * @return
     */
    public int getItemNumber() {
        return itemNumber;
    }


    public int getListSize() {
        return itemList == null ? 0 : itemList.size();
    }


    /**
     * Calls invalidate, so it is only for the UI thread; scrollByPost and scrollByAndPost use
     * postInvalidate so the background thread can call them.
     */
    private void scrollBy(int y) {
        scrollOffset -= y;
        updateItemPositions();
        invalidate();
    }

    private void scrollByPost(int y) {
        scrollOffset -= y;
        updateItemPositions();
        postInvalidate();
    }


    private void scrollByAndPost(int y) {
        scrollOffset -= y;
        updateItemPositions();
        postInvalidate();
    }


    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        if (heightMode == MeasureSpec.AT_MOST) {
            int heightSize = MeasureSpec.getSize(heightMeasureSpec);
            if (heightSize < viewHeight && heightSize != 0) {
                viewHeight = heightSize;
                unitHeight = (int) (viewHeight / itemNumber);
            }
        } else if (heightMode == MeasureSpec.EXACTLY) {
            viewHeight = MeasureSpec.getSize(heightMeasureSpec);
            unitHeight = (int) (viewHeight / itemNumber);
        }

        setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), (int) viewHeight);
        // Row positions depend on unitHeight, so a height change rebuilds the rows. It keeps the
        // current selection, or falls back to defaultIndex.
        if (Math.abs(lastHeight - viewHeight) > 0.1) {
            int selectedIndex = getSelected();
            buildItems();
            if (selectedIndex != -1) {
                setDefault(selectedIndex);
            } else {
                setDefault(defaultIndex);//设置一次默认的选中项
            }
            lastHeight = viewHeight;
        }
    }

    /**
     * 拖动手势
     *
     * @param distance
     */
    private synchronized void animateScroll(final int distance) {
        if (messageHandler != null) {
            messageHandler.post(new Runnable() {
                @Override
                public void run() {
                    updateItemPositions();
                    int selectedIndex = getSelected();
                    int finalOffset = 0;

                    if (selectedIndex != -1) {
                        finalOffset = (int) itemList.get(selectedIndex).getCenterDistance();
                    } else {
                        synchronized (itemViews) {
                            if (distance > 0) {
                                for (int i = 0; i < itemViews.length; i++) {
                                    //第一个非空的元素
                                    if (itemViews[i] != null && itemViews[i].isInCenter()) {
                                        finalOffset = (int) itemViews[i].getCenterDistance();
                                        break;
                                    }
                                }
                            } else {
                                //最后一个非空的元素
                                for (int i = itemViews.length - 1; i >= 0; i--) {
                                    if (itemViews[i] != null && itemViews[i].isInCenter()) {
                                        finalOffset = (int) itemViews[i].getCenterDistance();
                                        break;
                                    }
                                }
                            }
                        }
                    }


                    // i carries the direction of the walk and offset the remaining magnitude; a
                    // target of 0 skips the loop.
                    int absFinalOffset = finalOffset > 0 ? finalOffset : finalOffset * -1;
                    int i = finalOffset > 0 ? 1 : -1;
                    int maxStep = unitStep;
                    int offset = absFinalOffset;

                    while (offset != 0) {
                        offset -= maxStep;
                        //offset是负数，则说明 maxStep > offset，已经滚到位了，拿当前最小的偏移值来修改
                        if (offset < 0) {
                            scrollOffset -= i * offset;
                            updateItemPositions();
                            postInvalidate();
                            try {
                                Thread.sleep(10);
                            } catch (InterruptedException e) {
                                e.printStackTrace();
                            }
                            break;
                        }

                        scrollOffset -= i * maxStep;
                        updateItemPositions();
                        postInvalidate();
                        try {
                            Thread.sleep(10);
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                    }
                    //补
                    snapToItem(distance);
                }
            });
        }
    }

    /**
     * 平滑滚动
     *
     * @param velocity
     * @param flingLen
     */
    private synchronized void startFling(int velocity, long flingLen) {
        animFrame = 0;
        int times = 10;
        int distance = velocity / times;
        if (this.velocity * flingLen > 0) {
            //与上次方向相同，累加滑动距离
            scrollDistance += Math.abs(distance);
        } else {
            //方向不同，重置滑动距离
            scrollDistance = Math.abs(distance);
        }
        this.velocity = (int) flingLen;
        flinging = true;
        messageHandler.sendEmptyMessage(SCROLLER);
    }


    /**
     * Cleared by a new touch or by the end conditions, and the next SCROLLER frame then finishes
     * the fling.
     */
    private boolean flinging = false;

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!enabled) {
            return true;
        }

        if (velocityTracker == null) {
            velocityTracker = VelocityTracker.obtain();
        }
        velocityTracker.addMovement(event);

        int y = (int) event.getY();

        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Stops parents such as scroll containers from taking over the vertical gesture.
                getParent().requestDisallowInterceptTouchEvent(true);
                // touching is still true on a new press only while a fling is running; this press
                // cancels it.
                if (touching) {
                    flinging = false;
                    if (messageHandler != null) {
                        //结束惯性移动
                        messageHandler.removeMessages(SCROLLER);
                        messageHandler.sendEmptyMessage(STOPPING_EVENT);
                    }
                }
                touching = true;
                downY = (int) event.getY();
                lastY = (int) event.getY();
                downTime = System.currentTimeMillis();
                break;

            case MotionEvent.ACTION_MOVE:
                flinging = false;
                touching = true;
                scrollBy(y - lastY);
                lastY = y;
                break;
            case MotionEvent.ACTION_UP:
                long duration = System.currentTimeMillis() - downTime;
                VelocityTracker velocityTracker = this.velocityTracker;
                velocityTracker.computeCurrentVelocity(1000, maxFlingVelocity);
                int velocity = (int) velocityTracker.getYVelocity();
                // A fast release flings. A slow one is either a tap (within clickSlop px and
                // tapTimeout ms) or the end of a drag that needs settling.
                if (Math.abs(velocity) > minFlingVelocity) {
                    startFling(velocity, y - downY);
                } else {
                    if (Math.abs(y - downY) <= clickSlop && duration <= tapTimeout) {

                        // With 7 rows of 50 px, a tap with downY below 166.7 hits this top region
                        // and a tap above 183.3 hits the bottom one. Either moves the rows a third
                        // of a row toward the tapped side, then lets animateScroll settle them.
                        if (downY < unitHeight * (itemNumber / 2) + (unitHeight * 1 / 3f) && downY > 0) {
                            //点击上半边
                            scrollBy((int) (unitHeight / 3));
                            animateScroll((int) (unitHeight) / 3);
                        } else if (downY > viewHeight - unitHeight * (itemNumber / 2) - (unitHeight * 1 / 3f) && downY < viewHeight) {
                            //点击下半边
                            scrollBy(-(int) (unitHeight / 3));
                            animateScroll(-(int) (unitHeight) / 3);
                        } else {
                            //选中相关的值
                            snapToItem(y - downY);
                        }
                    } else {
                        //滑动相关的逻辑
                        animateScroll(y - downY);
                    }
                    // The fling path leaves touching true until SCROLLING_EVENT or STOPPING_EVENT
                    // clears it.
                    touching = false;
                }
                // The tracker is released after each gesture and obtained again on the next event.
                this.velocityTracker.recycle();
                this.velocityTracker = null;
                break;
        }

        return true;
    }


    /**
     * onSelected follows a snap; onScrolled follows every position update. Both are delivered on
     * the main thread with the row's list index and text.
     */
    public interface OnSelectListener {
        void onSelected(int selectedIndex, String item);

        void onScrolled(int curIndex, String item);
    }


    /**
     * Returns the list index of the first window row inside the tight selection band, or -1 when
     * no row is there.
     */
    public int getSelected() {
        synchronized (itemViews) {
            for (WheelItem item : itemViews) {
                if (item != null && item.isSelected()) {
                    return item.index;
                }
            }
        }

        return -1;
    }


    public String getSelectedText() {
        synchronized (itemViews) {
            for (WheelItem item : itemViews) {
                if (item != null && item.isSelected()) {
                    return item.getText();
                }
            }
        }
        // An empty string means no row is currently inside the selection band.
        return "";
    }

    private void notifySelected(final WheelItem item) {
        if (onSelectListener != null) {
            //selected是View，只能在UI线程中更新UI
            uiHandler.post(new Runnable() {
                @Override
                public void run() {
                    onSelectListener.onSelected(item.index, item.getText());
                }
            });
        }
    }

    /**
     * 设置是否循环
     *
     * @param cyclic
     */
    public void setCyclic(boolean cyclic) {
        this.cyclic = cyclic;
        updateCyclic(cyclic);
    }


    /**
     * Resizes the window array and the height, then requests layout; onMeasure rebuilds the rows
     * if the height changed.
     */
    public void setItemNumber(int number) {
        itemNumber = number;
        viewHeight = itemNumber * unitHeight;
        itemViews = new WheelItem[itemNumber + 2];
        requestLayout();
    }


    /**
     * Keeps the given list itself, and rebuilds the rows at once. Later changes to that list show
     * only after another setData. scrollOffset is not reset.
     */
    public void setData(ArrayList<String> data) {
        dataList = data;
        buildItems();
    }

    /**
     * defaultIndex is stored even when it cannot apply yet, so the rebuild in onMeasure can apply
     * it later. Indexes past the end are ignored.
     */
    public void setDefault(final int select) {
        defaultIndex = select;

        if (itemList.isEmpty()) {
            return;
        }

        if (select > itemList.size() - 1) {
            return;
        }

        // Resets the scroll, then scrolls the chosen row onto the centre slot. Example: 7 rows of
        // 50 px and select 5 put row 5 at 250, so its distance is -100 and scrollOffset becomes
        // 100.
        scrollOffset = 0;
        for (WheelItem item : itemList) {
            item.offset = 0;
        }
        updateItemPositions();
        scrollByPost((int) itemList.get(select).getCenterDistance());
    }


    public void setSelect(final String select) {
        if (itemList.isEmpty()) {
            return;
        }

        int newSelect = -1;
        // Takes the first row whose text is exactly equal; without a match, nothing changes.
        for (int i = 0; i < itemList.size(); i++) {
            if (itemList.get(i).getText().equals(select)) {
                newSelect = i;
                break;
            }
        }


        if (newSelect != -1) {
            setDefault(newSelect);
        }
    }

    /**
     * Matches the decimal text, so 5 selects "5" but not "05".
     */
    public void setSelect(int select) {
        setSelect(select + "");
    }


    public void setEnable(boolean enable) {
        enabled = enable;
    }

    public void setOnSelectListener(OnSelectListener select) {
        onSelectListener = select;
    }


    private class MessageHandler extends Handler {
        MessageHandler(Looper paramLooper) {
            super(paramLooper);
        }

        @Override
        public void handleMessage(Message paramMessage) {
            // Kept from before this message so a frame scrolls only by the change since the last
            // frame.
            int oldOffset = flingOffset;

            switch (paramMessage.what) {
                case SCROLLER:
                    animFrame++;
                    // DecelerateInterpolator(2) gives 1-(1-t)^4. At frame 20, t is 0.1 and the
                    // factor is 0.344, so a 300 px fling has covered 103 px.
                    flingOffset = (int) (interpolator.getInterpolation(((float) animFrame) / FLING_FRAMES) * scrollDistance);
                    // A positive direction is a downward drag, and the rows keep moving down as
                    // they did under the finger.
                    scrollByAndPost((velocity > 0 ? flingOffset - oldOffset : (flingOffset - oldOffset) * -1));
                    // Ends after 200 frames, when flinging is cleared, or after 40 frames once a
                    // frame moves less than unitStep.
                    if (animFrame >= FLING_FRAMES || !flinging || (animFrame >= 40 && Math.abs(oldOffset - flingOffset) < unitStep)) {
                        flinging = false;
                        sendEmptyMessage(SCROLLING_EVENT);
                    } else {
                        sendEmptyMessageDelayed(SCROLLER, 10);
                    }
                    break;

                case SCROLLING_EVENT:
                    // Starts a settle in the fling direction and clears the fling state for the
                    // next gesture.
                    animateScroll((velocity > 0 ? unitStep : unitStep * -1));
                    touching = false;
                    flinging = false;
                    flingOffset = 0;
                    scrollDistance = 0;
                    break;

                case STOPPING_EVENT:
                    // Clears the fling state and repaints from the current scrollOffset.
                    scrollOffset += (velocity > 0 ? flingOffset - oldOffset : (flingOffset - oldOffset) * -1);
                    flingOffset = 0;
                    touching = false;
                    flinging = false;
                    updateItemPositions();
                    postInvalidate();
                    break;
            }
        }
    }

    //绘制遮罩
    private void drawMasks(Canvas canvas) {
        if (maskPaint == null) {
            maskPaint = new Paint();
            topGradient = new LinearGradient(0, 0, 0, unitHeight, maskDarkColor, maskLightColor, Shader.TileMode.CLAMP);
            bottomGradient = new LinearGradient(0, viewHeight - unitHeight, 0, viewHeight, maskLightColor, maskDarkColor, Shader.TileMode.CLAMP);
        }

        maskPaint.setShader(topGradient);
        canvas.drawRect(0, 0, viewWidth, itemNumber / 2 * unitHeight, maskPaint);

        maskPaint.setShader(bottomGradient);
        canvas.drawRect(0, viewHeight - itemNumber / 2 * unitHeight, viewWidth, viewHeight, maskPaint);
    }

}
