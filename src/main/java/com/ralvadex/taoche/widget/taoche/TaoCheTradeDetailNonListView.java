package com.ralvadex.taoche.widget.taoche;

public class TaoCheTradeDetailNonListView extends android.widget.ListView {
    public TaoCheTradeDetailNonListView(android.content.Context context) { super(context); }
    public TaoCheTradeDetailNonListView(android.content.Context context, android.util.AttributeSet attrs) { super(context, attrs); }
}
