package unnamed;

import java.util.ArrayList;

/**
 * One comment or reply: its author, text, pictures and counts. authorId is the user a reply to it
 * goes to, homepageUid the user whose homepage its avatar opens; badge 0 shows no badge.
 */
public class CommentItem {
	public long id;
	public long authorId;
	public long homepageUid;
	public String avatarUrl = "";
	public String userName = "";
	public String content = "";
	public String time = "";
	public ArrayList<String> images;
	public int badge;
	public int approvalCount;
	public boolean deletable;
}
