/*
 * Gson maps the reply's "data", "msg" and "error" keys here, and each element of data is a Data
 * that describes one document, its approval state and its file locations. Data is Parcelable so
 * one element can travel inside an Intent: writeToParcel flattens it, and CREATOR rebuilds it
 * through the Parcel constructor, which reads the fields back in the order they were written.
 * getData returns the list itself, so a reply without "data" gives null.
 */
package com.app.taxidriverapp.model.apiresponsemodel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The documents a driver or a vehicle needs, with their state.
 */
public class GetProviderListDocumentsModel {

    @Expose
    @SerializedName("data")
    private List<Data> data;
    @Expose
    @SerializedName("msg")
    private String msg;
    @Expose
    @SerializedName("error")
    private boolean error;

    public GetProviderListDocumentsModel() {
    }

    public List<Data> getData() {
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
     * One document. It is passed to the upload screen in an Intent, so it is Parcelable.
     */
    public static class Data implements Parcelable {

        /**
         * Parsed as an int, so a missing key leaves 0 instead of null.
         */
        @Expose
        @SerializedName("id")
        private int id;
        @Expose
        @SerializedName("name")
        private String name;
        /**
         * "pending", "approved" or "rejected".
         */
        @Expose
        @SerializedName("isApproved")
        private String isApproved;
        /**
         * "yes" when the document is required.
         */
        @Expose
        @SerializedName("isMandatory")
        private String isMandatory;
        @Expose
        @SerializedName("fileUrl")
        private String fileUrl;
        @Expose
        @SerializedName("providerfile")
        private String providerfile;
        @Expose
        @SerializedName("file")
        private String file;

        public Data() {
        }

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getIsApproved() {
            return isApproved;
        }

        public String getIsMandatory() {
            return isMandatory;
        }

        public String getFileUrl() {
            return fileUrl;
        }

        public String getProviderfile() {
            return providerfile;
        }

        public String getFile() {
            return file;
        }

        /**
         * Returns 0 because no field is a file descriptor, so no special contents need flagging.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * The write order must match the read order in the Parcel constructor: id, name,
         * isApproved, isMandatory, fileUrl, providerfile, file.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // writeString accepts null, so a field that was absent in the JSON survives the round
            // trip as null.
            dest.writeInt(this.id);
            dest.writeString(this.name);
            dest.writeString(this.isApproved);
            dest.writeString(this.isMandatory);
            dest.writeString(this.fileUrl);
            dest.writeString(this.providerfile);
            dest.writeString(this.file);
        }

        /**
         * Reads in the same order writeToParcel wrote, one int then six strings. A new field must
         * go at the same position on both sides, or every later field shifts into the wrong
         * member.
         */
        protected Data(Parcel in) {
            this.id = in.readInt();
            this.name = in.readString();
            this.isApproved = in.readString();
            this.isMandatory = in.readString();
            this.fileUrl = in.readString();
            this.providerfile = in.readString();
            this.file = in.readString();
        }

        /**
         * Android uses this to rebuild a Data from a Parcel. createFromParcel delegates to the
         * protected Parcel constructor, and newArray allocates an empty typed array for bulk
         * unparceling.
         */
        public static final Parcelable.Creator<Data> CREATOR = new Parcelable.Creator<Data>() {
            @Override
            public Data createFromParcel(Parcel source) {
                return new Data(source);
            }

            @Override
            public Data[] newArray(int size) {
                return new Data[size];
            }
        };
    }
}
