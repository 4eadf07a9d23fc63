// Stand-in backend, catalogue side: investment projects and industries, parks and their policies and
// news, platform companies, bids, the enterprise registry with its dictionaries, favourites and
// follows per user, and demand sheets.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

final class CatalogEndpoints {

    /** Items per page of every list paged by last_id. */
    private static final int PAGE = 10;
    /** Demand sheet states: a draft, then 1 待受理 ... 7 已撤回 as the screens name them. */
    private static final String DRAFT = "0";
    private static final String SUBMITTED = "1";
    private static final String ACCEPTED = "2";
    private static final String WITHDRAWN = "7";

    private final Backend b;

    private CatalogEndpoints(Backend b) {
        this.b = b;
    }

    static void register(Backend b) {
        CatalogEndpoints c = new CatalogEndpoints(b);
        b.on("App.User.Collection", c::collect);
        b.on("App.User.CollectionList", c::collectionList);
        b.on("App.User.Follow", c::follows);
        b.on("App.Item.Index", c::projectIndex);
        b.on("App.Item.IndustryList", c::projectsByIndustry);
        b.on("App.Item.Detail", c::projectDetail);
        b.on("App.Item.Search", c::projectSearch);
        b.on("App.Company.ParkList", c::parkIndex);
        b.on("App.Company.ProList", c::parksByProvince);
        b.on("App.Company.Detail", c::detail);
        b.on("App.Company.Search", c::parkSearch);
        b.on("App.Company.SearchCompany", c::companySearch);
        b.on("App.Enterprise.List", c::registryList);
        b.on("App.Enterprise.DictList", c::dictList);
        b.on("App.Enterprise.BaseDictList", call -> b.object("dicts").get("regions").deepCopy());
        b.on("App.Enterprise.Detail", c::registryDetail);
        b.on("App.Bidding.Lists", c::bidList);
        b.on("App.Bidding.Search", c::bidSearch);
        b.on("App.Bidding.Detail", c::bidDetail);
        b.on("App.Demand.Lists", call -> c.sheets(call, true));
        b.on("App.Demand.SubmitLists", call -> c.sheets(call, false));
        b.on("App.Demand.Detail", c::sheetDetail);
        b.on("App.Demand.Add", c::addSheet);
        b.on("App.Demand.Edit", c::editSheet);
        b.on("App.Demand.Submit", c::submitSheet);
        b.on("App.Demand.AddResource", c::addResource);
        b.on("App.Demand.Delete", c::deleteSheet);
        b.on("App.Demand.Withdraw", c::withdrawSheet);
    }

    /** Whether the user (null: signed out) has collected or follows an item of a category (1 news, 2 park/company, 3 project, 4 bid). */
    static boolean collected(Backend b, JsonObject user, int category, String id) {
        if (user == null) {
            return false;
        }
        JsonObject mine = b.object("collections").getAsJsonObject(Backend.str(user, "id"));
        JsonArray ids = mine == null ? null : mine.getAsJsonArray(String.valueOf(category));
        return ids != null && ids.contains(new JsonPrimitive(id));
    }

    // ---------------- helpers ----------------

    private static String now() {
        return String.valueOf(System.currentTimeMillis() / 1000);
    }

    private static JsonObject byId(JsonArray items, String id) {
        for (JsonElement element : items) {
            if (Backend.str(element.getAsJsonObject(), "id").equals(id)) {
                return element.getAsJsonObject();
            }
        }
        return null;
    }

    private static boolean contains(String text, String keyword) {
        return text.toLowerCase(Locale.ROOT).contains(keyword.toLowerCase(Locale.ROOT));
    }

    /** The names in a list of {id, name} industries, or the strings of a string list. */
    private static String joined(JsonObject item, String field) {
        StringBuilder out = new StringBuilder();
        JsonElement list = item.get(field);
        if (list != null && list.isJsonArray()) {
            for (JsonElement element : list.getAsJsonArray()) {
                out.append(element.isJsonObject() ? Backend.str(element.getAsJsonObject(), "name") : element.getAsString()).append(' ');
            }
        }
        return out.toString();
    }

