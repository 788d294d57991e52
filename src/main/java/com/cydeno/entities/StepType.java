/*
 * Lists the kinds of step a Step can carry, each tied by its @SerializedName to the lower-case
 * string that Gson reads from and writes to the step's JSON type field.
 */
package com.cydeno.entities;

import com.google.gson.annotations.SerializedName;

/**
 * This enum contains every possible type of step
 *
 * @see Step
 */
public enum StepType {
    /**
     * Step parcels its type as this enum's ordinal and reads it back through values(), so adding
     * or reordering constants changes which type an already-written Parcel yields.
     */
    @SerializedName("enter_email")
    ENTER_EMAIL,

    @SerializedName("enter_email_verification_code")
    ENTER_EMAIL_VERIFICATION_CODE,

    @SerializedName("enter_phone")
    ENTER_PHONE,

    @SerializedName("enter_phone_verification_code")
    ENTER_PHONE_VERIFICATION_CODE,

    @SerializedName("enter_document_type")
    ENTER_DOCUMENT_TYPE,

    @SerializedName("take_document_photo")
    TAKE_DOCUMENT_PHOTO,

    @SerializedName("record_face_photo")
    RECORD_FACE_PHOTO,

    @SerializedName("record_face_photo_liveness")
    RECORD_FACE_PHOTO_LIVENESS,

    @SerializedName("record_face_video")
    RECORD_FACE_VIDEO,

    @SerializedName("record_face_video_liveness")
    RECORD_FACE_VIDEO_LIVENESS,

    @SerializedName("enter_face_verification")
    ENTER_FACE_VERIFICATION,

    @SerializedName("enter_face_verification_liveness")
    ENTER_FACE_VERIFICATION_LIVENESS,

    @SerializedName("redirect_to_client")
    REDIRECT_TO_CLIENT,

    @SerializedName("get_validations_result")
    VALIDATIONS_RESULT
}
