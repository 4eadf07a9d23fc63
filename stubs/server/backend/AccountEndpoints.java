// Stand-in backend, account side: SMS login codes, users and tokens, WeChat sign-in and binding,
// profile, uploads and the /files/ store, certification units, system messages, feedback, the
// start-page banner and the version check.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.net.URISyntaxException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import javax.imageio.ImageIO;

final class AccountEndpoints {

    static final String FILES = "http://server.example/files/";

    /** The fields of UserInfoData that App.User.Index answers (besides authenticate_status). */
    private static final String[] USER_FIELDS = {"business", "city_name", "company_id", "company_name", "create_time",
            "email", "expiration_time", "freeze_bak", "id", "img", "img_logo", "job", "look_item_num", "nick", "phone",
            "sex", "status", "status_bak", "type", "unionid", "update_time", "user_type", "username", "vip_expire",
            "vip_level", "vip_status"};

    private final Backend b;
    /** phone -> the last code sent to it, until it is used. */
    private final Map<String, String> codes = new ConcurrentHashMap<>();
    /** The files served under FILES, by name: those the data set names and those users uploaded. */
    private final Map<String, byte[]> files = new ConcurrentHashMap<>();
    private final SecureRandom random = new SecureRandom();

    private AccountEndpoints(Backend b) {
        this.b = b;
    }

    static void register(Backend b) {
        AccountEndpoints a = new AccountEndpoints(b);
        a.makeDataFiles();
        b.on("App.Recommend.Start", a::startRecommend);
        b.on("App.Login.VerificationCode", a::sendCode);
        b.on("App.Login.VerificationPhone", a::loginByCode);
        b.on("App.Login.Wechat", a::loginByWechat);
        b.on("App.Login.BindPhone", a::bindPhone);
        b.on("App.User.Index", call -> a.userAnswer(call.user(), null));
        b.on("App.Examples_Upload.Upload", a::upload);
        b.on("App.User.ChangeInfo", a::changeInfo);
        b.on("App.User.Feedback", a::feedback);
        b.on("App.User.BindWechat", a::bindWechat);
        b.on("App.User.UnbindWechat", a::unbindWechat);
        b.on("App.User.SignOut", a::leaveUnit);
        b.on("App.User.Information", a::messages);
        b.on("App.User.InformationDetail", a::message);
        b.on("App.Company.Add", a::createUnit);
        b.on("App.Company.ChoiceList", a::suggestUnits);
        b.on("App.Company.SearchCP", a::searchUnits);
        b.on("App.User.SetCompany", a::certify);
        b.on("App.Version.Index", a::version);
        b.onPrefix("/files/", a::file);
    }

    static String now() {
        return String.valueOf(System.currentTimeMillis() / 1000);
    }

    // ---------------- start page ----------------

    private Object startRecommend(Backend.Call call) {
        String location = call.required("marketing_location");
        long now = System.currentTimeMillis() / 1000;
        JsonArray out = new JsonArray();
        for (JsonElement element : b.array("start_recommend")) {
            JsonObject banner = element.getAsJsonObject();
            if (location.equals(Backend.str(banner, "marketing_location")) && "0".equals(Backend.str(banner, "status"))
                    && Long.parseLong(Backend.str(banner, "start_time")) <= now
                    && now <= Long.parseLong(Backend.str(banner, "end_time"))) {
                out.add(banner);
            }
        }
        return out;
    }

    // ---------------- login ----------------

    private static String phone(Backend.Call call) {
        String phone = call.param("phone").trim();
        if (!phone.matches("\\d{11}")) {
            throw new Backend.ApiError(400, "手机号格式不正确");
        }
        return phone;
    }

    private Object sendCode(Backend.Call call) {
        String phone = phone(call);
        String code = String.format(Locale.ROOT, "%06d", random.nextInt(1000000));
        codes.put(phone, code);
        // No text message is sent here. The code only goes into b.log, so it has to be read from
        // the log to sign in, whereas a real SMS login service delivers it to the phone.
        b.log.add("sms " + phone + " " + code);
        return null;
    }

    /** Accepts only the code last sent to this phone; a used code is gone. */
    private void useCode(String phone, String code) {
        String sent = codes.get(phone);
        if (sent == null || !sent.equals(code.trim())) {
            throw new Backend.ApiError(400, "验证码错误");
        }
        codes.remove(phone);
    }

