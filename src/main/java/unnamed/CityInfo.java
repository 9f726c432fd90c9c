package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

/**
 * One place of the city picker: a province, city or district. The picked path goes between the
 * picker's levels as a Parcelable list ("preCity"); the lists of places go inside CityListResult.
 */
public class CityInfo implements Parcelable, Serializable {

  private static final long serialVersionUID = 1L;

  public int id;
  /**
   * Starts empty, so a place without a name is not null.
   */
  public String name = "";

  @Override
  public int describeContents()
  {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel out, int flags)
  {
    // Written in this order and read back in the same order in createFromParcel.
    out.writeInt(this.id);
    out.writeString(this.name);
  }

  /**
   * Parcelable needs this CREATOR to rebuild instances from a Parcel.
   */
  public static final Parcelable.Creator<CityInfo> CREATOR = new Parcelable.Creator<CityInfo>()
  {
    @Override
    public CityInfo createFromParcel(Parcel in)
    {
      CityInfo cityInfo = new CityInfo();
      cityInfo.id = in.readInt();
      cityInfo.name = in.readString();
      return cityInfo;
    }

    @Override
    public CityInfo[] newArray(int size)
    {
      return new CityInfo[size];
    }
  };
}
