/*
 * Names each check a ValidationResult may report in its validation_type field, with Gson matching
 * the hyphenated lower-case JSON string to a constant; under Gson's default enum handling, a
 * string with no matching constant leaves the field null.
 */
package com.cydeno.entities;

import com.google.gson.annotations.SerializedName;

/**
 * Type of a validation performed on a document or face
 */
public enum ValidationType {
    @SerializedName("curp-validation")
    CURP_VALIDATION,
    @SerializedName("mrz-validation")
    MRZ_VALIDATION,
    @SerializedName("mrz-format-validation")
    MRZ_FORMAT_VALIDATION,
    @SerializedName("date-of-birth-validation")
    DATE_OF_BIRTH_VALIDATION,
    /**
     * The government-database entries share one wire prefix and differ only in the last segment,
     * which must match exactly.
     */
    @SerializedName("government-database-digital-validation-certificate-cedula")
    GOVERNMENT_DATABASE_DIGITAL_VALIDATION_CERTIFICATE_CEDULA,
    @SerializedName("government-database-digital-validation-certificate-foreign-id")
    GOVERNMENT_DATABASE_DIGITAL_VALIDATION_CERTIFICATE_FOREIGN_ID,
    @SerializedName("government-database-digital-validation-certificate-pep")
    GOVERNMENT_DATABASE_DIGITAL_VALIDATION_CERTIFICATE_PEP,
    @SerializedName("government-database-digital-validation-ine")
    GOVERNMENT_DATABASE_DIGITAL_VALIDATION_INE,
    @SerializedName("government-database-digital-validation-renapo")
    GOVERNMENT_DATABASE_DIGITAL_VALIDATION_RENAPO,
    @SerializedName("government-database-digital-validation-chile")
    GOVERNMENT_DATABASE_DIGITAL_VALIDATION_CHILE,
    @SerializedName("government-database-digital-validation-bloqueo-licencia")
    GOVERNMENT_DATABASE_DIGITAL_VALIDATION_BLOQUEO_LICENCIA,
    @SerializedName("government-database-digital-validation-reniec")
    GOVERNMENT_DATABASE_DIGITAL_VALIDATION_RENIEC,
    @SerializedName("expiration-date-validation")
    EXPIRATION_DATE_VALIDATION,
    @SerializedName("data-validation-document-number")
    DATA_VALIDATION_DOCUMENT_NUMBER,
    @SerializedName("data-validation-national-registrar")
    DATA_VALIDATION_NATIONAL_REGISTRAR,
    @SerializedName("front-image-alterations-validation")
    FRONT_IMAGE_ALTERATIONS_VALIDATION,
    @SerializedName("reverse-image-alterations-validation")
    REVERSE_IMAGE_ALTERATIONS_VALIDATION,
    @SerializedName("fake-picture-validation")
    FAKE_PICTURE_VALIDATION,
    @SerializedName("photocopy-validation")
    PHOTOCOPY_VALIDATION,
    @SerializedName("manual-validation")
    MANUAL_VALIDATION,
    @SerializedName("government-database-digital-validation-brazil")
    GOVERNMENT_DATABASE_DIGITAL_VALIDATION_BRAZIL,
    /**
     * Face checks share this enum with the document checks, so ValidationResult keeps a single
     * field for both.
     */
    @SerializedName("face-match-validation")
    FACE_MATCH_VALIDATION,
    @SerializedName("liveness-validation")
    LIVENESS_VALIDATION
}
