package com.tornefen.core.util;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Map;
import java.util.TreeMap;

/**
 * Turns a query (a BaseQuery, a bean or a map) into the form fields of a request: each field
 * that is set becomes one entry, a number or text as it is, an object or list as its JSON. The
 * JSON forms are what the "params" field carries (encrypted by CryptoUtils).
 * The callers use several names for the same two conversions; each is kept.
 */
public class RequestUtils {

    /**
     * Gson leaves out null fields by default; toMap also skips any JSON null.
     */
    private static final Gson GSON = new Gson();

    /** The form fields of the query, sorted by name (text values, typed as the caller holds them). */
    @SuppressWarnings("unchecked")
    public static <V> Map<String, V> toMap(Object query) {
        // The TreeMap keeps the fields sorted by name.
        Map<String, V> params = new TreeMap<>();
        // A null query, or one that is not a JSON object (a string, number or array), gives an
        // empty map.
        if (query == null) {
            return params;
        }
        JsonElement tree = GSON.toJsonTree(query);
        if (!tree.isJsonObject()) {
            return params;
        }
        JsonObject object = tree.getAsJsonObject();
        for (Map.Entry<String, JsonElement> entry : object.entrySet()) {
            JsonElement value = entry.getValue();
            if (value == null || value.isJsonNull()) {
                continue;
            }
            // A primitive as its plain text: the number 5 becomes "5", text abc stays abc without
            // quotes. An object or array becomes its JSON, e.g. "[1,2]".
            params.put(entry.getKey(), (V) (value.isJsonPrimitive() ? value.getAsString() : value.toString()));
        }
        return params;
    }

    /** The query as JSON text. */
    public static String toJson(Object query) {
        return GSON.toJson(query);
    }

    /**
     * Other names for toMap.
     */
    public static Map<String, String> toParams(Object query) { return toMap(query); }

    public static Map<String, String> toRequestParams(Object query) { return toMap(query); }

    public static Map<String, String> toRequestBody(Object query) { return toMap(query); }

    public static Map<String, String> buildParams(Object query) { return toMap(query); }

    public static Map<String, String> toParamMap(Object query) { return toMap(query); }

    public static Map<String, String> toRequest(Object query) { return toMap(query); }

    public static Map<String, String> buildRequest(Object query) { return toMap(query); }

    public static Map<String, String> toQueryMap(Object query) { return toMap(query); }

    public static Map<String, String> beanToMap(Object query) { return toMap(query); }

    public static Map<String, String> toRequestMap(Object query) { return toMap(query); }

    public static Map<String, String> toQueryParams(Object query) { return toMap(query); }

    public static Map<String, String> toBody(Object query) { return toMap(query); }

    public static Map<String, String> encodeParams(Object query) { return toMap(query); }

    /**
     * Other names for toJson; each returns the plain JSON text.
     */
    public static String serialize(Object query) { return toJson(query); }

    public static String toParamString(Object query) { return toJson(query); }

    public static String sign(Object query) { return toJson(query); }

    public static String buildSignString(Object query) { return toJson(query); }

    /** A login password: 6 to 20 characters with both letters and digits. */
    public static boolean isComplexPassword(String password) {
        // The lookaheads ask for at least one digit and one letter; the whole must be 6 to 20
        // printable ASCII characters without space (0x21 to 0x7E). "abc123" passes; "abcdef" and
        // "abc 123" do not.
        return password != null && password.matches("(?=.*[0-9])(?=.*[A-Za-z])[\\x21-\\x7e]{6,20}");
    }

    /**
     * Other names for isComplexPassword.
     */
    public static boolean isStrongPassword(String password) { return isComplexPassword(password); }

    public static boolean isValidPassword(String password) { return isComplexPassword(password); }

    public static boolean isPasswordStrong(String password) { return isComplexPassword(password); }

    /** A pay password: the same rule as the app's pay-password screen (isPasswordStrong). */
    public static boolean isStrongPayPassword(String password) { return isComplexPassword(password); }
}
