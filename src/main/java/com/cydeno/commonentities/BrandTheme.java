/*
 * Holds three color strings for a theme, filled either by Gson from the snake_case JSON keys or by
 * the public constructor, and passed between Android components as a Parcelable. The parcel
 * constructor reads the strings in the same order that writeToParcel writes them, so the two must
 * change together.
 */
package com.cydeno.commonentities;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * General theme used together if user whishes to customize
 * the whole theme of the package at the same time,
 */
public class BrandTheme implements Parcelable {
    @SerializedName("primary_color")
    private final String primaryColor;
    @SerializedName("secondary_color")
    private final String secondaryColor;
    @SerializedName("font_color")
    private final String fontColor;

    /**
     * Reads primary, secondary, then font. Because all three are strings, reading them in another
     * order would swap the colors without any error.
     */
    protected BrandTheme(Parcel in) {
        primaryColor = in.readString();
        secondaryColor = in.readString();
        fontColor = in.readString();
    }

    public BrandTheme(String primaryColor, String secondaryColor, String fontColor) {
        this.primaryColor = primaryColor;
        this.secondaryColor = secondaryColor;
        this.fontColor = fontColor;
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

    @Override
    public int describeContents() {
        // Only strings are written and no file descriptors, so the flags are zero.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(primaryColor);
        dest.writeString(secondaryColor);
        dest.writeString(fontColor);
    }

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
