/*
 * Stores the logged-in user's profile in preferences and reads it back. A uid of -1 means logged
 * out: logout writes that value and isLogin checks for it. Each getter passes its own fallback
 * value for a missing key.
 */
package com.kevin.tailekang;

import com.kevin.lib.util.PreferenceUtil;
import com.kevin.tailekang.entity.LoginEntity;

public enum UserInfoManager {
    INSTANCE;

    public static final String KEY_UID = "key_uid";
    public static final String KEY_USERNAME = "key_user_name";
    public static final String KEY_AVATAR_FILE = "key_avatar_file";
    public static final String KEY_VALID_EMAIL = "key_valid_email";
    public static final String KEY_VERIFIED = "key_verified";
    public static final String KEY_IS_FIRST_LOGIN = "key_is_first_login";

    public static void saveUserInfo(LoginEntity.LoginDataEntity loginDataEntity) {
        PreferenceUtil.save(KEY_UID, loginDataEntity.getUid());
        PreferenceUtil.save(KEY_USERNAME, loginDataEntity.getUser_name());
        PreferenceUtil.save(KEY_AVATAR_FILE, loginDataEntity.getAvatar_file());
        PreferenceUtil.save(KEY_VALID_EMAIL, loginDataEntity.getValid_email());
        // A null verified value is stored as "enterprise", the same value getVerified falls back
        // to when nothing is saved.
        PreferenceUtil.save(KEY_VERIFIED, loginDataEntity.getVerified() == null ? "enterprise" : loginDataEntity.getVerified());
        PreferenceUtil.save(KEY_IS_FIRST_LOGIN, loginDataEntity.getIs_first_login());
    }

    //用户id
    public static long getUserId() {
        // -1L is the fallback, which is the same value isLogin treats as logged out.
        return PreferenceUtil.get(KEY_UID, -1L);
    }

    public static String getUserIdString() {
        return String.valueOf(PreferenceUtil.get(KEY_UID, -1L));
    }

    /**
     * 用户名
     * @return 用户名
     */
    public static String getUsername() {
        return PreferenceUtil.get(KEY_USERNAME, "");
    }


    public static boolean isLogin() {
        return getUserId() != -1;
    }

    public static void logout() {
        // Writing -1L keeps isLogin false afterward. Verified is reset to an empty string rather
        // than to the "enterprise" fallback.
        PreferenceUtil.save(KEY_UID, -1L);
        PreferenceUtil.save(KEY_USERNAME, "");
        PreferenceUtil.save(KEY_AVATAR_FILE, "");
        PreferenceUtil.save(KEY_VALID_EMAIL, 0);
        PreferenceUtil.save(KEY_VERIFIED, "");
        PreferenceUtil.save(KEY_IS_FIRST_LOGIN, 0);
    }


    /**
     * 用户类型
     * @return 用户类型，未保存时为"enterprise"
     */
    public static String getVerified() {
        return PreferenceUtil.get(KEY_VERIFIED, "enterprise");
    }
}
