/*
 * Stand-in for the company's portal API server, which can't be reached from here. It serves on
 * 127.0.0.1 what the app's AppApiHelper calls under /api, from its own state in memory, seeded
 * from portal-data.json beside this class; OkHttp's MockWebServer does the HTTP. The image URLs in
 * its data point at itself, and /images/ answers them with a small placeholder image.
 *
 * Run alone: mvn -q test-compile exec:java -Dexec.classpathScope=test -Dexec.mainClass=standin.PortalServer
 */
package standin;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.net.InetAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.imageio.ImageIO;

import okhttp3.MediaType;
import okhttp3.MultipartReader;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import okio.Buffer;

public final class PortalServer extends Dispatcher implements Closeable {

    private static final Pattern PART_NAME = Pattern.compile("name=\"([^\"]*)\"");
    private static final Pattern PART_FILE = Pattern.compile("filename=\"([^\"]*)\"");

    private final MockWebServer server = new MockWebServer();
    private final JsonObject data;
    /** Access token to the email of its user. */
    private final Map<String, String> sessions = new HashMap<>();
    /** Email to the last push token its device sent at login. */
    private final Map<String, String> deviceTokens = new HashMap<>();
    /** Tracking number to the values posted for it, and to the files uploaded for it (name to size). */
    private final Map<String, Map<String, String>> shipmentValues = new HashMap<>();
    private final Map<String, Map<String, String>> shipmentFiles = new HashMap<>();
    /**
     * Path to the content type and the Authorization header of the last request made to it, and to
     * how many were made.
     */
    private final Map<String, String> contentTypes = new HashMap<>();
    private final Map<String, String> authorizations = new HashMap<>();
    private final Map<String, Integer> requestCounts = new HashMap<>();

    private PortalServer(JsonObject data) {
        this.data = data;
    }

    /**
     * Loads the seed data and listens on a free port of 127.0.0.1.
     */
    public static PortalServer start() throws IOException {
        try (Reader reader = new InputStreamReader(
                PortalServer.class.getResourceAsStream("portal-data.json"), StandardCharsets.UTF_8)) {
            PortalServer portal = new PortalServer(JsonParser.parseReader(reader).getAsJsonObject());
            portal.server.setDispatcher(portal);
            portal.server.start(InetAddress.getByName("127.0.0.1"), 0);
            return portal;
        }
    }

    /** Where it listens, e.g. "http://127.0.0.1:40123". */
    public String origin() {
        return "http://127.0.0.1:" + server.getPort();
    }

    @Override
    public void close() throws IOException {
        server.shutdown();
    }

    public synchronized String deviceToken(String email) {
        return deviceTokens.get(email);
    }

    public synchronized boolean hasSession(String email) {
        return sessions.containsValue(email);
    }

    /** Makes every access token handed out so far invalid. */
    public synchronized void endAllSessions() {
        sessions.clear();
    }

    public synchronized Map<String, String> shipmentValues(String trackingNo) {
        return new HashMap<>(shipmentValues.getOrDefault(trackingNo, new HashMap<>()));
    }

    public synchronized Map<String, String> shipmentFiles(String trackingNo) {
        return new HashMap<>(shipmentFiles.getOrDefault(trackingNo, new HashMap<>()));
    }

    public synchronized String containerNoOf(String trackingNo) {
        JsonObject shipment = shipment(trackingNo);
        JsonElement id = shipment == null ? null : shipment.get("container_id");
        if (id == null || id.isJsonNull()) {
            return null;
        }
        JsonObject container = find("containers", "id", id.getAsString());
        return container.get("container_no").getAsString();
    }

    public synchronized String lastContentType(String path) {
        return contentTypes.get(path);
    }

    public synchronized String lastAuthorization(String path) {
        return authorizations.get(path);
    }

    public synchronized int requestCount(String path) {
        return requestCounts.getOrDefault(path, 0);
    }

