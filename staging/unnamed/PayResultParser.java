package unnamed;

/** Placeholder (see staging/README.md): compile-only, every body throws. */
public class PayResultParser {

	public PayResultParser(String result) {
		throw new UnsupportedOperationException();
	}

	public int verify(String key) {
		throw new UnsupportedOperationException();
	}
}
