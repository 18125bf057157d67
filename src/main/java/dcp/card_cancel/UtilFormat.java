package dcp.card_cancel;

import java.text.NumberFormat;

public class UtilFormat {
	/**
	 * 입력된 정수형을 3자리 단위로 구분되는 콤마값으로 리턴<BR>
	 * ex) format.comma(1234567890) -&gt; 1,234,567,890
	 * @param num java.lang.Integer/long값
	 * @return String 콤마형식으로 변환된 문자열
	 */
	public static String commaDecimal(int num)
	{
		return commaDecimal((long) num);
	}

	/**
	 * 입력된 정수형을 3자리 단위로 구분되는 콤마값으로 리턴<BR>
	 * ex) format.comma(1234567890) -&gt; 1,234,567,890
	 * @param num java.lang.Integer/long값
	 * @return String 콤마형식으로 변환된 문자열
	 */
	public static String commaDecimal(long num)
	{
		// Digit grouping follows the default locale of the JVM.
		NumberFormat formatter = NumberFormat.getInstance();
		String outText = formatter.format(num);
		return outText;
	}

	/**
	 * 입력된 실수형을 3자리 단위로 구분되는 콤마값으로 리턴<BR>
	 * ex) format.comma(1234567890) -&gt; 1,234,567,890
	 * @param dig double값
	 * @return String 콤마형식으로 변환된 문자열
	 */
	public static String commaDecimal(double dig)
	{
		NumberFormat formatter = NumberFormat.getInstance();
		String outText = formatter.format(dig);
		return outText;
	}
	
	public static String commaDecimal(Double d)
	{
		double dig = d.doubleValue();
		NumberFormat formatter = NumberFormat.getInstance();
		String outText = formatter.format(dig);
		return outText;
	}
	
	/**
	 * 8자리로 표시된 날짜형식에 구분자를 넣어서 리턴
	 * ex) util.forDate("20000225") -&gt; 2000-02-25
	 * @param day 대상날짜
	 * @param form 구분자
	 * @return String 변경된 문자열
	 */
	public static String dateForm(String day, String form){
		// Strings that are not exactly 8 chars come back unchanged, with no separators added.
		if(day.length() != 8) return day;
		day = day.substring(0,4) + form + day.substring(4,6) + form + day.substring(6);
		return day;
	}

	/**
	 * 8자리로 표시된 날짜형식에 "-"를 넣어서 리턴
	 * ex) util.forDate("20000225") -&gt; 2000-02-25
	 * @param day 대상날짜
	 * @return String 변경된 문자열
	 */
	public static String dateDefault(String day){
		return dateForm(day, "-");
	}
	
	/**
	 * 12자리로 표시된 날짜시간형식에 구분자를 넣어서 리턴
	 * ex) util.forDate("200002251634") -&gt; 2000-02-25 16:34
	 * @param day 대상날짜
	 * @param form1 날짜 구분자
	 * @param form2 날짜/시간 구분자
	 * @param form3 시간 구분자
	 * @return String 변경된 문자열
	 */
	public static String dateAndTimeForm(String day, String form1, String form2, String form3){
		// Only a 12-char string is reformatted, e.g. "200002251634" with "-", " ", ":" gives
		// "2000-02-25 16:34".
		if(day.length() != 12) return day;
		day = day.substring(0,4) + form1 + day.substring(4,6) + form1 + day.substring(6,8)+ form2 + day.substring(8,10) + form3 + day.substring(10);
		return day;
	}

	/**
	 * 원하는 전체길수에 맞춰서 앞에 0을 채워넣기를 해서 리턴
	 * ex) util.addzero(100,5) -&gt; 00100
	 * @param count 수
	 * @param max 최대 자리수
	 */
	public static String addzero(int count, int max)
	{
		// Only pads: a number already longer than max is returned whole, e.g. addzero(123456,5)
		// gives "123456".
		String ret = Integer.toString(count);
		int len = max - ret.length();

		//원하는 자리수에 비해 원수의 길이가 짧으면...//
		if (ret.length() < max)
		    for (int i=0;i<len;i++) ret = "0" + ret;
		else//아니면...
		    ret = "" + count;

		return ret;
	}
	
