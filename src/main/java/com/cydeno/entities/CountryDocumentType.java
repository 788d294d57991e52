/*
 * Pairs a country with its list of document types, read by Gson from JSON or passed through an
 * Android Parcel. writeToParcel writes the country and then the list, and the Parcel constructor,
 * reached through CREATOR, reads them back in that order.
 */
package com.cydeno.entities;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * Represents the country document type.
 */
public class CountryDocumentType implements Parcelable {

  @SerializedName("country")
  public Country country;
  @SerializedName("document_types")
  public List<DocumentType> documentTypes;

  public CountryDocumentType(Country country, List<DocumentType> documentTypes) {
    this.country = country;
    this.documentTypes = documentTypes;
  }

  public CountryDocumentType(Parcel in) {
    int tmpCountry = in.readInt();
    // The country travels as its ordinal, with -1 standing for null; for example, BR, fourth in
    // Country, is written as 3 and read back as Country.values()[3], so both sides must use the
    // same constant order.
    this.country = tmpCountry == -1 ? null : Country.values()[tmpCountry];
    this.documentTypes = new ArrayList<>();
    // readList appends into the given list, hence the fresh ArrayList; an unparcelled object
    // therefore never has a null list.
    in.readList(this.documentTypes, DocumentType.class.getClassLoader());
  }

  public Country getCountry() {
    return country;
  }

  public void setCountry(Country country) {
    this.country = country;
  }

  public List<DocumentType> getDocumentTypes() {
    return documentTypes;
  }

  public void setDocumentTypes(List<DocumentType> documentTypes) {
    this.documentTypes = documentTypes;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel parcel, int i) {
    parcel.writeInt(this.country == null ? -1 : this.country.ordinal());
    parcel.writeList(this.documentTypes);
  }

  public static final Creator<CountryDocumentType> CREATOR = new Creator<CountryDocumentType>() {
    @Override
    public CountryDocumentType createFromParcel(Parcel parcel) {
      return new CountryDocumentType(parcel);
    }

    @Override
    public CountryDocumentType[] newArray(int i) {
      return new CountryDocumentType[i];
    }
  };
}
