// Stand-in for the app's REST backend: in-memory records and the values computed from them.
package nojabackend;

import static nojabackend.Util.*;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.security.SecureRandom;
import java.time.DayOfWeek;
import java.time.Instant;
import java.time.ZonedDateTime;
import java.time.temporal.ChronoUnit;
import java.time.temporal.TemporalAdjusters;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.TreeMap;
import java.util.function.Predicate;
import java.util.stream.Collectors;

final class Store {
    static final String OWNER = "Account Owner";

    final JsonObject seed;
    final Map<String, JsonObject> sessions = new HashMap<>();
    final Map<String, String> pendingOtp = new HashMap<>();
    final Map<String, String> lastOtp = new HashMap<>();
    final SecureRandom random = new SecureRandom();
    final List<JsonObject> bankFeed = new ArrayList<>();
    private final Map<String, TreeMap<Integer, JsonObject>> tables = new HashMap<>();
    private int nextId = 1;

    Store(JsonObject seed) {
        this.seed = seed;
        String now = iso(now());
        for (JsonElement e : seedList("industries")) {
            JsonObject o = e.getAsJsonObject().deepCopy();
            o.addProperty("created_on", strOr(o, "created_on", now));
            o.addProperty("updated_on", strOr(o, "updated_on", now));
            add("industries", o, integer(o, "id"));
        }
        for (JsonElement e : seedList("roles")) {
            JsonObject o = e.getAsJsonObject().deepCopy();
            o.addProperty("activated", bool(o, "activated", true));
            o.addProperty("createdAt", strOr(o, "createdAt", now));
            o.addProperty("updatedAt", strOr(o, "updatedAt", now));
            o.add("deletedAt", null);
            add("roles", o, integer(o, "id"));
        }
        for (JsonElement e : seedList("bankTransactions")) {
            JsonObject b = e.getAsJsonObject().deepCopy();
            Integer ago = integer(b, "daysAgo");
            b.remove("daysAgo");
            String when = iso(ago == null ? now() : now().minus(java.time.Duration.ofDays(ago)));
            for (String k : List.of("created_at", "trans_date", "cleared_date", "last_updated")) b.addProperty(k, strOr(b, k, when));
            bankFeed.add(b);
        }
        for (JsonElement e : seedList("surveyTemplates")) {
            JsonObject t = e.getAsJsonObject();
            JsonObject s = add("surveys", obj("business_id", 0, "user_id", 0, "template", true, "title", str(t, "title"),
                    "description", strOr(t, "description", ""), "created_on", now, "updated_on", now));
            int index = 1;
            for (JsonElement qe : arr(t, "questions", "surveyQuestions")) {
                JsonObject q = qe.getAsJsonObject();
                JsonObject row = add("questions", obj("survey_id", id(s), "index", index++, "title", str(q, "title", "question"),
                        "type", integer(q, "type"), "type_name", strOr(q, "type_name", ""), "created_on", now));
                int oi = 1;
                for (JsonElement oe : arr(q, "options", "surveyQuestionOptions")) {
                    String value = oe.isJsonObject() ? str(oe.getAsJsonObject(), "value") : oe.getAsString();
                    add("options", obj("survey_question_id", id(row), "value", value, "index", oi++));
                }
            }
        }
    }

    JsonArray seedList(String key) { return arr(seed, key); }

    JsonObject seedObject(String key) {
        JsonElement e = get(seed, key);
        return e != null && e.isJsonObject() ? e.getAsJsonObject() : new JsonObject();
    }

    // ---- tables

    TreeMap<Integer, JsonObject> table(String name) { return tables.computeIfAbsent(name, k -> new TreeMap<>()); }

    JsonObject add(String name, JsonObject row) { return add(name, row, null); }

    JsonObject add(String name, JsonObject row, Integer preferredId) {
        TreeMap<Integer, JsonObject> t = table(name);
        int id = preferredId != null && preferredId > 0 && !t.containsKey(preferredId) ? preferredId : nextId;
        nextId = Math.max(nextId, id + 1);
        row.addProperty("id", id);
        t.put(id, row);
        return row;
    }

