/*
 * Each header name maps to one value, so putting the same name twice replaces the earlier value.
 */
package http;

import java.util.HashMap;

/** Headers of an HTTP request. */
public final class HttpRequest {
    public final HashMap<String, String> headers = new HashMap<>();
}
