/*
 * RecyclerView adapter for 2D results with an ad in each row. onCreateViewHolder inflates two_item
 * rows into TwoDViewHolder. onBindViewHolder fills the date, plus the number, set and value for
 * the am and pm halves of the item at that position. It then swaps a newly created, loading AdView
 * into the row's rectangle ad container. Dates are reparsed and reformatted on each bind, and any
 * exception from binding is rethrown unchanged through sneakyThrow.
 */
package app.results.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.brinemex.twodethreede.R;
import com.brinemex.twodethreede.network.model.Data;

import app.results.ViewIds;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

import kotlin.jvm.internal.Intrinsics;

public final class TwoDAdapter extends RecyclerView.Adapter {
    public final ArrayList<Data> items;

    /**
     * Holds the row's TextViews, looked up once, and the AdView currently in the row. adView is
     * not final because every bind replaces it.
     */
    public static final class TwoDViewHolder extends RecyclerView.ViewHolder {
        public AdView adView;
        public final TextView dateView;
        public final TextView amNumberView;
        public final TextView amSetView;
        public final TextView amValueView;
        public final TextView pmNumberView;
        public final TextView pmSetView;
        public final TextView pmValueView;
        /**
         * findViewById returns null when no view has that id, so binding checks this field before
         * each use.
         */
        public RelativeLayout adContainer;

        public TwoDViewHolder(View view) {
            super(view);
            this.dateView = (TextView) view.findViewById(ViewIds.tvDate);
            this.amNumberView = (TextView) view.findViewById(ViewIds.tvAmNumber);
            this.amSetView = (TextView) view.findViewById(ViewIds.tvAmSet);
            this.amValueView = (TextView) view.findViewById(ViewIds.tvAmVal);
            this.pmNumberView = (TextView) view.findViewById(ViewIds.tvPmNumber);
            this.pmSetView = (TextView) view.findViewById(ViewIds.tvPmSet);
            this.pmValueView = (TextView) view.findViewById(ViewIds.tvPmVal);
            this.adContainer = (RelativeLayout) view.findViewById(ViewIds.rectangleAdContainer);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        try {
            // The cast holds because onCreateViewHolder only returns TwoDViewHolder. A null holder
            // fails the parameter check in the else branch.
            TwoDViewHolder twoDViewHolder = (TwoDViewHolder) holder;
            if (twoDViewHolder != null) {
                // getDate() must be in "yyyy-MM-dd" form. A mismatch throws ParseException, which
                // sneakyThrow passes out of onBindViewHolder unchecked.
                Date date = new SimpleDateFormat("yyyy-MM-dd").parse(this.items.get(position).getDate());
                // Uses the default locale: full weekday, short month, two-digit day and four-digit
                // year.
                String s2 = new SimpleDateFormat("EEEE, MMM dd, yyyy").format(date);
                TextView dateView = twoDViewHolder.dateView;
                Intrinsics.checkNotNullExpressionValue(dateView, "date");
                dateView.setText(s2);
                TextView amNumberView = twoDViewHolder.amNumberView;
                Intrinsics.checkNotNullExpressionValue(amNumberView, "amNum");
                // Each half is read through getAm() or getPm(), so a null half raises
                // NullPointerException partway through the row.
                amNumberView.setText(this.items.get(position).getAm().getTwo_d());
                TextView amSetView = twoDViewHolder.amSetView;
                Intrinsics.checkNotNullExpressionValue(amSetView, "amSet");
                amSetView.setText(this.items.get(position).getAm().getSet());
                TextView amValueView = twoDViewHolder.amValueView;
                Intrinsics.checkNotNullExpressionValue(amValueView, "amVal");
                amValueView.setText(this.items.get(position).getAm().getVal());
                TextView pmNumberView = twoDViewHolder.pmNumberView;
                Intrinsics.checkNotNullExpressionValue(pmNumberView, "pmNum");
                pmNumberView.setText(this.items.get(position).getPm().getTwo_d());
                TextView pmSetView = twoDViewHolder.pmSetView;
                Intrinsics.checkNotNullExpressionValue(pmSetView, "pmSet");
                pmSetView.setText(this.items.get(position).getPm().getSet());
                TextView pmValueView = twoDViewHolder.pmValueView;
                Intrinsics.checkNotNullExpressionValue(pmValueView, "pmVal");
                pmValueView.setText(this.items.get(position).getPm().getVal());
                // A recycled holder still carries the ad from its last bind. Destroying it first
                // means each bind releases the previous ad before making a new one.
                AdView adView = twoDViewHolder.adView;
                if (adView != null) {
                    adView.destroy();
                    // It also leaves the container, so the row shows only the new one.
                    if (twoDViewHolder.adContainer != null) {
                        twoDViewHolder.adContainer.removeView(adView);
                    }
                }
                // Cleared before construction, so that if building the new AdView throws, the
                // holder does not keep the destroyed one.
                twoDViewHolder.adView = null;
                // The ad takes its context from the container. A new RECTANGLE_HEIGHT_250 ad is
                // made on every bind, even when the same item is rebound to the same row.
                AdView adView2 = new AdView(twoDViewHolder.adContainer != null ? twoDViewHolder.adContainer.getContext() : null, "YOUR_PLACEMENT_ID", AdSize.RECTANGLE_HEIGHT_250);
                twoDViewHolder.adView = adView2;
                if (twoDViewHolder.adContainer != null) {
                    twoDViewHolder.adContainer.addView(adView2);
                }
                AdView adView3 = twoDViewHolder.adView;
                if (adView3 != null) {
                    // The load is requested only after the view has been placed in the container.
                    adView3.loadAd();
                }
            } else {
                Intrinsics.checkNotNullParameter(holder, "holder");
                throw null;
            }
        } catch (Throwable thrown) {
            // Catching everything lets the checked ParseException leave an override that declares
            // no exceptions.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        if (viewGroup != null) {
            View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.two_item, viewGroup, false);
            Intrinsics.checkNotNullExpressionValue(view, "LayoutInflater.from(pare…ut.two_item,parent,false)");
            return new TwoDViewHolder(view);
        }
        // A null parent fails here before anything is inflated.
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        throw null;
    }

    public TwoDAdapter(ArrayList<Data> items) {
        this.items = items;
    }

    @Override
    public int getItemCount() {
        // The list is read live, so rows the callback appends appear after notifyDataSetChanged.
        return this.items.size();
    }

    // Rethrows checked exceptions (such as ParseException) without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The erased cast to T throws any Throwable unchanged, while the RuntimeException return
        // type lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
