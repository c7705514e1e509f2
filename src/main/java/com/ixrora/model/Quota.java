/*
 * Quota is an immutable protobuf message with three optional int32 fields. Bytes come in through
 * PARSER, which calls the private parsing constructor; that constructor sets a presence bit for
 * each field it reads and keeps any other tags as unknown fields. writeTo and getSerializedSize
 * emit only the fields whose bit is set, followed by the unknown fields, and the size is computed
 * once and cached. MetaBuilder collects values and bits the same way, and buildPartial copies them
 * into a new Quota. The descriptor and accessor table come from SspManagerBidRequestOuterClass.
 */
package com.ixrora.model;

import com.google.protobuf.AbstractParser;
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
 * The BidVedioInfo message of the bid request (field 9 of Envelope): optional maxVideoDuration,
 * minVideoDuration and videoStartDelay. Bits 0x1 to 0x4 of bitField0_ mark which are present.
 */
public final class Quota extends GeneratedMessage implements QuotaOrBuilder {
    private static final long serialVersionUID = 0L;
    /**
     * Each parse builds a new Quota through the parsing constructor, so a parse error carries
     * whatever was read before it failed.
     */
    public static Parser<Quota> PARSER = new AbstractParser<Quota>() {
        public Quota parsePartialFrom(CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return new Quota(input, extensionRegistry);
        }
    };

    /**
     * Only the unknown fields are taken from the builder here; buildPartial copies the field
     * values and bits after this constructor returns.
     */
    private Quota(GeneratedMessage.Builder<?> builder) {
        super(builder);
        this.unknownFields = builder.getUnknownFields();
    }

    /**
     * Used only for defaultInstance, which gets an empty unknown-field set instead of one from a
     * builder or a stream.
     */
    private Quota(boolean noInit) {
        this.unknownFields = UnknownFieldSet.getDefaultInstance();
    }

    private static final Quota defaultInstance;

    static {
        // The default instance has every value 0 and bitField0_ 0, so every has* method returns
        // false on it.
        defaultInstance = new Quota(true);
        defaultInstance.initFields();
    }

    public static Quota getDefaultInstance() {
        return defaultInstance;
    }

    public Quota getDefaultInstanceForType() {
        return defaultInstance;
    }

    private final UnknownFieldSet unknownFields;

    public final UnknownFieldSet getUnknownFields() {
        return this.unknownFields;
    }