    @Override
    public synchronized MockResponse dispatch(RecordedRequest request) {
        String path = request.getPath().split("\\?")[0];
        if (path.startsWith("/images/")) {
            return new MockResponse().setHeader("Content-Type", "image/png").setBody(new Buffer().write(placeholderImage()));
        }
        String contentType = request.getHeader("Content-Type");
        contentTypes.put(path, contentType);
        authorizations.put(path, request.getHeader("Authorization"));
        requestCounts.merge(path, 1, Integer::sum);
        Map<String, String> files = new LinkedHashMap<>();
        Map<String, String> params = params(request, contentType, files);
        switch (path) {
            case "/api/account/auth":
                return auth(params);
            case "/api/account/login":
                return login(params);
            case "/api/account/forgotpassword":
                return forgotPassword(params);
            default:
                break;
        }
        String email = sessions.get(bearer(request));
        if (email == null) {
            return json(403, error("Unauthenticated"));
        }
        if (path.startsWith("/api/warehouse/container/")) {
            return containerShipments(path.substring("/api/warehouse/container/".length()));
        }
        switch (path) {
            case "/api/account":
                return userDetails(email);
            case "/api/account/logout":
                sessions.values().remove(email);
                return ok(success("You are logged out"));
            case "/api/warehouse/shipments":
                return ok(shipmentList(null));
            case "/api/warehouse/containers":
                return ok(withList("containers", data.getAsJsonArray("containers")));
            case "/api/warehouse/search":
                return search(params.get("tracking_no"));
            case "/api/warehouse/update":
                return update(params, files);
            case "/api/bulkupdate/fields":
                return ok(withList("fields", data.getAsJsonArray("bulk_form")));
            case "/api/bulkupdate":
                return bulkUpdate(params, files);
            case "/api/customer/search":
                return customerSearch(params.getOrDefault("search_string", ""));
            default:
                return json(404, error("Not found: " + path));
        }
    }

    private MockResponse auth(Map<String, String> params) {
        JsonObject user = user(params);
        if (user == null) {
            return ok(error("These credentials do not match our records"));
        }
        JsonObject business = data.getAsJsonObject("business").deepCopy();
        business.addProperty("url", origin());
        business.addProperty("logo", origin() + business.get("logo").getAsString());
        JsonObject answer = success(null);
        answer.add("business", business);
        return ok(answer);
    }

    private MockResponse login(Map<String, String> params) {
        JsonObject user = user(params);
        if (user == null) {
            return ok(error("These credentials do not match our records"));
        }
        String email = user.get("email").getAsString();
        String token = UUID.randomUUID().toString();
        sessions.put(token, email);
        deviceTokens.put(email, params.get("device_token"));
        JsonObject answer = success(null);
        answer.addProperty("access_token", token);
        return ok(answer);
    }

    private MockResponse forgotPassword(Map<String, String> params) {
        JsonObject user = find("users", "email", params.getOrDefault("email", ""));
        if (user == null) {
            return ok(error("We can't find a user with that email address"));
        }
        return ok(success("A password reset link has been sent to " + user.get("email").getAsString()));
    }

    private MockResponse userDetails(String email) {
        JsonObject user = find("users", "email", email).deepCopy();
        user.remove("password");
        user.addProperty("avatar", origin() + user.get("avatar").getAsString());
        for (JsonElement statistic : user.getAsJsonArray("statistics")) {
            JsonObject item = statistic.getAsJsonObject();
            item.addProperty("icon_url", origin() + item.get("icon_url").getAsString());
        }
        JsonObject wrapper = new JsonObject();
        wrapper.add("user", user);
        JsonObject answer = success(null);
        answer.add("data", wrapper);
        return ok(answer);
    }

    private MockResponse containerShipments(String containerId) {
        if (find("containers", "id", containerId) == null) {
            return ok(error("No container with id " + containerId));
        }
        return ok(shipmentList(containerId));
    }

