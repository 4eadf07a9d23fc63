package com.dallatec.thinkbridge.privatebridge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Service;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.dallatec.thinkbridge.privatebridge.application.MyApplication;
import com.dallatec.thinkbridge.privatebridge.fragment.home.RecommendFragment;
import com.dallatec.thinkbridge.privatebridge.utils.AppConstants;
import com.dallatec.thinkbridge.privatebridge.utils.BundleStore;
import com.dallatec.thinkbridge.privatebridge.utils.BundleUtils;
import com.dallatec.thinkbridge.privatebridge.utils.NewsRecordCache;
import com.dallatec.thinkbridge.privatebridge.utils.ObserverRegistry;
import com.dallatec.thinkbridge.privatebridge.utils.PrefsUtil;
import com.dallatec.thinkbridge.privatebridge.utils.SharedPreferencesUtils;
import com.dallatec.thinkbridge.privatebridge.utils.ToastUtil;
import com.dallatec.thinkbridge.privatebridge.utils.database.DatabaseManager;

import com.dallatec.thinkbridge.privatebridge.view.LoginActivity;
import com.dallatec.thinkbridge.privatebridge.view.MainActivity;
import com.google.gson.JsonObject;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.bean.SHARE_MEDIA;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.BooleanSupplier;

import backend.Backend;

/**
 * The phone's part, for the tests and the start command: the stand-in backend, the main looper's
 * clock, and starting the activities and services that the app asks the system for. It does what
 * a phone and its user do and nothing of the app's own work.
 */
public final class AppHost {

    public final Backend backend;
    public final Application app;
    private final ShadowApplication shadowApp;
    /** The services that runServices started, in order. */
    public final List<Service> services = new ArrayList<>();

