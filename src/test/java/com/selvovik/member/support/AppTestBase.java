package com.selvovik.member.support;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.selvovik.member.R;
import com.selvovik.member.common.ActivityCollector;
import com.selvovik.member.common.GlobalModel;
import com.selvovik.member.http.HttpUtils;
import com.selvovik.member.utils.PreferenceUtil;
import com.selvovik.member.utils.ToastUtil;
import com.selvovik.member.module.ac.Login1Activity;
import com.selvovik.member.module.ac.MainActivity;
import com.selvovik.member.module.ac.WelcomeActivity;

import com.selvovik.stub.StubServer;

import de.greenrobot.event.EventBus;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import static org.robolectric.Shadows.shadowOf;

/**
 * Runs the app under Robolectric against the backend stand-in: the server is started once per JVM
 * and its state reset before each test; the permissions the manifest asks for are granted, as a
 * user allows them.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {

    /** The stand-in's seeded member who has everything set (stubs/server/README.md). */
    protected static final String PHONE = "12345678";
    protected static final String PASSWORD = "abc12345";
    protected static final String TRADING_PASSWORD = "123456";
    /** The code every SMS of the stand-in carries. */
    protected static final String SMS_CODE = "1234";

    protected static StubServer server;
    protected Application app;
    private final List<ActivityController<?>> launched = new ArrayList<>();

    @Before
    public void startBackend() throws Exception {
        if (server == null) server = StubServer.start();
        // The JDK's default verifier refuses every host; Android's checks the certificate's names.
        javax.net.ssl.HttpsURLConnection.setDefaultHostnameVerifier(okhttp3.internal.tls.OkHostnameVerifier.INSTANCE);
        server.reset();
        app = RuntimeEnvironment.getApplication();
        // The app keeps its preferences and session in static singletons, which outlive one test's
        // application under Robolectric: point them at this test's application.
        java.lang.reflect.Field prefs = PreferenceUtil.class.getDeclaredField("mPreferenceUtil");
        prefs.setAccessible(true);
        prefs.set(null, null);
        PreferenceUtil.init(app);
        GlobalModel.getInstance().init(app);
        java.lang.reflect.Field activities = ActivityCollector.class.getDeclaredField("activities");
        activities.setAccessible(true);
        ((List<?>) activities.get(null)).clear();
        PackageInfo info = app.getPackageManager().getPackageInfo(app.getPackageName(), PackageManager.GET_PERMISSIONS);
        if (info.requestedPermissions != null) shadowOf(app).grantPermissions(info.requestedPermissions);
    }

    /**
     * ButterKnife ignores every click after one until a posted runnable re-enables clicks (a static
     * flag). A test that ends right after a click leaves that runnable unrun and clicks disabled for
     * the next test; enable them again before each test.
     */
    @Before
    public void enableButterKnifeClicks() throws Exception {
        java.lang.reflect.Field enabled = Class.forName("butterknife.internal.DebouncingOnClickListener").getDeclaredField("enabled");
        enabled.setAccessible(true);
        enabled.setBoolean(null, true);
    }

    /**
     * Static state of the app that outlives a test's application: ToastUtil's Toast (made with an
     * earlier test's context) and the default EventBus, which still holds the screens of earlier
     * tests. Start each test with neither.
     */
    @Before
    public void forgetAppSingletons() throws Exception {
        java.lang.reflect.Field toast = ToastUtil.class.getDeclaredField("mToast");
        toast.setAccessible(true);
        toast.set(null, null);
        java.lang.reflect.Field bus = EventBus.class.getDeclaredField("defaultInstance");
        bus.setAccessible(true);
        bus.set(null, null);
    }

    /**
     * Ends the test as the system ends the app: the screens it started are destroyed, which stops
     * their timers (the cash-code screens poll the backend every 3 s on a thread of their own) and
     * their EventBus registrations, and the requests still in flight are let finish. Their answers
     * are dropped with the main looper's queue instead of reaching the next test, where a late
     * "invalid token" would log its member out.
     */
    @After
    public void closeScreens() throws InterruptedException {
        for (int i = launched.size() - 1; i >= 0; i--) {
            if (!launched.get(i).get().isDestroyed()) launched.get(i).close();
        }
        launched.clear();
        okhttp3.Dispatcher http = HttpUtils.getInstance().dispatcher();
        long end = System.currentTimeMillis() + 5000;
        while (http.runningCallsCount() + http.queuedCallsCount() > 0 && System.currentTimeMillis() < end) {
            Thread.sleep(10);
        }
    }

    /**
     * FileProvider caches its roots statically, but each test's application has other folders:
     * forget them, or a later test's photo or download can't be shared.
     */
    @Before
    public void forgetFileProviderRoots() throws Exception {
        java.lang.reflect.Field cache = android.support.v4.content.FileProvider.class.getDeclaredField("sCache");
        cache.setAccessible(true);
        ((java.util.Map<?, ?>) cache.get(null)).clear();
    }

    /** Starts an activity the way the system does for the given intent. */
    protected <T extends Activity> T launch(Class<T> type, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(type, intent);
        T activity = controller.setup().get();
        launched.add(controller);
        return activity;
    }

    protected <T extends Activity> T launch(Class<T> type) {
        return launch(type, new Intent(app, type));
    }

    /** Lets the main looper run, advancing its clock, until the condition holds (calls run on real threads). */
    protected static void waitUntil(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 15000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out waiting");
            ShadowLooper.idleMainLooper(50, java.util.concurrent.TimeUnit.MILLISECONDS);
            try {
                Thread.sleep(5);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Lets pending work (delayed posts and replies of the stand-in) finish for a while. */
    protected static void settle(long millis) {
        long end = System.currentTimeMillis() + millis;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            try {
                Thread.sleep(5);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Waits for the next activity that the app starts, and returns its intent. */
    protected Intent nextStarted() {
        final Intent[] next = new Intent[1];
        waitUntil(() -> (next[0] = shadowOf(app).getNextStartedActivity()) != null);
        return next[0];
    }

    /** Waits for the next started activity, checks its class and starts it. */
    @SuppressWarnings("unchecked")
    protected <T extends Activity> T follow(Class<T> expected) {
        Intent intent = nextStarted();
        org.junit.Assert.assertEquals(expected.getName(), intent.getComponent().getClassName());
        return launch(expected, intent);
    }

    /**
     * Starts the app from the launcher, as a user does: WelcomeActivity stores the init data and
     * the home module that later screens read, then opens the login screen, which is returned.
     */
    protected Login1Activity startToLogin() {
        launch(WelcomeActivity.class, app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
        return follow(Login1Activity.class);
    }

    /**
     * Logs a member in as a user does, from the app's start (a login screen opened on its own
     * would race its home-module fetch against the login, which the main screen reads), and
     * returns the main screen the login opens.
     */
    protected MainActivity loginAs(String phone, String password) {
        Login1Activity login = startToLogin();
        ((TextView) login.findViewById(R.id.tv_login_phone_code)).setText("+855");
        ((EditText) login.findViewById(R.id.et_login_phone)).setText(phone);
        ((EditText) login.findViewById(R.id.et_login_password)).setText(password);
        ((CheckBox) login.findViewById(R.id.cb_is_agree_privacy_policy)).setChecked(true);
        login.findViewById(R.id.btn_login).performClick();
        return follow(MainActivity.class);
    }

    protected MainActivity login() {
        return loginAs(PHONE, PASSWORD);
    }

    /** The texts of the visible TextViews (buttons included) of an activity. */
    public static List<String> texts(Activity activity) {
        List<String> out = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), out);
        return out;
    }

    private static void collect(View view, List<String> out) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text != null && text.length() > 0) out.add(text.toString());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) collect(group.getChildAt(i), out);
        }
    }
}
