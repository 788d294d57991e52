package com.cydeno.entities;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

/**
 * It represents the result of the verification the system performed
 */
public class Validation implements Serializable {
    /**
     * Java serialization writes every non-transient field, so each field type, including list
     * elements and nested details, must be Serializable or writing an instance throws
     * NotSerializableException.
     */
    @SerializedName("validation_id")
    public String validationID;

    @SerializedName("ip_address")
    public String ipAddress;

    @SerializedName("account_id")
    public String accountID;

    /**
     * The JSON key is "type" but the value is a Validator, not a StepType or ValidationType.
     */
    @SerializedName("type")
    public Validator type;

    /**
     * The key is "validation_status"; a plain "status" key in the JSON would not fill this field.
     */
    @SerializedName("validation_status")
    public Status status;

    @SerializedName("failure_status")
    public FailureStatus failureStatus;

    /**
     * The key is "declined_reason", while ValidationResult uses "decline_reason" for the same
     * type; the two must not be swapped.
     */
    @SerializedName("declined_reason")
    public DeclinedReason declinedReason;

    @SerializedName("manual_review_status")
    public ManualReviewStatus manualReviewStatus;

    /**
     * Boxed Float so an absent value stays null; unboxing getThreshold() to float without a null
     * check throws NullPointerException.
     */
    @SerializedName("threshold")
    public Float threshold;

    @SerializedName("creation_date")
    public Date creationDate;

    @SerializedName("message")
    public String message;

    @SerializedName("details")
    public ValidationDetailsResponse details;

    @SerializedName("identity_process_id")
    public String identityProcessID;

    @SerializedName("attachment_status")
    public AttachmentStatus attachmentStatus;

    /**
     * The field name attachmentsFeedback differs from both the JSON key and the constructor
     * parameter attachmentValidations; search by the key.
     */
    @SerializedName("attachment_validations")
    public List<AttachmentValidation> attachmentsFeedback;

    /**
     * Primitive int: when the JSON has no such key the field keeps 0, which reads the same as no
     * retries left.
     */
    @SerializedName("remaining_retries")
    public int remainingRetries;

    @SerializedName("retry_of_id")
    public String retryOfID;

    @SerializedName("custom_input")
    public String customInput;

    @SerializedName("email")
    public String email;

    /**
     * The JSON key is "phone"; the Java name adds "Number".
     */
    @SerializedName("phone")
    public String phoneNumber;

    @SerializedName("front_image")
    public String frontImage;

    @SerializedName("reverse_image")
    public String reverseImage;

    @SerializedName("face_photo")
    public String facePhoto;

    @SerializedName("face_video")
    public String faceVideo;

    @SerializedName("face_liveness")
    public String faceLiveness;

    /**
     * Constructor
     *
     * @param validationID       ID of the validation
     * @param ipAddress          IP Address
     * @param accountID          ID of the account
     * @param type               validator
     * @param status             validation status
     * @param failureStatus      failure status
     * @param declinedReason     declined reason
     * @param manualReviewStatus review status
     * @param threshold          confidence percentage
     * @param creationDate       date of creation
     * @param message            message
     * @param details            details of validation
     * @param identityProcessID  ID of the identity process
     * @param attachmentStatus   attachment status
     * @param attachmentValidations attachment validations results
     * @param remainingRetries   number of remaining retries
     * @param retryOfID          ID of the retry
     * @param customInput        custom input
     * @param email              email
     * @param phoneNumber        phone
     * @param frontImage         front photo
     * @param reverseImage       reverse photo
     * @param face_photo         photo
     * @param face_video         video
     * @param face_liveness      liveness
     */
    public Validation(String validationID, String ipAddress, String accountID, Validator type,
                      Status status, FailureStatus failureStatus, DeclinedReason declinedReason,
                      ManualReviewStatus manualReviewStatus, Float threshold, Date creationDate,
                      String message, ValidationDetailsResponse details, String identityProcessID,
                      AttachmentStatus attachmentStatus,
                      List<AttachmentValidation> attachmentValidations, int remainingRetries, String
                              retryOfID, String customInput, String email, String phoneNumber,
                      String frontImage, String reverseImage, String face_photo,
                      String face_video, String face_liveness) {
        // Everything is stored as given, nulls included; the list and the Date are kept by
        // reference, not copied.
        this.validationID = validationID;
        this.ipAddress = ipAddress;
        this.accountID = accountID;
        this.type = type;
        this.status = status;
        this.failureStatus = failureStatus;
        this.declinedReason = declinedReason;
        this.manualReviewStatus = manualReviewStatus;
        this.threshold = threshold;
        this.creationDate = creationDate;
        this.message = message;
        this.details = details;
        this.identityProcessID = identityProcessID;
        this.attachmentStatus = attachmentStatus;
        this.attachmentsFeedback = attachmentValidations;
        this.remainingRetries = remainingRetries;
        this.retryOfID = retryOfID;
        this.customInput = customInput;
        this.email = email;
        this.phoneNumber = phoneNumber;
        this.frontImage = frontImage;
        this.reverseImage = reverseImage;
        // The snake_case parameters map onto the camelCase fields of the same meaning.
        this.facePhoto = face_photo;
        this.faceVideo = face_video;
        this.faceLiveness = face_liveness;
    }