    int newId() { return nextId++; }

    JsonObject row(String name, Integer id) {
        JsonObject r = id == null ? null : table(name).get(id);
        return r == null || deleted(r) ? null : r;
    }

    void remove(String name, int id) { table(name).remove(id); }

    List<JsonObject> rows(String name, Predicate<JsonObject> filter) {
        return table(name).values().stream().filter(r -> !deleted(r)).filter(filter).collect(Collectors.toList());
    }

    List<JsonObject> biz(String name, int businessId) { return rows(name, r -> integer(r, "business_id", -1) == businessId); }

    JsonObject bizRow(String name, int businessId, Integer id) {
        JsonObject r = row(name, id);
        return r != null && integer(r, "business_id", -1) == businessId ? r : null;
    }

    static boolean deleted(JsonObject r) { return get(r, "deleted_on") != null; }

    static int id(JsonObject r) { return r.get("id").getAsInt(); }

    static boolean same(JsonObject r, String key, Integer value) { return value != null && Objects.equals(integer(r, key), value); }

    static JsonObject put(JsonObject target, JsonObject src, String... keys) {
        for (String k : keys) {
            JsonElement e = get(src, k);
            if (e != null) target.add(k, e.deepCopy());
        }
        return target;
    }

    // ---- people and businesses

    JsonObject userByPhone(String phone) {
        String d = digits(phone);
        return d.isEmpty() ? null : rows("users", u -> d.equals(str(u, "phone_digits"))).stream().findFirst().orElse(null);
    }

    JsonObject newUser(String mobile, String name, String email) {
        String now = iso(now());
        return add("users", obj("full_name", name == null ? "" : name, "email", email, "mobile", mobile, "phone_digits", digits(mobile),
                "push_token", null, "pin", "", "pin_active", false, "currentAppVersion", "", "hasLearnedItAll", false,
                "hasBeenSentWelcome", false, "businessCommunity", "", "created_on", now, "updated_on", now));
    }

    List<JsonObject> memberships(int userId) { return rows("business_users", bu -> integer(bu, "userId", -1) == userId && bool(bu, "activated", true)); }

    JsonObject membership(int userId, int businessId) {
        return memberships(userId).stream().filter(bu -> integer(bu, "businessId", -1) == businessId).findFirst().orElse(null);
    }

    JsonObject newMembership(JsonObject user, JsonObject business, Integer roleId, String roleTitle, JsonObject extra) {
        String now = iso(now());
        JsonObject bu = obj("userId", id(user), "businessId", id(business), "business_id", id(business), "activated", true,
                "roleId", roleId == null ? 0 : roleId, "roleTitle", roleTitle, "fullName", strOr(user, "full_name", ""),
                "email", str(user, "email"), "address", str(extra, "address", "address_line"),
                "employeeNumber", str(extra, "employeeNumber", "employee_number"), "signatureUrl", null, "pushToken", null,
                "currentAppVersion", null, "last_login", null, "createdAt", now, "updatedAt", now);
        if (bu.get("email").isJsonNull()) bu.addProperty("email", str(extra, "email"));
        return add("business_users", bu, id(user));
    }

    JsonObject resolveMember(int businessId, Integer x) {
        if (x == null) return null;
        JsonObject bu = row("business_users", x);
        if (bu != null && integer(bu, "businessId", -1) == businessId) return bu;
        return biz("business_users", businessId).stream().filter(b -> same(b, "userId", x)).findFirst().orElse(null);
    }

    JsonObject user(JsonObject u) {
        JsonObject v = userNoBusiness(u);
        JsonArray list = new JsonArray();
        for (JsonObject bu : memberships(id(u))) {
            JsonObject b = row("businesses", integer(bu, "businessId"));
            if (b != null) list.add(business(b, bu));
        }
        v.add("businesses", list);
        v.addProperty("isNewUser", list.size() == 0);
        return v;
    }

    JsonObject userNoBusiness(JsonObject u) {
        JsonObject v = u.deepCopy();
        v.remove("phone_digits");
        v.addProperty("isNewUser", memberships(id(u)).isEmpty());
        return v;
    }