    private static boolean hasIndustry(JsonObject item, String industryId) {
        for (JsonElement element : item.getAsJsonArray("leading_industry")) {
            if (Backend.str(element.getAsJsonObject(), "id").equals(industryId)) {
                return true;
            }
        }
        return false;
    }

    private static String keyword(Backend.Call call) {
        String keyword = call.param("keyword").trim();
        if (keyword.isEmpty()) {
            throw new Backend.ApiError(400, "关键字不可为空");
        }
        return keyword;
    }

    private JsonObject marked(JsonObject item, JsonObject user, int category) {
        JsonObject copy = item.deepCopy();
        copy.remove("policies");
        copy.addProperty("is_collection", collected(b, user, category, Backend.str(item, "id")));
        return copy;
    }

    private JsonArray page(List<JsonElement> items, Backend.Call call, JsonObject user, int category) {
        JsonArray out = new JsonArray();
        for (JsonElement element : Backend.page(items, call.intParam("last_id", 1), PAGE)) {
            out.add(marked(element.getAsJsonObject(), user, category));
        }
        return out;
    }

    /** Items with a top_time, newest first. */
    private JsonArray top(List<JsonElement> items, JsonObject user, int category) {
        List<JsonElement> tops = new ArrayList<>();
        for (JsonElement element : items) {
            if (!Backend.str(element.getAsJsonObject(), "top_time").isEmpty()) {
                tops.add(element);
            }
        }
        tops.sort(Comparator.comparingLong((JsonElement e) -> Long.parseLong(Backend.str(e.getAsJsonObject(), "top_time"))).reversed());
        JsonArray out = new JsonArray();
        for (JsonElement element : tops) {
            out.add(marked(element.getAsJsonObject(), user, category));
        }
        return out;
    }

    private static JsonObject withList(String field, JsonElement list) {
        JsonObject out = new JsonObject();
        out.add(field, list);
        return out;
    }

    // ---------------- favourites and follows ----------------

    private JsonArray myIds(JsonObject user, int category) {
        JsonObject all = b.object("collections");
        String userId = Backend.str(user, "id");
        if (!all.has(userId)) {
            all.add(userId, new JsonObject());
        }
        JsonObject mine = all.getAsJsonObject(userId);
        String key = String.valueOf(category);
        if (!mine.has(key)) {
            mine.add(key, new JsonArray());
        }
        return mine.getAsJsonArray(key);
    }

    /** The stored item a favourite of this category points at, or null. */
    private JsonObject favourite(int category, String id) {
        switch (category) {
            case 1:
                return byId(b.array("news"), id);
            case 2:
                JsonObject park = byId(b.array("parks"), id);
                return park != null ? park : byId(b.array("companies"), id);
            case 3:
                return byId(b.array("projects"), id);
            case 4:
                return byId(b.array("bids"), id);
            default:
                throw new Backend.ApiError(400, "未知的收藏类型");
        }
    }

    private Object collect(Backend.Call call) {
        JsonObject user = call.user();
        int category = call.intParam("category_id", 0);
        int action = call.intParam("action", 0);
        String id = call.required("obj_id");
        if (favourite(category, id) == null) {
            throw new Backend.ApiError(404, "内容不存在");
        }
        JsonArray ids = myIds(user, category);
        JsonPrimitive key = new JsonPrimitive(id);
        if (action == 1) {
            if (!ids.contains(key)) {
                ids.add(key);
            }
        } else if (action == 2) {
            ids.remove(key);
        } else {
            throw new Backend.ApiError(400, "未知的操作");
        }
        return new JsonObject();
    }

    /** The items of a category the user collected or follows, the latest first. */
    private List<JsonElement> favourites(JsonObject user, int category) {
        List<JsonElement> out = new ArrayList<>();
        JsonArray ids = myIds(user, category);
        for (int i = ids.size() - 1; i >= 0; i--) {
            JsonObject item = favourite(category, ids.get(i).getAsString());
            if (item != null) {
                out.add(item);
            }
        }
        return out;
    }

