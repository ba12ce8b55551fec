/*
 * Stand-in for the shop backend the app talks to: the in-memory shop (users, tables, sessions,
 * order lines, payments, reservations, members, events) and the work behind every endpoint.
 * Seeded from stubs/server/seed.json; nothing is persisted. All access is under one lock (this).
 */
package server;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.security.SecureRandom;
import java.time.Duration;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Deque;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

final class ShopState {
    /** An answer with a code other than 1 (0 = failure, 2 = unknown token). */
    static final class ApiError extends RuntimeException {
        final int code;
        ApiError(int code, String msg) { super(msg); this.code = code; }
    }

    // ---- seeded data (field names are the keys of seed.json) ----
    static final class User { long id; String username, password, nickname = "", mobile = ""; }
    static final class Regional { String currency_code = "USD", currency_symbol = "$", default_locale = "en"; int decimal_places = 2; }
    static final class Timing { int default_prep_minutes = 15, kitchen_warn_minutes = 10, kitchen_serious_warn_minutes = 20; }
    static final class Shop {
        long id; String name, shopuid; Regional regional = new Regional();
        String service_charge_rate = "0", tax_rate = "0"; int western_mode; Timing timing = new Timing();
    }
    static final class Zone { long id, shop_id; String name, code = ""; }
    static final class Table { long id, shop_id, zone_id; String name; int seat_capacity, seat_status = 1; String opened_at; }
    static final class Category { long id, shop_id; String name, image, colour; }
    static final class Product {
        long id, shop_id, category_id; String cpname, price = "0", cost = "0", image;
        int course_type, stock, siteswitch = 1, prep_minutes = 15, online_type = 1;
    }
    static final class Label { long id, shop_id; String name; }
    static final class Member {
        long id; String name = "", phone = "", email, birthday, balance = "0", card_no, remark, level_name, level_discount;
        int score; List<String> preference_tags; Long level_id;
    }
    static final class Method {
        String scene = "catering", method_code = "", pay_type = "", name = "", category = "", icon = "", icon_url = "",
                in_store_qr_mode = "", default_currency = "", code = "";
        int is_default; boolean ready = true, stripe_in_store;
        String channel() { return !pay_type.isBlank() ? pay_type : !method_code.isBlank() ? method_code : code; }
    }
    static final class Currency { String code, name, symbol; int decimals = 2; }
    static final class Banner { long id, shop_id; String title = "", image_url = "", link_url = ""; int sort; }
    static final class Release {
        String app; long id; String version_name = "", download_url = "", sha256 = "", changelog = "";
        int version_code; long file_size; boolean is_recommended;
    }

    List<User> users = new ArrayList<>();
    List<Shop> shops = new ArrayList<>();
    List<Currency> currencies = new ArrayList<>();
    List<Zone> zones = new ArrayList<>();
    List<Table> tables = new ArrayList<>();
    List<Category> categories = new ArrayList<>();
    List<Product> products = new ArrayList<>();
    List<Label> remark_labels = new ArrayList<>();
    List<Member> members = new ArrayList<>();
    List<Method> payment_methods = new ArrayList<>();
    List<Banner> banners = new ArrayList<>();
    List<Release> releases = new ArrayList<>();

    // ---- runtime state ----
    static final class Session {
        long id, shop_id, table_id, member_id, reservation_id; String session_sn, guest_name = "", guest_phone = "",
                note = "", opened_at, closed_at = ""; List<String> note_tags = new ArrayList<>();
        int guest_count, status = 1; // 1 open, 2 paid, 3 cleared without payment
        Paid paid;
    }
    static final class Paid {
        long order_id; String order_sn, pay_type, pay_type_name, sub_total, discount_amount, service_charge, tax_amount,
                tip, pay_amount, received_money, change_money, member_phone = "", paid_at, out_trade_no = "";
    }
    /** One order line; serialized as is for OrderLine (extra keys are ignored by the app). */
    static final class Line {
        long id, order_id, session_id, product_id, classification_id; String cpname, name, price, statuss = "1",
                remarks = "", remark_tags = "", ordered_at, make_started_at, make_ended_at, abnormal = "0", pay_price,
                cost = "0", void_reason, gift_reason, discount_type, discount_value, discount_reason;
        int quantity, chestatus = 1, delay_state, line_status, urgent, course_type, prep_time_minutes;
        Integer kitchen_status; boolean gift;
    }
    static final class Reservation {
        long id, shop_id, table_id, zone_id, member_id, session_id; String reserve_sn, guest_name, guest_phone, reserve_date,
                reserve_time, table_name = "", zone_name = "", note = ""; int guest_count, status = 1; // 1 booked, 2 seated
    }
    static final class Payment {
        long shop_id, session_id; String out_trade_no, order_sn, pay_type, method_code, currency, amount,
                status = "paying", message = "", trade_no = "", url; boolean scan; JsonObject params;
    }
    static final class Event { long id, shop_id; String type; JsonObject data; String created_at; }
    static final class Bill { BigDecimal sub, disc, svc, tax, tip, total; }

    transient Gson gson;
    transient Map<String, Long> tokens;
    transient Map<Long, Session> sessions;
    transient Map<Long, Line> lines;
    transient List<Reservation> reservations;
    transient Map<String, Payment> payments;
    transient Deque<Event> events;
    transient long nextSession, nextLine, nextOrder, nextEvent, nextReservation, nextPay;
    transient SecureRandom random;

    static final DateTimeFormatter TS = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    static final DateTimeFormatter DAY = DateTimeFormatter.ofPattern("yyyyMMdd");
    static final Set<String> TERMINAL = Set.of("nets", "yeahpay", "nets_pos", "yeahpay_pos");
    static final String[] COURSES = {"", "Appetizer", "Main", "Side", "Beverage", "Dessert"};

    static ShopState load(String seedJson, Gson gson) {
        ShopState s = gson.fromJson(seedJson, ShopState.class);
        s.gson = gson;
        s.tokens = new HashMap<>();
        s.sessions = new LinkedHashMap<>();
        s.lines = new LinkedHashMap<>();
        s.reservations = new ArrayList<>();
        s.payments = new LinkedHashMap<>();
        s.events = new ArrayDeque<>();
        s.nextSession = 1001; s.nextLine = 1; s.nextOrder = 1; s.nextEvent = 1; s.nextReservation = 1; s.nextPay = 1;
        s.random = new SecureRandom();
        if (s.shops.isEmpty()) throw new IllegalStateException("seed has no shops");
        return s;
    }

    // ======================= request helpers =======================

    static ApiError fail(String msg) { return new ApiError(0, msg); }

