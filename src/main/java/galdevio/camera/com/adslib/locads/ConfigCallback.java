/*
 * Receives the reply to the config request enqueued by LocalConfig.loadConfig; on an HTTP success
 * it stores the body, parses it into the shared LocalConfig and records the fetch time.
 */
package galdevio.camera.com.adslib.locads;

import android.content.Context;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

class ConfigCallback implements Callback {
    final LocalConfig config;
    final Context context;

    ConfigCallback(LocalConfig config, Context context) {
        this.config = config;
        this.context = context;
    }

    /**
     * A failed request leaves the stored request time unchanged, so the next loadConfig call
     * fetches again.
     */
    @Override
    public void onFailure(Call call, IOException e) { }

    @Override
    public void onResponse(Call call, Response response) {
        try{
            if (response.isSuccessful()){
                // Saving must come first, because handleAdsConfigJson reads the JSON back from
                // preferences, not from this response.
                config.saveCurrentAdsConfig(context, response.body().string());
                config.handleAdsConfigJson(context);
                // An exception while reading the body skips this, so the fetch is retried later.
                config.setLastConfigRequestTime(context);
            }
        }catch (Throwable t){
            t.printStackTrace();
        }
    }
}
