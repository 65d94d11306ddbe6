/*
 * API stand-in: a stand-in for the seller back end that can't be had, serving MyApi from an
 * in-memory store seeded from stubs/server/seller-store.json.
 * This file is a small multipart/form-data parser (RFC 7578) for the @Multipart calls of MyApi:
 * it yields each part's name, filename (null for a plain field), content type and bytes.
 */
package sellerapi;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public final class Multipart {
    private Multipart() {
    }

    /** One part. filename is null for a plain field and non-null (maybe "") for a file. */
    public record Part(String name, String filename, String contentType, byte[] bytes) {
        public boolean isFile() {
            return filename != null;
        }

        /** The part as text in its charset (default UTF-8). */
        public String text() {
            Map<String, String> params = params(contentType == null ? "" : contentType);
            Charset charset = StandardCharsets.UTF_8;
            try {
                if (params.containsKey("charset")) charset = Charset.forName(params.get("charset"));
            } catch (RuntimeException ignored) {
                // unknown charset: keep UTF-8
            }
            return new String(bytes, charset);
        }

        @Override
        public String toString() {
            return "Part[name=" + name + ", filename=" + filename + ", contentType=" + contentType
                    + ", " + bytes.length + " bytes]";
        }
    }

    /** The boundary parameter of a multipart Content-Type header, or null. */
    public static String boundary(String contentType) {
        String b = params(contentType).get("boundary");
        return b == null || b.isEmpty() ? null : b;
    }

    public static List<Part> parse(byte[] body, String boundary) {
        byte[] first = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        byte[] delimiter = ("\r\n--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        byte[] crlf = {'\r', '\n'};
        byte[] headerEnd = {'\r', '\n', '\r', '\n'};
        List<Part> parts = new ArrayList<>();
        int p = indexOf(body, first, 0);
        if (p < 0) throw new IllegalArgumentException("boundary not found");
        p += first.length;
        while (true) {
            if (p + 1 < body.length && body[p] == '-' && body[p + 1] == '-') return parts; // closing delimiter
            int eol = indexOf(body, crlf, p); // rest of the delimiter line (transport padding)
            if (eol < 0) throw new IllegalArgumentException("unterminated delimiter line");
            p = eol + 2;
            String headerText;
            int contentStart;
            if (startsWith(body, p, crlf)) { // no headers at all
                headerText = "";
                contentStart = p + 2;
            } else {
                int end = indexOf(body, headerEnd, p);
                if (end < 0) throw new IllegalArgumentException("unterminated part headers");
                headerText = new String(body, p, end - p, StandardCharsets.UTF_8);
                contentStart = end + 4;
            }
            int contentEnd = indexOf(body, delimiter, contentStart);
            if (contentEnd < 0) throw new IllegalArgumentException("missing closing boundary");
            parts.add(part(headerText, Arrays.copyOfRange(body, contentStart, contentEnd)));
            p = contentEnd + delimiter.length;
        }
    }

    private static Part part(String headerText, byte[] bytes) {
        String disposition = null, contentType = null;
        for (String line : headerText.split("\r\n")) {
            int colon = line.indexOf(':');
            if (colon < 0) continue;
            String name = line.substring(0, colon).trim().toLowerCase(Locale.ROOT);
            String value = line.substring(colon + 1).trim();
            if (name.equals("content-disposition")) disposition = value;
            else if (name.equals("content-type")) contentType = value;
        }
        if (disposition == null) throw new IllegalArgumentException("part without Content-Disposition");
        Map<String, String> params = params(disposition);
        String name = params.get("name");
        if (name == null) throw new IllegalArgumentException("part without a name");
        String filename = params.get("filename");
        return new Part(unescape(name), filename == null ? null : unescape(filename), contentType, bytes);
    }

    /** OkHttp writes '"', CR and LF in names as %22, %0D, %0A; undo just those. */
    private static String unescape(String s) {
        return s.replace("%22", "\"").replace("%0D", "\r").replace("%0A", "\n");
    }

    /**
     * Parses `value; a=b; c="d;e"` into {"" -> value, "a" -> "b", "c" -> "d;e"}; parameter names are
     * lower-cased, quoted strings may contain ';' and backslash escapes.
     */
    static Map<String, String> params(String header) {
        Map<String, String> out = new LinkedHashMap<>();
        List<String> pieces = new ArrayList<>();
        StringBuilder cur = new StringBuilder();
        boolean quoted = false;
        for (int i = 0; i < header.length(); i++) {
            char c = header.charAt(i);
            if (quoted && c == '\\' && i + 1 < header.length()) {
                cur.append(c).append(header.charAt(++i));
            } else if (c == '"') {
                quoted = !quoted;
                cur.append(c);
            } else if (c == ';' && !quoted) {
                pieces.add(cur.toString());
                cur.setLength(0);
            } else {
                cur.append(c);
            }
        }
        pieces.add(cur.toString());
        out.put("", pieces.get(0).trim().toLowerCase(Locale.ROOT));
        for (String piece : pieces.subList(1, pieces.size())) {
            int eq = piece.indexOf('=');
            if (eq < 0) continue;
            String key = piece.substring(0, eq).trim().toLowerCase(Locale.ROOT);
            String value = piece.substring(eq + 1).trim();
            if (value.length() >= 2 && value.startsWith("\"") && value.endsWith("\"")) {
                value = value.substring(1, value.length() - 1).replaceAll("\\\\(.)", "$1");
            }
            out.put(key, value);
        }
        return out;
    }

    private static boolean startsWith(byte[] data, int at, byte[] prefix) {
        if (at + prefix.length > data.length) return false;
        for (int i = 0; i < prefix.length; i++) if (data[at + i] != prefix[i]) return false;
        return true;
    }

    private static int indexOf(byte[] data, byte[] pattern, int from) {
        outer:
        for (int i = Math.max(from, 0); i <= data.length - pattern.length; i++) {
            for (int j = 0; j < pattern.length; j++) if (data[i + j] != pattern[j]) continue outer;
            return i;
        }
        return -1;
    }
}
