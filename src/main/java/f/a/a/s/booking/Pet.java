/*
 * Holds a pet's name and image URL read from JSON, and joins a list of pet names into one display
 * string.
 */
package f.a.a.s.booking;

import android.text.TextUtils;

import java.io.Serializable;
import java.util.ArrayList;

import org.json.JSONObject;

public class Pet implements Serializable {

    public Pet() {
        name = "";
        imageUrl = "";
    }

    /**
     * Only name and imageURL are kept; optString gives "" for missing keys.
     */
    public Pet(JSONObject info) {
        info.optInt("id");
        info.optString("type");
        name = info.optString("name");
        info.optString("size");
        info.optString("age");
        info.optString("breed");
        imageUrl = info.optString("imageURL");
    }

    /**
     * Example: [Rex, Bo, Max] gives "Rex , Bo and Max", two pets give "Rex and Bo", and null or an
     * empty list gives "". A first name that is empty makes the next name count as the first one.
     */
    public static String joinPetNames(ArrayList<Pet> pets) {
        String names = "";
        if(pets != null) {
            int count = 0;
            int size = pets.size();
            for (Pet pet : pets) {
                names = TextUtils.isEmpty(names) ? names + pet.name : count == size - 1 ? names + " and " + pet.name : names + " , " + pet.name;
                count++;
            }
        }

        return names;
    }

    public final String name;
    public final String imageUrl;
}
