package unnamed;

/**
 * What a view runs when the screen showing it finishes.
 */
public interface FinishListener {
	/**
	 * Takes no arguments; the implementer keeps whatever it needs to act on.
	 */
	void onFinish();
}
