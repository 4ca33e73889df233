/*
 * Gson model of one autocomplete prediction: description holds the whole suggested text, and terms
 * holds its parts in order, each read into a Term.
 */
package com.app.taxidriverapp.model.apiresponsemodel.autocompleteresponse;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * One place suggested by Google Places autocomplete.
 */
public class Prediction {

    @Expose
    @SerializedName("terms")
    private List<Term> terms;
    @Expose
    @SerializedName("description")
    private String description;

    public Prediction() {
    }

    public List<Term> getTerms() {
        return terms;
    }

    public String getDescription() {
        return description;
    }
}
