package unnamed;

import java.util.Calendar;
import java.util.Date;

/**
 * A date that can be moved by whole days. Its getters answer like java.util.Date's (year since
 * 1900, month from 0, day of the month), so their values compare with a Date's.
 */
public final class CalendarDate {
	/**
	 * Uses the default time zone and calendar; every field below is read in them.
	 */
	private final Calendar calendar = Calendar.getInstance();

	public CalendarDate(Date date) {
		calendar.setTime(date);
	}

	public final void addDays(int days) {
		// Rolls over months and years: day 31 of a 31-day month plus 1 gives day 1 of the next
		// month.
		calendar.add(Calendar.DAY_OF_MONTH, days);
	}

	public final int getYear() {
		// Year 2000 gives 100.
		return calendar.get(Calendar.YEAR) - 1900;
	}

	public final int getMonth() {
		return calendar.get(Calendar.MONTH);
	}

	public final int getDate() {
		return calendar.get(Calendar.DAY_OF_MONTH);
	}
}
