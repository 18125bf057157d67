package dcp.card_cancel;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.RandomAccessFile;
import java.io.UnsupportedEncodingException;
import java.net.Socket;
import java.net.UnknownHostException;

public class ConnectSoc {
	private String serverHostAddr;
	private int serverPortNo;
	private Socket echoSocket;
	private RandomAccessFile raf;
	private OutputStream out;
	private InputStream in;
	
	private int status;
	private boolean rv;

	public void SetIP_PORT(String ip, int port)
	{
		serverHostAddr = ip;
		serverPortNo = port;
	}


	/**
	 * Closes streams and socket; the return in finally swallows a thrown IOException and returns
	 * rv.
	 */
	private boolean close() throws Exception
	{
		try {
			if(out != null) out.close();
			if(in != null) in.close();
			if(echoSocket != null) echoSocket.close();
			
			rv = true;
		}
		catch (IOException e){
			rv = false;
			throw e;
		}
		finally {
			return rv;
		}
	}


	public String RequestData(String id, String data, int sendSize, int recvSize) throws Exception
	{
		// data -> Send Data (Header + Body)
		// sendSize, recvSize -> byte size to send or receive
		
		byte[] forwordDataAry = new byte[sendSize];
		byte[] recvDataAry = new byte[recvSize];
		String strRecv = null;
		
		try {
			// The wire text is KSC5601 bytes, so the length of forwordDataAry follows the encoded
			// data, not sendSize.
			forwordDataAry = data.getBytes("KSC5601");
		} catch (UnsupportedEncodingException e1) {
				}
		
		try {
			echoSocket = new Socket(serverHostAddr, serverPortNo);
			// Reads block for at most 55 seconds before a SocketTimeoutException.
			echoSocket.setSoTimeout(55000);
			out = echoSocket.getOutputStream();
			in = echoSocket.getInputStream();
		} catch (UnknownHostException e) {
			close();
			throw e;
		} catch (IOException e) {
			close();
			throw e;
		}


		// Send forwordDataAry to the Server
		try {
			out.write(forwordDataAry, 0, forwordDataAry.length);
			out.flush();
					
		} catch (IOException e) {
			close();
			throw e;
		}
		
		
		// Receive the result from the server 
		try	{
			// Reads until the server closes the connection or recvSize bytes are in, so a reply split
			// across packets comes whole; a reply longer than recvSize is cut short.
			int got = 0, n;
			while(got < recvDataAry.length && (n = in.read(recvDataAry, got, recvDataAry.length - got)) != -1) {
				got += n;
			}
			if(got == 0) {
				throw new IOException();
			}
			else {
				strRecv = new String(recvDataAry, "KSC_5601").trim();
			}
			close();
			
		} catch (IOException e) {
			close();
			throw e;
		}

		return strRecv;		
	}
}