    /**
     * Tags 8, 16 and 24 are fields 1 to 3 as varints.
     */
    private Quota(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        initFields();
        UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
        try {
            boolean done = false;
            while (!done) {
                // readTag returns 0 at the end of the input, and that ends the loop. A tag whose
                // wire type does not match, such as field 2 sent length-delimited (tag 18), goes
                // to the default branch and is kept as an unknown field.
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        done = true;
                        break;
                    default: {
                        // parseUnknownField returns false on an end-group tag, which also stops
                        // the loop. Fields kept here are written back out by writeTo.
                        if (!parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                            done = true;
                        }
                        break;
                    }
                    case 8: {
                        // If a field appears twice, the later value wins and the bit stays set.
                        bitField0_ |= 0x00000001;
                        maxVideoDuration = input.readInt32();
                        break;
                    }
                    case 16: {
                        bitField0_ |= 0x00000002;
                        minVideoDuration = input.readInt32();
                        break;
                    }
                    case 24: {
                        bitField0_ |= 0x00000004;
                        videoStartDelay = input.readInt32();
                        break;
                    }
                }
            }
        } catch (InvalidProtocolBufferException e) {
            // The partly parsed message is attached so a caller can see what was read before the
            // error.
            throw e.setUnfinishedMessage(this);
        } catch (IOException e) {
            throw new InvalidProtocolBufferException(
                    e.getMessage()).setUnfinishedMessage(this);
        } finally {
            // This runs in finally so the unknown fields are set even when parsing fails, which
            // keeps the unfinished message usable.
            this.unknownFields = unknownFields.build();
            makeExtensionsImmutable();
        }
    }

    public static final Descriptors.Descriptor getDescriptor() {
        return SspManagerBidRequestOuterClass.bidVedioInfoDescriptor;
    }

    protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
        return SspManagerBidRequestOuterClass.bidVedioInfoFieldAccessorTable
                .ensureFieldAccessorsInitialized(Quota.class, MetaBuilder.class);
    }

    public Parser<Quota> getParserForType() {
        return PARSER;
    }

    /**
     * This is the only record of presence. A field that is explicitly set to 0 still has its bit
     * set, so hasX returns true and the field is serialized. It is package-private so that
     * MetaBuilder.buildPartial can assign it.
     */
    int bitField0_;
    public static final int MAX_VIDEO_DURATION_FIELD_NUMBER = 1;
    int maxVideoDuration;

    public boolean hasMaxVideoDuration() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
    }

    public int getMaxVideoDuration() {
        return maxVideoDuration;
    }

    public static final int MIN_VIDEO_DURATION_FIELD_NUMBER = 2;
    int minVideoDuration;

    public boolean hasMinVideoDuration() {
        return ((bitField0_ & 0x00000002) == 0x00000002);
    }

    public int getMinVideoDuration() {
        return minVideoDuration;
    }

    public static final int VIDEO_START_DELAY_FIELD_NUMBER = 3;
    int videoStartDelay;

    public boolean hasVideoStartDelay() {
        return ((bitField0_ & 0x00000004) == 0x00000004);
    }

    public int getVideoStartDelay() {
        return videoStartDelay;
    }

    private void initFields() {
        maxVideoDuration = 0;
        minVideoDuration = 0;
        videoStartDelay = 0;
    }

    /**
     * -1 means not yet computed and 1 means true. Nothing in this class sets it to 0.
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
        // Called to fill memoizedSerializedSize before writing; its return value is not used here.
        getSerializedSize();
        // Present fields are written in field-number order, and each one is skipped when its bit
        // is clear.
        if (((bitField0_ & 0x00000001) == 0x00000001)) {
            output.writeInt32(1, maxVideoDuration);
        }
        if (((bitField0_ & 0x00000002) == 0x00000002)) {
            output.writeInt32(2, minVideoDuration);
        }
        if (((bitField0_ & 0x00000004) == 0x00000004)) {
            output.writeInt32(3, videoStartDelay);
        }
        getUnknownFields().writeTo(output);
    }

    private int memoizedSerializedSize = -1;

    /**
     * -1 means not yet computed; because the message is immutable, the size is worked out once.
     * Example: with only maxVideoDuration = 30 present, the tag takes 1 byte and the varint 1
     * byte, for 2 bytes. A negative int32 is encoded as a 10-byte varint, so the same field
     * holding -1 takes 11 bytes.
     */
    public int getSerializedSize() {
        int size = memoizedSerializedSize;
        if (size != -1) return size;

        size = 0;
        if (((bitField0_ & 0x00000001) == 0x00000001)) {
            size += CodedOutputStream.computeInt32Size(1, maxVideoDuration);
        }
        if (((bitField0_ & 0x00000002) == 0x00000002)) {
            size += CodedOutputStream.computeInt32Size(2, minVideoDuration);
        }
        if (((bitField0_ & 0x00000004) == 0x00000004)) {
            size += CodedOutputStream.computeInt32Size(3, videoStartDelay);
        }
        size += getUnknownFields().getSerializedSize();
        memoizedSerializedSize = size;
        return size;
    }

    public static MetaBuilder newBuilder() {
        return MetaBuilder.create();
    }

    public MetaBuilder newBuilderForType() {
        return newBuilder();
    }

    /**
     * mergeFrom copies every present field together with its bit, so the new builder reproduces
     * this message, including its unknown fields.
     */
    public MetaBuilder toBuilder() {
        return newBuilder().mergeFrom(this);
    }

    /**
     * Returns a builder linked to a parent builder, for editing this message while it sits inside
     * an enclosing message.
     */
    @Override
    protected MetaBuilder newBuilderForType(BuilderParent parent) {
        return new MetaBuilder(parent);
    }

    /**
     * Builder of Quota. Envelope merges a repeated field 9 through it.
     */
    public static final class MetaBuilder extends GeneratedMessage.Builder<MetaBuilder> {
        protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
            return SspManagerBidRequestOuterClass.bidVedioInfoFieldAccessorTable
                    .ensureFieldAccessorsInitialized(Quota.class, MetaBuilder.class);
        }

        private MetaBuilder() {
        }

        private MetaBuilder(BuilderParent parent) {
            super(parent);
        }

        private static MetaBuilder create() {
            return new MetaBuilder();
        }

        public Quota getDefaultInstanceForType() {
            return Quota.getDefaultInstance();
        }

        /**
         * isInitialized returns true for every Quota, so build returns the same result as
         * buildPartial.
         */
        public Quota build() {
            Quota result = buildPartial();
            if (!result.isInitialized()) {
                throw newUninitializedMessageException(result);
            }
            return result;
        }

        public Quota buildPartial() {
            // The builder uses the same bit layout as the message, so bitField0_ can be copied
            // across unchanged and presence carries over one to one.
            Quota result = new Quota(this);
            result.maxVideoDuration = maxVideoDuration;
            result.minVideoDuration = minVideoDuration;
            result.videoStartDelay = videoStartDelay;
            result.bitField0_ = bitField0_;
            onBuilt();
            return result;
        }

        /**
         * Fields present in other replace those of this builder.
         */
        public MetaBuilder mergeFrom(Quota other) {
            // This is an identity check. Merging a different but empty instance takes the path
            // below and has the same effect.
            if (other == Quota.getDefaultInstance()) return this;
            // Only fields present in other are touched. For example, a builder holding max = 30
            // merged with an other that has only min = 5 ends with max = 30 and min = 5, with bits
            // 0x1 and 0x2 set.
            if (other.hasMaxVideoDuration()) {
                bitField0_ |= 0x00000001;
                maxVideoDuration = other.getMaxVideoDuration();
            }
            if (other.hasMinVideoDuration()) {
                bitField0_ |= 0x00000002;
                minVideoDuration = other.getMinVideoDuration();
            }
            if (other.hasVideoStartDelay()) {
                bitField0_ |= 0x00000004;
                videoStartDelay = other.getVideoStartDelay();
            }
            // Unknown fields are merged as well, so tags that were not recognised survive a
            // toBuilder and build round trip.
            this.mergeUnknownFields(other.getUnknownFields());
            return this;
        }

        /**
         * These are the builder's own mutable copies, which buildPartial reads into each new
         * Quota.
         */
        private int bitField0_;
        private int maxVideoDuration;
        private int minVideoDuration;
        private int videoStartDelay;
    }
}
