/*
 * Drives the app in Robolectric through AppHost against an in-process Backend, whose JSON the
 * tests edit before signing in so the app reads the changed data. It covers the 服务 tab's web page
 * and its script callback that opens a shareable article, then a marketing banner that opens an H5
 * page. It also covers the report list: paging, filtering by category, downloading and opening a
 * PDF, and the row time format. Expected titles are recomputed from the backend JSON by
 * reportTitles rather than written out, so the assertions follow whatever the fake server holds.
 */
package com.dallatec.thinkbridge.privatebridge.jobs;

import static com.dallatec.thinkbridge.privatebridge.AppHost.fragment;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ListPopupWindow;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.dallatec.thinkbridge.privatebridge.AppHost;
import com.dallatec.thinkbridge.privatebridge.R;
import com.dallatec.thinkbridge.privatebridge.fragment.ServiceFragment;
import com.dallatec.thinkbridge.privatebridge.fragment.home.RecommendFragment;
import com.dallatec.thinkbridge.privatebridge.myview.nice_spinner.NiceSpinner;
import com.dallatec.thinkbridge.privatebridge.utils.AppConstants;
import com.dallatec.thinkbridge.privatebridge.view.AppH5Activity;
import com.dallatec.thinkbridge.privatebridge.view.ReportActivity;
import com.dallatec.thinkbridge.privatebridge.view.ServiceWebViewActivity;
import com.dallatec.thinkbridge.privatebridge.view.bidding.X5WebFileActivity;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.stx.xhb.xbanner.XBanner;
import com.umeng.socialize.ShareAction;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.lang.reflect.Method;
import java.nio.file.Files;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import backend.Backend;

/** J21–J23: the 服务 tab and its articles, marketing H5 pages, data reports with their PDFs. */
@RunWith(RobolectricTestRunner.class)
public class ServiceReportJobsTest {

    private AppHost host;

    @Before
    public void setUp() {
        // Each test gets its own harness.
        host = new AppHost();
    }

    @After
    public void tearDown() {
        // JUnit runs this after every test, whether it passed or failed.
        host.stop();
    }

    // ---------------- J21 服务 ----------------

    @Test
    public void theServiceTabOpensAServiceArticleThatCanBeShared() throws ReflectiveOperationException {
        host.launch();
        FragmentActivity main = host.next();
        // activity_radio is the tab that shows ServiceFragment.
        main.findViewById(R.id.activity_radio).performClick();
        // Lets queued UI work run so the tab switch has taken effect before the fragment's hidden
        // state is read.
        host.idle();
        ServiceFragment tab = fragment(main, ServiceFragment.class);
        assertFalse(tab.isHidden());
        WebView page = tab.getView().findViewById(R.id.web_view);
        assertEquals("https://api.company.example/h5/tab-server/index.html", shadowOf(page).getLastLoadedUrl());
        // The tab's WebView must refuse to load plain-http content inside its https page.
        assertEquals(WebSettings.MIXED_CONTENT_NEVER_ALLOW, page.getSettings().getMixedContentMode());

        // the page's script reports a tapped service article
        String url = "http://api.company.example/h5/tab-server/policy.html";
        // Takes the object the app registered under "MCallback" and calls its server method by
        // reflection, as the page's script would: url, title, a label and an image url.
        Object callback = shadowOf(page).getJavascriptInterface("MCallback");
        Method server = callback.getClass().getMethod("server", String.class, String.class, String.class, String.class);
        // getMethod finds only public methods; setAccessible lets the call through even when the
        // interface's own class is not public.
        server.setAccessible(true);
        server.invoke(callback, url, "园区政策申报服务", "服务中心", "http://server.example/files/news-1.png");
        ServiceWebViewActivity article = host.next();
        WebView articlePage = article.findViewById(R.id.web_view);
        // The in-app view loads the url with "?type=1", while the shared link carries "?type=2",
        // so the two uses can be told apart.
        assertEquals(url + "?type=1", shadowOf(articlePage).getLastLoadedUrl());
        assertTrue(AppHost.texts(article).contains("园区政策申报服务"));
        host.share(article.findViewById(R.id.title_bar_right));
        assertEquals(url + "?type=2", ShareAction.lastLink);
        assertEquals("园区政策申报服务", ShareAction.lastTitle);
    }

    // ---------------- J22 marketing H5 page ----------------

