/*
 * A harness shared by the Robolectric tests and the launcher. It starts one external results
 * server per JVM, builds activities through Robolectric controllers and steps the paused main
 * looper by hand. Callers use home() or launch(), then next() to follow each activity the app
 * starts. They use idle() or advance() to run posted work, and waitFor or pushUntil when a result
 * depends on network I/O on other threads.
 */
package com.brinemex.twodethreede;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.io.File;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.Socket;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

/**
 * Plays the platform's part for the tests and the launcher: runs the stub results server, starts the
 * manifest's launcher activity and each activity the app asks for, delivers the connectivity broadcast and
 * lets posted work run.
 */
public final class AppHost {
    /**
     * Both values come from system properties with no default, and both the server and push() use
     * them.
     */
    public static final String PORT = System.getProperty("results.port");
    public static final String TOKEN = System.getProperty("results.token");
    /**
     * Kept across tests, so the server starts once per JVM and is reused.
     */
    private static Process server;

    public static synchronized void startServer() throws Exception {
        if (server != null) {
            return;
        }
        server = new ProcessBuilder("node", "stubs/server.js", PORT, TOKEN)
                .redirectErrorStream(true).redirectOutput(new File("target/results-server.log")).start();
        // The process is destroyed only when the JVM exits.
        Runtime.getRuntime().addShutdownHook(new Thread(server::destroy));
        // Polls every 100 ms until a TCP connect to PORT succeeds. It gives up after about 10 s,
        // or at once if the process has exited.
        long end = System.currentTimeMillis() + 10_000;
        while (true) {
            try (Socket probe = new Socket("localhost", Integer.parseInt(PORT))) {
                return;
            } catch (Exception notYet) {
                if (System.currentTimeMillis() > end || !server.isAlive()) {
                    throw new IllegalStateException("the stub results server did not start: see target/results-server.log");
                }
                Thread.sleep(100);
            }
        }
    }

    /** Sets the active network: a ConnectivityManager type, or -1 for none. */
    public static void network(int type) {
        ConnectivityManager manager = (ConnectivityManager) app().getSystemService(ConnectivityManager.class);
        // Any negative type clears the active network; any other value installs a connected
        // network of that type.
        shadowOf(manager).setActiveNetworkInfo(type < 0 ? null : ShadowNetworkInfo.newInstance(
                NetworkInfo.DetailedState.CONNECTED, type, 0, true, NetworkInfo.State.CONNECTED));
    }

    /** Starts the launcher activity and sends the connectivity broadcast that its receiver gets on registering. */
    public static Activity launch() throws Exception {
        startServer();
        Activity activity = start(app().getPackageManager().getLaunchIntentForPackage(app().getPackageName()));
        // idle() then runs the receiver and whatever it posts before the activity is returned.
        app().sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        idle();
        return activity;
    }

    /** Launches the app on Wi-Fi and follows the splash to Home. */
    public static HomeActivity home() throws Exception {
        network(ConnectivityManager.TYPE_WIFI);
        launch();
        // The splash opens Home after 2000 ms, as SplashTest checks, so the clock is moved exactly
        // that far.
        advance(2000);
        return (HomeActivity) next();
    }

    /** Starts the activity that the app asked for last, or returns null. */
    public static Activity next() throws Exception {
        // Robolectric removes the intent it returns, so each started activity is picked up once.
        Intent intent = shadowOf(app()).getNextStartedActivity();
        return intent == null ? null : start(intent);
    }

    @SuppressWarnings("unchecked")
    private static Activity start(Intent intent) throws Exception {
        // The intent needs an explicit component. setup() takes the activity through create,
        // start, resume and visible.
        Class<Activity> type = (Class<Activity>) Class.forName(intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    public static void idle() {
        // Runs everything already due without moving the clock; delayed posts stay queued.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Lets the main looper's clock move on, running what falls due. */
    public static void advance(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** Runs posted work until the condition holds, for up to 10 s. */
    public static boolean waitFor(BooleanSupplier condition) throws InterruptedException {
        return waitFor(condition, 10_000);
    }

    /** Posts a live payload to the stub server until the condition holds: the app subscribes on its own time. */
    public static boolean pushUntil(String home, BooleanSupplier condition) throws Exception {
        // Makes up to 50 pushes with a 200 ms wait after each, about 10 s in all. Repeating the
        // push covers payloads sent before the app has subscribed.
        for (int tries = 0; tries < 50; tries++) {
            push(home);
            if (waitFor(condition, 200)) {
                return true;
            }
        }
        return false;
    }

    public static boolean waitFor(BooleanSupplier condition, long millis) throws InterruptedException {
        long end = System.currentTimeMillis() + millis;
        // The do-while checks the condition at least once, even for 0 ms. The 20 ms sleeps let
        // work on other threads, such as network callbacks, reach the looper. With a condition
        // that is always false, the method is just a pause.
        do {
            idle();
            if (condition.getAsBoolean()) {
                return true;
            }
            Thread.sleep(20);
        } while (System.currentTimeMillis() < end);
        return false;
    }

    public static int push(String home) throws Exception {
        // POSTs the payload to the server's /live path with the same token the app uses. The
        // response code is returned but not checked.
        HttpURLConnection connection = (HttpURLConnection) new URL("http://localhost:" + PORT + "/live").openConnection();
        connection.setRequestMethod("POST");
        connection.setRequestProperty("Authorization", TOKEN);
        connection.setDoOutput(true);
        try (OutputStream out = connection.getOutputStream()) {
            out.write(home.getBytes(StandardCharsets.UTF_8));
        }
        return connection.getResponseCode();
    }

    /** The texts of the visible TextViews under the view and its images by id, in layout order. */
    public static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        // A hidden or GONE view drops its whole subtree.
        if (view.getVisibility() != View.VISIBLE) {
            return texts;
        }
        // Empty TextViews are skipped, so an empty title leaves no entry. Buttons are TextViews,
        // so their labels count too.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ImageView) {
            // An ImageView is listed as [its id's entry name], or as [image] when it has no id.
            texts.add("[" + (view.getId() == View.NO_ID ? "image" : view.getResources().getResourceEntryName(view.getId())) + "]");
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts.addAll(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return texts;
    }

    public static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static Application app() {
        return RuntimeEnvironment.getApplication();
    }
}