    private Object collectionList(Backend.Call call) {
        JsonObject user = call.user();
        int category = call.intParam("category_id", 0);
        return withList("list", page(favourites(user, category), call, user, category));
    }

    private Object follows(Backend.Call call) {
        JsonObject user = call.user();
        JsonArray out = new JsonArray();
        for (JsonElement element : Backend.page(favourites(user, 2), call.intParam("last_id", 1), PAGE)) {
            JsonObject item = element.getAsJsonObject();
            JsonObject follow = new JsonObject();
            follow.addProperty("id", Backend.str(item, "id"));
            follow.addProperty("name", Backend.str(item, "name"));
            follow.addProperty("img_logo", Backend.str(item, "img_logo"));
            follow.addProperty("city_name", Backend.str(item, "city_name"));
            follow.addProperty("type", item.has("policies") ? "1" : "2");
            follow.addProperty("policy_num", "");
            follow.addProperty("press_num", "");
            follow.addProperty("rule_time", "");
            out.add(follow);
        }
        return withList("list", out);
    }

    // ---------------- projects (政府招商) ----------------

    private JsonArray industries() {
        JsonArray out = new JsonArray();
        for (JsonElement element : b.array("industries")) {
            JsonObject industry = element.getAsJsonObject().deepCopy();
            int count = 0;
            for (JsonElement project : b.array("projects")) {
                if (hasIndustry(project.getAsJsonObject(), Backend.str(industry, "id"))) {
                    count++;
                }
            }
            industry.addProperty("count", String.valueOf(count));
            out.add(industry);
        }
        return out;
    }

    private Object projectIndex(Backend.Call call) {
        JsonObject user = call.userOrNull();
        List<JsonElement> projects = Backend.list(b.array("projects"));
        JsonObject out = new JsonObject();
        out.add("industry", industries());
        out.add("top", top(projects, user, 3));
        out.add("list", page(projects, call, user, 3));
        return out;
    }

    private Object projectsByIndustry(Backend.Call call) {
        JsonObject user = call.userOrNull();
        String industry = call.param("industry_id").trim();
        boolean all = industry.isEmpty() || industry.equals("0");
        List<JsonElement> projects = new ArrayList<>();
        for (JsonElement element : b.array("projects")) {
            if (all || hasIndustry(element.getAsJsonObject(), industry)) {
                projects.add(element);
            }
        }
        List<JsonElement> companies = new ArrayList<>();
        for (JsonElement element : b.array("companies")) {
            if (all || hasIndustry(element.getAsJsonObject(), industry)) {
                companies.add(element);
            }
        }
        JsonObject out = new JsonObject();
        out.add("industry", industries());
        out.add("top", top(projects, user, 3));
        out.add("list", page(projects, call, user, 3));
        out.add("company", page(companies, call, user, 2));
        return out;
    }

    private Object projectDetail(Backend.Call call) {
        JsonObject project = byId(b.array("projects"), call.required("id"));
        if (project == null) {
            throw new Backend.ApiError(404, "项目不存在");
        }
        String looked = Backend.str(project, "num_looked");
        project.addProperty("num_looked", String.valueOf((looked.isEmpty() ? 0 : Integer.parseInt(looked)) + 1));
        return withList("info", marked(project, call.userOrNull(), 3));
    }

    private Object projectSearch(Backend.Call call) {
        String keyword = keyword(call);
        List<JsonElement> found = new ArrayList<>();
        for (JsonElement element : b.array("projects")) {
            JsonObject project = element.getAsJsonObject();
            String text = Backend.str(project, "name") + ' ' + Backend.str(project, "company_name") + ' '
                    + Backend.str(project, "city_name") + ' ' + joined(project, "leading_industry") + joined(project, "characteristic")
                    + Backend.str(project.getAsJsonObject("template_type_json"), "basic_main_business");
            if (contains(text, keyword)) {
                found.add(project);
            }
        }
        return withList("list", page(found, call, call.userOrNull(), 3));
    }

