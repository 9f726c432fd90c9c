/*
 * Starts the shake detector that CShakeView returns for the given shake view.
 */
package unnamed;

import cn.zhui.client3107867.view.CShakeView;

public class ShakeViewHelper {
	public final CShakeView shakeView;

	public ShakeViewHelper(CShakeView shakeView) {
		this.shakeView = shakeView;
	}

	public void start() {
		CShakeView.getDetector(shakeView).start();
	}
}
