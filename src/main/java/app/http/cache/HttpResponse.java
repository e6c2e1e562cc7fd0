/*
 * Immutable-by-convention holder for a status code, error text and body text, with value equality
 * over all three fields. Its string form is the body itself, which lets callers pass it where text
 * is expected.
 */
package app.http.cache;

public final class HttpResponse {
    public int statusCode;
    public String errorString;
    public String body;

    public HttpResponse(int statusCode, String mErrorString, String body) {
        // A null error string makes this throw, so callers pass "" when there is no error.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(mErrorString, "mErrorString");
        this.statusCode = statusCode;
        this.errorString = mErrorString;
        this.body = body;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else {
            if (other instanceof HttpResponse) {
                HttpResponse that = (HttpResponse) other;
                if (this.statusCode == that.statusCode && kotlin.jvm.internal.Intrinsics.areEqual(this.errorString, that.errorString) && kotlin.jvm.internal.Intrinsics.areEqual(this.body, that.body)) {
                    return true;
                }
            }

            return false;
        }
    }

    @Override
    public int hashCode() {
        // Computed as (statusCode*31 + hash(errorString))*31 + hash(body), with a null field
        // counting as 0.
        int result = this.statusCode;
        int result1 = result * 31;
        String error = this.errorString;
        result1 = (result1 + (error != null ? error.hashCode() : 0)) * 31;
        String body = this.body;
        result = (result1 + (body != null ? body.hashCode() : 0));
        return result;
    }

    @Override
    public String toString() {
        String body = this.body;
        if(body != null) {
            // With a null body, it falls back to Object's class@hash text.
            return body;
        }
        return super.toString();
    }
}
