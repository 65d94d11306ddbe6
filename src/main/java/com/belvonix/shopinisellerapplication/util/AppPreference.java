package com.belvonix.shopinisellerapplication.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.util.Log;

import com.google.gson.Gson;
import com.belvonix.shopinisellerapplication.respose_pojo.leftpanelnew.LeftMenuNew;
import com.belvonix.shopinisellerapplication.respose_pojo.login.LoginResponse;
import com.belvonix.shopinisellerapplication.respose_pojo.login.Seller;

/**
 * Process-wide store for login data and menu settings. Values live in two places, the named file
 * belvonix_pref and the default preferences, and each key is read only from the store it was
 * written to.
 */
public class AppPreference {

    private static final String TAG = "AppPreference";

    private static AppPreference mInstance;
    Context context;
    public static final String LOGGED_USER_TYPE = "logged_user_type";

    public static final String AUTHORIZATIONHEADER_AFTER_LOGIN = "AuthorizationheaderAfterLogin";
    public static final String AUTHORIZATIONHEADER = "Authorizationheader";
    public static final String ADMINUSERIDFP = "ADMINUSERIDFP";

    public static final String SHARED_PREF_FILE_NAME = "belvonix_pref";
    public static final String ACCESS_TOKEN = "access_token";
    public static final String ADMIN_ID = "admin_id";
    public static final String USER_ID = "user_id";
    public static final String SELLER_ID = "seller_id";
    public static final String MenuText = "menu_text";
    public static final String APPEARANCE = "appearance";
    public static final String LANGUAGE = "language";
    public static final String FORGOT_OTP_KEY = "FORGOT_OTP_KEY";
    public static final String SHARED_PREF_CURRENCY_IQD = "SHARED_PREF_CURRENCY_IQD";
    /**
     * A static method to get a private singleton instance of the preference
     * manager
     *
     * @param context the context passed to the preference manager
     * @return static instance of the preference manager
     */
    public static synchronized AppPreference getInstance(Context context) {
        if (mInstance == null) {
            mInstance = new AppPreference();
        }
        // Only the first non-null context is kept; later contexts are ignored while one is already
        // held.
        if (context != null && mInstance.context == null) {
            mInstance.context = context;
        }
        return mInstance;
    }


    private Seller user;
    private LoginResponse loginPojo;
    private LeftMenuNew submenu;


    /**
     * Clean all the saved data preferences. <br />
     * <b>This will delete the locally stored user too.</b>
     */
    public void cleanPrefs() {
        // Clears only the default preferences, not the belvonix_pref file (it keeps the chosen
        // language), and throws if no context has been set. The in-memory user and login objects
        // are reset too.
        Context appContext = context.getApplicationContext();
        user = null;
        loginPojo = null;
        SharedPreferences defaultSharedPreferences = PreferenceManager
                .getDefaultSharedPreferences(appContext);
        SharedPreferences.Editor editor = defaultSharedPreferences.edit();
        editor.clear();
        editor.apply();
        editor.commit();
    }

    /**
     * Save an entry in the shared preferences
     *
     * @param key a string representing the key of the saved value
     * @param val a string representing the value to save
     */
    public void addToSharedPref(String key, String val) {
        // Without a context the write is silently dropped.
        if (context != null) {
            SharedPreferences.Editor editor = context.getSharedPreferences(SHARED_PREF_FILE_NAME, Context.MODE_PRIVATE).edit();
            editor.putString(key, val);
            editor.apply();
        }
    }

    /**
     * Get a value stored in the shared preference
     *
     * @param key a string representing the key to read the value
     * @return a string representing the value saved for the given key
     */
    public String getFromSharedPref(String key) {
        String res = "";
        if (context != null) {
            SharedPreferences prefs = context.getSharedPreferences(SHARED_PREF_FILE_NAME, Context.MODE_PRIVATE);
            // Returns an empty string both for a missing key and when there is no context.
            res = prefs.getString(key, "");
        }

        return res;
    }

