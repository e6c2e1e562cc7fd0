/*
 * Keeps a CareDotSlider's thumbStrokeWidth and label text in step with the Material slider's
 * value.
 */
package app.slider;

import com.drarivia.patternlib.solvera.slider.CareDotSlider;
import com.google.android.material.slider.Slider;

public final class DotSliderListener implements Slider.OnChangeListener {
	public final CareDotSlider slider;

	@Override
	public void onValueChange(Slider slider, float value, boolean byProgram) {
		// The cast truncates the float, so a value of 3.0 reads labels entry 3, which is the
		// fourth step.
		this.slider.thumbStrokeWidth = value;
		// Shows the label that belongs to the selected step
		this.slider.label.setText(this.slider.labels.get((int) value));
	}

	public DotSliderListener(CareDotSlider slider) {
		this.slider = slider;
	}
}
