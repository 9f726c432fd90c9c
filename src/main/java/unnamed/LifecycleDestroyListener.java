package unnamed;

/**
 * What a hosted view runs when its BaseActivity is destroyed.
 */
public interface LifecycleDestroyListener {
	/**
	 * Takes no arguments, so the view needs its own references to whatever it tears down.
	 */
	void onDestroy();
}