    private JsonObject shipmentList(String containerId) {
        JsonArray list = new JsonArray();
        for (JsonElement item : data.getAsJsonArray("shipments")) {
            JsonObject shipment = item.getAsJsonObject();
            JsonElement in = shipment.get("container_id");
            if (containerId == null || (!in.isJsonNull() && in.getAsString().equals(containerId))) {
                JsonObject row = new JsonObject();
                row.add("id", shipment.get("id"));
                row.add("tracking_no", shipment.get("tracking_no"));
                row.add("content", shipment.get("content"));
                list.add(row);
            }
        }
        return withList("shipments", list);
    }

    /**
     * The update form with the shipment's current values; its hidden field carries the shipment id.
     */
    private MockResponse search(String trackingNo) {
        JsonObject shipment = trackingNo == null ? null : shipment(trackingNo);
        if (shipment == null) {
            return ok(error("No shipment found with tracking number " + trackingNo));
        }
        Map<String, String> values = shipmentValues.getOrDefault(trackingNo, new HashMap<>());
        JsonArray fields = data.getAsJsonArray("update_form").deepCopy();
        for (JsonElement item : fields) {
            JsonObject field = item.getAsJsonObject();
            String parameter = field.get("field_parameter").getAsString();
            if (field.get("field_type").getAsString().equals("hidden")) {
                field.addProperty("value", shipment.get("id").getAsString());
            } else if (values.containsKey(parameter)) {
                field.addProperty("value", values.get(parameter));
            }
        }
        return ok(withList("fields", fields));
    }

    private MockResponse update(Map<String, String> params, Map<String, String> files) {
        JsonObject shipment = find("shipments", "id", params.getOrDefault("shipment_id", ""));
        if (shipment == null) {
            return ok(error("No shipment with id " + params.get("shipment_id")));
        }
        for (JsonElement item : data.getAsJsonArray("update_form")) {
            JsonObject field = item.getAsJsonObject();
            String parameter = field.get("field_parameter").getAsString();
            String value = field.get("field_type").getAsString().equals("file") ? files.get(parameter) : params.get(parameter);
            if (field.get("is_required").getAsString().equals("yes") && (value == null || value.isEmpty())) {
                return ok(error(field.get("field_name").getAsString() + " is required"));
            }
        }
        String trackingNo = shipment.get("tracking_no").getAsString();
        store(trackingNo, params, files);
        return ok(success("Shipment " + trackingNo + " updated"));
    }

    private MockResponse bulkUpdate(Map<String, String> params, Map<String, String> files) {
        String trackingNo = params.getOrDefault("tracking_no", "");
        JsonObject shipment = shipment(trackingNo);
        if (shipment == null) {
            return ok(error("No shipment found with tracking number " + trackingNo));
        }
        String containerNo = params.get("container_no");
        if (containerNo != null && !containerNo.isEmpty()) {
            JsonObject container = find("containers", "id", containerNo);
            if (container == null) {
                return ok(error("No container " + containerNo));
            }
            shipment.add("container_id", container.get("id"));
        }
        store(trackingNo, params, files);
        return ok(success("Shipment " + trackingNo + " updated"));
    }

    private MockResponse customerSearch(String query) {
        String needle = query.toLowerCase(Locale.ROOT);
        JsonArray found = new JsonArray();
        for (JsonElement item : data.getAsJsonArray("customers")) {
            JsonObject customer = item.getAsJsonObject();
            String name = customer.get("first_name").getAsString() + " " + customer.get("last_name").getAsString();
            String account = customer.get("account_prefix").getAsString() + customer.get("account_id").getAsString();
            if (name.toLowerCase(Locale.ROOT).contains(needle) || account.toLowerCase(Locale.ROOT).contains(needle)) {
                found.add(customer);
            }
        }
        return ok(withList("customers", found));
    }

