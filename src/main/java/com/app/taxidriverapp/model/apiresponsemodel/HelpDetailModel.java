/*
 * Gson maps the reply onto three levels: the envelope with data, msg and error; a Data object
 * holding a result list; and Result entries whose isUrl string tells a reader whether to open url
 * or to render htmlContent. Any level absent from the JSON comes back null, so getData and
 * getResult each need a null check.
 */
package com.app.taxidriverapp.model.apiresponsemodel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * One help page.
 */
public class HelpDetailModel {

    @Expose
    @SerializedName("data")
    private Data data;
    @Expose
    @SerializedName("msg")
    private String msg;
    @Expose
    @SerializedName("error")
    private boolean error;

    public HelpDetailModel() {
    }

    public Data getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public boolean getError() {
        return error;
    }

    public void setError(boolean error) {
        this.error = error;
    }

    /**
     * The page content.
     */
    public static class Data {

        @Expose
        @SerializedName("result")
        private List<Result> result;

        public List<Result> getResult() {
            return result;
        }

        /**
         * A link or HTML content.
         */
        public static class Result {

            /**
             * "true" when the page is a link, "false" when it is HTML.
             */
            @Expose
            @SerializedName("isUrl")
            private String isUrl;
            @Expose
            @SerializedName("url")
            private String url;
            @Expose
            @SerializedName("htmlContent")
            private String htmlContent;

            /**
             * The flag is a string, so callers compare it as text, as in
             * "true".equals(getIsUrl()), rather than as a boolean. A null value matches neither
             * case.
             */
            public String getIsUrl() {
                return isUrl;
            }

            public String getUrl() {
                return url;
            }

            public String getHtmlContent() {
                return htmlContent;
            }
        }
    }
}
