package com.ralvadex.taoche.widget;

public class TaoCheUsedCarRecommondView extends android.widget.LinearLayout {
    public TaoCheUsedCarRecommondView(android.content.Context context) { super(context); }
    public TaoCheUsedCarRecommondView(android.content.Context context, android.util.AttributeSet attrs) { super(context, attrs); }
}
