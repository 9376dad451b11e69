// The start runner (the host's part, not a test): starts the stand-in server with stubs/seed.json,
// then opens the screen of the route key -Droute (default splash) under Robolectric with the string
// extras -Dextras="key=value,key=value", and prints the texts and hints that the screen shows.
// With -Dlogin=PHONE:PASSWORD it first logs in on the password login screen, as a user would.
package stub;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.TextView;

import com.ixnevex.cloud.webtv.yunshang.ServerRule;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AppStart {
    @Rule
    public ServerRule rule = new ServerRule();

    @Test
    public void start() throws Exception {
        String route = System.getProperty("route", "splash");
        String login = System.getProperty("login", "");
        if (login.contains(":")) {
            Activity screen = ServerRule.login(login.substring(0, login.indexOf(':')), login.substring(login.indexOf(':') + 1));
            ServerRule.waitFor(() -> screen.isFinishing() || ShadowToast.getTextOfLatestToast() != null);
            if (!screen.isFinishing()) {
                System.out.println("login refused: " + ShadowToast.getTextOfLatestToast());
                return;
            }
        }
        List<String> extras = new ArrayList<>();
        for (String extra : System.getProperty("extras", "").split(",")) {
            if (extra.contains("=")) {
                extras.add(extra.substring(0, extra.indexOf('=')));
                extras.add(extra.substring(extra.indexOf('=') + 1));
            }
        }
        Activity activity = ServerRule.open(route, extras.toArray(new String[0]));
        for (long end = System.currentTimeMillis() + 3000; System.currentTimeMillis() < end; Thread.sleep(50)) {
            Shadows.shadowOf(Looper.getMainLooper()).idle();
        }
        System.out.println("screen " + route + ": " + activity.getClass().getName());
        print(activity.getWindow().getDecorView());
        if (ShadowToast.getTextOfLatestToast() != null) {
            System.out.println("toast: " + ShadowToast.getTextOfLatestToast());
        }
    }

    private static void print(View view) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            TextView text = (TextView) view;
            if (text.getText().length() > 0) {
                System.out.println("  text: " + text.getText());
            }
            if (text.getHint() != null) {
                System.out.println("  hint: " + text.getHint());
            }
        } else if (view instanceof AdapterView) {
            AdapterView<?> list = (AdapterView<?>) view;
            for (int i = 0; list.getAdapter() != null && i < list.getAdapter().getCount(); i++) {
                System.out.println("  item: " + list.getAdapter().getItem(i));
            }
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
