// Stand-in for the Bluetooth lock SDK (not served by any registry): what the lock reports while it collects a
// face; the lock answers NO_FACE_DETECTED while no face is presented to it.
package com.ttlock.bl.sdk.entity;

public enum FaceCollectionStatus {
    NO_FACE_DETECTED,
    FACE_IS_TOO_CLOSE_TO_THE_UPPER_EDGE,
    FACE_IS_TOO_CLOSE_TO_THE_LOWER_EDGE,
    FACE_IS_TOO_CLOSE_TO_THE_LEFT_EDGE,
    FACE_IS_TOO_CLOSE_TO_THE_RIGHT_EDGE,
    FACE_DISTANCE_IS_TOO_FAR,
    FACE_DISTANCE_IS_TOO_CLOOSE,
    EYEBROW_OCCLUSION,
    EYE_OCCLUSION,
    FACE_OCCLUSION,
    INPUT_FACE_DIRECTION_ERROR,
    EYE_OPENING_DETECTED_IN_CLOSED_MODE,
    CLOSED_EYE_STATE,
    OPEN_AND_CLOSED_EYE_STATE_CAN_NOT_BE_DETECTED,
    NEED_TO_TURN_LEFT,
    NEED_TO_TURN_RIGHT,
    HEAD_UP_REQUIRED,
    NEED_TO_BOW_YOUR_HEAD,
    TILT_YOUR_HEAD_TO_THE_LEFT,
    TILT_YOUR_HEAD_TO_THE_RIGHT
}
