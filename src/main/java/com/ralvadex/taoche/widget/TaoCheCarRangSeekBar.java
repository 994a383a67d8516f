package com.ralvadex.taoche.widget;

public class TaoCheCarRangSeekBar extends android.view.View {
    public TaoCheCarRangSeekBar(android.content.Context context) { super(context); }
    public TaoCheCarRangSeekBar(android.content.Context context, android.util.AttributeSet attrs) { super(context, attrs); }
}
