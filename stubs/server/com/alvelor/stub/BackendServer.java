/*
 * Stand-in for the app's backend server, which can't be had here: a small HTTP server on this
 * machine with in-memory state seeded from stubs/data.json. Each endpoint of ApiConnection does
 * its real work (accounts and tokens, wallets, games with their open and close times, bids,
 * histories, notifications, UPI numbers, bank details, deposits, withdrawals, transfers). Every
 * POST must carry the app_key that the data names. It also serves the Firebase stand-in's data
 * (GET /firebase), the QR image (GET /qr.png) and the chart page (GET /chart?game_id=).
 * Started by the tests and the start command; the app finds it through the alvelor.api_url
 * setting.
 */
package com.alvelor.stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.Clock;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.format.DateTimeFormatter;
import java.util.UUID;

import javax.imageio.ImageIO;

public class BackendServer {
    public static final DateTimeFormatter DATE = DateTimeFormatter.ofPattern("dd-MM-yyyy");
    /**
     * Indexed by payment type. Types 2 to 4 are the UPI apps; addNumber maps upi_type 1 to 3 onto
     * them. Type 1 is bank in withdraw, so slots 0 and 1 are never named.
     */
    private static final String[] UPI_NAMES = {"", "", "Paytm", "Google Pay", "PhonePe"};

    /** The time the games and withdraw hours are judged by; a test may fix it. */
    public volatile Clock clock = Clock.systemDefaultZone();
    /** The whole state: the data file's tree, changed in place by the endpoints. */
    public JsonObject data;
    private final Path dataFile;
    private final HttpServer http;
    private String base;

    public BackendServer(Path dataFile) throws IOException {
        this.dataFile = dataFile;
        reset();
        // Port 0 lets the system pick a free port. Loopback keeps the server on this machine.
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        http.createContext("/", this::handle);
    }

    /** Starts on a free port of this machine and returns the base address. */
    public String start() {
        http.start();
        // Game lists, /firebase and the chart links build addresses from base, so they are only
        // right after start().
        base = "http://127.0.0.1:" + http.getAddress().getPort() + "/";
        return base;
    }

    public void stop() {
        http.stop(0);
    }

    /** Goes back to the data file's state and the machine's clock. */
    public synchronized void reset() throws IOException {
        try (Reader in = Files.newBufferedReader(dataFile)) {
            data = JsonParser.parseReader(in).getAsJsonObject();
        }
        clock = Clock.systemDefaultZone();
    }

