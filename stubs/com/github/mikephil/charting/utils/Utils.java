// Stand-in for MPAndroidChart's com.github.mikephil.charting.utils.Utils (MPAndroidChart is not
// served): the two members the app calls.
package com.github.mikephil.charting.utils;

import android.content.Context;
import android.content.res.Resources;

public abstract class Utils {
    private static float density = Resources.getSystem().getDisplayMetrics().density;

    public static void init(Context context) {
        density = context.getResources().getDisplayMetrics().density;
    }

    public static float convertDpToPixel(float dp) {
        return dp * density;
    }
}
