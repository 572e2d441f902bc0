/*
 * Re-exposes layout R.id values as int constants of one class in app.results.
 */
package app.results;

import com.brinemex.twodethreede.R;

/**
 * The view ids that the screens and adapters look up.
 */
public final class ViewIds {
    public static final int tvConnection = R.id.tvConnection;
    public static final int iv2d = R.id.iv2d;
    public static final int tv3d = R.id.tv3d;
    public static final int ivLucky = R.id.ivLucky;
    /**
     * Per HomeTest, this view is visible and animated while the payload's live flag is true, and
     * GONE otherwise.
     */
    public static final int ivLive = R.id.ivLive;
    public static final int tvDate = R.id.tvDate;
    public static final int tvNumber = R.id.tvNumber;
    /**
     * The AM row: per HomeTest, the am object's set, val, two_d, modern and internet fields land
     * in these five views, in that order.
     */
    public static final int tvAmSet = R.id.tvAmSet;
    public static final int tvAmVal = R.id.tvAmVal;
    public static final int tvAmNumber = R.id.tvAmNumber;
    public static final int tvAmModern = R.id.tvAmModern;
    public static final int tvAmInternet = R.id.tvAmInternet;
    /**
     * The same five fields of the pm object. When the payload has no pm object, HomeTest sees
     * placeholders such as ---.-- and --.
     */
    public static final int tvPmSet = R.id.tvPmSet;
    public static final int tvPmVal = R.id.tvPmVal;
    public static final int tvPmNumber = R.id.tvPmNumber;
    public static final int tvPmModern = R.id.tvPmModern;
    public static final int tvPmInternet = R.id.tvPmInternet;
    public static final int ad_view_container = R.id.ad_view_container;
    public static final int recyclerView = R.id.recyclerView;
    public static final int rectangleAdContainer = R.id.rectangleAdContainer;
}
