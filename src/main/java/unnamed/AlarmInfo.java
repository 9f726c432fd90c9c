package unnamed;

/**
 * A new-content alert: what the notification and the alarm screen hand on to the main screen.
 */
public class AlarmInfo {
	public int scId;
	public int softId;
	public long newLastId;
	/**
	 * Empty rather than null until it is set.
	 */
	public String newContent = "";
	public int zhuiType;
	public int zhuiId;
}
