/*
 * Callback receiving the parsed profile, which may be null, plus the result code and server
 * message.
 */
package app.caregiver;

import app.http.cache.ResultCode;

public interface ProfileLoadListener {
    void onLoaded(SitterProfile profile, ResultCode resultCode, String message);
}
