package unnamed;

/**
 * The answer to the new-content check: the newest content id, how many are newer than the one the
 * app last saw, what the newest says, and the action it opens (its type and id).
 */
public class NewCheckResponse {

	public ActionPage status;
	public String lastId;
	public int newCount;
	public String content;
	public int zhuiType;
	public int zhuiId;

	public NewCheckResponse(XmlNode node) {
		// Status comes from the StatusInfo child, as in LoginResponse, not from the node itself.
		this.status = new ActionPage(node.get("StatusInfo"));
		this.lastId = node.getString("LastID");
		this.newCount = node.getInt("NewCount");
		this.content = node.getString("Content");
		this.zhuiType = node.getInt("ZhuiType");
		this.zhuiId = node.getInt("ZhuiID");
	}
}
