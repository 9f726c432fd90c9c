package unnamed;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * One comment or reply: its author, text, pictures and counts. authorId is the user a reply to it
 * goes to, homepageUid the user whose homepage its avatar opens; badge 0 shows no badge.
 */
public class CommentItem implements Serializable {

	/**
	 * Kept fixed so that serialized items stay readable while the fields stay compatible.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * Sent as the comment id when the comment is deleted.
	 */
	public long id;
	public long authorId;
	public long homepageUid;
	public String avatarUrl = "";
	public String userName = "";
	public String content = "";
	public String time = "";
	/**
	 * Null on items built without parse.
	 */
	public ArrayList<String> images;
	public int badge;
	public int approvalCount;
	public boolean deletable;

	/** A comment as the server writes it (a Comment element). */
	public static CommentItem parse(XmlNode node) {
		CommentItem item = new CommentItem();
		item.id = node.getLong("ID");
		item.authorId = node.getLong("AuthorID");
		item.homepageUid = node.getLong("HomepageUid");
		item.avatarUrl = node.getString("AvatarUrl");
		item.userName = node.getString("UserName");
		item.content = node.getString("Content");
		item.time = node.getString("Time");
		// A parsed item always gets its own list, even for a comment without pictures.
		item.images = new ArrayList<String>();
		for (XmlNode image : node.get("Images").getList("Image")) {
			item.images.add(image.getText());
		}
		// Read as an int. The other counts and flags are read the same way from their elements.
		item.badge = node.getInt("Badge");
		item.approvalCount = node.getInt("ApprovalCount");
		item.deletable = node.getBool("Deletable");
		return item;
	}
}
