/*
 * Robolectric tests for the user's favourites list and followed parks and companies, run against
 * the in-process backend of a fresh AppHost for each test. collected() writes the backend's
 * "collections" store, user id to category to id array, before the screens are opened, and ids()
 * and field() read the seeded catalogues to work out which rows and texts to expect. The tests
 * check paging, the empty state, a reload when a detail screen's result comes back after an
 * uncollect, and that a late answer for an abandoned tab never shows. Detail screens are started
 * from captured intents, and their results are handed back with receiveResult.
 */
package com.dallatec.thinkbridge.privatebridge.jobs;

import static com.dallatec.thinkbridge.privatebridge.AppHost.count;
import static com.dallatec.thinkbridge.privatebridge.AppHost.laidOut;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;

import com.dallatec.thinkbridge.privatebridge.AppHost;
import com.dallatec.thinkbridge.privatebridge.R;
import com.dallatec.thinkbridge.privatebridge.view.company.CompanyDetailsActivity;
import com.dallatec.thinkbridge.privatebridge.view.MainActivity;
import com.dallatec.thinkbridge.privatebridge.view.RecruitDetailsActivity;
import com.dallatec.thinkbridge.privatebridge.view.bidding.BiddingDetailActivity;
import com.dallatec.thinkbridge.privatebridge.view.SiteTestingDetailsActivity;
import com.dallatec.thinkbridge.privatebridge.view.myuser.CollectionListActivity;
import com.dallatec.thinkbridge.privatebridge.view.myuser.MyFollowActivity;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import backend.Backend;

/**
 * Each test signs in with its own phone number and seeds only that user's favourites.
 */
@RunWith(RobolectricTestRunner.class)
public class FavouriteJobsTest {

    private AppHost host;

    @Before
    public void setUp() {
        host = new AppHost();
    }

    @After
    public void tearDown() {
        host.stop();
    }


    /** The server's store of a user's favourites of one category (1 news, 2 park/company, 3 project, 4 bid). */
    private void collected(String userId, int category, String... ids) {
        // The store is keyed by user id, then by the category number as a string, then holds an
        // array of ids.
        JsonObject all = host.backend.object("collections");
        if (!all.has(userId)) {
            all.add(userId, new JsonObject());
        }
        JsonArray list = new JsonArray();
        for (String id : ids) {
            list.add(new JsonPrimitive(id));
        }
        // Replaces any earlier list for this category; the tests treat the last id as the latest
        // collected.
        all.getAsJsonObject(userId).add(String.valueOf(category), list);
    }

    private List<String> ids(String file) {
        // Ids in catalogue order.
        List<String> out = new ArrayList<>();
        for (JsonElement element : host.backend.array(file)) {
            out.add(Backend.str(element.getAsJsonObject(), "id"));
        }
        return out;
    }

    private String field(String file, String id, String name) {
        for (JsonElement element : host.backend.array(file)) {
            if (Backend.str(element.getAsJsonObject(), "id").equals(id)) {
                return Backend.str(element.getAsJsonObject(), name);
            }
        }
        // An id missing from the catalogue fails the test instead of returning null.
        throw new AssertionError(file + " " + id);
    }

