package unnamed;

/**
 * Takes the result code that a screen hands back to the view that opened it.
 */
public interface ResultListener {
	void onResult(int resultCode);
}
