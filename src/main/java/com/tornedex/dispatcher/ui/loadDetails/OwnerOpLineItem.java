package com.tornedex.dispatcher.ui.loadDetails;

import androidx.databinding.BaseObservable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Like RateDetail but with Integer amounts, so a fractional value in the JSON fails to parse.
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
    public Integer units;
    /**
     * Integer here but Double in RateDetail; the same JSON key must match each type.
     */
    @SerializedName("PER")
    @Expose
    public Integer pER;
    @SerializedName("Amount")
    @Expose
    public Integer amount;
    @SerializedName("Notes")
    @Expose
    public String notes;
    @SerializedName("Description")
    @Expose
    public Integer description;
}
