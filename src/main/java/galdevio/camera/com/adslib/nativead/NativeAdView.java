/*
 * Base LinearLayout for native ad views: subclasses inflate a layout into it, and the ad id and an
 * AdListener set from outside are kept here for subclasses to use.
 */
package galdevio.camera.com.adslib.nativead;

import android.content.Context;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import galdevio.camera.com.adslib.AdListener;

public class NativeAdView extends LinearLayout {
    public static String LOAD_TIME_KEY="NATIVELOADTIME";
    protected LinearLayout contentView;
    protected String adId = "";
    protected AdListener adListener;
    public NativeAdView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }
    protected void inflateLayout(int resLayout){
        LayoutInflater layoutInflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // With attachToRoot true, inflate adds the layout's views to this view and returns this
        // view itself, so contentView refers to this same LinearLayout.
        this.contentView = (LinearLayout) layoutInflater.inflate(resLayout, this, true);
    }
    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }
}
