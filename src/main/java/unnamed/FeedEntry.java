package unnamed;

/**
 * One row of a fetched list shown as text.
 */
public class FeedEntry {
}
