package com.ralvadex.taoche.widget.taoche;

public class TaoCheTradeDetailNonGridView extends android.widget.GridView {
    public TaoCheTradeDetailNonGridView(android.content.Context context) { super(context); }
    public TaoCheTradeDetailNonGridView(android.content.Context context, android.util.AttributeSet attrs) { super(context, attrs); }
}
