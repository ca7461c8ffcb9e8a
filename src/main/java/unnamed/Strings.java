/* Joins message text around a number or a value. */
package unnamed;

public final class Strings {

    public static String insertNumber(int n, String before, String after) {
        return before + n + after;
    }

    public static String insertText(String before, String text, String after) {
        return before + text + after;
    }

    public static String concat(Object a, Object b, Object c) {
        return String.valueOf(a) + b + c;
    }
}
