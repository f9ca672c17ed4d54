package com.quavatec.android.client.model;

/**
 * Slider captcha: the picture, the piece (both Base64) and the height of the piece.
 */
public class SliderObj extends ServerError {
    public String bigImg;
    public String smallImg;
    public int yHeight;
}
