/*
 * Turns a report into a JSON string through a freshly built Firebase JSON data encoder; a single
 * shared instance is exposed as a.
 */
package y3;

import com.google.firebase.encoders.EncodingException;
import com.google.firebase.encoders.json.JsonDataEncoderBuilder;

import x3.O0_2;

/** Crashlytics' CrashlyticsReportJsonTransform, which the build does not have: a report as JSON. */
public final class a_2 {
    public static final a_2 a = new a_2();

    public String h(O0_2 report) {
        try {
            return new JsonDataEncoderBuilder().build().encode(report);
        } catch (EncodingException e) {
            // An encoding failure is rethrown unchecked, with the original exception as its cause.
            throw new IllegalArgumentException(e);
        }
    }
}
