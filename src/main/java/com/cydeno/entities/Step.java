package com.cydeno.entities;

import android.os.Parcel;
import android.os.Parcelable;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * This class represents a single step of Cydeno's verification process. Includes all the
 * information needed: the type of step to perform, the inputs to collect data, upload urls, and
 * retries.
 *
 * @see StepType
 * @see Input
 * @see FileUpload
 */
public class Step implements Parcelable {

    /**
     * Log tag for the errors the input accessors report before returning false or null.
     */
    public static final String TAG = "Step";

    /**
     * Android needs this public static CREATOR to rebuild a Step from a Parcel; it only delegates
     * to Step(Parcel).
     */
    public static final Creator<Step> CREATOR = new Creator<Step>() {
        @Override
        public Step createFromParcel(Parcel in) {
            return new Step(in);
        }

        @Override
        public Step[] newArray(int size) {
            return new Step[size];
        }
    };

    /**
     * Position of the country input in the expectedInputs list
     */
    public static final int POS_COUNTRY_IN_INPUTS = 0;

    /**
     * Position of the document type input in the expectedInputs list
     */
    public static final int POS_DOCUMENT_TYPE_IN_INPUTS = 1;

    /**
     * Minimum list size for reaching the document type slot: index 1 exists only when size() is at
     * least 2.
     */
    public static final int DOCUMENT_TYPE_EXPECTED_INPUTS_SIZE = 2;

    @SerializedName("type")
    public StepType type;

    /**
     * Inputs are positional, not keyed: the accessors below read index 0 and index 1, so the
     * server's order decides which value lands where.
     */
    @SerializedName("expected_inputs")
    public List<Input> expectedInputs;

    @SerializedName("files_upload_urls")
    public List<FileUpload> filesUploadUrls;

    @SerializedName("redirect_url")
    public String redirectUrl;

    @SerializedName("verification_output")
    public VerificationOutput verificationOutput;

    @SerializedName("remaining_retries")
    public int remainingRetries;

    @SerializedName("config")
    public VerificationConfigValues config;

    @SerializedName("async_step")
    public boolean asyncStep;

