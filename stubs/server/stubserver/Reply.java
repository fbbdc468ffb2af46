package stubserver;

import java.nio.charset.StandardCharsets;

/** A reply: an envelope that gets sealed in the request's mode, or a raw file. */
final class Reply {

    final String body;
    final byte[] bytes;
    final String contentType;
    final int httpStatus;

    private Reply(String body, byte[] bytes, String contentType, int httpStatus) {
        this.body = body;
        this.bytes = bytes;
        this.contentType = contentType;
        this.httpStatus = httpStatus;
    }

    boolean isRaw() {
        return bytes != null;
    }

    static Reply envelope(String json) {
        return new Reply(json, null, null, 200);
    }

    static Reply raw(String contentType, byte[] bytes) {
        return new Reply(null, bytes, contentType, 200);
    }

    /** HTTP 404: no such file. */
    static Reply notFound(String what) {
        return new Reply(null, ("not found: " + what).getBytes(StandardCharsets.UTF_8), "text/plain; charset=utf-8", 404);
    }

    static Reply raw(String contentType, String text) {
        return raw(contentType, text.getBytes(StandardCharsets.UTF_8));
    }
}
