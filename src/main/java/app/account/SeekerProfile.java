/*
 * Parses a seeker profile response into the fields kept here: the image URL and two attribute
 * lists. Along the way it requires several other keys to be present. Missing required keys make
 * the constructor throw JSONException, so a returned object means the general, preferences,
 * seekerNeeds and family sections all parsed.
 */
package app.account;

import app.booking.attribute.Attribute;
import app.annotations.FieldMarker;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Used to store data representing the Seeker user object
 */
public final class SeekerProfile implements Serializable {

	// GENERAL
	@FieldMarker
	public String imageUrl;

	// PREFERENCES
	public final ArrayList<Attribute> preferences;

	// SEEKER NEEDS
	public final ArrayList<Attribute> seekerNeeds;

	/**
	 * Transient, so it is not serialized and is null after deserialization. It holds the "general"
	 * section, not the whole response.
	 */
	public transient JSONObject json;

	public SeekerProfile(JSONObject response) throws JSONException {
		// GENERAL
		json = response.getJSONObject("general");
		// These values are discarded. Each getter still throws if its key is missing or has the
		// wrong type, so the calls work as required-field checks.
		json.getString("displayName");
		json.getString("city");
		json.getString("state");
		json.getString("zip");
		json.getInt("seekerId");
		json.getString("primaryPhone");
		json.isNull("smsAllowed");

		imageUrl = json.getString("imageURL");
		// The literal text "null" and the empty string both become null, so users of imageUrl only
		// need a null test.
		if (imageUrl.equals("null") || imageUrl.length() == 0)
			imageUrl = null;

		// PREFERENCES
		JSONArray pref_values = response.getJSONArray("preferences");
		preferences = new ArrayList<>();
		for (int i = 0; i < pref_values.length(); i++) {
			Attribute attr = Attribute.create(pref_values.getJSONObject(i));
			// Three preference ids gain an "attr-" prefix; for example "seeker.nonSmoker" becomes
			// "attr-seeker.nonSmoker". Other ids are kept unchanged.
			if (attr.id.equals("seeker.ownTransportation")) {
				attr.id = "attr-seeker.ownTransportation";
			} else if (attr.id.equals("seeker.nonSmoker")) {
				attr.id = "attr-seeker.nonSmoker";
			} else if (attr.id.equals("seeker.comfortableWithPets")) {
				attr.id = "attr-seeker.comfortableWithPets";
			}
			preferences.add(attr);
		}

		JSONArray needs = response.getJSONArray("seekerNeeds");
		seekerNeeds = new ArrayList<>();
		for (int i = 0; i < needs.length(); i++) {
			Attribute attr = Attribute.create(needs.getJSONObject(i));
			// Only the number-of-children need is renamed, to "attr-seeker.numberOfChildren".
			if (attr.id.equals("seeker.numberOfChildren")) {
				attr.id = "attr-seeker.numberOfChildren";
			}
			seekerNeeds.add(attr);
		}

		JSONObject family = response.getJSONObject("family");
		family.getString("careNeeds");


		// socialConnections is optional. When it is present, totalConnections and the connections
		// array become required, and each entry is parsed through ConnectionInfo.
		JSONObject connections = response.optJSONObject("socialConnections");
		if (connections != null) {
			connections.getInt("totalConnections");

			JSONArray connList = connections.getJSONArray("connections");
			List<ConnectionInfo> temp = new ArrayList<>();
			if (connList != null) {
				for (int j = 0; j < connList.length(); j++) {
					ConnectionInfo conn = new ConnectionInfo((JSONObject) connList.get(j));
					temp.add(conn);
				}
			}
			Collections.unmodifiableList(temp);
		} else
			new ArrayList<ConnectionInfo>();
	}
}
