package com.ixnevex.cloud.webtv.yunshang;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.chenenyu.router.AppRouteTable;

import org.junit.rules.ExternalResource;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.Map;
import java.util.function.BooleanSupplier;

import stub.AppServer;

/**
 * Starts the stand-in server with the seed file, points the JVM's HTTP proxy at it and clears that
 * afterwards.
 */
public class ServerRule extends ExternalResource {
    public AppServer server;

    @Override
    protected void before() throws IOException {
        server = new AppServer(Paths.get("stubs/seed.json"));
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(server.port()));
    }

    @Override
    protected void after() {
        server.stop();
        System.clearProperty("http.proxyHost");
        System.clearProperty("http.proxyPort");
    }

    /** Opens the screen of a route key as the route opens it, with string extras (key, value, ...). */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T open(String route, String... extras) {
        Map<String, Class<?>> routes = new HashMap<>();
        new AppRouteTable().handle(routes);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), routes.get(route));
        for (int i = 0; i < extras.length; i += 2) {
            intent.putExtra(extras[i], extras[i + 1]);
        }
        return (T) Robolectric.buildActivity(routes.get(route).asSubclass(Activity.class), intent).setup().get();
    }

    /** Opens the password login screen, types the phone and password and clicks login. */
    public static Activity login(String username, String password) {
        Activity activity = open("newlogin_code");
        type(activity, R.id.username_edit, username);
        type(activity, R.id.password_edit, password);
        activity.findViewById(R.id.login_button).performClick();
        return activity;
    }

    public static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** The items of a list, each followed by ';'. */
    public static String items(Activity activity, int id) {
        ListAdapter adapter = ((ListView) activity.findViewById(id)).getAdapter();
        StringBuilder items = new StringBuilder();
        for (int i = 0; i < adapter.getCount(); i++) {
            items.append(adapter.getItem(i)).append(';');
        }
        return items.toString();
    }

    public static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    /** Runs the main looper, where the replies arrive, until the condition holds. */
    public static void waitFor(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("condition not reached");
            }
            Thread.sleep(10);
        }
    }
}
