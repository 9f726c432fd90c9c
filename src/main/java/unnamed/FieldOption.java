package unnamed;

/**
 * One option of a form field (a spinner entry or a check box): the text shown and the value sent.
 */
public class FieldOption {
	public String text;
	public String value;
}
