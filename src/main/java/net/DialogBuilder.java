package net;

/** Status code and body of an HTTP response. */
public final class DialogBuilder {
    public final int code;
    public final Object body;

    public DialogBuilder(int code, Object body) {
        this.code = code;
        this.body = body;
    }
}