    private JsonObject userByPhone(String phone) {
        for (JsonObject user : b.users.values()) {
            if (phone.equals(Backend.str(user, "phone"))) {
                return user;
            }
        }
        return null;
    }

    private JsonObject userByUnionid(String unionid) {
        for (JsonObject user : b.users.values()) {
            if (unionid.equals(Backend.str(user, "unionid"))) {
                return user;
            }
        }
        return null;
    }

    /** A new account for this phone, as signing up makes it: not certified yet (status 1). */
    static JsonObject createUser(Backend b, String phone) {
        JsonObject user = new JsonObject();
        for (String field : USER_FIELDS) {
            user.addProperty(field, "");
        }
        String id = String.valueOf(b.ids.incrementAndGet());
        user.addProperty("authenticate_status", 0);
        user.addProperty("id", id);
        user.addProperty("phone", phone);
        user.addProperty("status", "1");
        user.addProperty("user_type", "2");
        user.addProperty("type", "2");
        user.addProperty("sex", "0");
        user.addProperty("vip_status", "1");
        user.addProperty("look_item_num", "0");
        user.addProperty("create_time", now());
        user.addProperty("update_time", now());
        b.users.put(id, user);
        b.log.add("user " + id + " " + phone);
        return user;
    }

    /** UserInfoBean: user_info, the unread message count, and a token when signing in. */
    private JsonObject userAnswer(JsonObject user, String token) {
        JsonObject info = new JsonObject();
        for (String field : USER_FIELDS) {
            info.addProperty(field, Backend.str(user, field));
        }
        info.add("authenticate_status", user.get("authenticate_status"));
        JsonObject read = new JsonObject();
        read.addProperty("user_id", Backend.str(user, "id"));
        read.addProperty("num", unread(user));
        JsonObject out = new JsonObject();
        out.add("user_info", info);
        out.add("read", read);
        if (token != null) {
            out.addProperty("token", token);
        }
        return out;
    }

    private JsonObject signIn(JsonObject user) {
        return userAnswer(user, b.issueToken(Backend.str(user, "id")));
    }

    /** App.Login.VerificationPhone: signs in (creating the user on first login); the activity enrolment only checks. */
    private Object loginByCode(Backend.Call call) {
        String phone = phone(call);
        useCode(phone, call.required("code"));
        JsonObject user = userByPhone(phone);
        if (user == null) {
            user = createUser(b, phone);
        }
        return signIn(user);
    }

    private Object loginByWechat(Backend.Call call) {
        String unionid = call.param("unionid").trim();
        if (unionid.isEmpty()) {
            throw new Backend.ApiError(400, "微信授权失败");
        }
        JsonObject user = userByUnionid(unionid);
        if (user == null) {
            // 429: the screen's error path that opens the phone binding.
            throw new Backend.ApiError(429, "该微信尚未绑定手机号");
        }
        return signIn(user);
    }

    private static void fillWechat(JsonObject user, Backend.Call call) {
        user.addProperty("unionid", call.param("unionid").trim());
        if (Backend.str(user, "nick").isEmpty()) {
            user.addProperty("nick", call.param("nickname"));
        }
        if (Backend.str(user, "img").isEmpty()) {
            user.addProperty("img", call.param("headimgurl"));
        }
        if ("0".equals(Backend.str(user, "sex")) && call.param("sex").matches("[12]")) {
            user.addProperty("sex", call.param("sex"));
        }
        user.addProperty("update_time", now());
    }

    private Object bindPhone(Backend.Call call) {
        String phone = phone(call);
        String unionid = call.required("unionid");
        JsonObject owner = userByUnionid(unionid);
        JsonObject user = userByPhone(phone);
        if (owner != null && owner != user) {
            throw new Backend.ApiError(400, "该微信已绑定其他手机号");
        }
        if (user != null && !Backend.str(user, "unionid").isEmpty() && !unionid.equals(Backend.str(user, "unionid"))) {
            throw new Backend.ApiError(400, "该手机号已绑定其他微信");
        }
        useCode(phone, call.required("code"));
        if (user == null) {
            user = createUser(b, phone);
        }
        fillWechat(user, call);
        return signIn(user);
    }

    // ---------------- profile ----------------

