/*
 * Holds the section id chosen for a health status request. After the call it maps that id through
 * FeverStatus.fromCode into currentStatus on the session's HealthStatusInfo, then sets the
 * LiveData again so observers of healthStatusEvent receive the updated object.
 */
package app.covid.fever;

import androidx.lifecycle.LiveData;

import app.account.SessionContract;
import app.account.UserSession;
import app.caregiver.FeverStatus;
import app.caregiver.HealthStatusInfo;
import app.http.cache.ApiRequest;
import app.http.cache.ResultCode;

import org.json.JSONObject;

import kotlin.jvm.internal.Intrinsics;

/**
 * Only an OK result does anything: the current providerHealthSection value takes the chosen status
 * and is passed back to that same LiveData.
 */
public final class ProviderHealthCallback implements ApiRequest.ResultCallback {

  public final String sectionId;

  public ProviderHealthCallback(String sectionId) {
    this.sectionId = sectionId;
  }

  @Override
  public final void onResult(JSONObject jsonObject, ResultCode code, String requestKey, String message) {
    if (code == ResultCode.OK) {
      SessionContract session = UserSession.getInstance();
      Intrinsics.checkNotNullExpressionValue(session, "Session.singleton()");
      LiveData section = ((UserSession) session).healthStatusEvent;
      Intrinsics.checkNotNullExpressionValue(section, "Session.singleton().providerHealthSection");
      HealthStatusInfo healthStatus = (HealthStatusInfo) section.getValue();
      // With no current value nothing is changed, yet setValue still runs and delivers null to
      // observers.
      if (healthStatus != null) {
        // LiveData.setValue must run on the main thread, so this callback relies on being
        // delivered there.
        healthStatus.currentStatus = FeverStatus.fromCode(sectionId);
      }
      ((UserSession) UserSession.getInstance()).healthStatusEvent.setValue(healthStatus);
    }
  }
}
