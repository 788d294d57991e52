package com.cydeno.entities;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Map;

/**
 * Details of the validations performed
 */
public class ValidationDetailsResponse implements Serializable {
    /**
     * Java serialization of a Validation reaches this object, so every field type here must also
     * be Serializable, as must the Map implementation held in enterpriseDataDetails.
     */
    @SerializedName("background_check")
    public DocumentBackgroundCheck backgroundCheck;

    @SerializedName("document_details")
    public APIDocumentResponse documentDetails;

    @SerializedName("document_validations")
    public DocumentValidationResult documentValidations;

    /**
     * Kept as raw key/value text; no keys are read or checked here, so any key in the JSON passes
     * through.
     */
    @SerializedName("enterprise_data_details")
    public Map<String, String> enterpriseDataDetails;

    @SerializedName("face_recognition_validations")
    public FaceValidationDetails faceRecognitionDetails;

    /**
     * A plain String rather than an enum, so an unfamiliar value is kept as text instead of
     * becoming null.
     */
    @SerializedName("missing_action")
    public String missingAction;

    /**
     * Constructor
     *
     * @param backgroundCheck          background check of document
     * @param documentDetails          details of document
     * @param documentValidations      validations results
     * @param enterpriseDataDetails    data of the enterprise
     * @param faceRecognitionDetails   face recognition details
     * @param missingAction            missing action
     */
    public ValidationDetailsResponse(DocumentBackgroundCheck backgroundCheck, APIDocumentResponse
            documentDetails, DocumentValidationResult documentValidations, Map<String, String>
            enterpriseDataDetails, FaceValidationDetails faceRecognitionDetails, String
            missingAction) {
        // Stores all arguments as given, nulls included; the map is kept by reference.
        this.backgroundCheck = backgroundCheck;
        this.documentDetails = documentDetails;
        this.documentValidations = documentValidations;
        this.enterpriseDataDetails = enterpriseDataDetails;
        this.faceRecognitionDetails = faceRecognitionDetails;
        this.missingAction = missingAction;
    }

    /**
     * Gets the background check of the document
     *
     * @return background check
     */
    public DocumentBackgroundCheck getBackgroundCheck() {
        return backgroundCheck;
    }

    /**
     * Gets the details of the document
     *
     * @return details of document
     */
    public APIDocumentResponse getDocumentDetails() {
        return documentDetails;
    }

    /**
     * Gets the document validations
     *
     * @return document validations
     */
    public DocumentValidationResult getDocumentValidations() {
        return documentValidations;
    }

    /**
     * Gets the data of the enterprise
     *
     * @return enterprise details
     */
    public Map<String, String> getEnterpriseDataDetails() {
        // Returns the stored map itself; changes made through it show up in this object.
        return enterpriseDataDetails;
    }

    /**
     * Gets the face recognition details
     *
     * @return face recognition details
     */
    public FaceValidationDetails getFaceRecognitionDetails() {
        return faceRecognitionDetails;
    }

    /**
     * Gets the missing action
     *
     * @return missing action
     */
    public String getMissingAction() {
        return missingAction;
    }
}
