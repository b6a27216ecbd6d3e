/*
 * Gson and data-binding model for one owner-operator charge line, read from the same keys as
 * RateDetail. Wrapper fields leave any missing key as null.
 */
package com.tornedex.dispatcher.ui.loadDetails;

import androidx.databinding.BaseObservable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Like RateDetail: units, per and amount are Double so fractional values parse.
 */
public class OwnerOpLineItem extends BaseObservable implements Serializable {

    @SerializedName("Id")
    @Expose
    public Integer id;
    @SerializedName("DescriptionName")
    @Expose
    public String descriptionName;
    @SerializedName("Units")
    @Expose
    public Double units;
    @SerializedName("PER")
    @Expose
    public Double pER;
    /**
     * Amount is kept as sent; nothing here checks it against Units times PER.
     */
    @SerializedName("Amount")
    @Expose
    public Double amount;
    @SerializedName("Notes")
    @Expose
    public String notes;
    /**
     * Description is read as an Integer, separate from the String DescriptionName.
     */
    @SerializedName("Description")
    @Expose
    public Integer description;
}
