/*
 * Wraps a Retrofit API interface of type T and provides static JSON helpers that all share one
 * Gson instance. HTTP clients call the API through getApi, then turn the raw JsonElement bodies or
 * error strings into entities with fromJson.
 */
package com.cydeno.http;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.cydeno.entities.IdentityProcess;
import com.cydeno.entities.IdentityProcessFinalResponse;

public class Client<T> {

    /**
     * One shared Gson instance serves every JSON helper and every type parameter.
     */
    public static final Gson GSON = new Gson();

    public final T api;

    public Client(T api) {
        this.api = api;
    }

    /**
     * Despite the "set" prefix, this only serializes the process to a JSON string and changes
     * nothing.
     */
    public static String setIdentityProcessJson(IdentityProcess identityProcess) {
        return GSON.toJson(identityProcess);
    }

    public static String setIdentityProcessFinalResponseJson(IdentityProcessFinalResponse response) {
        return GSON.toJson(response);
    }

    public static String toJson(Object o) {
        return GSON.toJson(o);
    }

    public static <F> F fromJson(String json, Class<F> type) {
        return GSON.fromJson(json, type);
    }

    public static <F> F fromJson(JsonElement element, Class<F> type) {
        return GSON.fromJson(element, type);
    }

    /**
     * Decodes a single named member of a JSON object. If the element is not an object,
     * getAsJsonObject throws. If the member is absent, get returns null and the result is null.
     */
    public static <F> F fromJson(JsonElement element, Class<F> type, String member) {
        return GSON.fromJson(element.getAsJsonObject().get(member), type);
    }

    public T getApi() {
        return api;
    }
}
