/*
 * Carries the VIP value-added service offer from the server: the packages on sale, the year
 * options with their discounts, and a default price. Package and YearDiscount each keep a checked
 * flag, so a selection can be stored in the list items themselves. PackagePrice pairs a packageId
 * with a yearNum, the same fields that Package and YearDiscount carry. The nested classes are
 * static, so they can be created without an outer instance.
 */
package com.quavatec.android.client.model;

import com.quavatec.android.client.R;
import com.quavatec.android.client.utils.ResGetUtils;

import java.util.List;

/**
 * VIP增值服务
 */

public class VipFunPackageObj extends ServerError {

        private List<Package> packageList;

        private List<YearDiscount> yearDiscountList;

        /**
         * Kept separately from the two lists; this class does not compute it from them.
         */
        private PackagePrice defaultPackagePrice;

        public List<Package> getPackageList() {
            return packageList;
        }

        public void setPackageList(List<Package> packageList) {
            this.packageList = packageList;
        }

        public List<YearDiscount> getYearDiscountList() {
            return yearDiscountList;
        }

        public void setYearDiscountList(List<YearDiscount> yearDiscountList) {
            this.yearDiscountList = yearDiscountList;
        }

        public PackagePrice getDefaultPackagePrice() {
            return defaultPackagePrice;
        }

        public void setDefaultPackagePrice(PackagePrice defaultPackagePrice) {
            this.defaultPackagePrice = defaultPackagePrice;
        }

        public static class Package {
            private int packageId;
            private String lockNum;
            /**
             * isAvailable and checked are independent flags; setting one never changes the other.
             */
            private boolean isAvailable;
            private boolean checked;

            public int getPackageId() {
                return packageId;
            }

            public void setPackageId(int packageId) {
                this.packageId = packageId;
            }

            public String getLockNum() {
                return lockNum;
            }

            public void setLockNum(String lockNum) {
                this.lockNum = lockNum;
            }

            public boolean isAvailable() {
                return isAvailable;
            }

            public void setAvailable(boolean available) {
                isAvailable = available;
            }

            public boolean isChecked() {
                return checked;
            }

            public void setChecked(boolean checked) {
                this.checked = checked;
            }

            /**
             * Joins lockNum, a space and the unit_lock string, so "10" gives "10 " plus the unit
             * text. Unlike UserPackageObj.getLockNumText, it adds no brackets and has no special
             * case for an empty or "0" count.
             */
            public String getLockNumText() {
                return this.lockNum+ " " +ResGetUtils.getString(R.string.unit_lock);
            }
        }

        public static class YearDiscount {
            /**
             * The discount rate arrives already as display text; this class does no arithmetic on
             * it.
             */
            private String discountRateStr;
            private int yearNum;
            private boolean checked;

            public String getDiscountRateStr() {
                return discountRateStr;
            }

            public void setDiscountRateStr(String discountRateStr) {
                this.discountRateStr = discountRateStr;
            }

            public int getYearNum() {
                return yearNum;
            }

            public void setYearNum(int yearNum) {
                this.yearNum = yearNum;
            }

            public boolean isChecked() {
                return checked;
            }

            public void setChecked(boolean checked) {
                this.checked = checked;
            }

            /**
             * Builds text such as "3 " plus the unit_year string from yearNum.
             */
            public String getYearNumText(){
                return this.yearNum+ " " +ResGetUtils.getString(R.string.unit_year);
            }
        }

        public static class PackagePrice {
            private int packageId;
            private int yearNum;
            /**
             * amount and realAmount are each stored as given; nothing here computes one from the
             * other.
             */
            private double amount;
            private double realAmount;

            public int getPackageId() {
                return packageId;
            }

            public void setPackageId(int packageId) {
                this.packageId = packageId;
            }

            public int getYearNum() {
                return yearNum;
            }

            public void setYearNum(int yearNum) {
                this.yearNum = yearNum;
            }

            public double getAmount() {
                return amount;
            }

            public void setAmount(double amount) {
                this.amount = amount;
            }

            public double getRealAmount() {
                return realAmount;
            }

            public void setRealAmount(double realAmount) {
                this.realAmount = realAmount;
            }
        }

}
