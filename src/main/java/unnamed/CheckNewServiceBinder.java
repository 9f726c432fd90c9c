/*
 * Binder that holds no state; the constructor ignores the service it is given.
 */
package unnamed;

import android.os.Binder;

import cn.zhui.client3107867.CheckNewService;

public final class CheckNewServiceBinder extends Binder {
	
    public CheckNewServiceBinder(CheckNewService checkNewService) {
    }
}