    private Object changeInfo(Backend.Call call) {
        JsonObject user = call.user();
        int sex = call.intParam("sex", -1);
        if (sex < 0 || sex > 2) {
            throw new Backend.ApiError(400, "性别不正确");
        }
        // An empty value leaves the field as it is: the screen sends "" for what it does not change.
        for (String field : new String[]{"nick", "img", "username", "email", "job"}) {
            String value = call.param(field).trim();
            if (!value.isEmpty()) {
                user.addProperty(field, value);
            }
        }
        user.addProperty("sex", String.valueOf(sex));
        user.addProperty("update_time", now());
        return null;
    }

    private Object feedback(Backend.Call call) {
        JsonObject user = call.user();
        String content = call.param("feedback").trim();
        if (content.isEmpty()) {
            throw new Backend.ApiError(400, "反馈内容不能为空");
        }
        JsonObject entry = new JsonObject();
        entry.addProperty("id", String.valueOf(b.ids.incrementAndGet()));
        entry.addProperty("user_id", Backend.str(user, "id"));
        entry.addProperty("phone", Backend.str(user, "phone"));
        entry.addProperty("feedback", content);
        entry.addProperty("create_time", now());
        b.array("feedback").add(entry);
        return null;
    }

    private Object bindWechat(Backend.Call call) {
        JsonObject user = call.user();
        JsonObject owner = userByUnionid(call.required("unionid"));
        if (owner != null && owner != user) {
            throw new Backend.ApiError(400, "该微信已关联其他账号");
        }
        fillWechat(user, call);
        return null;
    }

    private Object unbindWechat(Backend.Call call) {
        JsonObject user = call.user();
        if (Backend.str(user, "unionid").isEmpty()) {
            throw new Backend.ApiError(400, "尚未关联微信");
        }
        user.addProperty("unionid", "");
        user.addProperty("update_time", now());
        return null;
    }

    // ---------------- units and certification ----------------

