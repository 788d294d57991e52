package com.cydeno.entities;

import com.google.gson.annotations.SerializedName;

/**
 * Enumeration types for possible file names at backend
 */
public enum FileName {
    /**
     * Gson maps these snake_case names, and any unmatched name deserializes to null.
     */
    @SerializedName("document_front")
    DOCUMENT_FRONT,
    @SerializedName("document_back")
    DOCUMENT_BACK,
    @SerializedName("face_photo")
    FACE_PHOTO,
    @SerializedName("face_video")
    FACE_VIDEO
}
