/*
 * Runs CreditCC.getCancelResult end to end against a fake gateway on loopback, bound at the
 * SERVER_PORT from Dcp_cardcancel.properties. The tests check how the request is framed and how
 * the reply is parsed, the 9999 result and error log when nothing listens, and that a bad amount
 * throws before any connection is made.
 */
package dcp.card_cancel;

import static org.junit.Assert.*;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.SocketTimeoutException;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Properties;
import java.util.concurrent.Callable;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

import org.junit.Test;

public class CreditCCTest {

	static final Properties props = new Properties();

	static {
		try {
			// A missing resource or a read error stops the class from initializing, so none of its
			// tests run.
			props.load(CreditCCTest.class.getResourceAsStream("/Dcp_cardcancel.properties"));
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	/** 요청 하나를 받아 '\r'까지 기록하고 reply 를 두 번에 나누어 돌려준다 (응답이 여러 패킷으로 오는 경우). */
	static Future<byte[]> serveOnce(final ServerSocket server, final String reply) {
		// Each call gets its own executor thread, and its Future yields the request bytes
		// including the carriage return. The reply must encode to at least four bytes, because the
		// second write sends out.length - 4 bytes.
		return Executors.newSingleThreadExecutor().submit(new Callable<byte[]>() {
			public byte[] call() throws Exception {
				Socket soc = server.accept();
				InputStream in = soc.getInputStream();
				ByteArrayOutputStream recv = new ByteArrayOutputStream();
				int b;
				while ((b = in.read()) != -1) {
					recv.write(b);
					if (b == '\r') break;
				}
				byte[] out = reply.getBytes("KSC5601");
				soc.getOutputStream().write(out, 0, 4);
				Thread.sleep(200);
				soc.getOutputStream().write(out, 4, out.length - 4);
				soc.close();
				return recv.toByteArray();
			}
		});
	}

	static ServerSocket gateway() throws Exception {
		return new ServerSocket(Integer.parseInt(props.getProperty("SERVER_PORT")), 50, InetAddress.getLoopbackAddress());
	}

	static CustInfo cust(String amount) {
		CustInfo cust = new CustInfo();
		cust.setMallid("MALL01");
		cust.setTrxid("T0001");
		cust.setAmount(amount);
		return cust;
	}

	@Test
	public void cancelSendsMessageAndReadsReply() throws Exception {
		String body = "0000|20261212      |취소 완료|";
		ServerSocket server = gateway();
		try {
			// The body is 30 KSC5601 bytes: 5 for the code and its bar, 14 for the date field, 1
			// bar, 9 for the message with its two-byte Hangul, and 1 bar. The header therefore
			// reads 0000000030, and getLen is expected to give "30".
			Future<byte[]> sent = serveOnce(server, "CRC  " + UtilFormat.addzero(body.getBytes("KSC5601").length, 10) + body);
			CustInfo cust = new CreditCC().getCancelResult(cust("015000"));

			// The length 20 counts MALL01|T0001|15000| (19 bytes) plus the carriage return, and
			// the amount 015000 is sent without its leading zero.
			assertEquals("CRC  0000000020MALL01|T0001|15000|\r", new String(sent.get(), "KSC5601"));
			assertEquals("0000", cust.getResultcode());
			assertEquals("20261212     ", cust.getCanceldate());
			assertEquals("취소 완료", cust.getErrMsg());
			assertEquals("30", cust.getLen());
		} finally {
			server.close();
		}
	}

	@Test
	public void unreachableGatewayGives9999AndLogsError() throws Exception {
		// Nothing is bound to the port here, so the connection fails. CreditCC is expected to
		// answer with code 9999 and write to the dated error file under LogFile instead of
		// throwing.
		CustInfo cust = new CreditCC().getCancelResult(cust("15000"));

		assertEquals("9999", cust.getResultcode());
		assertEquals(" ", cust.getCanceldate());
		assertEquals("전문 송수신중 오류 발생", cust.getErrMsg());
		String log = new String(Files.readAllBytes(Paths.get(props.getProperty("LogFile"),
				new SimpleDateFormat("yyyyMMdd").format(new Date()) + "-error.log")), "UTF-8");
		assertTrue(log.contains("전문송수신중 에러발생:java.net.ConnectException"));
	}

	@Test
	public void nonNumericAmountThrowsBeforeSending() throws Exception {
		ServerSocket server = gateway();
		try {
			new CreditCC().getCancelResult(cust("15,000"));
			fail("NumberFormatException expected");
		} catch (NumberFormatException e) {
			// A 200 ms accept timeout shows that CreditCC opened no connection.
			server.setSoTimeout(200);
			try {
				server.accept();
				fail("nothing should be sent");
			} catch (SocketTimeoutException expected) {
			}
		} finally {
			server.close();
		}
	}
}