    /**
     * The units a user can certify to: the parks and governments (type 1) and the platform companies
     * (type 2) of the catalogue, and the units users created (the store "units", each with its type).
     */
    private List<JsonObject> unitsOfType(int type) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement element : b.array(type == 1 ? "parks" : "companies")) {
            out.add(element.getAsJsonObject());
        }
        for (JsonElement element : b.array("units")) {
            if (String.valueOf(type).equals(Backend.str(element.getAsJsonObject(), "type"))) {
                out.add(element.getAsJsonObject());
            }
        }
        return out;
    }

    private JsonObject unit(String id, int type) {
        for (JsonObject unit : unitsOfType(type)) {
            if (id.equals(Backend.str(unit, "id"))) {
                return unit;
            }
        }
        return null;
    }

    private static int unitType(Backend.Call call) {
        int type = call.intParam("type", 0);
        if (type != 1 && type != 2) {
            throw new Backend.ApiError(400, "类型不正确");
        }
        return type;
    }

    /** AuthenticationItemDataBean of each unit of this type whose name holds the keyword (all for null). */
    private JsonArray units(int type, String keyword) {
        JsonArray out = new JsonArray();
        for (JsonObject unit : unitsOfType(type)) {
            if (keyword == null || Backend.str(unit, "name").toLowerCase(Locale.ROOT).contains(keyword)) {
                JsonObject item = new JsonObject();
                item.addProperty("id", Backend.str(unit, "id"));
                item.addProperty("name", Backend.str(unit, "name"));
                item.addProperty("city_name", Backend.str(unit, "city_name"));
                out.add(item);
            }
        }
        return out;
    }

    private Object suggestUnits(Backend.Call call) {
        call.user();
        return units(unitType(call), null);
    }

    private Object searchUnits(Backend.Call call) {
        call.user();
        int type = unitType(call);
        String keyword = call.param("name").trim().toLowerCase(Locale.ROOT);
        return keyword.isEmpty() ? new JsonArray() : units(type, keyword);
    }

    private Object createUnit(Backend.Call call) {
        JsonObject user = call.user();
        String name = call.required("name");
        int type = unitType(call);
        for (JsonElement element : units(type, name.toLowerCase(Locale.ROOT))) {
            if (name.equals(Backend.str(element.getAsJsonObject(), "name"))) {
                throw new Backend.ApiError(400, type == 1 ? "该园区已存在" : "该企业已存在");
            }
        }
        JsonObject unit = new JsonObject();
        unit.addProperty("id", String.valueOf(b.ids.incrementAndGet()));
        unit.addProperty("name", name);
        unit.addProperty("type", String.valueOf(type));
        unit.addProperty("city_name", "");
        for (String field : new String[]{"province_code", "city_code", "area_code", "leading_industry", "img_logo", "img"}) {
            unit.addProperty(field, call.param(field).trim());
        }
        unit.addProperty("add_type", "2");
        unit.addProperty("add_person", Backend.str(user, "id"));
        unit.addProperty("create_time", now());
        b.array("units").add(unit);
        JsonObject out = new JsonObject();
        out.addProperty("id", Backend.str(unit, "id"));
        out.addProperty("name", name);
        return out;
    }

    private Object certify(Backend.Call call) {
        JsonObject user = call.user();
        String userType = call.required("user_type");
        if (!userType.equals("1") && !userType.equals("2")) {
            throw new Backend.ApiError(400, "身份不正确");
        }
        JsonObject unit = unit(call.required("company_id"), Integer.parseInt(userType));
        if (unit == null) {
            throw new Backend.ApiError(400, "单位不存在");
        }
        String username = call.required("username");
        user.addProperty("username", username);
        user.addProperty("user_type", userType);
        user.addProperty("company_id", Backend.str(unit, "id"));
        user.addProperty("company_name", Backend.str(unit, "name"));
        user.addProperty("city_name", Backend.str(unit, "city_name"));
        user.addProperty("img_logo", Backend.str(unit, "img_logo"));
        for (String field : new String[]{"type", "email", "job", "business"}) {
            if (!call.param(field).trim().isEmpty()) {
                user.addProperty(field, call.param(field).trim());
            }
        }
        user.addProperty("status", "2");
        user.addProperty("status_bak", "");
        user.addProperty("update_time", now());
        sendMessage(user, "认证申请已提交", "您提交的" + Backend.str(unit, "name") + "认证信息已收到，平台将尽快审核。");
        return userAnswer(user, null).get("user_info");
    }

    private Object leaveUnit(Backend.Call call) {
        JsonObject user = call.user();
        String unitName = Backend.str(user, "company_name");
        if (Backend.str(user, "company_id").isEmpty()) {
            throw new Backend.ApiError(400, "您还没有所在单位");
        }
        for (String field : new String[]{"company_id", "company_name", "city_name", "img_logo", "business", "status_bak"}) {
            user.addProperty(field, "");
        }
        user.addProperty("status", "1");
        user.addProperty("user_type", "2");
        user.addProperty("update_time", now());
        sendMessage(user, "已退出单位", "您已退出" + unitName + "，可重新认证您的单位。");
        return null;
    }

    // ---------------- system messages ----------------

    /** A message to one user, kept with the others in the message store. */
    private void sendMessage(JsonObject user, String title, String content) {
        JsonObject message = new JsonObject();
        message.addProperty("id", String.valueOf(b.ids.incrementAndGet()));
        message.addProperty("user_id", Backend.str(user, "id"));
        message.addProperty("title", title);
        message.addProperty("content", content);
        message.addProperty("name", "系统通知");
        message.addProperty("name_id", "");
        message.addProperty("information_url_type", "");
        message.addProperty("url", "");
        message.addProperty("type", "1");
        message.addProperty("status", "0");
        message.addProperty("send", "1");
        message.addProperty("create_uid", "0");
        message.addProperty("create_time", now());
        message.addProperty("update_time", now());
        b.array("messages").add(message);
    }

    /** The user's messages (to all users, or to this one), newest first. */
    private List<JsonObject> messagesOf(JsonObject user) {
        List<JsonObject> out = new ArrayList<>();
        String id = Backend.str(user, "id");
        for (JsonElement element : b.array("messages")) {
            JsonObject message = element.getAsJsonObject();
            String to = Backend.str(message, "user_id");
            if (to.isEmpty() || to.equals(id)) {
                out.add(message);
            }
        }
        out.sort((x, y) -> Long.compare(Long.parseLong(Backend.str(y, "create_time")),
                Long.parseLong(Backend.str(x, "create_time"))));
        return out;
    }

    private static JsonArray readIds(JsonObject user) {
        if (!user.has("read_messages")) {
            user.add("read_messages", new JsonArray());
        }
        return user.getAsJsonArray("read_messages");
    }

    private int unread(JsonObject user) {
        JsonArray read = readIds(user);
        int count = 0;
        for (JsonObject message : messagesOf(user)) {
            if (!read.contains(message.get("id"))) {
                count++;
            }
        }
        return count;
    }

    private Object messages(Backend.Call call) {
        JsonObject user = call.user();
        JsonArray info = new JsonArray();
        JsonArray read = new JsonArray();
        JsonArray readIds = readIds(user);
        for (JsonObject message : messagesOf(user)) {
            info.add(message);
            if (readIds.contains(message.get("id"))) {
                JsonObject mark = new JsonObject();
                mark.addProperty("id", Backend.str(message, "id"));
                mark.addProperty("user_id", Backend.str(user, "id"));
                mark.addProperty("information_id", Backend.str(message, "id"));
                mark.addProperty("read", "1");
                read.add(mark);
            }
        }
        JsonObject out = new JsonObject();
        out.add("info", info);
        out.add("read", read);
        return out;
    }

    /** One message of the user; reading it marks it read. */
    private Object message(Backend.Call call) {
        JsonObject user = call.user();
        String id = call.required("id");
        for (JsonObject message : messagesOf(user)) {
            if (id.equals(Backend.str(message, "id"))) {
                if (!readIds(user).contains(message.get("id"))) {
                    readIds(user).add(message.get("id"));
                }
                JsonObject out = new JsonObject();
                out.add("info", message);
                return out;
            }
        }
        throw new Backend.ApiError(404, "消息不存在");
    }

    // ---------------- version ----------------

    private Object version(Backend.Call call) {
        String channel = call.required("channel");
        JsonObject found = null;
        for (JsonElement element : b.array("version")) {
            JsonObject entry = element.getAsJsonObject();
            if (channel.equals(Backend.str(entry, "channel"))
                    || (found == null && "default".equals(Backend.str(entry, "channel")))) {
                found = entry;
            }
        }
        if (found == null) {
            throw new Backend.ApiError(404, "没有该渠道的版本");
        }
        String url = Backend.str(found, "url");
        JsonObject bean = new JsonObject();
        bean.addProperty("id", Backend.str(found, "versionCode"));
        bean.addProperty("channel", channel);
        bean.addProperty("version", Backend.str(found, "versionCode"));
        bean.addProperty("description", "新版本 " + Backend.str(found, "versionName") + "\n" + Backend.str(found, "description"));
        bean.addProperty("download", url);
        bean.addProperty("force", found.get("force").getAsBoolean());
        byte[] apk = url.startsWith(FILES) ? files.get(url.substring(FILES.length())) : null;
        bean.addProperty("size", apk == null ? "" : String.format(Locale.ROOT, "%.1fKB", apk.length / 1024.0));
        JsonArray info = new JsonArray();
        info.add(bean);
        JsonObject out = new JsonObject();
        out.add("info", info);
        return out;
    }

    // ---------------- uploads and files ----------------

    private Object upload(Backend.Call call) {
        call.user();
        if (call.files.isEmpty()) {
            throw new Backend.ApiError(400, "请选择要上传的文件");
        }
        JsonArray urls = new JsonArray();
        for (Map.Entry<String, byte[]> part : call.files.entrySet()) {
            String original = call.fileNames.get(part.getKey());
            String ext = original.lastIndexOf('.') < 0 ? ".png" : original.substring(original.lastIndexOf('.'));
            if (!ext.matches("\\.[A-Za-z0-9]{1,5}")) {
                ext = ".png";
            }
            String name = "up" + b.ids.incrementAndGet() + ext.toLowerCase(Locale.ROOT);
            files.put(name, part.getValue());
            b.log.add("file " + name + " " + part.getValue().length);
            urls.add(FILES + name);
        }
        JsonObject out = new JsonObject();
        out.add("url", urls);
        return out;
    }

    /** Makes each file the data set names under FILES (stubs/server/data), from its name. */
    private void makeDataFiles() {
        Pattern url = Pattern.compile(Pattern.quote(FILES) + "([A-Za-z0-9._-]+)");
        try {
            for (File set : new File(Backend.class.getResource("/data").toURI()).listFiles()) {
                Matcher named = url.matcher(new String(Files.readAllBytes(set.toPath()), StandardCharsets.UTF_8));
                while (named.find()) {
                    String name = named.group(1);
                    // If madeFile cannot make a file for a name's extension, that name stays out
                    // of the store, so file() answers 404 for it even though the data set links
                    // it.
                    byte[] bytes = files.containsKey(name) ? null : madeFile(name);
                    if (bytes != null) {
                        files.put(name, bytes);
                    }
                }
            }
        } catch (IOException | URISyntaxException e) {
            throw new IllegalStateException(e);
        }
    }

    /** A small file made for the name's extension; null for an extension it cannot make. */
    private static byte[] madeFile(String name) {
        String ext = name.substring(name.lastIndexOf('.') + 1).toLowerCase(Locale.ROOT);
        try {
            switch (ext) {
                case "pdf":
                    return pdf(name);
                case "png":
                case "jpg":
                case "jpeg":
                    return image(name, ext.equals("png") ? "png" : "jpg");
                case "apk":
                    return apk(name);
                default:
                    return null;
            }
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    private Object file(Backend.Call call) {
        String name = call.path.substring(call.path.lastIndexOf('/') + 1);
        byte[] bytes = files.get(name);
        if (bytes == null) {
            return new Backend.Raw(404, "text/plain", ("no file " + name).getBytes(StandardCharsets.UTF_8));
        }
        String ext = name.substring(name.lastIndexOf('.') + 1).toLowerCase(Locale.ROOT);
        String type = ext.equals("pdf") ? "application/pdf" : ext.equals("png") ? "image/png"
                : ext.matches("jpe?g") ? "image/jpeg" : ext.equals("apk") ? "application/vnd.android.package-archive"
                : "application/octet-stream";
        // Only the open-ended form bytes=N- is honoured, answered with 206 and the bytes from N
        // on, or 416 when N is at or past the end. Any other Range value, such as bytes=0-99, gets
        // the whole file with 200, which HTTP allows in place of a partial answer.
        if (call.range != null && call.range.matches("bytes=\\d+-")) {
            int from = Integer.parseInt(call.range.substring(6, call.range.length() - 1));
            if (from >= bytes.length) {
                return new Backend.Raw(416, "text/plain", new byte[0]);
            }
            byte[] rest = new byte[bytes.length - from];
            System.arraycopy(bytes, from, rest, 0, rest.length);
            return new Backend.Raw(206, type, rest);
        }
        return new Backend.Raw(200, type, bytes);
    }

    /** A one-page PDF that shows the file name. */
    private static byte[] pdf(String name) {
        String text = name.replaceAll("[^A-Za-z0-9._-]", "_");
        String stream = "BT /F1 16 Tf 24 64 Td (" + text + ") Tj ET";
        String[] objects = {
                "<< /Type /Catalog /Pages 2 0 R >>",
                "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
                "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 420 140] /Contents 4 0 R /Resources << /Font << /F1 5 0 R >> >> >>",
                "<< /Length " + stream.length() + " >>\nstream\n" + stream + "\nendstream",
                "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>"};
        StringBuilder pdf = new StringBuilder("%PDF-1.4\n");
        int[] offsets = new int[objects.length];
        for (int i = 0; i < objects.length; i++) {
            offsets[i] = pdf.length();
            pdf.append(i + 1).append(" 0 obj\n").append(objects[i]).append("\nendobj\n");
        }
        int xref = pdf.length();
        pdf.append("xref\n0 ").append(objects.length + 1).append("\n0000000000 65535 f \n");
        for (int offset : offsets) {
            pdf.append(String.format(Locale.ROOT, "%010d 00000 n \n", offset));
        }
        pdf.append("trailer\n<< /Size ").append(objects.length + 1).append(" /Root 1 0 R >>\nstartxref\n")
                .append(xref).append("\n%%EOF\n");
        return pdf.toString().getBytes(StandardCharsets.US_ASCII);
    }

    /** A small solid image whose colour follows from the name, so different files look different. */
    private static byte[] image(String name, String format) throws IOException {
        BufferedImage image = new BufferedImage(16, 16, BufferedImage.TYPE_INT_RGB);
        int rgb = Color.HSBtoRGB((name.hashCode() & 0xff) / 255f, 0.5f, 0.85f);
        for (int x = 0; x < 16; x++) {
            for (int y = 0; y < 16; y++) {
                image.setRGB(x, y, rgb);
            }
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, format, out);
        return out.toByteArray();
    }

    /** A zip archive (the form of an APK) naming the file. */
    private static byte[] apk(String name) throws IOException {
        // The made archive holds only one text entry, with no manifest or code, so Android would
        // refuse to install it, unlike a real release APK.
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try (ZipOutputStream zip = new ZipOutputStream(out)) {
            zip.putNextEntry(new ZipEntry("assets/release.txt"));
            zip.write(("release " + name + "\n").getBytes(StandardCharsets.UTF_8));
            zip.closeEntry();
        }
        return out.toByteArray();
    }
}
