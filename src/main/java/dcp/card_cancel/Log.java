/*
 * Appends timestamped lines to daily log files, one file per name and day, and echoes the line to
 * standard output when the file can't be written.
 */
package dcp.card_cancel;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.text.SimpleDateFormat;
import java.util.Date;

public class Log {
	public static boolean write( String logPath, String fileName, Object logMsg )
    {   
		boolean retFlag = false;
    	File logPathFile = new File(logPath);
    	PrintWriter out = null;
    	SimpleDateFormat sdfInName = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss");    	            //저장된 data
    	SimpleDateFormat sdfOutName = new SimpleDateFormat("yyyyMMdd");                             //저장되는 파일의 이름
    	SimpleDateFormat sdfInTime = new SimpleDateFormat("HH:mm:ss");    
    	// For fileName "cancel" the path is logPath/yyyyMMdd-cancel.log.
    	String fullName = logPath + File.separator + sdfOutName.format(new Date()) + "-" + fileName + ".log";

		try {
			// mkdir creates only logPath itself, not missing parents; its result is ignored, so a
			// failure shows up as an IOException when the file is opened.
			logPathFile.mkdir();
			out = new PrintWriter(new FileWriter(fullName,true),true);
			String saveLog = sdfInTime.format(new Date()) + " " + logMsg;
			out.println(saveLog);
			retFlag = true;
		} catch (IOException e) {
			// On failure the line is printed with its full date and write returns false.
			System.out.println("log write Exception: " + fullName + ":Data=" + sdfInName.format(new Date()) + " " + logMsg);
		} finally{
			if(out!=null){
				out.close();
			}
		}
		return retFlag;
    }
    
	/**
	 * Routes messages to the "error" file in the same directory.
	 */
	public static boolean writeError( String logPath, Object logMsg )
    {   
    	return write(logPath, "error", logMsg);
    }

}
