package unnamed;

/**
 * How a list view's adapter shows its rows; the lists here show them in the one plain way.
 */
public class ListConfig {
}
