/*
 * Empty marker interface; TextSubmitCallback casts its holder to ZipCodeSubmitListener.SubmitHost.
 */
package app.abtest.debug;

public interface TextInputHost {
}