    /**
     * Sets the local user object for reference for all other calls within a
     * live instance.
     *
     * @param u a user object to be saved in the Application Preferences
     */
    public void setUser(Seller u) {


        // The cache is updated even when there is no context, so the value lives only in memory
        // until the process ends.
        user = u;
        if (context != null) {
            Gson gson = new Gson();
            SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
            Log.i(TAG, "Saving serialized user " + user);
            SharedPreferences.Editor editor = prefs.edit();
            // Null removes the stored user, so getUser later returns null.
            if (u == null) {
                editor.remove("user");
            } else {
                editor.putString("user", gson.toJson(user));
            }

            // commit writes synchronously, so the value is stored before this method returns.
            editor.commit();
        }
    }

    /**
     * Returns the cached user, loading it from the default preferences if it
     * is not set yet.
     *
     * @return the stored user, or null if none is available
     */
    public Seller getUser() {
        // Reads the stored JSON only when nothing is cached; once a user is cached, later changes
        // to the preference are not seen.
        if (user == null) {
            if (context == null) {
                Log.i(TAG, "Cant get user without a context");
                return null;
            }

            SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
            String userJson = prefs.getString("user", null);
            if (userJson != null) {
                user = new Gson().fromJson(userJson, Seller.class);
            }
        }
        return user;

    }

    /**
     * Stores the login response as JSON under the key maintainance in the default preferences.
     * Null removes it.
     */
    public void setLoginResponse(LoginResponse u) {


        loginPojo = u;
        if (context != null) {
            Gson gson = new Gson();
            SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
            Log.i(TAG, "Saving serialized user " + u);
            SharedPreferences.Editor editor = prefs.edit();
            if (u == null) {
                editor.remove("maintainance");
            } else {
                editor.putString("maintainance", gson.toJson(u));
            }

            editor.commit();
        }
    }

    public LoginResponse getLogin() {
        // Uses the same lazy caching as getUser.
        if (loginPojo == null) {
            if (context == null) {
                Log.i(TAG, "Cant get user without a context");
                return null;
            }

            SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
            String userJson = prefs.getString("maintainance", null);
            if (userJson != null) {
                loginPojo = new Gson().fromJson(userJson, LoginResponse.class);
            }
        }
        return loginPojo;

    }


    public void setMenuText(String linkUrl) {

        if (context != null) {
            SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
            Log.i(TAG, "Saving serialized user " + linkUrl);
            SharedPreferences.Editor editor = prefs.edit();
            // Null removes the key, so a later read returns an empty string instead of null.
            if (linkUrl == null) {
                editor.remove("menuText");
            } else {
                editor.putString("menuText", linkUrl);
            }
            editor.commit();
        }
    }

    public String getMenuText() {
        String linkUrl;

        if (context != null) {
            SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
            linkUrl = prefs.getString("menuText", "");
        } else {
            linkUrl = "";
        }


        return linkUrl;
    }

    public void setMenuLink(String linkUrl) {


        if (context != null) {
            SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
            Log.i(TAG, "Saving serialized user " + linkUrl);
            SharedPreferences.Editor editor = prefs.edit();
            if (linkUrl == null) {
                editor.remove("menuLink");
            } else {
                editor.putString("menuLink", linkUrl);
            }
            editor.commit();
        }
    }

    public String getMenuLink() {
        String linkUrl;

        if (context != null) {
            SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
            linkUrl = prefs.getString("menuLink", "");
        } else {
            linkUrl = "";
        }
        return linkUrl;
    }

    public void setImageLink(String linkUrl) {


        if (context != null) {
            SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
            Log.i(TAG, "Saving serialized user " + linkUrl);
            SharedPreferences.Editor editor = prefs.edit();
            if (linkUrl == null) {
                editor.remove("ImageLink");
            } else {
                editor.putString("ImageLink", linkUrl);
            }
            editor.commit();
        }
    }
    public String getImageLink() {
        SharedPreferences prefs;

        String linkUrl;

        if (context != null) {
            prefs = PreferenceManager.getDefaultSharedPreferences(context);
            linkUrl = prefs.getString("ImageLink", "");
        } else {
            linkUrl = "";
        }
        return linkUrl;
    }

    /**
     * True when a user is cached or can be loaded from storage; false without a context unless one
     * is already cached.
     */
    public boolean isUserLoggedin() {
        Seller currentUser = getUser();
        return currentUser != null;
    }

}
