package com.ralvadex.taoche.widget;

public class TaoCheTradeDetailAnchorView extends android.widget.LinearLayout {
    public TaoCheTradeDetailAnchorView(android.content.Context context) { super(context); }
    public TaoCheTradeDetailAnchorView(android.content.Context context, android.util.AttributeSet attrs) { super(context, attrs); }
}
