package com.ixrora.model;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageOrBuilder;

/**
 * Read access to Metrics, the BidUserLocationInfo message. has* reports presence, get* returns ""
 * or 0 when the field is absent.
 */
public interface MetricsOrBuilder extends MessageOrBuilder {

    boolean hasStandard();

    int getStandard();

    boolean hasLatitude();

    float getLatitude();

    boolean hasLongitude();

    float getLongitude();

    boolean hasTimeZone();

    String getTimeZone();

    /**
     * The time zone as UTF-8 bytes, the form protobuf keeps strings in on the wire.
     */
    ByteString getTimeZoneBytes();
}
