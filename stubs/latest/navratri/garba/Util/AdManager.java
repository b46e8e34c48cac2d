package latest.navratri.garba.Util;

import android.app.Activity;

/**
 * Stand-in for the ad service, which is not rebuilt: asked before an album opens, it shows no ad.
 */
public class AdManager {
    public static void showAd(Activity activity) {
    }
}