    JsonObject business(JsonObject b, JsonObject bu) {
        JsonObject v = b.deepCopy();
        v.add("business_user", bu == null ? null : member(bu));
        return v;
    }

    JsonObject member(JsonObject bu) { return bu.deepCopy(); }

    JsonObject employee(JsonObject bu) {
        JsonObject v = member(bu);
        v.add("deletedAt", null);
        JsonObject u = row("users", integer(bu, "userId"));
        v.add("user", u == null ? null : userNoBusiness(u));
        if (u != null) v.addProperty("mobile", str(u, "mobile"));
        return v;
    }

    JsonObject login(String token, JsonObject user, JsonObject business, JsonObject bu) {
        return obj("token", token, "activeBusiness", business == null ? null : business(business, bu), "user", user(user));
    }

    String issueToken(JsonObject user, JsonObject business) {
        byte[] b = new byte[24];
        random.nextBytes(b);
        StringBuilder t = new StringBuilder("noja_");
        for (byte x : b) t.append(String.format("%02x", x));
        sessions.put(t.toString(), obj("user_id", id(user), "business_id", business == null ? null : id(business)));
        return t.toString();
    }

    // ---- customers

    JsonObject customer(JsonObject c) {
        JsonObject v = customerBasic(c);
        List<JsonObject> txs = customerTransactions(id(c));
        v.addProperty("totalSpent", money(txs.stream().mapToDouble(t -> dbl(t, "total")).sum()));
        v.addProperty("lastPurchased", txs.stream().map(t -> str(t, "purchase_date")).max(Comparator.naturalOrder()).orElse(""));
        v.add("callLogs", new JsonArray());
        v.add("invoices", el(rows("invoices", i -> same(i, "businessCustomerId", id(c))).stream().map(this::invoice).collect(Collectors.toList())));
        v.add("reminders", el(rows("reminders", r -> same(r, "customer_id", id(c))).stream().map(r -> reminder(r, false)).collect(Collectors.toList())));
        return v;
    }

    JsonObject customerBasic(JsonObject c) { return c.deepCopy(); }

    List<JsonObject> customerTransactions(int customerId) {
        return rows("transactions", t -> same(t, "customer_id", customerId));
    }

    List<JsonObject> customers(List<JsonObject> rows) {
        return rows.stream().sorted(Comparator.comparing((JsonObject c) -> id(c)).reversed()).map(this::customer).collect(Collectors.toList());
    }

    static JsonObject customersData(List<JsonObject> list) {
        return obj("total", list.size(), "limit", list.size(), "business_customers", list);
    }

    JsonObject metrics(JsonObject c) {
        List<JsonObject> txs = customerTransactions(id(c));
        double spent = txs.stream().mapToDouble(t -> dbl(t, "total")).sum();
        int units = txs.stream().mapToInt(Store::units).sum();
        int n = txs.size();
        String from = txs.stream().map(t -> str(t, "purchase_date")).min(Comparator.naturalOrder()).orElse(str(c, "created_on"));
        String score = n <= 1 ? "New" : n <= 5 ? "Regular" : "Loyal";
        return obj("customerId", id(c), "fromDate", from, "toDate", iso(now()), "metrics", obj("averageOrderValue", n == 0 ? 0 : spent / n,
                "numberOfProductsPurchased", units, "numberOfTransactions", n, "relationshipScore", score, "totalSpent", spent));
    }

    // ---- transactions

    static int units(JsonObject t) {
        int n = 0;
        for (JsonElement p : arr(t, "products")) n += integer(p.getAsJsonObject(), "quantity", 1);
        return n;
    }

    List<JsonObject> transactions(int businessId) { return biz("transactions", businessId); }

    List<JsonObject> between(List<JsonObject> txs, Instant from, Instant to) {
        return txs.stream().filter(t -> {
            Instant d = date(str(t, "purchase_date"));
            return d != null && !d.isBefore(from) && d.isBefore(to);
        }).collect(Collectors.toList());
    }

    static double total(List<JsonObject> txs) { return txs.stream().mapToDouble(t -> dbl(t, "total")).sum(); }

