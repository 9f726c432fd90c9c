package unnamed;

import android.graphics.Color;

import java.io.Serializable;

/** A module page as the server gives it: its status and child actions, its html, or its background. */
public class ModuleResult implements Serializable {

	private static final long serialVersionUID = 1L;

	public ActionPage status;
	public String html;
	public int backgroundColor;
	public String backgroundUrl;

	public ModuleResult(XmlNode node) {
		status = new ActionPage(node);
		html = node.getString("Html");
		String color = node.getString("BackgroundColor");
		// An empty colour gives 0, which is fully transparent; a malformed value makes parseColor
		// throw.
		backgroundColor = color.equals("") ? 0 : Color.parseColor(color);
		backgroundUrl = node.getString("BackgroundUrl");
	}
}
