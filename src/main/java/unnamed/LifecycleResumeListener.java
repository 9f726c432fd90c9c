package unnamed;

/**
 * What a hosted view runs when its BaseActivity resumes.
 */
public interface LifecycleResumeListener {
	/**
	 * Takes no arguments, so the view works from what it already holds.
	 */
	void onResume();
}
