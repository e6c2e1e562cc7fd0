/*
 * Observable holder for two mutable strings; assigning the fields directly fires no change
 * notifications.
 */
package app.abtest.debug;

public class StringPair extends androidx.databinding.BaseObservable {
    public String first;
    public String second;

    public StringPair(String first, String second) {
        this.first = first;
        this.second = second;
    }
}
