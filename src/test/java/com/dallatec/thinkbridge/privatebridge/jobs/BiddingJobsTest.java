package com.dallatec.thinkbridge.privatebridge.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.dallatec.thinkbridge.privatebridge.AppHost;
import com.dallatec.thinkbridge.privatebridge.R;
import com.dallatec.thinkbridge.privatebridge.utils.AppConstants;
import com.dallatec.thinkbridge.privatebridge.utils.PrefsUtil;
import com.dallatec.thinkbridge.privatebridge.utils.SharedPreferencesUtils;
import com.dallatec.thinkbridge.privatebridge.utils.ToastUtil;
import com.dallatec.thinkbridge.privatebridge.utils.database.DatabaseManager;
import com.dallatec.thinkbridge.privatebridge.view.ClassifyActivity;
import com.dallatec.thinkbridge.privatebridge.view.LoginActivity;
import com.dallatec.thinkbridge.privatebridge.view.SearchActivity;
import com.dallatec.thinkbridge.privatebridge.view.bidding.BiddingDetailActivity;
import com.dallatec.thinkbridge.privatebridge.view.bidding.X5WebFileActivity;
import com.dallatec.thinkbridge.privatebridge.view.myuser.CollectionListActivity;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.Predicate;

import backend.Backend;

/** J24–J27: bids by announcement type, bid search, a bid's details and attachment, following a bid. */
@RunWith(RobolectricTestRunner.class)
public class BiddingJobsTest {

    private static final String PHONE = "13900000024";

    private AppHost host;
    private Activity main;

    @Before
    public void setUp() throws ReflectiveOperationException {
        host = new AppHost();
    }

    @After
    public void tearDown() throws ReflectiveOperationException {
        host.stop();
    }


    /**
     * From the icon: 全部分类 on the home tab asks a signed-out user to sign in; the new user leaves
     * the certification screen for later (back, then the dialog's home choice) and taps 全部分类 again.
     */
    private ClassifyActivity bidsByType() {
        main = host.signInNewUserVia(R.id.recommend_grid_four_lin, PHONE);
        main.findViewById(R.id.recommend_grid_four_lin).performClick();
        ClassifyActivity classify = host.next();
        RecyclerView list = classify.findViewById(R.id.classify_data);
        host.waitFor("the first page of bids", () -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        return classify;
    }

    private List<String> bidTitles(Predicate<JsonObject> which) {
        List<String> out = new ArrayList<>();
        for (JsonElement element : host.backend.array("bids")) {
            if (which.test(element.getAsJsonObject())) {
                out.add(Backend.str(element.getAsJsonObject(), "title"));
            }
        }
        return out;
    }

    /** The titles the bid rows of a list show, top to bottom. */
    private static List<String> shown(RecyclerView list) {
        List<String> out = new ArrayList<>();
        if (list.getVisibility() != View.VISIBLE) {
            return out;
        }
        laidOut(list);
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView title = list.getChildAt(i).findViewById(R.id.item_bidding_data_title);
            if (title != null) {
                out.add(title.getText().toString());
            }
        }
        return out;
    }

