/*
 * Gson model of the home dashboard reply that can also be passed between Android components as a
 * Parcelable. Gson fills the fields from JSON by key, and Parcelable flattens the same tree: the
 * outer writeToParcel writes data, msg and error, and Data in turn nests ActiveVehicle, Cardetails
 * and a list of Earnings, each with its own writeToParcel and Parcel constructor. Every Parcel
 * constructor must read fields in exactly the order its writeToParcel wrote them, because a Parcel
 * stores values without names and a mismatch shifts every later field.
 */
package com.app.taxidriverapp.model.apiresponsemodel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class HomeDashBoardResponseModel implements Parcelable {

    @Expose
    @SerializedName("data")
    private Data data;
    @Expose
    @SerializedName("msg")
    private String msg;
    @Expose
    @SerializedName("error")
    private boolean error;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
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

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeParcelable records the class name before the fields, and a null data writes a null
        // marker that readParcelable turns back into null.
        dest.writeParcelable(this.data, flags);
        dest.writeString(this.msg);
        // error is stored as byte 1 or 0; the constructor maps any nonzero byte back to true.
        dest.writeByte(this.error ? (byte) 1 : (byte) 0);
    }

    public HomeDashBoardResponseModel() {
    }

    /**
     * Reads data, msg and error in the order writeToParcel wrote them; Data's class loader lets
     * readParcelable resolve the nested class name.
     */
    protected HomeDashBoardResponseModel(Parcel in) {
        this.data = in.readParcelable(Data.class.getClassLoader());
        this.msg = in.readString();
        this.error = in.readByte() != 0;
    }

    /**
     * Android unparcels this class by looking up a public static field named CREATOR, so that name
     * must stay; newArray only allocates an empty array of the requested size.
     */
    public static final Parcelable.Creator<HomeDashBoardResponseModel> CREATOR = new Parcelable.Creator<HomeDashBoardResponseModel>() {
        @Override
        public HomeDashBoardResponseModel createFromParcel(Parcel source) {
            return new HomeDashBoardResponseModel(source);
        }

        @Override
        public HomeDashBoardResponseModel[] newArray(int size) {
            return new HomeDashBoardResponseModel[size];
        }
    };

    /**
     * Payload of the reply; its nested objects and lists are parcelled recursively by
     * writeToParcel below.
     */
    public static class Data implements Parcelable {

        /**
         * Typed as ArrayList rather than List because createStringArrayList in the Parcel
         * constructor returns an ArrayList.
         */
        @Expose
        @SerializedName("disabledServices")
        private ArrayList<String> disabledServices;
        @Expose
        @SerializedName("cardetails")
        private Cardetails cardetails;
        @Expose
        @SerializedName("activeVehicle")
        private ActiveVehicle activeVehicle;
        /**
         * Online state arrives as a string, not a boolean, and passes through JSON and parcel form
         * unchanged.
         */
        @Expose
        @SerializedName("isOnline")
        private String isOnline;
        @Expose
        @SerializedName("totalEarnings")
        private String totalEarnings;
        @Expose
        @SerializedName("rating")
        private String rating;
        @Expose
        @SerializedName("earnings")
        private List<Earnings> earnings;

        public ArrayList<String> getDisabledServices() {
            return disabledServices;
        }

        public void setDisabledServices(ArrayList<String> disabledServices) {
            this.disabledServices = disabledServices;
        }

        public String getRating() {
            return rating;
        }

        public void setRating(String rating) {
            this.rating = rating;
        }

        public String getTotalEarnings() {
            return totalEarnings;
        }

        public void setTotalEarnings(String totalEarnings) {
            this.totalEarnings = totalEarnings;
        }

        public String getIsOnline() {
            return isOnline;
        }

        public void setIsOnline(String isOnline) {
            this.isOnline = isOnline;
        }

        public ActiveVehicle getActiveVehicle() {
            return activeVehicle;
        }

        public void setActiveVehicle(ActiveVehicle activeVehicle) {
            this.activeVehicle = activeVehicle;
        }

        public Cardetails getCardetails() {
            return cardetails;
        }

        public void setCardetails(Cardetails cardetails) {
            this.cardetails = cardetails;
        }

        public List<Earnings> getEarnings() {
            return earnings;
        }

        public void setEarnings(List<Earnings> earnings) {
            this.earnings = earnings;
        }

        /**
         * 0 tells Android the parcel holds no file descriptors; every describeContents in this
         * file returns the same.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * The order is rating, totalEarnings, isOnline, activeVehicle, cardetails, earnings,
         * disabledServices.
         * Data(Parcel) must read the same sequence.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.rating);
            dest.writeString(this.totalEarnings);
            dest.writeString(this.isOnline);
            dest.writeParcelable(this.activeVehicle, flags);
            dest.writeParcelable(this.cardetails, flags);
            // writeList writes each Earnings through writeValue together with its class name,
            // which is why the reader passes the Earnings class loader.
            dest.writeList(this.earnings);
            dest.writeStringList(this.disabledServices);
        }

        public Data() {
        }

        protected Data(Parcel in) {
            this.rating = in.readString();
            this.totalEarnings = in.readString();
            this.isOnline = in.readString();
            // ActiveVehicle and Cardetails are read with their own class loaders; either comes
            // back null if it was null when written.
            this.activeVehicle = in.readParcelable(ActiveVehicle.class.getClassLoader());
            this.cardetails = in.readParcelable(Cardetails.class.getClassLoader());
            // readList appends into an existing list, so one is created first; if earnings was
            // null when written, writeList stored a count of -1, the read loop never runs, and the
            // field comes back as an empty list instead of null.
            this.earnings = new ArrayList<>();
            in.readList(this.earnings, Earnings.class.getClassLoader());
            // Unlike earnings, a null disabledServices round-trips as null, since writeStringList
            // stores -1 and createStringArrayList returns null for it.
            this.disabledServices = in.createStringArrayList();
        }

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

    /**
     * Vehicle details: four strings that writeToParcel and the Parcel constructor handle in the
     * order noPlate, modelName, brandName, vehicleImage.
     */
    public static class ActiveVehicle implements Parcelable {

        @Expose
        @SerializedName("noPlate")
        private String noPlate;
        @Expose
        @SerializedName("modelName")
        private String modelName;
        @Expose
        @SerializedName("brandName")
        private String brandName;
        @Expose
        @SerializedName("vehicleImage")
        private String vehicleImage;

        public String getNoPlate() {
            return noPlate;
        }

        public void setNoPlate(String noPlate) {
            this.noPlate = noPlate;
        }

        public String getModelName() {
            return modelName;
        }

        public void setModelName(String modelName) {
            this.modelName = modelName;
        }

        public String getBrandName() {
            return brandName;
        }

        public void setBrandName(String brandName) {
            this.brandName = brandName;
        }

        public String getVehicleImage() {
            return vehicleImage;
        }

        public void setVehicleImage(String vehicleImage) {
            this.vehicleImage = vehicleImage;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.noPlate);
            dest.writeString(this.modelName);
            dest.writeString(this.brandName);
            dest.writeString(this.vehicleImage);
        }

        public ActiveVehicle() {
        }

        protected ActiveVehicle(Parcel in) {
            this.noPlate = in.readString();
            this.modelName = in.readString();
            this.brandName = in.readString();
            this.vehicleImage = in.readString();
        }

        public static final Parcelable.Creator<ActiveVehicle> CREATOR = new Parcelable.Creator<ActiveVehicle>() {
            @Override
            public ActiveVehicle createFromParcel(Parcel source) {
                return new ActiveVehicle(source);
            }

            @Override
            public ActiveVehicle[] newArray(int size) {
                return new ActiveVehicle[size];
            }
        };
    }

    /**
     * Car details: three strings parcelled in the order carImage, carType, carName.
     */
    public static class Cardetails implements Parcelable {

        @Expose
        @SerializedName("carImage")
        private String carImage;
        @Expose
        @SerializedName("carType")
        private String carType;
        @Expose
        @SerializedName("carName")
        private String carName;

        public String getCarImage() {
            return carImage;
        }

        public void setCarImage(String carImage) {
            this.carImage = carImage;
        }

        public String getCarType() {
            return carType;
        }

        public void setCarType(String carType) {
            this.carType = carType;
        }

        public String getCarName() {
            return carName;
        }

        public void setCarName(String carName) {
            this.carName = carName;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.carImage);
            dest.writeString(this.carType);
            dest.writeString(this.carName);
        }

        public Cardetails() {
        }

        protected Cardetails(Parcel in) {
            this.carImage = in.readString();
            this.carType = in.readString();
            this.carName = in.readString();
        }

        public static final Parcelable.Creator<Cardetails> CREATOR = new Parcelable.Creator<Cardetails>() {
            @Override
            public Cardetails createFromParcel(Parcel source) {
                return new Cardetails(source);
            }

            @Override
            public Cardetails[] newArray(int size) {
                return new Cardetails[size];
            }
        };
    }

    /**
     * One earnings entry: a key, a title, two subtitles and two values, all strings taken by JSON
     * key.
     */
    public static class Earnings implements Parcelable {

        @Expose
        @SerializedName("key")
        private String key;
        @Expose
        @SerializedName("value_2")
        private String value_2;
        @Expose
        @SerializedName("value_1")
        private String value_1;
        @Expose
        @SerializedName("sub_title_2")
        private String sub_title_2;
        @Expose
        @SerializedName("sub_title_1")
        private String sub_title_1;
        @Expose
        @SerializedName("title")
        private String title;

        public String getKey() {
            return key;
        }

        public void setKey(String key) {
            this.key = key;
        }

        public String getValue_2() {
            return value_2;
        }

        public void setValue_2(String value_2) {
            this.value_2 = value_2;
        }

        public String getValue_1() {
            return value_1;
        }

        public void setValue_1(String value_1) {
            this.value_1 = value_1;
        }

        public String getSub_title_2() {
            return sub_title_2;
        }

        public void setSub_title_2(String sub_title_2) {
            this.sub_title_2 = sub_title_2;
        }

        public String getSub_title_1() {
            return sub_title_1;
        }

        public void setSub_title_1(String sub_title_1) {
            this.sub_title_1 = sub_title_1;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * The _2 fields are written before their _1 counterparts; the Parcel constructor follows
         * this exact order, so a reorder in one place must be copied in the other.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.key);
            dest.writeString(this.value_2);
            dest.writeString(this.value_1);
            dest.writeString(this.sub_title_2);
            dest.writeString(this.sub_title_1);
            dest.writeString(this.title);
        }

        public Earnings() {
        }

        protected Earnings(Parcel in) {
            this.key = in.readString();
            this.value_2 = in.readString();
            this.value_1 = in.readString();
            this.sub_title_2 = in.readString();
            this.sub_title_1 = in.readString();
            this.title = in.readString();
        }

        /**
         * Used when a list of Earnings is read back: readList resolves each element's class and
         * finds this CREATOR through the supplied class loader.
         */
        public static final Parcelable.Creator<Earnings> CREATOR = new Parcelable.Creator<Earnings>() {
            @Override
            public Earnings createFromParcel(Parcel source) {
                return new Earnings(source);
            }

            @Override
            public Earnings[] newArray(int size) {
                return new Earnings[size];
            }
        };
    }
}
