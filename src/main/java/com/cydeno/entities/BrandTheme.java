/*
 * Carries three brand color strings, primary, secondary and font, read by Gson from JSON and
 * passed through Android Parcels. writeToParcel writes the three strings in a fixed order, and the
 * Parcel constructor, reached through CREATOR, reads them back in that same order.
 */
package com.cydeno.entities;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * Class that represents the brand theme.
 */
public class BrandTheme implements Parcelable {

  @SerializedName("primary_color")
  public final String primaryColor;

  @SerializedName("secondary_color")
  public final String secondaryColor;

  @SerializedName("font_color")
  public final String fontColor;

  public BrandTheme(String primaryColor, String secondaryColor, String fontColor) {
    this.primaryColor = primaryColor;
    this.secondaryColor = secondaryColor;
    this.fontColor = fontColor;
  }

  /**
   * Reads must follow the write order in writeToParcel exactly; because all three values are
   * strings, swapping two lines here would silently exchange colors.
   */
  public BrandTheme(Parcel in) {
    this.primaryColor = in.readString();
    this.secondaryColor = in.readString();
    this.fontColor = in.readString();
  }

  @Override
  public int describeContents() {
    // Returns 0 because only strings are written.
    return 0;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    parcel.writeString(primaryColor);
    parcel.writeString(secondaryColor);
    parcel.writeString(fontColor);
  }

  public static final Creator<BrandTheme> CREATOR = new Creator<BrandTheme>() {
    @Override
    public BrandTheme createFromParcel(Parcel in) {
      return new BrandTheme(in);
    }

    @Override
    public BrandTheme[] newArray(int size) {
      return new BrandTheme[size];
    }
  };

  public String getPrimaryColor() {
    return primaryColor;
  }

  public String getSecondaryColor() {
    return secondaryColor;
  }

  public String getFontColor() {
    return fontColor;
  }
}
