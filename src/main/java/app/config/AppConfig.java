package app.config;

import android.content.Context;
import android.graphics.Color;
import android.net.Uri;
import android.text.TextUtils;

import ads.client.AdSizeParcel;
import ads.client.PingReason;
import ads.util.BackgroundExecutor;
import ads.util.UrlFetchTask;

import adapters.SingletonHolder;

import com.google.android.gms.ads.AdSize;
import com.google.android.gms.internal.ads.av0;
import com.google.android.gms.internal.ads.bd0;
import com.google.android.gms.internal.ads.by0;
import com.google.android.gms.internal.ads.cd0;
import com.google.android.gms.internal.ads.cv0;
import com.google.android.gms.internal.ads.cx0;
import com.google.android.gms.internal.ads.fb_2;
import com.google.android.gms.internal.ads.fd0;
import com.google.android.gms.internal.ads.gd0;
import com.google.android.gms.internal.ads.hd0;
import com.google.android.gms.internal.ads.i61;
import com.google.android.gms.internal.ads.id0;
import com.google.android.gms.internal.ads.j61;
import com.google.android.gms.internal.ads.jv0;
import com.google.android.gms.internal.ads.kd0;
import com.google.android.gms.internal.ads.kv0;
import com.google.android.gms.internal.ads.le0;
import com.google.android.gms.internal.ads.mk0;
import com.google.android.gms.internal.ads.ov;
import com.google.android.gms.internal.ads.r61;
import com.google.android.gms.internal.ads.rf0;
import com.google.android.gms.internal.ads.rk0;
import com.google.android.gms.internal.ads.rv;
import com.google.android.gms.internal.ads.sd0;
import com.google.android.gms.internal.ads.sj;
import com.google.android.gms.internal.ads.sv;
import com.google.android.gms.internal.ads.uv;
import com.google.android.gms.internal.ads.ve_2;
import com.google.android.gms.internal.ads.we0;
import com.google.android.gms.internal.ads.z31;
import com.google.android.gms.internal.auth.m_2;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Locale;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import preferences.SettingToggle;

import rxpreferences.RxPreference;

import util.ActivityExtensions;

/**
 * Shared holder: one constructor wires the native ad asset loaders, the other
 * exposes the app's stored preferences through the same fields.
 */
public final class AppConfig {
    public final Object context;
    public final Object configLoader;
    public final Object adLoader;
    public final Object adSettingsClient;
    public final Object appOpenAdLoader;
    public final Object rewardedAdLoader;
    public final Object adExecutor;
    public final Object mediaUriValidator;
    public final Object htmlLoader;
    public final Object jsLoader;
    public final Object watermarkLoader;
    public final Object videoFrameLoader;
    public final Object vASTImpressionLogger;
    public final Object iV_OMBridgeLoader;
    public final Object skadnMarkupLoader;
    public final Object wasmLoader;
    public final Object omSignalAggregator;
    public final Object omSignalRouter;

    /**
     * Built this way, every field holds the given collaborator, except mediaUriValidator, which
     * keeps field i of mediaUriConfig rather than mediaUriConfig itself.
     */
    public AppConfig(Context context, cd0 configLoader, fb_2 adLoader, ov adSettingsClient, m_2 appOpenAdLoader,
            ve_2 rewardedAdLoader, rv adExecutor, jv0 mediaUriConfig, sd0 htmlLoader, we0 jsLoader,
            ScheduledExecutorService watermarkLoader, rf0 videoFrameLoader, cx0 vASTImpressionLogger,
            by0 iV_OMBridgeLoader, mk0 skadnMarkupLoader, le0 wasmLoader, rk0 omSignalAggregator,
            kv0 omSignalRouter) {
        this.context = context;
        this.configLoader = configLoader;
        this.adLoader = adLoader;
        this.adSettingsClient = adSettingsClient;
        this.appOpenAdLoader = appOpenAdLoader;
        this.rewardedAdLoader = rewardedAdLoader;
        this.adExecutor = adExecutor;
        mediaUriValidator = mediaUriConfig.i;
        this.htmlLoader = htmlLoader;
        this.jsLoader = jsLoader;
        this.watermarkLoader = watermarkLoader;
        this.videoFrameLoader = videoFrameLoader;
        this.vASTImpressionLogger = vASTImpressionLogger;
        this.iV_OMBridgeLoader = iV_OMBridgeLoader;
        this.skadnMarkupLoader = skadnMarkupLoader;
        this.wasmLoader = wasmLoader;
        this.omSignalAggregator = omSignalAggregator;
        this.omSignalRouter = omSignalRouter;
    }

