// Stand-in for the Tencent QQ open SDK's Tencent entry (com.tencent.tauth, sign-in service, not rebuilt): it signs in a local user.
package com.tencent.tauth;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.UUID;

/**
 * QQ sign-in without the QQ app: login answers at once with this install's user, an openid that
 * stays the same across sign-ins, and a new access token.
 */
public class Tencent {
    private final String appId;
    private final Context context;

    private Tencent(String appId, Context context) {
        this.appId = appId;
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public static Tencent createInstance(String appId, Context context) {
        return new Tencent(appId, context);
    }

    /**
     * Signs in; the listener gets a JSONObject (ret, openid, access_token, expires_in) on the main
     * thread. Returns 0 (started).
     */
    public int login(Activity activity, String scope, final IUiListener listener) {
        // Unlike the SDK, no QQ app or web page opens; the openid is kept per appId on this
        // install.
        SharedPreferences preferences = context.getSharedPreferences("tencent_qq_" + appId, Context.MODE_PRIVATE);
        String openId = preferences.getString("openid", null);
        if (openId == null) {
            openId = UUID.randomUUID().toString().replace("-", "").toUpperCase();
            preferences.edit().putString("openid", openId).apply();
        }
        final JSONObject response = new JSONObject();
        try {
            response.put("ret", 0);
            response.put("openid", openId);
            response.put("access_token", UUID.randomUUID().toString().replace("-", ""));
            response.put("expires_in", 7776000);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        new Handler(Looper.getMainLooper()).post(() -> listener.onComplete(response));
        return 0;
    }

    /**
     * The sign-in answers directly, so no activity result belongs to it: returns false.
     */
    public static boolean onActivityResultData(int requestCode, int resultCode, Intent data, IUiListener listener) {
        return false;
    }
}
