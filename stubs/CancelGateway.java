// 카드 승인취소 게이트웨이 stand-in: 외부 카드 게이트웨이를 대신하는 시험용 서버 (실제 게이트웨이가 아님).
// 실행: java stubs/CancelGateway.java PORT  (127.0.0.1 에서만 받음, 접속당 요청 하나, 종료할 때까지 차례로 처리)
// 요청: "CRC  " + 길이[10] + "mallid|trxid|amount|\r"
// 응답: "CRC  " + 길이[10] + 결과코드[4] + "|" + 취소일자[14] + "|" + 메시지 + "|"

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashSet;
import java.util.Set;

public class CancelGateway {

	private static final Set<String> cancelled = new HashSet<String>();

	public static void main(String[] args) throws Exception {
		int port = Integer.parseInt(args[0]);
		ServerSocket server = new ServerSocket(port, 50, InetAddress.getLoopbackAddress());
		System.out.println("CancelGateway stand-in listening on 127.0.0.1:" + port);
		while (true) {
			Socket soc = server.accept();
			try {
				soc.setSoTimeout(10000);
				InputStream in = soc.getInputStream();
				ByteArrayOutputStream recv = new ByteArrayOutputStream();
				int b;
				while ((b = in.read()) != -1) {
					recv.write(b);
					if (b == '\r') break;
				}
				String reply = answer(recv.toByteArray());
				System.out.println("[" + new String(recv.toByteArray(), "KSC5601").trim() + "] => [" + reply + "]");
				OutputStream out = soc.getOutputStream();
				out.write(reply.getBytes("KSC5601"));
				out.flush();
			} catch (Exception e) {
				System.out.println("요청 처리 오류: " + e);
			} finally {
				soc.close();
			}
		}
	}

	static String answer(byte[] req) throws Exception {
		String text = new String(req, "KSC5601");
		if (text.length() < 15 || !text.startsWith("CRC  ") || !text.substring(5, 15).matches("[0-9]{10}")
				|| Long.parseLong(text.substring(5, 15)) != req.length - 15 || !text.endsWith("\r"))
			return reply("8001", "", "전문 형식 오류");

		String[] item = text.substring(15, text.length() - 1).split("\\|", -1);
		if (item.length != 4 || !item[3].isEmpty()) return reply("8001", "", "전문 형식 오류");
		if (item[0].isEmpty()) return reply("8002", "", "가맹점 ID 없음");
		if (item[1].isEmpty()) return reply("8003", "", "거래번호 없음");
		if (!item[2].matches("[1-9][0-9]*")) return reply("8004", "", "취소 금액 오류");
		if (!cancelled.add(item[0] + "|" + item[1])) return reply("8005", "", "이미 취소된 거래");
		return reply("0000", new SimpleDateFormat("yyyyMMdd").format(new Date()), "정상 취소 처리");
	}

	static String reply(String code, String date, String msg) throws Exception {
		String body = code + "|" + String.format("%-14s", date) + "|" + msg + "|";
		return "CRC  " + String.format("%010d", body.getBytes("KSC5601").length) + body;
	}
}
