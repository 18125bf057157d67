/*
 * Holds the inputs and results of one cancel request: CreditCC reads mallid, trxid and amount and
 * writes back the result code, cancel date, error message and reply length.
 */
package dcp.card_cancel;

public class CustInfo {

	private String cancelcode;
	private String mallid;
	private String trxid;
	/**
	 * Must parse as an int, since CreditCC passes it through Integer.parseInt.
	 */
	private String amount;
	/**
	 * "9999" after a failed exchange, otherwise the reply's width 11-14 slice.
	 */
	private String resultcode;
	/**
	 * A single space after a failed exchange.
	 */
	private String canceldate;
	private String errMsg;
	/**
	 * Length field of the reply with its leading '0's removed by delzero.
	 */
	private String len;
	
	public String getCancelcode() {
	    return cancelcode;
	}
	    
	public String getMallid() {
	    return mallid;
	}	
	
	public String getTrxid() {
	    return trxid;
	}
	
	public String getAmount() {
	    return amount;
	}
		
	public String getResultcode()
	{
      return resultcode;
	}
	
	public String getCanceldate()
	{
      return canceldate;
	}
	
	public String getErrMsg()
	{
      return errMsg;
	}
	
	public String getLen()
	{
      return len;
	}
	
	public void setCancelcode(String cancelcode) {
		this.cancelcode = cancelcode;
	}

	public void setMallid(String mallid) {
		this.mallid = mallid;
	}
	
	public void setTrxid(String trxid) {
		this.trxid = trxid;
	}
		
	public void setAmount(String amount) {
		this.amount = amount;
	}

	public void setResultcode(String resultcode) {
		this.resultcode = resultcode;
	}
	
	public void setCanceldate(String canceldate) {
		this.canceldate = canceldate;
	}
	
	public void setErrMsg(String errMsg) {
		this.errMsg = errMsg;
	}
	
	public void setLen(String len) {
		this.len = len;
	}

}
