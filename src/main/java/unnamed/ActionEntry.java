package unnamed;

/**
 * A feed item that stands for an action.
 */
public class ActionEntry extends FeedItem {
}
