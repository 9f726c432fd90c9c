/*
 * Mutable holder of one string key and one string value, both public and set by the constructor.
 */
package unnamed;

import cn.zhui.client3107867.view.ActionView;

public final class KeyValuePair {
	
	public String key;
	public String value;
	
	public KeyValuePair(ActionView view, String key, String value) {
		this.key = key;
		this.value = value;
	}

}
