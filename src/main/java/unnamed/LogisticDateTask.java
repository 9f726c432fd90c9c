/*
 * On a successful query, labels each logistic entry with its day, hands the entries to the adapter
 * and shows how long ago the last entry happened; otherwise it posts LogisticFailureTask to the
 * view's handler. While labelling, the view's stored year, month and day hold the previous
 * labelled day; afterwards they are reset to today.
 */
package unnamed;

import cn.zhui.client3107867.R;
import cn.zhui.client3107867.view.WeShopLogisticView;

import java.text.ParseException;
import java.util.Date;

final class LogisticDateTask implements Runnable {
	final LogisticQueryRunnable owner;
	final LogisticResult result;

	LogisticDateTask(LogisticQueryRunnable owner, LogisticResult result) {
		this.owner = owner;
		this.result = result;
    }

	@Override
	public final void run() {
		if (result.status.success) {
			// Entries are labelled in list order, because each label depends on the day stored by
			// an earlier entry.
			for (int index = 0; index < result.data.entries.size(); index++) {
				try {
					LogisticEntry item = result.data.entries.get(index);

					Date date = WeShopLogisticView.getDateFormat(owner.parent.pageView).parse(item.time);
					if (index == 0) {
						WeShopLogisticView.setYear(owner.parent.pageView, date.getYear());
						WeShopLogisticView.setMonth(owner.parent.pageView, date.getMonth());
						WeShopLogisticView.setDay(owner.parent.pageView, date.getDate());
						// The label is the part between the first '-' and the first space,
						// dropping the leading year field and the clock time.
						item.dateLabel = item.time.substring(item.time.indexOf("-") + 1, item.time.indexOf(" "));
					}
					else {
						// Only the first entry of each new calendar day keeps a label; later
						// entries on that day get an empty one, which the adapter hides.
						if (WeShopLogisticView.getYear(owner.parent.pageView) == date.getYear() && WeShopLogisticView.getMonth(owner.parent.pageView) == date.getMonth() && WeShopLogisticView.getDay(owner.parent.pageView) == date.getDate()) 
							item.dateLabel = "";
						else {
							WeShopLogisticView.setYear(owner.parent.pageView, date.getYear());
							WeShopLogisticView.setMonth(owner.parent.pageView, date.getMonth());
							WeShopLogisticView.setDay(owner.parent.pageView, date.getDate());
							item.dateLabel = item.time.substring(item.time.indexOf("-") + 1, item.time.indexOf(" "));
						}
					}
					if (!item.dateLabel.equals("")) {
						Date now = new Date();
						// A label is replaced by the today string when the entry's year, month and
						// day match the current date.
						if (date.getYear() == now.getYear() && date.getMonth() == now.getMonth() && date.getDate() == now.getDate()) 
							item.dateLabel = WeShopLogisticView.getContext(owner.parent.pageView).getString(R.string.today);
						CalendarDate tomorrow = new CalendarDate(date);
						tomorrow.addDays(1);
						// If the day after the entry is today, the label becomes the yesterday
						// string instead.
						if (tomorrow.getYear() == now.getYear() && tomorrow.getMonth() == now.getMonth() && tomorrow.getDate() == now.getDate())
							item.dateLabel = WeShopLogisticView.getContext(owner.parent.pageView).getString(R.string.yesterday);
					}

				}
				catch (ParseException e) {
					// An unparseable time skips labelling for that entry only, and the stored
					// previous day stays as it was.
					e.printStackTrace();
				}
			}
			WeShopLogisticView.getAdapter(owner.parent.pageView).setItems(result.data.entries);
			WeShopLogisticView.getAdapter(owner.parent.pageView).notifyDataSetChanged();
			try {
				if (result.data.entries.size() > 0) {
					Date now = new Date();
					WeShopLogisticView.setYear(owner.parent.pageView, now.getYear());
					WeShopLogisticView.setMonth(owner.parent.pageView, now.getMonth());
					WeShopLogisticView.setDay(owner.parent.pageView, now.getDate());
					Date last = WeShopLogisticView.getDateFormat(owner.parent.pageView).parse(result.data.entries.get(result.data.entries.size() - 1).time);
					// Elapsed milliseconds are split into whole days and leftover hours; 27 hours
					// gives days 1 and hours 27 - 24 = 3.
					long days = (now.getTime() - last.getTime()) / 1000 / 24 / 60 / 60;
					long hours = (now.getTime() - last.getTime()) / 1000 / 60 / 60 - days * 24; 
					// In the resource string, '#' is replaced by the days and '*' by the hours.
					WeShopLogisticView.getDaysLeftView(owner.parent.pageView).setText(
							WeShopLogisticView.getContext(owner.parent.pageView).getString(R.string.logistic_days_left)
							.replace("#", String.valueOf(days)).replace("*", String.valueOf(hours)));
				}
			} catch (ParseException e) {
				e.printStackTrace();
			}
		}
		else 
			WeShopLogisticView.getHandler(owner.parent.pageView).post(new LogisticFailureTask(this));
	}
}
