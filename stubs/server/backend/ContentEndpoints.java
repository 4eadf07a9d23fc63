// Stand-in backend, content side: the home feed (精选), news by channel, search and detail, data
// reports, activities with tickets, enrolment, e-tickets and sign-in, payment orders (the Ping++
// charge and the webhook that Ping++ calls after a payment) and the VIP packages.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

final class ContentEndpoints {

    private static final int PAGE_SIZE = 10;
    private static final String NOTIFY_URL = "http://server.example/App.Pay.Notify?order_no=";

    private final Backend b;
    /** Payment orders; each holds the charge id, order_no, type, owner and whether Ping++ reported it paid. */
    private final List<JsonObject> orders = new ArrayList<>();

    private ContentEndpoints(Backend b) {
        this.b = b;
    }

    static void register(Backend b) {
        ContentEndpoints c = new ContentEndpoints(b);
        b.on("App.Recommend.Company", call -> c.feed(call, "companies"));
        b.on("App.Recommend.Park", call -> c.feed(call, "parks"));
        b.on("App.News.Lists", c::newsList);
        b.on("App.News.SearchNews", c::newsSearch);
        b.on("App.News.Detail", c::newsDetail);
        b.on("App.Report.Dict", c::reportDict);
        b.on("App.Report.Lists", c::reportList);
        b.on("App.Activity.GetList", c::activityList);
        b.on("App.Activity.Detail", c::activityDetail);
        b.on("App.Activity.TicketType", c::ticketTypes);
        b.on("App.User.EntryActivity", c::enrol);
        b.on("App.User.EntryInfo", c::enrolmentInfo);
        b.on("App.User.EntryUpdate", c::reapply);
        b.on("App.Activity.Ticket", c::eTicket);
        b.on("App.Activity.Scan", c::scan);
        b.on("App.Activity.Sign", c::signIn);
        b.on("App.Activity.PayTicket", c::ticketToPay);
        b.on("App.Activity.PayStatus", c::ticketPayStatus);
        b.on("App.User.Activity", c::myActivities);
        b.on("App.Pay.Charge", c::charge);
        b.on("App.Pay.Notify", c::paid);
        b.on("App.Vip.Lists", call -> b.array("vip"));
        b.on("App.Vip.OrderStatus", c::vipOrderStatus);
    }

    private static long now() {
        return System.currentTimeMillis() / 1000;
    }

    private static long time(JsonObject object, String field) {
        String value = Backend.str(object, field);
        return value.isEmpty() ? 0 : Long.parseLong(value);
    }

