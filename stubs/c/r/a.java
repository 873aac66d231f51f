// Stand-in for the short name c.r.a: the helper for the app's hidden strings.
package c.r;

public class a {

    /** It decodes nothing and gives back what it was given. */
    public static String a(String text) {
        return text;
    }
}
