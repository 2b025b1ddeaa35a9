/*
 * Reads everything behind a content URI into one byte array held in memory.
 */
package com.kevin.tailekang.utils;

import android.content.Context;
import android.net.Uri;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class FileUtil {
    /**
     * 读取 uri 指向的文件内容，例如相册选中的图片
     */
    public static byte[] readBytes(Context context, Uri uri) throws IOException {
        // try-with-resources closes the stream even when a read throws; the IOException goes to
        // the caller.
        try (InputStream in = context.getContentResolver().openInputStream(uri)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            // Reads up to 8192 bytes at a time; a 20000-byte file takes three reads of data before
            // -1.
            byte[] buffer = new byte[8192];
            int count;
            while ((count = in.read(buffer)) != -1) {
                out.write(buffer, 0, count);
            }
            return out.toByteArray();
        }
    }
}
