// Stand-in for the Google Mobile Ads SDK's internal flag definition (not served): holds its default value.
package app.proto;

public class vu<T> {
    final T defaultValue;

    public vu(T defaultValue) {
        this.defaultValue = defaultValue;
    }
}