    private void handle(HttpExchange ex) throws IOException {
        // "/home" becomes "home", the name post() switches on.
        String path = ex.getRequestURI().getPath().substring(1);
        try {
            if (ex.getRequestMethod().equals("GET")) {
                get(ex, path);
                return;
            }
            JsonObject req;
            try (Reader in = new InputStreamReader(ex.getRequestBody(), StandardCharsets.UTF_8)) {
                // A body that is not a JSON object throws here, and the client gets a 500.
                req = JsonParser.parseReader(in).getAsJsonObject();
            }
            JsonObject out;
            // One lock covers the key check and the endpoint. Endpoints read and rewrite wallets,
            // so concurrent requests would otherwise lose changes. Tests also hold this monitor to
            // delay answers.
            synchronized (this) {
                out = !settings().get("app_key").getAsString().equals(s(req, "app_key"))
                        ? fail("Invalid app key") : post(path, req);
            }
            // post() gives null only for a path it doesn't know.
            if (out == null) {
                send(ex, 404, "text/plain", "no such endpoint".getBytes(StandardCharsets.UTF_8));
            } else {
                send(ex, 200, "application/json", out.toString().getBytes(StandardCharsets.UTF_8));
            }
        } catch (RuntimeException e) {
            send(ex, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        }
    }

    private void get(HttpExchange ex, String path) throws IOException {
        if (path.equals("firebase")) {
            JsonObject fb = new JsonObject();
            fb.addProperty("upiid", s(settings(), "upiid"));
            fb.addProperty("qrupi", base + "qr.png");
            send(ex, 200, "application/json", fb.toString().getBytes(StandardCharsets.UTF_8));
        } else if (path.equals("qr.png")) {
            send(ex, 200, "image/png", qrImage());
        } else if (path.equals("chart")) {
            // The query must be exactly game_id=<id>. Without a query, getQuery() is null and the
            // answer is a 500.
            String id = ex.getRequestURI().getQuery().replace("game_id=", "");
            StringBuilder html = new StringBuilder("<html><body><h3>" + s(game(id), "game_name")
                    + "</h3><table border=1><tr><th>Date</th><th>Open</th><th>Close</th></tr>");
            for (JsonElement r : data.getAsJsonArray("results")) {
                JsonObject o = r.getAsJsonObject();
                if (s(o, "game_id").equals(id)) {
                    html.append("<tr><td>").append(s(o, "date")).append("</td><td>").append(pana(o, "open"))
                            .append("</td><td>").append(pana(o, "close")).append("</td></tr>");
                }
            }
            send(ex, 200, "text/html", html.append("</table></body></html>").toString().getBytes(StandardCharsets.UTF_8));
        } else {
            send(ex, 404, "text/plain", new byte[0]);
        }
    }

    private JsonObject post(String path, JsonObject req) {
        if (path.equals("register")) {
            return register(req);
        }
        // submit_bid wraps its fields in new_result. The token may come as unique_token or as
        // user_id.
        JsonObject bid = req.has("new_result") ? req.getAsJsonObject("new_result") : req;
        String token = s(bid, "unique_token").isEmpty() ? s(bid, "user_id") : s(bid, "unique_token");
        // user() never matches an empty value, so a request without a token gets "Invalid user".
        JsonObject user = user("unique_token", token);
        if (user == null) {
            return fail("Invalid user");
        }
        switch (path) {
            case "home": return home(user);
            case "gali_games": return games("gali_games");
            case "add_number": return addNumber(user, req);
            case "notifications": return list("notification", data.getAsJsonArray("notifications"));
            case "game_status": return gameStatus(s(req, "game_id"));
            case "bid_window": return bidWindow(user);
            case "submit_bid": return submitBid(user, bid);
            case "bid_history": return history(user, req, false);
            case "win_history": return history(user, req, true);
            case "bank_details": return bankDetails(user);
            case "payment_methods": return paymentMethods(user);
            case "withdraw_request": return withdraw(user, req);
            case "withdraw_history": return withdrawHistory(user);
            case "add_fund": return addFund(user, req);
            case "deposit_history": return withWallet(user, list("result", mine(user, "deposits")));
            case "wallet_history": return withWallet(user, list("result", mine(user, "transactions")));
            case "transfer": return transfer(user, req);
            default: return null;
        }
    }

    // ── accounts ─────────────────────────────────────────────────────
    private JsonObject register(JsonObject req) {
        if (user("mobile", s(req, "mobile")) != null) {
            return fail("Mobile number already registered");
        }
        JsonObject u = new JsonObject();
        for (String key : new String[]{"name", "mobile", "email", "password", "mpin", "refer_code"}) {
            u.addProperty(key, s(req, key));
        }
        u.addProperty("unique_token", UUID.randomUUID().toString());
        u.addProperty("wallet", 0);
        u.add("upi", new JsonObject());
        data.getAsJsonArray("users").add(u);
        JsonObject out = ok("Registration successful");
        out.addProperty("unique_token", s(u, "unique_token"));
        return out;
    }

    private JsonObject home(JsonObject user) {
        JsonObject out = games("games");
        out.addProperty("wallet_amt", wallet(user));
        out.addProperty("user_name", s(user, "name"));
        for (String key : new String[]{"transfer_status", "active_gateway", "withdraw_gateway", "min_withdraw", "max_withdraw"}) {
            out.addProperty(key, s(settings(), key));
        }
        out.addProperty("withdraw_status", withdrawOpen() ? "1" : "0");
        return out;
    }

    private JsonObject addNumber(JsonObject user, JsonObject req) {
        String number = s(req, "mobile");
        // upi_type 1 to 3 becomes type 2 to 4. A non-number throws and answers 500.
        int type = Integer.parseInt(s(req, "upi_type")) + 1;
        if (!number.matches("\\d{10}") || type < 2 || type > 4) {
            return fail("Invalid number");
        }
        // Saving the same type again replaces the number.
        user.getAsJsonObject("upi").addProperty(String.valueOf(type), number);
        return ok(UPI_NAMES[type] + " number saved");
    }

    // ── games and bids ───────────────────────────────────────────────
    private JsonObject game(String id) {
        // Main games are searched before gali games, and the first id that matches wins.
        for (String list : new String[]{"games", "gali_games"}) {
            for (JsonElement g : data.getAsJsonArray(list)) {
                if (s(g.getAsJsonObject(), "game_id").equals(id)) {
                    return g.getAsJsonObject();
                }
            }
        }
        return null;
    }

    /** "1" before the open time, "2" once the open session has closed, "3" after the close. */
    private String status(JsonObject game) {
        LocalTime now = LocalTime.now(clock);
        if (now.isBefore(LocalTime.parse(s(game, "open_time")))) {
            return "1";
        }
        return game.has("close_time") && now.isBefore(LocalTime.parse(s(game, "close_time"))) ? "2" : "3";
    }

    private JsonObject games(String list) {
        JsonArray result = new JsonArray();
        String today = LocalDate.now(clock).format(DATE);
        for (JsonElement e : data.getAsJsonArray(list)) {
            // A copy, so the display fields added below never reach the stored game.
            JsonObject g = e.getAsJsonObject().deepCopy();
            JsonObject r = result(s(g, "game_id"), today);
            // A gali game's list shows each session's digit, the main market's lists the panas.
            boolean gali = list.equals("gali_games");
            // digit() keeps the last digit of the pana's sum, for example "128" → 11 → "1".
            g.addProperty("open_result", gali ? digit(pana(r, "open")) : pana(r, "open"));
            g.addProperty("close_result", gali ? digit(pana(r, "close")) : pana(r, "close"));
            // Status "1" and "2" both count as running. Only "3" shows as closed.
            boolean open = !status(g).equals("3");
            g.addProperty("msg_status", open ? "1" : "2");
            g.addProperty("msg", open ? "Betting is running" : "Betting is closed");
            g.addProperty("chart_url", base + "chart?game_id=" + s(g, "game_id"));
            result.add(g);
        }
        JsonObject out = ok("");
        out.add("result", result);
        return out;
    }

    private JsonObject gameStatus(String id) {
        JsonObject game = game(id);
        if (game == null) {
            return fail("Unknown game");
        }
        JsonObject out = ok("");
        out.addProperty("game_status", status(game));
        return out;
    }

    private JsonObject bidWindow(JsonObject user) {
        JsonObject out = ok("");
        out.addProperty("wallet_amt", String.valueOf(wallet(user)));
        out.addProperty("min_bid_amount", s(settings(), "min_bid"));
        out.addProperty("max_bid_amount", s(settings(), "max_bid"));
        out.addProperty("date", LocalDate.now(clock).format(DATE));
        return out;
    }

    private JsonObject submitBid(JsonObject user, JsonObject bid) {
        JsonObject game = game(s(bid, "gameid"));
        if (game == null) {
            return fail("Unknown game");
        }
        String status = status(game);
        JsonArray rows = bid.getAsJsonArray("result");
        int total = 0;
        for (JsonElement e : rows) {
            JsonObject row = e.getAsJsonObject();
            // && binds first. Rows are refused on status "3", or on status "2" unless their
            // session is close. Status "1" takes any session.
            if (status.equals("3") || status.equals("2") && !s(row, "session").equalsIgnoreCase("close")) {
                return fail("Betting is closed for this session");
            }
            // Every row is checked before anything is stored, so a refusal leaves no partial bid.
            total += Integer.parseInt(s(row, "points"));
        }
        // An empty bid list and an over-balance total are both refused before any write.
        if (rows.isEmpty() || total > wallet(user)) {
            return fail(rows.isEmpty() ? "No bids" : "Insufficient balance");
        }
        // source is the key the history endpoints filter on: "starline" for gali games, "home" for
        // the rest.
        String source = data.getAsJsonArray("gali_games").contains(game) ? "starline" : "home";
        String date = LocalDate.now(clock).format(DATE);
        for (JsonElement e : rows) {
            JsonObject row = e.getAsJsonObject();
            JsonObject b = new JsonObject();
            b.addProperty("unique_token", s(user, "unique_token"));
            b.addProperty("source", source);
            b.addProperty("game_id", s(game, "game_id"));
            b.addProperty("game_name", s(game, "game_name"));
            b.addProperty("pana", s(bid, "pana"));
            b.addProperty("digits", s(row, "digits"));
            b.addProperty("closedigits", s(row, "closedigits"));
            b.addProperty("session", s(row, "session"));
            b.addProperty("points", s(row, "points"));
            b.addProperty("bid_date", date);
            data.getAsJsonArray("bids").add(b);
        }
        // One wallet entry covers all rows, for their total.
        move(user, -total, "Bid", s(game, "game_name") + " " + s(bid, "pana"));
        return ok("Bid placed successfully");
    }

    private JsonObject history(JsonObject user, JsonObject req, boolean wins) {
        String source = s(req, wins ? "history_win" : "history_bid");
        // Dates are dd-MM-yyyy, and both ends of the range are included.
        LocalDate from = LocalDate.parse(s(req, "from_date"), DATE);
        LocalDate to = LocalDate.parse(s(req, "to_date"), DATE);
        JsonArray out = new JsonArray();
        for (JsonElement e : mine(user, "bids")) {
            JsonObject b = e.getAsJsonObject().deepCopy();
            LocalDate day = LocalDate.parse(s(b, "bid_date"), DATE);
            if (!s(b, "source").equals(source) || day.isBefore(from) || day.isAfter(to)) {
                continue;
            }
            int won = wins ? winAmount(b) : 0;
            // Bid history lists every bid with win_amount "0". Win history lists only bids that
            // paid.
            if (!wins || won > 0) {
                b.addProperty("win_amount", String.valueOf(won));
                out.add(b);
            }
        }
        return list("result", out);
    }

    private JsonObject result(String gameId, String date) {
        for (JsonElement e : data.getAsJsonArray("results")) {
            JsonObject r = e.getAsJsonObject();
            if (s(r, "game_id").equals(gameId) && s(r, "date").equals(date)) {
                return r;
            }
        }
        return null;
    }

    /** The session's pana of that result once the session's time on its day has passed, else "". */
    private String pana(JsonObject r, String session) {
        JsonObject game = r == null ? null : game(s(r, "game_id"));
        if (game == null) {
            return "";
        }
        String time = session.equals("close") && game.has("close_time") ? s(game, "close_time") : s(game, "open_time");
        LocalDateTime at = LocalDate.parse(s(r, "date"), DATE).atTime(LocalTime.parse(time));
        return LocalDateTime.now(clock).isBefore(at) ? "" : s(r, session + "_pana");
    }

    /** Points times the rate of its type when the bid matches the declared result, else 0. */
    private int winAmount(JsonObject b) {
        JsonObject r = result(s(b, "game_id"), s(b, "bid_date"));
        if (r == null) {
            return 0;
        }
        String open = pana(r, "open"), close = pana(r, "close");
        String openDigit = digit(open), closeDigit = digit(close);
        boolean isOpen = s(b, "session").equalsIgnoreCase("open");
        String d = s(b, "digits"), cd = s(b, "closedigits"), type = s(b, "pana");
        boolean won;
        switch (type) {
            // Jodi is the open digit followed by the close digit, for example opens 128 and 236
            // give "11".
            case "Jodi Digit": won = d.equals(openDigit + closeDigit); break;
            // A one-digit bid is the open digit with the close pana. Otherwise it is the open pana
            // with the close digit.
            case "Half Sangam": won = d.length() == 1 ? d.equals(openDigit) && cd.equals(close) : d.equals(open) && cd.equals(closeDigit); break;
            case "Full Sangam": won = d.equals(open) && cd.equals(close); break;
            case "Single Digit": won = d.equals(isOpen ? openDigit : closeDigit); break;
            // The remaining types compare the whole pana of the bid's session.
            default: won = d.equals(isOpen ? open : close);
        }
        JsonObject rates = data.getAsJsonObject("rates");
        // Types with no rate in the data never pay.
        return won && rates.has(type) ? Integer.parseInt(s(b, "points")) * rates.get(type).getAsInt() : 0;
    }

    private static String digit(String pana) {
        int sum = 0;
        for (char c : pana.toCharArray()) {
            sum += c - '0';
        }
        // An undeclared pana stays "" rather than reading as "0".
        return pana.isEmpty() ? "" : String.valueOf(sum % 10);
    }

    // ── funds ────────────────────────────────────────────────────────
    private JsonObject bankDetails(JsonObject user) {
        if (!user.has("bank")) {
            return fail("No bank details");
        }
        JsonObject out = ok("");
        out.add("payment_details", user.get("bank"));
        return out;
    }

    private JsonObject paymentMethods(JsonObject user) {
        JsonArray result = new JsonArray();
        // Keys are the type strings "2" to "4" that addNumber stores.
        for (String type : user.getAsJsonObject("upi").keySet()) {
            JsonObject m = new JsonObject();
            m.addProperty("type", type);
            m.addProperty("value", s(user.getAsJsonObject("upi"), type));
            m.addProperty("name", UPI_NAMES[Integer.parseInt(type)]);
            result.add(m);
        }
        JsonObject out = ok("");
        out.addProperty("min_amt", s(settings(), "min_withdraw"));
        out.addProperty("max_amt", s(settings(), "max_withdraw"));
        out.add("result", result);
        return out;
    }

    private boolean withdrawOpen() {
        LocalTime now = LocalTime.now(clock);
        // The open time is included; the close time is not.
        return !now.isBefore(LocalTime.parse(s(settings(), "withdraw_open_time")))
                && now.isBefore(LocalTime.parse(s(settings(), "withdraw_close_time")));
    }

    private boolean pending(JsonObject user) {
        for (JsonElement e : mine(user, "withdrawals")) {
            if (s(e.getAsJsonObject(), "request_status").equals("0")) {
                return true;
            }
        }
        return false;
    }

    private JsonObject withdraw(JsonObject user, JsonObject req) {
        // Checks run in this order, and the first one that fails gives the message.
        int amount = Integer.parseInt(s(req, "request_amount"));
        String method = s(req, "payment_method");
        if (!withdrawOpen()) {
            return fail("Withdraw is closed now");
        } else if (amount < settings().get("min_withdraw").getAsInt() || amount > settings().get("max_withdraw").getAsInt()) {
            return fail("Amount is outside the withdraw limits");
        } else if (amount > wallet(user)) {
            return fail("Insufficient balance");
        } else if (pending(user)) {
            return fail("Previous request is pending");
        }
        // Method "1" is bank. Its details replace any saved earlier, for bank_details to return.
        if (method.equals("1")) {
            JsonObject bank = new JsonObject();
            for (String key : new String[]{"bank_name", "ac_holder_name", "ac_number", "ifsc_code"}) {
                bank.addProperty(key, s(req, key));
            }
            user.add("bank", bank);
        }
        JsonObject w = new JsonObject();
        w.addProperty("unique_token", s(user, "unique_token"));
        // Numbers count all users' requests from 100001, so the third request overall is 100003.
        w.addProperty("request_number", String.valueOf(100001 + data.getAsJsonArray("withdrawals").size()));
        w.addProperty("request_amount", String.valueOf(amount));
        w.addProperty("request_status", "0");
        w.addProperty("payment_method", method.equals("1") ? "Bank " + s(req, "ac_number")
                : UPI_NAMES[Integer.parseInt(method)] + " " + s(user.getAsJsonObject("upi"), method));
        w.addProperty("remark", "");
        w.addProperty("payment_receipt", "");
        w.addProperty("insert_date", LocalDateTime.now(clock).format(DateTimeFormatter.ofPattern("dd-MM-yyyy HH:mm")));
        data.getAsJsonArray("withdrawals").add(w);
        // The amount leaves the wallet when the request is made, while it is still pending ("0").
        move(user, -amount, "Withdraw", s(w, "payment_method"));
        return ok("Withdraw request submitted");
    }

    private JsonObject withdrawHistory(JsonObject user) {
        JsonObject out = list("withdrawdata", mine(user, "withdrawals"));
        out.addProperty("withdraw_open_time", s(settings(), "withdraw_open_time"));
        out.addProperty("withdraw_close_time", s(settings(), "withdraw_close_time"));
        out.addProperty("last_request_status", pending(user) ? "0" : "1");
        out.addProperty("wallet_amt", String.valueOf(wallet(user)));
        return out;
    }

    private JsonObject addFund(JsonObject user, JsonObject req) {
        int amount = Integer.parseInt(s(req, "amount"));
        // Only a positive amount whose txn_status is "success", in any case, is credited.
        if (amount <= 0 || !s(req, "txn_status").equalsIgnoreCase("success")) {
            return fail("Payment failed");
        }
        JsonObject d = new JsonObject();
        d.addProperty("unique_token", s(user, "unique_token"));
        d.addProperty("amount", String.valueOf(amount));
        d.addProperty("txn_id", s(req, "txn_id"));
        d.addProperty("insert_date", LocalDate.now(clock).format(DATE));
        data.getAsJsonArray("deposits").add(d);
        move(user, amount, "Deposit", s(req, "txn_id"));
        return ok("Points added");
    }

    private JsonObject transfer(JsonObject user, JsonObject req) {
        JsonObject to = user("mobile", s(req, "mobile"));
        int points = Integer.parseInt(s(req, "points"));
        // user() returns the stored objects, so identity finds a transfer to oneself.
        if (to == null || to == user) {
            return fail(to == null ? "No user with this number" : "You can't transfer to yourself");
        } else if (points <= 0 || points > wallet(user)) {
            return fail("Insufficient balance");
        }
        move(user, -points, "Transfer", "To " + s(to, "mobile"));
        move(to, points, "Transfer", "From " + s(user, "mobile"));
        return ok("Points transferred");
    }

    // ── helpers ──────────────────────────────────────────────────────
    private JsonObject settings() {
        return data.getAsJsonObject("settings");
    }

    private JsonObject user(String key, String value) {
        for (JsonElement u : data.getAsJsonArray("users")) {
            // An empty value never matches, so a missing field or an empty token finds no one.
            if (s(u.getAsJsonObject(), key).equals(value) && !value.isEmpty()) {
                return u.getAsJsonObject();
            }
        }
        return null;
    }

    public static int wallet(JsonObject user) {
        return user.get("wallet").getAsInt();
    }

    /** Changes the wallet and writes the transaction to the user's wallet history. */
    private void move(JsonObject user, int amount, String type, String note) {
        // amount is signed. Callers check the balance before a debit; this method does not.
        user.addProperty("wallet", wallet(user) + amount);
        JsonObject t = new JsonObject();
        t.addProperty("unique_token", s(user, "unique_token"));
        t.addProperty("type", type);
        t.addProperty("amount", String.valueOf(amount));
        t.addProperty("note", note);
        t.addProperty("insert_date", LocalDate.now(clock).format(DATE));
        data.getAsJsonArray("transactions").add(t);
    }

    private JsonArray mine(JsonObject user, String list) {
        JsonArray out = new JsonArray();
        for (JsonElement e : data.getAsJsonArray(list)) {
            // Records belong to a user through unique_token alone.
            if (s(e.getAsJsonObject(), "unique_token").equals(s(user, "unique_token"))) {
                out.add(e);
            }
        }
        return out;
    }

    static String s(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        // Missing and JSON null both read as "", so callers compare strings without null checks.
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    private static JsonObject ok(String msg) {
        JsonObject o = new JsonObject();
        o.addProperty("status", "true");
        o.addProperty("msg", msg);
        return o;
    }

    private static JsonObject fail(String msg) {
        JsonObject o = new JsonObject();
        o.addProperty("status", "false");
        o.addProperty("msg", msg);
        return o;
    }

    private static JsonObject withWallet(JsonObject user, JsonObject out) {
        out.addProperty("wallet_amt", String.valueOf(wallet(user)));
        return out;
    }

    private static JsonObject list(String key, JsonArray items) {
        JsonObject o = ok("");
        o.add(key, items);
        return o;
    }

    private static byte[] qrImage() throws IOException {
        BufferedImage img = new BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = img.createGraphics();
        g.setColor(Color.WHITE);
        g.fillRect(0, 0, 64, 64);
        g.setColor(Color.BLACK);
        g.fillRect(8, 8, 48, 48);
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, "png", out);
        return out.toByteArray();
    }

    private static void send(HttpExchange ex, int code, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        // HttpServer treats a length of 0 as chunked. Closing the stream ends it, so an empty body
        // still completes.
        ex.sendResponseHeaders(code, body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }

    /** Runs the server alone on a free port until the process is stopped. */
    public static void main(String[] args) throws IOException {
        // Prints the base address, so the caller can find the port it chose.
        System.out.println(new BackendServer(Path.of(args.length > 0 ? args[0] : "stubs/data.json")).start());
    }
}