    public AppHost() {
        newProcess();
        DatabaseManager.getInstance(RuntimeEnvironment.getApplication());
        // A fresh install: AppConstants keeps the first test's folders, so their files go too.
        clear(new File(AppConstants.filesDirPath));
        clear(new File(AppConstants.cacheDirPath));
        try {
            backend = Backend.start();
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
        app = RuntimeEnvironment.getApplication();
        try {
            // NewsRecordCache takes its DAO when its class loads, as a new process does again.
            Field dao = NewsRecordCache.class.getDeclaredField("newsRecordDao");
            dao.setAccessible(true);
            dao.set(null, MyApplication.getDaoSession().getNewsRecordDao());
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        shadowApp = shadowOf(app);
        // The user allows what the splash asks for.
        shadowApp.grantPermissions("android.permission.CAMERA", "android.permission.READ_EXTERNAL_STORAGE",
                "android.permission.WRITE_EXTERNAL_STORAGE");
    }

    public void stop() {
        backend.stop();
        newProcess();
    }

    private static void clear(File folder) {
        File[] files = folder.listFiles();
        if (files != null) {
            for (File file : files) {
                clear(file);
                file.delete();
            }
        }
    }

    /**
     * A phone starts the app in a new process; under Robolectric the app's static holders outlive
     * a test (and hold the previous test's preferences and database), so they are cleared here.
     * Glide's instance too: its loads still running when a test ends never finish, and a later load
     * of the same image would wait for them.
     */
    private static void newProcess() {
        for (Class<?> type : new Class<?>[]{PrefsUtil.class, SharedPreferencesUtils.class, DatabaseManager.class, ToastUtil.class,
                ObserverRegistry.class, BundleStore.class, BundleUtils.class,
                com.bumptech.glide.Glide.class}) {
            for (Field field : type.getDeclaredFields()) {
                if (Modifier.isStatic(field.getModifiers()) && !field.getType().isPrimitive()
                        && !Modifier.isFinal(field.getModifiers())) {
                    field.setAccessible(true);
                    try {
                        field.set(null, null);
                    } catch (IllegalAccessException e) {
                        throw new IllegalStateException(e);
                    }
                }
            }
        }
    }

    /** Taps the app's icon: starts the manifest's launcher activity. */
    public Activity launch() {
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        List<ResolveInfo> found = app.getPackageManager().queryIntentActivities(main, 0);
        assertNotNull("no launcher activity", found.isEmpty() ? null : found.get(0));
        main.setClassName(app, found.get(0).activityInfo.name);
        runServices();
        return start(main);
    }

    /** Starts the activity an intent names, as the system does for startActivity. */
    @SuppressWarnings("unchecked")
    public <T extends Activity> T start(Intent intent) {
        try {
            Class<T> type = (Class<T>) Class.forName(intent.getComponent().getClassName());
            T activity = Robolectric.buildActivity(type, intent).setup().get();
            idle();
            return activity;
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Runs the services the app started (onCreate and onStartCommand), as the system does. */
    @SuppressWarnings("unchecked")
    public void runServices() {
        Intent intent;
        while ((intent = shadowApp.getNextStartedService()) != null) {
            try {
                Class<? extends Service> type = (Class<? extends Service>) Class.forName(intent.getComponent().getClassName());
                services.add(Robolectric.buildService(type, intent).create().startCommand(0, 1).get());
            } catch (ClassNotFoundException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    /** Waits (looper time and real time) until the app asks for an activity, then starts it. */
    public <T extends Activity> T next() {
        return start(waitForNextIntent());
    }

    /** Waits (looper time and real time) until the app asks for an activity; returns the intent without starting it. */
    public Intent waitForNextIntent() {
        Intent[] asked = new Intent[1];
        waitFor("an activity to be started", () -> (asked[0] = shadowApp.getNextStartedActivity()) != null);
        return asked[0];
    }

    /** The next activity the app asked for, without starting it; null if none. */
    public Intent nextIntent() {
        idle();
        return shadowApp.getNextStartedActivity();
    }

    /** Runs what is due on the main looper now. */
    public void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Lets this much looper time pass (timers, countdowns). */
    public void pass(Duration time) {
        shadowOf(Looper.getMainLooper()).idleFor(time);
    }

    /**
     * Runs the main looper while background work (network) goes on, until the condition holds;
     * tasks run one at a time, so a state between two of them is seen (a toast that the next one
     * replaces), and while none is due the looper's clock moves 50 ms a round, so timers run too.
     */
    public void waitFor(String what, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 15000;
        ShadowLooper looper = shadowOf(Looper.getMainLooper());
        while (!holds(condition)) {
            if (System.currentTimeMillis() > end) {
                try {
                    condition.getAsBoolean();
                } catch (RuntimeException e) {
                    throw new AssertionError("timed out waiting for " + what, e);
                }
                fail("timed out waiting for " + what);
            }
            if (!looper.isIdle()) {
                looper.runOneTask();
                continue;
            }
            ShadowSystemClock.advanceBy(Duration.ofMillis(50));
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
        idle();
    }

    /** A condition on views that do not exist yet (a fragment not yet shown) does not hold yet. */
    private static boolean holds(BooleanSupplier condition) {
        try {
            return condition.getAsBoolean();
        } catch (NullPointerException | IndexOutOfBoundsException e) {
            return false;
        }
    }

    /** The code the server sent to this phone by SMS (the last one), once it is sent. */
    public String smsCode(String phone) {
        String[] code = new String[1];
        waitFor("an SMS to " + phone, () -> {
            synchronized (backend.log) {
                for (String line : backend.log) {
                    if (line.startsWith("sms " + phone + " ")) {
                        code[0] = line.substring(line.lastIndexOf(' ') + 1);
                    }
                }
            }
            return code[0] != null;
        });
        return code[0];
    }

    /** On LoginActivity the user asks for a code, types the SMS code and signs in; returns the screen that follows. */
    public <T extends Activity> T signIn(Activity login, String phone) {
        ((EditText) login.findViewById(R.id.edit_phone)).setText(phone);
        login.findViewById(R.id.out_code).performClick();
        ((EditText) login.findViewById(R.id.edit_code)).setText(smsCode(phone));
        login.findViewById(R.id.login_text).performClick();
        return next();
    }

    /**
     * The server's side: an account this phone signed up earlier, not certified yet (status 1), with
     * every profile field the app reads; a test sets what the user or an admin gave it since.
     */
    public JsonObject account(String phone) {
        return backend.createUser(phone);
    }

    /** The server's side: the account of this phone, once certified (status 2) by an admin. */
    public JsonObject certifiedUser(String phone) {
        JsonObject user = account(phone);
        user.addProperty("status", "2");
        user.addProperty("company_name", "示例科技");
        user.addProperty("authenticate_status", 1);
        return user;
    }

    /** The server's user of this phone. */
    public JsonObject user(String phone) {
        for (JsonObject user : backend.users.values()) {
            if (phone.equals(Backend.str(user, "phone"))) {
                return user;
            }
        }
        throw new AssertionError("no user " + phone);
    }

    /** The server's own handler of an endpoint. */
    @SuppressWarnings("unchecked")
    public Backend.Handler route(String endpoint) {
        try {
            Field routes = Backend.class.getDeclaredField("routes");
            routes.setAccessible(true);
            return ((java.util.Map<String, Backend.Handler>) routes.get(backend)).get(endpoint);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Counts the answers the server sends on this endpoint from now on. */
    public AtomicInteger answers(String endpoint) {
        Backend.Handler handler = route(endpoint);
        AtomicInteger count = new AtomicInteger();
        backend.on(endpoint, call -> {
            Object answer = handler.handle(call);
            count.incrementAndGet();
            return answer;
        });
        return count;
    }

    /** From the icon, a certified user signs in through the 我的 tab; returns the main screen showing 我的. */
    public MainActivity signInOnMyTab(String phone) {
        launch();
        MainActivity main = next();
        main.findViewById(R.id.myuser_radio).performClick();
        main = signIn(next(), phone);
        main.findViewById(R.id.myuser_radio).performClick();
        idle();
        return main;
    }

    /**
     * From the icon, a signed-out user taps an entry of the main screen that needs a login, signs in
     * as a new user and leaves the certification screen for later (back, then the dialog's home
     * choice); returns the main screen that follows.
     */
    public <T extends Activity> T signInNewUserVia(int entry, String phone) {
        launch();
        Activity home = next();
        home.findViewById(entry).performClick();
        Activity login = next();
        assertTrue(login instanceof LoginActivity);
        Activity certification = signIn(login, phone);
        certification.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        ShadowDialog.getLatestDialog().findViewById(R.id.not_authincation).performClick();
        return next();
    }

    /** From the icon, a new user signs in through the 我的 tab and leaves certification for later; returns the main screen showing 我的. */
    public MainActivity myTab(String phone) {
        MainActivity main = signInNewUserVia(R.id.myuser_radio, phone);
        main.findViewById(R.id.myuser_radio).performClick();
        return main;
    }

    /**
     * From the icon, a certified user signs in through the 精选 page's first entry; returns the main
     * screen showing 精选.
     */
    public MainActivity signInOnTheFeed(String phone) {
        launch();
        MainActivity main = next();
        ((TabLayout) main.findViewById(R.id.home_change_activity_tablayout)).getTabAt(0).select();
        fragment(main, RecommendFragment.class).getView().findViewById(R.id.recommend_grid_one_lin).performClick();
        Activity login = next();
        assertTrue(login instanceof LoginActivity);
        MainActivity after = signIn(login, phone);
        ((TabLayout) after.findViewById(R.id.home_change_activity_tablayout)).getTabAt(0).select();
        return after;
    }

    /** Opens the share sheet with this button and shares to WeChat; the WeChat app answers that it shared. */
    public void share(View button) {
        ShareAction.lastLink = null;
        button.performClick();
        PopupWindow sheet = shadowApp.getLatestPopupWindow();
        sheet.getContentView().findViewById(R.id.share_radiobutton_weixin).performClick();
        idle();
        assertEquals(SHARE_MEDIA.WEIXIN, ShareAction.lastPlatform);
        assertEquals("分享成功", ShadowToast.getTextOfLatestToast());
        assertFalse(sheet.isShowing());
    }

    /** Opens the share sheet with this button and copies the link; returns what the clipboard holds. */
    public String copyLink(View button) {
        button.performClick();
        shadowApp.getLatestPopupWindow().getContentView().findViewById(R.id.share_radiobutton_copyurl).performClick();
        ClipboardManager clipboard = (ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE);
        return clipboard.hasPrimaryClip() ? String.valueOf(clipboard.getPrimaryClip().getItemAt(0).getText()) : null;
    }

    /** The fragment of this type an activity shows, at any depth; null while there is none. */
    public static <T extends Fragment> T fragment(Activity activity, Class<T> type) {
        return fragment(((FragmentActivity) activity).getSupportFragmentManager(), type);
    }

    private static <T extends Fragment> T fragment(FragmentManager manager, Class<T> type) {
        for (Fragment fragment : manager.getFragments()) {
            if (type.isInstance(fragment)) {
                return type.cast(fragment);
            }
            T inner = fragment.isAdded() ? fragment(fragment.getChildFragmentManager(), type) : null;
            if (inner != null) {
                return inner;
            }
        }
        return null;
    }

    /** The rows a list holds; 0 while it has no adapter. */
    public static int count(RecyclerView list) {
        return list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
    }

    /** Lays a list out on a tall screen, so that it shows all its rows. */
    public static RecyclerView laidOut(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 20000);
        return list;
    }

    /**
     * The row at this position once the list holds it, laid out on a tall screen and scrolled to it
     * (laid out again after the wait, whose looper pass gives the list its window's height).
     */
    public View row(RecyclerView list, int position) {
        waitFor("row " + position + " of the list", () -> laidOutRow(list, position) != null);
        return laidOutRow(list, position);
    }

    private static View laidOutRow(RecyclerView list, int position) {
        list.scrollToPosition(position);
        RecyclerView.ViewHolder row = laidOut(list).findViewHolderForAdapterPosition(position);
        return row == null ? null : row.itemView;
    }

    /** Waits until a view tree shows this text. */
    public void waitForText(View root, String text) {
        waitFor("\"" + text + "\" on screen", () -> texts(root).contains(text));
    }

    /** The texts a user sees in a view tree (visible TextViews, in order). */
    public static List<String> texts(View root) {
        List<String> out = new ArrayList<>();
        collect(root, out);
        return out;
    }

    public static List<String> texts(Activity activity) {
        return texts(activity.getWindow().getDecorView());
    }

    private static void collect(View view, List<String> out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), out);
            }
        }
    }
}
