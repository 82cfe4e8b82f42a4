package com.brivator.bican.app;

import android.content.Context;
import android.content.SharedPreferences;

import com.brivator.bican.mvp.model.entity.user.UserMessage;
import com.google.gson.Gson;

import org.simple.eventbus.EventBus;

/**
 * The signed-in user. It is kept in memory and, as JSON, in SharedPreferences so it survives a
 * restart; loadUser reads it back. Role type 1 is a student and 2 a teacher.
 */
public class UserSession {

    private static final String PREFS_NAME = "user_session";
    private static final String KEY_USER = "user";
    private static final String KEY_PUSH_ID = "push_id";
    public static final String EVENT_USER_CHANGE = "user_change";
    public static final String EVENT_ROLE_TYPE_CHANGE = "role_type_change";

    private static UserMessage user;
    private static boolean loaded;

    private static SharedPreferences prefs() {
        return BCApplication.getInstance().getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    /**
     * Reads the stored user again, dropping the one in memory.
     */
    public static synchronized void loadUser() {
        String json = prefs().getString(KEY_USER, null);
        user = json == null ? null : new Gson().fromJson(json, UserMessage.class);
        loaded = true;
    }

    public static synchronized UserMessage getUser() {
        if (!loaded) {
            loadUser();
        }
        return user;
    }

    public static UserMessage getUserMessage() {
        return getUser();
    }

    public static synchronized void setUser(UserMessage newUser) {
        user = newUser;
        loaded = true;
        SharedPreferences.Editor editor = prefs().edit();
        if (newUser == null) {
            editor.remove(KEY_USER);
        } else {
            editor.putString(KEY_USER, new Gson().toJson(newUser));
        }
        editor.apply();
    }

    /**
     * Stores the user; with notify set, tells the screens that the user (and maybe the role) changed.
     */
    public static void setUserWithNotify(UserMessage newUser, boolean notify) {
        UserMessage old = getUser();
        setUser(newUser);
        if (notify) {
            postChange(old, newUser);
        }
    }

    /**
     * Signs the user out: forgets the user here and in storage and tells the screens.
     */
    public static void clearUser() {
        UserMessage old = getUser();
        setUser(null);
        postChange(old, null);
    }

    private static void postChange(UserMessage old, UserMessage now) {
        EventBus.getDefault().post(EVENT_USER_CHANGE, EVENT_USER_CHANGE);
        int oldRole = old == null ? 0 : old.getRoleType();
        int newRole = now == null ? 0 : now.getRoleType();
        if (oldRole != newRole) {
            EventBus.getDefault().post(EVENT_ROLE_TYPE_CHANGE, EVENT_ROLE_TYPE_CHANGE);
        }
    }

    public static boolean hasUser() {
        return getUser() != null;
    }

    public static boolean isLogin() {
        return hasUser();
    }

    /**
     * The signed-in user's id, or 0 when nobody is signed in.
     */
    public static int getUserId() {
        UserMessage u = getUser();
        return u == null ? 0 : u.getUserId();
    }

    public static int getCurrentUserId() {
        return getUserId();
    }

    /**
     * The signed-in user's role type, or 0 when nobody is signed in.
     */
    public static int getRoleType() {
        UserMessage u = getUser();
        return u == null ? 0 : u.getRoleType();
    }

    public static boolean isTeacher() {
        return getRoleType() == 2;
    }

    public static boolean isStudent() {
        return getRoleType() == 1;
    }

    /**
     * True when the signed-in user has chosen school, class and grade.
     */
    public static boolean isSccSet() {
        UserMessage u = getUser();
        return u != null && u.isSetSCC();
    }

    public static boolean isCurrentUser(int userId) {
        return hasUser() && getUserId() == userId;
    }

    public static boolean isCurrentUser(String userId) {
        return hasUser() && String.valueOf(getUserId()).equals(userId);
    }

    public static boolean isCurrentUserId(int userId) {
        return isCurrentUser(userId);
    }

    public static boolean isCurrentUserId(String userId) {
        return isCurrentUser(userId);
    }

    public static String getPushId() {
        return prefs().getString(KEY_PUSH_ID, "");
    }

    public static void setPushId(String pushId) {
        prefs().edit().putString(KEY_PUSH_ID, pushId).apply();
    }
}
