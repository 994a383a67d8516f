package com.ralvadex.taoche.widget;

public class TaoCheTradeDetailBottomContent extends android.widget.LinearLayout {
    public TaoCheTradeDetailBottomContent(android.content.Context context) { super(context); }
    public TaoCheTradeDetailBottomContent(android.content.Context context, android.util.AttributeSet attrs) { super(context, attrs); }
}
