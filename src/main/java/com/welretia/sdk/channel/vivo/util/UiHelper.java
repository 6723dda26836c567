/*
 * Static screen helpers that read the default display's metrics, convert dp to pixels and check
 * the current orientation.
 */
package com.welretia.sdk.channel.vivo.util;

import android.content.Context;
import android.content.res.Configuration;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.WindowManager;

public class UiHelper {

    public static final String TAG = "UiHelper";

    /**
     * With a null context or window service, a new DisplayMetrics is returned unfilled, so its
     * width and density stay 0.
     */
    public static DisplayMetrics getDisplayMetrics(Context context) {
        DisplayMetrics dm = new DisplayMetrics();
        if (null == context)
            return dm;
        WindowManager wm = (WindowManager) context
                .getSystemService(Context.WINDOW_SERVICE);
        if (null == wm)
            return dm;

        Display display = wm.getDefaultDisplay();
        display.getMetrics(dm);

        return dm;
    }

    public static int getScreenWidth(Context context) {
        DisplayMetrics dm = getDisplayMetrics(context);
        return dm.widthPixels;
    }

    /**
     * Multiplies by the screen density, e.g. 20 dp at density 2.75 gives 55.0. Callers cast to
     * int, which truncates, and a null context yields 0.
     */
    public static float dp2px(Context context, int dp) {
        return dp * getDisplayMetrics(context).density;
    }

    /**
     * A null context counts as landscape; every other orientation value, including undefined,
     * returns false.
     */
    public static boolean isLandscape(Context context) {
        if (null == context)
            return true;
        Configuration cf = context.getResources().getConfiguration();
        int ori = cf.orientation;
        if (ori == Configuration.ORIENTATION_LANDSCAPE) {
            Log.i(TAG, "landscape"); //$NON-NLS-1$
            return true;
        } else {
            Log.i(TAG, "portrait"); //$NON-NLS-1$
        }
        return false;
    }

}
