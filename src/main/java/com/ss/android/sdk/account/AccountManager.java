/*
 * Holds the signed-in user's profile and the bound state of five sign-in platforms in one lazily
 * created instance per process. State is read from the "ss_account" preferences when the instance
 * is built and written back whole by saveAccounts after each change, together with the session
 * token. Network work runs on thread classes that post their results to a WeakHandler on the main
 * looper; handleMessage updates the fields under the instance lock and then tells state listeners
 * (onAccountError) and action listeners (onDataChanged, onUpdateNameResult). Static helpers deal
 * with the return from sign-in: a flag raised when a platform account is bound to another user,
 * and a prompt to re-authorize a bound platform whose token has run out.
 */
package com.ss.android.sdk.account;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Looper;
import android.os.Message;

import com.b.a.Authorizer;
import com.b.a.f;
import com.ss.android.common.network.CallbackList;
import com.ss.android.common.network.StringUtils;
import com.ss.android.common.network.WeakHandler;
import com.ss.android.common.network.WeakHandlerCallback;
import com.ss.android.common.session.Session;
import com.ss.android.newmedia.AppRuntime;
import com.ss.android.newmedia.R;
import com.ss.android.sdk.Article;
import com.ss.android.sdk.model.PlatformAccount;

import java.util.Iterator;

/**
 * The signed-in user and the sign-in platforms, one instance per process. The state is kept in preferences; requests run on threads that report to this
 * manager's handler, and listeners hear of the results on the main thread.
 */
public class AccountManager implements WeakHandlerCallback {
    /**
     * Parallel to PLATFORM_NAME_IDS and PLATFORM_ICON_IDS: index i of each array describes the
     * same platform, and the constructor walks them by this array's length, so a new platform
     * needs an entry in all three.
     */
    public static final String[] PLATFORM_KEYS = {"sina_weibo", "qq_weibo", "renren_sns", "kaixin_sns", "qzone_sns"};
    public static final int[] PLATFORM_NAME_IDS = {R.string.ss_pname_weibo, R.string.ss_pname_tencent,
            R.string.ss_pname_renren, R.string.ss_pname_kaixin, R.string.ss_pname_qzone};
    static final int[] PLATFORM_ICON_IDS = {R.drawable.account_icon_weibo, R.drawable.account_icon_tencent,
            R.drawable.account_icon_renren, R.drawable.account_icon_kaixin, R.drawable.account_icon_qzone};

    /**
     * Platform fields are stored under keys prefixed with the platform key, e.g.
     * "sina_weibo_bound".
     */
    private static final String PREFS = "ss_account";
    /** A dismissed re-authorize prompt stays away this long (ms). */
    private static final long PROMPT_INTERVAL = 24 * 3600 * 1000L;

    /**
     * Created and read only under the class lock, in init and getInstance.
     */
    private static AccountManager instance;
    /** Set when the last sign-in found the platform account bound to another user. */
    static boolean loginDup = false;

    /**
     * The application context, so the long-lived instance holds no activity.
     */
    final Context context;
    /**
     * Built once and then changed in place, so callers of getPlatforms see later updates.
     */
    final PlatformAccount[] accounts;
    /** The platform the re-authorize prompt shows, -1 when none. */
    int pendingIndex = -1;
    /**
     * Messages from the worker threads arrive on the main thread and reach handleMessage.
     */
    private final WeakHandler handler;
    private final CallbackList<AccountStateListener> stateListeners = new CallbackList<AccountStateListener>();
    private final CallbackList<AccountActionListener> actionListeners = new CallbackList<AccountActionListener>();
    /**
     * These profile fields are read and written under the instance lock.
     */
    private boolean login;
    private long userId;
    private String userName = "";
    private String description = "";
    private String avatarUrl = "";
    private Article currentArticle;

    private AccountManager(Context context) {
        this.context = context.getApplicationContext();
        accounts = new PlatformAccount[PLATFORM_KEYS.length];
        for (int i = 0; i < PLATFORM_KEYS.length; i++) {
            accounts[i] = new PlatformAccount(PLATFORM_KEYS[i], PLATFORM_NAME_IDS[i], PLATFORM_ICON_IDS[i]);
        }
        handler = new WeakHandler(Looper.getMainLooper(), this);
        loadAccounts();
    }

    /**
     * The first context wins; later calls return the existing instance and ignore their argument.
     */
    public static synchronized AccountManager init(Context context) {
        if (instance == null) {
            instance = new AccountManager(context);
        }
        return instance;
    }

