package unnamed;

import android.view.View;

import java.util.ArrayList;

/**
 * A form field as built on screen: its node, the options it offers and the widget that holds its
 * value.
 */
public class FieldHolder {
	/**
	 * The node describes the field; the widget holds what the user entered.
	 */
	public ActionNode node;
	public ArrayList<FieldOption> options;
	public View widget;
}
