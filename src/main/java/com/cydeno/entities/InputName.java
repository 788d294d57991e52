/*
 * Names of the inputs the identity process can expect, each mapped by Gson to the snake_case JSON
 * string in its annotation.
 */
package com.cydeno.entities;

import com.google.gson.annotations.SerializedName;

/**
 * Global InputName enum class abstracting every possible input name at identity process
 */
public enum InputName {
    @SerializedName("email")
    INPUT_NAME_EMAIL,
    @SerializedName("country")
    INPUT_NAME_COUNTRY,
    @SerializedName("account_id")
    INPUT_NAME_ACCOUNT_ID,
    @SerializedName("validation_type")
    INPUT_NAME_VALIDATION_TYPE,
    @SerializedName("validation_id")
    INPUT_NAME_VALIDATION_ID,
    @SerializedName("status")
    INPUT_NAME_STATUS,
    @SerializedName("token")
    INPUT_NAME_TOKEN,
    @SerializedName("phone")
    INPUT_NAME_PHONE,
    @SerializedName("phone_number")
    INPUT_NAME_PHONE_NUMBER,
    @SerializedName("phone_type")
    INPUT_NAME_PHONE_TYPE,
    @SerializedName("phone_locale")
    INPUT_NAME_PHONE_LOCALE,
    @SerializedName("document_type")
    INPUT_NAME_DOCUMENT_TYPE,
    /**
     * The JSON strings put the side first, as in front_document_photo, while the constants end
     * with the side.
     */
    @SerializedName("front_document_photo")
    INPUT_NAME_DOCUMENT_FRONT,
    @SerializedName("back_document_photo")
    INPUT_NAME_DOCUMENT_BACK,
    /**
     * Shares the string record_face_photo with a StepType constant. Gson keeps them apart because
     * it decodes each by its field's enum type.
     */
    @SerializedName("record_face_photo")
    INPUT_NAME_RECORD_FACE,
    /**
     * This is separate from INPUT_NAME_COUNTRY: the strings country_code and country map to
     * different constants.
     */
    @SerializedName("country_code")
    INPUT_NAME_COUNTRY_CODE
}
