/*
 * Collects share content in a map under the keys "text", "title" and "imageUrl", and
 * getObjectHashMap hands that map out. Each setter writes its key only for a non-empty value, so a
 * call with an empty string keeps whatever was stored before.
 */
package cn.sharesdk.share;

import android.text.TextUtils;

import cn.sharesdk.framework.Platform;

import java.util.HashMap;

public class ShareSDKInfo {

    private static final String TEXT = "text";
    private static final String TITLE = "title";
    private static final String IMGURL = "imageUrl";

    private String text;
    private String title;
    private String imgUrl;
    private HashMap<String, Object> objectHashMap = new HashMap<String, Object>();
    private Platform platform;

    public ShareSDKInfo() {
    }

    public ShareSDKInfo(Platform platform) {
        this.platform = platform;
    }

    /**
     * Returns the live map, so the caller's changes show up in later reads. A fresh empty map is
     * returned only when the field is null.
     */
    public HashMap<String, Object> getObjectHashMap() {
        if (objectHashMap == null) {
            return new HashMap<String, Object>();
        }
        return objectHashMap;
    }

    public void setText(String text) {
        if (!TextUtils.isEmpty(text) && objectHashMap != null) {
            objectHashMap.put(TEXT, text);
        }
    }

    public void setTitle(String title) {
        if (!TextUtils.isEmpty(title) && objectHashMap != null) {
            objectHashMap.put(TITLE, title);
        }
    }

    public void setImgUrl(String imgUrl) {
        if (!TextUtils.isEmpty(imgUrl) && objectHashMap != null) {
            objectHashMap.put(IMGURL, imgUrl);
        }
    }
}
