/*
 * Tests the update check the app runs at start. The app compares its version with the backend's
 * release entry for its channel, then shows the update dialog, hides it, or forces it. Each test
 * edits that entry through huawei() before start(), so the check sees the change. The download
 * test registers a real VersionUpdateService binder so the app's bindService connects to it. It
 * then follows the download to the install intent and to the APK file on external storage.
 */
package com.dallatec.thinkbridge.privatebridge.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Environment;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import com.dallatec.thinkbridge.privatebridge.AppHost;
import com.dallatec.thinkbridge.privatebridge.R;
import com.dallatec.thinkbridge.privatebridge.service.VersionUpdateService;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileInputStream;
import java.time.Duration;
import java.util.zip.ZipInputStream;

import backend.Backend;

/** J77–J78: the version check at start (channel huawei of the manifest) and the APK download. */
@RunWith(RobolectricTestRunner.class)
public class VersionJobsTest {

    private AppHost host;

    @Before
    public void setUp() {
        // Each test gets its own harness and backend.
        host = new AppHost();
    }

    @After
    public void tearDown() {
        host.stop();
    }

    /** The server's release for the channel the manifest names. */
    private JsonObject huawei() {
        // Returns the backend's live JsonObject, so addProperty on the result changes what the
        // server answers. An AssertionError is thrown when no entry has that channel.
        for (JsonElement entry : host.backend.array("version")) {
            if (Backend.str(entry.getAsJsonObject(), "channel").equals("huawei")) {
                return entry.getAsJsonObject();
            }
        }
        throw new AssertionError("no huawei release");
    }

    /**
     * Launches the app and returns the first activity it starts.
     */
    private Activity start() {
        host.launch();
        return host.next();
    }

    /**
     * Finds a showing dialog that contains the update body, or returns null. It serves both for
     * waiting and for checking that no dialog appeared.
     */
    private static Dialog shown() {
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing() && dialog.findViewById(R.id.version_update_body) != null) {
                return dialog;
            }
        }
        return null;
    }

    private Dialog updateDialog() {
        // Waits until the dialog shows, then looks it up again for the caller.
        host.waitFor("the update dialog", () -> shown() != null);
        return shown();
    }

    @Test
    public void j77_theSameVersionAsTheAppShowsNoDialog() {
        Activity main = start();
        JsonObject newest = null;
        for (JsonElement item : host.backend.array("news")) {
            // Keeps the news item with the largest create_time; on a tie the earlier item stays.
            if (newest == null || Long.parseLong(Backend.str(item.getAsJsonObject(), "create_time"))
                    > Long.parseLong(Backend.str(newest, "create_time"))) {
                newest = item.getAsJsonObject();
            }
        }
        String news = Backend.str(newest, "title");
        // The newest title on screen shows the feed has loaded, so the version check has had its
        // chance to run.
        host.waitFor("the home feed", () -> AppHost.texts(main).contains(news));
        // Gives a late check one more second before asserting that no dialog showed.
        host.pass(Duration.ofSeconds(1));
        assertNull(shown());
    }

    @Test
    public void j77_aNewerVersionShowsTheDialogThatCanBeClosed() {
        // Raising versionCode above the unedited one, which the first test treats as the app's
        // own, makes the release newer.
        huawei().addProperty("versionCode", 9);
        huawei().addProperty("versionName", "1.0.8");
        start();
        Dialog dialog = updateDialog();
        // The body begins with "新版本 " followed by the versionName.
        assertTrue(((TextView) dialog.findViewById(R.id.version_update_body)).getText().toString().startsWith("新版本 1.0.8"));
        View close = dialog.findViewById(R.id.version_update_close);
        assertEquals(View.VISIBLE, close.getVisibility());
        close.performClick();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void j77_aForcedVersionHidesCloseAndBackLeavesTheApp() {
        huawei().addProperty("versionCode", 10);
        // force hides the close button and makes back leave the app instead of only closing the
        // dialog.
        huawei().addProperty("force", true);
        Activity main = start();
        Dialog dialog = updateDialog();
        assertEquals(View.GONE, dialog.findViewById(R.id.version_update_close).getVisibility());
        dialog.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertTrue(main.isFinishing());
    }

    @Test
    public void j78_confirmDownloadsTheApkWithProgressAndAsksToInstallIt() throws Exception {
        huawei().addProperty("versionCode", 9);
        Activity main = start();
        Dialog dialog = updateDialog();
        // The system binds the service the app asks for.
        VersionUpdateService service = Robolectric.buildService(VersionUpdateService.class).create().get();
        shadowOf(host.app).setComponentNameAndServiceForBindService(
                new ComponentName(host.app, VersionUpdateService.class), service.onBind(new Intent()));
        dialog.findViewById(R.id.version_update_confirm).performClick();
        // Runs started services, then idles so the bound service and its callbacks reach the
        // dialog.
        host.runServices();
        host.idle();
        // The service is bound: the confirm button gives way to the progress bar.
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.download_progressbar).getVisibility());
        assertEquals(View.GONE, dialog.findViewById(R.id.version_update_confirm).getVisibility());
        Intent install = host.waitForNextIntent();
        assertEquals("下载成功~~~", ShadowToast.getTextOfLatestToast());
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
        // The APK goes out as a content URI from the app's FileProvider with read permission
        // granted, so the installer can read it without file access.
        assertEquals("content", install.getData().getScheme());
        assertEquals("com.dallatec.thinkbridge.privatebridge.fileprovider", install.getData().getAuthority());
        assertTrue((install.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
        assertFalse(dialog.isShowing());
        String url = Backend.str(huawei(), "url");
        // The file keeps the url's last segment: ".../app-1.0.8.apk" gives "app-1.0.8.apk".
        String name = url.substring(url.lastIndexOf('/') + 1);
        assertEquals(name, install.getData().getLastPathSegment());
        // The APK is stored under external storage in a folder named after the package.
        File apk = new File(Environment.getExternalStorageDirectory(), main.getPackageName() + "/" + name);
        try (ZipInputStream zip = new ZipInputStream(new FileInputStream(apk))) {
            // Opens the file as a zip and checks its first entry, which shows the stored bytes are
            // the served archive.
            assertEquals("assets/release.txt", zip.getNextEntry().getName());
        }
    }
}
