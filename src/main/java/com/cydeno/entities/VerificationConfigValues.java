/*
 * Holds the verification settings that Gson fills from JSON: allowed document types, check type,
 * file-upload switches, face threshold and retry count. It can be passed between Android
 * components as a Parcelable. The Parcel constructor and writeToParcel must read and write the
 * fields in the same order and with the same types, because a Parcel keeps no field names.
 */
package com.cydeno.entities;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class VerificationConfigValues implements Parcelable {
    @SerializedName("allowed_document_types")
    public List<CountryDocumentType> allowedDocumentTypes;
    @SerializedName("check_type")
    public String checkType;
    @SerializedName("enable_file_upload")
    public boolean enableFileUpload;
    @SerializedName("enable_file_upload_on_last_retry")
    public boolean enableFileUploadOnLastRetry;
    @SerializedName("face_threshold")
    public float faceThreshold;
    @SerializedName("retries")
    public int retries;

    public VerificationConfigValues(List<CountryDocumentType> allowedDocumentTypes, String checkType,
                                    boolean enableFileUpload, boolean enableFileUploadOnLastRetry,
                                    float faceThreshold, int retries) {
        this.allowedDocumentTypes = allowedDocumentTypes;
        this.checkType = checkType;
        this.enableFileUpload = enableFileUpload;
        this.enableFileUploadOnLastRetry = enableFileUploadOnLastRetry;
        this.faceThreshold = faceThreshold;
        this.retries = retries;
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them: list, string, two ints, float,
     * int. If one step is reordered or dropped, every later field is read from the wrong bytes.
     */
    public VerificationConfigValues(Parcel in) {
        // readList appends into an existing list, so a fresh list must exist before the call.
        allowedDocumentTypes = new ArrayList<>();
        // The class loader lets the Parcel rebuild the CountryDocumentType elements stored in the
        // list.
        in.readList(allowedDocumentTypes, CountryDocumentType.class.getClassLoader());
        checkType = in.readString();
        // The booleans travel as ints, 1 for true and 0 for false. Any value other than 1 reads
        // back as false.
        enableFileUpload = in.readInt() == 1;
        enableFileUploadOnLastRetry = in.readInt() == 1;
        faceThreshold = in.readFloat();
        retries = in.readInt();
    }

    /**
     * Android finds this static CREATOR field by name to rebuild instances from a Parcel and to
     * allocate typed arrays.
     */
    public static final Creator<VerificationConfigValues> CREATOR = new Creator<VerificationConfigValues>() {
        @Override
        public VerificationConfigValues createFromParcel(Parcel in) {
            return new VerificationConfigValues(in);
        }

        @Override
        public VerificationConfigValues[] newArray(int size) {
            return new VerificationConfigValues[size];
        }
    };

    public List<CountryDocumentType> getAllowedDocumentTypes() {
        return allowedDocumentTypes;
    }

    public void setAllowedDocumentTypes(List<CountryDocumentType> allowedDocumentTypes) {
        this.allowedDocumentTypes = allowedDocumentTypes;
    }

    public String getCheckType() {
        return checkType;
    }

    public void setCheckType(String checkType) {
        this.checkType = checkType;
    }

    public boolean isEnableFileUpload() {
        return enableFileUpload;
    }

    public void setEnableFileUpload(boolean enableFileUpload) {
        this.enableFileUpload = enableFileUpload;
    }

    public boolean isEnableFileUploadOnLastRetry() {
        return enableFileUploadOnLastRetry;
    }

    public void setEnableFileUploadOnLastRetry(boolean enableFileUploadOnLastRetry) {
        this.enableFileUploadOnLastRetry = enableFileUploadOnLastRetry;
    }

    public float getFaceThreshold() {
        return faceThreshold;
    }

    public void setFaceThreshold(float faceThreshold) {
        this.faceThreshold = faceThreshold;
    }

    public int getRetries() {
        return retries;
    }

    public void setRetries(int retries) {
        this.retries = retries;
    }

    @Override
    public int describeContents() {
        // Returns 0 because nothing written holds a file descriptor.
        return 0;
    }

    /**
     * The write order here is the contract that the Parcel constructor reads back. Change both
     * together.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeList(allowedDocumentTypes);
        dest.writeString(checkType);
        dest.writeInt(enableFileUpload ? 1 : 0);
        dest.writeInt(enableFileUploadOnLastRetry ? 1 : 0);
        dest.writeFloat(faceThreshold);
        dest.writeInt(retries);
    }
}