    JsonObject transaction(JsonObject t) {
        JsonObject v = t.deepCopy();
        v.addProperty("transactionId", id(t));
        v.addProperty("productcount", units(t));
        JsonObject c = row("customers", integer(t, "customer_id"));
        v.add("customer", c == null ? null : customer(c));
        JsonArray products = new JsonArray();
        for (JsonElement p : arr(t, "products")) {
            JsonObject line = p.getAsJsonObject().deepCopy();
            line.addProperty("isSelected", false);
            if (get(line, "additionalDescription") == null) line.addProperty("additionalDescription", "");
            products.add(line);
        }
        v.add("products", products);
        return v;
    }

    JsonObject transactionResponse(JsonObject t) {
        JsonObject s = get(t, "customerSuggestion") == null ? obj("_id", "", "name", "", "type", null, "nuban", "") : t.getAsJsonObject("customerSuggestion");
        return obj("id", id(t), "receipt_number", id(t), "product_count", units(t), "productcount", units(t),
                "currency", strOr(t, "currency", "NGN"), "user_id", integer(t, "user_id", 0), "customer_id", integer(t, "customer_id", 0),
                "purchase_date", str(t, "purchase_date"), "payment_method", strOr(t, "payment_method", ""), "discount", money(dbl(t, "discount")),
                "shipping_fee", money(dbl(t, "shipping_fee")), "total", money(dbl(t, "total")), "business_id", integer(t, "business_id"),
                "okra_id", strOr(t, "okra_id", ""), "notes", strOr(t, "notes", ""), "customerSuggestion", s,
                "updated_on", str(t, "updated_on"), "created_on", str(t, "created_on"));
    }

    JsonObject record(JsonObject business, JsonObject user, JsonObject bu, Integer customerId, String payment, double total,
                      double discount, double shipping, Instant when, JsonArray products) {
        String now = iso(now());
        JsonObject t = add("transactions", obj("business_id", id(business), "user_id", id(user), "business_user_id", bu == null ? null : id(bu),
                "customer_id", customerId, "payment_method", payment, "total", total, "discount", discount, "shipping_fee", shipping,
                "purchase_date", iso(when), "deleted_on", null, "products", products, "currency", strOr(business, "currency", "NGN"),
                "created_on", now, "updated_on", now));
        if (customerId != null && discount > 0) redeem(customerId, discount, products);
        return t;
    }

    /** A percentage discount is redeemed by a sale whose discount is that share of its products' total, as the app works it out. */
    void redeem(int customerId, double discount, JsonArray products) {
        long amount = money(discount);
        double sum = 0;
        for (JsonElement p : products) sum += dblOr(p.getAsJsonObject(), 0, "subTotal");
        List<JsonObject> open = rows("customer_discounts", cd -> same(cd, "customerId", customerId) && !bool(cd, "isFullyRedeemed", false));
        open.sort(Comparator.comparing((JsonObject cd) -> id(cd)).reversed());
        for (JsonObject cd : open) {
            JsonObject d = row("discounts", integer(cd, "discountId"));
            if (d == null || !"active".equals(discountStatus(d))) continue;
            boolean percent = "percentage".equals(str(d, "type"));
            long left = percent ? money(integer(d, "amount", 0) / 100.0 * sum) : integer(d, "amount", 0) - integer(cd, "amountRedeemed", 0);
            boolean exact = left == amount, partial = "fixed_amount".equals(str(d, "type")) && amount < left;
            if (!exact && !partial) continue;
            cd.addProperty("amountRedeemed", integer(cd, "amountRedeemed", 0) + amount);
            cd.addProperty("isFullyRedeemed", exact);
            cd.addProperty("status", exact ? "fully redeemed" : "partial redeemed");
            cd.addProperty("updatedAt", iso(now()));
            return;
        }
    }

    // ---- periods

    static ZonedDateTime start(String unit, Instant at) {
        ZonedDateTime d = at.atZone(UTC).truncatedTo(ChronoUnit.DAYS);
        switch (unit) {
            case "WEEK": case "WEEKLY": return d.with(TemporalAdjusters.previousOrSame(DayOfWeek.MONDAY));
            case "MONTH": case "MONTHLY": return d.withDayOfMonth(1);
            case "YEAR": return d.withDayOfYear(1);
            default: return d;
        }
    }

