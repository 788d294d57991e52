package com.cydeno.commonentities;

import android.os.Parcel;
import android.os.Parcelable;
import android.util.Log;

import com.cydeno.entities.DocumentType;
import com.cydeno.entities.FileUpload;
import com.cydeno.entities.Input;
import com.cydeno.entities.LivenessAction;
import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * Step class. Each object is a possible step with an expected input.
 */
public class Step implements Parcelable {

    private static final String TAG = "Step";
    /**
     * Country and document type are found by position, not by InputName, so the order of
     * expectedInputs decides which input is read or written.
     */
    private static final int POS_COUNTRY_IN_INPUTS = 0;
    private static final int POS_DOCUMENT_TYPE_IN_INPUTS = 1;
    /**
     * Document type sits at index 1, so its accessors need at least two inputs.
     */
    private static final int DOCUMENT_TYPE_EXPECTED_INPUTS_SIZE = 2;

    /**
     * Gson fills these from JSON, and any of them may be null after parsing.
     */
    @SerializedName("type")
    private StepType type;
    @SerializedName("expected_inputs")
    private List<Input> expectedInputs;
    @SerializedName("files_upload_urls")
    private List<FileUpload> filesUploadUrls;
    @SerializedName("redirect_url")
    private String redirectUrl;
    @SerializedName("verification_output")
    private VerificationOutput verificationOutput;

    /**
     * Class constructor
     * @param type Type of step
     * @param expectedInputs List of inputs expected on the step
     * @param filesUploadUrls File urls to upload (document photos,face videos,etc)
     * @param redirectUrl Redirect URL
     * @param verificationOutput Verification output for the step
     */
    public Step(StepType type, List<Input> expectedInputs, List<FileUpload> filesUploadUrls, String redirectUrl, VerificationOutput verificationOutput) {
        this.type = type;
        this.expectedInputs = expectedInputs;
        this.filesUploadUrls = filesUploadUrls;
        this.redirectUrl = redirectUrl;
        this.verificationOutput = verificationOutput;
    }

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
     * Method to retrieve step type
     * @return Step type
     */
    public StepType getType() {
        return type;
    }

    /**
     * Method that sets a step type
     * @param type value
     */
    public void setType(StepType type) {
        this.type = type;
    }

    /**
     * Method to retrieve the expected inputs for the step as Input objects list
     * @return List with expected inputs
     */
    public List<Input> getExpectedInputs() {
        return expectedInputs;
    }

    /**
     * Method that sets a list of expected inputs for the step
     * @param expectedInputs value
     */
    public void setExpectedInputs(List<Input> expectedInputs) {
        this.expectedInputs = expectedInputs;
    }

    /**
     * Method to retrieve the list of files to be uploaded on the step
     * @return List of files to be uploaded
     */
    public List<FileUpload> getFilesUploadUrls() {
        return filesUploadUrls;
    }

    /**
     * Method that sets the list of the files to be uploaded on the step
     * @param filesUploadUrls value
     */
    public void setFilesUploadUrls(List<FileUpload> filesUploadUrls) {
        this.filesUploadUrls = filesUploadUrls;
    }

    /**
     * Method to retrieve the REDIRECT URL (only if available)
     * @return Redirect URL
     */
    public String getRedirectUrl() {
        return redirectUrl;
    }

    /**
     * Method to sets the redirect URL used on the step, if exists
     * @param redirectUrl value
     */
    public void setRedirectUrl(String redirectUrl) {
        this.redirectUrl = redirectUrl;
    }

    /**
     * Method that retrieves the VerificationOutput object (status, failure status and declined reason, if any)
     * @return Verification output object of the step
     */
    public VerificationOutput getVerificationOutput() {
        return verificationOutput;
    }

    /**
     * Method that sets the Verification Output object for the step
     * @param verificationOutput value
     */
    public void setVerificationOutput(VerificationOutput verificationOutput) {
        this.verificationOutput = verificationOutput;
    }

    /**
     * Method to check whether an expected input index, exists in the current step
     * @param index Index of the input to search for
     * @return True if the input exists. False if otherwise
     */
    public boolean hasExpectedInput(int index) {
        // Only null and empty lists return false. The index must be below the list size, or get
        // throws IndexOutOfBoundsException.
        return expectedInputs != null && !expectedInputs.isEmpty()
                && expectedInputs.get(index) != null;
    }

    /***
     * Method to set the country value of the expected inputs
     * @param country Country to sets as the expected country by the user.
     * @return boolean value indicating if the operation was completed or not
     */
    public boolean setCountryInputValue(Country country) {
        // Overwrites the first input whatever its name. It logs and returns false only when the
        // list is null or empty.
        if (expectedInputs != null && !expectedInputs.isEmpty()) {
            expectedInputs.get(POS_COUNTRY_IN_INPUTS).setValue(country);
            return true;
        } else {
            Log.e(TAG, "setCountry: invalid number of expected inputs");
            return false;
        }
    }

