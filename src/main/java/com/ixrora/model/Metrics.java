/*
 * Protocol buffer message with four optional scalar fields. It is either parsed from a
 * CodedInputStream into an immutable instance or assembled through DetailBuilder. Presence is
 * tracked in bitField0_, which gates hasX, writeTo and getSerializedSize, so a field set to its
 * default still serializes when its bit is on. timeZone is held as either a String or a ByteString
 * and converted lazily on read. The serialized size and the initialized flag are memoized, which
 * relies on the message not changing after construction.
 */
package com.ixrora.model;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;

/**
 * The BidUserLocationInfo message of the bid request (field 4 of Envelope): optional standard,
 * latitude, longitude and timeZone. Bits 0x1 to 0x8 of bitField0_ mark which are present.
 */
public final class Metrics extends GeneratedMessage implements MetricsOrBuilder {
    private static final long serialVersionUID = 0L;
    /**
     * AbstractParser builds parseFrom and its other entry points on this method, which delegates
     * to the stream constructor.
     */
    public static Parser<Metrics> PARSER = new AbstractParser<Metrics>() {
        public Metrics parsePartialFrom(CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return new Metrics(input, extensionRegistry);
        }
    };

    /**
     * Used by buildPartial. It takes the builder's unknown fields, while buildPartial copies the
     * field values in afterwards.
     */
    private Metrics(GeneratedMessage.Builder<?> builder) {
        super(builder);
        this.unknownFields = builder.getUnknownFields();
    }

    /**
     * Used only for the default instance. The flag is ignored, and the static block sets the
     * fields afterwards through initFields.
     */
    private Metrics(boolean noInit) {
        this.unknownFields = UnknownFieldSet.getDefaultInstance();
    }

    private static final Metrics defaultInstance;

    static {
        // The shared default instance has no presence bits set, so each hasX is false and the
        // getters return 0, 0F, 0F and an empty time zone.
        defaultInstance = new Metrics(true);
        defaultInstance.initFields();
    }

    public static Metrics getDefaultInstance() {
        return defaultInstance;
    }

    public Metrics getDefaultInstanceForType() {
        return defaultInstance;
    }

    private final UnknownFieldSet unknownFields;

    public final UnknownFieldSet getUnknownFields() {
        return this.unknownFields;
    }

