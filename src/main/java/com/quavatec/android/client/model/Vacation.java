/*
 * Moves a holiday between screens through Android's Parcelable mechanism. writeToParcel writes the
 * seven fields in a fixed order, and CREATOR rebuilds the object through the protected Parcel
 * constructor, which reads them back in that same order. The no-argument constructor and the
 * setters let code build or edit a holiday before it is parcelled. vacationId has only a getter,
 * so within this class only the Parcel constructor sets it.
 */
package com.quavatec.android.client.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A holiday of an attendance company; fillClassDate lists the make-up work days. Passed to the
 * holiday screen as a Parcelable.
 */
public class Vacation implements Parcelable {
    private int vacationId;
    private String vacationName;
    private long vacationStartDate;
    private long vacationEndDate;
    private String fillClassDate;
    private int vacationYear;
    private int month;

    public Vacation() {
    }

    /**
     * Reads int, String, long, long, String, int, int. A Parcel carries no field names, so this
     * order must match writeToParcel exactly; one shifted read would give every later field the
     * wrong value.
     */
    protected Vacation(Parcel in) {
        vacationId = in.readInt();
        vacationName = in.readString();
        vacationStartDate = in.readLong();
        vacationEndDate = in.readLong();
        fillClassDate = in.readString();
        vacationYear = in.readInt();
        month = in.readInt();
    }

    public int getVacationId() {
        return vacationId;
    }

    public String getVacationName() {
        return vacationName;
    }

    public void setVacationName(String vacationName) {
        this.vacationName = vacationName;
    }

    public long getVacationStartDate() {
        return vacationStartDate;
    }

    public void setVacationStartDate(long vacationStartDate) {
        this.vacationStartDate = vacationStartDate;
    }

    public long getVacationEndDate() {
        return vacationEndDate;
    }

    public void setVacationEndDate(long vacationEndDate) {
        this.vacationEndDate = vacationEndDate;
    }

    public String getFillClassDate() {
        return fillClassDate;
    }

    public void setFillClassDate(String fillClassDate) {
        this.fillClassDate = fillClassDate;
    }

    public int getVacationYear() {
        return vacationYear;
    }

    public void setVacationYear(int vacationYear) {
        this.vacationYear = vacationYear;
    }

    public int getMonth() {
        return month;
    }

    public void setMonth(int month) {
        this.month = month;
    }

    /**
     * Parcelable requires this: Android calls createFromParcel to rebuild one object and newArray
     * to size an array of them.
     */
    public static final Creator<Vacation> CREATOR = new Creator<Vacation>() {
        @Override
        public Vacation createFromParcel(Parcel in) {
            return new Vacation(in);
        }

        @Override
        public Vacation[] newArray(int size) {
            return new Vacation[size];
        }
    };

    @Override
    public int describeContents() {
        // Zero means the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This write order is the read order of the Parcel constructor, so a new field must go in
        // at the same position in both.
        dest.writeInt(vacationId);
        dest.writeString(vacationName);
        dest.writeLong(vacationStartDate);
        dest.writeLong(vacationEndDate);
        dest.writeString(fillClassDate);
        dest.writeInt(vacationYear);
        dest.writeInt(month);
    }
}
