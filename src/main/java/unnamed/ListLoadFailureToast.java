/*
 * Shows a short toast with the status message of the list result held by the owning task's list
 * view.
 */
package unnamed;

import android.widget.Toast;

import cn.zhui.client3107867.view.MListView;

/**
 * @category 数据加载未成功时弹出返回的消息
 */
final class ListLoadFailureToast implements Runnable {

	private ListLoadTask owner;

	/**
	 * @category 构造函数
	 * @param owner ListLoadTask
	 */
	ListLoadFailureToast(final ListLoadTask owner) {
		this.owner = owner;
	}

	/**
	 * @category run
	 */
	@Override
	public final void run() {
		Toast.makeText(MListView.getActivity(owner.owner),
			MListView.getListResult(owner.owner).status.message, Toast.LENGTH_SHORT).show();
	}

}
