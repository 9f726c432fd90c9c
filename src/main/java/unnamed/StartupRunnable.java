/*
 * When run, marks the application as no longer starting by clearing its starting flag.
 */
package unnamed;

import cn.zhui.client3107867.MyApplication;

public final class StartupRunnable implements Runnable {
	public StartupRunnable(MyApplication application) {
		this.application = application;
	}

	private MyApplication application;

	@Override
	public final void run() {
		MyApplication.setStarting(this.application, false);
	}

}
