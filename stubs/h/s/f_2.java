// Kotlin runtime stand-in: string functions; a trailing int is a defaults mask.
package h.s;

public final class f_2 {
    public static boolean n(String text, String prefix, boolean ignoreCase, int mask) {
        return text.regionMatches(ignoreCase, 0, prefix, 0, prefix.length());
    }

    public static int g(String text, String part, int from, boolean ignoreCase) {
        return ignoreCase ? text.toLowerCase().indexOf(part.toLowerCase(), from) : text.indexOf(part, from);
    }

    public static boolean c(String text, char last, boolean ignoreCase, int mask) {
        return text.length() > 0 && n(text.substring(text.length() - 1), String.valueOf(last), ignoreCase, mask);
    }
}
