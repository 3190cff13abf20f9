// Stand-in for the app's REST backend: JSON, date and PDF helpers.
package nojabackend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.OffsetDateTime;
import java.time.ZoneId;
import java.time.ZoneOffset;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

final class Util {
    static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();
    static final ZoneOffset UTC = ZoneOffset.UTC;
    static final DateTimeFormatter ISO = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'").withZone(UTC);
    static final DateTimeFormatter MONTH_STAT = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ssZ").withZone(UTC);
    static final List<String> MONTHS = List.of("Jan", "Feb", "Mar", "Apr", "May", "Jun", "Jul", "Aug", "Sep", "Oct", "Nov", "Dec");

    private Util() {}

    static final class ApiError extends RuntimeException {
        final int status;
        private static final long serialVersionUID = 1L;

        ApiError(int status, String message) { super(message); this.status = status; }
    }

    static ApiError fail(int status, String message) { return new ApiError(status, message); }

    static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) o.add((String) kv[i], el(kv[i + 1]));
        return o;
    }

    static JsonElement el(Object v) {
        if (v == null) return JsonNull.INSTANCE;
        if (v instanceof JsonElement) return (JsonElement) v;
        if (v instanceof Number) return new JsonPrimitive((Number) v);
        if (v instanceof Boolean) return new JsonPrimitive((Boolean) v);
        if (v instanceof Instant) return new JsonPrimitive(iso((Instant) v));
        if (v instanceof Collection) {
            JsonArray a = new JsonArray();
            for (Object x : (Collection<?>) v) a.add(el(x));
            return a;
        }
        return new JsonPrimitive(String.valueOf(v));
    }

    static JsonElement get(JsonObject o, String... keys) {
        if (o == null) return null;
        for (String k : keys) {
            JsonElement e = o.get(k);
            if (e != null && !e.isJsonNull()) return e;
        }
        return null;
    }

    static String str(JsonObject o, String... keys) {
        JsonElement e = get(o, keys);
        if (e == null) return null;
        return e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    static String strOr(JsonObject o, String key, String dflt) {
        String s = str(o, key);
        return s == null ? dflt : s;
    }

    static String first(JsonObject o, String dflt, String... keys) {
        String s = str(o, keys);
        return s == null ? dflt : s;
    }

    static Double dbl(JsonObject o, String... keys) { return num(get(o, keys)); }

    static double dblOr(JsonObject o, double dflt, String... keys) {
        Double d = dbl(o, keys);
        return d == null ? dflt : d;
    }

    static int intOr(JsonObject o, int dflt, String... keys) {
        Integer i = integer(o, keys);
        return i == null ? dflt : i;
    }

    static JsonObject child(JsonObject o, String key) {
        JsonElement e = get(o, key);
        return e != null && e.isJsonObject() ? e.getAsJsonObject() : new JsonObject();
    }

    static Double num(JsonElement e) {
        if (e == null || !e.isJsonPrimitive()) return null;
        JsonPrimitive p = e.getAsJsonPrimitive();
        if (p.isNumber()) return p.getAsDouble();
        if (p.isBoolean()) return null;
        try { return Double.parseDouble(p.getAsString().trim()); } catch (NumberFormatException x) { return null; }
    }

    static Integer integer(JsonObject o, String... keys) {
        Double d = dbl(o, keys);
        return d == null ? null : (int) Math.round(d);
    }

    static int integer(JsonObject o, String key, int dflt) {
        Integer i = integer(o, key);
        return i == null ? dflt : i;
    }

    static Integer toInt(String s) {
        try { return s == null ? null : (int) Math.round(Double.parseDouble(s.trim())); } catch (NumberFormatException e) { return null; }
    }

    static Boolean bool(JsonObject o, String... keys) {
        JsonElement e = get(o, keys);
        if (e == null || !e.isJsonPrimitive()) return null;
        JsonPrimitive p = e.getAsJsonPrimitive();
        if (p.isBoolean()) return p.getAsBoolean();
        if (p.isNumber()) return p.getAsDouble() != 0;
        String s = p.getAsString().trim().toLowerCase(Locale.ROOT);
        if (s.equals("true") || s.equals("yes") || s.equals("1")) return true;
        if (s.equals("false") || s.equals("no") || s.equals("0")) return false;
        return null;
    }

    static boolean bool(JsonObject o, String key, boolean dflt) {
        Boolean b = bool(o, key);
        return b == null ? dflt : b;
    }

    static List<Integer> ints(JsonElement e) {
        List<Integer> out = new ArrayList<>();
        if (e == null || e.isJsonNull()) return out;
        if (e.isJsonArray()) {
            for (JsonElement x : e.getAsJsonArray()) {
                Double d = x.isJsonObject() ? dbl(x.getAsJsonObject(), "id") : num(x);
                if (d != null) out.add((int) Math.round(d));
            }
        } else if (e.isJsonPrimitive()) {
            for (String s : e.getAsString().split(",")) { Integer i = toInt(s); if (i != null) out.add(i); }
        }
        return out;
    }

    static JsonArray arr(JsonObject o, String... keys) {
        JsonElement e = get(o, keys);
        return e != null && e.isJsonArray() ? e.getAsJsonArray() : new JsonArray();
    }

    static JsonObject parseObject(String s) {
        if (s == null || s.isBlank()) return new JsonObject();
        JsonElement e;
        try { e = JsonParser.parseString(s); } catch (RuntimeException x) { throw fail(400, "Malformed JSON body"); }
        if (e.isJsonObject()) return e.getAsJsonObject();
        JsonObject o = new JsonObject();
        o.add("_body", e);
        return o;
    }

    static JsonObject readSeed(Path p) {
        try {
            JsonElement e = JsonParser.parseString(Files.readString(p, StandardCharsets.UTF_8));
            return e.getAsJsonObject();
        } catch (Exception x) {
            throw new IllegalStateException("Cannot read seed " + p.toAbsolutePath() + ": " + x.getMessage(), x);
        }
    }

    static String digits(String phone) { return phone == null ? "" : phone.replaceAll("\\D", ""); }

    static boolean blank(String s) { return s == null || s.isBlank(); }

    static long money(double d) { return Math.round(d); }

    static String iso(Instant t) { return t == null ? null : ISO.format(t); }

    static Instant now() { return Instant.now(); }

    static Instant date(JsonElement e) {
        if (e == null || e.isJsonNull()) return null;
        if (e.isJsonPrimitive() && e.getAsJsonPrimitive().isNumber()) return Instant.ofEpochMilli(e.getAsLong());
        return e.isJsonPrimitive() ? date(e.getAsString()) : null;
    }

    private static final Pattern ISO_P = Pattern.compile(
            "(\\d{4})-(\\d{1,2})-(\\d{1,2})(?:[T ](\\d{1,2}):(\\d{2})(?::(\\d{2})(?:[.,](\\d{1,9}))?)?)?\\s*(Z|[+-]\\d{2}:?\\d{2}|[+-]\\d{2})?");
    private static final Pattern US_DAY = Pattern.compile("(\\d{1,2})[-/](\\d{1,2})[-/](\\d{4})");
    private static final Pattern TO_STRING = Pattern.compile(
            "[A-Za-z]{3} ([A-Za-z]{3}) (\\d{1,2}) (\\d{1,2}):(\\d{2}):(\\d{2}) (\\S+) (\\d{4})");
    private static final Pattern GSON_US = Pattern.compile(
            "([A-Za-z]{3})[a-z]* (\\d{1,2}), (\\d{4}),? (\\d{1,2}):(\\d{2})(?::(\\d{2}))? ?([AaPp])\\.?[Mm]\\.?");

    static Instant date(String raw) {
        try { return parse(raw); } catch (RuntimeException e) { return null; }
    }

    private static Instant parse(String raw) {
        if (raw == null) return null;
        String s = raw.replace('\u202f', ' ').replace('\u00a0', ' ').trim();
        if (s.isEmpty()) return null;
        if (s.matches("-?\\d{9,}")) return Instant.ofEpochMilli(Long.parseLong(s));
        Matcher m = ISO_P.matcher(s);
        if (m.matches()) {
            LocalDateTime t = LocalDateTime.of(i(m, 1), i(m, 2), i(m, 3), i(m, 4), i(m, 5), i(m, 6),
                    m.group(7) == null ? 0 : Integer.parseInt((m.group(7) + "00000000").substring(0, 9)));
            return t.toInstant(m.group(8) == null ? UTC : zone(m.group(8)));
        }
        m = US_DAY.matcher(s);
        if (m.matches()) return LocalDate.of(i(m, 3), i(m, 1), i(m, 2)).atStartOfDay(UTC).toInstant();
        m = TO_STRING.matcher(s);
        if (m.matches() && MONTHS.contains(cap(m.group(1)))) {
            return LocalDateTime.of(i(m, 7), MONTHS.indexOf(cap(m.group(1))) + 1, i(m, 2), i(m, 3), i(m, 4), i(m, 5))
                    .toInstant(zone(m.group(6)));
        }
        m = GSON_US.matcher(s);
        if (m.matches() && MONTHS.contains(cap(m.group(1)))) {
            int h = i(m, 4) % 12 + (m.group(7).equalsIgnoreCase("p") ? 12 : 0);
            return LocalDateTime.of(i(m, 3), MONTHS.indexOf(cap(m.group(1))) + 1, i(m, 2), h, i(m, 5), i(m, 6)).toInstant(UTC);
        }
        try { return OffsetDateTime.parse(s).toInstant(); } catch (RuntimeException ignored) { }
        try { return ZonedDateTime.parse(s).toInstant(); } catch (RuntimeException ignored) { }
        return null;
    }

    private static int i(Matcher m, int g) { return m.group(g) == null ? 0 : Integer.parseInt(m.group(g)); }

    private static String cap(String s) { return s.substring(0, 1).toUpperCase(Locale.ROOT) + s.substring(1, 3).toLowerCase(Locale.ROOT); }

    private static final Map<String, String> ZONES = Map.ofEntries(
            Map.entry("Z", "+00:00"), Map.entry("UTC", "+00:00"), Map.entry("GMT", "+00:00"), Map.entry("UT", "+00:00"),
            Map.entry("WAT", "+01:00"), Map.entry("BST", "+01:00"), Map.entry("CET", "+01:00"), Map.entry("WEST", "+01:00"),
            Map.entry("CAT", "+02:00"), Map.entry("SAST", "+02:00"), Map.entry("EET", "+02:00"), Map.entry("CEST", "+02:00"),
            Map.entry("EAT", "+03:00"), Map.entry("EEST", "+03:00"), Map.entry("MSK", "+03:00"), Map.entry("IST", "+05:30"),
            Map.entry("EST", "-05:00"), Map.entry("EDT", "-04:00"), Map.entry("CST", "-06:00"), Map.entry("CDT", "-05:00"),
            Map.entry("MST", "-07:00"), Map.entry("MDT", "-06:00"), Map.entry("PST", "-08:00"), Map.entry("PDT", "-07:00"));

    static ZoneOffset zone(String z) {
        String u = z.toUpperCase(Locale.ROOT);
        if (ZONES.containsKey(u)) return ZoneOffset.of(ZONES.get(u));
        Matcher m = Pattern.compile("(?:GMT|UTC)?([+-])(\\d{1,2}):?(\\d{2})?").matcher(u);
        if (m.matches()) {
            int mins = Integer.parseInt(m.group(2)) * 60 + (m.group(3) == null ? 0 : Integer.parseInt(m.group(3)));
            return ZoneOffset.ofTotalSeconds((m.group(1).equals("-") ? -60 : 60) * mins);
        }
        try { return ZoneId.of(z, ZoneId.SHORT_IDS).getRules().getOffset(Instant.now()); } catch (RuntimeException e) { return UTC; }
    }

    static String clock(String raw) {
        if (raw == null) return null;
        Matcher m = Pattern.compile("(\\d{1,2}):(\\d{2})(?::(\\d{2}))?\\s*([AaPp][Mm])?").matcher(raw.trim());
        if (!m.matches()) return null;
        int h = Integer.parseInt(m.group(1)), mi = Integer.parseInt(m.group(2)), se = m.group(3) == null ? 0 : Integer.parseInt(m.group(3));
        if (m.group(4) != null) h = h % 12 + (m.group(4).toUpperCase(Locale.ROOT).startsWith("P") ? 12 : 0);
        if (h > 23 || mi > 59 || se > 59) return null;
        return String.format("%02d:%02d:%02d", h, mi, se);
    }

    static byte[] pdf(String title, List<String> lines) {
        int perPage = 46;
        List<List<String>> pages = new ArrayList<>();
        for (int i = 0; i == 0 || i < lines.size(); i += perPage) pages.add(lines.subList(i, Math.min(lines.size(), i + perPage)));
        List<String> objs = new ArrayList<>();
        StringBuilder kids = new StringBuilder();
        for (int p = 0; p < pages.size(); p++) kids.append(5 + 2 * p).append(" 0 R ");
        objs.add("<< /Type /Catalog /Pages 2 0 R >>");
        objs.add("<< /Type /Pages /Kids [" + kids + "] /Count " + pages.size() + " >>");
        objs.add("<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica /Encoding /WinAnsiEncoding >>");
        objs.add("<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica-Bold /Encoding /WinAnsiEncoding >>");
        for (int p = 0; p < pages.size(); p++) {
            StringBuilder c = new StringBuilder();
            int top = 760;
            if (p == 0) {
                c.append("BT /F2 16 Tf 50 ").append(top).append(" Td (").append(pdfText(title)).append(") Tj ET\n");
                top -= 30;
            }
            c.append("BT /F1 11 Tf 15 TL 50 ").append(top).append(" Td\n");
            for (String line : pages.get(p)) c.append('(').append(pdfText(line)).append(") Tj T*\n");
            c.append("ET\n");
            String stream = c.toString();
            objs.add("<< /Type /Page /Parent 2 0 R /MediaBox [0 0 612 792] /Resources << /Font << /F1 3 0 R /F2 4 0 R >> >> /Contents "
                    + (6 + 2 * p) + " 0 R >>");
            objs.add("<< /Length " + stream.getBytes(StandardCharsets.ISO_8859_1).length + " >>\nstream\n" + stream + "endstream");
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        List<Integer> offsets = new ArrayList<>();
        write(out, "%PDF-1.4\n");
        for (int i = 0; i < objs.size(); i++) {
            offsets.add(out.size());
            write(out, (i + 1) + " 0 obj\n" + objs.get(i) + "\nendobj\n");
        }
        int xref = out.size();
        StringBuilder x = new StringBuilder("xref\n0 " + (objs.size() + 1) + "\n0000000000 65535 f \n");
        for (int off : offsets) x.append(String.format("%010d 00000 n \n", off));
        x.append("trailer\n<< /Size ").append(objs.size() + 1).append(" /Root 1 0 R >>\nstartxref\n").append(xref).append("\n%%EOF\n");
        write(out, x.toString());
        return out.toByteArray();
    }

    private static String pdfText(String s) {
        StringBuilder b = new StringBuilder();
        for (char ch : (s == null ? "" : s).toCharArray()) {
            if (ch == '\\' || ch == '(' || ch == ')') b.append('\\').append(ch);
            else b.append(ch >= 32 && ch < 256 ? ch : '?');
        }
        return b.toString();
    }

    private static void write(ByteArrayOutputStream out, String s) { out.writeBytes(s.getBytes(StandardCharsets.ISO_8859_1)); }
}