    /**
     * Gets ID of the validation
     *
     * @return validation ID
     */
    public String getValidationID() {
        return validationID;
    }

    /**
     * Gets IP Address
     *
     * @return IP Address
     */
    public String getIpAddress() {
        return ipAddress;
    }

    /**
     * ID of the account
     *
     * @return account ID
     */
    public String getAccountID() {
        return accountID;
    }

    /**
     * Gets the validator
     *
     * @return validator
     */
    public Validator getType() {
        return type;
    }

    /**
     * Gets the status of the validation
     *
     * @return status
     */
    public Status getStatus() {
        return status;
    }

    /**
     * Gets the failure status
     *
     * @return failure status
     */
    public FailureStatus getFailureStatus() {
        return failureStatus;
    }

    /**
     * Gets the declined reason
     *
     * @return declined reason
     */
    public DeclinedReason getDeclinedReason() {
        return declinedReason;
    }

    /**
     * Gets the current review status
     *
     * @return review status
     */
    public ManualReviewStatus getManualReviewStatus() {
        return manualReviewStatus;
    }

    /**
     * Gets the confidence percentage
     *
     * @return confidence
     */
    public Float getThreshold() {
        return threshold;
    }

    /**
     * Gets the date of creation
     *
     * @return date of creation
     */
    public Date getCreationDate() {
        return creationDate;
    }

    /**
     * Gets the message
     *
     * @return message
     */
    public String getMessage() {
        return message;
    }

    /**
     * Gets the details of validation
     *
     * @return details response
     */
    public ValidationDetailsResponse getDetails() {
        return details;
    }

    /**
     * Gets the identity process ID
     *
     * @return identity process ID
     */
    public String getIdentityProcessID() {
        return identityProcessID;
    }

    /**
     * Gets the attachment status
     *
     * @return attachment status
     */
    public AttachmentStatus getAttachmentStatus() {
        return attachmentStatus;
    }

    /**
     * Gets the attachments validations result
     * @return attachments feedback
     */
    public List<AttachmentValidation> getAttachmentsFeedback() {
        // Returns the stored list itself, so changes made through it change this Validation.
        return attachmentsFeedback;
    }

    /**
     * Gets the remaining retries
     *
     * @return remaining retries
     */
    public int getRemainingRetries() {
        return remainingRetries;
    }

    /**
     * Gets the ID of the retry
     *
     * @return retry ID
     */
    public String getRetryOfID() {
        return retryOfID;
    }

    /**
     * Gets the custom input
     *
     * @return custom input
     */
    public String getCustomInput() {
        return customInput;
    }

    /**
     * Gets the email
     *
     * @return email
     */
    public String getEmail() {
        return email;
    }

    /**
     * Gets the phone
     *
     * @return phone number
     */
    public String getPhoneNumber() {
        return phoneNumber;
    }

    /**
     * Gets the front photo
     *
     * @return front image
     */
    public String getFrontImage() {
        return frontImage;
    }

    /**
     * Gets the reverse photo
     *
     * @return reverse image
     */
    public String getReverseImage() {
        return reverseImage;
    }

    /**
     * Gets the face photo
     *
     * @return face photo
     */
    public String getFacePhoto() {
        return facePhoto;
    }

    /**
     * Gets the face video
     *
     * @return face video
     */
    public String getFaceVideo() {
        return faceVideo;
    }

    /**
     * Gets the face liveness
     *
     * @return face liveness
     */
    public String getFaceLiveness() {
        return faceLiveness;
    }
}