    /***
     * Method to get the country value of the expected inputs
     * @return The country extracted from the value set on expected_inputs.
     */
    public Country getCountryInputValue(){
        if (expectedInputs != null && !expectedInputs.isEmpty()) {
            // The value's toString is parsed as JSON. For example, a stored Country.CO becomes
            // "CO" and maps back to CO. A null value becomes "null", which parses to null.
            String countryStr = String.valueOf(expectedInputs.get(POS_COUNTRY_IN_INPUTS).getValue());
            return new Gson().fromJson(countryStr, Country.class);
        } else {
            Log.e(TAG, "getCountryType: invalid number of expected inputs");
            return null;
        }
    }

    /**
     * Method to retrieve the document type value of the expected inputs
     * @return Document type value of expected inputs
     */
    public DocumentType getDocumentTypeInputValue() {
        if (expectedInputs != null && expectedInputs.size() >= DOCUMENT_TYPE_EXPECTED_INPUTS_SIZE) {
            // Gson resolves the string through DocumentType's serialized names, such as
            // national-id. An unmatched string or a null value yields null, not an exception.
            String documentTypeStr = String.valueOf(expectedInputs.get(POS_DOCUMENT_TYPE_IN_INPUTS).getValue());
            return new Gson().fromJson(documentTypeStr, DocumentType.class);
        } else {
            Log.e(TAG, "getDocumentType: invalid number of expected inputs");
            return null;
        }
    }

    /**
     * Method to sets the document type value of the expected in inputs
     * @param documentType Type of document to sets
     * @return boolean value indicating if the operation was completed or not
     */
    public boolean setDocumentTypeInputValue(DocumentType documentType){
        // Requires two inputs although only index 1 is written. With fewer, it logs, returns false
        // and leaves the list unchanged.
        if (expectedInputs != null && expectedInputs.size() >= DOCUMENT_TYPE_EXPECTED_INPUTS_SIZE) {
            expectedInputs.get(POS_DOCUMENT_TYPE_IN_INPUTS).setValue(documentType);
            return true;
        } else {
            Log.e(TAG, "setDocumentType: invalid number of expected inputs");
            return false;
        }
    }

    /**
     * Method to get the Url to upload specific FileUpload value
     * @param urlIndex Index of the URL on the list
     * @return String with the url
     */
    public String getFileUploadURL(int urlIndex) {

        List<FileUpload> fileUploadList = getFilesUploadUrls();

        // A null list, an empty list or an index past the end gives an empty string. An entry
        // whose url is null still returns null.
        if (fileUploadList == null || fileUploadList.isEmpty() ||
                urlIndex >= fileUploadList.size()) {
            return "";
        } else {
            return fileUploadList.get(urlIndex).getUrl();
        }
    }

    /**
     * Method to extract the actions to perform for liveness step
     * @return List of actions to perform
     */
    public List<LivenessAction> getLivenessActions() {
        // The result is never null; it is empty when the first input is missing or has no value.
        List<LivenessAction>livenessActions = new ArrayList<>();
        if(hasExpectedInput(0)&&expectedInputs.get(0).getValue()!=null){
            // The first input's value must be a String, or the cast throws ClassCastException. For
            // example, "look-up,look-left" gives [UP, LEFT].
            String actions = (String) expectedInputs.get(0).getValue();
            String [] actionsArray = actions.split(",");
            // Tokens must match exactly. Unknown tokens, different case, or a space after a comma
            // drop the action silently, and duplicates are kept.
            for(String action : actionsArray){
                switch(action){
                    case "look-up": livenessActions.add(LivenessAction.UP); break;
                    case "look-down": livenessActions.add(LivenessAction.DOWN); break;
                    case "look-right": livenessActions.add(LivenessAction.RIGHT); break;
                    case "look-left": livenessActions.add(LivenessAction.LEFT); break;
                }
            }
        }
        return livenessActions;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Constructor used by Parcelable to rebuild the step from a parcel
     * @param in Parcel object
     */
    protected Step(Parcel in) {
        // Fields must be read in exactly the order writeToParcel writes them.
        int tmpType = in.readInt();
        type = tmpType == -1 ? null : StepType.values()[tmpType];
        // Lists are always rebuilt non-null, so a list that was null when written comes back
        // empty.
        expectedInputs = new ArrayList<>();
        in.readList(expectedInputs, Input.class.getClassLoader());
        filesUploadUrls = new ArrayList<>();
        in.readList(filesUploadUrls, FileUpload.class.getClassLoader());
        redirectUrl = in.readString();
        verificationOutput = (VerificationOutput) in.readSerializable();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The type is parceled as its ordinal, with -1 for null, so reordering StepType changes
        // what existing parcels decode to.
        dest.writeInt(type == null ? -1 : type.ordinal());
        dest.writeList(expectedInputs);
        dest.writeList(filesUploadUrls);
        dest.writeString(redirectUrl);
        dest.writeSerializable(verificationOutput);
    }
}