    @Test
    public void aMarketingBannerOpensItsPageWhichCanBeSharedAndCopied() {
        host.certifiedUser("13800000521").addProperty("user_type", "1");
        FragmentActivity main = host.signInOnTheFeed("13800000521");
        // Both stay empty if no banner matches; when several match, the last one wins.
        String name = "";
        String url = "";
        for (JsonElement item : host.backend.array("banners")) {
            JsonObject banner = item.getAsJsonObject();
            // Only a banner with marketing_type "1" at marketing_location "2" is the one expected
            // on this feed.
            if (Backend.str(banner, "marketing_type").equals("1") && Backend.str(banner, "marketing_location").equals("2")) {
                name = Backend.str(banner, "name");
                url = Backend.str(banner, "url");
            }
        }
        XBanner banner = fragment(main, RecommendFragment.class).getView().findViewById(R.id.recommend_banner);
        host.waitForText(banner, name);
        // Taps the banner's first page, which is expected to be the matching banner once its name
        // is on screen.
        banner.getChildAt(0).performClick();
        AppH5Activity h5 = host.next();
        WebView page = h5.findViewById(R.id.web_view);
        assertEquals(url, shadowOf(page).getLastLoadedUrl());
        assertEquals(java.util.Collections.singletonList("分享"), AppHost.texts(h5.findViewById(R.id.title_bar_right)));
        host.share(h5.findViewById(R.id.title_bar_right));
        // Sharing appends "&share=1", so the banner url must already hold a query string.
        assertEquals(url + "&share=1", ShareAction.lastLink);
        // Copying gives the url as loaded, without the share marker.
        assertEquals(url, host.copyLink(h5.findViewById(R.id.title_bar_right)));
    }

    // ---------------- J23 reports ----------------

    private static List<String> reportTitles(Backend backend, String typeId) {
        List<JsonObject> reports = new ArrayList<>();
        for (JsonElement item : backend.object("reports").getAsJsonArray("reports")) {
            if (typeId.equals("0") || typeId.equals(Backend.str(item.getAsJsonObject(), "type_id"))) {
                reports.add(item.getAsJsonObject());
            }
        }
        // Compares b to a, so the newest update_time comes first: 1700000016 sorts ahead of
        // 1700000015. A non-numeric update_time throws NumberFormatException.
        reports.sort((a, b) -> Long.compare(Long.parseLong(Backend.str(b, "update_time")), Long.parseLong(Backend.str(a, "update_time"))));
        List<String> titles = new ArrayList<>();
        for (JsonObject report : reports) {
            titles.add(Backend.str(report, "title"));
        }
        return titles;
    }

