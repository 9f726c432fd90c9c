package unnamed;

/**
 * Told when the quantity chosen on a product page changes.
 */
public interface QuantityListener {
	/**
	 * Called with the quantity after the change.
	 */
	void onQuantityChanged(int newValue);
}
