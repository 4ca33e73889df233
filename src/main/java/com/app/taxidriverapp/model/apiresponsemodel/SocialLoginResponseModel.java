package com.app.taxidriverapp.model.apiresponsemodel;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The social sign-in account, handed on to the phone number screen, so it is Parcelable.
 */
public class SocialLoginResponseModel implements Parcelable {

    public SocialLoginResponseModel() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }

    protected SocialLoginResponseModel(Parcel in) {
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
