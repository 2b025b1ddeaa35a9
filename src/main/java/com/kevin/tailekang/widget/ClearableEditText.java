/*
 * Puts a clear mark in the right compound drawable slot and empties the text when a touch ends
 * over it; onTouchEvent reads the mark back from slot 2, where the constructor placed it.
 */
package com.kevin.tailekang.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.AppCompatEditText;
import android.util.AttributeSet;
import android.view.MotionEvent;

/**
 * 右侧带清除标记的输入框，点击标记清空内容
 */
public class ClearableEditText extends AppCompatEditText {

    public ClearableEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        Drawable clear = getResources().getDrawable(android.R.drawable.ic_menu_close_clear_cancel);
        // setCompoundDrawables draws with the bounds as set, so the mark needs explicit square
        // bounds one line high.
        clear.setBounds(0, 0, getLineHeight(), getLineHeight());
        setCompoundDrawables(null, null, clear, null);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        Drawable clear = getCompoundDrawables()[2];
        // Only a release inside the rightmost band counts; with width 400, right padding 10 and a
        // 40-wide mark, that means x >= 350.
        if (event.getAction() == MotionEvent.ACTION_UP && clear != null
                && event.getX() >= getWidth() - getPaddingRight() - clear.getBounds().width()) {
            setText("");
            return true;
        }
        return super.onTouchEvent(event);
    }
}
