// Stand-in for the HTML parser under the names the app calls: hands on to jsoup.
package a.a;

import org.jsoup.Jsoup;

/** Jsoup. */
public class h {
    public static c a(String url) {
        return new c(Jsoup.connect(url));
    }
}
