/*
 * Pairs a care type, looked up from its code string, with a numeric rating value.
 */
package app.account;

import java.io.Serializable;

import app.caregiver.CareType;

public class ProviderRating implements Serializable {
  public final CareType type;
  public final double value;

  public ProviderRating(String key, double value) {
    type = CareType.fromCode(key);
    this.value = value;
  }
}
