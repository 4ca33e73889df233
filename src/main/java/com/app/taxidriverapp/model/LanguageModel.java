/*
 * Gson fills languageLists through the empty constructor, and fills each entry through its fields.
 * Nothing here writes them, so a field stays null when the JSON lacks its key.
 */
package com.app.taxidriverapp.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The languages offered in the change-language dialog, read by Gson from the raw resource
 * language_list.
 */
public class LanguageModel {

    @Expose
    @SerializedName("languageLists")
    private List<LanguageLists> languageLists;

    public LanguageModel() {
    }

    public List<LanguageLists> getLanguageLists() {
        return languageLists;
    }

    /**
     * One language: its code and the name shown in the list.
     */
    public static class LanguageLists {

        /**
         * Language code stored as the selected language, e.g. "en".
         */
        @Expose
        @SerializedName("shortCode")
        private String shortCode;
        /**
         * The text shown in the list for this language; the code stored for the choice is
         * shortCode.
         */
        @Expose
        @SerializedName("displayName")
        private String displayName;

        public String getShortCode() {
            return shortCode;
        }

        public String getDisplayName() {
            return displayName;
        }
    }
}
