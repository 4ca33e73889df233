/*
 * Gson fills the four fields from the social network's profile JSON, and the object then moves
 * between screens as a Parcelable. writeToParcel writes id, first name, last name and email as
 * strings, and the Parcel constructor, reached through CREATOR, reads them back in that order. The
 * fields have getters only, so once parsed, the account details stay fixed.
 */
package com.app.taxidriverapp.model.apiresponsemodel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The social sign-in account, handed on to the phone number screen, so it is Parcelable. Read
 * from the social network's profile answer ("id", "first_name", "last_name", "email").
 */
public class SocialLoginResponseModel implements Parcelable {

    /**
     * The account's id at the social network; the server knows the driver by it.
     */
    @Expose
    @SerializedName("id")
    private String id;
    @Expose
    @SerializedName("first_name")
    private String firstName;
    @Expose
    @SerializedName("last_name")
    private String lastName;
    @Expose
    @SerializedName("email")
    private String email;

    public SocialLoginResponseModel() {
    }

    public String getId() {
        return id;
    }

    public String getFirstName() {
        return firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public String getEmail() {
        return email;
    }

    /**
     * Returns 0 because no file descriptors are written.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Order matters because the Parcel constructor reads the same four strings by position. For
     * example, swapping the lastName and email writes without changing the reads would put the
     * email into lastName.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(firstName);
        dest.writeString(lastName);
        dest.writeString(email);
    }

    protected SocialLoginResponseModel(Parcel in) {
        id = in.readString();
        firstName = in.readString();
        lastName = in.readString();
        email = in.readString();
    }

    public static final Parcelable.Creator<SocialLoginResponseModel> CREATOR = new Parcelable.Creator<SocialLoginResponseModel>() {
        @Override
        public SocialLoginResponseModel createFromParcel(Parcel source) {
            return new SocialLoginResponseModel(source);
        }

        @Override
        public SocialLoginResponseModel[] newArray(int size) {
            return new SocialLoginResponseModel[size];
        }
    };
}
