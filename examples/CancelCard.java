// 카드 승인취소 예제: java -cp target/classes examples/CancelCard.java MALLID TRXID AMOUNT

import dcp.card_cancel.CreditCC;
import dcp.card_cancel.CustInfo;

public class CancelCard {

	/**
	 * Arguments are taken by position as mall id, transaction id and amount, so fewer than three
	 * throw ArrayIndexOutOfBoundsException; an amount with a comma, such as "15,000", makes
	 * getCancelResult throw NumberFormatException.
	 */
	public static void main(String[] args) throws Exception {
		CustInfo cust = new CustInfo();
		cust.setMallid(args[0]);
		cust.setTrxid(args[1]);
		cust.setAmount(args[2]);

		cust = new CreditCC().getCancelResult(cust);

		System.out.println("결과코드: " + cust.getResultcode());
		System.out.println("취소일자: " + cust.getCanceldate());
		System.out.println("메시지  : " + cust.getErrMsg());
		System.out.println("길이    : " + cust.getLen());
	}
}