    private static RecyclerView laidOut(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 20000);
        return list;
    }

    /** Taps the row at this position once the list holds it and has laid it out. */
    private void tap(RecyclerView list, int position) {
        host.waitFor("row " + position + " of the list", () -> laidOut(list).findViewHolderForAdapterPosition(position) != null);
        laidOut(list).findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    private SearchActivity search(SearchActivity search, String keyword) {
        ((EditText) search.findViewById(R.id.search_edittext)).setText(keyword);
        search.findViewById(R.id.search_or_close).performClick();
        return search;
    }

    /** Opens the first bid of the 全部 list. */
    private BiddingDetailActivity firstBid(ClassifyActivity classify) {
        tap(classify.findViewById(R.id.classify_data), 0);
        BiddingDetailActivity detail = host.next();
        host.waitFor("the bid's details", () -> AppHost.texts(detail).contains("基本信息"));
        return detail;
    }

    @Test
    public void bidsByAnnouncementTypeArePagedAndEachTabShowsOnlyItsType() {
        ClassifyActivity classify = bidsByType();
        RecyclerView list = classify.findViewById(R.id.classify_data);
        List<String> all = bidTitles(bid -> true);
        host.waitFor("the first page's rows", () -> shown(list).size() == 10);
        assertEquals(all.subList(0, 10), shown(list));
        // The city-level filter belongs to parks only.
        assertEquals(View.GONE, classify.findViewById(R.id.radio_group).getVisibility());

        SmartRefreshLayout refresh = classify.findViewById(R.id.refreshLayout);
        refresh.autoLoadMore();
        host.waitFor("the second page", () -> shown(list).size() == all.size());
        assertEquals(all, shown(list));
        refresh.autoLoadMore();
        host.waitFor("the end of the list", () -> "没有更多数据".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(all, shown(list));

        TabLayout tabs = classify.findViewById(R.id.top_classify);
        List<String> open = bidTitles(bid -> Backend.str(bid, "bidtype").equals("公开招标"));
        assertTrue(open.size() > 1 && open.size() < all.size());
        tabs.getTabAt(1).select();
        host.waitFor("the 公开招标 bids", () -> shown(list).equals(open));

        // No bid of type 中标公告 is published: the tab shows the empty state.
        assertTrue(bidTitles(bid -> Backend.str(bid, "bidtype").equals("中标公告")).isEmpty());
        tabs.getTabAt(7).select();
        View empty = classify.findViewById(R.id.search_null_lin);
        host.waitFor("the empty state", () -> empty.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, list.getVisibility());
    }

    @Test
    public void bidSearchShowsOnlyMatchingBidsKeepsTheKeywordAndShowsTheEmptyStateWithoutMatch() {
        ClassifyActivity classify = bidsByType();
        classify.findViewById(R.id.title_bar_right).performClick();
        SearchActivity search = search(host.next(), "南昌");
        RecyclerView results = search.findViewById(R.id.recycler);
        List<String> matching = bidTitles(bid -> (Backend.str(bid, "title") + Backend.str(bid.getAsJsonObject("outline"), "Purchasing_unit")
                + Backend.str(bid.getAsJsonObject("outline"), "Administrative")).contains("南昌"));
        assertTrue(matching.size() > 1 && matching.size() < host.backend.array("bids").size());
        host.waitFor("the matching bids", () -> shown(results).equals(matching));

        search(search, "海底隧道");
        View empty = search.findViewById(R.id.company_project_null_body);
        host.waitFor("the empty state", () -> empty.getVisibility() == View.VISIBLE);

        // The keywords are kept as this phone's bid search history, the newest first.
        search.finish();
        classify.findViewById(R.id.title_bar_right).performClick();
        SearchActivity again = host.next();
        View records = again.findViewById(R.id.historical_records_recycler);
        host.waitFor("the search history", () -> AppHost.texts(records).size() >= 2);
        List<String> history = AppHost.texts(records);
        assertEquals(Arrays.asList("海底隧道", "南昌"), history);
    }

    @Test
    public void aBidShowsItsDetailsAndItsAttachmentIsDownloadedThenOpened() throws Exception {
        BiddingDetailActivity detail = firstBid(bidsByType());
        JsonObject bid = host.backend.array("bids").get(0).getAsJsonObject();
        JsonObject outline = bid.getAsJsonObject("outline");
        List<String> fields = Arrays.asList(Backend.str(bid, "title"), Backend.str(bid, "bidtype"),
                Backend.str(outline, "Purchasing_unit"), Backend.str(outline, "Budget_amount"), Backend.str(outline, "Agency_name"));
        host.waitFor("the bid's fields " + fields, () -> AppHost.texts(detail).containsAll(fields));
        JsonObject annex = outline.getAsJsonArray("Annex").get(0).getAsJsonObject();
        String name = Backend.str(annex, "url_title");

        RecyclerView rows = detail.findViewById(R.id.recycler);
        View[] found = new View[1];
        host.waitFor("the attachment's link", () -> {
            for (int i = 0; i < rows.getChildCount(); i++) {
                TextView body = rows.getChildAt(i).findViewById(R.id.item_bidding_detail_type_two_body);
                if (body != null && body.getText().toString().equals(name)) {
                    found[0] = body;
                }
            }
            return found[0] != null;
        });
        View link = found[0];
        link.performClick();
        // The phone is on mobile data: the app asks before downloading.
        PopupWindow ask = shadowOf(host.app).getLatestPopupWindow();
        assertTrue(AppHost.texts(ask.getContentView()).contains("文件较大，当前网络为非wifi状态，是否继续查看？"));
        ask.getContentView().findViewById(R.id.goon_authincation).performClick();

        X5WebFileActivity reader = host.next();
        assertEquals("下载完成~~", ShadowToast.getTextOfLatestToast());
        File file = new File(AppConstants.cacheDirPath, name);
        assertTrue(new String(Files.readAllBytes(file.toPath()), "ISO-8859-1").startsWith("%PDF"));
        assertEquals(name, ((TextView) reader.findViewById(R.id.title_bar_title)).getText().toString());
        // The reader found the downloaded file: it shows its name (then its size).
        String opened = AppHost.texts(reader.findViewById(R.id.root)).get(0);
        assertTrue(opened, opened.startsWith(name) && !opened.contains("not found"));

        // The downloaded file is opened again without a second download.
        reader.finish();
        link.performClick();
        assertTrue(host.nextIntent().getComponent().getClassName().equals(X5WebFileActivity.class.getName()));
    }

    @Test
    public void followingABidListsItAmongMyBidsAndUnfollowingRemovesIt() {
        BiddingDetailActivity detail = firstBid(bidsByType());
        String id = Backend.str(host.backend.array("bids").get(0).getAsJsonObject(), "id");
        String title = Backend.str(host.backend.array("bids").get(0).getAsJsonObject(), "title");
        CheckBox follow = detail.findViewById(R.id.buttom_collection);
        assertFalse(follow.isChecked());
        follow.performClick();
        host.waitFor("the follow", () -> "收藏成功".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(following(id));
        detail.findViewById(R.id.title_bar_left).performClick();

        main.findViewById(R.id.myuser_radio).performClick();
        main.findViewById(R.id.myuser_collection_lin).performClick();
        CollectionListActivity mine = host.next();
        mine.findViewById(R.id.collection_bidding).performClick();
        RecyclerView list = mine.findViewById(R.id.recycler);
        host.waitFor("my bids", () -> shown(list).equals(Arrays.asList(title)));

        tap(list, 0);
        BiddingDetailActivity again = host.next();
        CheckBox followed = again.findViewById(R.id.buttom_collection);
        host.waitFor("the bid's details", () -> followed.isChecked());
        followed.performClick();
        host.waitFor("the unfollow", () -> "取消收藏".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(followed.isChecked());
        assertFalse(following(id));
    }

    /** Whether the server keeps the bid among this user's follows (category 4). */
    private boolean following(String bidId) {
        String userId = "";
        for (JsonObject user : host.backend.users.values()) {
            if (Backend.str(user, "phone").equals(PHONE)) {
                userId = Backend.str(user, "id");
            }
        }
        JsonObject mine = host.backend.object("collections").getAsJsonObject(userId);
        return mine != null && mine.has("4") && mine.getAsJsonArray("4").toString().contains("\"" + bidId + "\"");
    }
}
