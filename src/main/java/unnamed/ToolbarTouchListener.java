/*
 * Lets the user drag a floating toolbar up and down, and treats a touch without a drag as Back. A
 * touch down records the screen Y. Moves of more than 5 pixels shift both the toolbar and the menu
 * button vertically, kept within the screen. On release, if nothing moved, the view goes back in
 * history or the activity finishes.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import cn.zhui.client3107867.view.ContentShowView;

/**
 * 内容显示对话框的拖动动作
 */
public final class ToolbarTouchListener implements View.OnTouchListener {

	private ContentShowView contentView;

	/**
	 * @category 构造函数
	 * @param contentView ContentShowView
	 */
	public ToolbarTouchListener(ContentShowView contentView) {
		this.contentView = contentView;
	}

	/**
	 * 对事件进行处理
	 */
	@Override
	public final boolean onTouch(View view, MotionEvent event) {
		switch (event.getAction()) {
			//当屏幕被触摸
			case MotionEvent.ACTION_DOWN:
				// Raw Y is in screen coordinates, so it is not affected when the toolbar itself
				// moves.
				contentView.webviewtool_y = (int) event.getRawY(); //记录触摸点坐标
				contentView.canscroll = true;
				contentView.change = false;
				break;
			//触摸后移动
			case MotionEvent.ACTION_MOVE:
				int y = (int) event.getRawY(); //获取移动的坐标
				// The offset is measured from the last applied move, not from touch down, because
				// the reference Y is reset after each move.
				int touchoffset_y = y - contentView.webviewtool_y; //计算偏移量
				int bottombarleft = view.getLeft(), buttonleft = contentView.menu.getLeft();
				int toolbartop = view.getTop() + touchoffset_y, toolbarbottom = view.getBottom() + touchoffset_y;
				int toolbarright = view.getRight(), buttonright = contentView.menu.getRight();
				if(contentView.canscroll) { //移动时如果处在可滚动的功能前提下
					// Both tests equal the absolute offset, so moves of 5 pixels or less are
					// ignored but add up until the total exceeds 5.
					if(Math.abs(toolbartop - view.getTop()) > 5 || Math.abs(toolbarbottom - view.getBottom()) > 5) {
						// For example, a toolbar with top 20 and height 60 dragged up 30 gets top
						// -10, which is clamped to the span 0 to 60.
						if(toolbartop < 0) { //判断是否超出屏幕上下边缘
							toolbartop = 0;
							toolbarbottom = view.getHeight() - 0;
						}
						if(toolbarbottom > contentView.screenHeight) {
							toolbarbottom = contentView.screenHeight;
							toolbartop = toolbarbottom - view.getHeight();
						}
						view.layout(bottombarleft, toolbartop, toolbarright, toolbarbottom);
						// The menu gets the same vertical span with its own left and right, so it
						// moves together with the toolbar.
						contentView.menu.layout(buttonleft, toolbartop, buttonright, toolbarbottom);
						contentView.webviewtool_y = (int) event.getRawY();
						contentView.change = true;
					}
				}
				break;
			case MotionEvent.ACTION_UP:
				// Without a drag the touch acts as Back: with one history entry or fewer, the
				// activity closes.
				if(!contentView.change) {
					if (contentView.historyback.size() > 1) {
						contentView.back();
					} else {
						contentView.context.finish();
					}
				}
				contentView.canscroll = false; //不再允许滑动
				break;
			default:
				break;
		}
		// Returning false leaves the event to the view's own handling.
		return false;
	}

}
