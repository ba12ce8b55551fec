/*
 * Exercises ShopServer over real HTTP with the JDK HttpClient; one server starts on a free port
 * before the class and stops after it, so all tests share its state. Every call is a JSON POST
 * that must answer HTTP 200, with the outcome carried in the body's code field: 1 for success, 0
 * for a wrong password, 2 for an unknown or missing token. login fetches a fresh token for the
 * seeded user, and table looks up one table in shop 1's list. The longest test takes table 3 from
 * free to occupied, through ordering and checkout, and back to free.
 */
package server;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/** The stand-in shop backend (stubs/server) over plain HTTP, started in-process on a free port. */
public class ShopServerTest {
    static ShopServer server;
    static final HttpClient http = HttpClient.newHttpClient();

    @BeforeClass
    public static void startServer() throws Exception {
        server = ShopServer.start(0);
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    /**
     * Asserts HTTP 200 for every path, including rejected logins and bad tokens, because those
     * errors are reported in the body's code, not in the status; a null token sends no token
     * header at all.
     */
    static JsonObject post(String path, String token, String json) throws Exception {
        HttpRequest.Builder r = HttpRequest.newBuilder(URI.create("http://127.0.0.1:" + server.port() + path))
                .header("Content-Type", "application/json; charset=utf-8")
                .POST(HttpRequest.BodyPublishers.ofString(json));
        if (token != null) r.header("token", token);
        HttpResponse<String> resp = http.send(r.build(), HttpResponse.BodyHandlers.ofString());
        assertEquals(200, resp.statusCode());
        return JsonParser.parseString(resp.body()).getAsJsonObject();
    }

    static String login() throws Exception {
        JsonObject r = post("/auth/login", null, "{\"username\":\"demo\",\"password\":\"demo123\"}");
        assertEquals(1, r.get("code").getAsInt());
        return r.getAsJsonObject("data").getAsJsonObject("userinfo").get("token").getAsString();
    }

    static JsonObject table(String token, long id) throws Exception {
        // Lists shop 1's tables and scans for the id, throwing AssertionError instead of returning
        // null, so a missing table fails the test at the lookup.
        for (JsonElement t : post("/table/list", token, "{\"shop_id\":1}").getAsJsonArray("data")) {
            if (t.getAsJsonObject().get("id").getAsLong() == id) return t.getAsJsonObject();
        }
        throw new AssertionError("no table " + id);
    }

    @Test
    public void loginChecksThePassword() throws Exception {
        JsonObject ok = post("/auth/login", null, "{\"username\":\"demo\",\"password\":\"demo123\"}").getAsJsonObject("data");
        // A successful login returns a non-blank token and a shops list whose first entry is shop
        // 1 with a non-blank shopuid.
        assertFalse(ok.getAsJsonObject("userinfo").get("token").getAsString().isBlank());
        JsonObject shop = ok.getAsJsonArray("shops").get(0).getAsJsonObject();
        assertEquals(1, shop.get("id").getAsLong());
        assertFalse(shop.get("shopuid").getAsString().isBlank());

        JsonObject bad = post("/auth/login", null, "{\"username\":\"demo\",\"password\":\"nope\"}");
        // A wrong password still answers HTTP 200; only code 0 in the body marks the failure.
        assertEquals(0, bad.get("code").getAsInt());
    }

    @Test
    public void unknownOrMissingTokenAnswersCode2() throws Exception {
        // A made-up token and an absent token header both give code 2.
        assertEquals(2, post("/table/list", "not-a-token", "{\"shop_id\":1}").get("code").getAsInt());
        assertEquals(2, post("/order/list", null, "{\"shop_id\":1,\"session_id\":1}").get("code").getAsInt());
    }

    @Test
    public void openOrderPreviewPayCashFreesTheTable() throws Exception {
        String token = login();
        // seat_status reads 1 before the open, 2 after it, and 1 again after payment, so 1 is the
        // free state and 2 the occupied one.
        assertEquals(1, table(token, 3).get("seat_status").getAsInt());

        JsonObject open = post("/session/open", token, "{\"shop_id\":1,\"table_id\":3,\"guest_count\":2,\"eat_method\":1}");
        assertEquals(1, open.get("code").getAsInt());
        // The open reply's data is an array; its first entry carries the session id that every
        // later call uses.
        long session = open.getAsJsonArray("data").get(0).getAsJsonObject().get("session_id").getAsLong();
        assertEquals(2, table(token, 3).get("seat_status").getAsInt());

        // 2 x Caesar Salad 12.00 fired + 1 x Grilled Salmon 28.00 held = 52.00
        String items = "[{\"id\":102,\"product_id\":\"102\",\"cpname\":\"Caesar Salad\",\"name\":\"Caesar Salad\",\"price\":\"12.00\","
                + "\"value\":2,\"remarks\":\"\",\"nonejson\":[\"No onion\"],\"delay_state\":2,\"urgent\":0},"
                + "{\"id\":111,\"product_id\":\"111\",\"cpname\":\"Grilled Salmon\",\"name\":\"Grilled Salmon\",\"price\":\"28.00\","
                + "\"value\":1,\"remarks\":\"\",\"nonejson\":[],\"delay_state\":1,\"urgent\":0}]";
        JsonObject add = new JsonObject();
        add.addProperty("session_id", session);
        add.addProperty("table_id", 3);
        // orderjson is the items list as a JSON string inside the body, not a nested array.
        add.addProperty("orderjson", items);
        add.addProperty("price", "52.00");
        add.addProperty("shop_id", 1);
        assertEquals(1, post("/order/add", token, add.toString()).get("code").getAsInt());

        JsonArray lines = post("/order/list", token, "{\"session_id\":" + session + ",\"shop_id\":1}").getAsJsonArray("data");
        assertEquals(2, lines.size());
        // Lines come back in the order they were added, each keeping the delay_state it was sent
        // with: 2 for the salad, 1 for the salmon.
        assertEquals(2, lines.get(0).getAsJsonObject().get("delay_state").getAsInt());
        assertEquals(1, lines.get(1).getAsJsonObject().get("delay_state").getAsInt());
        // with_timing changes data from an array of lines to an object that holds the lines plus a
        // timing block.
        JsonObject timed = post("/order/list", token, "{\"session_id\":" + session + ",\"with_timing\":true,\"shop_id\":1}")
                .getAsJsonObject("data");
        assertEquals(2, timed.getAsJsonArray("lines").size());
        assertTrue(timed.getAsJsonObject("timing").has("kitchen_warn_minutes"));

        // seed rates: service 10 %, tax 9 % of 52.00 -> 5.20 + 4.68 -> 61.88
        JsonObject preview = post("/checkout/preview", token, "{\"session_id\":" + session + ",\"shop_id\":1}").getAsJsonObject("data");
        assertEquals("52.00", preview.get("sub_total").getAsString());
        assertEquals("5.20", preview.get("service_charge").getAsString());
        assertEquals("4.68", preview.get("tax_amount").getAsString());
        assertEquals("61.88", preview.get("pay_amount").getAsString());

        JsonObject paid = post("/checkout/pay", token, "{\"session_id\":" + session + ",\"pay_type\":\"cash\","
                + "\"received_money\":\"100\",\"site_base\":\"https://shop.example\",\"return_path\":\"/pos/#/checkout\",\"shop_id\":1}");
        assertEquals(1, paid.get("code").getAsInt());
        JsonObject result = paid.getAsJsonObject("data");
        assertTrue(result.get("order_id").getAsLong() > 0);
        assertEquals("61.88", result.get("pay_amount").getAsString());
        // Change is received money minus the pay amount: 100 - 61.88 = 38.12.
        assertEquals("38.12", result.get("change_money").getAsString());

        // After payment, the table is free again and the session appears first in the completed
        // list.
        assertEquals(1, table(token, 3).get("seat_status").getAsInt());
        JsonArray completed = post("/session/list-completed", token, "{\"shop_id\":1}").getAsJsonArray("data");
        assertEquals(session, completed.get(0).getAsJsonObject().get("session_id").getAsLong());
    }
}
