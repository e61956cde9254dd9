package com.zalrarex.abceedanalytics.design.theme;

public abstract class ThemeDimensions {
    /**
     * For example, if Long.hashCode(base) gives 10, position 2 and pos32 3 give (10 + 2) * 3 = 36; int
     * overflow wraps.
     */
    public static int scaleWithOffset(long base, int position, int pos32) {
        return (Long.hashCode(base) + position) * pos32;
    }
}
