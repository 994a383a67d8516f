package com.ralvadex.taoche.widget;

public class SuperViewPager extends android.support.v4.view.ViewPager {
    public SuperViewPager(android.content.Context context) { super(context); }
    public SuperViewPager(android.content.Context context, android.util.AttributeSet attrs) { super(context, attrs); }
}
