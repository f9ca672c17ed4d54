/*
 * A ServerError subtype that adds one public featureData string field.
 */
package com.quavatec.android.client.model;

public class PhotoDataObj extends ServerError {

    public String featureData;
}