    // ---------------- parks (企业选址) and platform companies ----------------

    private Object parkIndex(Backend.Call call) {
        JsonObject user = call.userOrNull();
        List<JsonElement> parks = Backend.list(b.array("parks"));
        JsonObject out = new JsonObject();
        out.add("top", top(parks, user, 2));
        out.add("list", page(parks, call, user, 2));
        return out;
    }

    private Object parksByProvince(Backend.Call call) {
        String province = call.param("province_code").trim();
        int template = call.intParam("template_type", 0);
        List<JsonElement> parks = new ArrayList<>();
        for (JsonElement element : b.array("parks")) {
            JsonObject park = element.getAsJsonObject();
            if ((province.isEmpty() || province.equals("0") || province.equals(Backend.str(park, "province_code")))
                    && (template == 0 || String.valueOf(template).equals(Backend.str(park, "template_type")))) {
                parks.add(park);
            }
        }
        JsonObject out = new JsonObject();
        out.add("top", new JsonArray());
        out.add("list", page(parks, call, call.userOrNull(), 2));
        return out;
    }

    /** A park's or a platform company's profile; last_id pages its news. */
    private Object detail(Backend.Call call) {
        JsonObject user = call.userOrNull();
        String id = call.required("id");
        JsonObject park = byId(b.array("parks"), id);
        JsonObject company = park == null ? byId(b.array("companies"), id) : null;
        if (park == null && company == null) {
            throw new Backend.ApiError(404, "内容不存在");
        }
        List<JsonElement> press = new ArrayList<>();
        for (JsonElement element : b.array("press")) {
            if (Backend.str(element.getAsJsonObject(), "company_id").equals(id)) {
                press.add(element);
            }
        }
        press.sort(Comparator.comparingLong((JsonElement e) -> Long.parseLong(Backend.str(e.getAsJsonObject(), "sort_time"))).reversed());
        JsonObject out = new JsonObject();
        out.add("info", marked(park != null ? park : company, user, 2));
        out.add("press", Backend.page(press, call.intParam("last_id", 1), PAGE));
        JsonArray items = new JsonArray();
        if (park != null) {
            out.add("policy", park.get("policies").deepCopy());
        } else {
            for (JsonElement element : b.array("projects")) {
                if (Backend.str(element.getAsJsonObject(), "company_id").equals(id)) {
                    items.add(marked(element.getAsJsonObject(), user, 3));
                }
            }
        }
        out.add("com_item", items);
        return out;
    }

    private Object parkSearch(Backend.Call call) {
        String keyword = keyword(call);
        List<JsonElement> found = new ArrayList<>();
        for (JsonElement element : b.array("parks")) {
            JsonObject park = element.getAsJsonObject();
            String text = Backend.str(park, "name") + ' ' + Backend.str(park, "city_name") + ' '
                    + joined(park, "leading_industry") + joined(park, "characteristic");
            if (contains(text, keyword)) {
                found.add(park);
            }
        }
        return withList("list", page(found, call, call.userOrNull(), 2));
    }

    private Object companySearch(Backend.Call call) {
        String keyword = keyword(call);
        List<JsonElement> found = new ArrayList<>();
        for (JsonElement element : b.array("companies")) {
            JsonObject company = element.getAsJsonObject();
            String text = Backend.str(company, "name") + ' ' + Backend.str(company, "city_name") + ' '
                    + joined(company, "leading_industry") + joined(company, "characteristic")
                    + Backend.str(company.getAsJsonObject("template_type_json"), "basic_main_business");
            if (contains(text, keyword)) {
                found.add(company);
            }
        }
        return page(found, call, call.userOrNull(), 2);
    }

    // ---------------- enterprise registry (企业库) ----------------

    /** The value of a dictionary entry of group 1 to 3 by its key, or null. */
    private String dictValue(String group, String key) {
        for (JsonElement element : b.object("dicts").getAsJsonObject("groups").getAsJsonArray(group)) {
            if (Backend.str(element.getAsJsonObject(), "key").equals(key)) {
                return Backend.str(element.getAsJsonObject(), "value");
            }
        }
        return null;
    }

