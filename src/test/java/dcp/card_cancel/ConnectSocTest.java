/*
 * Checks ConnectSoc against a loopback server: a KSC5601 request must arrive unchanged, a reply
 * split over two writes must come back whole and trimmed, and a refused connection must surface as
 * ConnectException.
 */
package dcp.card_cancel;

import static org.junit.Assert.*;

import java.net.InetAddress;
import java.net.ServerSocket;
import java.util.concurrent.Future;

import org.junit.Test;

public class ConnectSocTest {

	@Test
	public void requestSendsAndReceivesKoreanText() throws Exception {
		ServerSocket server = new ServerSocket(0, 50, InetAddress.getLoopbackAddress());
		try {
			Future<byte[]> sent = CreditCCTest.serveOnce(server, "  응답 완료  ");
			ConnectSoc soc = new ConnectSoc();
			soc.SetIP_PORT("127.0.0.1", server.getLocalPort());

			assertEquals("응답 완료", soc.RequestData("dcpmpi", "취소 요청\r", 4096, 4096));
			assertEquals("취소 요청\r", new String(sent.get(), "KSC5601"));
		} finally {
			server.close();
		}
	}

	@Test(expected = java.net.ConnectException.class)
	public void refusedPortThrows() throws Exception {
		ServerSocket server = new ServerSocket(0, 50, InetAddress.getLoopbackAddress());
		int port = server.getLocalPort();
		// Closing the server just after binding it leaves its port with no listener, so the
		// connection is refused.
		server.close();
		ConnectSoc soc = new ConnectSoc();
		soc.SetIP_PORT("127.0.0.1", port);
		soc.RequestData("dcpmpi", "취소 요청\r", 4096, 4096);
	}
}
