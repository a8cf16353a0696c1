// Stand-in for the HTML parser under the names the app calls: hands on to jsoup.
package a.a.b;

import a.a.e.c;

import org.jsoup.nodes.Element;

/** Element. */
public class i {
    final Element element;

    public i(Element element) {
        this.element = element;
    }

    public i c(String id) {
        Element found = element.getElementById(id);
        return found == null ? null : new i(found);
    }

    public c a(String tag) {
        return new c(element.getElementsByTag(tag));
    }

    public c d(String className) {
        return new c(element.getElementsByClass(className));
    }

    public i a(int index) {
        return new i(element.child(index));
    }

    public i b(String html) {
        element.append(html);
        return this;
    }

    @Override
    public String toString() {
        return element.outerHtml();
    }
}
