package com.ixrora.model;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageOrBuilder;

/**
 * Read access shared by Envelope (the BidRequest message) and its builder. Fields 3, 4 and 6 to 9
 * are the nested messages; an absent one reads as its default instance.
 */
public interface BidRequestOrBuilder extends MessageOrBuilder {

    /**
     * Each has method tells whether the field was set; otherwise its getter gives the default.
     */
    boolean hasId();

    String getId();

    /**
     * The same value as getId, as UTF-8 bytes, which is its form on the wire.
     */
    ByteString getIdBytes();

    boolean hasSite();

    String getSite();

    ByteString getSiteBytes();

    boolean hasApp();

    AdResponse getApp();

    /**
     * Gives the nested builder while one is being built, or else the message itself, without
     * copying.
     */
    AdResponseFieldsOrBuilder getAppOrBuilder();

    boolean hasImp();

    Metrics getImp();

    MetricsOrBuilder getImpOrBuilder();

    boolean hasTmax();

    String getTmax();

    ByteString getTmaxBytes();

    boolean hasCurrency();

    RecordInfo getCurrency();

    AdResponseOrBuilder getCurrencyOrBuilder();

    boolean hasPrivacy();

    Header getPrivacy();

    HeaderOrBuilder getPrivacyOrBuilder();

    boolean hasUser();

    Response getGeo();

    ResponseOrBuilder getGeoOrBuilder();

    boolean hasDevice();

    Quota getQuota();

    QuotaOrBuilder getQuotaOrBuilder();

    boolean hasMetrics();

    long getTimestamp();
}
