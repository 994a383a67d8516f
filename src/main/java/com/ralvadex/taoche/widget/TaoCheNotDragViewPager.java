package com.ralvadex.taoche.widget;

public class TaoCheNotDragViewPager extends android.support.v4.view.ViewPager {
    public TaoCheNotDragViewPager(android.content.Context context) { super(context); }
    public TaoCheNotDragViewPager(android.content.Context context, android.util.AttributeSet attrs) { super(context, attrs); }
}