    static String str(JsonObject o, String k) {
        JsonElement e = o.get(k);
        return e == null || e.isJsonNull() || !e.isJsonPrimitive() ? null : e.getAsString();
    }
    static String str(JsonObject o, String k, String def) { String v = str(o, k); return v == null ? def : v; }
    static long lng(JsonObject o, String k) {
        String v = str(o, k);
        if (v == null || v.isBlank()) return 0;
        try { return new BigDecimal(v.trim()).longValue(); } catch (NumberFormatException e) { return 0; }
    }
    static boolean bool(JsonObject o, String k) {
        String v = str(o, k);
        return v != null && (v.equals("1") || v.equalsIgnoreCase("true"));
    }
    static BigDecimal dec(String v) {
        if (v == null || v.isBlank()) return BigDecimal.ZERO;
        try { return new BigDecimal(v.trim()); } catch (NumberFormatException e) { throw fail("not a number: " + v); }
    }
    static List<String> strings(JsonElement e) {
        List<String> out = new ArrayList<>();
        if (e == null || e.isJsonNull()) return out;
        if (e.isJsonArray()) { for (JsonElement x : e.getAsJsonArray()) if (x.isJsonPrimitive()) out.add(x.getAsString()); return out; }
        String s = e.getAsString().trim();
        if (s.startsWith("[")) return strings(JsonParser.parseString(s));
        for (String p : s.split("[,，]")) if (!p.isBlank()) out.add(p.trim());
        return out;
    }
    /** Builds a JSON object from key/value pairs; null values are left out. */
    JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) if (kv[i + 1] != null) o.add((String) kv[i], tree(kv[i + 1]));
        return o;
    }
    JsonElement tree(Object v) { return v instanceof JsonElement ? (JsonElement) v : gson.toJsonTree(v); }
    JsonArray arr(List<?> items) { JsonArray a = new JsonArray(); for (Object x : items) a.add(tree(x)); return a; }

    static String now() { return LocalDateTime.now().format(TS); }
    static String today() { return LocalDate.now().toString(); }
    String money(BigDecimal v, Shop shop) { return v.setScale(shop.regional.decimal_places, RoundingMode.HALF_UP).toPlainString(); }
    BigDecimal round(BigDecimal v, Shop shop) { return v.setScale(shop.regional.decimal_places, RoundingMode.HALF_UP); }
    long minutesSince(String ts) {
        if (ts == null || ts.isBlank()) return 0;
        return Math.max(0, Duration.between(LocalDateTime.parse(ts, TS), LocalDateTime.now()).toMinutes());
    }

    Shop shop(long id) {
        for (Shop s : shops) if (s.id == id) return s;
        throw fail("unknown shop_id " + id);
    }
    /** shop_id from the body: a number, or the shopuid text the form endpoints send. Defaults to the first shop. */
    Shop shopOf(String raw) {
        if (raw == null || raw.isBlank() || raw.equals("0")) return shops.get(0);
        for (Shop s : shops) if (raw.equals(s.shopuid)) return s;
        try { return shop(Long.parseLong(raw.trim())); } catch (NumberFormatException e) { throw fail("unknown shop " + raw); }
    }
    Session session(Shop shop, long id) {
        Session s = sessions.get(id);
        if (s == null || s.shop_id != shop.id) throw fail("session " + id + " not found");
        return s;
    }
    Session openSession(Shop shop, long id) {
        Session s = session(shop, id);
        if (s.status != 1) throw fail("session " + s.session_sn + " is already closed");
        return s;
    }
    Table table(Shop shop, long id) {
        for (Table t : tables) if (t.id == id && t.shop_id == shop.id) return t;
        throw fail("table " + id + " not found");
    }
    Zone zone(long id) { for (Zone z : zones) if (z.id == id) return z; return null; }
    String zoneName(long id) { Zone z = zone(id); return z == null ? "" : z.name; }
    Member member(long id) { for (Member m : members) if (m.id == id) return m; return null; }
    Member memberByPhone(String phone) {
        for (Member m : members) if (phone != null && !phone.isBlank() && phone.trim().equals(m.phone)) return m;
        return null;
    }
    Product product(Shop shop, long id) {
        for (Product p : products) if (p.id == id && p.shop_id == shop.id) return p;
        throw fail("product " + id + " not found");
    }
    Line line(Shop shop, long id) {
        Line l = lines.get(id);
        if (l == null || sessions.get(l.session_id).shop_id != shop.id) throw fail("order line " + id + " not found");
        if (sessions.get(l.session_id).status != 1) throw fail("the bill of this line is already closed");
        return l;
    }
    Session activeOnTable(long tableId) {
        for (Session s : sessions.values()) if (s.table_id == tableId && s.status == 1) return s;
        return null;
    }
    List<Line> linesOf(Session s) {
        return lines.values().stream().filter(l -> l.session_id == s.id).collect(Collectors.toList());
    }
    static boolean isVoid(Line l) { return l.line_status == 2; }
    static boolean isHeld(Line l) { return l.delay_state == 1 && !isVoid(l); }

    void emit(Shop shop, String type, JsonObject data) {
        Event e = new Event();
        e.id = nextEvent++; e.shop_id = shop.id; e.type = type; e.data = data; e.created_at = now();
        events.addLast(e);
        while (events.size() > 1000) events.removeFirst();
        notifyAll(); // wakes the event streams
    }
    List<Event> eventsAfter(long id, long shopId) {
        List<Event> out = new ArrayList<>();
        for (Event e : events) if (e.id > id && e.shop_id == shopId) out.add(e);
        return out;
    }
    long lastEventId() { return events.isEmpty() ? 0 : events.getLast().id; }

    // ======================= auth =======================

    JsonObject login(JsonObject b) {
        String username = str(b, "username", "").trim(), password = str(b, "password", "");
        User user = users.stream().filter(u -> u.username.equals(username)).findFirst().orElse(null);
        if (user == null || !user.password.equals(password)) throw fail("Wrong username or password");
        byte[] raw = new byte[24];
        random.nextBytes(raw);
        StringBuilder token = new StringBuilder();
        for (byte x : raw) token.append(String.format("%02x", x));
        tokens.put(token.toString(), user.id);
        Shop first = shops.get(0);
        return obj("userinfo", obj("id", user.id, "token", token.toString(), "nickname", user.nickname,
                        "username", user.username, "mobile", user.mobile, "regional", regionalJson(first)),
                "shops", shopList());
    }
    synchronized Long userOf(String token) { return token == null ? null : tokens.get(token.trim()); }

    JsonArray shopList() {
        JsonArray a = new JsonArray();
        for (Shop s : shops) a.add(obj("id", s.id, "name", s.name, "shopuid", s.shopuid));
        return a;
    }
    JsonObject regionalJson(Shop s) {
        Regional r = s.regional;
        return obj("currency_code", r.currency_code, "currency_symbol", r.currency_symbol,
                "decimal_places", r.decimal_places, "default_locale", r.default_locale);
    }

    // ======================= dispatcher for the JSON POST endpoints =======================

    /** Runs one catering call and returns its data (never null). */
    synchronized JsonElement call(String path, JsonObject b, String base) {
        Shop shop = shopOf(str(b, "shop_id"));
        switch (path) {
            case "/shop/list": return shopList();
            case "/food/categories": return arr(categories.stream().filter(c -> c.shop_id == shop.id)
                    .map(c -> obj("id", c.id, "name", c.name, "image", c.image, "colour", c.colour)).collect(Collectors.toList()));
            case "/food/products": {
                long cat = lng(b, "category_id");
                return arr(products.stream().filter(p -> p.shop_id == shop.id && (cat <= 0 || p.category_id == cat))
                        .map(p -> productJson(p)).collect(Collectors.toList()));
            }
            case "/reserve/listnone": return arr(remark_labels.stream().filter(l -> l.shop_id == shop.id)
                    .map(l -> obj("id", l.id, "name", l.name)).collect(Collectors.toList()));
            case "/table/zones/list": return arr(zones.stream().filter(z -> z.shop_id == shop.id)
                    .map(z -> obj("id", z.id, "name", z.name, "code", z.code)).collect(Collectors.toList()));
            case "/table/list": {
                long zoneId = lng(b, "zone_id");
                return arr(tables.stream().filter(t -> t.shop_id == shop.id && (zoneId <= 0 || t.zone_id == zoneId))
                        .map(this::tableJson).collect(Collectors.toList()));
            }
            case "/table/floor-stats": return floorStats(shop);
            case "/table/floor-board": return floorBoard(shop);
            case "/session/open": return openTable(shop, b);
            case "/session/list-active": return listActive(shop);
            case "/session/list-completed": return listCompleted(shop, str(b, "date"));
            case "/session/completed-detail": return sessionDetail(session(shop, lng(b, "session_id")));
            case "/session/member-context": return memberContext(shop, session(shop, lng(b, "session_id")));
            case "/session/update-note": return updateNote(shop, b);
            case "/session/clear": return clearTable(shop, lng(b, "table_id"));
            case "/order/add": return addOrder(shop, b);
            case "/order/list": return listLines(shop, b);
            case "/order/void": case "/order/gift": case "/order/discount": case "/order/urgent": case "/order/fire-hold":
                return changeLine(shop, path, b);
            case "/order/fire-hold-all": return fireHeld(shop, openSession(shop, lng(b, "session_id")), false);
            case "/order/fire-next-course": return fireHeld(shop, openSession(shop, lng(b, "session_id")), true);
            case "/checkout/preview": return preview(shop, b);
            case "/checkout/payment-methods": case "/checkout/stripe-methods": return paymentMethods(str(b, "scene",
                    path.endsWith("stripe-methods") ? "stripe_in_store" : "catering"));
            case "/checkout/pay/display": return payDisplay(shop, payment(shop, str(b, "out_trade_no")));
            case "/checkout/pay/display/cancel": return cancelPayment(shop, str(b, "out_trade_no"));
            case "/member/lookup-phone": return lookupPhone(str(b, "phone", ""));
            case "/member/save-profile": return saveMember(shop, b);
            case "/reservations/list": return listReservations(shop, str(b, "date"));
            case "/reservations/save": return saveReservation(shop, b);
            case "/reservations/seat": return seatReservation(shop, b);
            case "/kitchen/statistics": return kitchenStats(shop);
            case "/kitchen/productStatistics": return productStatistics(shop, b);
            case "/kitchen/updateSiteswitch": case "/kitchen/updateVendibility": return updateProduct(shop, path, b);
            case "/Statistics/todayOrderData": return todayStats(shop);
            case "/shop/operation-mode": return obj("western_mode", shop.western_mode);
            case "/shop/operation-mode/save":
                shop.western_mode = lng(b, "western_mode") != 0 ? 1 : 0;
                return obj("western_mode", shop.western_mode);
            case "/shop/regional-settings": return regionalJson(shop);
            case "/shop/regional-settings/save": return saveRegional(shop, b);
            case "/shop/currencies": return obj("currencies", arr(currencies));
            default: throw new ApiError(-404, "unknown endpoint " + path);
        }
    }

    // ======================= menu and tables =======================

    JsonObject productJson(Product p) {
        // The menu shows a product switched off (siteswitch != 1) as sold out: vendibility 0.
        return obj("id", p.id, "product_id", String.valueOf(p.id), "cpname", p.cpname, "price", p.price, "flid", p.category_id,
                "category_id", p.category_id, "image", p.image, "vendibility", p.siteswitch == 1 ? p.stock : 0,
                "siteswitch", p.siteswitch, "online_type", p.online_type, "course_type", p.course_type);
    }
    JsonObject tableJson(Table t) {
        return obj("id", t.id, "zone_id", t.zone_id, "name", t.name, "seat_capacity", t.seat_capacity,
                "seat_status", t.seat_status, "opened_at", t.opened_at);
    }
    JsonObject floorStats(Shop shop) {
        int total = 0, open = 0;
        for (Table t : tables) if (t.shop_id == shop.id) { total++; if (t.seat_status == 2) open++; }
        long reservationsToday = reservations.stream().filter(r -> r.shop_id == shop.id && r.status == 1
                && today().equals(r.reserve_date)).count();
        long completed = sessions.values().stream().filter(s -> s.shop_id == shop.id && s.status == 2
                && s.closed_at.startsWith(today())).count();
        return obj("total", total, "open", open, "empty", total - open, "reservations", reservationsToday, "completed", completed);
    }
    JsonArray floorBoard(Shop shop) {
        JsonArray rows = new JsonArray();
        for (Session s : sessions.values()) {
            if (s.shop_id != shop.id || s.status != 1) continue;
            List<Line> ls = linesOf(s);
            long mins = minutesSince(s.opened_at);
            long live = ls.stream().filter(l -> !isVoid(l)).count();
            long oldestCooking = ls.stream().filter(l -> !isVoid(l) && l.kitchen_status != null && l.kitchen_status != 2)
                    .mapToLong(l -> minutesSince(l.ordered_at)).max().orElse(-1);
            boolean overdue = ls.stream().anyMatch(l -> !isVoid(l) && l.kitchen_status != null && l.kitchen_status != 2
                    && minutesSince(l.ordered_at) >= (l.prep_time_minutes > 0 ? l.prep_time_minutes : shop.timing.default_prep_minutes));
            String alert = oldestCooking >= shop.timing.kitchen_serious_warn_minutes ? "serious"
                    : oldestCooking >= shop.timing.kitchen_warn_minutes ? "warn" : "normal";
            Member m = member(s.member_id);
            rows.add(obj("table_id", s.table_id, "session_id", s.id, "session_sn", s.session_sn, "guest_count", s.guest_count,
                    "guest_name", s.guest_name, "elapsed_label", mins >= 60 ? (mins / 60) + "h " + (mins % 60) + "m" : mins + "m",
                    "elapsed_minutes", mins, "note", s.note, "total_amount", money(subtotal(s), shop),
                    "unpaid_line_count", live, "order_line_count", live,
                    "billing_status", live == 0 ? "open" : "unpaid", "has_overdue_kitchen", overdue,
                    "kitchen_alert_level", alert, "member", m == null ? null : memberJson(m)));
        }
        return rows;
    }

    // ======================= sessions =======================

    Session newSession(Shop shop, Table t, int guests) {
        if (t.seat_status == 2 || activeOnTable(t.id) != null) throw fail("Table " + t.name + " is already occupied");
        Session s = new Session();
        s.id = nextSession++; s.shop_id = shop.id; s.table_id = t.id; s.guest_count = Math.max(1, guests);
        s.opened_at = now();
        s.session_sn = "S" + LocalDate.now().format(DAY) + String.format("%04d", s.id % 10000);
        sessions.put(s.id, s);
        t.seat_status = 2; t.opened_at = s.opened_at;
        return s;
    }
    JsonArray openTable(Shop shop, JsonObject b) {
        Table t = table(shop, lng(b, "table_id"));
        Session s = newSession(shop, t, (int) lng(b, "guest_count"));
        emit(shop, "session.opened", obj("session_id", s.id, "table_id", t.id));
        JsonArray a = new JsonArray();
        a.add(obj("session_id", s.id, "session_sn", s.session_sn, "table_id", t.id, "table_name", t.name,
                "zone_name", zoneName(t.zone_id), "guest_count", s.guest_count, "opened_at", s.opened_at));
        return a;
    }
    JsonArray listActive(Shop shop) {
        JsonArray a = new JsonArray();
        for (Session s : sessions.values()) {
            if (s.shop_id != shop.id || s.status != 1) continue;
            Table t = table(shop, s.table_id);
            Member m = member(s.member_id);
            a.add(obj("session", obj("id", s.id, "session_sn", s.session_sn, "table_id", s.table_id, "guest_count", s.guest_count,
                            "guest_name", s.guest_name, "guest_phone", s.guest_phone, "member_id", s.member_id > 0 ? s.member_id : null,
                            "total_amount", money(subtotal(s), shop), "status", s.status, "opened_at", s.opened_at, "note", s.note),
                    "table", tableJson(t), "zone_name", zoneName(t.zone_id), "member", m == null ? null : memberJson(m)));
        }
        return a;
    }
    JsonArray listCompleted(Shop shop, String date) {
        JsonArray a = new JsonArray();
        List<Session> done = sessions.values().stream().filter(s -> s.shop_id == shop.id && s.status == 2
                && (date == null || date.isBlank() || s.closed_at.startsWith(date))).collect(Collectors.toList());
        for (int i = done.size() - 1; i >= 0; i--) {
            Session s = done.get(i);
            Table t = table(shop, s.table_id);
            Member m = member(s.member_id);
            a.add(obj("session_id", s.id, "table_id", s.table_id, "zone_id", t.zone_id, "table_name", t.name,
                    "zone_name", zoneName(t.zone_id), "guest_count", s.guest_count, "guest_name", s.guest_name,
                    "guest_phone", s.guest_phone, "session_sn", s.session_sn, "closed_at", s.closed_at, "opened_at", s.opened_at,
                    "pay_amount", s.paid.pay_amount, "pay_type", s.paid.pay_type, "pay_type_name", s.paid.pay_type_name,
                    "order_sn", s.paid.order_sn, "member", m == null ? null : memberJson(m)));
        }
        return a;
    }
    JsonObject sessionDetail(Session s) {
        Shop shop = shop(s.shop_id);
        Table t = table(shop, s.table_id);
        Member m = member(s.member_id);
        return obj("session_id", s.id, "session_sn", s.session_sn, "table_id", t.id, "table_name", t.name,
                "zone_name", zoneName(t.zone_id), "guest_count", s.guest_count, "guest_name", s.guest_name,
                "guest_phone", s.guest_phone, "note", s.note, "opened_at", s.opened_at, "closed_at", s.closed_at,
                "status", s.status, "member", m == null ? null : memberJson(m),
                "payment", s.paid == null ? new JsonObject() : tree(s.paid), "lines", arr(linesOf(s)));
    }
    JsonObject updateNote(Shop shop, JsonObject b) {
        Session s = openSession(shop, lng(b, "session_id"));
        s.note = str(b, "note", "");
        s.note_tags = strings(b.get("note_tags"));
        emit(shop, "session.updated", obj("session_id", s.id, "table_id", s.table_id));
        return obj("session_id", s.id, "note", s.note, "note_tags", arr(s.note_tags));
    }
    JsonObject clearTable(Shop shop, long id) {
        // The app passes its draft id here; a table id is tried first, then a session id.
        Session s = null;
        for (Table t : tables) if (t.id == id && t.shop_id == shop.id) s = activeOnTable(id);
        if (s == null && sessions.containsKey(id) && sessions.get(id).status == 1 && sessions.get(id).shop_id == shop.id) s = sessions.get(id);
        if (s == null) throw fail("No open bill on table " + id);
        for (Line l : linesOf(s)) if (!isVoid(l)) restock(shop, l);
        close(shop, s, 3);
        emit(shop, "session.cleared", obj("session_id", s.id, "table_id", s.table_id));
        return obj("session_id", s.id, "table_id", s.table_id, "cleared", true);
    }
    void close(Shop shop, Session s, int status) {
        s.status = status;
        s.closed_at = now();
        Table t = table(shop, s.table_id);
        t.seat_status = 1; t.opened_at = null;
    }

    // ======================= order lines =======================

    JsonObject addOrder(Shop shop, JsonObject b) {
        Session s = openSession(shop, lng(b, "session_id"));
        JsonElement raw = b.get("orderjson");
        if (raw == null || raw.isJsonNull()) throw fail("orderjson is missing");
        JsonArray items = raw.isJsonArray() ? raw.getAsJsonArray() : JsonParser.parseString(raw.getAsString()).getAsJsonArray();
        if (items.size() == 0) throw fail("The order has no items");
        Map<Long, Integer> wanted = new HashMap<>();
        List<Product> found = new ArrayList<>();
        for (JsonElement e : items) {
            JsonObject it = e.getAsJsonObject();
            long pid = lng(it, "id") > 0 ? lng(it, "id") : lng(it, "product_id");
            Product p = product(shop, pid);
            int qty = it.has("value") ? (int) lng(it, "value") : 1;
            if (qty <= 0) throw fail("Bad quantity for " + p.cpname);
            found.add(p);
            wanted.merge(p.id, qty, Integer::sum);
        }
        for (Product p : found) {
            if (p.siteswitch != 1 || p.stock < wanted.get(p.id)) throw fail("out of stock: " + p.cpname);
        }
        long orderId = nextOrder++;
        List<Long> ids = new ArrayList<>();
        for (int i = 0; i < items.size(); i++) {
            JsonObject it = items.get(i).getAsJsonObject();
            Product p = found.get(i);
            Line l = new Line();
            l.id = nextLine++; l.order_id = orderId; l.session_id = s.id; l.product_id = p.id; l.classification_id = p.category_id;
            l.cpname = p.cpname; l.name = p.cpname; l.price = p.price; l.cost = p.cost;
            l.quantity = it.has("value") ? (int) lng(it, "value") : 1;
            l.remarks = str(it, "remarks", "");
            l.remark_tags = String.join(",", strings(it.get("nonejson")));
            l.urgent = lng(it, "urgent") == 1 ? 1 : 0;
            l.course_type = p.course_type; l.prep_time_minutes = p.prep_minutes; l.ordered_at = now();
            if (lng(it, "delay_state") == 1) { l.delay_state = 1; l.line_status = 3; }
            else { l.delay_state = 2; l.line_status = 1; l.kitchen_status = 0; }
            p.stock -= l.quantity;
            reprice(shop, l);
            lines.put(l.id, l);
            ids.add(l.id);
        }
        if (b.has("note")) s.note = str(b, "note", "");
        if (b.has("note_tags")) s.note_tags = strings(b.get("note_tags"));
        emit(shop, "order.added", obj("session_id", s.id, "table_id", s.table_id, "order_id", orderId, "count", ids.size()));
        return obj("order_id", orderId, "session_id", s.id, "line_ids", arr(ids), "total_amount", money(subtotal(s), shop));
    }
    JsonElement listLines(Shop shop, JsonObject b) {
        Session s = session(shop, lng(b, "session_id"));
        JsonArray ls = arr(linesOf(s));
        if (!bool(b, "with_timing")) return ls;
        return obj("lines", ls, "timing", tree(shop.timing));
    }
    /** pay_price is what the line costs the guest: price x quantity, less its discount; 0 when gifted or voided. */
    void reprice(Shop shop, Line l) {
        BigDecimal total = dec(l.price).multiply(BigDecimal.valueOf(l.quantity));
        BigDecimal pay = total;
        if (isVoid(l) || l.gift) pay = BigDecimal.ZERO;
        else if ("percent".equals(l.discount_type)) pay = total.subtract(total.multiply(dec(l.discount_value)).divide(BigDecimal.valueOf(100)));
        else if (l.discount_type != null) pay = total.subtract(dec(l.discount_value));
        l.pay_price = money(pay.max(BigDecimal.ZERO), shop);
    }
    void restock(Shop shop, Line l) {
        for (Product p : products) if (p.id == l.product_id && p.shop_id == shop.id) p.stock += l.quantity;
    }
    JsonObject changeLine(Shop shop, String path, JsonObject b) {
        Line l = line(shop, lng(b, "line_id"));
        if (isVoid(l)) throw fail("The line is already voided");
        String reason = str(b, "reason", "");
        switch (path) {
            case "/order/void":
                l.line_status = 2; l.abnormal = "2"; l.void_reason = reason;
                restock(shop, l);
                break;
            case "/order/gift":
                l.gift = true; l.gift_reason = reason; l.statuss = "gift";
                break;
            case "/order/discount": {
                String type = str(b, "discount_type", "");
                BigDecimal v = dec(str(b, "discount_value"));
                BigDecimal total = dec(l.price).multiply(BigDecimal.valueOf(l.quantity));
                if (!type.equals("percent") && !type.equals("amount")) throw fail("discount_type must be percent or amount");
                if (v.signum() < 0 || (type.equals("percent") ? v.compareTo(BigDecimal.valueOf(100)) > 0 : v.compareTo(total) > 0))
                    throw fail("Discount out of range");
                l.gift = false; l.discount_type = type; l.discount_value = v.toPlainString(); l.discount_reason = reason;
                break;
            }
            case "/order/urgent": l.urgent = lng(b, "urgent") == 1 ? 1 : 0; break;
            default: // fire-hold
                if (!isHeld(l)) throw fail("The line is not on hold");
                fire(l);
        }
        reprice(shop, l);
        emit(shop, "order.updated", obj("session_id", l.session_id, "line_id", l.id, "action", path.substring(7)));
        return obj("line_id", l.id, "session_id", l.session_id, "pay_price", l.pay_price);
    }
    void fire(Line l) {
        l.delay_state = 2; l.line_status = 1; l.kitchen_status = 0; l.ordered_at = now();
    }
    JsonObject fireHeld(Shop shop, Session s, boolean nextCourseOnly) {
        List<Line> held = linesOf(s).stream().filter(ShopState::isHeld).collect(Collectors.toList());
        int course = 0;
        if (nextCourseOnly && !held.isEmpty()) { // courses 1..5 first, lines without a course (0) last
            course = held.stream().map(l -> l.course_type).min(Comparator.comparingInt(c -> c <= 0 ? Integer.MAX_VALUE : c)).get();
            final int c = course;
            held = held.stream().filter(l -> l.course_type == c).collect(Collectors.toList());
        }
        for (Line l : held) fire(l);
        if (!held.isEmpty()) emit(shop, "order.fired", obj("session_id", s.id, "table_id", s.table_id, "count", held.size()));
        return obj("session_id", s.id, "count", held.size(), "course_type", course,
                "course_label", course > 0 && course < COURSES.length ? COURSES[course] : "",
                "line_ids", arr(held.stream().map(l -> l.id).collect(Collectors.toList())));
    }

    // ======================= checkout =======================

    BigDecimal subtotal(Session s) {
        BigDecimal sum = BigDecimal.ZERO;
        for (Line l : linesOf(s)) if (!isVoid(l)) sum = sum.add(dec(l.pay_price));
        return sum;
    }
    BigDecimal levelDiscount(Shop shop, Session s) {
        Member m = member(s.member_id);
        if (m == null || m.level_discount == null) return BigDecimal.ZERO;
        return round(subtotal(s).multiply(dec(m.level_discount)).divide(BigDecimal.valueOf(100)), shop);
    }
    /**
     * The bill from the stored lines. Optional params (strings or numbers): discount_amount, or
     * discount_type ("percent"/"amount") with discount_value; use_member_discount (1/true) adds the
     * member level discount; tip. Service charge and tax are rates (percent) of subtotal - discount.
     */
    Bill bill(Shop shop, Session s, JsonObject p) {
        Bill bill = new Bill();
        bill.sub = subtotal(s);
        BigDecimal disc = BigDecimal.ZERO;
        if (str(p, "discount_amount") != null) disc = dec(str(p, "discount_amount"));
        else if ("percent".equals(str(p, "discount_type"))) disc = bill.sub.multiply(dec(str(p, "discount_value"))).divide(BigDecimal.valueOf(100));
        else if ("amount".equals(str(p, "discount_type"))) disc = dec(str(p, "discount_value"));
        if (bool(p, "use_member_discount")) disc = disc.add(levelDiscount(shop, s));
        bill.disc = round(disc.max(BigDecimal.ZERO).min(bill.sub), shop);
        BigDecimal base = bill.sub.subtract(bill.disc);
        bill.svc = round(base.multiply(dec(shop.service_charge_rate)).divide(BigDecimal.valueOf(100)), shop);
        bill.tax = round(base.multiply(dec(shop.tax_rate)).divide(BigDecimal.valueOf(100)), shop);
        bill.tip = round(dec(str(p, "tip")).max(BigDecimal.ZERO), shop);
        bill.total = base.add(bill.svc).add(bill.tax).add(bill.tip);
        return bill;
    }
    JsonObject preview(Shop shop, JsonObject b) {
        Session s = openSession(shop, lng(b, "session_id"));
        Bill bill = bill(shop, s, b);
        Member m = member(s.member_id);
        return obj("sub_total", money(bill.sub, shop), "service_charge", money(bill.svc, shop), "tax_amount", money(bill.tax, shop),
                "service_charge_rate", shop.service_charge_rate, "tax_rate", shop.tax_rate,
                "discount_amount", money(bill.disc, shop), "tip", money(bill.tip, shop), "pay_amount", money(bill.total, shop),
                "guest_name", s.guest_name, "guest_phone", s.guest_phone, "member_id", m == null ? null : m.id,
                "member", m == null ? null : memberJson(m), "marketing", m == null ? null : memberContext(shop, s),
                "lines", arr(linesOf(s)));
    }
    JsonObject memberContext(Shop shop, Session s) {
        Member m = member(s.member_id);
        BigDecimal level = levelDiscount(shop, s);
        List<String> policy = new ArrayList<>();
        if (m != null && m.level_discount != null) policy.add(m.level_name + ": " + m.level_discount + "% off the bill");
        return obj("member", m == null ? null : memberJson(m), "level_discount_amount", money(level, shop),
                "promotion_discount", money(BigDecimal.ZERO, shop), "suggested_discount", money(level, shop),
                "promotions", new JsonArray(), "coupons", new JsonArray(), "policy_summary", arr(policy));
    }
    JsonArray paymentMethods(String scene) {
        JsonArray a = new JsonArray();
        for (Method m : payment_methods) if (m.scene.equals(scene)) {
            JsonObject o = gson.toJsonTree(m).getAsJsonObject();
            o.remove("scene");
            a.add(o);
        }
        return a;
    }
    Method method(String channel) {
        for (Method m : payment_methods) if (m.channel().equals(channel)) return m;
        return null;
    }

    /** POST /checkout/pay: the answer is the whole response body (its shapes differ from the plain envelope). */
    synchronized JsonObject pay(JsonObject b, String base) {
        Shop shop = shopOf(str(b, "shop_id"));
        Session s = openSession(shop, lng(b, "session_id"));
        String payType = str(b, "pay_type", "").trim();
        if (payType.isEmpty()) return payFailed("Choose a payment method");
        if (TERMINAL.contains(payType)) return payFailed("Use the card terminal for " + payType);
        Method method = method(payType);
        if (method == null || !method.ready) return payFailed("Payment method " + payType + " is not available");
        if (linesOf(s).stream().noneMatch(l -> !isVoid(l))) return payFailed("There is nothing to pay on this bill");
        Bill bill = bill(shop, s, b);
        boolean internal = payType.equals("cash") || payType.equals("member") || payType.equals("wallet")
                || payType.equals("card") || payType.startsWith("custom_");
        if (internal) {
            BigDecimal received = dec(str(b, "received_money"));
            if (!payType.equals("cash") || received.signum() == 0) received = bill.total;
            if (received.compareTo(bill.total) < 0) return payFailed("Received money is less than the amount due " + money(bill.total, shop));
            Member m = null;
            if (payType.equals("member") || payType.equals("wallet")) {
                long mid = lng(b, "member_id") > 0 ? lng(b, "member_id") : s.member_id;
                m = member(mid);
                if (m == null) return payFailed("No member on this bill");
                if (dec(m.balance).compareTo(bill.total) < 0) return payFailed("Member balance " + m.balance + " is not enough");
                m.balance = money(dec(m.balance).subtract(bill.total), shop);
            }
            Paid paid = settle(shop, s, bill, payType, method, received, "", null);
            if (m != null) paid.member_phone = m.phone;
            JsonObject data = obj("order_id", paid.order_id, "order_sn", paid.order_sn, "session_id", s.id,
                    "pay_amount", paid.pay_amount, "pay_type", payType, "out_trade_no", "", "message", "Paid", "paid", true,
                    "received_money", paid.received_money, "change_money", paid.change_money);
            return envelope(1, "ok", data);
        }
        // A gateway channel: a pending payment the customer completes by opening its link.
        for (Payment old : payments.values()) if (old.session_id == s.id && old.status.equals("paying")) {
            old.status = "cancelled"; old.message = "Replaced by a new payment";
        }
        Payment p = new Payment();
        p.shop_id = shop.id; p.session_id = s.id;
        p.out_trade_no = "T" + LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyyMMddHHmmss")) + String.format("%04d", nextPay++);
        p.order_sn = "O" + p.out_trade_no.substring(1);
        p.pay_type = payType; p.method_code = method.method_code;
        p.currency = shop.regional.currency_code.toLowerCase(); // the amount is in the shop's currency
        p.amount = money(bill.total, shop);
        p.params = b.deepCopy();
        p.url = base + "/gateway/pay?out_trade_no=" + p.out_trade_no;
        String authCode = str(b, "auth_code", "");
        p.scan = !authCode.isBlank() && (payType.equals("wechat") || payType.equals("alipay"));
        p.message = p.scan ? "Waiting for the customer to confirm the payment" : "Waiting for the customer to pay";
        payments.put(p.out_trade_no, p);
        emit(shop, "checkout.pending", obj("session_id", s.id, "out_trade_no", p.out_trade_no));
        if (p.scan) { // the customer's payment code was scanned: legacy "in process" answer (code 0 with the trade number)
            JsonObject r = envelope(0, p.message, null);
            r.addProperty("out_trade_no", p.out_trade_no);
            r.addProperty("order_sn", p.order_sn);
            return r;
        }
        JsonObject data = payDisplay(shop, p);
        data.addProperty("order_sn", p.order_sn);
        data.addProperty("pay_amount", p.amount);
        data.addProperty("order_id", 0);
        data.addProperty("transaction_id", "");
        return envelope(1, "ok", data);
    }
    JsonObject payFailed(String msg) { return envelope(1, msg, obj("failed", true, "paying", false, "paid", false, "message", msg)); }
    static JsonObject envelope(int code, String msg, JsonElement data) {
        JsonObject o = new JsonObject();
        o.addProperty("code", code);
        o.addProperty("msg", msg);
        o.add("data", data == null ? JsonNull.INSTANCE : data);
        return o;
    }
    /** Closes the bill: stores the payment, frees the table and tells the event streams. */
    Paid settle(Shop shop, Session s, Bill bill, String payType, Method method, BigDecimal received, String outTradeNo, String orderSn) {
        Paid p = new Paid();
        p.order_id = nextOrder++;
        p.order_sn = orderSn != null ? orderSn : "O" + LocalDate.now().format(DAY) + String.format("%05d", p.order_id);
        p.pay_type = payType; p.pay_type_name = method.name.isBlank() ? payType : method.name;
        p.sub_total = money(bill.sub, shop); p.discount_amount = money(bill.disc, shop);
        p.service_charge = money(bill.svc, shop); p.tax_amount = money(bill.tax, shop); p.tip = money(bill.tip, shop);
        p.pay_amount = money(bill.total, shop); p.received_money = money(received, shop);
        p.change_money = money(received.subtract(bill.total), shop); p.paid_at = now(); p.out_trade_no = outTradeNo;
        Member m = member(s.member_id);
        if (m != null) { p.member_phone = m.phone; m.score += bill.total.intValue(); }
        s.paid = p;
        close(shop, s, 2);
        emit(shop, "checkout.completed", obj("session_id", s.id, "table_id", s.table_id, "order_sn", p.order_sn, "pay_amount", p.pay_amount));
        return p;
    }
    Payment payment(Shop shop, String outTradeNo) {
        Payment p = outTradeNo == null ? null : payments.get(outTradeNo.trim());
        if (p == null || (shop != null && p.shop_id != shop.id)) throw fail("Payment " + outTradeNo + " not found");
        return p;
    }
    /** The gateway's verdict on a pending payment; a paid one closes the bill. */
    synchronized Payment complete(Payment p, boolean paid) {
        if (!p.status.equals("paying")) return p;
        if (!paid) { p.status = "failed"; p.message = "The payment was declined"; return p; }
        Shop shop = shop(p.shop_id);
        Session s = sessions.get(p.session_id);
        if (s == null || s.status != 1) { p.status = "failed"; p.message = "The bill is already closed"; return p; }
        Bill bill = bill(shop, s, p.params);
        if (!money(bill.total, shop).equals(p.amount)) { p.status = "failed"; p.message = "The bill changed; pay again"; return p; }
        p.status = "paid"; p.message = "Paid";
        p.trade_no = "G" + p.out_trade_no.substring(1);
        settle(shop, s, bill, p.pay_type, method(p.pay_type), bill.total, p.out_trade_no, p.order_sn);
        return p;
    }
    synchronized String gatewayPay(String outTradeNo, boolean paid) {
        Payment p = payment(null, outTradeNo);
        complete(p, paid);
        return p.status;
    }
    JsonObject payDisplay(Shop shop, Payment p) {
        return obj("idle", false, "paid", p.status.equals("paid"), "paying", p.status.equals("paying"),
                "failed", p.status.equals("failed"), "cancelled", p.status.equals("cancelled"), "amount", p.amount,
                "currency", p.currency, "pay_type", p.pay_type, "method_code", p.method_code, "out_trade_no", p.out_trade_no,
                "qr_code_url", p.url, "redirect_url", p.url, "checkout_url", p.url, "display_mode", "redirect_qr",
                "message", p.message);
    }
    JsonObject cancelPayment(Shop shop, String outTradeNo) {
        Payment p = payment(shop, outTradeNo);
        if (p.status.equals("paid")) throw fail("The payment is already paid");
        if (p.status.equals("paying")) { p.status = "cancelled"; p.message = "Cancelled"; }
        return obj("out_trade_no", p.out_trade_no, "cancelled", p.status.equals("cancelled"), "status", p.status);
    }

    /** The four form-encoded scan-pay endpoints; each answers its own top-level shape. */
    synchronized JsonObject supermarket(String path, Map<String, String> form) {
        String no = form.getOrDefault("out_trade_no", form.getOrDefault("outTradeNo", ""));
        Payment p;
        try { p = payment(shopOf(form.get("shop_id")), no); } catch (ApiError e) { p = null; }
        JsonObject r = new JsonObject();
        switch (path) {
            case "/supermarket/queryOrder":
                if (p != null && p.status.equals("paid")) {
                    r.addProperty("code", 1); r.addProperty("msg", "SUCCESS"); r.addProperty("order_sn", p.order_sn);
                    r.addProperty("out_trade_no", p.out_trade_no); r.addProperty("trade_no", p.trade_no);
                } else if (p != null && p.status.equals("paying")) {
                    r.addProperty("code", 0); r.addProperty("msg", "USERPAYING"); r.addProperty("order_sn", p.order_sn);
                    r.addProperty("out_trade_no", p.out_trade_no);
                } else { // no out_trade_no here, so the app reports a failure
                    r.addProperty("code", 0); r.addProperty("msg", p == null ? "Trade not found" : "Trade closed: " + p.status);
                }
                return r;
            case "/Supermarket/fwsgetOrderInformation": {
                String state = p == null ? "NOTPAY" : switch (p.status) {
                    case "paid" -> "SUCCESS"; case "paying" -> "USERPAYING"; case "cancelled" -> "REVOKED"; default -> "PAYERROR"; };
                JsonObject trade = obj("trade_state", state, "trade_state_desc", p == null ? "Trade not found" : p.message,
                        "transaction_id", p == null ? "" : p.trade_no, "out_trade_no", no);
                r.addProperty("code", trade.toString());
                r.addProperty("msg", state);
                return r;
            }
            default: // /supermarket/revokeOrder, /Supermarket/fwscancelanOrder
                if (p == null) { r.addProperty("code", 0); r.addProperty("msg", "Trade not found"); return r; }
                if (p.status.equals("paid")) { r.addProperty("code", 0); r.addProperty("msg", "The trade is already paid"); return r; }
                if (p.status.equals("paying")) { p.status = "cancelled"; p.message = "Revoked"; }
                r.addProperty("code", 1); r.addProperty("msg", "Revoked");
                return r;
        }
    }

    // ======================= members and reservations =======================

    JsonObject memberJson(Member m) {
        return obj("id", m.id, "name", m.name, "phone", m.phone, "email", m.email, "birthday", m.birthday, "score", m.score,
                "balance", m.balance, "card_no", m.card_no, "remark", m.remark,
                "preference_tags", m.preference_tags == null ? null : arr(m.preference_tags),
                "level_id", m.level_id, "level_name", m.level_name, "level_discount", m.level_discount);
    }
    JsonObject lookupPhone(String phone) {
        Member m = memberByPhone(phone);
        return obj("found", m != null, "phone", phone, "member", m == null ? null : memberJson(m));
    }
    Member newMember(String phone, String name) {
        Member m = new Member();
        m.id = members.stream().mapToLong(x -> x.id).max().orElse(0) + 1;
        m.phone = phone.trim(); m.name = name == null ? "" : name; m.balance = "0.00";
        members.add(m);
        return m;
    }
    JsonObject saveMember(Shop shop, JsonObject b) {
        String phone = str(b, "phone", "").trim();
        long id = lng(b, "member_id");
        Member m = id > 0 ? member(id) : memberByPhone(phone);
        if (id > 0 && m == null) throw fail("Member " + id + " not found");
        if (m == null) {
            if (phone.isEmpty()) throw fail("A phone number is needed for a new member");
            m = newMember(phone, null);
        }
        Member other = memberByPhone(phone);
        if (other != null && other != m) throw fail("Phone " + phone + " belongs to another member");
        if (!phone.isEmpty()) m.phone = phone;
        if (b.has("name")) m.name = str(b, "name", "");
        if (b.has("email")) m.email = str(b, "email");
        if (b.has("birthday")) m.birthday = str(b, "birthday");
        if (b.has("card_no")) m.card_no = str(b, "card_no");
        if (b.has("remark")) m.remark = str(b, "remark");
        if (b.has("preference_tags")) m.preference_tags = strings(b.get("preference_tags"));
        long sid = lng(b, "session_id");
        Session s = sid > 0 ? sessions.get(sid) : null;
        if (s != null && s.shop_id == shop.id && s.status == 1) {
            s.member_id = m.id;
            if (s.guest_name.isBlank()) s.guest_name = m.name;
            s.guest_phone = m.phone;
            emit(shop, "session.updated", obj("session_id", s.id, "table_id", s.table_id, "member_id", m.id));
        }
        return memberJson(m);
    }
    JsonObject reservationJson(Reservation r) { return tree(r).getAsJsonObject(); }
    JsonArray listReservations(Shop shop, String date) {
        return arr(reservations.stream().filter(r -> r.shop_id == shop.id && r.status == 1 && (date == null || date.isBlank() || date.equals(r.reserve_date)))
                .sorted(Comparator.comparing((Reservation r) -> r.reserve_date).thenComparing(r -> r.reserve_time))
                .map(this::reservationJson).collect(Collectors.toList()));
    }
    JsonObject saveReservation(Shop shop, JsonObject b) {
        Reservation r = new Reservation();
        r.shop_id = shop.id;
        r.guest_name = str(b, "guest_name", "").trim(); r.guest_phone = str(b, "guest_phone", "").trim();
        r.guest_count = (int) lng(b, "guest_count");
        r.reserve_date = str(b, "reserve_date", "").trim(); r.reserve_time = str(b, "reserve_time", "").trim();
        r.note = str(b, "note", "");
        if (r.guest_name.isEmpty() && r.guest_phone.isEmpty()) throw fail("A guest name or phone is needed");
        if (r.guest_count <= 0) throw fail("The guest count must be at least 1");
        try { LocalDate.parse(r.reserve_date); } catch (RuntimeException e) { throw fail("reserve_date must be yyyy-MM-dd"); }
        if (!r.reserve_time.matches("\\d{1,2}:\\d{2}(:\\d{2})?")) throw fail("reserve_time must be HH:mm");
        if (lng(b, "table_id") > 0) {
            Table t = table(shop, lng(b, "table_id"));
            r.table_id = t.id; r.table_name = t.name; r.zone_id = t.zone_id; r.zone_name = zoneName(t.zone_id);
        } else if (lng(b, "zone_id") > 0) {
            r.zone_id = lng(b, "zone_id"); r.zone_name = zoneName(r.zone_id);
        }
        Member m = memberByPhone(r.guest_phone);
        if (m == null && bool(b, "register_member") && !r.guest_phone.isEmpty()) m = newMember(r.guest_phone, r.guest_name);
        if (m != null) r.member_id = m.id;
        r.id = nextReservation++;
        r.reserve_sn = "R" + r.reserve_date.replace("-", "") + String.format("%04d", r.id);
        reservations.add(r);
        emit(shop, "reservation.created", obj("reservation_id", r.id, "table_id", r.table_id));
        return reservationJson(r);
    }
    JsonObject seatReservation(Shop shop, JsonObject b) {
        long id = lng(b, "reservation_id");
        Reservation r = reservations.stream().filter(x -> x.id == id && x.shop_id == shop.id).findFirst()
                .orElseThrow(() -> fail("Reservation " + id + " not found"));
        if (r.status != 1) throw fail("Reservation " + r.reserve_sn + " is already seated");
        Table t = table(shop, lng(b, "table_id") > 0 ? lng(b, "table_id") : r.table_id);
        Session s = newSession(shop, t, r.guest_count);
        s.guest_name = r.guest_name; s.guest_phone = r.guest_phone; s.member_id = r.member_id; s.note = r.note; s.reservation_id = r.id;
        r.status = 2; r.session_id = s.id; r.table_id = t.id; r.table_name = t.name; r.zone_id = t.zone_id; r.zone_name = zoneName(t.zone_id);
        emit(shop, "reservation.seated", obj("reservation_id", r.id, "session_id", s.id, "table_id", t.id));
        emit(shop, "session.opened", obj("session_id", s.id, "table_id", t.id));
        return obj("reservation_id", r.id, "session_id", s.id, "session_sn", s.session_sn, "table_id", t.id,
                "table_name", t.name, "zone_name", r.zone_name, "guest_count", s.guest_count);
    }

    // ======================= kitchen, stock, statistics, settings =======================

    JsonObject kitchenStats(Shop shop) {
        int[] c = new int[3];
        for (Line l : lines.values()) {
            Session s = sessions.get(l.session_id);
            if (s.shop_id == shop.id && !isVoid(l) && l.kitchen_status != null && l.ordered_at.startsWith(today())) c[l.kitchen_status]++;
        }
        return obj("pending", c[0], "cooking", c[1], "done", c[2], "total", c[0] + c[1] + c[2]);
    }
    JsonObject productStatistics(Shop shop, JsonObject b) {
        long cat = lng(b, "category_id");
        String filter = str(b, "status_filter", "");
        int strip = (int) Math.max(1, lng(b, "strip") > 0 ? lng(b, "strip") : 24);
        int page = (int) Math.max(1, lng(b, "page"));
        List<Product> all = products.stream().filter(p -> p.shop_id == shop.id && (cat <= 0 || p.category_id == cat))
                .filter(p -> { boolean soldOut = p.siteswitch != 1 || p.stock <= 0;
                    return filter.equals("sold_out") ? soldOut : !filter.equals("normal") || !soldOut; })
                .collect(Collectors.toList());
        int start = (page - 1) * strip;
        JsonArray rows = new JsonArray();
        for (Product p : all.subList(Math.min(start, all.size()), Math.min(start + strip, all.size()))) {
            JsonObject o = productJson(p);
            o.addProperty("vendibility", p.stock); // stock as is here; the switch is siteswitch
            rows.add(o);
        }
        return obj("data", rows, "pagination", obj("total", all.size(), "page", page, "strip", strip, "start", start,
                "totalpage", Math.max(1, (all.size() + strip - 1) / strip)));
    }
    JsonObject updateProduct(Shop shop, String path, JsonObject b) {
        Product p = product(shop, lng(b, "product_id"));
        if (path.endsWith("Siteswitch")) {
            long v = lng(b, "siteswitch");
            if (v != 1 && v != 2) throw fail("siteswitch must be 1 (on sale) or 2 (sold out)");
            p.siteswitch = (int) v;
        } else {
            long v = lng(b, "vendibility");
            if (v < 0) throw fail("vendibility must not be negative");
            p.stock = (int) v;
        }
        emit(shop, "kitchen.product", obj("product_id", p.id, "siteswitch", p.siteswitch, "vendibility", p.stock));
        return productJson(p);
    }
    JsonObject todayStats(Shop shop) {
        BigDecimal receipts = BigDecimal.ZERO, income = BigDecimal.ZERO, cost = BigDecimal.ZERO;
        int orders = 0;
        for (Session s : sessions.values()) {
            if (s.shop_id != shop.id || s.status != 2 || !s.closed_at.startsWith(today())) continue;
            orders++;
            receipts = receipts.add(dec(s.paid.pay_amount));
            income = income.add(dec(s.paid.sub_total)).subtract(dec(s.paid.discount_amount));
            for (Line l : linesOf(s)) if (!isVoid(l)) cost = cost.add(dec(l.cost).multiply(BigDecimal.valueOf(l.quantity)));
        }
        return obj("net_receipts", round(receipts, shop).doubleValue(), "netincome", round(income, shop).doubleValue(),
                "materialcost", round(cost, shop).doubleValue(), "gross_margin", round(income.subtract(cost), shop).doubleValue(),
                "order_number", orders, "refund", 0.0);
    }
    JsonObject saveRegional(Shop shop, JsonObject b) {
        String code = str(b, "currency_code", "").trim().toUpperCase();
        if (code.isEmpty()) throw fail("currency_code is required");
        shop.regional.currency_code = code;
        shop.regional.currency_symbol = str(b, "currency_symbol", code);
        if (b.has("decimal_places")) shop.regional.decimal_places = (int) Math.max(0, Math.min(4, lng(b, "decimal_places")));
        if (b.has("default_locale")) shop.regional.default_locale = str(b, "default_locale", "en");
        return regionalJson(shop);
    }

    // ======================= unauthenticated reads =======================

    /** A relative image_url (the placeholder this server serves) is given on [base], this server's own address. */
    synchronized JsonObject banners(String shopId, String base) {
        Shop shop = shopOf(shopId);
        return obj("banners", arr(banners.stream().filter(x -> x.shop_id == shop.id).sorted(Comparator.comparingInt(x -> x.sort))
                .map(x -> obj("id", x.id, "title", x.title, "image_url", x.image_url.startsWith("/") ? base + x.image_url : x.image_url,
                        "link_url", x.link_url, "sort", x.sort))
                .collect(Collectors.toList())));
    }
    synchronized JsonObject releases(String app) {
        List<JsonObject> list = new ArrayList<>();
        JsonObject recommended = null;
        for (Release r : releases) {
            if (!r.app.equals(app)) continue;
            JsonObject o = tree(r).getAsJsonObject();
            o.remove("app");
            list.add(o);
            if (r.is_recommended && recommended == null) recommended = o;
        }
        JsonObject env = new JsonObject();
        env.addProperty("code", 0);
        env.addProperty("message", "ok");
        env.add("data", obj("app_type", app, "recommended", recommended, "releases", arr(list)));
        return env;
    }
}
