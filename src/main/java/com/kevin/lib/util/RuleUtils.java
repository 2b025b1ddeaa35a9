/*
 * Converts between dp, sp and pixels, and reports the screen size, all from the application
 * context's display metrics. Because of this, ContextUtil.init must have run before any of these
 * methods is called.
 */
package com.kevin.lib.util;

import android.util.DisplayMetrics;
import android.util.TypedValue;

/**
 * 尺寸转化工具类
 */

public class RuleUtils {

    /**
     * 获取屏幕的宽度
     * @return 屏幕的宽度
     */
    public static int getScreenWidth(){
        DisplayMetrics displayMetrics = ContextUtil.appContext.getResources().getDisplayMetrics();
        return displayMetrics.widthPixels;
    }

    /**
     * 获取屏幕的高度
     * @return 屏幕的高度
     */
    public static int getScreenHeight(){
        DisplayMetrics displayMetrics = ContextUtil.appContext.getResources().getDisplayMetrics();
        return displayMetrics.heightPixels;
    }

    /**
     * dp转换成px
     */
    public static int dp2Px(final float dip) {
        final DisplayMetrics metrics = ContextUtil.appContext.getResources().getDisplayMetrics();
        // applyDimension multiplies by the density and the cast truncates, so at density 1.5 a
        // value of 5dp gives 7.5 and returns 7.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dip, metrics);
    }

    /**
     * px转换成dp
     */
    public static int px2Dp(final float pxValue) {
        final float scale = ContextUtil.appContext.getResources().getDisplayMetrics().density;
        // Adding 0.5 before the cast rounds to the nearest value: at density 2.0, 25px gives 12.5
        // + 0.5 = 13.0, which returns 13dp.
        return (int) (pxValue / scale + 0.5f);
    }
    /**
     * sp转换成px
     */
    public static int sp2Px(final float spValue) {
        // User font scale applies and the cast truncates.
        final DisplayMetrics metrics = ContextUtil.appContext.getResources().getDisplayMetrics();
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, spValue, metrics);
    }
}
