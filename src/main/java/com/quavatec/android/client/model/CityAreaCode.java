/*
 * A country entry with its calling code and the letter group it is listed under, moved between
 * screens as a Parcelable. The Parcel constructor and writeToParcel must read and write the four
 * values in the same order and types: one int, then three strings. Changing one side without the
 * other would shift every later value.
 */
package com.quavatec.android.client.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A country with its calling code, under the letter group the picker files it in. Posted on
 * EventBus and passed as a Parcelable once picked.
 */
public class CityAreaCode implements Parcelable {
    private int countryId;
    private String group;
    private String name;
    private String code;

    public CityAreaCode() {
    }

    /**
     * This constructor leaves countryId at 0, and that 0 is what writeToParcel then writes.
     */
    public CityAreaCode(String group, String name, String code) {
        this.group = group;
        this.name = name;
        this.code = code;
    }

    protected CityAreaCode(Parcel in) {
        countryId = in.readInt();
        group = in.readString();
        name = in.readString();
        code = in.readString();
    }

    public int getCountryId() {
        return countryId;
    }

    public String getGroup() {
        return group;
    }

    public String getName() {
        return name;
    }

    public String getCode() {
        return code;
    }

    public static final Creator<CityAreaCode> CREATOR = new Creator<CityAreaCode>() {
        @Override
        public CityAreaCode createFromParcel(Parcel in) {
            return new CityAreaCode(in);
        }

        @Override
        public CityAreaCode[] newArray(int size) {
            return new CityAreaCode[size];
        }
    };

    @Override
    public int describeContents() {
        // No file descriptors are written, so no special content flags are reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(countryId);
        dest.writeString(group);
        dest.writeString(name);
        dest.writeString(code);
    }
}
