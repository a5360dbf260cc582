/*
 * Native ad view that, when constructed, inflates the view_nativead layout into itself through
 * NativeAdView.inflateLayout.
 */
package galdevio.camera.com.adslib.nativead;

import android.content.Context;
import android.support.annotation.Nullable;
import android.util.AttributeSet;

import com.change.onto.remain.R;

public class FbNativeAdView extends NativeAdView {
    static String TAG="FbNativeAdView";

    private boolean loaded = false;

    public FbNativeAdView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        // initView is overridable and called from the constructor, so a subclass override runs
        // before that subclass's own fields are initialized.
        initView();
    }
    protected void initView(){
        inflateLayout(R.layout.view_nativead);
    }
}
