// Stand-in for the HTML parser under the names the app calls: hands on to jsoup.
package a.a.b;

import org.jsoup.nodes.Document;

/** Document. */
public class e extends i {
    public e(Document document) {
        super(document);
    }
}