    /**
     * Tags: 8 standard (varint), 21 latitude and 29 longitude (32-bit float), 34 timeZone.
     */
    private Metrics(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        // Defaults are set first, so a field absent from the input reads as its zero value.
        initFields();
        UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
        try {
            boolean done = false;
            while (!done) {
                // readTag returns 0 at the end of the input, which ends the loop through case 0.
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        done = true;
                        break;
                    // default is listed before the numbered cases, but a switch matches by value,
                    // so tags 8, 21, 29 and 34 still reach their own cases.
                    default: {
                        // Unrecognized tags are kept in unknownFields and written back by writeTo.
                        // A false return, as for an end-group tag, stops parsing.
                        if (!parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                            done = true;
                        }
                        break;
                    }
                    case 8: {
                        bitField0_ |= 0x00000001;
                        standard = input.readInt32();
                        break;
                    }
                    // A tag is the field number shifted left by three, plus the wire type.
                    // Latitude is 2 << 3 | 5 (fixed 32-bit) = 21, and longitude is 3 << 3 | 5 =
                    // 29.
                    case 21: {
                        bitField0_ |= 0x00000002;
                        latitude = input.readFloat();
                        break;
                    }
                    case 29: {
                        bitField0_ |= 0x00000004;
                        longitude = input.readFloat();
                        break;
                    }
                    case 34: {
                        // Kept as raw bytes; decoding to a String waits until getTimeZone is
                        // called.
                        ByteString bs = input.readBytes();
                        bitField0_ |= 0x00000008;
                        timeZone = bs;
                        break;
                    }
                }
            }
        } catch (InvalidProtocolBufferException e) {
            // The partly parsed message is attached, so a caller can inspect what was read before
            // the failure.
            throw e.setUnfinishedMessage(this);
        } catch (IOException e) {
            throw new InvalidProtocolBufferException(
                    e.getMessage()).setUnfinishedMessage(this);
        } finally {
            // Runs on both success and failure, so the unknown fields gathered so far become part
            // of an unfinished message too.
            this.unknownFields = unknownFields.build();
            makeExtensionsImmutable();
        }
    }

    public static final Descriptors.Descriptor getDescriptor() {
        return SspManagerBidRequestOuterClass.bidUserLocationInfoDescriptor;
    }

    protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
        return SspManagerBidRequestOuterClass.bidUserLocationInfoFieldAccessorTable
                .ensureFieldAccessorsInitialized(Metrics.class, DetailBuilder.class);
    }

    public Parser<Metrics> getParserForType() {
        return PARSER;
    }

    /**
     * Package-visible so buildPartial can copy the builder's mask directly; each field's bit
     * matches the one its hasX tests.
     */
    int bitField0_;
    public static final int STANDARD_FIELD_NUMBER = 1;
    int standard;

    public boolean hasStandard() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
    }

    public int getStandard() {
        return standard;
    }

    public static final int LATITUDE_FIELD_NUMBER = 2;
    float latitude;

    public boolean hasLatitude() {
        return ((bitField0_ & 0x00000002) == 0x00000002);
    }

    public float getLatitude() {
        return latitude;
    }

    public static final int LONGITUDE_FIELD_NUMBER = 3;
    float longitude;

    public boolean hasLongitude() {
        return ((bitField0_ & 0x00000004) == 0x00000004);
    }

    public float getLongitude() {
        return longitude;
    }

    public static final int TIME_ZONE_FIELD_NUMBER = 4;
    /**
     * Holds either a String or a ByteString, as in the other messages.
     */
    Object timeZone;

    public boolean hasTimeZone() {
        return ((bitField0_ & 0x00000008) == 0x00000008);
    }

    /**
     * Returns the cached String, or decodes the stored bytes as UTF-8 when the value is still a
     * ByteString.
     */
    public String getTimeZone() {
        Object ref = timeZone;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            // The String is cached only for valid UTF-8. Invalid bytes stay as they are, so
            // getTimeZoneBytes and writeTo still emit the exact input, and the decode is repeated
            // on each call.
            if (bs.isValidUtf8()) {
                timeZone = s;
            }
            return s;
        }
    }

    public ByteString getTimeZoneBytes() {
        Object ref = timeZone;
        if (ref instanceof String) {
            // Encodes once and keeps the ByteString, so writeTo and getSerializedSize reuse the
            // same bytes instead of encoding again.
            ByteString b = ByteString.copyFromUtf8((String) ref);
            timeZone = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    /**
     * Zero values for every field. timeZone starts as an empty String rather than null, so the
     * getters never see null.
     */
    private void initFields() {
        standard = 0;
        latitude = 0F;
        longitude = 0F;
        timeZone = "";
    }

    /**
     * -1 means not yet checked, 1 means initialized and 0 means not; only 1 is ever stored here.
     */
    private byte memoizedIsInitialized = -1;

    /**
     * No field is required, so every message is initialized.
     */
    public final boolean isInitialized() {
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized == 1) return true;
        if (isInitialized == 0) return false;

        memoizedIsInitialized = 1;
        return true;
    }

    public void writeTo(CodedOutputStream output) throws IOException {
        // Called for its side effect of filling the size cache before any bytes are written.
        getSerializedSize();
        if (((bitField0_ & 0x00000001) == 0x00000001)) {
            output.writeInt32(1, standard);
        }
        if (((bitField0_ & 0x00000002) == 0x00000002)) {
            output.writeFloat(2, latitude);
        }
        if (((bitField0_ & 0x00000004) == 0x00000004)) {
            output.writeFloat(3, longitude);
        }
        if (((bitField0_ & 0x00000008) == 0x00000008)) {
            // Writes the UTF-8 bytes, which also turns a String time zone into the cached
            // ByteString.
            output.writeBytes(4, getTimeZoneBytes());
        }
        // Unknown fields kept from parsing are written after the known ones, so re-serializing
        // preserves them.
        getUnknownFields().writeTo(output);
    }

    /**
     * -1 means not yet computed, and the first call caches the sum. For example, with only
     * standard = 150 present: 1 tag byte plus 2 varint bytes gives 3.
     */
    private int memoizedSerializedSize = -1;

    public int getSerializedSize() {
        int size = memoizedSerializedSize;
        if (size != -1) return size;

        size = 0;
        if (((bitField0_ & 0x00000001) == 0x00000001)) {
            size += CodedOutputStream.computeInt32Size(1, standard);
        }
        if (((bitField0_ & 0x00000002) == 0x00000002)) {
            size += CodedOutputStream.computeFloatSize(2, latitude);
        }
        if (((bitField0_ & 0x00000004) == 0x00000004)) {
            size += CodedOutputStream.computeFloatSize(3, longitude);
        }
        if (((bitField0_ & 0x00000008) == 0x00000008)) {
            size += CodedOutputStream.computeBytesSize(4, getTimeZoneBytes());
        }
        size += getUnknownFields().getSerializedSize();
        memoizedSerializedSize = size;
        return size;
    }

    public static DetailBuilder newBuilder() {
        return DetailBuilder.create();
    }

    public DetailBuilder newBuilderForType() {
        return newBuilder();
    }

    /**
     * Merges only the present fields into a fresh builder. Absent fields already equal the
     * builder's defaults, so building it gives an equal message.
     */
    public DetailBuilder toBuilder() {
        return newBuilder().mergeFrom(this);
    }

    @Override
    protected DetailBuilder newBuilderForType(BuilderParent parent) {
        // A builder with a parent is used when this message is edited inside an enclosing builder.
        return new DetailBuilder(parent);
    }

    /**
     * Builder of Metrics. Envelope merges a repeated field 4 through it.
     */
    public static final class DetailBuilder extends GeneratedMessage.Builder<DetailBuilder> {
        protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
            return SspManagerBidRequestOuterClass.bidUserLocationInfoFieldAccessorTable
                    .ensureFieldAccessorsInitialized(Metrics.class, DetailBuilder.class);
        }

        private DetailBuilder() {
        }

        private DetailBuilder(BuilderParent parent) {
            super(parent);
        }

        private static DetailBuilder create() {
            return new DetailBuilder();
        }

        public Metrics getDefaultInstanceForType() {
            return Metrics.getDefaultInstance();
        }

        public Metrics build() {
            Metrics result = buildPartial();
            // isInitialized is always true here, so build returns the same as buildPartial and
            // never throws.
            if (!result.isInitialized()) {
                throw newUninitializedMessageException(result);
            }
            return result;
        }

        /**
         * Copies each value regardless of its presence bit. A value whose bit is clear is still
         * stored, but hasX reports it absent and writeTo skips it.
         */
        public Metrics buildPartial() {
            Metrics result = new Metrics(this);
            result.standard = standard;
            result.latitude = latitude;
            result.longitude = longitude;
            result.timeZone = timeZone;
            // The builder uses the same bit positions as the message, so the mask carries over
            // unchanged.
            result.bitField0_ = bitField0_;
            onBuilt();
            return result;
        }

        /**
         * Fields present in other replace those of this builder.
         */
        public DetailBuilder mergeFrom(Metrics other) {
            // Merging the default instance changes nothing, since it has no presence bits and no
            // unknown fields.
            if (other == Metrics.getDefaultInstance()) return this;
            if (other.hasStandard()) {
                bitField0_ |= 0x00000001;
                standard = other.getStandard();
            }
            if (other.hasLatitude()) {
                bitField0_ |= 0x00000002;
                latitude = other.getLatitude();
            }
            if (other.hasLongitude()) {
                bitField0_ |= 0x00000004;
                longitude = other.getLongitude();
            }
            if (other.hasTimeZone()) {
                bitField0_ |= 0x00000008;
                // Takes the other message's raw value, String or ByteString, without converting
                // it. For example, a builder holding standard 5, merged with a message holding
                // only latitude 1.5, keeps standard 5, takes latitude 1.5 and ends with bits 0x3.
                timeZone = other.timeZone;
            }
            this.mergeUnknownFields(other.getUnknownFields());
            return this;
        }

        private int bitField0_;
        private int standard;
        private float latitude;
        private float longitude;
        /**
         * The empty String default matches initFields, so a builder that never sets timeZone
         * builds an empty value, not null.
         */
        private Object timeZone = "";
    }
}
