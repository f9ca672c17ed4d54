// Stand-in for the face liveness SDK (com.baidu.idl.face.platform), which no registry serves: the
// detection settings the app sets. No detection runs here (the SDK's licence check refuses), so
// nothing reads them back.
package com.baidu.idl.face.platform;

import java.util.ArrayList;
import java.util.List;

public class FaceConfig {

    float blurnessValue;
    float brightnessValue;
    float brightnessMaxValue;
    float occlusionLeftEyeValue;
    float occlusionRightEyeValue;
    float occlusionNoseValue;
    float occlusionMouthValue;
    float occlusionLeftContourValue;
    float occlusionRightContourValue;
    float occlusionChinValue;
    int headPitchValue;
    int headYawValue;
    int headRollValue;
    int minFaceSize;
    float notFaceValue;
    float eyeClosedValue;
    int cacheImageNum = 3;
    List<LivenessTypeEnum> livenessTypeList = new ArrayList<>();
    boolean livenessRandom;
    boolean sound;
    float scale = 1f;
    int cropHeight = 640;
    int cropWidth = 480;
    float enlargeRatio;
    int secType;
    long timeDetectModule = 15000;
    float faceFarRatio;
    float faceClosedRatio;

    public void setBlurnessValue(float value) {
        blurnessValue = value;
    }

    public void setBrightnessValue(float value) {
        brightnessValue = value;
    }

    public void setBrightnessMaxValue(float value) {
        brightnessMaxValue = value;
    }

    public void setOcclusionLeftEyeValue(float value) {
        occlusionLeftEyeValue = value;
    }

    public void setOcclusionRightEyeValue(float value) {
        occlusionRightEyeValue = value;
    }

    public void setOcclusionNoseValue(float value) {
        occlusionNoseValue = value;
    }

    public void setOcclusionMouthValue(float value) {
        occlusionMouthValue = value;
    }

    public void setOcclusionLeftContourValue(float value) {
        occlusionLeftContourValue = value;
    }

    public void setOcclusionRightContourValue(float value) {
        occlusionRightContourValue = value;
    }

    public void setOcclusionChinValue(float value) {
        occlusionChinValue = value;
    }

    public void setHeadPitchValue(int value) {
        headPitchValue = value;
    }

    public void setHeadYawValue(int value) {
        headYawValue = value;
    }

    public void setHeadRollValue(int value) {
        headRollValue = value;
    }

    public void setMinFaceSize(int value) {
        minFaceSize = value;
    }

    public void setNotFaceValue(float value) {
        notFaceValue = value;
    }

    public void setEyeClosedValue(float value) {
        eyeClosedValue = value;
    }

    public void setCacheImageNum(int value) {
        cacheImageNum = value;
    }

    public void setLivenessTypeList(List<LivenessTypeEnum> list) {
        livenessTypeList = new ArrayList<>(list);
    }

    public void setLivenessRandom(boolean random) {
        livenessRandom = random;
    }

    public void setSound(boolean sound) {
        this.sound = sound;
    }

    public void setScale(float scale) {
        this.scale = scale;
    }

    public void setCropHeight(int height) {
        cropHeight = height;
    }

    public void setCropWidth(int width) {
        cropWidth = width;
    }

    public void setEnlargeRatio(float ratio) {
        enlargeRatio = ratio;
    }

    public void setSecType(int type) {
        secType = type;
    }

    public void setTimeDetectModule(long millis) {
        timeDetectModule = millis;
    }

    public void setFaceFarRatio(float ratio) {
        faceFarRatio = ratio;
    }

    public void setFaceClosedRatio(float ratio) {
        faceClosedRatio = ratio;
    }
}
