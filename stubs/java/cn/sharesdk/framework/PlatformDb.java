/*
 * Keeps the account's four values in fields, all replaced together by set.
 */
package cn.sharesdk.framework;

/**
 * Stand-in for ShareSDK's record of the signed-in account of a platform.
 */
public class PlatformDb {

    private String userId;

    private String userName;

    private String userGender;

    private String token;

    void set(String userId, String userName, String userGender, String token) {
        this.userId = userId;
        this.userName = userName;
        this.userGender = userGender;
        this.token = token;
    }

    public String getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }

    public String getUserGender() {
        return userGender;
    }

    public String getToken() {
        return token;
    }
}