    @Test
    public void j57_myFavouritesPerTabWithPagingEmptyStateAndRefreshAfterUncollect() {
        MainActivity main = host.myTab("13800000057");
        String me = Backend.str(host.user("13800000057"), "id");
        List<String> projects = ids("projects");
        List<String> news = ids("news");
        // Twelve projects, so two pages: 10 rows, then 2 more.
        collected(me, 3, projects.subList(0, 12).toArray(new String[0]));
        collected(me, 1, news.get(0), news.get(1));
        main.findViewById(R.id.myuser_collection_lin).performClick();
        CollectionListActivity list = host.next();
        RecyclerView recycler = list.findViewById(R.id.recycler);

        // 站点: the latest collected first, ten a page; pulling up loads the next page by last_id.
        host.waitFor("the first page", () -> count(recycler) == 10);
        // projects.get(11) was collected last, so it must be on the first page.
        host.waitFor("the latest collected project's row", () -> AppHost.texts(laidOut(recycler)).contains(field("projects", projects.get(11), "name")));
        ((SmartRefreshLayout) list.findViewById(R.id.refreshLayout)).autoLoadMore();
        host.waitFor("the second page", () -> count(recycler) == 12);
        ((SmartRefreshLayout) list.findViewById(R.id.refreshLayout)).autoLoadMore();
        // A third pull-up finds nothing more and shows the end-of-list toast.
        host.waitFor("the end of the list", () -> "没有更多数据".equals(ShadowToast.getTextOfLatestToast()));

        // Uncollecting on the detail screen and coming back reloads the tab without it.
        host.row(recycler, 0).performClick();
        Intent detailIntent = host.nextIntent();
        SiteTestingDetailsActivity detail = host.start(detailIntent);
        View star = detail.findViewById(R.id.buttom_collection);
        // A checked star shows that the detail screen has loaded and knows the item is collected.
        host.waitFor("the detail", () -> ((android.widget.CheckBox) star).isChecked());
        star.performClick();
        JsonArray mine = host.backend.object("collections").getAsJsonObject(me).getAsJsonArray("3");
        // The uncollect leaves 11 ids on the backend.
        host.waitFor("the uncollect", () -> mine.size() == 11);
        detail.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        // Hands the detail screen's result back to the list, which reloads page 1: 10 rows, and
        // project 11 is no longer among them.
        shadowOf(list).receiveResult(detailIntent, shadowOf(detail).getResultCode(), shadowOf(detail).getResultIntent());
        host.waitFor("the reload", () -> count(recycler) == 10
                && !AppHost.texts(laidOut(recycler)).contains(field("projects", projects.get(11), "name")));

        // 资讯 and 招投标.
        list.findViewById(R.id.collection_deta).performClick();
        host.waitFor("the news", () -> count(recycler) == 2);
        host.waitFor("the news' rows", () -> AppHost.texts(laidOut(recycler)).contains(field("news", news.get(1), "title")));
        list.findViewById(R.id.collection_bidding).performClick();
        host.waitFor("the empty state", () -> list.findViewById(R.id.notlogin_rela).getVisibility() == View.VISIBLE);
        host.waitFor("the empty state's text", () -> AppHost.texts(list).contains("您还没有收藏招投标，赶快去看看吧~"));
        // In the empty state the recycler is hidden, and the button below opens ClassifyActivity
        // with type 4.
        assertEquals(View.GONE, recycler.getVisibility());
        list.findViewById(R.id.not_login_btn).performClick();
        Intent next = host.nextIntent();
        assertEquals("com.dallatec.thinkbridge.privatebridge.view.ClassifyActivity", next.getComponent().getClassName());
        assertEquals(4, next.getIntExtra("type", 0));
    }

