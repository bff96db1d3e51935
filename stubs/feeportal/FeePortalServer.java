// Stand-in for the fee portal backend (ApiInterface's calls) and the Mastercard gateway's merchant API.
package feeportal;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.YearMonth;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Random;
import java.util.Set;
import java.util.UUID;

public class FeePortalServer {
    private static final Gson GSON = new Gson();
    private static final Random RND = new Random();
    private static final String API = "61";
    private static final Map<String, String> OTPS = new HashMap<>(), TOKENS = new HashMap<>(), REFRESH = new HashMap<>();
    private static final Set<String> NO_DESC = Set.of("signup/initiate", "signup/verifyOtp", "security/login", "security/refreshSession", "payment/paymenthistory");
    private static JsonObject db;
    private static boolean approves;
    private static int seq;

    public static void main(String[] args) throws IOException {
        HttpServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("Fee portal stand-in at http://127.0.0.1:" + server.getAddress().getPort() + "/");
    }

    /** Serves a fresh copy of seed.json on 127.0.0.1; port 0 takes a free port (getAddress().getPort()). */
    public static synchronized HttpServer start(int port) throws IOException {
        try (Reader r = new InputStreamReader(FeePortalServer.class.getResourceAsStream("/feeportal/seed.json"), StandardCharsets.UTF_8)) {
            db = JsonParser.parseReader(r).getAsJsonObject();
        }
        OTPS.clear();
        TOKENS.clear();
        REFRESH.clear();
        approves = false;
        seq = 1000;
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", FeePortalServer::handle);
        server.start();
        return server;
    }

    public static synchronized String lastOtp(String mobile) {
        return OTPS.get(mobile);
    }

    /** The gateway's verdict on Mastercard payments: declined until a test approves. */
    public static synchronized void setGatewayApproves(boolean approve) {
        approves = approve;
    }

