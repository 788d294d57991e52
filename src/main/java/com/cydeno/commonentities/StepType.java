/*
 * Kinds of identity process steps, each bound by Gson to the snake_case string in its annotation.
 * A type string that matches no annotation becomes null, not an exception. Step writes its type to
 * a parcel as the constant's ordinal, so reordering these constants changes what parcelled steps
 * decode to.
 */
package com.cydeno.commonentities;

import com.google.gson.annotations.SerializedName;

/**
 * Types of steps related to Identity process request/responses
 */
public enum  StepType {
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
    /**
     * Unlike its JSON key get_validations_result, this constant's name drops the leading verb.
     */
    @SerializedName("get_validations_result")
    VALIDATIONS_RESULT
}
