/*
 * Starts the web application from src/main/webapp in an embedded Jetty and checks over HTTP that
 * startup fills WebEntryPoint's shared pool and session manager. It also checks that shutdown ends
 * the pool thread and that /IDServletCOM requests keep no session.
 */
package IDUnit;

import static org.junit.jupiter.api.Assertions.*;

import com.progamma.IDConnectionPool;
import com.progamma.is.WebEntryPoint;

import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;

import org.eclipse.jetty.server.Server;
import org.eclipse.jetty.server.ServerConnector;
import org.eclipse.jetty.webapp.WebAppContext;
import org.junit.jupiter.api.Test;

public class WebAppTest {

	private static HttpClient client = HttpClient.newHttpClient();

	// Starts the webapp from its web.xml, as the container does
	private static Server start() throws Exception {
		// Port 0 lets the system choose a free port, which uri reads back from the first
		// connector.
		Server server = new Server(0);
		WebAppContext ctx = new WebAppContext("src/main/webapp", "/");
		// Classes from the test's own class path come first, so the WebEntryPoint.Pool the test
		// reads is the same static field the web application sets.
		ctx.setParentLoaderPriority(true);
		server.setHandler(ctx);
		server.start();
		return server;
	}

	private static HttpResponse<String> send(HttpRequest.Builder req) throws Exception {
		return client.send(req.build(), HttpResponse.BodyHandlers.ofString());
	}

	private static URI uri(Server server, String query) {
		return URI.create("http://localhost:" + ((ServerConnector) server.getConnectors()[0]).getLocalPort() + "/IDServletCOM" + query);
	}

	@Test
	public void listenerStartsThePoolAndStopsItsThreadAtShutdown() throws Exception {
		Server server = start();
		IDConnectionPool pool = WebEntryPoint.Pool;
		assertTrue(pool.isAlive());
		assertNotNull(WebEntryPoint.SSManager);
		assertEquals(200, send(HttpRequest.newBuilder(uri(server, ""))).statusCode());
		server.stop();
		// Waits up to 5000 ms for the pool thread to end after the server stops.
		pool.join(5000);
		assertFalse(pool.isAlive());
	}

	@Test
	public void comRequestsAreHandledAndLeaveNoSession() throws Exception {
		Server server = start();
		try {
			HttpResponse<String> get = send(HttpRequest.newBuilder(uri(server, "?cmd=ping")));
			assertEquals(200, get.statusCode());
			assertEquals("GET cmd=ping", get.body().trim());
			// Keeps only the cookie's name=value part, before the first semicolon.
			String cookie = get.headers().firstValue("Set-Cookie").orElseThrow().split(";")[0];

			HttpResponse<String> post = send(HttpRequest.newBuilder(uri(server, "")).header("Cookie", cookie)
					.header("Content-Type", "application/x-www-form-urlencoded").POST(HttpRequest.BodyPublishers.ofString("doc=Mock")));
			assertEquals(200, post.statusCode());
			assertEquals("POST doc=Mock", post.body().trim());
			String second = post.headers().firstValue("Set-Cookie").orElseThrow().split(";")[0];
			// A new cookie for a request that sent the first one shows that the first session was
			// not kept.
			assertNotEquals(cookie, second);

			// A password parameter other than the COM password gives 403.
			assertEquals(403, send(HttpRequest.newBuilder(uri(server, "?password=x"))).statusCode());
		} finally {
			server.stop();
		}
	}
}
