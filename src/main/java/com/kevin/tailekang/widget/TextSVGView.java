/*
 * Adds nothing to AppCompatTextView; the two-argument constructor lets layouts inflate it.
 */
package com.kevin.tailekang.widget;

import android.content.Context;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;

/**
 * 显示图标文字的 TextView，用于底部标签和设置按钮
 */
public class TextSVGView extends AppCompatTextView {

    public TextSVGView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
