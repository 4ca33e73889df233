/*
 * Gson model of one term of a prediction; value holds that part's text and stays null if the
 * response leaves it out.
 */
package com.app.taxidriverapp.model.apiresponsemodel.autocompleteresponse;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One part of a suggested place's description.
 */
public class Term {

    @Expose
    @SerializedName("value")
    private String value;

    public Term() {
    }

    public String getValue() {
        return value;
    }
}
