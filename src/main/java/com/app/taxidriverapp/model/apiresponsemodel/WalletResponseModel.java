/*
 * Gson maps the wallet reply in three layers: the envelope, a Data object with the balance and a
 * list of Transaction entries, and the type, amount and dates of each entry. Every amount is a
 * string, so arithmetic or sorting by value needs parsing. getData and getTransaction return what
 * was parsed, which is null when the key is absent.
 */
package com.app.taxidriverapp.model.apiresponsemodel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The driver's wallet.
 */
public class WalletResponseModel {

    @Expose
    @SerializedName("data")
    private Data data;
    @Expose
    @SerializedName("msg")
    private String msg;
    @Expose
    @SerializedName("error")
    private boolean error;

    public WalletResponseModel() {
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
     * Balance and transactions.
     */
    public static class Data {

        /**
         * A decimal string.
         */
        @Expose
        @SerializedName("balance")
        private String balance;
        @Expose
        @SerializedName("transaction")
        private List<Transaction> transaction;

        public String getBalance() {
            return balance;
        }

        public List<Transaction> getTransaction() {
            return transaction;
        }
    }

    /**
     * One wallet transaction.
     */
    public static class Transaction {

        /**
         * "credit" or a debit.
         */
        @Expose
        @SerializedName("type")
        private String type;
        /**
         * A string like the balance, so summing amounts means parsing each one; a null or
         * malformed value would make Double.parseDouble throw.
         */
        @Expose
        @SerializedName("amount")
        private String amount;
        /**
         * Two date strings come back side by side, and neither is parsed here.
         */
        @Expose
        @SerializedName("formattedDate")
        private String formattedDate;
        @Expose
        @SerializedName("description")
        private String description;
        @Expose
        @SerializedName("date")
        private String date;

        public String getType() {
            return type;
        }

        public String getAmount() {
            return amount;
        }

        public String getFormattedDate() {
            return formattedDate;
        }

        public String getDescription() {
            return description;
        }

        public String getDate() {
            return date;
        }
    }
}
