/*
 * Takes a result code and two strings but stores none of them.
 */
package app.model;

import app.http.cache.ResultCode;

public class ResultMessage {
    public ResultMessage(ResultCode resultCode, String str, String str2) {
    }
}
