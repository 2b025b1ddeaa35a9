/*
 * Formats a time given in seconds as a yyyy-MM-dd string; zero or negative input gives an empty
 * string.
 */
package com.kevin.tailekang.utils;

import java.text.SimpleDateFormat;
import java.util.Date;

public class DateUtil {
    public static String getDate(long time){
        if (time <= 0) return "";
        Date date=new Date(time*1000);
        SimpleDateFormat format=new SimpleDateFormat("yyyy-MM-dd");
        return format.format(date);
    }
}
