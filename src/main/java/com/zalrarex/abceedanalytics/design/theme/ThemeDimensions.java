package com.zalrarex.abceedanalytics.design.theme;

import l1.t0_2;

public abstract class ThemeDimensions {
    /**
     * For example, if t0_2.t(base) gives 10, position 2 and pos32 3 give (10 + 2) * 3 = 36; int
     * overflow wraps.
     */
    public static int scaleWithOffset(long base, int position, int pos32) {
        return (t0_2.t(base) + position) * pos32;
    }
}
