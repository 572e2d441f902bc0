/*
 * Runnable that starts HomeActivity from the SlashActivity held in activity and then finishes that
 * activity, so the splash screen leaves the back stack; SlashActivity posts one of these with a
 * two-second delay once a connection appears.
 */
package com.brinemex.twodethreede;

import android.content.Intent;

public final class HomeRedirect implements Runnable {

    public final int index;

    @Override
    public final void run() {
        switch (index) {
            case 0:
                ((SlashActivity) activity).startActivity(new Intent((SlashActivity) activity, HomeActivity.class));
                ((SlashActivity) activity).finish();
                return;
            case 1:
                ((SlashActivity) activity).startActivity(new Intent((SlashActivity) activity, HomeActivity.class));
                ((SlashActivity) activity).finish();
                return;
            default:
                // Any index other than 0 or 1 throws NullPointerException, because throwing null
                // does that.
                throw null;
        }
    }

    public final Object activity;

    public HomeRedirect(int index, Object activity) {
        this.index = index;
        this.activity = activity;
    }
}
