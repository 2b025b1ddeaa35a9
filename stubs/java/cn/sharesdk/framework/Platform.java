package cn.sharesdk.framework;

import java.util.HashMap;

/**
 * Stand-in for a ShareSDK platform (a sign-in and share service, which can't be had here).
 * authorize() signs in as the account of the platform's own setting and reports it to the
 * listener; share() reports completion; removeAccount() signs out.
 */
public abstract class Platform {

    public static final int ACTION_AUTHORIZING = 1;

    public static final int ACTION_SHARE = 9;

    private final PlatformDb db = new PlatformDb();

    private PlatformActionListener listener;

    /**
     * The account this platform signs in as: openid, nickname, gender, token.
     */
    protected abstract String[] account();

    public PlatformDb getDb() {
        return db;
    }

    public void setPlatformActionListener(PlatformActionListener listener) {
        this.listener = listener;
    }

    public void authorize() {
        String[] account = account();
        db.set(account[0], account[1], account[2], account[3]);
        if (listener != null) {
            listener.onComplete(this, ACTION_AUTHORIZING, new HashMap<String, Object>());
        }
    }

    public boolean isAuthValid() {
        return db.getToken() != null;
    }

    public void removeAccount(boolean removeCookie) {
        db.set(null, null, null, null);
    }

    public void share(ShareParams params) {
        if (listener != null) {
            listener.onComplete(this, ACTION_SHARE, new HashMap<String, Object>());
        }
    }

    /**
     * What is shared: a title and a text.
     */
    public static class ShareParams {

        private String title;

        private String text;

        public void setTitle(String title) {
            this.title = title;
        }

        public void setText(String text) {
            this.text = text;
        }
    }
}