    private Object dictList(Backend.Call call) {
        JsonObject out = b.object("dicts").getAsJsonObject("groups").deepCopy();
        JsonArray industries = new JsonArray();
        for (JsonElement element : b.array("industries")) {
            JsonObject entry = new JsonObject();
            entry.addProperty("key", Backend.str(element.getAsJsonObject(), "id"));
            entry.addProperty("value", Backend.str(element.getAsJsonObject(), "name"));
            industries.add(entry);
        }
        out.add("4", industries);
        return out;
    }

    private static String names(JsonObject company, String list) {
        StringBuilder out = new StringBuilder();
        for (JsonElement element : company.getAsJsonArray(list)) {
            out.append(Backend.str(element.getAsJsonObject(), "name")).append(' ');
        }
        return out.toString();
    }

    /** Registered capital in 万 (the leading number of e.g. "500万人民币"). */
    private static double capital(JsonObject company) {
        String text = Backend.str(company, "registeredCapital").replaceAll("^([0-9.]*).*$", "$1");
        return text.isEmpty() ? 0 : Double.parseDouble(text);
    }

    private static boolean matchesFlag(String flag, String value) {
        return flag.isEmpty() || flag.equals("true") == !value.isEmpty();
    }

    private boolean matchesRegistry(JsonObject company, Backend.Call call) {
        String industryKey = call.param("leadingIndustryKey").trim();
        if (!industryKey.isEmpty()) {
            JsonObject industry = byId(b.array("industries"), industryKey);
            if (industry == null || !joined(company, "leadingIndustry").contains(Backend.str(industry, "name") + ' ')) {
                return false;
            }
        }
        String members = names(company, "members") + names(company, "shareholders");
        String searchKey = call.param("searchKey").trim();
        if (!searchKey.isEmpty() && !contains(Backend.str(company, "companyName") + ' ' + Backend.str(company, "companyAddress") + ' '
                + Backend.str(company, "businessScope") + ' ' + Backend.str(company, "legalName") + ' ' + members, searchKey)) {
            return false;
        }
        for (String field : new String[]{"companyName", "companyAddress", "businessScope", "legalName", "mainMembers"}) {
            String value = call.param(field).trim();
            if (!value.isEmpty() && !contains(field.equals("mainMembers") ? members : Backend.str(company, field), value)) {
                return false;
            }
        }
        String[][] dicts = {{"typeOfCompanyKey", "1", "typeOfCompany"}, {"staffSizeKey", "2", "staffSize"},
                {"businessStatusKey", "3", "businessStatus"}};
        for (String[] dict : dicts) {
            String key = call.param(dict[0]).trim();
            if (!key.isEmpty() && !Backend.str(company, dict[2]).equals(dictValue(dict[1], key))) {
                return false;
            }
        }
        String min = call.param("registeredCapitalMin").trim();
        String max = call.param("registeredCapitalMax").trim();
        if (!min.isEmpty() && capital(company) < Double.parseDouble(min) || !max.isEmpty() && capital(company) >= Double.parseDouble(max)) {
            return false;
        }
        String district = call.param("districtBelongTo").trim();
        return matchesFlag(call.param("hasCompanyPhone").trim(), Backend.str(company, "phoneNumber"))
                && matchesFlag(call.param("hasCompanyEmail").trim(), Backend.str(company, "email"))
                && (district.isEmpty() || district.equals(Backend.str(company, "districtBelongTo")));
    }

    private static String join(JsonObject company, String field, String separator) {
        StringBuilder out = new StringBuilder();
        for (JsonElement element : company.getAsJsonArray(field)) {
            out.append(out.length() == 0 ? "" : separator).append(element.getAsString());
        }
        return out.toString();
    }

