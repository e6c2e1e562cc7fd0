/*
 * Keeps the values chosen in a group of checkboxes. The list is seeded from the concerns array in
 * the last response JSON held by the RendaRelManager singleton, then updated one checkbox at a
 * time by toggleValue.
 */
package app.forms.viewmodel;

import com.drarivia.patternlib.CareCheckBox;

import app.account.RendaRelManager;
import app.consult.form.codes.ConsultFormConstants;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import kotlin.jvm.internal.Intrinsics;

public final class SelectionViewModel extends EditTextViewModel {
    public ArrayList<String> selectedValues;

    public SelectionViewModel() {
        try {
            // This first pass only sizes the list's initial capacity; a missing response or array
            // leaves the capacity at 0 and the list empty.
            int length = 0;
            JSONObject stored_jsonobj = RendaRelManager.getInstance().lastResponseJson;
            if (stored_jsonobj != null) {
                JSONArray stored_jsonarray = stored_jsonobj.optJSONArray(ConsultFormConstants.CONCERNS_KEY);
                if (stored_jsonarray != null) {
                    length = stored_jsonarray.length();
                }
            }
            selectedValues = new ArrayList<>(length);
            // lastResponseJson is read a second time instead of being reused, so the copy loop
            // sees whatever the singleton holds at this moment.
            JSONObject stored_jsonobj1 = RendaRelManager.getInstance().lastResponseJson;
            if (stored_jsonobj1 != null) {
                JSONArray stored_jsonarray1 = stored_jsonobj1.optJSONArray(ConsultFormConstants.CONCERNS_KEY);
                if(stored_jsonarray1 != null) {
                    length = stored_jsonarray1.length();
                    for(int k=0; k<length;k++){
                        // Any exception from getString aborts construction and reaches the caller
                        // through sneakyThrow without being wrapped.
                        String spec = stored_jsonarray1.getString(k);
                        selectedValues.add(spec);
                    }
                }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public final void toggleValue(CareCheckBox careCheckBox, String value){
        Intrinsics.checkNotNullParameter(careCheckBox, "careCheckBox");
        Intrinsics.checkNotNullParameter(value, "value");
        // A checked box appends the value even if it is already present, while unchecking removes
        // only the first matching occurrence, found by equals.
        if (careCheckBox.getState()){
            selectedValues.add(value);
        } else {
            selectedValues.remove(value);
        }
    }

    // Rethrows checked exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
