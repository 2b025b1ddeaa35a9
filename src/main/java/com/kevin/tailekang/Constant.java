/*
 * Shared app constants. FILEPATH is built once at class load from the external storage root plus
 * "tailekang", and it ends with a separator.
 */
package com.kevin.tailekang;

import android.os.Environment;

import java.io.File;

//APP常量
public class Constant {

    public static final String FILEPATH = Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + "tailekang" + File.separator;
    public static final int PAGE_SIZE = 10;//分页：条数

}
