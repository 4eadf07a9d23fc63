/*
 * Walks a new user through certification: choosing a park or company, searching for a unit,
 * creating a unit, submitting personal details, the one-time region import and the my tab header
 * for each review status. newUser launches the app, opens the my tab and signs in, returning the
 * certification screen; tests then drive its views and check both the screen texts and the records
 * the host's backend keeps. Photo picking is simulated: photo writes a small PNG to the cache
 * directory, pickPhotos answers the picker intent the screen started with those paths, and uploads
 * counts upload lines in the backend log. ActiveKeyboard replaces the input method manager for
 * every test in the class.
 */
package com.dallatec.thinkbridge.privatebridge.jobs;

import static com.dallatec.thinkbridge.privatebridge.AppHost.count;
import static com.dallatec.thinkbridge.privatebridge.AppHost.laidOut;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import cn.jpush.android.api.JPushInterface;

import com.dallatec.thinkbridge.privatebridge.AppHost;
import com.dallatec.thinkbridge.privatebridge.R;
import com.dallatec.thinkbridge.privatebridge.pojo.greendaobean.AreaBeanDao;
import com.dallatec.thinkbridge.privatebridge.utils.PrefsUtil;
import com.dallatec.thinkbridge.privatebridge.utils.database.DatabaseManager;
import com.dallatec.thinkbridge.privatebridge.view.AuthenticationActivity;
import com.dallatec.thinkbridge.privatebridge.view.AuthenticationInfoActivity;
import com.dallatec.thinkbridge.privatebridge.view.CreatePrakOrEnterpriseActivity;
import com.dallatec.thinkbridge.privatebridge.view.MainActivity;
import com.dallatec.thinkbridge.privatebridge.view.SearchPrakEnterpriseActivity;
import com.foamtrace.photopicker.PhotoPickerActivity;
import com.google.gson.JsonObject;

import org.json.JSONArray;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowInputMethodManager;
import org.robolectric.shadows.ShadowToast;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;

import javax.imageio.ImageIO;

import backend.Backend;