    /**
     * Instantiates a Step
     *
     * @param type                 type for this step
     * @param expectedInputs       list of expected inputs for this step
     * @param filesUploadUrls      list of urls to upload images and videos to
     * @param redirectUrl          url to redirect the user to
     * @param verificationOutput   output of performing this step
     * @param remainingRetries     number of remaining retries if step output validations failed
     * @param identityConfigValues used to expose extra configuration values
     * @param asyncStep            parameter that indicates whether or not the step is "async" or "sync"
     */
    public Step(
            StepType type,
            List<Input> expectedInputs,
            List<FileUpload> filesUploadUrls,
            String redirectUrl,
            VerificationOutput verificationOutput,
            int remainingRetries,
            VerificationConfigValues identityConfigValues,
            boolean asyncStep) {
        this.type = type;
        this.expectedInputs = expectedInputs;
        this.filesUploadUrls = filesUploadUrls;
        this.redirectUrl = redirectUrl;
        this.verificationOutput = verificationOutput;
        this.remainingRetries = remainingRetries;
        this.config = identityConfigValues;
        this.asyncStep = asyncStep;
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them; changing one side without the
     * other shifts every later value.
     */
    public Step(Parcel in) {
        int tmpType = in.readInt();
        // -1 marks a null type; any other value is an ordinal, so StepType.values() must be in the
        // same order when writing and reading.
        this.type = tmpType == -1 ? null : StepType.values()[tmpType];
        // Lists are always created here, so a Step rebuilt from a Parcel never has null lists.
        this.expectedInputs = new ArrayList<>();
        in.readList(this.expectedInputs, Input.class.getClassLoader());
        this.filesUploadUrls = new ArrayList<>();
        in.readList(this.filesUploadUrls, FileUpload.class.getClassLoader());
        this.redirectUrl = in.readString();
        // VerificationOutput goes through Java serialization, not Parcelable, so it and everything
        // it holds must be Serializable.
        this.verificationOutput = (VerificationOutput) in.readSerializable();
        this.remainingRetries = in.readInt();
        this.config = in.readParcelable(VerificationConfigValues.class.getClassLoader());
        this.asyncStep = in.readByte() != 0;
    }

    /**
     * Gets the type of step to perform
     *
     * @return the type of step to perform
     */
    public StepType getType() {
        return type;
    }

    /**
     * Sets the type of this step
     *
     * @param type type of this step
     */
    public void setType(StepType type) {
        this.type = type;
    }

    /**
     * Gets the inputs needed for this step
     *
     * @return the inputs needed for this step
     * @see Input
     */
    public List<Input> getExpectedInputs() {
        return expectedInputs;
    }

    /**
     * Sets the inputs needed for this step
     *
     * @param expectedInputs inputs needed for this step
     * @see Input
     */
    public void setExpectedInputs(List<Input> expectedInputs) {
        this.expectedInputs = expectedInputs;
    }

    /**
     * Gets the urls to upload images and videos for this step
     *
     * @return the urls to upload images and videos for this step
     */
    public List<FileUpload> getFilesUploadUrls() {
        return filesUploadUrls;
    }

    /**
     * Sets the urls to upload images and videos for this step
     *
     * @param filesUploadUrls urls to upload images and videos for this step
     */
    public void setFilesUploadUrls(List<FileUpload> filesUploadUrls) {
        this.filesUploadUrls = filesUploadUrls;
    }

    /**
     * Gets the url to redirect the user to for this step
     *
     * @return the url to redirect the user to for this step
     */
    public String getRedirectUrl() {
        return redirectUrl;
    }

    /**
     * Sets the url to redirect the user to for this step
     *
     * @param redirectUrl url to redirect the user to for this step
     */
    public void setRedirectUrl(String redirectUrl) {
        this.redirectUrl = redirectUrl;
    }

    /**
     * Gets the output of performing this step
     *
     * @return the result of performing this step
     * @see VerificationOutput
     */
    public VerificationOutput getVerificationOutput() {
        return verificationOutput;
    }

    /**
     * sets the output of performing this step
     *
     * @param verificationOutput output of performing this step
     */
    public void setVerificationOutput(VerificationOutput verificationOutput) {
        this.verificationOutput = verificationOutput;
    }

    /**
     * Gets the number of retries left for this step
     *
     * @return the number of retries left for this step
     */
    public int getRemainingRetries() {
        return remainingRetries;
    }

    /**
     * Sets the number of retries left for this step
     *
     * @param remainingRetries number of retries left for this step
     */
    public void setRemainingRetries(int remainingRetries) {
        this.remainingRetries = remainingRetries;
    }

    /**
     * Gets the configuration values for this step
     *
     * @return the configuration values for this step
     */
    public VerificationConfigValues getConfig() {
        return config;
    }

    /**
     * Sets the configuration values for this step
     *
     * @param config configuration values for this step
     */
    public void setConfig(VerificationConfigValues config) {
        this.config = config;
    }

    /**
     * Gets whether or not this step is async
     *
     * @return whether or not this step is async
     */
    public boolean isAsyncStep() {
        return asyncStep;
    }

    /**
     * Sets whether or not this step is async
     *
     * @param isAsync whether or not this step is async
     */
    public void setIsAsync(boolean isAsync) {
        this.asyncStep = isAsync;
    }

    /**
     * Checks whether the step has an expected input in the desired position
     *
     * @param position the desired position where the expected input should be located
     * @return true if the step has an expected input, false otherwise
     */
    public boolean hasExpectedInput(int position) {
        // Only null and empty lists are guarded; position must be below size(), or get throws
        // IndexOutOfBoundsException, e.g. position 1 on a one-element list.
        return expectedInputs != null && !expectedInputs.isEmpty()
                && this.expectedInputs.get(position) != null;
    }

    /**
     * Sets the country for this step
     *
     * @param country country input's value for this step
     * @return true if the operation was successful, false otherwise
     * @see Input
     */
    public boolean setCountryInputValue(Country country) {
        // A non-empty list is enough because the country sits at index 0; failure is reported by
        // the return value, not by an exception.
        if (expectedInputs == null || expectedInputs.isEmpty()) {
            Log.e(TAG, "setCountry: invalid number of expected inputs");
            return false;
        }
        this.expectedInputs.get(POS_COUNTRY_IN_INPUTS).setValue(country);
        return true;
    }

    /**
     * Gets the country for this step
     *
     * @return country input's value for this step
     * @see Input
     */
    public Country getCountryInputValue() {
        if (expectedInputs == null || expectedInputs.isEmpty()) {
            Log.e(TAG, "getCountryType: invalid number of expected inputs");
            return null;
        }
        // The stored value's toString() must be Country JSON, since it is parsed with a fresh Gson;
        // a null value becomes "null", which parses to null.
        String countryInput = String.valueOf(expectedInputs.get(POS_COUNTRY_IN_INPUTS).getValue());
        return new Gson().fromJson(countryInput, Country.class);
    }

    /**
     * Gets the document type for this step
     *
     * @return document type input's value for this step
     * @see Input
     */
    public DocumentType getDocumentTypeInputValue() {
        // Needs at least 2 entries so index 1 exists; shorter lists log and return null.
        if (expectedInputs == null || expectedInputs.size() < DOCUMENT_TYPE_EXPECTED_INPUTS_SIZE) {
            Log.e(TAG, "getDocumentType: invalid number of expected inputs");
            return null;
        }

        String documentTypeInput =
                String.valueOf(expectedInputs.get(POS_DOCUMENT_TYPE_IN_INPUTS).getValue());
        return new Gson().fromJson(documentTypeInput, DocumentType.class);
    }

    /**
     * Sets the document type for this step
     *
     * @param documentType document type input's value for this step
     * @return true if the operation was successful, false otherwise
     * @see Input
     */
    public boolean setDocumentTypeInputValue(DocumentType documentType) {
        // Same size rule as the getter; with fewer than 2 inputs nothing is changed and false is
        // returned.
        if (expectedInputs == null || expectedInputs.size() < DOCUMENT_TYPE_EXPECTED_INPUTS_SIZE) {
            Log.e(TAG, "setDocumentType: invalid number of expected inputs");
            return false;
        }
        this.expectedInputs.get(POS_DOCUMENT_TYPE_IN_INPUTS).setValue(documentType);
        return true;
    }

    /**
     * Gets file upload url for a given position in files upload urls list
     *
     * @param index expected position of the file upload url
     * @return file upload url or an empty String if the url doesn't exists
     */
    public String getFileUploadURL(int index) {
        // Returns "" rather than null when the list is null, empty or too short, e.g. index 2 with
        // two URLs; index must not be negative.
        String fileUploadURL = "";

        List<FileUpload> uploadURLList = getFilesUploadUrls();
        if (uploadURLList != null && !uploadURLList.isEmpty() && index < uploadURLList.size()) {
            fileUploadURL = uploadURLList.get(index).getUrl();
        }
        return fileUploadURL;
    }

    /**
     * Fetches the actions required for liveness step
     *
     * @return the list of liveness actions required for liveness step
     */
    public List<LivenessAction> getLivenessActions() {
        List<LivenessAction> livenessActions = new ArrayList<>();

        // Liveness steps carry their action list in the first expected input, the same slot the
        // country accessors use; no input or a null value gives an empty list.
        if (!hasExpectedInput(POS_COUNTRY_IN_INPUTS) || expectedInputs.get(POS_COUNTRY_IN_INPUTS).getValue() == null) {
            return livenessActions;
        }

        // The value is cast to String, so any other type in that slot throws ClassCastException.
        String actionsString = (String) expectedInputs.get(POS_COUNTRY_IN_INPUTS).getValue();
        // Split on bare commas without trimming: "look-left,look-up" gives [LEFT, UP], while
        // "look-left, look-up" gives only [LEFT] because " look-up" matches no case.
        String[] actions = actionsString.split(",");

        for (String action : actions) {
            // Unknown tokens are skipped silently; order and duplicates from the input are kept.
            switch (action) {
                case "look-up":
                    livenessActions.add(LivenessAction.UP);
                    break;
                case "look-down":
                    livenessActions.add(LivenessAction.DOWN);
                    break;
                case "look-right":
                    livenessActions.add(LivenessAction.RIGHT);
                    break;
                case "look-left":
                    livenessActions.add(LivenessAction.LEFT);
                    break;
                default:
                    break;
            }
        }

        return livenessActions;
    }

    /**
     * Checks if this step, if failed, can be retried
     *
     * @return true if this step can be retried, false otherwise
     */
    public boolean hasRemainingRetries() {
        // Zero or a negative count both mean the step cannot be retried.
        return remainingRetries > 0;
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags are reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Field order here is the format read by Step(Parcel); a null type is written as -1.
        dest.writeInt(this.type == null ? -1 : this.type.ordinal());
        dest.writeList(this.expectedInputs);
        dest.writeList(this.filesUploadUrls);
        dest.writeString(this.redirectUrl);
        dest.writeSerializable(this.verificationOutput);
        dest.writeInt(this.remainingRetries);
        // The config is always written with PARCELABLE_WRITE_RETURN_VALUE, whatever flags came in.
        dest.writeParcelable(this.config, PARCELABLE_WRITE_RETURN_VALUE);
        dest.writeByte((byte) (this.asyncStep ? 1 : 0));
    }
}