    private static List<JsonObject> objects(JsonArray array) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement element : array) {
            out.add(element.getAsJsonObject());
        }
        return out;
    }

    /** Newest first by the given time field. */
    private static List<JsonObject> newest(List<JsonObject> items, String field) {
        List<JsonObject> out = new ArrayList<>(items);
        Collections.sort(out, Comparator.comparingLong((JsonObject o) -> time(o, field)).reversed());
        return out;
    }

    private static JsonArray page(List<? extends JsonElement> items, int page, int size) {
        return Backend.page(new ArrayList<JsonElement>(items), page, size);
    }

    private static JsonObject byId(JsonArray array, String id, String missing) {
        for (JsonElement element : array) {
            if (id.equals(Backend.str(element.getAsJsonObject(), "id"))) {
                return element.getAsJsonObject();
            }
        }
        throw new Backend.ApiError(400, missing);
    }

    // ---------------- 精选 home feed ----------------

    private Object feed(Backend.Call call, String catalog) {
        JsonObject user = call.user();
        JsonObject out = new JsonObject();
        JsonArray company = new JsonArray();
        for (JsonElement element : page(newest(objects(b.array(catalog)), "update_time"), 1, 5)) {
            JsonObject item = element.getAsJsonObject().deepCopy();
            item.addProperty("is_collection", CatalogEndpoints.collected(b, user, 2, Backend.str(item, "id")));
            company.add(item);
        }
        out.add("company", company);
        out.add("platform", platforms());
        out.add("demand", demandNews(user));
        out.add("recommend", banners());
        JsonArray activity = new JsonArray();
        JsonObject next = latestActivity();
        if (next != null) {
            activity.add(activityView(next, user));
        }
        out.add("activity", activity);
        out.add("user_activity", notices(user));
        return out;
    }

    /** The two latest parks (type 1), platform companies (type 2) and projects (type 3). */
    private JsonArray platforms() {
        String[][] kinds = {{"parks", "1"}, {"companies", "2"}, {"projects", "3"}};
        JsonArray out = new JsonArray();
        for (String[] kind : kinds) {
            for (JsonObject item : newest(objects(b.array(kind[0])), "update_time").subList(0, Math.min(2, b.array(kind[0]).size()))) {
                JsonObject card = new JsonObject();
                card.addProperty("company_id", Backend.str(item, "id"));
                card.addProperty("name", Backend.str(item, "name"));
                String img = Backend.str(item, "img");
                card.addProperty("img", img.isEmpty() ? Backend.str(item, "img_logo") : img);
                card.addProperty("type", kind[1]);
                out.add(card);
            }
        }
        return out;
    }

    /** The user's submitted demand sheets the platform has acted on (2 accepted, 3 refused, 4 done, 6 ended), latest first. */
    private JsonArray demandNews(JsonObject user) {
        JsonArray out = new JsonArray();
        for (JsonObject sheet : newest(objects(b.array("demands")), "update_time")) {
            String status = Backend.str(sheet, "status");
            if (Backend.str(sheet, "create_uid").equals(Backend.str(user, "id")) && status.matches("[2346]")) {
                JsonObject item = new JsonObject();
                item.addProperty("id", Backend.str(sheet, "id"));
                item.addProperty("user_id", Backend.str(user, "id"));
                item.addProperty("demand_id", Backend.str(sheet, "id"));
                item.addProperty("demand_name", Backend.str(sheet, "name"));
                item.addProperty("dynamic", status);
                item.addProperty("status", "0");
                out.add(item);
            }
        }
        return out;
    }

    /** Banners in force now: marketing_location 2 (top) and 3 (bottom), status 0. */
    private JsonArray banners() {
        long now = now();
        JsonArray out = new JsonArray();
        for (JsonObject banner : objects(b.array("banners"))) {
            String location = Backend.str(banner, "marketing_location");
            if ((location.equals("2") || location.equals("3")) && "0".equals(Backend.str(banner, "status"))
                    && time(banner, "start_time") <= now && now <= time(banner, "end_time")) {
                out.add(banner);
            }
        }
        return out;
    }

    /** The most recently published activity that has not ended, else the latest one. */
    private JsonObject latestActivity() {
        List<JsonObject> all = newest(objects(b.array("activities")), "create_time");
        for (JsonObject activity : all) {
            if (time(activity, "activity_end_time") >= now()) {
                return activity;
            }
        }
        return all.isEmpty() ? null : all.get(0);
    }

    /** One notice per enrolment of the user that still asks for something or is coming up. */
    private JsonArray notices(JsonObject user) {
        JsonArray out = new JsonArray();
        for (JsonObject enrolment : enrolmentsOf(user)) {
            JsonObject activity = byId(b.array("activities"), Backend.str(enrolment, "activity_id"), "活动不存在");
            if (time(activity, "activity_end_time") < now()) {
                continue;
            }
            String title = "「" + Backend.str(activity, "title") + "」";
            String notice;
            switch (Backend.str(enrolment, "status")) {
                case "2":
                    notice = "您报名的" + title + "尚未支付，请尽快完成支付";
                    break;
                case "3":
                    notice = "您报名的" + title + "未通过审核，可重新报名";
                    break;
                case "6":
                    SimpleDateFormat format = new SimpleDateFormat("yyyy/MM/dd HH:mm", Locale.ROOT);
                    format.setTimeZone(TimeZone.getTimeZone("GMT+08:00"));
                    notice = "您报名的" + title + "将于" + format.format(new Date(time(activity, "activity_start_time") * 1000)) + "开始";
                    break;
                default:
                    continue;
            }
            JsonObject item = new JsonObject();
            item.addProperty("activity_id", Backend.str(activity, "id"));
            item.addProperty("activity_start_time", Backend.str(activity, "activity_start_time"));
            item.addProperty("notice", notice);
            out.add(item);
        }
        return out;
    }

    // ---------------- news ----------------

    private JsonObject newsView(JsonObject news, JsonObject user) {
        JsonObject view = news.deepCopy();
        view.addProperty("is_collection", CatalogEndpoints.collected(b, user, 1, Backend.str(news, "id")));
        return view;
    }

    private List<JsonObject> newsViews(List<JsonObject> news, JsonObject user) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject item : news) {
            out.add(newsView(item, user));
        }
        return out;
    }

    /** App.News.Lists: channel "0" (推荐) is every channel; with the channel list (reptile_industry). */
    private Object newsList(Backend.Call call) {
        String channel = call.required("reptile_industry");
        if (!channel.equals("0")) {
            byId(b.array("channels"), channel, "频道不存在");
        }
        List<JsonObject> items = new ArrayList<>();
        for (JsonObject news : objects(b.array("news"))) {
            if (channel.equals("0") || channel.equals(Backend.str(news, "channel"))) {
                items.add(news);
            }
        }
        JsonObject out = new JsonObject();
        out.add("lists", page(newsViews(newest(items, "create_time"), call.userOrNull()), call.intParam("last_id", 1), PAGE_SIZE));
        out.add("reptile_industry", b.array("channels").deepCopy());
        return out;
    }

    private Object newsSearch(Backend.Call call) {
        String keyword = call.required("title").toLowerCase(Locale.ROOT);
        List<JsonObject> items = new ArrayList<>();
        for (JsonObject news : objects(b.array("news"))) {
            if (Backend.str(news, "title").toLowerCase(Locale.ROOT).contains(keyword)
                    || Backend.str(news, "summary_title").toLowerCase(Locale.ROOT).contains(keyword)) {
                items.add(news);
            }
        }
        return page(newsViews(newest(items, "create_time"), call.userOrNull()), call.intParam("last_id", 1), PAGE_SIZE);
    }

    /** App.News.Detail: the article (collected or not for the signed-in user) and up to three others of its channel. */
    private Object newsDetail(Backend.Call call) {
        JsonObject news = byId(b.array("news"), call.required("id"), "资讯不存在");
        JsonObject user = call.userOrNull();
        List<JsonObject> related = new ArrayList<>();
        for (JsonObject other : newest(objects(b.array("news")), "create_time")) {
            if (other != news && Backend.str(other, "channel").equals(Backend.str(news, "channel")) && related.size() < 3) {
                related.add(newsView(other, user));
            }
        }
        JsonObject out = new JsonObject();
        out.add("info", newsView(news, user));
        out.add("recommand", page(related, 1, 3));
        return out;
    }

    // ---------------- data reports ----------------

    private Object reportDict(Backend.Call call) {
        call.user();
        JsonObject dict = new JsonObject();
        dict.add("author_type", b.object("reports").get("author_type"));
        dict.add("type", b.object("reports").get("type"));
        return dict;
    }

    private static String nameOf(JsonArray dict, String id) {
        for (JsonElement element : dict) {
            if (id.equals(Backend.str(element.getAsJsonObject(), "id"))) {
                return Backend.str(element.getAsJsonObject(), "name");
            }
        }
        return "";
    }

    /** App.Report.Lists: filtered by source (author_type) and type, "0" for all; page and page_size as asked. */
    private Object reportList(Backend.Call call) {
        call.user();
        JsonObject reports = b.object("reports");
        String authorType = call.param("author_type");
        String type = call.param("type");
        List<JsonObject> items = new ArrayList<>();
        for (JsonObject report : newest(objects(reports.getAsJsonArray("reports")), "update_time")) {
            if ((authorType.isEmpty() || authorType.equals("0") || authorType.equals(Backend.str(report, "author_type_id")))
                    && (type.isEmpty() || type.equals("0") || type.equals(Backend.str(report, "type_id")))) {
                JsonObject item = new JsonObject();
                item.addProperty("title", Backend.str(report, "title"));
                item.addProperty("update_time", Backend.str(report, "update_time"));
                item.addProperty("author_type", nameOf(reports.getAsJsonArray("author_type"), Backend.str(report, "author_type_id")));
                item.addProperty("type", nameOf(reports.getAsJsonArray("type"), Backend.str(report, "type_id")));
                item.addProperty("report_url", Backend.str(report, "report_url"));
                item.add("industry_ids", report.get("industry_ids"));
                items.add(item);
            }
        }
        int size = Math.max(1, Math.min(100, call.intParam("page_size", 20)));
        JsonObject out = new JsonObject();
        out.add("list", page(items, call.intParam("page", 1), size));
        return out;
    }

    // ---------------- activities ----------------

    private JsonObject activity(String id) {
        return byId(b.array("activities"), id, "活动不存在");
    }

    private List<JsonObject> tickets(String activityId) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject ticket : objects(b.array("tickets"))) {
            if (activityId.equals(Backend.str(ticket, "association_table_id")) && "0".equals(Backend.str(ticket, "status"))) {
                out.add(ticket);
            }
        }
        return out;
    }

    /** A ticket type with the number of people enrolled on it (rejected enrolments not counted). */
    private JsonObject ticketView(JsonObject ticket) {
        int count = 0;
        for (JsonObject enrolment : objects(b.array("enrolments"))) {
            if (Backend.str(ticket, "id").equals(Backend.str(enrolment, "ticket_type")) && !"3".equals(Backend.str(enrolment, "status"))) {
                count++;
            }
        }
        JsonObject view = ticket.deepCopy();
        view.addProperty("registration_number", String.valueOf(count));
        return view;
    }

    private static boolean owns(JsonObject user, JsonObject enrolment) {
        String owner = Backend.str(enrolment, "user_id");
        String phone = Backend.str(user, "phone");
        return owner.isEmpty() ? !phone.isEmpty() && phone.equals(Backend.str(enrolment, "phone"))
                : owner.equals(Backend.str(user, "id"));
    }

    /** The user's enrolments, newest first. */
    private List<JsonObject> enrolmentsOf(JsonObject user) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject enrolment : objects(b.array("enrolments"))) {
            if (owns(user, enrolment)) {
                out.add(enrolment);
            }
        }
        return newest(out, "create_time");
    }

    private JsonObject enrolmentIn(JsonObject user, String activityId) {
        for (JsonObject enrolment : enrolmentsOf(user)) {
            if (activityId.equals(Backend.str(enrolment, "activity_id"))) {
                return enrolment;
            }
        }
        return null;
    }

    private JsonObject ownEnrolment(JsonObject user, String id) {
        for (JsonObject enrolment : enrolmentsOf(user)) {
            if (id.equals(Backend.str(enrolment, "id"))) {
                return enrolment;
            }
        }
        throw new Backend.ApiError(400, "报名信息不存在");
    }

    /** status_name for status_status: 1 审核中, 2 去支付, 3 重新报名, 6 (e-ticket), 8 (signed in). */
    private static String statusName(String status) {
        switch (status) {
            case "1":
                return "审核中";
            case "2":
                return "去支付";
            case "3":
                return "重新报名";
            case "6":
            case "8":
                return "查看电子票";
            default:
                return "";
        }
    }

    private static String statusMsg(JsonObject enrolment) {
        switch (Backend.str(enrolment, "status")) {
            case "1":
                return "报名信息审核中，请耐心等待";
            case "2":
                return "报名成功，请尽快完成支付";
            case "3":
                return "报名未通过：" + Backend.str(enrolment, "status_bak");
            case "6":
                return "报名成功，可凭电子票入场";
            case "8":
                return "已签到";
            default:
                return "";
        }
    }

    /** An activity as ActivityInfoBean, with the user's enrolment state (user may be null). */
    private JsonObject activityView(JsonObject activity, JsonObject user) {
        JsonObject view = activity.deepCopy();
        String id = Backend.str(activity, "id");
        BigDecimal lowest = null;
        for (JsonObject ticket : tickets(id)) {
            BigDecimal price = new BigDecimal(Backend.str(ticket, "price"));
            lowest = lowest == null || price.compareTo(lowest) < 0 ? price : lowest;
        }
        view.addProperty("money", lowest == null ? "" : lowest.toPlainString());
        int entries = 0;
        for (JsonObject enrolment : objects(b.array("enrolments"))) {
            if (id.equals(Backend.str(enrolment, "activity_id")) && !"3".equals(Backend.str(enrolment, "status"))) {
                entries++;
            }
        }
        view.addProperty("num_entry", String.valueOf(entries));
        view.addProperty("entry_num", String.valueOf(entries));
        JsonObject enrolment = user == null ? null : enrolmentIn(user, id);
        String status = enrolment == null ? "" : Backend.str(enrolment, "status");
        boolean entered = enrolment != null && !status.equals("3");
        view.addProperty("is_entry", entered);
        view.addProperty("sub_status", time(activity, "activity_end_time") < now() ? 4 : entered ? 1 : 0);
        view.addProperty("status_status", status);
        view.addProperty("status_name", statusName(status));
        view.addProperty("status_msg", enrolment == null ? "" : statusMsg(enrolment));
        view.addProperty("status_bak", enrolment == null ? "" : Backend.str(enrolment, "status_bak"));
        view.addProperty("activity_user_id", enrolment == null ? "" : Backend.str(enrolment, "id"));
        String register = enrolment != null && "1".equals(Backend.str(enrolment, "register")) ? "1" : "0";
        view.addProperty("is_register", register);
        view.addProperty("register", register);
        return view;
    }

    private JsonObject info(JsonObject value) {
        JsonObject out = new JsonObject();
        out.add("info", value);
        return out;
    }

    private Object activityList(Backend.Call call) {
        JsonObject user = call.userOrNull();
        List<JsonObject> views = new ArrayList<>();
        for (JsonObject activity : newest(objects(b.array("activities")), "activity_start_time")) {
            views.add(activityView(activity, user));
        }
        JsonObject out = new JsonObject();
        out.add("list", page(views, call.intParam("last_id", 1), PAGE_SIZE));
        return out;
    }

    private Object activityDetail(Backend.Call call) {
        return info(activityView(activity(call.required("id")), call.userOrNull()));
    }

    private Object ticketTypes(Backend.Call call) {
        JsonArray out = new JsonArray();
        for (JsonObject ticket : tickets(Backend.str(activity(call.required("activity_id")), "id"))) {
            out.add(ticketView(ticket));
        }
        return out;
    }

    /** The enrolment form (activity_id, name, mail, phone, company, post, price_id): checked, and its ticket. */
    private JsonObject enrolmentTicket(Backend.Call call, JsonObject activity) {
        for (String field : new String[]{"name", "mail", "phone", "company", "post", "price_id"}) {
            call.required(field);
        }
        if (!call.param("mail").trim().matches("[\\w.+-]+@[\\w-]+(\\.[\\w-]+)+")) {
            throw new Backend.ApiError(400, "参数mail无法匹配正则表达式");
        }
        if (!call.param("phone").trim().matches("1\\d{10}")) {
            throw new Backend.ApiError(400, "手机号格式不正确");
        }
        if (time(activity, "activity_end_time") < now()) {
            throw new Backend.ApiError(400, "活动已结束");
        }
        if (time(activity, "entry_end_time") < now()) {
            throw new Backend.ApiError(400, "报名已截止");
        }
        for (JsonObject ticket : tickets(Backend.str(activity, "id"))) {
            if (call.param("price_id").trim().equals(Backend.str(ticket, "id"))) {
                return ticket;
            }
        }
        throw new Backend.ApiError(400, "票种不存在");
    }

    /** Fills an enrolment from the form: a paid ticket waits for payment (2), a free one for review (1) or is confirmed (6). */
    private static void fill(JsonObject enrolment, Backend.Call call, JsonObject ticket) {
        for (String field : new String[]{"name", "mail", "phone", "company", "post"}) {
            enrolment.addProperty(field, call.param(field).trim());
        }
        enrolment.addProperty("ticket_type", Backend.str(ticket, "id"));
        enrolment.addProperty("price", Backend.str(ticket, "price"));
        enrolment.addProperty("price_name", Backend.str(ticket, "price_name"));
        String status = new BigDecimal(Backend.str(ticket, "price")).signum() > 0 ? "2"
                : "1".equals(Backend.str(ticket, "audit")) ? "1" : "6";
        enrolment.addProperty("status", status);
        enrolment.addProperty("status_bak", "");
        enrolment.addProperty("update_time", String.valueOf(now()));
    }

    private JsonObject userByPhone(String phone) {
        for (JsonObject user : b.users.values()) {
            if (phone.equals(Backend.str(user, "phone"))) {
                return user;
            }
        }
        return null;
    }

    /** App.User.EntryActivity: with or without a token (then the user of that phone, if any); is_entry true = already enrolled. */
    private Object enrol(Backend.Call call) {
        JsonObject activity = activity(call.required("activity_id"));
        JsonObject ticket = enrolmentTicket(call, activity);
        String phone = call.param("phone").trim();
        JsonObject user = call.userOrNull();
        if (user == null) {
            user = userByPhone(phone);
        }
        for (JsonObject enrolment : objects(b.array("enrolments"))) {
            if (Backend.str(activity, "id").equals(Backend.str(enrolment, "activity_id"))
                    && (phone.equals(Backend.str(enrolment, "phone")) || user != null && owns(user, enrolment))) {
                JsonObject view = activityView(activity, user);
                view.addProperty("is_entry", true);
                return view;
            }
        }
        JsonObject enrolment = new JsonObject();
        enrolment.addProperty("id", String.valueOf(b.ids.incrementAndGet()));
        enrolment.addProperty("activity_id", Backend.str(activity, "id"));
        enrolment.addProperty("user_id", user == null ? "" : Backend.str(user, "id"));
        enrolment.addProperty("register", "0");
        enrolment.addProperty("register_time", "");
        enrolment.addProperty("paid", false);
        enrolment.addProperty("create_time", String.valueOf(now()));
        fill(enrolment, call, ticket);
        b.array("enrolments").add(enrolment);
        JsonObject view = activityView(activity, user);
        view.addProperty("is_entry", false);
        return view;
    }

    /** App.User.EntryInfo: the user's enrolment(s) in the activity, for the re-apply form. */
    private Object enrolmentInfo(Backend.Call call) {
        JsonObject user = call.user();
        JsonObject enrolment = enrolmentIn(user, Backend.str(activity(call.required("activity_id")), "id"));
        if (enrolment == null) {
            throw new Backend.ApiError(400, "报名信息不存在");
        }
        JsonArray out = new JsonArray();
        out.add(enrolment);
        return out;
    }

    /** App.User.EntryUpdate: re-apply after rejection (status 3) with the corrected form. */
    private Object reapply(Backend.Call call) {
        JsonObject activity = activity(call.required("activity_id"));
        JsonObject user = call.userOrNull();
        String id = call.required("id");
        JsonObject enrolment = null;
        for (JsonObject candidate : objects(b.array("enrolments"))) {
            if (id.equals(Backend.str(candidate, "id")) && (user != null ? owns(user, candidate)
                    : call.param("phone").trim().equals(Backend.str(candidate, "phone")))) {
                enrolment = candidate;
            }
        }
        if (enrolment == null || !Backend.str(activity, "id").equals(Backend.str(enrolment, "activity_id"))) {
            throw new Backend.ApiError(400, "报名信息不存在");
        }
        if (!"3".equals(Backend.str(enrolment, "status"))) {
            throw new Backend.ApiError(400, "当前报名状态无需重新报名");
        }
        fill(enrolment, call, enrolmentTicket(call, activity));
        return enrolment;
    }

    /** App.Activity.Ticket (ticket_id = activity id): the user's e-ticket, once confirmed (6) or used (8). */
    private Object eTicket(Backend.Call call) {
        JsonObject user = call.user();
        JsonObject activity = activity(call.required("ticket_id"));
        JsonObject enrolment = enrolmentIn(user, Backend.str(activity, "id"));
        String status = enrolment == null ? "" : Backend.str(enrolment, "status");
        if (!status.equals("6") && !status.equals("8")) {
            throw new Backend.ApiError(400, "暂无电子票");
        }
        JsonObject price = new JsonObject();
        price.addProperty("price", Backend.str(enrolment, "price"));
        price.addProperty("price_name", Backend.str(enrolment, "price_name"));
        JsonObject out = info(activityView(activity, user));
        out.add("ticket", enrolment);
        out.add("price", price);
        return out;
    }

    /** App.Activity.Scan: the scanned text names the activity by the value after its last '='. */
    private Object scan(Backend.Call call) {
        JsonObject user = call.user();
        String text = call.required("id");
        if (text.indexOf('=') < 0) {
            throw new Backend.ApiError(400, "无效的活动二维码");
        }
        return info(activityView(activity(text.substring(text.lastIndexOf('=') + 1).trim()), user));
    }

    /** App.Activity.Sign: only a confirmed enrolment signs in, once. */
    private Object signIn(Backend.Call call) {
        JsonObject user = call.user();
        JsonObject activity = activity(call.required("id"));
        JsonObject enrolment = enrolmentIn(user, Backend.str(activity, "id"));
        String status = enrolment == null ? "3" : Backend.str(enrolment, "status");
        if (status.equals("3")) {
            throw new Backend.ApiError(400, "您未报名该活动");
        }
        if (status.equals("1")) {
            throw new Backend.ApiError(400, "报名审核中，暂不能签到");
        }
        if (status.equals("2")) {
            throw new Backend.ApiError(400, "请先完成支付");
        }
        if ("1".equals(Backend.str(enrolment, "register"))) {
            throw new Backend.ApiError(400, "您已签到，请勿重复签到");
        }
        if (time(activity, "activity_end_time") < now()) {
            throw new Backend.ApiError(400, "活动已结束");
        }
        enrolment.addProperty("register", "1");
        enrolment.addProperty("register_time", String.valueOf(now()));
        enrolment.addProperty("status", "8");
        enrolment.addProperty("update_time", String.valueOf(now()));
        return null;
    }

    /** App.Activity.PayTicket (activity_id = the enrolment id): the ticket to pay for. */
    private Object ticketToPay(Backend.Call call) {
        JsonObject enrolment = ownEnrolment(call.user(), call.required("activity_id"));
        JsonArray out = new JsonArray();
        out.add(ticketView(byId(b.array("tickets"), Backend.str(enrolment, "ticket_type"), "票种不存在")));
        return out;
    }

    private static JsonObject orderStatus(boolean paid) {
        JsonObject out = new JsonObject();
        out.addProperty("status", paid ? "2" : "1");
        return out;
    }

    /** App.Activity.PayStatus (activity_id = the enrolment id): "2" only once Ping++ reported the payment. */
    private Object ticketPayStatus(Backend.Call call) {
        JsonObject enrolment = ownEnrolment(call.user(), call.required("activity_id"));
        return orderStatus(enrolment.has("paid") && enrolment.get("paid").getAsBoolean());
    }

    /** App.User.Activity: the activities the user enrolled in, latest enrolment first. */
    private Object myActivities(Backend.Call call) {
        JsonObject user = call.user();
        List<JsonObject> views = new ArrayList<>();
        for (JsonObject enrolment : enrolmentsOf(user)) {
            views.add(activityView(activity(Backend.str(enrolment, "activity_id")), user));
        }
        return page(views, call.intParam("last_id", 1), PAGE_SIZE);
    }

    // ---------------- payment and VIP ----------------

    private JsonObject vipCombo(String comboId, String priceId) {
        for (JsonObject vip : objects(b.array("vip"))) {
            for (JsonObject combo : objects(vip.getAsJsonArray("vip_combo"))) {
                if (comboId.equals(Backend.str(combo, "id")) && priceId.equals(Backend.str(combo, "vip_price_id"))) {
                    return combo;
                }
            }
        }
        throw new Backend.ApiError(400, "会员套餐不存在");
    }

    /**
     * App.Pay.Charge: stores an unpaid order and answers the Ping++ charge for it (type 1 a ticket of
     * enrolment activity_user_id, type 2 a VIP package). Ping++ calls notify_url once it is paid.
     */
    private Object charge(Backend.Call call) {
        JsonObject user = call.user();
        String channel = call.required("channel");
        if (!channel.equals("wx") && !channel.equals("alipay")) {
            throw new Backend.ApiError(400, "不支持的支付方式");
        }
        JsonObject order = new JsonObject();
        String amount;
        String subject;
        switch (call.required("type")) {
            case "1": {
                JsonObject enrolment = ownEnrolment(user, call.required("activity_user_id"));
                if (!"2".equals(Backend.str(enrolment, "status"))) {
                    throw new Backend.ApiError(400, "该报名无需支付");
                }
                amount = Backend.str(enrolment, "price");
                subject = Backend.str(activity(Backend.str(enrolment, "activity_id")), "title") + " " + Backend.str(enrolment, "price_name");
                order.addProperty("enrolment_id", Backend.str(enrolment, "id"));
                break;
            }
            case "2": {
                JsonObject combo = vipCombo(call.required("vip_combo_id"), call.required("vip_price_id"));
                amount = Backend.str(combo, "discount_price");
                subject = "VIP会员 " + Backend.str(combo, "time_limit") + Backend.str(combo, "title");
                order.addProperty("vip_combo_id", Backend.str(combo, "id"));
                order.addProperty("months", Integer.parseInt(Backend.str(combo, "time_limit")));
                break;
            }
            default:
                throw new Backend.ApiError(400, "订单类型错误");
        }
        String orderNo = String.format(Locale.ROOT, "%d%06d", now(), b.ids.incrementAndGet());
        long cents = new BigDecimal(amount).movePointRight(2).longValueExact();
        order.addProperty("id", "ch_" + orderNo);
        order.addProperty("order_no", orderNo);
        order.addProperty("type", call.param("type"));
        order.addProperty("user_id", Backend.str(user, "id"));
        order.addProperty("amount", cents);
        order.addProperty("paid", false);
        orders.add(order);

        // The charge and its credential are built here, not requested from Ping++. A charge that
        // Ping++ creates carries, under the channel key, the parameters the wx or alipay client
        // needs to start the payment. This credential holds only the order_no. The charge id is
        // made locally by prefixing the order number with "ch_", and livemode is always false
        // here.
        JsonObject credential = new JsonObject();
        credential.addProperty("object", "credential");
        JsonObject channelCredential = new JsonObject();
        channelCredential.addProperty("order_no", orderNo);
        credential.add(channel, channelCredential);
        JsonObject charge = new JsonObject();
        charge.addProperty("id", "ch_" + orderNo);
        charge.addProperty("object", "charge");
        charge.addProperty("created", now());
        charge.addProperty("livemode", false);
        charge.addProperty("paid", false);
        charge.addProperty("channel", channel);
        charge.addProperty("order_no", orderNo);
        charge.addProperty("client_ip", call.param("client_ip"));
        charge.addProperty("amount", cents);
        charge.addProperty("currency", "cny");
        charge.addProperty("subject", subject);
        charge.addProperty("body", subject);
        charge.addProperty("time_expire", now() + 7200);
        charge.add("credential", credential);
        charge.addProperty("notify_url", NOTIFY_URL + orderNo);
        return charge;
    }

    private JsonObject order(String key) {
        for (JsonObject order : orders) {
            if (key.equals(Backend.str(order, "id")) || key.equals(Backend.str(order, "order_no"))) {
                return order;
            }
        }
        throw new Backend.ApiError(404, "订单不存在");
    }

    /**
     * App.Pay.Notify?order_no=: the webhook Ping++ calls after a real payment (order_no also read from a
     * Ping++ event body data.object.order_no). Marks the order paid; a VIP order makes the user VIP for
     * the package's months (vip_status "2", expiration_time); a ticket order confirms the enrolment (6).
     */
    private Object paid(Backend.Call call) {
        String orderNo = call.param("order_no");
        if (orderNo.isEmpty() && call.json != null && call.json.has("data")) {
            orderNo = Backend.str(call.json.getAsJsonObject("data").getAsJsonObject("object"), "order_no");
        }
        JsonObject order = order(orderNo);
        if (!order.get("paid").getAsBoolean()) {
            order.addProperty("paid", true);
            order.addProperty("time_paid", now());
            if (order.has("enrolment_id")) {
                JsonObject enrolment = byId(b.array("enrolments"), Backend.str(order, "enrolment_id"), "报名信息不存在");
                enrolment.addProperty("paid", true);
                enrolment.addProperty("status", "6");
                enrolment.addProperty("update_time", String.valueOf(now()));
            } else {
                JsonObject user = b.users.get(Backend.str(order, "user_id"));
                Calendar until = Calendar.getInstance();
                long expiration = "2".equals(Backend.str(user, "vip_status")) ? time(user, "expiration_time") : 0;
                until.setTimeInMillis(Math.max(expiration, now()) * 1000);
                until.add(Calendar.MONTH, order.get("months").getAsInt());
                user.addProperty("vip_status", "2");
                user.addProperty("expiration_time", String.valueOf(until.getTimeInMillis() / 1000));
                user.addProperty("vip_expire", String.valueOf(until.getTimeInMillis() / 1000));
            }
            b.log.add("paid " + orderNo);
        }
        JsonObject out = new JsonObject();
        out.addProperty("order_no", orderNo);
        out.addProperty("paid", true);
        return out;
    }

    /** App.Vip.OrderStatus (order_id = the charge id): "2" only once Ping++ reported the payment. */
    private Object vipOrderStatus(Backend.Call call) {
        JsonObject order = order(call.required("order_id"));
        if (!Backend.str(order, "user_id").equals(Backend.str(call.user(), "id"))) {
            throw new Backend.ApiError(404, "订单不存在");
        }
        return orderStatus(order.get("paid").getAsBoolean());
    }
}
