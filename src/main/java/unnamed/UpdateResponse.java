package unnamed;

/**
 * The answer to the update check: the newest version, what it brings and where to get it, and the
 * notice that the start shows once (its id and date).
 */
public class UpdateResponse {

	public ActionPage status;
	public String version;
	public String updateInfo;
	public String downloadUrl;
	public String notifyId;
	public String checkDate;

	public UpdateResponse(XmlNode node) {
		// The status is read from the StatusInfo child, not from the root node itself.
		this.status = new ActionPage(node.get("StatusInfo"));
		this.version = node.getString("Version");
		this.updateInfo = node.getString("UpdateInfo");
		this.downloadUrl = node.getString("DownloadUrl");
		this.notifyId = node.getString("NotifyID");
		this.checkDate = node.getString("CheckDate");
	}
}
