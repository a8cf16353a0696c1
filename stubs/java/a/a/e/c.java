// Stand-in for the HTML parser under the names the app calls: hands on to jsoup.
package a.a.e;

import a.a.b.i;

import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

/** Elements. */
public class c {
    final Elements elements;

    public c(Elements elements) {
        this.elements = elements;
    }

    public i a(int index) {
        return new i(elements.get(index));
    }

    public i c() {
        Element first = elements.first();
        return first == null ? null : new i(first);
    }
}