    /** Made on first use from the app's context. */
    public static synchronized AccountManager getInstance() {
        // Still null when init was never called and AppRuntime has no instance.
        if (instance == null && AppRuntime.getInstance() != null) {
            instance = new AccountManager(AppRuntime.getInstance().getAppInfo().getAppContext());
        }
        return instance;
    }

    /** Unbinds the platform; a null platform signs the user out. */
    public static String buildUnbindUrl(String platform) {
        // Null or empty selects the sign-out address instead of a platform unbind.
        if (StringUtils.isEmpty(platform)) {
            return "http://api.example/2/user/logout/";
        }
        return "http://api.example/2/auth/logout/?platform=" + platform;
    }

    /** Sends the text to the sign-in platform of the session that holds the token. */
    public static String buildShareUrl(String token, String text) {
        // Both values are percent-escaped, so a text with spaces or '&' cannot break the query.
        return "http://api.example/2/data/share_app/?access_token=" + Uri.encode(token) + "&text=" + Uri.encode(text);
    }

    /** Reads the state kept in preferences. */
    void loadAccounts() {
        SharedPreferences sp = context.getSharedPreferences(PREFS, 0);
        synchronized (this) {
            login = sp.getBoolean("is_login", false);
            userId = sp.getLong("user_id", 0);
            userName = sp.getString("user_name", "");
            description = sp.getString("user_description", "");
            avatarUrl = sp.getString("avatar_url", "");
            for (PlatformAccount account : accounts) {
                // A stored bound flag counts only while is_login is true, so bindings left from a
                // signed-out session read as unbound.
                account.bound = login && sp.getBoolean(account.platform + "_bound", false);
                account.userName = sp.getString(account.platform + "_name", "");
                account.expiresAt = sp.getLong(account.platform + "_expires", 0);
            }
        }
        // Restored outside the lock; Session keeps its own state.
        Session.getInstance().setToken(sp.getString("session_token", null), sp.getLong("session_expires", 0));
    }

    private synchronized void saveAccounts() {
        SharedPreferences.Editor editor = context.getSharedPreferences(PREFS, 0).edit();
        editor.putBoolean("is_login", login);
        editor.putLong("user_id", userId);
        editor.putString("user_name", userName);
        editor.putString("user_description", description);
        editor.putString("avatar_url", avatarUrl);
        for (PlatformAccount account : accounts) {
            editor.putBoolean(account.platform + "_bound", account.bound);
            editor.putString(account.platform + "_name", account.userName);
            editor.putLong(account.platform + "_expires", account.expiresAt);
        }
        Session session = Session.getInstance();
        editor.putString("session_token", session.getToken());
        editor.putLong("session_expires", session.getExpiresAt());
        // commit writes synchronously, so the state is on disk before this returns.
        editor.commit();
    }

    /** Re-reads the kept state, then asks the server for the user's current profile. */
    public void refresh(Context context) {
        new AccountLoadThread(this).start();
        // Decided by the in-memory flag as it stands at the call.
        if (isLogin()) {
            new UserInfoThread(context, handler, 0, 0).start();
        }
    }

    /** Opens the platform's sign-in; the token it gives is sent on to the server. */
    public void authorize(Activity activity, final String platform) {
        f listener;
        if ("sina_weibo".equals(platform)) {
            listener = new WeiboAuthListener(this);
        } else {
            // On a token the anonymous listener signs in through saveAuthorization; on an error it
            // reports the SDK-failure message; on its no-argument callback it reports error 0,
            // with no message.
            listener = new f() {
                @Override
                public void a(String accessToken, String expiresIn, String refreshToken) {
                    saveAuthorization(context, platform, accessToken, expiresIn, refreshToken);
                }

                @Override
                public void a(String code, String message) {
                    notifyAccountError(false, R.string.ss_error_sdk_failed);
                }

                @Override
                public void a() {
                    notifyAccountError(false, 0);
                }
            };
        }
        Authorizer.authorize(activity, platform, listener);
    }

    /** Keeps the platform's token and signs in with it on the server. */
    public void saveAuthorization(Context context, String platform, String accessToken, String expiresIn,
                                  String refreshToken) {
        long expires = 0;
        try {
            // expiresIn is in seconds: "7200" gives now plus 7,200,000 ms. Null or non-numeric
            // text leaves 0, which checkExpiredPlatform never treats as expired.
            expires = System.currentTimeMillis() + Long.parseLong(expiresIn) * 1000;
        } catch (NumberFormatException ignored) {
        }
        // The token is placed in the session before the server sign-in starts.
        Session.getInstance().setToken(accessToken, expires);
        new UserInfoThread(context, handler, 0, platform, accessToken, expiresIn, "", 1).start();
    }

