package unnamed;

import java.io.Serializable;

/**
 * One field of an action form: its name in the submitted values, the source id of its image and
 * the catalog its options come from.
 */
public class ActionNode implements Serializable {

	private static final long serialVersionUID = 1L;

	public String name;
	public String sourceId;
	public String catalogId;
}
