package galdevio.camera.com.adslib.locads;

import android.content.Context;

import java.io.IOException;

import unnamed.HttpCall;
import unnamed.HttpCallback;
import unnamed.HttpResponse;

/**
 * Stores a fetched config and reparses it into the shared LocalConfig.
 */
class ConfigCallback implements HttpCallback {
    final LocalConfig config;
    final Context context;

    ConfigCallback(LocalConfig config, Context context) {
        this.config = config;
        this.context = context;
    }

    @Override
    public void onFailure(HttpCall call, IOException e) { }

    @Override
    public void onResponse(HttpCall call, HttpResponse response) {
        try{
            // On failure or a non-success response, the request time is not updated.
            if (response.isSuccessful()){
                config.saveCurrentAdsConifg(context, response.body().string());
                config.handleAdsConfigJson(context);
                // This runs even when parsing failed, because handleAdsConfigJson catches its own
                // errors.
                config.setLastConfigRequestTime(context);
            }
        }catch (Throwable t){
            t.printStackTrace();
        }
    }
}
