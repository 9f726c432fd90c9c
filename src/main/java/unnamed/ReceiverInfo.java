package unnamed;

import java.io.Serializable;

/**
 * One receiver address of the shop's user: who gets the goods, where, and how to reach them. It
 * goes between the address screens and the order screens as the "ReceiverInfo" extra.
 */
public class ReceiverInfo implements Serializable {

	/**
	 * Fixed so that instances passed as intent extras keep one serial form.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * Set from the ID element in ReceiverResponse.receiver.
	 */
	public int id;
	/**
	 * The strings start as "" so a new instance holds no nulls.
	 */
	public String name = "";
	public String mobile = "";
	/** The landline as one text; areaCode, phoneNumber and phoneExt are its parts. */
	public String phone = "";
	/**
	 * ReceiverResponse.receiver fills only phone; these three parts stay "" there.
	 */
	public String areaCode = "";
	public String phoneNumber = "";
	public String phoneExt = "";
	/** Ids of the province, city and district picked in the city picker; 0 while not picked. */
	public int provinceId;
	public int cityId;
	public int districtId;
	/** The street address. */
	public String address = "";
	/** Province, city, district and street address joined by spaces. */
	public String fullAddress = "";
	public String postCode = "";
	/** Name and phone as one line, as the address list shows them. */
	public String contactInfo = "";
	/**
	 * Read from IsDefault.
	 */
	public boolean isDefault;
}