    private void store(String trackingNo, Map<String, String> params, Map<String, String> files) {
        shipmentValues.computeIfAbsent(trackingNo, key -> new HashMap<>()).putAll(params);
        shipmentFiles.computeIfAbsent(trackingNo, key -> new HashMap<>()).putAll(files);
    }

    private JsonObject user(Map<String, String> params) {
        JsonObject user = find("users", "email", params.getOrDefault("email", ""));
        if (user == null || !user.get("password").getAsString().equals(params.get("password"))) {
            return null;
        }
        return user;
    }

    private JsonObject shipment(String trackingNo) {
        return find("shipments", "tracking_no", trackingNo);
    }

    private JsonObject find(String list, String key, String value) {
        for (JsonElement item : data.getAsJsonArray(list)) {
            JsonElement field = item.getAsJsonObject().get(key);
            if (field != null && !field.isJsonNull() && field.getAsString().equalsIgnoreCase(value)) {
                return item.getAsJsonObject();
            }
        }
        return null;
    }

    private static String bearer(RecordedRequest request) {
        String header = request.getHeader("Authorization");
        return header != null && header.startsWith("Bearer ") ? header.substring(7) : "";
    }

    /**
     * Reads a url-encoded or multipart body; each uploaded file goes into files as its size.
     */
    private static Map<String, String> params(RecordedRequest request, String contentType, Map<String, String> files) {
        Map<String, String> params = new LinkedHashMap<>();
        Buffer body = request.getBody();
        if (contentType == null) {
            return params;
        }
        try {
            if (contentType.startsWith("multipart/")) {
                String boundary = MediaType.parse(contentType).parameter("boundary");
                try (MultipartReader reader = new MultipartReader(body, boundary)) {
                    MultipartReader.Part part;
                    while ((part = reader.nextPart()) != null) {
                        String disposition = part.headers().get("Content-Disposition");
                        Matcher name = PART_NAME.matcher(disposition);
                        name.find();
                        Matcher file = PART_FILE.matcher(disposition);
                        byte[] bytes = part.body().readByteArray();
                        if (file.find()) {
                            files.put(name.group(1), String.valueOf(bytes.length));
                        } else {
                            params.put(name.group(1), new String(bytes, StandardCharsets.UTF_8));
                        }
                    }
                }
            } else {
                for (String pair : body.readUtf8().split("&")) {
                    if (!pair.isEmpty()) {
                        String[] kv = pair.split("=", 2);
                        params.put(URLDecoder.decode(kv[0], "UTF-8"), kv.length > 1 ? URLDecoder.decode(kv[1], "UTF-8") : "");
                    }
                }
            }
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return params;
    }

    private static JsonObject success(String message) {
        JsonObject answer = new JsonObject();
        answer.addProperty("status", "success");
        if (message != null) {
            answer.addProperty("message", message);
        }
        return answer;
    }

    private static JsonObject error(String message) {
        JsonObject answer = new JsonObject();
        answer.addProperty("status", "error");
        answer.addProperty("message", message);
        return answer;
    }

    private static JsonObject withList(String key, JsonArray list) {
        JsonObject answer = success(null);
        answer.add(key, list);
        return answer;
    }

    private static MockResponse ok(JsonObject body) {
        return json(200, body);
    }

    private static MockResponse json(int code, JsonObject body) {
        return new MockResponse().setResponseCode(code)
                .setHeader("Content-Type", "application/json")
                .setBody(new Gson().toJson(body));
    }

    private static byte[] placeholderImage() {
        BufferedImage image = new BufferedImage(32, 32, BufferedImage.TYPE_INT_RGB);
        Graphics2D graphics = image.createGraphics();
        graphics.setColor(new Color(0xFFA000));
        graphics.fillRect(0, 0, 32, 32);
        graphics.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            ImageIO.write(image, "png", out);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return out.toByteArray();
    }

    public static void main(String[] args) throws Exception {
        PortalServer portal = start();
        System.out.println("Portal stand-in listening on " + portal.origin());
        Thread.currentThread().join();
    }
}