    private Object registryList(Backend.Call call) {
        int page = Math.max(1, call.intParam("page", 1));
        int size = Math.max(1, call.intParam("pageSize", 20));
        List<JsonElement> found = new ArrayList<>();
        for (JsonElement element : b.array("registry")) {
            if (matchesRegistry(element.getAsJsonObject(), call)) {
                found.add(element);
            }
        }
        JsonArray content = new JsonArray();
        for (JsonElement element : Backend.page(found, page, size)) {
            JsonObject company = element.getAsJsonObject().deepCopy();
            company.addProperty("leadingIndustry", join(element.getAsJsonObject(), "leadingIndustry", "、"));
            for (String list : new String[]{"shareholders", "members", "changes", "products"}) {
                company.remove(list);
            }
            content.add(company);
        }
        JsonObject out = new JsonObject();
        out.add("content", content);
        out.addProperty("page", page);
        out.addProperty("pageSize", size);
        out.addProperty("totalElements", found.size());
        out.addProperty("totalPages", (found.size() + size - 1) / size);
        return out;
    }

    private static JsonArray rows(JsonObject company, String list, String... fields) {
        JsonArray out = new JsonArray();
        int order = 1;
        for (JsonElement element : company.getAsJsonArray(list)) {
            JsonObject row = new JsonObject();
            for (String field : fields) {
                row.add(field, element.getAsJsonObject().get(field));
            }
            boolean text = list.equals("products");
            row.add("companyId", text ? new JsonPrimitive(Backend.str(company, "id")) : company.get("id"));
            row.add("priorityOrder", text ? new JsonPrimitive(String.valueOf(order)) : new JsonPrimitive(order));
            order++;
            out.add(row);
        }
        return out;
    }

    private Object registryDetail(Backend.Call call) {
        JsonObject company = byId(b.array("registry"), call.required("id"));
        if (company == null) {
            throw new Backend.ApiError(404, "企业不存在");
        }
        JsonObject out = company.deepCopy();
        out.addProperty("id", Backend.str(company, "id"));
        out.addProperty("leadingIndustry", join(company, "leadingIndustry", ","));
        out.addProperty("corporateCharacteristics", join(company, "corporateCharacteristics", ","));
        out.add("companyShareholdersList", rows(company, "shareholders", "name", "shareholdRatio", "subscribedCapital",
                "subscribedCapitalDate", "paidInCapital", "paidInCapitalDate"));
        out.add("companyPrincipalMembersList", rows(company, "members", "name", "title"));
        out.add("companyChangeHistoryList", rows(company, "changes", "changeType", "changeDate", "changeBefore", "changeAfter"));
        out.add("companyProductsList", rows(company, "products", "productName", "productIntro", "productUrl"));
        for (String list : new String[]{"shareholders", "members", "changes", "products"}) {
            out.remove(list);
        }
        return out;
    }

    // ---------------- bids (招投标) ----------------

    private Object bidList(Backend.Call call) {
        String type = call.param("bidtype").trim();
        boolean all = type.isEmpty() || type.equals("0") || type.equals("全部");
        List<JsonElement> found = new ArrayList<>();
        for (JsonElement element : b.array("bids")) {
            if (all || type.equals(Backend.str(element.getAsJsonObject(), "bidtype"))) {
                found.add(element);
            }
        }
        return withList("list", page(found, call, call.userOrNull(), 4));
    }

    private Object bidSearch(Backend.Call call) {
        String keyword = keyword(call);
        List<JsonElement> found = new ArrayList<>();
        for (JsonElement element : b.array("bids")) {
            JsonObject bid = element.getAsJsonObject();
            JsonObject outline = bid.getAsJsonObject("outline");
            if (contains(Backend.str(bid, "title") + ' ' + Backend.str(bid, "bidtype") + ' ' + Backend.str(bid, "leading_industry") + ' '
                    + Backend.str(outline, "Purchasing_unit") + ' ' + Backend.str(outline, "Administrative"), keyword)) {
                found.add(bid);
            }
        }
        return withList("list", page(found, call, call.userOrNull(), 4));
    }