/**
 * The config registers ActiveKeyboard for every test in this class.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = CertificationJobsTest.ActiveKeyboard.class)
public class CertificationJobsTest {

    /** The phone's keyboard: these screens keep an editor focused, so the input method is active. */
    @Implements(InputMethodManager.class)
    public static class ActiveKeyboard extends ShadowInputMethodManager {
        @Implementation
        @Override
        protected boolean isActive() {
            // Reports active whatever the focus, so code that checks it before acting on the
            // keyboard proceeds.
            return true;
        }
    }

    /**
     * A new host is made before each test and stopped after it.
     */
    private AppHost host;

    @Before
    public void setUp() {
        host = new AppHost();
    }

    @After
    public void tearDown() {
        host.stop();
    }


    /** From the launcher: 我的 → login; a new user (status 1) lands on the certification screen. */
    private AuthenticationActivity newUser(String phone) {
        host.launch();
        Activity main = host.next();
        main.findViewById(R.id.myuser_radio).performClick();
        // The screen that follows the my-tab tap is the login screen handed to signIn.
        return host.signIn(host.next(), phone);
    }

    private static void back(Activity activity) {
        // Calls the activity's key handler directly with only the down event, as a single back
        // press.
        activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
    }

    /** Taps the row of a list (in a popup) that shows this text. */
    private static void tapRow(ListView list, String text) {
        // Each row is built from the adapter with no recycled view, so rows off screen are found
        // too.
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            View row = list.getAdapter().getView(i, null, list);
            if (AppHost.texts(row).contains(text)) {
                // Position and id are both i.
                list.performItemClick(row, i, i);
                return;
            }
        }
        // A missing option fails the test and names the list.
        throw new AssertionError("no row " + text + " in " + list);
    }

    private static View popup() {
        // Takes the application's latest popup, so it must be called right after the tap that
        // opens the wanted one.
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
    }

    /** A photo in the phone's gallery. */
    private String photo(String name, Color colour) throws IOException {
        File file = new File(host.app.getCacheDir(), "gallery-" + name + ".png");
        // A 40 by 30 image filled with one colour; different colours give different files for the
        // upload checks.
        BufferedImage image = new BufferedImage(40, 30, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = image.createGraphics();
        g.setColor(colour);
        g.fillRect(0, 0, 40, 30);
        g.dispose();
        ImageIO.write(image, "png", file);
        return file.getAbsolutePath();
    }

    /** The user picks these photos in the picker the screen opened for a result. */
    private void pickPhotos(Activity screen, String... paths) {
        Intent picker = host.nextIntent();
        // The screen must have started the photo picker before it is answered.
        assertEquals(PhotoPickerActivity.class.getName(), picker.getComponent().getClassName());
        // Delivers the picked paths, in order, under "select_result" as the result of that picker
        // intent.
        shadowOf(screen).receiveResult(picker, Activity.RESULT_OK,
                new Intent().putStringArrayListExtra("select_result", new ArrayList<>(Arrays.asList(paths))));
    }

    private int uploads() {
        int n = 0;
        // The backend's log is read while holding its monitor.
        synchronized (host.backend.log) {
            for (String line : host.backend.log) {
                // Each uploaded file adds one line starting with "file ", so the count is the
                // number of uploads.
                if (line.startsWith("file ")) {
                    n++;
                }
            }
        }
        return n;
    }

    private String name(String file, int index) {
        // The name of the index-th record of that backend array.
        return Backend.str(host.backend.array(file).get(index).getAsJsonObject(), "name");
    }

    /** Types a name on the search screen and presses Enter. */
    private void search(Activity screen, String keyword) {
        EditText box = screen.findViewById(R.id.search_prak_enterprise);
        box.requestFocus();
        // Focus is set on the box and in the shadow activity, so the screen sees the box as its
        // current focus when Enter arrives.
        shadowOf(screen).setCurrentFocus(box);
        box.setText(keyword);
        // Only the key-down of Enter is sent.
        box.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
    }

    @Test
    public void j59_identityPicksTheSuggestedUnitsAndBackShowsTheNotCertifiedDialog() {
        AuthenticationActivity auth = newUser("13800000059");
        RecyclerView list = auth.findViewById(R.id.authentication_recycler);
        // First the row count must equal the backend's parks, then the first park's text must show
        // after layout.
        host.waitFor("the parks", () -> count(list) == host.backend.array("parks").size());
        host.waitFor("the first park's row", () -> AppHost.texts(laidOut(list)).contains(name("parks", 0)));
        assertTrue(AppHost.texts(auth).contains("认证为我的单位"));
        // Switching to companies reloads the list with the backend's companies.
        auth.findViewById(R.id.user_type_enterprise).performClick();
        host.waitFor("the companies", () -> count(list) == host.backend.array("companies").size());
        host.waitFor("the first company's row", () -> AppHost.texts(laidOut(list)).contains(name("companies", 0)));
        assertTrue(AppHost.texts(auth).contains("认证为我的企业"));
        // Next with nothing picked only shows a toast.
        auth.findViewById(R.id.authentication_next).performClick();
        assertEquals("请完善好信息", ShadowToast.getTextOfLatestToast());

        back(auth);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertTrue(AppHost.texts(dialog.getWindow().getDecorView()).contains("您还未认证，认证后即可查看更多内容"));
        // Choosing to go on closes the dialog and starts no screen.
        dialog.findViewById(R.id.goon_authincation).performClick();
        assertFalse(dialog.isShowing());
        assertNull(host.nextIntent());
        // The second back press must show the same dialog again, since the held reference is the
        // one tapped.
        back(auth);
        dialog.findViewById(R.id.not_authincation).performClick();
        assertTrue(host.next() instanceof MainActivity);
    }

    @Test
    public void j59_afterALowParkTheShorterCompanyListCanBePicked() {
        AuthenticationActivity auth = newUser("13800000159");
        RecyclerView list = auth.findViewById(R.id.authentication_recycler);
        int parks = host.backend.array("parks").size();
        host.waitFor("the parks", () -> count(list) == parks);
        // The last park is picked, then the shorter company list loads, so that index lies outside
        // the companies.
        host.row(list, parks - 1).performClick();
        auth.findViewById(R.id.user_type_enterprise).performClick();
        host.waitFor("the companies", () -> count(list) == host.backend.array("companies").size());
        assertTrue(count(list) < parks);
        host.row(list, 0).performClick();
        auth.findViewById(R.id.authentication_next).performClick();
        Intent info = host.nextIntent();
        // The company picked after switching is the one sent on, together with user type "2".
        assertEquals(name("companies", 0), info.getStringExtra("prak"));
        assertEquals("2", info.getStringExtra("user_type"));
    }

    @Test
    public void j60_findMyUnitByName() {
        AuthenticationActivity auth = newUser("13800000060");
        auth.findViewById(R.id.search_prak_enterprise).performClick();
        SearchPrakEnterpriseActivity find = host.next();
        RecyclerView list = find.findViewById(R.id.authentication_recycler);
        String park = name("parks", 1);
        search(find, park);
        // One row and a visible results panel.
        host.waitFor("the match", () -> count(list) == 1 && find.findViewById(R.id.recycler_rela).getVisibility() == View.VISIBLE);
        host.waitFor("the match's row", () -> AppHost.texts(laidOut(list)).contains(park));
        host.row(list, 0).performClick();
        find.findViewById(R.id.authentication_next).performClick();
        Intent info = host.nextIntent();
        assertEquals(AuthenticationInfoActivity.class.getName(), info.getComponent().getClassName());
        assertEquals(park, info.getStringExtra("prak"));
        // The unit's backend id is passed as company_id and its type as "1".
        assertEquals(Backend.str(host.backend.array("parks").get(1).getAsJsonObject(), "id"), info.getStringExtra("company_id"));
        assertEquals("1", info.getStringExtra("user_type"));

        // Searched after a match, so the empty panel can only come from this answer.
        search(find, "没有这个单位");
        host.waitFor("no match", () -> find.findViewById(R.id.search_null_lin).getVisibility() == View.VISIBLE
                && find.findViewById(R.id.recycler_rela).getVisibility() == View.GONE);
    }

    @Test
    public void j60_aNarrowerSearchAfterPickingALateRow() {
        AuthenticationActivity auth = newUser("13800000160");
        auth.findViewById(R.id.search_prak_enterprise).performClick();
        SearchPrakEnterpriseActivity find = host.next();
        RecyclerView list = find.findViewById(R.id.authentication_recycler);
        search(find, "人民政府");
        // Seven backend units match this keyword; row 6 is the last of them.
        host.waitFor("the matches", () -> count(list) == 7);
        host.row(list, 6).performClick();
        // The narrower search leaves one row, and picking row 0 must send that row's name.
        search(find, "湖南");
        host.waitFor("the one match", () -> count(list) == 1);
        host.waitFor("the match's row", () -> AppHost.texts(laidOut(list)).contains("湖南省人民政府"));
        host.row(list, 0).performClick();
        find.findViewById(R.id.authentication_next).performClick();
        assertEquals("湖南省人民政府", host.nextIntent().getStringExtra("prak"));
    }

    @Test
    public void j61_createAParkWithRegionIndustryLogoAndImagesThenFindIt() throws IOException {
        AuthenticationActivity auth = newUser("13800000061");
        // The region picker reads the imported table, so the import must have finished first.
        host.waitFor("the region table", () -> PrefsUtil.getBoolean("areaFlag", false));
        auth.findViewById(R.id.create_prakorenterprise).performClick();
        CreatePrakOrEnterpriseActivity create = host.next();
        assertTrue(AppHost.texts(create).contains("创建单位"));
        create.findViewById(R.id.confirm).performClick();
        // The name is checked first; the region is checked only once a name is set.
        assertEquals("园区名称不能为空", ShadowToast.getTextOfLatestToast());
        ((EditText) create.findViewById(R.id.prak_or_enterprise_edittext)).setText("赣江新区数字经济产业园");

        create.findViewById(R.id.prak_or_enterprise_industry).performClick();
        // The industry popup takes several picks; confirming shows them joined with "/".
        tapRow(popup().findViewById(R.id.popup_duties_listview), "大数据");
        tapRow(popup().findViewById(R.id.popup_duties_listview), "新能源");
        popup().findViewById(R.id.popup_duties_confirm).performClick();
        assertTrue(AppHost.texts(create).contains("大数据/新能源"));
        create.findViewById(R.id.confirm).performClick();
        assertEquals("园区所在地区不能为空", ShadowToast.getTextOfLatestToast());

        create.findViewById(R.id.region).performClick();
        ListView regions = popup().findViewById(R.id.listview);
        // The same region list steps from province to city to district with each tap.
        tapRow(regions, "江西省");
        tapRow(regions, "赣州市");
        tapRow(regions, "市辖区");
        assertTrue(AppHost.texts(create).contains("江西省赣州市市辖区"));

        create.findViewById(R.id.upload_prak_or_enterprise_logo).performClick();
        popup().findViewById(R.id.tv_album_or_sexfemale).performClick();
        pickPhotos(create, photo("logo", Color.RED));
        // One upload line per picked logo.
        host.waitFor("the logo upload", () -> uploads() == 1);
        host.waitFor("the logo", () -> create.findViewById(R.id.upload_prak_or_enterprise_logoremove).getVisibility() == View.VISIBLE);
        create.findViewById(R.id.upload_prak_or_enterprise_img).performClick();
        popup().findViewById(R.id.tv_album_or_sexfemale).performClick();
        pickPhotos(create, photo("a", Color.BLUE), photo("b", Color.GREEN));
        RecyclerView images = create.findViewById(R.id.upload_prak_or_enterprise_recyclerimg);
        // Both images appear once uploaded.
        host.waitFor("the image uploads", () -> count(images) == 2);

        create.findViewById(R.id.confirm).performClick();
        Intent info = host.next().getIntent();
        assertEquals(AuthenticationInfoActivity.class.getName(), info.getComponent().getClassName());
        // The created unit is the first record of the backend's units.
        JsonObject unit = host.backend.array("units").get(0).getAsJsonObject();
        assertEquals("赣江新区数字经济产业园", Backend.str(unit, "name"));
        assertEquals(Backend.str(unit, "id"), info.getStringExtra("company_id"));
        assertEquals("1", Backend.str(unit, "type"));
        // Province, city and district codes come from the three region picks.
        assertEquals("360000/360200", Backend.str(unit, "province_code") + "/" + Backend.str(unit, "city_code"));
        assertEquals("360201", Backend.str(unit, "area_code"));
        // The ids of the two chosen industries, in the order picked.
        assertEquals("10,2", Backend.str(unit, "leading_industry"));
        assertTrue(Backend.str(unit, "img_logo").startsWith("http://server.example/files/"));
        // The images are stored as one comma-separated string, one entry per upload.
        assertEquals(2, Backend.str(unit, "img").split(",").length);

        // J60 now finds it.
        auth.findViewById(R.id.search_prak_enterprise).performClick();
        SearchPrakEnterpriseActivity find = host.next();
        search(find, "数字经济");
        RecyclerView found = find.findViewById(R.id.authentication_recycler);
        host.waitFor("the new unit", () -> AppHost.texts(found).contains("赣江新区数字经济产业园"));
    }

    @Test
    public void j61_removingOneOfFiveImagesBringsBackTheAddButton() throws IOException {
        AuthenticationActivity auth = newUser("13800000161");
        auth.findViewById(R.id.create_prakorenterprise).performClick();
        CreatePrakOrEnterpriseActivity create = host.next();
        View add = create.findViewById(R.id.upload_prak_or_enterprise_img);
        add.performClick();
        popup().findViewById(R.id.tv_album_or_sexfemale).performClick();
        pickPhotos(create, photo("1", Color.RED), photo("2", Color.BLUE), photo("3", Color.GREEN),
                photo("4", Color.ORANGE), photo("5", Color.CYAN));
        RecyclerView images = create.findViewById(R.id.upload_prak_or_enterprise_recyclerimg);
        // Five images is where the add button is hidden.
        host.waitFor("the five uploads", () -> count(images) == 5);
        assertEquals(View.GONE, add.getVisibility());
        host.row(images, 4).findViewById(R.id.remove_img).performClick();
        // The count drops without a wait, so the removal is applied on the screen at once.
        assertEquals(4, count(images));
        assertEquals(View.VISIBLE, add.getVisibility());
    }

    @Test
    public void j62_submitCertificationWithBusinessCards() throws IOException {
        AuthenticationActivity auth = newUser("13800000062");
        RecyclerView list = auth.findViewById(R.id.authentication_recycler);
        host.waitFor("the parks", () -> count(list) > 0);
        // The first park is picked and passed on to the info screen.
        host.row(list, 0).performClick();
        auth.findViewById(R.id.authentication_next).performClick();
        AuthenticationInfoActivity info = host.next();
        ((EditText) info.findViewById(R.id.user_name)).setText("李明");
        ((EditText) info.findViewById(R.id.user_email)).setText("liming@example.com");
        info.findViewById(R.id.duties).performClick();
        // The duties popup is confirmed with one choice.
        tapRow(popup().findViewById(R.id.popup_duties_listview), "管委会主任");
        popup().findViewById(R.id.popup_duties_confirm).performClick();
        info.findViewById(R.id.upload_card).performClick();
        popup().findViewById(R.id.tv_album_or_sexfemale).performClick();
        pickPhotos(info, photo("card", Color.ORANGE), photo("card-back", Color.CYAN));
        RecyclerView cards = info.findViewById(R.id.card_recycler);
        host.waitFor("the card uploads", () -> count(cards) == 2);

        info.findViewById(R.id.confirm).performClick();
        // Confirming first shows a preview dialog with the unit name; its sure button submits.
        Dialog preview = ShadowDialog.getLatestDialog();
        assertTrue(AppHost.texts(preview.getWindow().getDecorView()).contains(name("parks", 0)));
        preview.findViewById(R.id.alert_sure).performClick();
        MainActivity main = host.next();
        JsonObject user = host.user("13800000062");
        // After submission the backend marks the user status "2".
        assertEquals("2", Backend.str(user, "status"));
        assertEquals(name("parks", 0), Backend.str(user, "company_name"));
        assertEquals("管委会主任", Backend.str(user, "job"));
        // Two uploaded card URLs, comma-separated, in the order picked.
        assertTrue(Backend.str(user, "business").matches("http://server.example/files/up\\d+\\.png,http://server.example/files/up\\d+\\.png"));
        String parkId = Backend.str(host.backend.array("parks").get(0).getAsJsonObject(), "id");
        // The push tags are set to the unit's category and the park's id.
        assertEquals(new HashSet<>(Arrays.asList("园区", parkId)), JPushInterface.tags);

        main.findViewById(R.id.myuser_radio).performClick();
        host.waitFor("the company card", () -> main.findViewById(R.id.myuser_company_rela).getVisibility() == View.VISIBLE);
        host.waitFor("the unit on the card", () -> AppHost.texts(main).contains(name("parks", 0)));
    }

    @Test
    public void j63_theRegionTableLoadsOnceOnTheFirstRun() throws Exception {
        host.launch();
        host.waitFor("the region load", () -> PrefsUtil.getBoolean("areaFlag", false));
        AreaBeanDao areas = DatabaseManager.getInstance(host.app).getSession().getAreaBeanDao();
        // The expected count is the length of the JSON array in the app's area.json asset.
        int entries = new JSONArray(new String(readAll(host.app.getAssets().open("area.json")), "UTF-8")).length();
        assertEquals(entries, areas.count());
        // Each region code is stored once.
        assertEquals(1, areas.queryBuilder().where(AreaBeanDao.Properties.Code.eq("360200")).list().size());
        // The first service the host ran is the import, and it stops itself when done.
        host.waitFor("the import's service to stop", () -> shadowOf(host.services.get(0)).isStoppedBySelf());

        // The next start of the process: the flag is kept, nothing loads again.
        host.runServices();
        host.app.onCreate();
        assertNull(shadowOf(host.app).getNextStartedService());
        assertEquals(entries, areas.count());
    }

    private static byte[] readAll(java.io.InputStream in) throws IOException {
        java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        // read returns -1 at the end of the stream; with a non-empty buffer it never returns 0, so
        // the loop ends only there.
        for (int n; (n = in.read(buffer)) > 0; ) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }

    /**
     * Sets the status on the backend record, then leaves the my tab and returns; the waits after
     * each call rely on that return to show the new status.
     */
    private void status(MainActivity main, JsonObject user, String status) {
        user.addProperty("status", status);
        main.findViewById(R.id.home_radio).performClick();
        main.findViewById(R.id.myuser_radio).performClick();
    }

    @Test
    public void j64_theHeaderFollowsTheCertificationStatus() {
        // Signs the user in and opens the my tab.
        MainActivity main = host.myTab("13800000064");
        TextView button = main.findViewById(R.id.user_notlogin);
        TextView result = main.findViewById(R.id.myuser_authentication_result);
        View card = main.findViewById(R.id.myuser_company_rela);
        host.waitFor("status 1", () -> "请完善您的企业/园区信息".equals(result.getText().toString()));
        assertEquals("完善信息", button.getText().toString());
        // For status 1 the header button leads to the certification screen.
        button.performClick();
        assertEquals(AuthenticationActivity.class.getName(), host.nextIntent().getComponent().getClassName());

        // The platform reviews: rejected, frozen, approved (2 and 4 show the unit).
        JsonObject user = host.user("13800000064");
        // Unit name and city are set before the status changes, so the card can show them once
        // approved.
        user.addProperty("company_name", name("companies", 2));
        user.addProperty("city_name", "江西省 赣州市");
        status(main, user, "3");
        host.waitFor("status 3", () -> "抱歉!您的审核未通过".equals(result.getText().toString()));
        assertEquals("联系示例平台", button.getText().toString());
        button.performClick();
        // For status 3 the button starts a dial intent to the platform's number.
        Intent dial = host.nextIntent();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:12345678901", dial.getDataString());
        status(main, user, "5");
        host.waitFor("status 5", () -> "抱歉!您的账户已被冻结".equals(result.getText().toString()));
        assertEquals(View.GONE, card.getVisibility());
        // Each approved status is followed by frozen, so the next round starts from a hidden card
        // and its wait for a visible card proves the change.
        for (String approved : new String[]{"2", "4"}) {
            status(main, user, approved);
            host.waitFor("status " + approved, () -> card.getVisibility() == View.VISIBLE);
            assertEquals(View.GONE, main.findViewById(R.id.error_rela).getVisibility());
            assertEquals(name("companies", 2), ((TextView) main.findViewById(R.id.myuser_company_name)).getText().toString());
            assertEquals("江西省 赣州市", ((TextView) main.findViewById(R.id.myuser_company_address)).getText().toString());
            status(main, user, "5");
            host.waitFor("status 5 again", () -> card.getVisibility() == View.GONE);
        }
    }
}
