/*
 * Single shared accessor for the app's session and account strings, kept in the private
 * "eduzer_prefs" preferences file through the application-wide context. Each getter reads one
 * fixed key and each setter writes the same key, so a getter and setter pair always address the
 * same entry. The instance holds no fields of its own, so every call goes back to the preferences.
 */
package com.dorlelio.eduzerpayment.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.dorlelio.eduzerpayment.app.EduzerApp;

public class PreferenceManager {

    /**
     * Created once when the class loads and returned by every getInstance() call.
     */
    private static final PreferenceManager instance = new PreferenceManager();

    public static PreferenceManager getInstance() {
        return instance;
    }

    /**
     * Looked up anew on each call rather than cached, so nothing here goes stale between calls.
     */
    private SharedPreferences prefs() {
        return EduzerApp.Companion.getContext().getSharedPreferences("eduzer_prefs", Context.MODE_PRIVATE);
    }

    private String get(String key) {
        // A missing key yields an empty string rather than null.
        return prefs().getString(key, "");
    }

    private void set(String key, String value) {
        // apply() updates the in-memory values at once and writes to disk in the background, so a
        // write failure is not reported back to the caller.
        prefs().edit().putString(key, value).apply();
    }

    public String getLoginStatus() { return get("loginStatus"); }
    public void setLoginStatus(String value) { set("loginStatus", value); }

    public String getToken() { return get("token"); }
    public void setToken(String value) { set("token", value); }

    public String getRefreshToken() { return get("refreshToken"); }
    public void setRefreshToken(String value) { set("refreshToken", value); }

    public String getUserId() { return get("userId"); }
    public void setUserId(String value) { set("userId", value); }

    public String getEmailId() { return get("emailId"); }
    public void setEmailId(String value) { set("emailId", value); }

    public String getUsername() { return get("username"); }
    public void setUsername(String value) { set("username", value); }

    public String getMobile() { return get("mobile"); }
    public void setMobile(String value) { set("mobile", value); }

    public String getPassword() { return get("password"); }
    public void setPassword(String value) { set("password", value); }

    public String getApiStudentKey() { return get("apiStudentKey"); }
    public void setApiStudentKey(String value) { set("apiStudentKey", value); }

    /**
     * Unlike the other keys, an unset base URL falls back to the built-in portal address. A stored
     * empty string is still returned as empty, not replaced by the default.
     */
    public String getBaseUrl() { return prefs().getString("baseUrl", "https://payments.example/app/trusted/api/portal/v100/"); }
    public void setBaseUrl(String value) { set("baseUrl", value); }
}