    /**
     * Returns null if the key is absent or any of "r", "g", "b" is missing or not an int. For
     * example, {"r":255,"g":0,"b":0} gives opaque red, 0xFFFF0000.
     */
    public static Integer parseColor(String key, JSONObject object) {
        try {
            JSONObject jsonObject = object.getJSONObject(key);
            return Color.rgb(jsonObject.getInt("r"), jsonObject.getInt("g"), jsonObject.getInt("b"));
        } catch (JSONException e) {
            return null;
        }
    }

    /**
     * Both fields must be non-empty. optString yields "" for a missing key, so a missing field and
     * an empty one are both rejected.
     */
    public static final PingReason parsePingReason(JSONObject object) {
        if (object != null) {
            String reason = object.optString("reason");
            String pingUrl = object.optString("ping_url");
            if (!TextUtils.isEmpty(reason) && !TextUtils.isEmpty(pingUrl)) {
                return new PingReason(reason, pingUrl);
            }
        }
        return null;
    }

    /**
     * A null object or an empty "url" resolves to null rather than failing. Defaults: scale 1.0,
     * is_transparent true, width and height -1.
     */
    public final ListenableFuture loadImage(JSONObject object, boolean urlOnly) {
        if (object == null) {
            return ActivityExtensions.immediateFuture(null);
        }
        String url = object.optString("url");
        if (TextUtils.isEmpty(url)) {
            return ActivityExtensions.immediateFuture(null);
        }
        double scale = object.optDouble("scale", 1.0);
        boolean isTransparent = object.optBoolean("is_transparent", true);
        int width = object.optInt("width", -1);
        int height = object.optInt("height", -1);
        // With urlOnly nothing is fetched. The result carries only the parsed Uri and the size
        // values.
        if (urlOnly) {
            return ActivityExtensions.immediateFuture(new sj(null, Uri.parse(url), scale, width, height));
        }
        // This cast, and the others on these fields, only hold for an instance built with the
        // first constructor. The preference constructor stores other types here.
        cd0 imageLoader = (cd0) configLoader;
        uv future = new uv();
        // The fetch starts before the transforms are attached. Its result reaches the chain
        // through this future.
        BackgroundExecutor.INSTANCE.execute(new UrlFetchTask(url, future));
        j61 image = ActivityExtensions.transform(
                ActivityExtensions.transform(future, new bd0(imageLoader, scale, isTransparent), imageLoader.c),
                new fd0(url, scale, width, height), (Executor) adExecutor);
        // Only when "require" is true does the image go through gd0. Otherwise an Exception from
        // any step is handed to kd0 instead of failing the returned future.
        return object.optBoolean("require") ? ActivityExtensions.transformAsync(image, new gd0(image, 2), sv.f)
                : ActivityExtensions.catching(image, Exception.class, new kd0(), sv.f);
    }