    public synchronized boolean isLogin() {
        return login;
    }

    public synchronized long getUserId() {
        return userId;
    }

    public synchronized String getUserName() {
        return userName;
    }

    public synchronized String getDescription() {
        return description;
    }

    /**
     * Each setter saves the whole state, not only the changed field.
     */
    public synchronized void setDescription(String description) {
        this.description = description;
        saveAccounts();
    }

    public synchronized String getAvatarUrl() {
        return avatarUrl;
    }

    public synchronized void setAvatarUrl(String avatarUrl) {
        this.avatarUrl = avatarUrl;
        saveAccounts();
    }

    /** The platforms in PLATFORM_KEYS order; the same objects for the life of the process. */
    public PlatformAccount[] getPlatforms() {
        return accounts;
    }

    public Article getCurrentArticle() {
        return currentArticle;
    }

    public void setCurrentArticle(Article article) {
        currentArticle = article;
    }

    public void addListener(AccountStateListener listener) {
        stateListeners.add(listener);
    }

    /**
     * Overload resolution sends a listener whose static type is AccountActionListener here only,
     * so it hears no onAccountError unless it is also added as an AccountStateListener.
     */
    public void addListener(AccountActionListener listener) {
        actionListeners.add(listener);
    }

    public void removeListener(AccountStateListener listener) {
        stateListeners.remove(listener);
        // Also dropped from the action list, whichever overload added it.
        if (listener instanceof AccountActionListener) {
            actionListeners.remove((AccountActionListener) listener);
        }
    }

    /** An empty name is refused here (107); the server refuses a taken one (106). */
    public void updateUsername(Context context, String name) {
        // Whitespace-only names fail too, and the failure reaches listeners at once, on the
        // calling thread.
        if (StringUtils.isEmpty(name) || name.trim().length() == 0) {
            notifyUpdateName(false, 107);
            return;
        }
        new UserUpdateThread(context, handler, name).start();
    }

    public void logout() {
        new UnbindPlatformThread(context, handler, null).start();
    }

    public void shareApp(String url) {
        new AppShareThread(this, url).start();
    }