    /**
     * Reads the tv_name text of the first count rows, fetching each row through host.row.
     */
    private List<String> shownReports(RecyclerView list, int count) {
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            titles.add(((TextView) host.row(list, i).findViewById(R.id.tv_name)).getText().toString());
        }
        return titles;
    }

    @Test
    public void reportsByCategoryDownloadTheirPdfAndOpenIt() throws Exception {
        Backend backend = host.backend;
        // the platform has published 25 reports: a full page of 20, then 5
        JsonArray published = backend.object("reports").getAsJsonArray("reports");
        // Makes 25 - 9 = 16 extra reports, so the backend is expected to start with nine. Ids run
        // 101 to 116 and update_time runs 1700000001 to 1700000016.
        for (int i = 1; i <= 25 - 9; i++) {
            // deepCopy leaves the first report untouched when the copy is edited.
            JsonObject report = published.get(0).getAsJsonObject().deepCopy();
            report.addProperty("id", String.valueOf(100 + i));
            report.addProperty("title", "区域经济季度报告" + i);
            report.addProperty("type_id", "2");
            report.addProperty("update_time", String.valueOf(1700000000 + i));
            // The added reports get type_id "2", so they stay out of the 行业报告 filter below.
            published.add(report);
        }
        // Counts how often the app asks for App.Report.Lists; the test expects exactly two
        // requests, one for each page.
        AtomicInteger listed = host.answers("App.Report.Lists");
        host.certifiedUser("13800000531").addProperty("user_type", "1");
        FragmentActivity main = host.signInOnTheFeed("13800000531");
        View page = fragment(main, RecommendFragment.class).getView();
        // Waits for the feed to show "找项目" so the report entry is in place before it is tapped.
        host.waitForText(page, "找项目");
        page.findViewById(R.id.recommend_report_lin).performClick();
        ReportActivity reports = host.next();
        NiceSpinner source = reports.findViewById(R.id.spinner_1);
        NiceSpinner type = reports.findViewById(R.id.spinner_2);
        RecyclerView list = reports.findViewById(R.id.recycler_report);
        List<String> all = reportTitles(backend, "0");
        // 21 is a first page of 20 rows plus the load-more footer row.
        host.waitFor("the report list", () -> "全部来源".equals(source.getText().toString()) && list.getAdapter().getItemCount() == 21);
        assertEquals("全部类型", type.getText().toString());
        // paging: the end of the list loads the next page; a short page ends load-more
        host.row(list, 20);
        // 25 reports plus the footer gives 26 items.
        host.waitFor("page 2", () -> list.getAdapter().getItemCount() == all.size() + 1);
        assertEquals(all, shownReports(list, all.size()));
        // The second page held only 5 of the 20 rows a page can take, so the footer at index 25
        // switches to its no-more text.
        assertEquals("没有更多数据", ((TextView) host.row(list, all.size())).getText().toString());
        // Lets any further request happen first, so a third list call would show up in the count.
        host.idle();
        assertEquals(2, listed.get());

        // second level: 行业报告
        type.performClick();
        ListPopupWindow choices = shadowOf(host.app).getLatestListPopupWindow();
        // The first choice of the type dropdown is 行业报告.
        choices.performItemClick(0);
        assertEquals("行业报告", type.getText().toString());
        List<String> industry = reportTitles(backend, "1");
        // Proves the filter actually narrowed the list; the 16 added type "2" reports alone make
        // all larger.
        assertTrue(industry.size() < all.size());
        // The filtered list fits in one page, so only its footer row is added.
        host.waitFor("the 行业报告 list", () -> list.getAdapter().getItemCount() == industry.size() + 1);
        assertEquals(industry, shownReports(list, industry.size()));

        // off Wi-Fi the download asks first; then the PDF is stored in filesDir and opened
        host.row(list, 0).performClick();
        PopupWindow ask = shadowOf(host.app).getLatestPopupWindow();
        assertTrue(AppHost.texts(ask.getContentView()).contains("文件较大，当前网络为非wifi状态，是否继续查看？"));
        // goon_authincation is the prompt's button that continues the download.
        ask.getContentView().findViewById(R.id.goon_authincation).performClick();
        X5WebFileActivity reader = host.next();
        assertEquals("report_activity", reader.getIntent().getStringExtra("flag"));
        // The download is saved as "<title>.pdf" in AppConstants.filesDirPath.
        File pdf = new File(AppConstants.filesDirPath, industry.get(0) + ".pdf");
        assertTrue(pdf.exists());
        String url = "";
        // Looks up the report_url of the first 行业报告 report by its title.
        for (JsonElement item : backend.object("reports").getAsJsonArray("reports")) {
            if (Backend.str(item.getAsJsonObject(), "title").equals(industry.get(0))) {
                url = Backend.str(item.getAsJsonObject(), "report_url");
            }
        }
        // Fetches the same url directly so the stored file can be compared byte for byte with what
        // the server sends.
        java.net.HttpURLConnection served = (java.net.HttpURLConnection) new java.net.URL(url).openConnection();
        byte[] expected;
        try (java.io.InputStream in = served.getInputStream()) {
            java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
            byte[] chunk = new byte[4096];
            // read returns -1 at the end of the stream and at least one byte otherwise for a
            // non-empty buffer, so the loop copies everything.
            for (int n; (n = in.read(chunk)) > 0; ) {
                out.write(chunk, 0, n);
            }
            expected = out.toByteArray();
        }
        assertArrayEquals(expected, Files.readAllBytes(pdf.toPath()));
        // The reader shows the name and the size, for example "x.pdf (1234 bytes)" for a 1234-byte
        // file.
        assertTrue(AppHost.texts(reader).contains(pdf.getName() + " (" + expected.length + " bytes)"));

        // a downloaded report opens at once
        host.row(list, 0).performClick();
        // With the file already stored, a second tap skips the prompt and goes straight to
        // X5WebFileActivity.
        assertEquals(X5WebFileActivity.class.getName(), host.nextIntent().getComponent().getClassName());
    }

    @Test
    public void aReportUpdatedInTheAfternoonShowsItsTimeOnTheTwentyFourHourClock() {
        JsonObject newest = host.backend.object("reports").getAsJsonArray("reports").get(0).getAsJsonObject();
        // Builds 15:30 in the JVM's default zone, so the displayed time depends on no particular
        // zone.
        long afternoon = LocalDateTime.of(2026, 11, 11, 15, 30).atZone(ZoneId.systemDefault()).toEpochSecond();
        // This time is expected to be later than every other report's, so this report sorts first.
        newest.addProperty("update_time", String.valueOf(afternoon));
        host.certifiedUser("13800000531").addProperty("user_type", "1");
        FragmentActivity main = host.signInOnTheFeed("13800000531");
        View page = fragment(main, RecommendFragment.class).getView();
        host.waitForText(page, "找项目");
        page.findViewById(R.id.recommend_report_lin).performClick();
        ReportActivity reports = host.next();
        RecyclerView list = reports.findViewById(R.id.recycler_report);
        // More than one item means at least one report row besides the footer.
        host.waitFor("the report list", () -> list.getAdapter() != null && list.getAdapter().getItemCount() > 1);
        View row = host.row(list, 0);
        assertEquals(Backend.str(newest, "title"), ((TextView) row.findViewById(R.id.tv_name)).getText().toString());
        // The row shows "yyyy-MM-dd HH:mm" on the 24-hour clock: 15:30 stays 15:30, not 03:30.
        assertEquals("2026-11-11 15:30", ((TextView) row.findViewById(R.id.tv_time)).getText().toString());
    }
}
