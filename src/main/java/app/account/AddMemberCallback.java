/*
 * Handles the server's answer to adding a pet or child to the member profile. It drops cached
 * RendaRelManager responses first. On OK it reads the new id from the response data, writes it
 * into the submitted JSON, and appends a Pet or Child built from that JSON to the shared
 * RendaRelManager profile. It then reports the id to the listener, and every error path reports id
 * 0.
 */
package app.account;

import org.json.JSONException;
import org.json.JSONObject;

import app.http.cache.ApiRequest;
import app.http.cache.ResponseCache;
import app.http.cache.ResultCode;

public final class AddMemberCallback implements ApiRequest.ResultCallback {
  public final JSONObject petOrChildJson;
  public final RendaRelManager.RendaRelListener listener;

  public AddMemberCallback(JSONObject petOrChildJson, RendaRelManager.RendaRelListener listener) {
    this.petOrChildJson = petOrChildJson;
    this.listener = listener;
  }

  @Override
  public void onResult(JSONObject result, ResultCode responseCode, String title, String message) {
    // The cache is invalidated before the result is checked, so failed requests also drop cached
    // RendaRelManager entries.
    synchronized (ResponseCache.getInstance()) {
        ResponseCache.getInstance().manifest.removeByModel("RendaRelManager");
      }
      if (responseCode == ResultCode.OK) {
        try {
          JSONObject data = result.getJSONObject("data");
          int newId = 0;
          // The draft's booking type picks the branch: ADD_CLAIM_PET reads petId, and every other
          // type reads childId.
          if (RendaRelManager.getInstance().getDraft().bookingType == RendaRelManager.BookingDraft.BookingType.ADD_CLAIM_PET) {
            newId = data.getInt("petId");
            petOrChildJson.put("petId", newId);
            // The submitted JSON is changed in place, and petName is copied into name before the
            // Pet is built from it.
            petOrChildJson.put("name", petOrChildJson.getString("petName"));
            RendaRelManager.getInstance().memberProfile.pets.add(new RendaRelManager.Pet(petOrChildJson));
          } else {
            newId = data.getInt("childId");
            petOrChildJson.put("childId", newId);
            RendaRelManager.getInstance().memberProfile.children.add(new RendaRelManager.Child(petOrChildJson));
          }
          // The profile list is updated before this call, so the listener already sees the new
          // member.
          listener.onSaveResult(newId, responseCode, null);
        } catch (JSONException ex) {
          // A missing id or data object reports INVALID_SERVER_RESPONSE, and in that case no
          // member is added.
          listener.onSaveResult(0, ResultCode.INVALID_SERVER_RESPONSE, message);
        }
      } else {
         listener.onSaveResult(0, responseCode, message);
      }
    }
}
