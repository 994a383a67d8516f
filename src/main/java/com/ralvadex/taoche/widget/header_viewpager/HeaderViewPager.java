package com.ralvadex.taoche.widget.header_viewpager;

public class HeaderViewPager extends android.widget.LinearLayout {
    public HeaderViewPager(android.content.Context context) { super(context); }
    public HeaderViewPager(android.content.Context context, android.util.AttributeSet attrs) { super(context, attrs); }
}
