// Stand-in for the HTML parser under the names the app calls: hands on to jsoup.
package a.a;

import a.a.b.e;

import org.jsoup.Connection;

import java.io.IOException;

/** Connection. */
public class c {
    final Connection connection;

    c(Connection connection) {
        this.connection = connection;
    }

    public c a(int timeoutMillis) {
        connection.timeout(timeoutMillis);
        return this;
    }

    public e a() throws IOException {
        return new e(connection.get());
    }
}
