package unnamed;

import java.io.Serializable;

/** Placeholder (see staging/README.md): compile-only, every body throws. */
public class Price implements Serializable {

	public String value;

	public String format() {
		throw new UnsupportedOperationException();
	}
}
