package com.ralvadex.taoche.widget.taoche;

public class TaoCheTradeDetailHeadView extends android.widget.LinearLayout {
    public TaoCheTradeDetailHeadView(android.content.Context context) { super(context); }
    public TaoCheTradeDetailHeadView(android.content.Context context, android.util.AttributeSet attrs) { super(context, attrs); }
}
