/*
 * Two strings of a barcode, a text and its value: a bookmark's title and url, or an SMS's message
 * and number.
 */
package unnamed;

public final class TextValuePair {
    public final String text;
    public final String value;
    // third constructor argument, stored as given (every caller passes false)
    public final boolean flag;

    public TextValuePair(String text, String value, boolean flag) {
        this.text = text;
        this.value = value;
        this.flag = flag;
    }
}
