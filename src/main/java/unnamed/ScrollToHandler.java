/*
 * Drives a MyScrollViewTo toward offset 0: each message moves the current Y by the step and
 * scrolls there. It then schedules the next message 5 ms later, while Y is not 0 and moving is on.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import cn.zhui.client3107867.component.MyScrollViewTo;

/**
 * 处理scrollview滚动的handler
 */
public final class ScrollToHandler extends Handler {

	public ScrollToHandler(MyScrollViewTo scrollView) {
		super();
		this.scrollView = scrollView;
	}

	public final void handleMessage(Message msg) {
		if (MyScrollViewTo.accessCurrentY(scrollView) != 0
				&& MyScrollViewTo.accessIsMoving(scrollView)) {
			MyScrollViewTo.accessMoveY(scrollView, MyScrollViewTo.accessStep(scrollView));
			if (MyScrollViewTo.accessStep(scrollView) < 0
					&& MyScrollViewTo.accessCurrentY(scrollView) > 0
					|| MyScrollViewTo.accessStep(scrollView) > 0
					&& MyScrollViewTo.accessCurrentY(scrollView) < 0) {
				MyScrollViewTo.accessSetCurrentY(scrollView, 0);
			}
			MyScrollViewTo.accessScrollView(scrollView).scrollTo(0,
					MyScrollViewTo.accessCurrentY(scrollView));
			// The handler reposts itself, so one first message runs the whole loop, which ends at
			// the first message that finds Y at 0 or moving cleared.
			sendEmptyMessageDelayed(0, 5L);
		}
	}

	private MyScrollViewTo scrollView;
}
