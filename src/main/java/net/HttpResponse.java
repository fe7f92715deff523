/*
 * Immutable pair of a status code and a body of any type, both set at construction.
 */
package net;

/** Status code and body of an HTTP response. */
public final class HttpResponse {
    public final int code;
    public final Object body;

    public HttpResponse(int code, Object body) {
        this.code = code;
        this.body = body;
    }
}
