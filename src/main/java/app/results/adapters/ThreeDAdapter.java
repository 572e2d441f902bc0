/*
 * RecyclerView adapter for 3D results. onCreateViewHolder inflates three_item rows wrapped in
 * ThreeDViewHolder, and onBindViewHolder fills a row's date and number from the item at that
 * position. Dates are reparsed from their stored text and reformatted on every bind. Any exception
 * raised while binding is rethrown as is through sneakyThrow.
 */
package app.results.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brinemex.twodethreede.R;
import com.brinemex.twodethreede.network.model.DataT;

import app.results.ViewIds;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

import kotlin.jvm.internal.Intrinsics;

/**
 * This adapter binds DataT rows to three_item views. getItemCount() reports items.size(), so the
 * constructor's list must not be null and is the list shown.
 */
public final class ThreeDAdapter extends RecyclerView.Adapter {
    public final ArrayList<DataT> items;

    /**
     * Holds the date and number TextViews, looked up once per inflated row, so binding does no
     * view lookups.
     */
    public static final class ThreeDViewHolder extends RecyclerView.ViewHolder {
        public final TextView dateView;
        public final TextView numberView;

        public ThreeDViewHolder(View view) {
            super(view);
            dateView = (TextView) view.findViewById(ViewIds.tvDate);
            numberView = (TextView) view.findViewById(ViewIds.tvNumber);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        try {
            // The cast holds because onCreateViewHolder only returns ThreeDViewHolder. A null
            // holder casts to null and fails the parameter check below.
            ThreeDViewHolder threeDViewHolder = (ThreeDViewHolder) holder;
            if (threeDViewHolder != null) {
                // getDate() must be in "yyyy-MM-dd" form. A mismatch throws ParseException, which
                // sneakyThrow passes out of onBindViewHolder unchecked.
                Date date = new SimpleDateFormat("yyyy-MM-dd").parse(this.items.get(position).getDate());
                // Formats in the device's default locale as full weekday name, abbreviated month,
                // two-digit day and four-digit year, so day 5 prints as 05.
                String s = new SimpleDateFormat("EEEE, MMM dd, yyyy").format(date);
                TextView dateView = threeDViewHolder.dateView;
                Intrinsics.checkNotNullExpressionValue(dateView, "date");
                dateView.setText(s);
                TextView numberView = threeDViewHolder.numberView;
                Intrinsics.checkNotNullExpressionValue(numberView, "num");
                numberView.setText(this.items.get(position).getThree_d());
                return;
            }
            Intrinsics.checkNotNullParameter(holder, "holder");
            throw null;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        if (viewGroup != null) {
            View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.three_item, viewGroup, false);
            Intrinsics.checkNotNullExpressionValue(view, "LayoutInflater.from(pare….three_item,parent,false)");
            return new ThreeDViewHolder(view);
        }
        // A null parent fails here before any inflation takes place.
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        throw null;
    }

    public ThreeDAdapter(ArrayList<DataT> items) {
        this.items = items;
    }

    @Override
    public int getItemCount() {
        // The list is read live, so rows a callback appends show up once notifyDataSetChanged is
        // called.
        return this.items.size();
    }

    // Rethrows checked exceptions (such as ParseException) without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so any Throwable is thrown unchanged. The RuntimeException
        // return type only lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
