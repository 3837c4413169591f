package com.tornefen.crm;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManagerGlobal;
import android.widget.EditText;
import android.widget.TextView;

import com.jiahuaandroid.basetools.utils.ACache;
import com.tornefen.basic.dto.DeviceInfoDTO;
import com.tornefen.core.api.UserAccountApi;
import com.tornefen.core.util.CryptoUtils;
import com.tornefen.core.util.UrlConfig;
import com.tornefen.http.ClientManager;
import com.tornefen.test.AppTest;

import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;
import java.util.function.Predicate;

import stubserver.StubServer;

import static org.robolectric.Shadows.shadowOf;

/**
 * The crm screens' tests: a fresh server holding a signed-in business user, and a user's acts. The
 * screen is tall, so that a form's rows are all laid out at once.
 */
@Config(qualifiers = "w360dp-h1600dp")
public abstract class CrmTest extends AppTest {

    @Before
    public void signIn() {
        // Reseeding before every test means no record carries over from an earlier test.
        StubServer.seed();
        add("user", "userId", 9, "userName", "王经理", "userType", "B", "token", "tok-9");
        ACache cache = ACache.get(app());
        // The cached token matches the seeded user's token, so requests are made as that user.
        cache.put("token", "tok-9");
        // The device registers as the welcome screen registers it, for the key that the forms encrypt with.
        DeviceInfoDTO device = ClientManager.getClient(UrlConfig.getApiUrl()).create(UserAccountApi.class)
                .registerDeviceInfo(CryptoUtils.encrypt("{}")).blockingFirst().getData();
        cache.put("deviceId", device.getDeviceId());
        // The AES key is cached decrypted, while the device id and key are cached as the server
        // returned them.
        cache.put("aesKey", CryptoUtils.decrypt(device.getAesKey()));
        cache.put("deviceKey", device.getDeviceKey());
    }

    /** Waits for the condition; a timeout tells what the screen shows. */
    protected static void until(Activity screen, BooleanSupplier condition) {
        try {
            // A timeout surfaces as an AssertionError. It is replaced by one listing what the
            // screen and the latest toast show.
            waitFor(condition);
        } catch (AssertionError e) {
            throw new AssertionError("timed out; the screen shows:\n" + shown(screen) + "\ntoast: " + toast());
        }
    }

    /** Whether a toast with the text was shown. */
    protected static boolean toasted(String text) {
        return ShadowToast.showedToast(text);
    }

    protected static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /** Waits until the screen or one of its popups shows the text, then taps it (or the row or button that holds it). */
    protected static void tap(Activity screen, String text) {
        tap(screen, shows(text, TextView.class));
    }

    /** Taps the view with the id, once the screen or one of its popups shows it. */
    protected static void tap(Activity screen, int id) {
        tap(screen, view -> view.getId() == id);
    }

    /** Taps the view (or the row or button that holds it). */
    protected static void tap(View view) {
        while (!view.isClickable() && view.getParent() instanceof View) view = (View) view.getParent();
        view.performClick();
        // With an already true condition, only what waitFor does before its first check runs, so
        // every act is followed by it.
        waitFor(() -> true);
    }

    private static void tap(Activity screen, Predicate<View> which) {
        until(screen, () -> find(screen, which) != null);
        // The view is searched for again, since the wait only proved that one existed.
        tap(find(screen, which));
    }

    /** Types into the field that shows the text or hint. */
    protected static void type(Activity screen, String textOrHint, String value) {
        type(screen, shows(textOrHint, EditText.class), value);
    }

    /** Types into the field with the id. */
    protected static void type(Activity screen, int id, String value) {
        type(screen, view -> view.getId() == id, value);
    }

    private static void type(Activity screen, Predicate<View> which, String value) {
        until(screen, () -> find(screen, which) != null);
        ((TextView) find(screen, which)).setText(value);
        waitFor(() -> true);
    }

    private static Predicate<View> shows(String text, Class<? extends TextView> type) {
        // A missing hint becomes "null" through String.valueOf, so searching for the text "null"
        // would also match a field with no hint.
        return view -> type.isInstance(view) && (text.contentEquals(((TextView) view).getText())
                || text.contentEquals(String.valueOf(((TextView) view).getHint())));
    }

    /** Taps the title bar's menu item. */
    protected static void menu(Activity screen, int item) {
        // Only the first visible Toolbar is used. If there is none, find returns null and the cast
        // step throws.
        View bar = find(screen, view -> view instanceof Toolbar);
        ((Toolbar) bar).getMenu().performIdentifierAction(item, 0);
        waitFor(() -> true);
    }

    /** The view in the screen's windows, its dialogs and popups first, that the predicate picks. */
    protected static View find(Activity screen, Predicate<View> which) {
        List<View> roots = new ArrayList<>();
        try {
            // mViews is a hidden field holding every window's root. Reading it reaches dialogs and
            // popups that the activity's own view tree doesn't contain.
            Field views = WindowManagerGlobal.class.getDeclaredField("mViews");
            views.setAccessible(true);
            for (Object root : (List<?>) views.get(WindowManagerGlobal.getInstance())) {
                Context context = ((View) root).getContext();
                while (context != screen && context instanceof ContextWrapper) context = ((ContextWrapper) context).getBaseContext();
                // Inserting at the front puts later windows first, so the newest popup is searched
                // before older ones.
                if (context == screen) roots.add(0, (View) root);
            }
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        // The activity's own decor view is searched last, after every dialog and popup.
        roots.add(screen.getWindow().getDecorView());
        for (View root : roots) {
            View found = find(root, which);
            if (found != null) return found;
        }
        return null;
    }

    private static View find(View view, Predicate<View> which) {
        // A view that is invisible or gone is skipped together with everything under it.
        if (view.getVisibility() != View.VISIBLE) return null;
        // The search is depth-first, testing a parent before its children.
        if (which.test(view)) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), which);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The pay screen that the caller started answers it. */
    protected static void payScreenAnswers(Activity caller, Intent pay) throws ReflectiveOperationException {
        // The activity that the package manager resolves for the request is the one built as the
        // pay screen.
        String screen = app().getPackageManager().resolveActivity(pay, 0).activityInfo.name;
        Activity payScreen = Robolectric.buildActivity(Class.forName(screen).asSubclass(Activity.class), new Intent(pay)).setup().get();
        shadowOf(caller).receiveResult(pay, shadowOf(payScreen).getResultCode(), shadowOf(payScreen).getResultIntent());
    }
}
