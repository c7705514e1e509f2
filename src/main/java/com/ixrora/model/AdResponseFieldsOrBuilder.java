/*
 * Read-only view of the eight AdResponse fields, implemented by AdResponse. Each string field has
 * a has-check, a String getter and a raw UTF-8 bytes getter; the numeric fields have only a
 * has-check and an int getter.
 */
package com.ixrora.model;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageOrBuilder;

public interface AdResponseFieldsOrBuilder extends MessageOrBuilder {

    /**
     * Getters return defaults for unset fields, so the has-methods are the only way to detect
     * absence.
     */
    boolean hasImageUrl();

    String getImageUrl();

    ByteString getImageUrlBytes();

    boolean hasClickUrl();

    String getClickUrl();

    ByteString getClickUrlBytes();

    boolean hasWidth();

    int getWidth();

    boolean hasHeight();

    int getHeight();

    boolean hasTitle();

    String getTitle();

    ByteString getTitleBytes();

    boolean hasDescription();

    String getDescription();

    ByteString getDescriptionBytes();

    boolean hasSourceName();

    String getSourceName();

    ByteString getSourceNameBytes();

    boolean hasDuration();

    int getDuration();
}
