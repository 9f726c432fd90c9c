package unnamed;

/**
 * Reads what a pay app reports ("resultStatus={9000};memo={...};result={...}") and checks it
 * against the payment it was started for.
 */
public class PayResultParser {

	private final String result;

	public PayResultParser(String result) {
		this.result = result;
	}

	/** 0 when the report's result names key (the payment's signature or way to pay), 1 when it does not and can't be trusted yet. */
	public int verify(String key) {
		int start = result.indexOf("result={");
		// Without "result={" the part is empty, so verify returns 1.
		String part = start < 0 ? "" : result.substring(start + "result={".length());
		// A null or empty key gives 1. With result={sig123} and key "sig123", it gives 0.
		return key != null && !key.equals("") && part.contains(key) ? 0 : 1;
	}
}
