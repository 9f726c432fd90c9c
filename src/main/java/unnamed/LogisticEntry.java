package unnamed;

import java.io.Serializable;

/**
 * One tracking step of a parcel: its time (a date, a space, then the clock time), its text, and the
 * date label the list shows above it.
 */
public class LogisticEntry implements Serializable {

	private static final long serialVersionUID = 1L;

	public String time;
	public String description;
	/**
	 * Empty rather than null; the parser in LogisticResult never sets it.
	 */
	public String dateLabel = "";
}