    private static synchronized void handle(HttpExchange x) throws IOException {
        String body = new String(x.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        String path = x.getRequestURI().getPath().substring(1);
        String[] p = path.split("/");
        JsonObject photo = path.startsWith("photo/") ? find("students", "studentId", p[1]) : null;
        if (photo != null && photo.has("photo")) {
            byte[] b = Base64.getMimeDecoder().decode(s(photo, "photo"));
            x.getResponseHeaders().set("Content-Type", "image/jpeg");
            x.sendResponseHeaders(200, b.length);
            x.getResponseBody().write(b);
            x.close();
            return;
        }
        String key = path.startsWith("payment/mpgs/merchant/") ? (p.length == 6 ? "mpgs/3ds" : "mpgs/pay")
                : path.replaceFirst("^(student/childlist|payment/scheduledpayment|payment/paymenthistory|savedcard/savedcardlist)/.*", "$1");
        JsonObject out;
        int code = 200;
        try {
            out = route(x, key, p, body.isBlank() ? new JsonObject() : JsonParser.parseString(body).getAsJsonObject());
            if (out == null) {
                code = 404;
                out = res("4040", "No such call: " + path);
            }
        } catch (RuntimeException e) {
            code = 500;
            out = res("5000", String.valueOf(e));
        }
        if (!"0000".equals(s(out, "errorCode")) && out.has("errorCode") && !NO_DESC.contains(key)) out.addProperty("errorDescription", s(out, "message"));
        System.out.println(x.getRequestMethod() + " /" + path + " -> " + code + " " + Objects.toString(s(out, "errorCode"), ""));
        byte[] b = GSON.toJson(out).getBytes(StandardCharsets.UTF_8);
        x.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        x.sendResponseHeaders(code, b.length);
        x.getResponseBody().write(b);
        x.close();
    }

    private static JsonObject route(HttpExchange x, String key, String[] p, JsonObject in) {
        JsonObject me = find("users", "userId", TOKENS.get(x.getRequestHeaders().getFirst("X-Auth-Token")));
        String arg = p.length > 2 ? p[2] : null;
        switch (key) {
            case "signup/initiate": {
                JsonObject u = find("users", "mobile", s(in, "mobile"));
                if (u != null && u.has("password")) return res("5001", "Mobile number is already registered");
                if (u == null) arr("users").add(u = obj("userId", "U" + ++seq, "email", "", "mobile", s(in, "mobile")));
                u.addProperty("name", s(in, "name"));
                return otp(s(in, "mobile"));
            }
            case "signup/verifyOtp": {
                JsonObject u = find("users", "mobile", s(in, "mobile"));
                if (u == null || !checkOtp(s(in, "mobile"), s(in, "otp"))) return res("5001", "Invalid OTP");
                return with(res("0000", "OTP verified"), "token", token(u));
            }
            case "signup/updatePwd":
                if (me == null) return res("4010", "Session expired, please sign in again");
                me.addProperty("password", s(in, "password"));
                return with(with(res("0000", "Password updated successfully"), "token", token(me)), "userDetails", user(me));
            case "security/login": {
                JsonObject u = find("users", "mobile", s(in, "mobile"));
                if (u == null || !u.has("password") || !s(u, "password").equals(s(in, "password"))) return res("5001", "Invalid mobile number or password");
                return session(u, "Signed in successfully");
            }
            case "security/forgotPwd": {
                JsonObject u = find("users", "mobile", s(in, "mobile"));
                return u == null || !u.has("password") ? res("5001", "Mobile number is not registered") : otp(s(in, "mobile"));
            }
            case "security/userDetails":
                return me == null ? res("4010", "Session expired") : with(res("0000", "User details"), "userDetails", user(me));
            case "security/refreshSession": {
                JsonObject u = find("users", "mobile", s(in, "mobile"));
                return u == null || !s(u, "userId").equals(REFRESH.get(s(in, "accessToken"))) ? res("4010", "Session expired, please sign in again") : session(u, "Session refreshed");
            }
            case "student/campuslist": {
                String q = Objects.toString(s(in, "searchParam"), "").toLowerCase();
                JsonArray l = new JsonArray();
                for (JsonObject sc : list("schools"))
                    if (s(sc, "schoolName").toLowerCase().contains(q)) l.add(obj("schoolId", s(sc, "schoolId"), "schoolImage", s(sc, "schoolImage"), "schoolName", s(sc, "schoolName")));
                return page(null, "schoolDetailsList", l);
            }
            case "student/mobilevalidate":
                return kids(in).isEmpty() ? res("5001", "No student of this school is registered with this mobile number") : otp(s(in, "mobileNo"));
            case "student/otpvalidate":
                if (me == null) return res("4010", "Session expired");
                if (kids(in).isEmpty() || !checkOtp(s(in, "mobileNo"), s(in, "otp"))) return res("5001", "Invalid OTP");
                for (JsonObject st : kids(in)) {
                    st.addProperty("parentId", s(me, "userId"));
                    note(s(me, "userId"), s(st, "studentName") + " was added to your account");
                }
                return res("0000", "Student added successfully");
            case "student/childlist": {
                JsonArray l = new JsonArray();
                for (JsonObject st : list("students")) if (Objects.equals(arg, s(st, "parentId"))) l.add(details(st));
                return page(null, "studentDetailsList", l);
            }
            case "student/feehistory": {
                JsonArray l = new JsonArray();
                double due = 0;
                for (JsonObject[] t : terms())
                    if (!paid(t) && s(t[0], "studentId").equals(s(in, "studentId")) && s(t[1], "feeId").equals(s(in, "feeId"))) {
                        l.add(obj("amount", t[2].get("amount"), "dueDate", s(t[2], "dueDate"), "latePaymentFee", t[2].get("latePaymentFee"), "smartInvoiceLineItemId", inv(t),
                                "studentId", s(t[0], "studentId"), "termId", s(t[2], "termId"), "termName", s(t[2], "termName")));
                        due += t[2].get("amount").getAsDouble() + (late(t) ? t[2].get("latePaymentFee").getAsDouble() : 0);
                    }
                return with(page(null, "feeHistoryList", l), "outstandingAmt", due);
            }
            case "student/paymentlink": {
                JsonObject[] t = term(s(in, "smartInvoiceLineItemId"));
                return t == null || paid(t) ? res("5001", "No unpaid term found for this link") : with(res("0000", "Payment link created"), "paymentLink", base(x) + "pay/" + inv(t));
            }
            case "student/updatedetails": {
                JsonObject st = find("students", "studentId", s(in, "studentId"));
                if (st == null || Objects.toString(s(in, "path"), "").isBlank()) return res("5001", "Student or image not found");
                st.addProperty("photo", s(in, "path"));
                st.addProperty("profileImage", base(x) + "photo/" + s(st, "studentId") + "?v=" + ++seq);
                return with(res("0000", "Profile photo updated"), "imagePath", s(st, "profileImage"));
            }
            case "payment/scheduledpayment": {
                JsonArray l = new JsonArray();
                for (JsonObject[] t : terms())
                    if (!paid(t) && Objects.equals(arg, s(t[0], "parentId")))
                        l.add(obj("feeCategory", fee(t, t[2].get("amount")), "scheduleDate", s(t[2], "dueDate").replace('/', '-'), "smartInvoiceLineItemId", inv(t),
                                "termName", s(t[2], "termName"), "studentDetails", brief(t[0])));
                return page(null, "schedulePaymentList", l);
            }
            case "payment/paymenthistory": {
                JsonArray l = new JsonArray();
                List<JsonObject> pays = list("payments");
                Collections.reverse(pays);
                for (JsonObject py : pays)
                    if (Objects.equals(s(py, "userId"), arg)) {
                        JsonObject[] t = term(s(py, "invoice"));
                        l.add(obj("feeCategory", fee(t, py.get("amount")), "paymentDate", s(py, "date"), "paymentStatus", obj("code", "CR_PAID", "id", s(py, "paymentId"), "name", "Paid"),
                                "termName", s(t[2], "termName"), "studentDetails", brief(t[0])));
                    }
                return page(null, "paymentHistoryList", l);
            }
            case "payment/notificationlist": {
                if (me == null) return res("4010", "Session expired");
                JsonArray l = new JsonArray();
                List<JsonObject> notes = list("notifications");
                Collections.reverse(notes);
                for (JsonObject n : notes) if (Objects.equals(s(n, "userId"), s(me, "userId"))) l.add(obj("date", s(n, "date"), "id", s(n, "id"), "message", s(n, "message")));
                return page(null, "notificationList", l);
            }
            case "savedcard/savedcardlist":
                return cards(find("users", "userId", arg), null);
            case "savedcard/defaultcard":
            case "savedcard/remove": {
                JsonObject c = find("cards", "id", s(in, "cardId"));
                if (c == null) return res("5001", "Card not found");
                if (key.endsWith("remove")) arr("cards").remove(c);
                else for (JsonObject o : list("cards")) if (Objects.equals(s(o, "mobile"), s(c, "mobile"))) o.addProperty("isDefault", o == c);
                return cards(find("users", "mobile", s(c, "mobile")), key.endsWith("remove") ? "Card removed" : "Default card updated");
            }
            case "payment/ngenius/initiate": {
                JsonObject o = order(in, true);
                if (o.has("errorCode")) return o;
                String ref = UUID.randomUUID().toString(), base = base(x) + "payment/ngenius/";
                o.addProperty("reference", ref);
                JsonObject amount = obj("currencyCode", s(o, "currency"), "value", Math.round(o.get("amount").getAsDouble() * 100));
                JsonArray pays = new JsonArray();
                pays.add(obj("_id", "urn:payment:" + UUID.randomUUID(), "orderReference", ref, "state", "STARTED", "amount", amount));
                JsonObject msg = obj("_id", "urn:order:" + ref, "reference", ref, "action", s(in, "action"), "amount", amount, "_embedded", obj("payment", pays),
                        "_links", obj("payment-authorization", obj("href", base + "order/" + ref + "/payment-authorization"), "payment", obj("href", base + "paypage?code=" + hex(16))));
                return with(ids(res("0000", "Order created"), o), "unencryptedRequestMessage", msg.toString());
            }
            case "payment/ngenius/response": {
                JsonObject o = find("orders", "orderId", s(in, "orderId"));
                JsonElement ref = o == null ? null : JsonParser.parseString(s(in, "payloadJson")).getAsJsonObject().get("ref");
                if (o == null || !"ngenius".equals(s(o, "pluginId")) || !s(o, "paymentRequestId").equals(s(in, "paymentRequestId")) || ref == null || !ref.getAsJsonArray().contains(o.get("reference")))
                    return res("5001", "Payment could not be verified");
                return ids(pay(o), o);
            }
            case "payment/mpgs/initiate": {
                JsonObject o = order(in, false);
                if (o.has("errorCode")) return o;
                o.addProperty("sessionId", "SESSION" + hex(26));
                o.addProperty("transactionId", "TXN" + seq);
                return ids(obj("apiVersion", API, "errorCode", "0000", "message", "Payment session created", "merchantId", s(o, "merchantId"),
                        "region", s(find("schools", "schoolId", s(o, "orgId")), "region"), "sessionId", s(o, "sessionId"), "transactionId", s(o, "transactionId")), o);
            }
            case "mpgs/3ds": {
                JsonObject o = mpgsSession(in, p[3]);
                boolean go = o != null && valid(card(in));
                if (go) o.addProperty("3DSecureId", p[5]);
                // This stub always reports veResEnrolled N, unlike the MPGS gateway, where this
                // check reports the card's actual 3-D Secure enrollment. Here PROCEED depends only
                // on the session and card checks.
                return obj("apiVersion", API, "gatewayResponse", obj("3DSecure", obj("veResEnrolled", "N", "xid", Base64.getEncoder().encodeToString(p[5].getBytes(StandardCharsets.UTF_8))),
                        "3DSecureId", p[5], "merchant", p[3], "response", obj("gatewayRecommendation", go ? "PROCEED" : "DO_NOT_PROCEED")));
            }
            case "mpgs/pay": {
                JsonObject o = mpgsSession(in, p[3]), c = card(in);
                String n = String.valueOf(s(c, "number")), brand = n.startsWith("4") ? "VISA" : n.matches("5[1-5].*|2[2-7].*") ? "MASTERCARD" : "UNKNOWN";
                String cur = s(at(in, "order"), "currency");
                double amt = Double.parseDouble(Objects.toString(s(at(in, "order"), "amount"), "0"));
                // In this stub the verdict depends on the approves switch and the checks below,
                // whereas the MPGS gateway relays the acquirer's response to the card.
                boolean ok = approves && o != null && p[5].equals(s(o, "orderId")) && s(in, "3DSecureId") != null && s(in, "3DSecureId").equals(s(o, "3DSecureId"))
                        && valid(c) && !paid(term(s(o, "invoice"))) && Math.abs(amt - o.get("amount").getAsDouble()) < 0.005;
                JsonObject card = obj("brand", brand, "expiry", at(c, "expiry"), "nameOnCard", s(c, "nameOnCard"), "number", n.replaceAll("(?<=.{6}).(?=.{4})", "x"), "scheme", brand);
                if (o != null) {
                    o.addProperty("result", ok ? "SUCCESS" : "FAILURE");
                    o.add("card", card);
                }
                return obj("apiVersion", API, "gatewayResponse", obj("gatewayEntryPoint", "WEB_SERVICES_API", "merchant", p[3], "result", ok ? "SUCCESS" : "FAILURE",
                        "order", obj("id", p[5], "amount", amt, "currency", cur, "status", ok ? "CAPTURED" : "FAILED"),
                        "response", obj("acquirerCode", ok ? "00" : "05", "acquirerMessage", ok ? "Approved" : "Do not honour", "gatewayCode", ok ? "APPROVED" : "DECLINED"),
                        "sourceOfFunds", obj("provided", obj("card", card), "type", "CARD"), "timeOfRecord", Instant.now().toString(), "version", "1",
                        "transaction", obj("amount", amt, "authorizationCode", ok ? String.format("%06d", RND.nextInt(1000000)) : null, "currency", cur, "id", p[7],
                                "receipt", String.valueOf(++seq), "source", "INTERNET", "type", "PAYMENT")));
            }
            case "payment/mpgs/response": {
                JsonObject o = find("orders", "sessionId", s(in, "sessionId"));
                if (o == null || !s(o, "orderId").equals(s(in, "orderId"))) return res("5001", "Payment session not found");
                JsonObject g = JsonParser.parseString(s(in, "payloadJson")).getAsJsonObject();
                if (g.has("gatewayResponse")) g = g.getAsJsonObject("gatewayResponse");
                if (!"SUCCESS".equals(s(o, "result")) || !"SUCCESS".equals(s(g, "result"))) return res("5002", "Transaction declined, the fee was not paid");
                JsonObject r = pay(o), c = o.getAsJsonObject("card");
                String mobile = s(find("users", "userId", s(term(s(o, "invoice"))[0], "parentId")), "mobile");
                if ("0000".equals(s(r, "errorCode")))
                    arr("cards").add(obj("id", "C" + ++seq, "mobile", mobile, "cardNumber", s(c, "number"), "expDate", s(at(c, "expiry"), "month") + "/" + s(at(c, "expiry"), "year"),
                            "userName", s(c, "nameOnCard"), "isDefault", find("cards", "mobile", mobile) == null));
                return r;
            }
            default:
                return null;
        }
    }

    private static JsonObject order(JsonObject in, boolean ngenius) {
        JsonObject[] t = term(s(in, "smartInvoiceLineItemId"));
        JsonObject sc = t == null ? null : find("schools", "schoolId", s(t[0], "schoolId"));
        if (t == null || paid(t) || !s(sc, "schoolId").equals(s(in, "schoolId"))) return res("5001", "This term is not due for payment");
        if (!sc.has("plugin") || ngenius != s(sc, "plugin").equals("ngenius")) return res("5001", "This payment method is not enabled for the school");
        JsonObject o = obj("orderId", "ORD" + ++seq, "paymentRequestId", "PR" + seq, "orgId", s(sc, "schoolId"), "pluginId", s(sc, "plugin"), "invoice", inv(t),
                "amount", t[2].get("amount"), "currency", s(sc, "currency"), "merchantId", s(sc, "merchantId"));
        arr("orders").add(o);
        return o;
    }

    private static JsonObject ids(JsonObject r, JsonObject o) {
        for (String k : new String[]{"orderId", "orgId", "pluginId", "paymentRequestId"}) r.addProperty(k, s(o, k));
        return r;
    }

    private static JsonObject pay(JsonObject o) {
        JsonObject[] t = term(s(o, "invoice"));
        if (paid(t)) return res("5003", "This term is already paid");
        String uid = s(t[0], "parentId");
        arr("payments").add(obj("paymentId", "P" + ++seq, "invoice", inv(t), "userId", uid, "amount", o.get("amount"), "date", now("dd-MM-yyyy")));
        note(uid, "Payment of " + s(o, "currency") + " " + o.get("amount") + " received for " + s(t[0], "studentName") + " - " + s(t[1], "feeName") + " " + s(t[2], "termName"));
        return res("0000", "Payment processed successfully");
    }

    private static JsonObject mpgsSession(JsonObject in, String merchant) {
        JsonObject o = find("orders", "sessionId", s(at(in, "session"), "id"));
        return o != null && merchant.equals(s(o, "merchantId")) && s(o, "orderId").equals(s(at(in, "order"), "id")) ? o : null;
    }

    private static JsonObject card(JsonObject in) {
        return at(in, "sourceOfFunds", "provided", "card");
    }

    private static boolean valid(JsonObject c) {
        String n = String.valueOf(s(c, "number")), m = String.valueOf(s(at(c, "expiry"), "month")), y = String.valueOf(s(at(c, "expiry"), "year"));
        if (!n.matches("\\d{12,19}") || !m.matches("0[1-9]|1[0-2]") || !y.matches("\\d\\d") || !String.valueOf(s(c, "securityCode")).matches("\\d{3,4}")
                || YearMonth.of(2000 + Integer.parseInt(y), Integer.parseInt(m)).isBefore(YearMonth.now())) return false;
        int sum = 0;
        for (int i = 0; i < n.length(); i++) {
            int d = n.charAt(n.length() - 1 - i) - '0';
            sum += i % 2 == 0 ? d : d * 2 > 9 ? d * 2 - 9 : d * 2;
        }
        return sum % 10 == 0;
    }

    private static JsonObject cards(JsonObject u, String msg) {
        JsonArray l = new JsonArray();
        for (JsonObject c : list("cards"))
            if (u != null && Objects.equals(s(c, "mobile"), s(u, "mobile")))
                l.add(obj("cardNumber", s(c, "cardNumber"), "expDate", s(c, "expDate"), "id", s(c, "id"), "isDefault", c.get("isDefault"), "userId", s(u, "userId"), "userName", s(c, "userName")));
        return page(msg, "content", l);
    }

    private static JsonObject details(JsonObject st) {
        JsonObject d = st.deepCopy(), sc = find("schools", "schoolId", s(st, "schoolId"));
        JsonArray fees = d.remove("fees").getAsJsonArray();
        for (JsonElement f : fees) f.getAsJsonObject().remove("terms");
        d.remove("parentId");
        d.remove("photo");
        d.add("feeCategories", fees);
        d.addProperty("schoolName", s(sc, "schoolName"));
        d.addProperty("schoolLogo", s(sc, "schoolLogo"));
        d.addProperty("pluginCode", s(sc, "plugin"));
        return d;
    }

    private static JsonObject brief(JsonObject st) {
        return obj("address", s(st, "address"), "classs", s(st, "studentClass"), "email", s(st, "email"), "gender", s(st, "gender"), "mobileNo", s(st, "mobileNo"),
                "name", s(st, "studentName"), "profileImage", s(st, "profileImage"), "schoolName", s(find("schools", "schoolId", s(st, "schoolId")), "schoolName"),
                "studentId", s(st, "studentId"), "studentNumber", s(st, "studentNumber"));
    }

    private static JsonObject fee(JsonObject[] t, JsonElement amount) {
        return obj("amount", amount, "feeId", s(t[1], "feeId"), "feeLogo", s(t[1], "feeLogo"), "name", s(t[1], "feeName"));
    }

    private static List<JsonObject> kids(JsonObject in) {
        List<JsonObject> l = new ArrayList<>();
        for (JsonObject st : list("students"))
            if (Objects.equals(s(st, "mobileNo"), s(in, "mobileNo")) && Objects.equals(s(st, "schoolId"), s(in, "schoolId"))) l.add(st);
        return l;
    }

    /** Every term as {student, fee, term}. */
    private static List<JsonObject[]> terms() {
        List<JsonObject[]> l = new ArrayList<>();
        for (JsonObject st : list("students"))
            for (JsonElement f : st.getAsJsonArray("fees"))
                for (JsonElement t : f.getAsJsonObject().getAsJsonArray("terms")) l.add(new JsonObject[]{st, f.getAsJsonObject(), t.getAsJsonObject()});
        return l;
    }

    private static JsonObject[] term(String invoice) {
        for (JsonObject[] t : terms()) if (inv(t).equals(invoice)) return t;
        return null;
    }

    private static String inv(JsonObject[] t) {
        return "INV-" + s(t[0], "studentId") + "-" + s(t[1], "feeId") + "-" + s(t[2], "termId");
    }

    private static boolean paid(JsonObject[] t) {
        return find("payments", "invoice", inv(t)) != null;
    }

    private static boolean late(JsonObject[] t) {
        return t[2].has("latePaymentFee") && LocalDate.parse(s(t[2], "dueDate"), DateTimeFormatter.ofPattern("dd/MM/yyyy")).isBefore(LocalDate.now());
    }

    private static JsonObject otp(String mobile) {
        String code = String.format("%04d", RND.nextInt(10000));
        OTPS.put(mobile, code);
        System.out.println("OTP for " + mobile + ": " + code);
        return res("0000", "OTP sent to " + mobile);
    }

    private static boolean checkOtp(String mobile, String code) {
        return code != null && code.equals(OTPS.get(mobile)) && OTPS.remove(mobile) != null;
    }

    private static JsonObject session(JsonObject u, String msg) {
        String refresh = UUID.randomUUID().toString();
        REFRESH.put(refresh, s(u, "userId"));
        return obj("errorCode", "0000", "message", msg, "token", token(u), "accessToken", refresh, "userDetails", user(u));
    }

    private static String token(JsonObject u) {
        String t = UUID.randomUUID().toString();
        TOKENS.put(t, s(u, "userId"));
        return t;
    }

    private static JsonObject user(JsonObject u) {
        return obj("email", s(u, "email"), "mobile", s(u, "mobile"), "name", s(u, "name"), "userId", s(u, "userId"));
    }

    private static void note(String userId, String msg) {
        arr("notifications").add(obj("id", "N" + ++seq, "userId", userId, "message", msg, "date", now("dd-MM-yyyy HH:mm")));
    }

    private static JsonObject page(String msg, String key, JsonArray l) {
        return obj("errorCode", "0000", "message", msg != null ? msg : l.size() == 0 ? "No records found" : "Success", key, l,
                "pageNumber", 0, "pageSize", l.size(), "totalElements", l.size(), "totalPages", l.size() == 0 ? 0 : 1);
    }

    private static JsonObject res(String code, String msg) {
        return obj("errorCode", code, "message", msg);
    }

    private static JsonObject with(JsonObject o, String k, Object v) {
        o.add(k, GSON.toJsonTree(v));
        return o;
    }

    private static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) with(o, (String) kv[i], kv[i + 1]);
        return o;
    }

    private static JsonObject at(JsonObject o, String... path) {
        for (String k : path) o = o.get(k) instanceof JsonObject ? o.getAsJsonObject(k) : new JsonObject();
        return o;
    }

    private static JsonArray arr(String k) {
        if (!db.has(k)) db.add(k, new JsonArray());
        return db.getAsJsonArray(k);
    }

    private static List<JsonObject> list(String k) {
        List<JsonObject> l = new ArrayList<>();
        for (JsonElement e : arr(k)) l.add(e.getAsJsonObject());
        return l;
    }

    private static JsonObject find(String k, String field, String v) {
        for (JsonObject o : list(k)) if (v != null && v.equals(s(o, field))) return o;
        return null;
    }

    private static String s(JsonObject o, String k) {
        JsonElement e = o == null ? null : o.get(k);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    private static String now(String pattern) {
        return LocalDateTime.now().format(DateTimeFormatter.ofPattern(pattern));
    }

    private static String base(HttpExchange x) {
        return "http://" + x.getRequestHeaders().getFirst("Host") + "/";
    }

    private static String hex(int n) {
        return UUID.randomUUID().toString().replace("-", "").substring(0, n).toUpperCase();
    }
}
