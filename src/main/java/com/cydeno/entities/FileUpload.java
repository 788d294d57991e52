/*
 * Pairs a file kind with the URL it is sent to. Step keeps a list of these, and its
 * getFileUploadURL returns an entry's url by index, or an empty string when the list is empty or
 * the index is too large.
 */
package com.cydeno.entities;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Object representing a file upload, that contains it's name and url
 */
public class FileUpload implements Serializable {

    @SerializedName("name")
    private FileName name;
    @SerializedName("url")
    private String url;

    public FileUpload(FileName name, String url) {
        this.name = name;
        this.url = url;
    }

    public FileName getName() {
        return name;
    }

    public void setName(FileName name) {
        this.name = name;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
