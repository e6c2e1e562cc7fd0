package app.solvera.textinput.listeners;

import android.view.View;
import android.widget.AdapterView;

import com.drarivia.patternlib.solvera.textinput.CareAutoCompleteTextInput;

public final class SuggestionClickListener implements AdapterView.OnItemClickListener {
	public final CareAutoCompleteTextInput input;

	@Override
	public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		// A suggestion click creates a new inner Request on the input and sets it on requestState.
		CareAutoCompleteTextInput.Request request = this.input.new Request();
		this.input.getTextInputEditText().getText().toString();
		this.input.getRequestState().setValue(request);
	}

	public SuggestionClickListener(CareAutoCompleteTextInput input) {
		this.input = input;
	}
}
