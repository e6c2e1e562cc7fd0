package app.account;

import java.io.Serializable;

import app.caregiver.CareType;

public class ProviderRating implements Serializable {
  public ProviderRating(String key, double value) {
    // The key is read as a CareType code.
    CareType type = CareType.fromCode(key);
  }
}