    @Test
    public void j57_aListStillComingForATabLeftIsNotShownInTheNextTab() throws InterruptedException {
        MainActivity main = host.myTab("13800000059");
        String me = Backend.str(host.user("13800000059"), "id");
        List<String> news = ids("news");
        List<String> bids = ids("bids");
        collected(me, 1, news.get(0), news.get(1));
        collected(me, 4, bids.get(0), bids.get(1));
        main.findViewById(R.id.myuser_collection_lin).performClick();
        CollectionListActivity list = host.next();
        RecyclerView recycler = list.findViewById(R.id.recycler);
        // This user has no projects, so the first tab is empty.
        host.waitFor("the empty 站点 tab", () -> list.findViewById(R.id.notlogin_rela).getVisibility() == View.VISIBLE);

        // The user taps 资讯 and, before its list is shown (the server has sent it), 招投标, whose
        // list comes over a slower network.
        Backend.Handler lists = host.route("App.User.CollectionList");
        CountDownLatch newsSent = new CountDownLatch(1);
        host.backend.on("App.User.CollectionList", call -> {
            if (call.intParam("category_id", 0) == 4) {
                try {
                    Thread.sleep(1000);
                } catch (InterruptedException e) {
                    throw new IllegalStateException(e);
                }
            }
            Object answer = lists.handle(call);
            if (call.intParam("category_id", 0) == 1) {
                newsSent.countDown();
            }
            return answer;
        });
        list.findViewById(R.id.collection_deta).performClick();
        // Waits up to 15 seconds for the news answer, then switches to bids while the news list
        // may not be shown yet.
        assertTrue(newsSent.await(15, TimeUnit.SECONDS));
        list.findViewById(R.id.collection_bidding).performClick();

        // Only the bids show, the latest collected first, while and after the lists come in.
        List<String> expected = Arrays.asList(field("bids", bids.get(1), "title"), field("bids", bids.get(0), "title"));
        host.waitFor("the bids", () -> {
            List<String> shown = AppHost.texts(laidOut(recycler));
            // Fails at any poll, during or after the loading, if a news title appears.
            assertFalse(shown.toString(), shown.contains(field("news", news.get(0), "title")) || shown.contains(field("news", news.get(1), "title")));
            // Two rows, in reverse order of collecting.
            return count(recycler) == 2 && shown.containsAll(expected);
        });
        host.row(recycler, 0).performClick();
        Intent open = host.nextIntent();
        assertEquals(BiddingDetailActivity.class.getName(), open.getComponent().getClassName());
        // Row 0 is the last bid collected.
        assertEquals(bids.get(1), open.getStringExtra("id"));
    }

    @Test
    public void j58_theParksAndCompaniesIFollow() {
        MainActivity main = host.myTab("13800000058");
        String me = Backend.str(host.user("13800000058"), "id");
        String park = ids("parks").get(0);
        String company = ids("companies").get(0);
        // Category 2 holds both parks and companies; the company is collected last.
        collected(me, 2, park, company);
        main.findViewById(R.id.myuser_follow_lin).performClick();
        MyFollowActivity follows = host.next();
        RecyclerView recycler = follows.findViewById(R.id.recycler);
        host.waitFor("the follows", () -> count(recycler) == 2 && AppHost.texts(laidOut(recycler)).size() >= 2);
        List<String> shown = AppHost.texts(recycler);
        // The company, collected last, is the first row.
        assertEquals(field("companies", company, "name"), shown.get(0));
        assertTrue(shown.contains(field("parks", park, "name")));
        host.row(recycler, 0).performClick();
        Intent first = host.nextIntent();
        assertEquals(CompanyDetailsActivity.class.getName(), first.getComponent().getClassName());
        assertEquals(company, first.getStringExtra("id"));
        host.row(recycler, 1).performClick();
        // A park row opens RecruitDetailsActivity.
        assertEquals(RecruitDetailsActivity.class.getName(), host.nextIntent().getComponent().getClassName());

        // After a pull-up, unfollowing on the company's screen and coming back reloads the list from page 1.
        ((SmartRefreshLayout) follows.findViewById(R.id.refreshLayout)).autoLoadMore();
        // The pull-up reaches the end, so the reload checked below must start again from page 1.
        host.waitFor("the end of the list", () -> "没有更多数据".equals(ShadowToast.getTextOfLatestToast()));
        CompanyDetailsActivity detail = host.start(first);
        View star = detail.findViewById(R.id.buttom_collection);
        host.waitFor("the detail", () -> ((android.widget.CheckBox) star).isChecked());
        star.performClick();
        host.waitFor("the unfollow", () -> "取消关注".equals(ShadowToast.getTextOfLatestToast()));
        shadowOf(follows).receiveResult(first, shadowOf(detail).getResultCode(), null);
        // After the unfollow result, only the park remains.
        host.waitFor("the reload", () -> count(recycler) == 1);
    }
}
