package com.ralvadex.taoche.widget;

public class TaoCheUsedCarHotView extends android.widget.LinearLayout {
    public TaoCheUsedCarHotView(android.content.Context context) { super(context); }
    public TaoCheUsedCarHotView(android.content.Context context, android.util.AttributeSet attrs) { super(context, attrs); }
}
