/*
 * Holds one API result: a result code, a response headers object and a JSON body as either object
 * or array, with toString building a JSON-like summary of whichever parts are set.
 */
package app.http.cache;

import org.json.JSONArray;
import org.json.JSONObject;

public class ApiResponse {
    public ResultCode code;
    public ResponseHeaders body;
    public JSONObject jsonBodyObject;
    public JSONArray jsonBodyArray;

    @Override
    public String toString() {
        // Null parts are skipped, and the code is written as its number, so OK gives "code":200.
        StringBuilder sb = new StringBuilder("{");
        if (this.code != null) {
            sb.append("\"code\":");
            sb.append(this.code.code);
            sb.append(",");
        }
        ResponseHeaders responseHeaders = this.body;
        if (responseHeaders != null) {
            sb.append(responseHeaders.toString());
        }
        if (this.jsonBodyArray != null) {
            sb.append("\"jsonBodyArray\":");
            sb.append(this.jsonBodyArray.toString());
        }
        if (this.jsonBodyObject != null) {
            sb.append("\"jsonBodyObject\":");
            sb.append(this.jsonBodyObject.toString());
        }
        sb.append("}");
        return sb.toString();
    }
}
