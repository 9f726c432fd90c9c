package unnamed;

/**
 * A feed entry that is a plain list row.
 */
public class ListEntryItem extends FeedEntry {
}
