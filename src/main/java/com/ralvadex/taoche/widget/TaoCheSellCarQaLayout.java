package com.ralvadex.taoche.widget;

public class TaoCheSellCarQaLayout extends android.widget.LinearLayout {
    public TaoCheSellCarQaLayout(android.content.Context context) { super(context); }
    public TaoCheSellCarQaLayout(android.content.Context context, android.util.AttributeSet attrs) { super(context, attrs); }
}
