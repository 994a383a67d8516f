/*
 * Lays children out left to right and wraps to a new row when the next child plus spacing would
 * exceed the width the parent allows. There is a gap before the first child, after every child and
 * around every row, with optional divider lines in the gap under each row. Gravity applies to the
 * whole block of rows and, per child, vertically within its row. onMeasure splits the visible
 * children into rows and fills lineViews, lineHeights and lineWidths with matching indices.
 * onLayout then derives lineStartX and verticalOffset from them, and onDraw reuses the row heights
 * and the last offset, so measure, layout and draw must run in that order.
 */
package com.ralvadex.search.widget;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Build;
import android.support.annotation.ColorInt;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import com.ralvadex.search.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 一个自动换行的流式布局，支持设置行间距，网格线宽度及颜色
 * Auto line feed layout, supports set items spacing, divider line width and divider line color
 */
@TargetApi(Build.VERSION_CODES.ICE_CREAM_SANDWICH)
public class FlowLayout extends ViewGroup {
    public static final String TAG = "FlowLayout";

    /**
     * Used for both spacings when the attributes are absent. getDimension returns its default
     * unscaled, so this is 8 px on every density.
     */
    public static final int DEFAULT_SPACING = 8;//默认间距
    public static final int DEFAULT_GRAVITY = Gravity.LEFT;//默认对齐方式
    public static final int DEFAULT_DIVIDER_COLOR = Color.parseColor("#ececec");//默认分割线颜色
    private int verticalSpacing;  //竖直方向间距
    private int horizontalSpacing;  //水平方向间距
    private int dividerColor;  //分割线颜色
    private int dividerWidth;  //分割线宽度

    /**
     * The total height of all rows plus paddings and gaps. It is written during measure and read
     * back in layout for vertical gravity.
     */
    private int contentHeight;
    /**
     * The vertical shift applied to every row and to every divider. It is set in onLayout from the
     * gravity and the current height.
     */
    private int verticalOffset;
    /**
     * Starts as start (or left) plus top, the same parts setGravity fills in when a value lacks
     * them.
     */
    private int gravity = (supportsRelativeGravity() ? Gravity.START : Gravity.LEFT) | Gravity.TOP;  //摆放方式
    private Paint dividerPaint = new Paint();  //绘制分割线Paint

    //测量阶段得到的属性
    private final List<List<View>> lineViews = new ArrayList<List<View>>();//所有的行 和每行中子View的集合
    private final List<Integer> lineHeights = new ArrayList<Integer>();//所有行的行高
    private final List<Integer> lineWidths = new ArrayList<Integer>();//所有行的行宽
    /**
     * Filled in onLayout with one entry per entry in lineWidths, and indexed by row there.
     */
    private final List<Integer> lineStartX = new ArrayList<Integer>();//每行的X轴偏移值

    /**
     * These overrides make every child carry FlowLayout.LayoutParams, which onMeasure,
     * remeasureMatchParentChildren and onLayout cast to without checking.
     */
    @Override
    protected ViewGroup.LayoutParams generateDefaultLayoutParams() {
        return createDefaultLayoutParams();
    }

    @Override
    public ViewGroup.LayoutParams generateLayoutParams(AttributeSet attrs) {
        return createLayoutParams(attrs);
    }

    @Override
    protected ViewGroup.LayoutParams generateLayoutParams(ViewGroup.LayoutParams p) {
        return createLayoutParams(p);
    }

