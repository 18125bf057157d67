/*
 * Cuts strings by display width; CreditCC uses the range overload to slice reply fields, where
 * Hangul syllables count as two.
 */
package dcp.card_cancel;

public class CharSet {
	
	 public static String cutChar(String src, int maxsize) {
	      String strAll = "";	      
	      char cHan;
	      boolean TypeS = true;	      
	        if(src.length() <= maxsize-2) return src;
	        cHan= src.charAt(maxsize-2);
	        if ( cHan >= '\u00a1' && cHan <= '\u00fe')
	        {
	            for (int i=0; i< maxsize-2; i++) {
	            	cHan=src.charAt(i);
	            	if ( cHan >= '\u00a1' && cHan <= '\u00fe')
	                TypeS = ((TypeS)?false:true);
	            }
	        }
	        if (TypeS) strAll = src.substring(0,maxsize-2)+"..";
	        else strAll = src.substring(0,maxsize-3)+"..";
	        return strAll;
	 }
	    
	  public static String cutChar(String src, int i_start, int i_end) {
		  StringBuffer strTemp = new StringBuffer();
			
			int j = 0;
			char c;
			int len = src.length();

			for (int i = 0; i < len; i++) {
				c = src.charAt(i);
				// 한글은 2자리로 계산
				if((c>='\uAC00' && '\uD7A3'>=c) || (c>='\uB0A1' && '\uC8FE'>=c)){
					j+=2;
				}	
				else
					j ++;
				
				// Chars are kept once the running width passes i_start, and the loop stops when it
				// reaches i_end, so "ABCDE" with 0 and 3 gives "ABC"; a two-wide char straddling
				// i_start is kept.
				if (j > i_start) {
					strTemp.append(c);					
				}
				
				if (j > i_end - 1) {
					break;
				}	
			}
			return strTemp.toString();
		}
}
