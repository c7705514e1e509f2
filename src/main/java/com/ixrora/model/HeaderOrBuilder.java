package com.ixrora.model;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageOrBuilder;

/**
 * Read accessors shared by Header and its builder. has* reports presence. get* returns "" or 0
 * when the field is absent.
 */
public interface HeaderOrBuilder extends
        MessageOrBuilder {

    /**
     * <code>required string title = 1;</code>
     */
    boolean hasTitle();

    /**
     * <code>required string title = 1;</code>
     */
    String getTitle();

    /**
     * <code>required string title = 1;</code>
     */
    com.google.protobuf.ByteString
    getTitleBytes();

    /**
     * <code>required string url = 2;</code>
     */
    boolean hasUrl();

    /**
     * <code>required string url = 2;</code>
     */
    String getUrl();

    /**
     * <code>required string url = 2;</code>
     */
    com.google.protobuf.ByteString
    getUrlBytes();

    /**
     * <code>optional string description = 3;</code>
     */
    boolean hasDescription();

    /**
     * <code>optional string description = 3;</code>
     */
    String getDescription();

    /**
     * <code>optional string description = 3;</code>
     */
    com.google.protobuf.ByteString
    getDescriptionBytes();

    /**
     * <code>optional int32 count = 4;</code>
     */
    boolean hasCount();

    /**
     * <code>optional int32 count = 4;</code>
     */
    int getCount();
}
