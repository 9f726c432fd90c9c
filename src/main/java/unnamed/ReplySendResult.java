package unnamed;

/** The answer to a reply posted on a product (ApiClient.postReply): its status and the new comment. */
public class ReplySendResult {

	public ActionPage status;
	public CommentItem entry;

	public ReplySendResult(XmlNode node) {
		status = new ActionPage(node);
		// The comment is parsed even when the status is a refusal. Only ReplySentRunnable uses it,
		// on success.
		entry = CommentItem.parse(node.get("Comment"));
	}
}
