package unnamed;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * The user's receiver addresses (/weshop/user/WsReceiverList): the answer's status and a ReceiverInfo
 * for each Receiver element.
 */
public class ReceiverResponse implements Serializable {

	private static final long serialVersionUID = 1L;

	public ActionPage status;
	public ArrayList<ReceiverInfo> addresses = new ArrayList<ReceiverInfo>();

	/**
	 * The status comes from the same node that holds the Receivers list.
	 */
	public ReceiverResponse(XmlNode node) {
		status = new ActionPage(node);
		// With no Receiver rows, addresses stays an empty list.
		for (XmlNode row : node.get("Receivers").getList("Receiver")) {
			addresses.add(receiver(row));
		}
	}

	/** A Receiver element, as the list and the checkout give it. */
	static ReceiverInfo receiver(XmlNode row) {
		ReceiverInfo info = new ReceiverInfo();
		info.id = row.getInt("ID");
		info.name = row.getString("Name");
		info.mobile = row.getString("Mobile");
		info.phone = row.getString("Phone");
		info.provinceId = row.getInt("Province");
		info.cityId = row.getInt("City");
		info.districtId = row.getInt("District");
		info.address = row.getString("Address");
		info.fullAddress = row.getString("FullAddress");
		info.postCode = row.getString("PostCode");
		info.isDefault = row.getBool("IsDefault");
		// Two spaces separate name and number. With an empty mobile the landline is shown, giving
		// "name  phone".
		info.contactInfo = info.name + "  " + (info.mobile.equals("") ? info.phone : info.mobile);
		return info;
	}
}