	/**
	 * 원하는 전체길수에 맞춰서 뒤에 #채워주기를 해서 리턴
	 * ex) util.addsharp("a",3) -&gt; a##
	 * @param ret 문자열
	 * @param max 최대 자리수
	 */
	public static String addsharp(String ret, int max)
	{
		int len = max - ret.length();
		//원하는 자리수에 비해 원수의 길이가 짧으면...//
		if (ret.length() < max)
		    for (int i=0;i<len;i++) ret += "#";
		else//아니면...
		    ret = "" + ret;

		return ret;
	}
	
	/**
	 * 빈스페이스 - 우측 blank채우기
	 * ex) util.addblank("a",3) -&gt; "a  "
	 * @param size - blank crop Size
	 * @param sJamun - Original Object
	 */
	public static String addblank(String sJamun, int size ) {

		int len = 0;
    	sJamun = (sJamun == null)? "" :sJamun ;
		try {
			// Counts bytes in the platform default charset, so a multi-byte char uses more than
			// one column of the padding.
			len = sJamun.getBytes().length ;// 바이트 길이로
		}catch(Exception e){}
		int leng = size - len;

        if(len < size )
        {
            for(int i = 0; i < leng; i++) {sJamun +=   " " ;}
        }else{
            sJamun = "" + sJamun;
        }

		return sJamun ;
	}
	
	/**
	 * Null Check Func,,,
	 * param String
	 * return String
	 */
	public static String replaceNull( String s )
	{
		if( s == null || s.equals( "" ) )
		{
			return "";
		}
		s=s.trim();

		return s;
	}

	/**
	 * Null Check Func,,,
	 * param long
	 * return long
	 */
	public static long replaceNull( long arg )
	{
		Long tempArg = new Long(arg);
		// Never true, since new Long always gives a non-null object; the method returns arg
		// unchanged.
		if( tempArg == null )
		{
			return 0;
		}
		return arg;
	}

	/**
	 * Null Check Func,,,
	 * param double
	 * return double
	 */
	public static double replaceNull( double arg )
	{
		// Never true, since new Double always gives a non-null object; the method returns arg
		// unchanged.
		Double tempArg = new Double(arg);
		if( tempArg == null )
		{
			return 0.0;
		}
		return arg;
	}

	/**
	 * replace long from string
	 * param String
	 * return long
	 */
	public static long replaceNullLong( String arg )
	{		
		if( arg == null || arg.equals( "" ) ) {
			return 0;
		}
		// Throws NumberFormatException for text that is not a whole number, such as " 12" or
		// "1.5".
		return Long.parseLong(arg);
	}
		
	/**
	 * replace double from string
	 * param String
	 * return double
	 */
	public static double replaceNullDouble( String arg ){
		
		if( arg == null || arg.equals( "" ) ) {
			return 0.0;
		}
		return Double.parseDouble(arg);
	}
	
	/**
	 * Removes the leading '0's, so "0000000100" becomes "100" and "0000000000" becomes "".
	 */
	public static String delzero(String str){ 
		
	    char[] ca = str.toCharArray(); 
	    int src_len = str.length()-1; 
	    String ret = ""; 
	    for (int i=0; i<=src_len; i++) { 
	         String str1 = String.valueOf(ca[i]); 
	         if (!"0".equals(str1) || !"".equals(ret)) { 
	                ret += str1; 
	            } 
	     }
	    
	    return ret; 
	}
	
	/**
	 * Removes every '|' character anywhere in str; a null str throws NullPointerException.
	 */
	public static String delcut(String str){ 
		
	    char[] ca = str.toCharArray(); 
	    int src_len = str.length()-1; 
	    String ret = ""; 
	    for (int i=0; i<=src_len; i++) { 
	         String str1 = String.valueOf(ca[i]); 
	         if (!"|".equals(str1)) { 
	                ret += str1; 
	            } 
	     }
	    
	    return ret; 
	}
}