    private Object bidDetail(Backend.Call call) {
        JsonObject bid = byId(b.array("bids"), call.required("id"));
        if (bid == null) {
            throw new Backend.ApiError(404, "招投标信息不存在");
        }
        return withList("info", marked(bid, call.userOrNull(), 4));
    }

    // ---------------- demand sheets (需求单) ----------------

    private JsonObject mySheet(Backend.Call call, String id) {
        JsonObject sheet = byId(b.array("demands"), id);
        if (sheet == null || !Backend.str(sheet, "create_uid").equals(Backend.str(call.user(), "id"))) {
            throw new Backend.ApiError(404, "需求单不存在");
        }
        return sheet;
    }

    private static JsonObject bean(JsonObject sheet) {
        JsonObject copy = sheet.deepCopy();
        copy.remove("resource");
        return copy;
    }

    private Object sheets(Backend.Call call, boolean drafts) {
        String userId = Backend.str(call.user(), "id");
        List<JsonElement> mine = new ArrayList<>();
        JsonArray all = b.array("demands");
        for (int i = all.size() - 1; i >= 0; i--) {
            JsonObject sheet = all.get(i).getAsJsonObject();
            if (Backend.str(sheet, "create_uid").equals(userId) && DRAFT.equals(Backend.str(sheet, "status")) == drafts) {
                mine.add(bean(sheet));
            }
        }
        return withList("info", Backend.page(mine, call.intParam("last_id", 1), PAGE));
    }

    private Object sheetDetail(Backend.Call call) {
        JsonObject sheet = mySheet(call, call.required("id"));
        JsonObject out = new JsonObject();
        out.add("info", bean(sheet));
        out.add("resource", sheet.get("resource").deepCopy());
        return out;
    }

    private static String sheetName(Backend.Call call) {
        String name = call.param("name").trim();
        if (name.isEmpty()) {
            throw new Backend.ApiError(400, "需求单名称不能为空");
        }
        return name;
    }

    private JsonObject draft(Backend.Call call, String id, String refusal) {
        JsonObject sheet = mySheet(call, id);
        if (!DRAFT.equals(Backend.str(sheet, "status"))) {
            throw new Backend.ApiError(400, refusal);
        }
        return sheet;
    }

    private Object addSheet(Backend.Call call) {
        JsonObject user = call.user();
        String name = sheetName(call);
        String id = String.valueOf(b.ids.incrementAndGet());
        JsonObject sheet = new JsonObject();
        sheet.addProperty("id", id);
        sheet.addProperty("name", name);
        sheet.addProperty("desc", call.param("desc").trim());
        sheet.addProperty("source", call.param("source"));
        sheet.addProperty("status", DRAFT);
        sheet.addProperty("create_uid", Backend.str(user, "id"));
        sheet.addProperty("company_name", Backend.str(user, "company_name"));
        sheet.addProperty("phone", Backend.str(user, "phone"));
        sheet.addProperty("demand_side", Backend.str(user, "username"));
        sheet.addProperty("accept", "");
        sheet.addProperty("follow_up_person", "");
        sheet.addProperty("remark", "");
        sheet.addProperty("create_time", now());
        sheet.addProperty("update_time", now());
        sheet.add("resource", new JsonArray());
        b.array("demands").add(sheet);
        JsonObject out = new JsonObject();
        out.addProperty("id", id);
        out.addProperty("pid", "0");
        out.addProperty("name", name);
        return out;
    }

    private Object editSheet(Backend.Call call) {
        JsonObject sheet = draft(call, call.required("id"), "已提交的需求单不能修改");
        sheet.addProperty("name", sheetName(call));
        sheet.addProperty("desc", call.param("desc").trim());
        sheet.addProperty("update_time", now());
        return new JsonObject();
    }

    private Object submitSheet(Backend.Call call) {
        JsonObject sheet = draft(call, call.required("id"), "需求单已提交");
        sheet.addProperty("status", SUBMITTED);
        sheet.addProperty("update_time", now());
        return new JsonObject();
    }

