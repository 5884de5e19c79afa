/*
 * Stand-in for the school's server, for the tests and the start only: the eight calls the app
 * makes, at BaseNetworkService's paths, on 127.0.0.1. Every answer is computed from the request
 * and the data file school.json beside this class; the images and pages that the answers point at
 * are served here too (a plain coloured image, a page with its name).
 */
package schoolserver;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import javax.imageio.ImageIO;

public class SchoolServer {
    private static final String API = "/school-service-v1/api/";
    private static final String[] WEEK = {"周日", "周一", "周二", "周三", "周四", "周五", "周六"};

    private final JsonObject data;
    private final HttpServer server;
    private final String base;

    public SchoolServer(int port) throws IOException {
        try (Reader reader = new InputStreamReader(SchoolServer.class.getResourceAsStream("school.json"), StandardCharsets.UTF_8)) {
            data = new JsonParser().parse(reader).getAsJsonObject();
        }
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::handle);
        server.start();
        base = "http://127.0.0.1:" + server.getAddress().getPort();
    }

    /** host:port/, as RetrofitFactory.baseUrl takes it. */
    public String baseUrl() {
        return "127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public void stop() {
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        try {
            if (path.startsWith("/images/")) {
                send(exchange, "image/png", image(path.substring("/images/".length())));
            } else if (path.startsWith("/pages/")) {
                String page = "<html><body><h1>" + path.substring("/pages/".length()) + "</h1></body></html>";
                send(exchange, "text/html; charset=utf-8", page.getBytes(StandardCharsets.UTF_8));
            } else if (path.startsWith(API)) {
                String json = new Gson().toJson(answer(path.substring(API.length()), exchange));
                send(exchange, "application/json; charset=utf-8", json.getBytes(StandardCharsets.UTF_8));
            } else {
                exchange.sendResponseHeaders(404, -1);
            }
        } finally {
            exchange.close();
        }
    }

    private JsonObject answer(String call, HttpExchange exchange) throws IOException {
        String last = call.substring(call.lastIndexOf('/') + 1);
        if (call.equals("user/v1/login")) {
            return login(readBody(exchange));
        } else if (call.startsWith("common/v1/dataDictionary/")) {
            JsonElement entry = data.getAsJsonObject("dictionary").get(last);
            return entry == null ? fail("404", "字典编码不存在") : ok(base + "/" + entry.getAsString());
        } else if (call.equals("common/v1/findLoopPlay")) {
            JsonArray banners = new JsonArray();
            for (JsonElement e : data.getAsJsonArray("banners")) {
                JsonObject banner = new JsonObject();
                banner.addProperty("img", imageUrl(e.getAsJsonObject().get("img").getAsString()));
                banner.addProperty("url", base + "/pages/" + e.getAsJsonObject().get("page").getAsString());
                banners.add(banner);
            }
            return ok(banners);
        } else if (call.startsWith("student/v1/detailStudent/")) {
            return student(last);
        } else if (call.startsWith("usercorrelation/v1/getMonitoring/")) {
            JsonElement cameras = data.getAsJsonObject("cameras").get(last);
            if (cameras == null) {
                return fail("404", "校区不存在");
            }
            JsonArray list = new JsonArray();
            for (JsonElement e : cameras.getAsJsonArray()) {
                JsonObject camera = new JsonObject();
                camera.addProperty("name", e.getAsJsonObject().get("name").getAsString());
                camera.addProperty("address", base + "/pages/" + e.getAsJsonObject().get("page").getAsString());
                list.add(camera);
            }
            return ok(list);
        }
        JsonObject form = new JsonParser().parse(URLDecoder.decode(query(exchange, "getForm"), "UTF-8")).getAsJsonObject();
        try {
            if (call.equals("student/v1/findCourse")) {
                return week(form, "timetable");
            } else if (call.equals("student/v1/findCookbook")) {
                return week(form, "menu");
            } else if (call.equals("usercorrelation/v1/getRoute")) {
                return route(form);
            }
        } catch (ParseException e) {
            return fail("400", "日期格式错误");
        }
        return fail("404", "接口不存在");
    }

    private JsonObject login(JsonObject body) {
        String mobile = string(body, "mobileNumber");
        for (JsonElement e : data.getAsJsonArray("accounts")) {
            JsonObject account = e.getAsJsonObject();
            if (!account.get("mobileNumber").getAsString().equals(mobile)) {
                continue;
            }
            if (!account.get("password").getAsString().equals(string(body, "password"))) {
                return fail("401", "密码错误");
            }
            JsonObject content = new JsonObject();
            for (String role : new String[]{"patriarch", "teacher"}) {
                if (account.has(role)) {
                    JsonObject user = account.getAsJsonObject(role).deepCopy();
                    user.addProperty("mobileNumber", mobile);
                    content.add(role, user);
                }
            }
            return ok(content);
        }
        return fail("404", "账号不存在");
    }

    private JsonObject student(String id) {
        JsonElement entry = data.getAsJsonObject("students").get(id);
        if (entry == null) {
            return fail("404", "学生不存在");
        }
        JsonObject student = entry.getAsJsonObject().deepCopy();
        student.addProperty("id", id);
        student.addProperty("imgSrc", imageUrl(student.remove("img").getAsString()));
        return ok(student);
    }

    /** One entry per school day (Monday to Friday) from startDate to endDate, both included. */
    private JsonObject week(JsonObject form, String table) throws ParseException {
        JsonElement campus = data.getAsJsonObject(table).get(string(form, "campusId"));
        if (campus == null) {
            return fail("404", "校区不存在");
        }
        JsonArray days = campus.getAsJsonArray();
        SimpleDateFormat day = new SimpleDateFormat("yyyy-MM-dd");
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(day.parse(string(form, "startDate")));
        Date end = day.parse(string(form, "endDate"));
        JsonArray content = new JsonArray();
        for (; !calendar.getTime().after(end); calendar.add(Calendar.DATE, 1)) {
            int weekday = calendar.get(Calendar.DAY_OF_WEEK);
            if (weekday == Calendar.SATURDAY || weekday == Calendar.SUNDAY) {
                continue;
            }
            JsonElement today = days.get((weekday - Calendar.MONDAY) % days.size());
            JsonObject entry = new JsonObject();
            entry.addProperty("week", WEEK[weekday - 1]);
            if (table.equals("timetable")) {
                entry.add("data", today);
            } else {
                JsonObject meals = today.getAsJsonObject();
                entry.addProperty("cookDate", day.format(calendar.getTime()));
                entry.add("lunch", meals.get("lunch"));
                entry.add("lunchImageList", imageUrls(meals.getAsJsonArray("lunchImages")));
                entry.add("dinner", meals.get("dinner"));
                entry.add("dinnerImageList", imageUrls(meals.getAsJsonArray("dinnerImages")));
            }
            content.add(entry);
        }
        return ok(content);
    }

    /** The day's records for every day from startDate up to, not including, endDate. */
    private JsonObject route(JsonObject form) throws ParseException {
        SimpleDateFormat time = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        SimpleDateFormat day = new SimpleDateFormat("yyyy-MM-dd");
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(time.parse(string(form, "startDate")));
        Date end = time.parse(string(form, "endDate"));
        JsonArray content = new JsonArray();
        for (; calendar.getTime().before(end); calendar.add(Calendar.DATE, 1)) {
            for (JsonElement e : data.getAsJsonArray("records")) {
                JsonObject record = e.getAsJsonObject();
                content.add(day.format(calendar.getTime()) + " " + record.get("time").getAsString() + " " + record.get("text").getAsString());
            }
        }
        return ok(content);
    }

    private JsonArray imageUrls(JsonArray names) {
        JsonArray urls = new JsonArray();
        for (JsonElement name : names) {
            urls.add(imageUrl(name.getAsString()));
        }
        return urls;
    }

    private String imageUrl(String name) {
        return base + "/images/" + name + ".png";
    }

    /** A plain image in a colour of its own name. */
    private static byte[] image(String name) throws IOException {
        BufferedImage image = new BufferedImage(120, 80, BufferedImage.TYPE_INT_RGB);
        int rgb = Color.HSBtoRGB((name.hashCode() & 0xff) / 255f, 0.5f, 0.85f);
        for (int x = 0; x < image.getWidth(); x++) {
            for (int y = 0; y < image.getHeight(); y++) {
                image.setRGB(x, y, rgb);
            }
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, "png", out);
        return out.toByteArray();
    }

    private static JsonObject ok(Object content) {
        JsonObject answer = new JsonObject();
        answer.addProperty("code", "200");
        answer.addProperty("message", "成功");
        answer.add("content", content instanceof JsonElement ? (JsonElement) content : new Gson().toJsonTree(content));
        return answer;
    }

    private static JsonObject fail(String code, String message) {
        JsonObject answer = new JsonObject();
        answer.addProperty("code", code);
        answer.addProperty("message", message);
        return answer;
    }

    private static String string(JsonObject object, String key) {
        JsonElement value = object.get(key);
        return value == null || value.isJsonNull() ? "" : value.getAsString();
    }

    private static JsonObject readBody(HttpExchange exchange) throws IOException {
        try (Reader reader = new InputStreamReader(exchange.getRequestBody(), StandardCharsets.UTF_8)) {
            return new JsonParser().parse(reader).getAsJsonObject();
        }
    }

    private static String query(HttpExchange exchange, String key) {
        String query = exchange.getRequestURI().getRawQuery();
        for (String pair : query == null ? new String[0] : query.split("&")) {
            if (pair.startsWith(key + "=")) {
                return pair.substring(key.length() + 1);
            }
        }
        return "{}";
    }

    private static void send(HttpExchange exchange, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