    /** Offers to sign in again to the first bound platform whose token has run out. */
    public void checkExpiredPlatform(Activity activity) {
        long now = System.currentTimeMillis();
        // Reset on each call, so a stale index never outlives a check that finds nothing.
        pendingIndex = -1;
        for (int i = 0; i < accounts.length; i++) {
            PlatformAccount account = accounts[i];
            // Skips a zero (unknown) expiry, and skips a platform whose prompt was dismissed
            // within the last 24 hours: dismissed 2 hours ago it is left alone, and once 25 hours
            // have passed it is offered again. Only the first match in PLATFORM_KEYS order is
            // offered.
            if (account.bound && account.expiresAt > 0 && account.expiresAt < now
                    && now - account.dismissedAt > PROMPT_INTERVAL) {
                pendingIndex = i;
                break;
            }
        }
        if (pendingIndex < 0) {
            return;
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setTitle(R.string.ss_hint);
        builder.setMessage(String.format(activity.getString(R.string.expire_platform_dlg_content),
                activity.getString(accounts[pendingIndex].nameRes)));
        builder.setPositiveButton(R.string.expire_platform_dlg_ok, new AuthorizeDialogListener(this, activity));
        builder.setNegativeButton(R.string.expire_platform_dlg_cancel, new DismissDialogListener(this));
        builder.show();
    }

    /** Back from signing in: tells of a platform account bound to another user, if there was one. */
    public static void handleLoginResult(Activity activity, boolean useAnim, boolean useSwipe) {
        // Raised by onUserInfoError on error 111; while it is set the expiry check is skipped.
        if (loginDup) {
            handleRepeatBindError(activity, useAnim, useSwipe);
            return;
        }
        AccountManager manager = getInstance();
        if (manager != null && manager.isLogin()) {
            manager.checkExpiredPlatform(activity);
        }
    }

    public static void handleRepeatBindError(Activity activity, boolean useAnim, boolean useSwipe) {
        // Cleared before the activity check, so each raised flag leads to at most one dialog.
        loginDup = false;
        if (activity == null || activity.isFinishing()) {
            return;
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setTitle(R.string.tip);
        builder.setMessage(R.string.ss_states_fail_bind_account);
        builder.setPositiveButton(R.string.label_need_help, new LoginDupHelpListener(activity, useAnim, useSwipe));
        builder.setNegativeButton(R.string.label_known, new LoginDupCloseListener(activity));
        builder.show();
    }

    @Override
    public void handleMessage(Message msg) {
        // The arg1 and obj of a message depend on its code: 1002 and 1008 carry an error code in
        // arg1, 1007 carries the new name in obj, and 1019 or 1020 act only when obj is null.
        switch (msg.what) {
            case 1001:
                onUserInfo((UserInfo) msg.obj);
                break;
            case 1002:
                onUserInfoError(msg.arg1);
                break;
            case 1007:
                // Name and save under one lock; listeners are told after the lock is released.
                synchronized (this) {
                    userName = (String) msg.obj;
                    saveAccounts();
                }
                notifyUpdateName(true, 0);
                break;
            case 1008:
                notifyUpdateName(false, msg.arg1);
                break;
            case 1019:
                if (msg.obj == null) {
                    clearLogin();
                    // Sign-out is reported as isLogin true with error 0.
                    notifyAccountError(true, 0);
                }
                break;
            case 1020:
                if (msg.obj == null) {
                    notifyAccountError(false, logoutErrorRes(msg.arg1));
                }
                break;
        }
    }

    private void onUserInfo(UserInfo info) {
        synchronized (this) {
            login = true;
            userId = info.userId;
            userName = info.name;
            description = info.description;
            avatarUrl = info.avatarUrl;
            // Every platform missing from the reply is unbound: a reply that lists only sina_weibo
            // clears the other four.
            for (PlatformAccount account : accounts) {
                PlatformAccount connect = (PlatformAccount) info.connects.get(account.platform);
                account.bound = connect != null;
                account.userName = connect != null ? connect.userName : "";
                account.expiresAt = connect != null ? connect.expiresAt : 0;
            }
            saveAccounts();
        }
        // A successful sign-in reaches state listeners as isLogin true with error 0; action
        // listeners then hear onDataChanged.
        notifyAccountError(true, 0);
        for (AccountActionListener listener : actionListeners) {
            if (listener != null) {
                listener.onDataChanged();
            }
        }
    }

    private void onUserInfoError(int error) {
        int res;
        switch (error) {
            // 105 also wipes the stored login; 111 raises loginDup for handleLoginResult; 12, 14
            // and 15 map to their own network messages and any other code to the unknown one. Each
            // case reports isLogin false.
            case 105:
                clearLogin();
                res = R.string.ss_states_fail_session_expire;
                break;
            case 111:
                loginDup = true;
                res = R.string.ss_states_fail_bind_account;
                break;
            case 12:
                res = R.string.ss_states_fail_no_connection;
                break;
            case 14:
                res = R.string.ss_states_fail_network_timeout;
                break;
            case 15:
                res = R.string.ss_states_fail_network_error;
                break;
            default:
                res = R.string.ss_states_fail_unknown;
                break;
        }
        notifyAccountError(false, res);
    }

    /**
     * Same codes as onUserInfoError, mapped to the sign-out messages.
     */
    private static int logoutErrorRes(int error) {
        switch (error) {
            case 12:
                return R.string.ss_logout_fail_no_connection;
            case 14:
                return R.string.ss_logout_fail_network_timeout;
            case 15:
                return R.string.ss_logout_fail_network_error;
            default:
                return R.string.ss_logout_fail_unknown;
        }
    }

    private synchronized void clearLogin() {
        login = false;
        userId = 0;
        userName = "";
        description = "";
        avatarUrl = "";
        for (PlatformAccount account : accounts) {
            account.bound = false;
            account.userName = "";
            account.expiresAt = 0;
        }
        // The token is cleared before saving, so the stored session token is empty as well.
        Session.getInstance().setToken(null, 0);
        saveAccounts();
    }

    void notifyAccountError(boolean isLogin, int error) {
        for (Iterator<AccountStateListener> it = stateListeners.iterator(); it.hasNext();) {
            AccountStateListener listener = it.next();
            // Null entries in the list are skipped.
            if (listener != null) {
                listener.onAccountError(isLogin, error);
            }
        }
    }

    private void notifyUpdateName(boolean success, int error) {
        for (AccountActionListener listener : actionListeners) {
            if (listener != null) {
                listener.onUpdateNameResult(success, error);
            }
        }
    }
}
