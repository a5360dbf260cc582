/*
 * Holds one app-wide ad configuration: a JSON document fetched from a URL about once a day, cached
 * in preferences, and parsed from the entry keyed by this app's package name. loadConfig first
 * parses the cached copy, then, if the last fetch is over a day old, enqueues an OkHttp request
 * whose ConfigCallback saves, parses and timestamps the reply. handleConfigView and
 * handleConfigView2 show or hide a container for the first or second ad, load its GIF with Glide
 * and open its URL on click. State lives in the single instance's fields and in two preference
 * keys.
 */
package galdevio.camera.com.adslib.locads;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import org.json.JSONException;
import org.json.JSONObject;

import okhttp3.OkHttpClient;
import okhttp3.Request;

import com.bumptech.glide.Glide;

import galdevio.camera.com.adslib.AppUtils;
import galdevio.camera.com.adslib.IntentUtils;
import galdevio.camera.com.adslib.PrefUtils;

public class LocalConfig {
    /**
     * Shared instance, created by instance() on first use.
     */
    static LocalConfig localConfig = null;

    /**
     * Second ad slot; these stay empty until parsed, and an empty URL keeps handleConfigView2
     * hidden.
     */
    private String myAdTitle2 = "";
    private String myAdImage2 = "";
    private String myAdUrl2 = "";

    private String myAdTitle = "";
    private String myAdImage = "";
    private String myAdUrl = "";
    /**
     * Taken from the needShow key; when true, the ad slots are shown even if AppUtils reports ads
     * disabled.
     */
    private boolean needShow = false;
    public boolean directShowAds = false;
    public boolean needShowBannerAds=false;

    /**
     * Each step sits in its own try, so bad JSON or a missing key only skips that step and leaves
     * its fields at earlier values; with no entry for the package, configObject stays null and
     * each later step fails and is logged. Always returns an empty string.
     */
    final String  handleAdsConfigJson(Context context){
        String jsonInfo = PrefUtils.getString(context,"currentAdsconfiginfo","");
        String packageName = context.getPackageName();
        JSONObject jsonObject =null;
        try {
            jsonObject = new JSONObject(jsonInfo);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        JSONObject configObject = null;
        try{
            configObject = jsonObject.getJSONObject(packageName);
        } catch (Throwable e) {
            e.printStackTrace();
        }

        try{
            // Keys are set in order, so if adimage is missing the new title is kept while image
            // and URL keep their old values.
            myAdTitle = configObject.getString("adtitle");
            myAdImage = configObject.getString("adimage");
            myAdUrl = configObject.getString("adurl");
        } catch (Throwable e) {
            e.printStackTrace();
        }

        try{
            // A missing key or explicit JSON null is skipped here instead of throwing, unlike
            // needShow below.
            if (!configObject.isNull("directShowAds")){
                directShowAds = configObject.getBoolean("directShowAds");
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }

        try{
            myAdTitle2 = configObject.getString("adtitle2");
            myAdImage2 = configObject.getString("adimage2");
            myAdUrl2 = configObject.getString("adurl2");
        } catch (Throwable e) {
            e.printStackTrace();
        }


        try {
            needShow = configObject.getBoolean("needShow");
        } catch (Throwable e) {
            e.printStackTrace();
        }

        try {
            needShowBannerAds = configObject.getBoolean("needShowBannerAds");
        } catch (Throwable e) {
            e.printStackTrace();
        }

        return "";
    }

    /**
     * Creates the instance on the first call and returns that same object on every later call.
     */
    public static LocalConfig instance(){
        if(null==localConfig){
            localConfig = new LocalConfig();
        }
        return localConfig;
    }

    /**
     * Called at the app's start. Loads the stored config, then fetches configUrl when the last
     * fetch is over a day old; ConfigCallback stores and parses the answer.
     */
    public void loadConfig(Context context, String configUrl) {
        // The cached JSON is parsed first so the views have data before, or without, a network
        // reply.
        handleAdsConfigJson(context);
        if (needRequest(context)) {
            Request request = new Request.Builder().url(configUrl).build();
            // The callback runs on an OkHttp background thread, so fields can change after views
            // were set up; views already configured are not refreshed by this.
            new OkHttpClient().newCall(request).enqueue(new ConfigCallback(this, context));
        }
    }

    private boolean needRequest(Context context) {
        long nowTime = System.currentTimeMillis();
        long rTime = PrefUtils.getLong(context,"config_requesttime",0);
        // 24 * 60 * 60 * 1000 = 86,400,000 ms, one day; with no stored time the default 0 makes
        // the first run fetch.
        return nowTime-rTime> 24 * 60 * 60 * 1000;
    }
    final void saveCurrentAdsConfig(Context context,String jsonString){
        PrefUtils.putString(context,"currentAdsconfiginfo",jsonString);
    }
    final void setLastConfigRequestTime(Context context) {
        PrefUtils.putLong(context,"config_requesttime",System.currentTimeMillis());
    }
    public void handleConfigView(final View containerView , ImageView gifImage ,TextView titleView){
        // Hidden when the URL is empty, or when needShow is false and ads are disabled; for
        // example needShow true with a non-empty URL shows the slot whatever the ads setting.
        if ((!needShow && AppUtils.isAdsDisabled(containerView.getContext())) || myAdUrl.length() <= 0){
            containerView.setVisibility(View.GONE);
        }else {
            containerView.setVisibility(View.VISIBLE);
            containerView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The container's context must be an Activity for this cast to succeed.
                    IntentUtils.openUrl(myAdUrl, (Activity) (containerView.getContext()));
                }
            });
            if(gifImage!=null){
                // Loaded as a GIF; when gifImage is null the image step is skipped.
                Glide.with(gifImage.getContext()).asGif().load(myAdImage).into(gifImage);
            }
            if(titleView!=null){
                titleView.setText(myAdTitle);
            }
        }
    }

    public void handleConfigView2(final View containerView , ImageView gifImage , TextView titleView){
        // Same rule as handleConfigView for the second slot; needShow is shared by both slots.
        if ((!needShow && AppUtils.isAdsDisabled(containerView.getContext())) || myAdUrl2.length() <= 0){
            containerView.setVisibility(View.GONE);
        }else {
            containerView.setVisibility(View.VISIBLE);
            containerView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    IntentUtils.openUrl(myAdUrl2, (Activity) (containerView.getContext()));
                }
            });
            if(gifImage!=null){
                Glide.with(gifImage.getContext()).asGif().load(myAdImage2).into(gifImage);
            }
            if(titleView!=null){
                titleView.setText(myAdTitle2);
            }
        }
    }

    /**
     * Sets only the first ad's title, without the visibility check used by handleConfigView.
     */
    public void setScreenAdsTextToView(TextView titleView){
        if(titleView!=null){
            titleView.setText(myAdTitle);
        }
    }
}
