/*
 * Sends a request to "provider/profile" and returns that request's requestId. The answer goes to a
 * ProfileResponseHandler built with the caller's useCache flag and listener.
 */
package util.profile;

import app.caregiver.CareType;
import app.caregiver.ProfileLoadListener;
import app.caregiver.ProfileResponseHandler;
import app.http.cache.ApiRequest;
import app.http.cache.ListenerGroup;

/**
 * Loads the signed-in caregiver's profile ("provider/profile") into a SitterProfile.
 */
public final class ProfileLoader {
    public static int loadSitterProfile(long memberId, CareType careType, ListenerGroup group, boolean useCache,
                                        ProfileLoadListener listener) {
        ApiRequest request = new ApiRequest("provider/profile", 1);
        request.sendWithListener(group, new ProfileResponseHandler(useCache, listener));
        return request.requestId;
    }
}
