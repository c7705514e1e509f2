package com.ixrora.model;

import com.google.protobuf.MessageOrBuilder;

/**
 * Read access to Quota, the BidVedioInfo message. get* returns 0 when the field is absent.
 */
public interface QuotaOrBuilder extends MessageOrBuilder {

    /**
     * Tells an explicit 0 apart from an absent field, which the getter alone cannot.
     */
    boolean hasMaxVideoDuration();

    int getMaxVideoDuration();

    boolean hasMinVideoDuration();

    int getMinVideoDuration();

    boolean hasVideoStartDelay();

    int getVideoStartDelay();
}