    static ZonedDateTime end(String unit, ZonedDateTime start) {
        switch (unit) {
            case "WEEK": case "WEEKLY": return start.plusWeeks(1);
            case "MONTH": case "MONTHLY": return start.plusMonths(1);
            case "YEAR": return start.plusYears(1);
            default: return start.plusDays(1);
        }
    }

    // ---- products, invoices, reminders, groups

    JsonObject product(JsonObject p) {
        JsonObject v = p.deepCopy();
        v.addProperty("product_id", id(p));
        v.addProperty("isSelected", false);
        v.addProperty("quantity", 1);
        v.addProperty("subTotal", 0.0);
        v.addProperty("additionalDescription", "");
        return v;
    }

    JsonObject invoice(JsonObject i) {
        JsonObject v = i.deepCopy();
        JsonObject c = table("customers").get(integer(i, "businessCustomerId"));
        v.add("businessCustomer", c == null ? null : customerBasic(c));
        v.addProperty("businessCustomerId", String.valueOf(integer(i, "businessCustomerId")));
        return v;
    }

    JsonObject reminder(JsonObject r, boolean withCustomer) {
        JsonObject v = r.deepCopy();
        JsonObject c = withCustomer ? row("customers", integer(r, "customer_id")) : null;
        v.add("customer", c == null ? null : customer(c));
        return v;
    }

    JsonObject group(JsonObject g) {
        JsonObject v = g.deepCopy();
        v.addProperty("customersCount", rows("group_customers", m -> same(m, "group_id", id(g))).size());
        return v;
    }

