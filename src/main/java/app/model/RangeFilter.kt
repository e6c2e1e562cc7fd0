package app.model

import java.io.Serializable
import org.json.JSONObject

/** A caregiver interest's child range ("interestDetails"); InterestProfile reads nothing back. */
class RangeFilter(data: JSONObject) : Serializable
