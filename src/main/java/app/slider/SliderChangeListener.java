/*
 * A callback contract that receives a slider of type S, its new value and whether code set it.
 */
package app.slider;

public interface SliderChangeListener<S> {
	public void onValueChanged(S slider, float value, boolean byProgram);
}