    List<JsonObject> groupMembers(JsonObject g) {
        JsonObject gv = group(g);
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject m : rows("group_customers", m -> same(m, "group_id", id(g)))) {
            JsonObject c = row("customers", integer(m, "customer_id"));
            if (c == null) continue;
            JsonObject v = m.deepCopy();
            v.add("group", gv);
            v.add("businessCustomer", customer(c));
            out.add(v);
        }
        return out;
    }

    // ---- discounts

    String discountStatus(JsonObject d) {
        Instant end = date(str(d, "endDate"));
        if (end != null && end.isBefore(now())) return "expired";
        List<JsonObject> cds = rows("customer_discounts", cd -> same(cd, "discountId", id(d)));
        return !cds.isEmpty() && cds.stream().allMatch(cd -> bool(cd, "isFullyRedeemed", false)) ? "used" : "active";
    }

    JsonObject discount(JsonObject d) {
        JsonObject v = d.deepCopy();
        v.addProperty("status", discountStatus(d));
        v.add("customerDiscounts", el(rows("customer_discounts", cd -> same(cd, "discountId", id(d))).stream()
                .map(cd -> customerDiscount(cd, false)).collect(Collectors.toList())));
        return v;
    }

    JsonObject customerDiscount(JsonObject cd, boolean withDiscount) {
        JsonObject v = cd.deepCopy();
        JsonObject c = table("customers").get(integer(cd, "customerId"));
        v.add("customer", c == null ? null : obj("id", id(c), "name", strOr(c, "name", ""), "email", strOr(c, "email", "")));
        JsonObject d = withDiscount ? row("discounts", integer(cd, "discountId")) : null;
        v.add("discount", d == null ? null : discount(d));
        return v;
    }

    // ---- surveys

    List<JsonObject> questions(int surveyId) {
        List<JsonObject> qs = rows("questions", q -> same(q, "survey_id", surveyId));
        qs.sort(Comparator.comparing((JsonObject q) -> integer(q, "index", 0)).thenComparing(Store::id));
        return qs;
    }

    List<JsonObject> options(int questionId) {
        List<JsonObject> os = rows("options", o -> same(o, "survey_question_id", questionId));
        os.sort(Comparator.comparing((JsonObject o) -> integer(o, "index", 0)).thenComparing(Store::id));
        return os;
    }

    JsonObject survey(JsonObject s) {
        JsonObject v = s.deepCopy();
        v.addProperty("totalViews", rows("shares", x -> same(x, "survey_id", id(s))).size());
        v.addProperty("totalResponses", rows("responses", x -> same(x, "survey_id", id(s)) && bool(x, "completed", false)).size());
        v.add("surveyQuestions", el(questions(id(s)).stream().map(this::question).collect(Collectors.toList())));
        return v;
    }

    JsonObject question(JsonObject q) {
        JsonObject v = q.deepCopy();
        v.add("orderIndex", v.get("index"));
        v.add("question", v.get("title"));
        if (get(v, "uniqueId") == null) v.addProperty("uniqueId", "q" + id(q));
        v.add("optionsMap", new JsonObject());
        v.add("surveyQuestionOptions", el(options(id(q)).stream().map(this::option).collect(Collectors.toList())));
        return v;
    }

    JsonObject option(JsonObject o) {
        JsonObject v = o.deepCopy();
        if (get(v, "uniqueId") == null) v.addProperty("uniqueId", "o" + id(o));
        return v;
    }

    void deleteQuestion(JsonObject q) {
        for (JsonObject o : options(id(q))) remove("options", id(o));
        remove("questions", id(q));
    }

    void deleteSurvey(JsonObject s) {
        for (JsonObject q : questions(id(s))) deleteQuestion(q);
        for (String t : List.of("shares", "responses")) for (JsonObject x : rows(t, x -> same(x, "survey_id", id(s)))) remove(t, id(x));
        remove("surveys", id(s));
    }

    JsonObject copySurvey(JsonObject s, JsonObject business, JsonObject user) {
        String now = iso(now());
        JsonObject copy = add("surveys", obj("business_id", id(business), "user_id", id(user), "template", false,
                "title", str(s, "title"), "description", strOr(s, "description", ""), "source_id", id(s), "created_on", now, "updated_on", now));
        for (JsonObject q : questions(id(s))) {
            JsonObject nq = q.deepCopy();
            nq.addProperty("survey_id", id(copy));
            add("questions", nq, null);
            for (JsonObject o : options(id(q))) {
                JsonObject no = o.deepCopy();
                no.addProperty("survey_question_id", id(nq));
                add("options", no, null);
            }
        }
        return copy;
    }

    int share(JsonObject survey, List<Integer> customerIds) {
        JsonArray profiles = arr(seedObject("surveyAnswers"), "respondents");
        int added = 0;
        for (int cid : customerIds) {
            if (!rows("shares", x -> same(x, "survey_id", id(survey)) && same(x, "customer_id", cid)).isEmpty()) continue;
            int ordinal = rows("shares", x -> same(x, "survey_id", id(survey))).size();
            add("shares", obj("survey_id", id(survey), "customer_id", cid, "created_on", iso(now())));
            added++;
            if (profiles.size() == 0) continue;
            JsonObject p = profiles.get(ordinal % profiles.size()).getAsJsonObject();
            List<JsonObject> qs = questions(id(survey));
            int limit = integer(p, "answered", -1) < 0 ? qs.size() : Math.min(qs.size(), integer(p, "answered", 0));
            JsonArray answers = new JsonArray();
            for (JsonObject q : qs.subList(0, limit)) {
                JsonObject a = answer(q, p);
                if (a != null) answers.add(a);
            }
            add("responses", obj("survey_id", id(survey), "customer_id", cid, "answers", answers,
                    "completed", !qs.isEmpty() && answers.size() == qs.size(), "created_on", iso(now())));
        }
        return added;
    }

    private JsonObject answer(JsonObject q, JsonObject profile) {
        int type = integer(q, "type", 0), choice = integer(profile, "choice", 0);
        String yesNo = strOr(profile, "yesNo", "Yes"), rating = String.valueOf(integer(profile, "rating", 5)), text = strOr(profile, "text", "");
        List<JsonObject> os = options(id(q));
        if (!os.isEmpty()) {
            String want = type == 1 ? yesNo : type == 3 ? rating : null;
            JsonObject pick = os.stream().filter(o -> want != null && want.equalsIgnoreCase(strOr(o, "value", "").trim())).findFirst()
                    .orElse(os.get(Math.floorMod(choice, os.size())));
            return obj("question_id", id(q), "option_id", id(pick), "value", str(pick, "value"));
        }
        String value = type == 1 ? yesNo : type == 3 ? rating : type == 2 ? null : text;
        return blank(value) ? null : obj("question_id", id(q), "option_id", null, "value", value);
    }

    JsonObject tally(JsonObject survey) {
        List<JsonObject> responses = rows("responses", x -> same(x, "survey_id", id(survey)));
        List<JsonObject> answers = new ArrayList<>();
        for (JsonObject r : responses) for (JsonElement a : arr(r, "answers")) answers.add(a.getAsJsonObject());
        List<JsonObject> questions = new ArrayList<>();
        for (JsonObject q : questions(id(survey))) {
            List<JsonObject> mine = answers.stream().filter(a -> same(a, "question_id", id(q))).collect(Collectors.toList());
            List<JsonObject> opts = new ArrayList<>();
            List<JsonObject> os = options(id(q));
            if (!os.isEmpty()) {
                for (JsonObject o : os) opts.add(obj("count", mine.stream().filter(a -> same(a, "option_id", id(o))).count(), "option_title", str(o, "value")));
            } else {
                Map<String, Long> counts = mine.stream().collect(Collectors.groupingBy(a -> strOr(a, "value", ""), TreeMap::new, Collectors.counting()));
                counts.forEach((k, n) -> opts.add(obj("count", n, "option_title", k)));
            }
            String type = blank(str(q, "type_name")) ? String.valueOf(integer(q, "type", 0)) : str(q, "type_name");
            questions.add(obj("id", id(q), "title", strOr(q, "title", ""), "type", type, "total_response", mine.size(),
                    "index", integer(q, "index", 0), "options", opts));
        }
        return obj("total_sent", rows("shares", x -> same(x, "survey_id", id(survey))).size(),
                "total_completed", responses.stream().filter(r -> bool(r, "completed", false)).count(),
                "total_attempted", responses.stream().filter(r -> arr(r, "answers").size() > 0).count(), "questions", questions);
    }

    // ---- targets and tasks

    JsonObject target(JsonObject t) {
        JsonObject v = t.deepCopy();
        Instant now = now();
        String period = strOr(t, "period", "DAILY");
        ZonedDateTime ps = start(period, now);
        Instant from = max(ps.toInstant(), start("DAY", date(str(t, "start_date"))).toInstant());
        Instant to = min(end(period, ps).toInstant(), start("DAY", date(str(t, "end_date"))).plusDays(1).toInstant());
        long sum = from.isBefore(to) ? money(total(between(transactions(integer(t, "business_id")), from, to))) : 0;
        int goal = integer(t, "target_amount", 0);
        long left = date(str(t, "end_date")).toEpochMilli() - now.toEpochMilli();
        v.addProperty("transactionsSum", sum);
        v.addProperty("current_sales_total", sum);
        v.addProperty("percentageCompleted", goal <= 0 ? 0.0 : Math.min(100.0, Math.round(sum * 10000.0 / goal) / 100.0));
        v.addProperty("daysRemaining", Math.max(0, (long) Math.ceil(left / 86_400_000.0)));
        v.addProperty("completed", goal > 0 && sum >= goal);
        return v;
    }

    static Instant max(Instant a, Instant b) { return a.isAfter(b) ? a : b; }

    static Instant min(Instant a, Instant b) { return a.isBefore(b) ? a : b; }

    JsonObject task(JsonObject t) {
        JsonObject v = t.deepCopy();
        JsonObject bu = table("business_users").get(integer(t, "business_user_id"));
        v.add("business_user", bu == null ? null : obj("email", str(bu, "email"), "fullName", strOr(bu, "fullName", "")));
        return v;
    }

    static JsonObject taskModel(List<JsonObject> tasks, int limit) {
        List<JsonObject> page = tasks.subList(0, Math.min(tasks.size(), Math.max(limit, 0)));
        return obj("employee_tasks", page, "limit", limit, "total", tasks.size());
    }
}