    public FlowLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttrs(context, attrs, defStyleAttr, 0);
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public FlowLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initAttrs(context, attrs, defStyleAttr, defStyleRes);
    }

    public FlowLayout(Context context) {
        this(context, null);
    }

    public FlowLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * 初始化属性
     */
    private void initAttrs(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.search_FlowLayout, defStyleAttr, defStyleRes);
        try {
            horizontalSpacing = (int) typedArray.getDimension(R.styleable.search_FlowLayout_search_horizontalSpacing, DEFAULT_SPACING);
            verticalSpacing = (int) typedArray.getDimension(R.styleable.search_FlowLayout_search_verticalSpacing, DEFAULT_SPACING);
            // The divider width defaults to 3 px when unset. A width of 0 makes onDraw skip
            // dividers entirely.
            dividerWidth = (int) typedArray.getDimension(R.styleable.search_FlowLayout_search_dividerWidth, 3.0f);
            dividerColor = typedArray.getColor(R.styleable.search_FlowLayout_search_dividerColor, DEFAULT_DIVIDER_COLOR);
            // Only positive values are applied, so a missing attribute (-1) or 0 keeps the field's
            // initial gravity.
            int index = typedArray.getInt(R.styleable.search_FlowLayout_android_gravity, -1);
            if (index > 0) {
                setGravity(index);
            }
            initDividerPaint();
        } finally {
            typedArray.recycle();
        }
        // ViewGroup skips onDraw by default, and the dividers are drawn there, so drawing has to
        // be enabled.
        setWillNotDraw(false);
    }

    /**
     * 初始化画笔
     */
    private void initDividerPaint() {
        dividerPaint.setColor(dividerColor);//设置默认颜色
        dividerPaint.setAntiAlias(true);
        dividerPaint.setDither(true);
        dividerPaint.setStrokeWidth(dividerWidth);//设置线的宽度
    }

    /**
     * 设置水平方向间距
     * @param spacing int value of pixels
     */
    public void setHorizontalSpacing(int spacing) {
        this.horizontalSpacing = spacing;
        // Spacing changes where rows break and how big they are, so a full layout pass is needed
        // rather than just a redraw.
        requestLayout();
    }

    /**
     * 设置竖直方向间距
     * @param spacing int value of pixels
     */
    public void setVerticalSpacing(int spacing) {
        this.verticalSpacing = spacing;
        requestLayout();
    }

    /**
     * 设置分割线颜色
     * @param color int value of ColorInt（int or hex above 0xff000000）
     */
    public void setDividerColor(@ColorInt int color) {
        this.dividerColor = color;
        dividerPaint.setColor(color);
        // Only the paint changes and no row moves, so a redraw is enough.
        invalidate();
    }

    /**
     * 设置分割线宽度
     * @param width int value of pixels
     */
    public void setDividerWidth(int width) {
        this.dividerWidth = width;
        dividerPaint.setStrokeWidth(width);
        // A width of 0 stops divider drawing on the next draw.
        invalidate();
    }

    /**
     * 测量所有子View并分行保存
     * <p>
     * lineHeights || lineWidths || lineViews - 三者下标一一对应
     * 各元素下标对应着一行的信息
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        //清空之前保存的行高 & 行宽  &  行控件集合
        lineViews.clear();
        lineHeights.clear();
        lineWidths.clear();
        //得到父容器为FlowLayout设置的宽度
        int parentNeededWidth = MeasureSpec.getSize(widthMeasureSpec);
        //初始化行宽值 初始状态是左右padding加上第一个childView前的水平间距值
        int lineWidth = getPaddingLeft() + getPaddingRight() + horizontalSpacing;
        //每行的高度 = 该行中所有子view高度的最大值
        int lineHeight = 0;
        //得到总共控件的个数
        int cCount = getChildCount();
        //当前行中的子view集合
        List<View> lineViews = new ArrayList<>();
        //逐个把子view排到各行中 并保存和分行有关的数据
        for (int i = 0; i < cCount; i++) {
            // GONE children take no room and are left out of every row. INVISIBLE children still
            // occupy space.
            View child = getChildAt(i);
            if (child.getVisibility() == View.GONE) {
                continue;
            }
            LayoutParams layoutParams = (LayoutParams) child.getLayoutParams();//得到子View的布局参数

            // measureChildWithMargins already subtracts this view's padding and the child's
            // margins. The extra 2 * horizontalSpacing reserves a gap on each side, and 2 *
            // verticalSpacing does the same for height.
            measureChildWithMargins(child, widthMeasureSpec, 2 * horizontalSpacing, heightMeasureSpec, 2 * verticalSpacing);
            int childWidth = child.getMeasuredWidth() + layoutParams.leftMargin + layoutParams.rightMargin;
            int childHeight = child.getMeasuredHeight() + +layoutParams.topMargin + layoutParams.bottomMargin;

            // lineWidth already holds the paddings, the leading gap and each placed child with its
            // trailing gap, so adding this child and one more gap tests for overflow. Example with
            // no padding, spacing 8 and width 100: after a 40-wide child lineWidth is 56, and a
            // second 40-wide child gives 56 + 40 + 8 = 104 > 100, which starts a new row. If the
            // very first child alone does not fit, this branch still runs and records an empty row
            // of height 0 ahead of it.
            if (lineWidth + childWidth + horizontalSpacing > parentNeededWidth) {//当前行放不下则换行
                lineWidths.add(lineWidth);//记录当前行行宽
                // The new row's width matches what the else branch would give for a first child:
                // paddings, the leading gap, the child and its trailing gap. In the example that
                // is 0 + 8 + 40 + 8 = 56.
                lineWidth = childWidth + getPaddingLeft() + getPaddingRight() + horizontalSpacing + horizontalSpacing;//新的一行从当前子view开始计算行宽
                lineHeights.add(lineHeight);//记录当前行行高
                // The local lineViews shadows the field here. this.lineViews is the list of
                // finished rows, and the local one holds the row being filled.
                this.lineViews.add(lineViews);//存储当前行盛放的View
                lineViews = new ArrayList<>();//换行后新的一行new新的
                lineHeight = childHeight;//新的一行的行高从当前子view开始
            } else {
                lineWidth += childWidth + horizontalSpacing;//加上子view宽度和其后的间距
                lineHeight = Math.max(lineHeight, childHeight);//每行的高度 是每行中所有子view高度的 最大值
            }

            lineViews.add(child);
        }
        // The last row is always added, even with no visible children. So all three lists hold at
        // least one entry, and Collections.max below never sees an empty list.
        this.lineHeights.add(lineHeight);//保存最后一行的行高
        this.lineWidths.add(lineWidth);  //保存最后一行的行宽
        this.lineViews.add(lineViews);//保存最后一行的View

        // With no visible children, the width is the paddings plus one gap, and the height is the
        // paddings plus two vertical gaps around an empty row.
        int width = Collections.max(lineWidths);//取最大的行宽
        computeContentHeight();//累加得到所有行的总体高度
        int height = getChildHeights();
        // resolveSize applies the parent's spec. EXACTLY uses the spec size, AT_MOST caps the
        // content size at it, and UNSPECIFIED keeps the content size.
        setMeasuredDimension(resolveSize(width, widthMeasureSpec),
                             resolveSize(height, heightMeasureSpec));

        // This has to run after the row heights are final. A MATCH_PARENT child's first
        // measurement helped set its row's height, and that measurement is now replaced with the
        // row height itself.
        remeasureMatchParentChildren(widthMeasureSpec);//重新测量高度为MATCH_PARENT的子View
    }

    /**
     * Example with no padding, verticalSpacing 8 and rows 30 and 20 high: 8 + (30 + 8) + (20 + 8)
     * = 74, which is one gap above the first row and one below each row.
     */
    private void computeContentHeight() {
        int height = getPaddingTop() +
                     getPaddingBottom() +
                     verticalSpacing;//第一行上方的间距
        for (Integer lineHeight : lineHeights) {
            height += lineHeight + verticalSpacing;
        }
        contentHeight = height;
    }

    /**
     * Returns the value cached by the last computeContentHeight, so it is only current after
     * onMeasure has run.
     */
    private int getChildHeights() {
        return contentHeight;
    }

    /**
     * 调用该方法前 已经measure了所有孩子
     * 这里按所在行的行高 重新measure高度为MATCH_PARENT的child
     */
    private void remeasureMatchParentChildren(int widthMeasureSpec) {
        int rc = lineViews.size();//总共几行
        for (int i = 0; i < rc; i++) {
            int currentLineMaxHeight = lineHeights.get(i);
            List<View> rowViews = lineViews.get(i);//行中所有孩子
            int cc = rowViews.size();
            for (int j = 0; j < cc; j++) {
                View childAt = rowViews.get(j);
                LayoutParams layoutParams = (LayoutParams) childAt.getLayoutParams();
                if (layoutParams.height == LayoutParams.MATCH_PARENT &&
                    childAt.getVisibility() != View.GONE) {
                    // Uses the same horizontal room as onMeasure, the paddings plus a gap on each
                    // side, with the child's margins added below. So the width result agrees with
                    // the first pass.
                    int phSize = getPaddingLeft() + getPaddingRight() + 2 * horizontalSpacing;
                    int prosWidthSpec = layoutParams.width;
                    int newWidthSpec = getChildMeasureSpec(widthMeasureSpec, phSize + layoutParams.leftMargin + layoutParams.rightMargin, prosWidthSpec);
                    // The child is forced to exactly its row height minus its vertical margins.
                    // For example, a 40-high row with margins of 4 and 4 gives 32.
                    int realHeightOfMatchParentChild =  currentLineMaxHeight- layoutParams.topMargin - layoutParams.bottomMargin;
                    int newHeightSpec = MeasureSpec.makeMeasureSpec(realHeightOfMatchParentChild, MeasureSpec.EXACTLY);
                    childAt.measure(newWidthSpec, newHeightSpec);
                }
            }
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        computeHorizontalPositions();
        computeVerticalOffset();
        int rowCount = lineViews.size();//行数
        // Starts below the top padding, the gap above the first row and the gravity offset. Each
        // row then advances y by its height plus one gap.
        int y = getPaddingTop() + verticalSpacing + verticalOffset;//Y坐标  TopPad 和 第一行上方的间距都要算上
        for (int i = 0; i < rowCount; i++) {
            int lineHeight = lineHeights.get(i);//每行高度
            List<View> lineViews = this.lineViews.get(i);
            int x = lineStartX.get(i);
            int columnCount = lineViews.size();
            for (int j = 0; j < columnCount; j++) {
                View view = lineViews.get(j);
                if (view.getVisibility() == View.GONE) {
                    continue;
                }
                LayoutParams lp = (LayoutParams) view.getLayoutParams();
                int cWidth = view.getMeasuredWidth();//子view测量时的宽度
                int cHeight = view.getMeasuredHeight();//子view测量时的高度

                //竖直方向摆放
                int offsetY = 0;
                // Only a child gravity equal to one of the cases below moves the child. The
                // default -1, TOP, and other combined values leave offsetY at 0, so the child sits
                // at the top of its row. Example for CENTER: a 40-high row and a 20-high child
                // with no margins give (40 - 20 - 0) / 2 = 10.
                if (Gravity.isVertical(lp.gravity)) {//lp.gravity默认是-1
                    switch (lp.gravity) {
                        case Gravity.CENTER:
                        case Gravity.CENTER_VERTICAL:
                            offsetY = (lineHeight - cHeight - lp.topMargin - lp.bottomMargin) / 2;
                            break;
                        case Gravity.BOTTOM:
                            offsetY = lineHeight - cHeight - lp.topMargin - lp.bottomMargin;
                            break;
                    }
                }

                //摆放childView
                view.layout(lp.leftMargin + x,
                            lp.topMargin + y + offsetY,
                            x + lp.leftMargin + cWidth,
                            y + lp.topMargin + offsetY + cHeight);
                // Advances past the child's margins and one horizontal gap, the same step
                // onMeasure used, so x stays consistent with the row widths.
                x += cWidth + lp.leftMargin + lp.rightMargin + horizontalSpacing;
            }
            //给y增加高度（此行的高度）和增加竖直方向间距
            y += lineHeight + verticalSpacing;
        }
    }

    /**
     * Places the block of rows inside the laid-out height, and any other vertical value behaves as
     * TOP. With height 200 and content 74, BOTTOM gives 126 and CENTER gives 63. When the content
     * is taller than the view, the max with 0 keeps the rows starting at the top.
     */
    private void computeVerticalOffset() {
        int allHeightOfChild = getChildHeights();
        int vGravity = gravity & Gravity.VERTICAL_GRAVITY_MASK;//竖直方向的gravity
        switch (vGravity) {
            default:
            //noinspection fallThrough
            case Gravity.TOP:
                verticalOffset = 0;
                break;
            case Gravity.BOTTOM:
                verticalOffset = Math.max(getHeight() - allHeightOfChild, 0);
                break;
            case Gravity.CENTER_VERTICAL:
            case Gravity.CENTER:
                verticalOffset = Math.max((getHeight() - allHeightOfChild) / 2, 0);
                break;
        }
    }

    /**
     * 按水平方向的gravity为每一行计算起始X坐标 供onLayout()使用
     * 居中时分配一半的剩余空间，居右时分配全部的剩余空间，其余情况从左侧开始
     */
    private void computeHorizontalPositions() {
        // Cleared on each pass, so the list has exactly one entry per current row.
        lineStartX.clear();
        int horizontalFreeSpace;
        int currentLineWidth;
        int horizontalGravity = gravity & Gravity.HORIZONTAL_GRAVITY_MASK;
        float factorX;
        // After masking, only CENTER_HORIZONTAL and RIGHT shift the rows. Every other horizontal
        // value starts rows at the left.
        switch (horizontalGravity) {
            case Gravity.CENTER_HORIZONTAL: {
                factorX = 0.5f;
                break;
            }
            case Gravity.RIGHT: {
                factorX = 1.f;
                break;
            }
            default: {
                factorX = 0.f;
                break;
            }
        }
        for (int i = 0, rc = lineWidths.size(); i < rc; i++) {
            currentLineWidth = lineWidths.get(i);
            // The free space is the view width minus the row width, and the row width already
            // counts both paddings and the gaps around the row's children. Example: width 300 and
            // a 120-wide row, centred, give (300 - 120) * 0.5 = 90, so the row starts at
            // paddingLeft + spacing + 90.
            horizontalFreeSpace = (int) ((getWidth() - currentLineWidth) * factorX);
            int startX = getPaddingLeft() + horizontalSpacing + horizontalFreeSpace;
            lineStartX.add(startX);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (dividerWidth != 0) {
            drawDividers(canvas);
        }
    }

    /**
     * 在每一行下方的间距中绘制Divider
     */
    private void drawDividers(Canvas canvas) {
        int vPosition = getPaddingTop() + verticalSpacing + verticalOffset;//线的Y坐标

        for (int i = 0, rc = lineViews.size(); i < rc; i++) {
            // Draws one line per row, including below the last one, halfway into the gap that
            // follows the row and spanning the width between the paddings. Example with no padding
            // or offset, spacing 8 and a 30-high first row: vPosition becomes 8 + 38 = 46, and the
            // line is drawn at 46 - 4 = 42.
            vPosition += lineHeights.get(i) + verticalSpacing;
            if (dividerWidth != 0) {
                canvas.drawLine(getPaddingLeft(), vPosition - verticalSpacing / 2, getWidth() - getPaddingRight(), vPosition - (verticalSpacing / 2), dividerPaint); //画线居中放
            }
        }
    }


    /**
     * 创建默认的布局参数 没有设置FlowLayout.LayoutParams则用此
     *
     * @return LayoutParams
     */
    protected LayoutParams createDefaultLayoutParams() {
        return new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    }

    /**
     * 是否能持有这个LayoutParams
     *
     * @param p ViewGroup.LayoutParams
     * @return true if object is an instance of FlowLayout.LayoutParams.
     */
    @Override
    protected boolean checkLayoutParams(ViewGroup.LayoutParams p) {
        // Returning false for other types makes ViewGroup convert them through
        // generateLayoutParams(ViewGroup.LayoutParams), so the params stored on every child are
        // this class.
        return super.checkLayoutParams(p) && p instanceof LayoutParams;
    }

    /**
     * @param p ViewGroup.LayoutParams
     * @return FlowLayout.LayoutParams
     */
    protected LayoutParams createLayoutParams(ViewGroup.LayoutParams p) {
        return new LayoutParams(p);
    }

    /**
     * @param attrs AttributeSet
     * @return FlowLayout.LayoutParams
     */
    public LayoutParams createLayoutParams(AttributeSet attrs) {
        return new LayoutParams(getContext(), attrs);
    }

    @TargetApi(Build.VERSION_CODES.ICE_CREAM_SANDWICH)
    public void setGravity(int gravity) {
        // The comparison uses the value as passed, before any missing part is filled in. A value
        // lacking a horizontal part gets start or left, and one lacking a vertical part gets top,
        // so both masks used during layout always find a value.
        if (this.gravity != gravity) {
            if ((Gravity.RELATIVE_HORIZONTAL_GRAVITY_MASK & gravity) == 0) {//水平方向未设置
                gravity |= supportsRelativeGravity() ? Gravity.START : Gravity.LEFT;//则用默认左对齐
            }
            if ((Gravity.VERTICAL_GRAVITY_MASK & gravity) == 0) {
                gravity |= Gravity.TOP;
            }
            this.gravity = gravity;
            requestLayout();
        }
    }

    public int getGravity() {
        return gravity;
    }

    /**
     * True on every build at or above Ice Cream Sandwich, which makes START the default horizontal
     * gravity there.
     */
    private static boolean supportsRelativeGravity() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH;
    }

    public static class LayoutParams extends MarginLayoutParams {
        /**
         * -1 means no child gravity, and onLayout then leaves the child at the top of its row.
         */
        public int gravity = -1;

        public LayoutParams(int w, int h) {
            super(w, h);
            // TOP is set explicitly here, which also keeps the child at the top of its row.
            gravity = Gravity.TOP;
        }

        public LayoutParams(int w, int h, int gravity) {
            super(w, h);
            this.gravity = gravity;
        }

        public LayoutParams(Context context, AttributeSet attrs) {
            super(context, attrs);

            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.search_FlowLayout_Layout);
            try {
                // Reads android:layout_gravity and keeps -1 when it is absent.
                gravity = a.getInt(R.styleable.search_FlowLayout_Layout_android_layout_gravity, -1);
            } finally {
                a.recycle();
            }
        }

        public LayoutParams(ViewGroup.LayoutParams source) {
            // Leaves gravity at the field's initial -1.
            super(source);
        }
    }
}
