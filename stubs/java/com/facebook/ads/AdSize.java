// Stand-in for Facebook Audience Network (com.facebook.ads), which is not rebuilt here: no network call is made.
package com.facebook.ads;

public final class AdSize {
    public static final AdSize BANNER_HEIGHT_50 = new AdSize(50);
    public static final AdSize RECTANGLE_HEIGHT_250 = new AdSize(250);

    /**
     * Only a height is kept; the library's AdSize also has a width.
     */
    public final int height;

    private AdSize(int height) {
        this.height = height;
    }
}
