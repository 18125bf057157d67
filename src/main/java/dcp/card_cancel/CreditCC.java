/*
 * Sends one card-cancel request and fills the CustInfo with the parsed reply. The constructor
 * loads host, port and log path from Dcp_cardcancel.properties on the classpath before
 * getCancelResult runs. getCancelResult frames mallid|trxid|amount| behind a "CRC  " header with a
 * ten-digit length, exchanges it through ConnectSoc, logs each step via Log, and slices the reply
 * with CharSet.cutChar.
 */
package dcp.card_cancel;

import java.io.InputStream;
import java.util.Properties;

public class CreditCC {

	private int m_portno = -1;
	private String Prop;
	private String responseBody;
	private String lengthText;
	private String length;
	private String errorRaw;
	private String errorMessage;
	private String m_ipaddress;

	String filepath;

	
	public CreditCC() throws Exception {
		Prop = "/Dcp_cardcancel.properties";
		propertiesLoad();
	}

	public void propertiesLoad() {
		//properties파일을 읽어 들여서 필요한 값을 저장한다.
		Properties props = null;
		if(props == null)
		{
			InputStream inputStream = null;
			try {
				props = new Properties();
				inputStream = this.getClass().getResourceAsStream(Prop);
				props.load(inputStream);
				m_ipaddress   = props.getProperty("SERVER_IP", "");
				// A missing or non-numeric SERVER_PORT throws here and is only printed, leaving
				// m_portno at -1 and filepath unset.
				m_portno   = Integer.parseInt(props.getProperty("SERVER_PORT", ""));
				filepath = props.getProperty("LogFile", "");
				inputStream.close();
			}catch(Exception e) {
				System.err.println("Can't read the properties file. properties is in the CLASSPATH");				
			}	
		}	
	}
	
	public CustInfo getCancelResult(CustInfo cust)
	{
		ConnectSoc sockcon = null;
		String header = null;
		String data = null;
		String sendData = null;
		String recvData = null;

		String Item1 = cust.getMallid();
		
		Item1 += "|";
		Item1 += cust.getTrxid();
		Item1 += "|";
		// Parsing drops leading zeros, so "01000" becomes "1000"; a non-numeric amount throws
		// before the try below, so it reaches the caller instead of yielding 9999.
		Item1 += Integer.parseInt(cust.getAmount());
		Item1 += "|";
		
		data =Item1+"\r"; 
		
		Log.write(filepath, "cancel", "CP=>CYBERPASS[low]: ["+ data +"]") ;
				
		// The length counts bytes in the platform charset, so "M1|T1|1000|\r" gives "0000000012".
		String lenStr = UtilFormat.addzero(data.getBytes().length,10);
				
		header = "CRC  " + lenStr;
		sendData = header + data;

		Log.write(filepath, "cancel", "CP=>CYBERPASS[senddata]: ["+ sendData +"]") ;
		
		length = null;
		try{
						
			sockcon = new ConnectSoc();
			sockcon.SetIP_PORT(m_ipaddress, m_portno);		
			recvData = sockcon.RequestData("dcpmpi", sendData, 4096, 4096);
			
			Log.write(filepath, "cancel", "CYBERPASS=>CP[receive] : ["+ recvData +"]") ;
			
			// Drops the five-character header; fields are then taken by width: 1-10 length, 11-14
			// result code, 16-28 cancel date, 31-78 error message.
			responseBody = recvData.substring(5);
			
			//길이[10]+결과코드+취소일자+오류메시지
            lengthText = CharSet.cutChar(responseBody,0,10);
            length = UtilFormat.delzero(lengthText); 
            
			//오류메시지 처리------------------------------------	
            errorRaw = CharSet.cutChar(responseBody,30,78).trim();
            errorMessage = UtilFormat.delcut(errorRaw);

			cust.setLen(length);
			cust.setResultcode(CharSet.cutChar(responseBody,10,14));
			cust.setCanceldate(CharSet.cutChar(responseBody,15,28));
			cust.setErrMsg(errorMessage);
		}catch(Exception error){
			// Any failure, including a short reply, yields result code 9999; length keeps any
			// value this request set before the failure, else null.
			Log.writeError(filepath," 전문송수신중 에러발생:"+error.toString()) ;
			cust.setLen(length); 
			cust.setResultcode("9999");
			cust.setCanceldate(" ");			
			cust.setErrMsg("전문 송수신중 오류 발생");

		}
		return cust;
	}	
}
