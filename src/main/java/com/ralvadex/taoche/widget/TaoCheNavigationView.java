package com.ralvadex.taoche.widget;

public class TaoCheNavigationView extends android.widget.LinearLayout {
    public TaoCheNavigationView(android.content.Context context) { super(context); }
    public TaoCheNavigationView(android.content.Context context, android.util.AttributeSet attrs) { super(context, attrs); }
}
