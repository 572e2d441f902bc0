// Stand-in for the KAlertDialog library, which no registry here serves: a dialog that shows its title,
// its custom image and a confirm button calling the confirm listener; the alert type is not drawn.
package com.kinda.alert;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public class KAlertDialog extends Dialog {
    private final TextView titleView;
    private final ImageView imageView;
    private OnSweetClickListener confirmListener;

    public interface OnSweetClickListener {
        void onClick(KAlertDialog dialog);
    }

    public KAlertDialog(Context context, int alertType) {
        super(context);
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setGravity(Gravity.CENTER_HORIZONTAL);
        layout.setPadding(32, 32, 32, 32);
        titleView = new TextView(context);
        titleView.setTextSize(24);
        imageView = new ImageView(context);
        Button confirmButton = new Button(context);
        confirmButton.setText("OK");
        confirmButton.setOnClickListener(view -> {
            if (confirmListener != null) {
                confirmListener.onClick(this);
            } else {
                dismiss();
            }
        });
        layout.addView(titleView);
        layout.addView(imageView);
        layout.addView(confirmButton);
        setContentView(layout);
    }

    public KAlertDialog setTitleText(String text) {
        titleView.setText(text);
        return this;
    }

    public KAlertDialog setCustomImage(int resourceId) {
        imageView.setImageResource(resourceId);
        return this;
    }

    public KAlertDialog setConfirmClickListener(OnSweetClickListener listener) {
        confirmListener = listener;
        return this;
    }
}
