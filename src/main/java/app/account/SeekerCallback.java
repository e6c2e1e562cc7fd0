/*
 * Completes a seeker-profile request. On OK it parses and validates a SeekerProfile from the
 * response data and stores its image URL on the session. On every path it finishes by passing the
 * result code and message to the owning ProfileRequest's callback.
 */
package app.account;

import org.json.JSONException;
import org.json.JSONObject;

import app.dataimport.ImportErrorLogger;
import app.dataimport.ImportException;
import app.dataimport.PojoValidator;
import app.http.cache.ApiRequest;
import app.http.cache.ResultCode;

public final class SeekerCallback implements ApiRequest.ResultCallback {
  public final ProfileHandle owner;

  public SeekerCallback(ProfileHandle profileHandle) {
    this.owner = profileHandle;
  }

  @Override
  public void onResult(JSONObject result, ResultCode responseCode, String title, String message) {
    SeekerProfile profile = null;
    if (responseCode == ResultCode.OK) {
        try {
          profile = new SeekerProfile(result.getJSONObject("data"));
          new PojoValidator<SeekerProfile>().validate(profile);
        } catch (JSONException ex) {
          ImportErrorLogger.Companion.getInstance().logJsonException(ex, null, "seeker/profile");
          // JSON and validation failures are logged and turn the code into
          // INVALID_SERVER_RESPONSE, so profile is non-null whenever the code is still OK below.
          responseCode = ResultCode.INVALID_SERVER_RESPONSE;
        } catch (ImportException ex) {
          ImportErrorLogger.Companion.getInstance().logImportException(ex);
          responseCode = ResultCode.INVALID_SERVER_RESPONSE;
        }
      }

      // owner must be a ProfileRequest, since its session and callback are read through this cast.
      ProfileRequest request = (ProfileRequest) owner;
      if (responseCode == ResultCode.OK) {
        ((UserSession) request.session).setProfileImage(profile.imageUrl);
      }
      request.callback.onResult(responseCode, message);
    }
}