    /**
     * A null or empty array resolves to an empty list. When loadAll is false only entry 0 is
     * loaded, so 3 entries give 1 future. A non-object entry reaches loadImage as null.
     */
    public final ListenableFuture loadImages(JSONArray array, boolean urlOnly, boolean loadAll) {
        if (array != null && array.length() > 0) {
            ArrayList list = new ArrayList<>();
            int count = loadAll ? array.length() : 1;
            for (int index = 0; index < count; index++) {
                list.add(loadImage(array.optJSONObject(index), urlOnly));
            }
            r61 combined = new r61(z31.A(list), true);
            Executor executor = (Executor) adExecutor;
            return ActivityExtensions.transform(combined, id0.a, executor);
        }
        return ActivityExtensions.immediateFuture(Collections.emptyList());
    }

    /**
     * object must not be null. A missing "base_url" or "html" becomes "", and a missing width or
     * height becomes 0.
     */
    public final i61 loadHtmlAd(JSONObject object, av0 templateTransform, cv0 requestConfig) {
        String baseUrl = object.optString("base_url");
        String html = object.optString("html");
        int width = object.optInt("width", 0);
        int height = object.optInt("height", 0);
        AdSizeParcel adSize;
        // A missing width and height falls back to the default ad size.
        resolveSize: {
            if (width == 0) {
                if (height == 0) {
                    adSize = AdSizeParcel.createDefault();
                    break resolveSize;
                }
                width = 0;
            }
            // Reached when at least one dimension is non-zero. The other dimension may still be 0
            // and is passed as it is.
            Context context = (Context) this.context;
            adSize = new AdSizeParcel(context, new AdSize(width, height));
        }
        sd0 htmlLoader = (sd0) this.htmlLoader;
        // Starting from an already completed future runs hd0 on htmlLoader.b instead of on the
        // caller's thread.
        i61 webView = ActivityExtensions.transformAsync(ActivityExtensions.immediateFuture(null),
                new hd0(htmlLoader, adSize, templateTransform, requestConfig, baseUrl, html, 1), htmlLoader.b);
        return ActivityExtensions.transformAsync(webView, new gd0(webView, 0), sv.f);
    }

    /**
     * Here each field holds the preference for one key, whatever the field's name. The second
     * argument of each getter is the default used when the key is unset.
     */
    public AppConfig(RxPreference rxPref) {
        context = rxPref;
        Boolean falseValue = Boolean.FALSE;
        configLoader = rxPref.getBoolean("isUpgraded", falseValue);
        // The default language is the device locale's language at the time this object is built.
        adLoader = rxPref.getString("language", Locale.getDefault().getLanguage());
        Boolean trueValue = Boolean.TRUE;
        adSettingsClient = rxPref.getBoolean("isDefaultLanguage", trueValue);
        appOpenAdLoader = rxPref.getBoolean("isConfigLanguage", trueValue);
        rewardedAdLoader = rxPref.getBoolean("isConfig3Days", falseValue);
        adExecutor = rxPref.getBoolean("isTutorial", trueValue);
        mediaUriValidator = rxPref.getBoolean("isFirstTime", trueValue);
        htmlLoader = rxPref.getString("skuPurchased", "");
        jsLoader = rxPref.getBoolean("isTouchID", falseValue);
        watermarkLoader = rxPref.getBoolean("isDisableScreenShort", trueValue);
        wasmLoader = rxPref.getBoolean("isBackup", falseValue);
        videoFrameLoader = rxPref.getBoolean("hadUserBackup", falseValue);
        vASTImpressionLogger = rxPref.getString("usernameBackup", "");
        iV_OMBridgeLoader = rxPref.getString("password", "");
        skadnMarkupLoader = rxPref.getBoolean("isLockPassword", falseValue);
        Integer integer = 0;
        if (integer == null) {
            throw new NullPointerException("defaultValue == null");
        }
        // "timeRemaining" is read as an Integer with default 0 and is tied to the same key-change
        // stream as the other preferences.
        omSignalAggregator = new SettingToggle(rxPref.preferences, "timeRemaining", integer, SingletonHolder.INTEGER,
                rxPref.keyChanges);
        omSignalRouter = rxPref.getBoolean("isNotificationFirstTime", trueValue);
    }
}
