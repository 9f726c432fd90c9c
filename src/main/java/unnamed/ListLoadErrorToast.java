package unnamed;

import android.widget.Toast;

import cn.zhui.client3107867.view.MListView;

/**
 * @category 弹出加载出错的消息
 */
final class ListLoadErrorToast implements Runnable {

	private ListLoadTask owner;
	private Exception error;

	/**
	 * @category 构造函数
	 * @param owner ListLoadTask
	 * @param error Exception
	 */
	ListLoadErrorToast(final ListLoadTask owner, final Exception error) {
		this.owner = owner;
		this.error = error;
	}

	/**
	 * @category run
	 */
	@Override
	public final void run() {
		// Shows the exception message; a null message gives an empty toast.
		Toast.makeText(MListView.getActivity(owner.owner), error.getMessage(),
			Toast.LENGTH_SHORT).show();
	}

}
