/*
 * Hands a successful ActionPage from the person detail loader's background thread to the page
 * view, where showPage displays it with the page's activity.
 */
package unnamed;

import cn.zhui.client3107867.view.PersonDetailPageView;

final class PersonDetailLoadPost implements Runnable {
	private PersonDetailLoader outer;
	private ActionPage result;
	
	PersonDetailLoadPost(PersonDetailLoader outer, ActionPage result) {
		this.outer = outer;
		this.result = result;
	}
	
	@Override
	public final void run() {
		this.outer.view.showPage(PersonDetailPageView.getActivity(this.outer.view), this.result);
	}
}