    private Object addResource(Backend.Call call) {
        JsonObject sheet = draft(call, call.required("demand_id"), "已提交的需求单不能添加资源");
        String type = call.required("type");
        String reId = call.required("re_id");
        String file = type.equals("2") ? "companies" : type.equals("3") ? "parks" : type.equals("4") ? "projects" : null;
        JsonObject item = file == null ? null : byId(b.array(file), reId);
        if (item == null) {
            throw new Backend.ApiError(404, "资源不存在");
        }
        for (JsonElement element : sheet.getAsJsonArray("resource")) {
            JsonObject resource = element.getAsJsonObject();
            if (Backend.str(resource, "type").equals(type) && Backend.str(resource, "re_id").equals(reId)) {
                throw new Backend.ApiError(400, "该资源已在需求单中");
            }
        }
        JsonObject resource = new JsonObject();
        resource.addProperty("id", String.valueOf(b.ids.incrementAndGet()));
        resource.addProperty("demand_id", Backend.str(sheet, "id"));
        resource.addProperty("re_id", reId);
        resource.addProperty("resource_name", Backend.str(item, "name"));
        resource.addProperty("type", type);
        resource.addProperty("status", "1");
        resource.addProperty("isState", false);
        resource.addProperty("create_time", now());
        resource.addProperty("update_time", now());
        sheet.getAsJsonArray("resource").add(resource);
        sheet.addProperty("update_time", now());
        return new JsonObject();
    }

    /** type 1 deletes the sheet demand_id; type 2 deletes the resources with the comma-separated ids of a draft. */
    private Object deleteSheet(Backend.Call call) {
        String type = call.required("type");
        if (type.equals("1")) {
            JsonObject sheet = mySheet(call, call.required("demand_id"));
            String status = Backend.str(sheet, "status");
            if (status.equals(SUBMITTED) || status.equals(ACCEPTED)) {
                throw new Backend.ApiError(400, status.equals(SUBMITTED) ? "待受理的需求单请先撤回" : "已受理的需求单不能删除");
            }
            b.array("demands").remove(sheet);
            return new JsonObject();
        }
        if (!type.equals("2")) {
            throw new Backend.ApiError(400, "未知的删除类型");
        }
        String userId = Backend.str(call.user(), "id");
        List<String> ids = new ArrayList<>();
        for (String id : call.required("id").split(",")) {
            ids.add(id.trim());
        }
        List<JsonObject[]> found = new ArrayList<>();
        for (JsonElement element : b.array("demands")) {
            JsonObject sheet = element.getAsJsonObject();
            for (JsonElement resource : sheet.getAsJsonArray("resource")) {
                if (ids.contains(Backend.str(resource.getAsJsonObject(), "id")) && Backend.str(sheet, "create_uid").equals(userId)) {
                    found.add(new JsonObject[]{sheet, resource.getAsJsonObject()});
                }
            }
        }
        if (found.size() != ids.size()) {
            throw new Backend.ApiError(404, "资源不存在");
        }
        for (JsonObject[] pair : found) {
            if (!DRAFT.equals(Backend.str(pair[0], "status"))) {
                throw new Backend.ApiError(400, "已提交的需求单不能删除资源");
            }
        }
        for (JsonObject[] pair : found) {
            pair[0].getAsJsonArray("resource").remove(pair[1]);
            pair[0].addProperty("update_time", now());
        }
        return new JsonObject();
    }

    private Object withdrawSheet(Backend.Call call) {
        JsonObject sheet = mySheet(call, call.required("id"));
        String reason = call.param("reason").trim();
        if (reason.isEmpty()) {
            throw new Backend.ApiError(400, "请填写撤回原因");
        }
        if (!SUBMITTED.equals(Backend.str(sheet, "status"))) {
            throw new Backend.ApiError(400, "只有待受理的需求单可以撤回");
        }
        sheet.addProperty("status", WITHDRAWN);
        sheet.addProperty("remark", reason);
        sheet.addProperty("update_time", now());
        return new JsonObject();
    }
}
