/*
 * Holds one protobuf message with 24 optional fields: 18 text fields and six numeric ones, each
 * with a presence bit in bitField0. Bytes are read by RecordInfoParser, whose only step is the
 * stream constructor. That constructor reads tags until the input ends and keeps any field it does
 * not know in unknownFields. getSerializedSize and writeTo emit only the fields whose bit is set,
 * followed by those unknown fields. Text fields are stored as either String or ByteString, and
 * each getter converts and caches the form it is asked for. BodyBuilder uses the same bit layout,
 * merges present fields from another message and copies everything into a new message in
 * buildPartial.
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
import com.google.protobuf.Message;
import com.google.protobuf.MessageLite;
import com.google.protobuf.Parser;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectStreamException;

/**
 * Implements AdResponseOrBuilder with a has and get method for each of the 24 fields, plus a Bytes
 * getter for each of the 18 text fields.
 */
public final class RecordInfo extends GeneratedMessage
        implements AdResponseOrBuilder {
    private static final long serialVersionUID = 0;

    /**
     * Wire field numbers for the 24 fields. They match the tag cases of the stream constructor and
     * the numbers passed to the output stream in writeTo and getSerializedSize, so renumbering a
     * field means changing all three places.
     */
    public static final int FIELD_1_NUMBER = 1;
    public static final int FIELD_2_NUMBER = 2;
    public static final int FIELD_3_NUMBER = 3;
    public static final int FIELD_4_NUMBER = 4;
    public static final int FIELD_5_NUMBER = 5;
    public static final int FIELD_6_NUMBER = 6;
    public static final int FIELD_7_NUMBER = 7;
    public static final int FIELD_8_NUMBER = 8;
    public static final int FIELD_9_NUMBER = 9;
    public static final int FIELD_10_NUMBER = 10;
    public static final int FIELD_11_NUMBER = 11;
    public static final int FIELD_12_NUMBER = 12;
    public static final int FIELD_13_NUMBER = 13;
    public static final int FIELD_14_NUMBER = 14;
    public static final int FIELD_15_NUMBER = 15;
    public static final int FIELD_16_NUMBER = 16;
    public static final int FIELD_17_NUMBER = 17;
    public static final int FIELD_18_NUMBER = 18;
    public static final int FIELD_19_NUMBER = 19;
    public static final int FIELD_20_NUMBER = 20;
    public static final int FIELD_21_NUMBER = 21;
    public static final int FIELD_22_NUMBER = 22;
    public static final int FIELD_23_NUMBER = 23;
    public static final int FIELD_24_NUMBER = 24;

    /**
     * Shared and non-final parser used by every static parseFrom and parseDelimitedFrom and by
     * getParserForType; replacing it changes how all of them decode.
     */
    public static Parser parser
            = new RecordInfoParser();
    /**
     * The empty message. Its bitField0 is 0, so every has method returns false and every getter
     * returns the defaults set by initFields.
     */
    private static final RecordInfo DEFAULT_INSTANCE;

    /**
     * Presence bits: field n uses bit 1 << (n - 1), so field 1 is 1, field 12 is 2048 and field 24
     * is 8388608. The field is package-private so BodyBuilder.buildPartial can copy the builder's
     * bits into it directly.
     */
    int bitField0;
    /**
     * Tri-state cache for isInitialized: -1 means not yet checked, 0 means false and 1 means true.
     * isInitialized only ever stores 1.
     */
    private byte memoizedIsInitialized = -1;
    /**
     * Cached result of getSerializedSize; -1 means it has not been computed yet.
     */
    private int memoizedSerializedSize = -1;
    /**
     * Fields read from the input that matched no known tag. They are kept so that writeTo and
     * getSerializedSize can include them unchanged.
     */
    private final UnknownFieldSet unknownFields;

    static {
        // The boolean constructor skips initFields and leaves the text fields null. initFields
        // must therefore run here before any getter is used on the default instance; otherwise the
        // ByteString cast in a getter would get null.
        DEFAULT_INSTANCE = new RecordInfo(true);
        DEFAULT_INSTANCE.initFields();
    }

    /**
     * This method and the next five route to toBuilder, getDefaultInstanceForType or
     * newBuilderInstance, so every builder they return starts from BodyBuilder.create.
     */
    public MessageLite.Builder toBuilderLite() {
        return toBuilder();
    }

    public Message.Builder toBuilderForType() {
        return toBuilder();
    }

    public MessageLite getDefaultInstanceForTypeLite() {
        return getDefaultInstanceForType();
    }

    public Message getDefaultInstanceForTypeMessage() {
        return getDefaultInstanceForType();
    }

    public MessageLite.Builder newBuilderForTypeLite() {
        return newBuilderInstance();
    }

    public Message.Builder newBuilderForType() {
        return newBuilderInstance();
    }

    /**
     * Creates the builder through the BodyBuilder constructor that takes a parent, so that builder
     * reports its changes to the given parent.
     */
    protected Message.Builder newBuilderForType(
            GeneratedMessage.BuilderParent parent) {
        return newBuilderWithParent(parent);
    }



    /**
     * Used by BodyBuilder.buildPartial. Only the unknown fields are taken here; buildPartial
     * copies the 24 fields and bitField0 into the result afterwards.
     */
    private RecordInfo(GeneratedMessage.Builder builder) {
        super(builder);
        this.unknownFields = builder.getUnknownFields();
    }

    /**
     * Used only for the default instance. The fields stay unset here and are filled by initFields
     * in the static block.
     */
    private RecordInfo(boolean noInit) {
        this.unknownFields = UnknownFieldSet.getDefaultInstance();
    }

    public static RecordInfo getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public RecordInfo getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

    public final UnknownFieldSet getUnknownFields() {
        return this.unknownFields;
    }

    /**
     * Stream constructor. initFields runs first, so fields absent from the input read as an empty
     * string or zero. Each recognised tag stores its value and sets its presence bit. If the same
     * field appears twice, the later value overwrites the earlier one.
     */
    private RecordInfo(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        this.initFields();
        UnknownFieldSet.Builder unknownFields = UnknownFieldSet
                .newBuilder();
        boolean done = false;
        try {
            while (!done) {
                // Each tag is (field number << 3) | wire type.
                int tag = input.readTag();
                // Worked tags: 10 is field 1 with wire type 2 (length-delimited), 96 is field 12
                // with type 0 (varint), and 141 is field 17 with type 5 (32-bit). A known field
                // number with a different wire type, such as tag 8 for field 1, matches no case
                // and goes to the default branch.
                switch (tag) {
                    // readTag returns 0 at the end of the input, which ends the loop normally.
                    case 0:
                        done = true;
                        break;
                    default: {
                        // Unrecognised tags are copied into the unknown-field builder.
                        // parseUnknownField returns false on an end-group tag, which also stops
                        // reading.
                        if (!parseUnknownField(input, unknownFields,
                                extensionRegistry, tag)) {
                            done = true;
                        }
                        break;
                    }
                    case 10: {
                        // The bytes are kept raw. UTF-8 decoding waits until getField1 is called,
                        // so invalid UTF-8 does not make the parse fail.
                        ByteString bs = input.readBytes();
                        this.bitField0 |= 1;
                        this.field1 = bs;
                        break;
                    }
                    case 18: {
                        ByteString bs = input.readBytes();
                        this.bitField0 |= 2;
                        this.field2 = bs;
                        break;
                    }
                    case 26: {
                        ByteString bs = input.readBytes();
                        this.bitField0 |= 4;
                        this.field3 = bs;
                        break;
                    }
                    case 34: {
                        ByteString bs = input.readBytes();
                        this.bitField0 |= 8;
                        this.field4 = bs;
                        break;
                    }
                    case 42: {
                        ByteString bs = input.readBytes();
                        this.bitField0 |= 16;
                        this.field5 = bs;
                        break;
                    }
                    case 50: {
                        ByteString bs = input.readBytes();
                        this.bitField0 |= 32;
                        this.field6 = bs;
                        break;
                    }
                    case 58: {
                        ByteString bs = input.readBytes();
                        this.bitField0 |= 64;
                        this.field7 = bs;
                        break;
                    }
                    case 66: {
                        ByteString bs = input.readBytes();
                        this.bitField0 |= 128;
                        this.field8 = bs;
                        break;
                    }
                    case 74: {
                        ByteString bs = input.readBytes();
                        this.bitField0 |= 256;
                        this.field9 = bs;
                        break;
                    }
                    case 82: {
                        ByteString bs = input.readBytes();
                        this.bitField0 |= 512;
                        this.field10 = bs;
                        break;
                    }
                    case 90: {
                        ByteString bs = input.readBytes();
                        this.bitField0 |= 1024;
                        this.field11 = bs;
                        break;
                    }
                    case 96: {
                        this.bitField0 |= 2048;
                        // readInt32 decodes a varint. A negative value takes ten bytes on the wire
                        // and is read back with its sign intact.
                        this.field12 = input.readInt32();
                        break;
                    }
                    case 106: {
                        ByteString bs = input.readBytes();
                        this.bitField0 |= 4096;
                        this.field13 = bs;
                        break;
                    }
                    case 114: {
                        ByteString bs = input.readBytes();
                        this.bitField0 |= 8192;
                        this.field14 = bs;
                        break;
                    }
                    case 120: {
                        this.bitField0 |= 16384;
                        this.field15 = input.readInt32();
                        break;
                    }
                    // Tag 128 is field 16 with wire type 0. From field 16 onward, tags no longer
                    // fit in one byte and take two varint bytes.
                    case 128: {
                        this.bitField0 |= 32768;
                        this.field16 = input.readInt32();
                        break;
                    }
                    case 141: {
                        this.bitField0 |= 65536;
                        // Tag 141 is 17 << 3 | 5, so this value is a fixed four-byte little-endian
                        // float and not a varint.
                        this.field17 = input.readFloat();
                        break;
                    }
                    case 144: {
                        this.bitField0 |= 131072;
                        this.field18 = input.readInt32();
                        break;
                    }
                    case 154: {
                        ByteString bs = input.readBytes();
                        this.bitField0 |= 262144;
                        this.field19 = bs;
                        break;
                    }
                    case 162: {
                        ByteString bs = input.readBytes();
                        this.bitField0 |= 524288;
                        this.field20 = bs;
                        break;
                    }
                    case 168: {
                        this.bitField0 |= 1048576;
                        this.field21 = input.readInt32();
                        break;
                    }
                    case 178: {
                        ByteString bs = input.readBytes();
                        this.bitField0 |= 2097152;
                        this.field22 = bs;
                        break;
                    }
                    case 186: {
                        ByteString bs = input.readBytes();
                        this.bitField0 |= 4194304;
                        this.field23 = bs;
                        break;
                    }
                    case 194: {
                        ByteString bs = input.readBytes();
                        this.bitField0 |= 8388608;
                        this.field24 = bs;
                    }
                }
            }
        } catch (InvalidProtocolBufferException e) {
            // The partly filled message is attached to the exception, so a caller can see what was
            // read before the failure.
            throw e.setUnfinishedMessage(this);
        } catch (IOException e) {
            // Other I/O errors are rewrapped as InvalidProtocolBufferException with the same text,
            // and they also carry the partial message.
            throw new InvalidProtocolBufferException(e.getMessage())
                    .setUnfinishedMessage(this);
        } finally {
            // Runs on both success and failure, so the partial message attached to an exception
            // also has its unknown fields set.
            this.unknownFields = unknownFields.build();
            this.makeExtensionsImmutable();
        }
    }

    /**
     * Schema descriptor held in the outer class; the field accessor table below is bound to the
     * same message type.
     */
    public static final Descriptors.Descriptor getDescriptor() {
        return SspManagerBidRequestOuterClass.bidMobileInfoDescriptor;
    }

    /**
     * ensureFieldAccessorsInitialized binds the shared table to this class and BodyBuilder, so
     * reflective access by field name reaches the fields and builder declared here.
     */
    protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
        return SspManagerBidRequestOuterClass.bidMobileInfoFieldAccessorTable
                .ensureFieldAccessorsInitialized(RecordInfo.class,
                        BodyBuilder.class);
    }
    public Parser getParserForType() {
        return parser;
    }


    /**
     * Each text field holds either a ByteString (as parsed) or a String (as decoded or set). The
     * getters switch between the two forms and cache the one they produce.
     */
    Object field1;
    Object field2;
    Object field3;
    Object field4;
    Object field5;
    Object field6;
    Object field7;
    Object field8;
    Object field9;
    Object field10;
    Object field11;
    /**
     * Numeric fields are stored directly, with no conversion; their defaults come from initFields
     * or from the builder's zero values.
     */
    int field12;
    Object field13;
    Object field14;
    int field15;
    int field16;
    float field17;
    int field18;
    Object field19;
    Object field20;
    int field21;
    Object field22;
    Object field23;
    Object field24;

    @Override
    public boolean hasField1() {
        return (this.bitField0 & 1) == 1;
    }

    @Override
    public String getField1() {
        // A cached String is returned directly. Otherwise the ByteString is decoded as UTF-8, and
        // the String replaces the bytes only when they are valid UTF-8. Invalid input therefore
        // keeps its original bytes for getField1Bytes and writeTo, and every later call decodes it
        // again, with malformed sequences replaced.
        Object ref = this.field1;
        if (ref instanceof String) {
            return (String) ref;
        }
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
            this.field1 = s;
        }
        return s;
    }

    @Override
    public ByteString getField1Bytes() {
        // Inverse of getField1: a stored String is encoded once and the ByteString replaces it, so
        // writeTo and getSerializedSize reuse those bytes. Because of this, the stored form can
        // flip between calls to the two getters.
        Object ref = this.field1;
        if (ref instanceof String) {
            ByteString b;
            this.field1 = (b = ByteString.copyFromUtf8((String) ref));
            return b;
        }
        return (ByteString) ref;
    }

    @Override
    public boolean hasField2() {
        return (this.bitField0 & 2) == 2;
    }

    @Override
    public String getField2() {
        // Same caching as getField1, applied to field2. The text getters and Bytes getters of
        // fields 3 to 11, 13, 14, 19, 20 and 22 to 24 follow this pattern as well.
        Object ref = this.field2;
        if (ref instanceof String) {
            return (String) ref;
        }
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
            this.field2 = s;
        }
        return s;
    }

    @Override
    public ByteString getField2Bytes() {
        Object ref = this.field2;
        if (ref instanceof String) {
            ByteString b;
            this.field2 = (b = ByteString.copyFromUtf8((String) ref));
            return b;
        }
        return (ByteString) ref;
    }

    @Override
    public boolean hasField3() {
        return (this.bitField0 & 4) == 4;
    }

    @Override
    public String getField3() {
        Object ref = this.field3;
        if (ref instanceof String) {
            return (String) ref;
        }
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
            this.field3 = s;
        }
        return s;
    }

    @Override
    public ByteString getField3Bytes() {
        Object ref = this.field3;
        if (ref instanceof String) {
            ByteString b;
            this.field3 = (b = ByteString.copyFromUtf8((String) ref));
            return b;
        }
        return (ByteString) ref;
    }

    @Override
    public boolean hasField4() {
        return (this.bitField0 & 8) == 8;
    }

    @Override
    public String getField4() {
        Object ref = this.field4;
        if (ref instanceof String) {
            return (String) ref;
        }
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
            this.field4 = s;
        }
        return s;
    }

    @Override
    public ByteString getField4Bytes() {
        Object ref = this.field4;
        if (ref instanceof String) {
            ByteString b;
            this.field4 = (b = ByteString.copyFromUtf8((String) ref));
            return b;
        }
        return (ByteString) ref;
    }

    @Override
    public boolean hasField5() {
        return (this.bitField0 & 16) == 16;
    }

    @Override
    public String getField5() {
        Object ref = this.field5;
        if (ref instanceof String) {
            return (String) ref;
        }
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
            this.field5 = s;
        }
        return s;
    }

    @Override
    public ByteString getField5Bytes() {
        Object ref = this.field5;
        if (ref instanceof String) {
            ByteString b;
            this.field5 = (b = ByteString.copyFromUtf8((String) ref));
            return b;
        }
        return (ByteString) ref;
    }

    @Override
    public boolean hasField6() {
        return (this.bitField0 & 32) == 32;
    }

    @Override
    public String getField6() {
        Object ref = this.field6;
        if (ref instanceof String) {
            return (String) ref;
        }
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
            this.field6 = s;
        }
        return s;
    }

    @Override
    public ByteString getField6Bytes() {
        Object ref = this.field6;
        if (ref instanceof String) {
            ByteString b;
            this.field6 = (b = ByteString.copyFromUtf8((String) ref));
            return b;
        }
        return (ByteString) ref;
    }

    @Override
    public boolean hasField7() {
        return (this.bitField0 & 64) == 64;
    }

    @Override
    public String getField7() {
        Object ref = this.field7;
        if (ref instanceof String) {
            return (String) ref;
        }
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
            this.field7 = s;
        }
        return s;
    }

    @Override
    public ByteString getField7Bytes() {
        Object ref = this.field7;
        if (ref instanceof String) {
            ByteString b;
            this.field7 = (b = ByteString.copyFromUtf8((String) ref));
            return b;
        }
        return (ByteString) ref;
    }

    @Override
    public boolean hasField8() {
        return (this.bitField0 & 128) == 128;
    }

    @Override
    public String getField8() {
        Object ref = this.field8;
        if (ref instanceof String) {
            return (String) ref;
        }
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
            this.field8 = s;
        }
        return s;
    }

    @Override
    public ByteString getField8Bytes() {
        Object ref = this.field8;
        if (ref instanceof String) {
            ByteString b;
            this.field8 = (b = ByteString.copyFromUtf8((String) ref));
            return b;
        }
        return (ByteString) ref;
    }

    @Override
    public boolean hasField9() {
        return (this.bitField0 & 256) == 256;
    }

    @Override
    public String getField9() {
        Object ref = this.field9;
        if (ref instanceof String) {
            return (String) ref;
        }
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
            this.field9 = s;
        }
        return s;
    }

    @Override
    public ByteString getField9Bytes() {
        Object ref = this.field9;
        if (ref instanceof String) {
            ByteString b;
            this.field9 = (b = ByteString.copyFromUtf8((String) ref));
            return b;
        }
        return (ByteString) ref;
    }

    @Override
    public boolean hasField10() {
        return (this.bitField0 & 512) == 512;
    }

    @Override
    public String getField10() {
        Object ref = this.field10;
        if (ref instanceof String) {
            return (String) ref;
        }
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
            this.field10 = s;
        }
        return s;
    }

    @Override
    public ByteString getField10Bytes() {
        Object ref = this.field10;
        if (ref instanceof String) {
            ByteString b;
            this.field10 = (b = ByteString.copyFromUtf8((String) ref));
            return b;
        }
        return (ByteString) ref;
    }

    @Override
    public boolean hasField11() {
        return (this.bitField0 & 1024) == 1024;
    }

    @Override
    public String getField11() {
        Object ref = this.field11;
        if (ref instanceof String) {
            return (String) ref;
        }
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
            this.field11 = s;
        }
        return s;
    }

    @Override
    public ByteString getField11Bytes() {
        Object ref = this.field11;
        if (ref instanceof String) {
            ByteString b;
            this.field11 = (b = ByteString.copyFromUtf8((String) ref));
            return b;
        }
        return (ByteString) ref;
    }

    @Override
    public boolean hasField12() {
        return (this.bitField0 & 2048) == 2048;
    }

    @Override
    public int getField12() {
        // An absent field 12 returns the 0 set by initFields; only hasField12 tells a sent 0 apart
        // from a missing value.
        return this.field12;
    }

    @Override
    public boolean hasField13() {
        return (this.bitField0 & 4096) == 4096;
    }

    @Override
    public String getField13() {
        Object ref = this.field13;
        if (ref instanceof String) {
            return (String) ref;
        }
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
            this.field13 = s;
        }
        return s;
    }

    @Override
    public ByteString getField13Bytes() {
        Object ref = this.field13;
        if (ref instanceof String) {
            ByteString b;
            this.field13 = (b = ByteString.copyFromUtf8((String) ref));
            return b;
        }
        return (ByteString) ref;
    }

    @Override
    public boolean hasField14() {
        return (this.bitField0 & 8192) == 8192;
    }

    @Override
    public String getField14() {
        Object ref = this.field14;
        if (ref instanceof String) {
            return (String) ref;
        }
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
            this.field14 = s;
        }
        return s;
    }

    @Override
    public ByteString getField14Bytes() {
        Object ref = this.field14;
        if (ref instanceof String) {
            ByteString b;
            this.field14 = (b = ByteString.copyFromUtf8((String) ref));
            return b;
        }
        return (ByteString) ref;
    }

    @Override
    public boolean hasField15() {
        // The char mask is compared with 16384, the bit the stream constructor and mergeFrom set
        // for field 15.
        return (this.bitField0 & '䀀') == 16384;
    }

    @Override
    public int getField15() {
        return this.field15;
    }

    @Override
    public boolean hasField16() {
        // Likewise, the char mask is compared with 32768, the bit set for field 16 when tag 128 is
        // read.
        return (this.bitField0 & '耀') == 32768;
    }

    @Override
    public int getField16() {
        return this.field16;
    }

    @Override
    public boolean hasField17() {
        return (this.bitField0 & 65536) == 65536;
    }

    @Override
    public float getField17() {
        // Returns 0.0F when the field is absent. Check hasField17 to tell a sent 0.0 from a
        // missing value.
        return this.field17;
    }

    @Override
    public boolean hasField18() {
        return (this.bitField0 & 131072) == 131072;
    }

    @Override
    public int getField18() {
        return this.field18;
    }

    @Override
    public boolean hasField19() {
        return (this.bitField0 & 262144) == 262144;
    }

    @Override
    public String getField19() {
        Object ref = this.field19;
        if (ref instanceof String) {
            return (String) ref;
        }
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
            this.field19 = s;
        }
        return s;
    }

    @Override
    public ByteString getField19Bytes() {
        Object ref = this.field19;
        if (ref instanceof String) {
            ByteString b;
            this.field19 = (b = ByteString.copyFromUtf8((String) ref));
            return b;
        }
        return (ByteString) ref;
    }

    @Override
    public boolean hasField20() {
        return (this.bitField0 & 524288) == 524288;
    }

    @Override
    public String getField20() {
        Object ref = this.field20;
        if (ref instanceof String) {
            return (String) ref;
        }
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
            this.field20 = s;
        }
        return s;
    }

    @Override
    public ByteString getField20Bytes() {
        Object ref = this.field20;
        if (ref instanceof String) {
            ByteString b;
            this.field20 = (b = ByteString.copyFromUtf8((String) ref));
            return b;
        }
        return (ByteString) ref;
    }

    @Override
    public boolean hasField21() {
        return (this.bitField0 & 1048576) == 1048576;
    }

    @Override
    public int getField21() {
        return this.field21;
    }

    @Override
    public boolean hasField22() {
        return (this.bitField0 & 2097152) == 2097152;
    }

    @Override
    public String getField22() {
        Object ref = this.field22;
        if (ref instanceof String) {
            return (String) ref;
        }
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
            this.field22 = s;
        }
        return s;
    }

    @Override
    public ByteString getField22Bytes() {
        Object ref = this.field22;
        if (ref instanceof String) {
            ByteString b;
            this.field22 = (b = ByteString.copyFromUtf8((String) ref));
            return b;
        }
        return (ByteString) ref;
    }

    @Override
    public boolean hasField23() {
        return (this.bitField0 & 4194304) == 4194304;
    }

    @Override
    public String getField23() {
        Object ref = this.field23;
        if (ref instanceof String) {
            return (String) ref;
        }
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
            this.field23 = s;
        }
        return s;
    }

    @Override
    public ByteString getField23Bytes() {
        Object ref = this.field23;
        if (ref instanceof String) {
            ByteString b;
            this.field23 = (b = ByteString.copyFromUtf8((String) ref));
            return b;
        }
        return (ByteString) ref;
    }

    @Override
    public boolean hasField24() {
        return (this.bitField0 & 8388608) == 8388608;
    }

    @Override
    public String getField24() {
        // Same String and ByteString caching as getField1. Field 24 is the last text field and is
        // read from tag 194.
        Object ref = this.field24;
        if (ref instanceof String) {
            return (String) ref;
        }
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
            this.field24 = s;
        }
        return s;
    }

    @Override
    public ByteString getField24Bytes() {
        Object ref = this.field24;
        if (ref instanceof String) {
            ByteString b;
            this.field24 = (b = ByteString.copyFromUtf8((String) ref));
            return b;
        }
        return (ByteString) ref;
    }

    /**
     * Sets every field to its default: "" for text and 0 for numbers. It does not touch bitField0,
     * so these defaults are readable while every has method stays false.
     */
    private void initFields() {
        this.field1 = "";
        this.field2 = "";
        this.field3 = "";
        this.field4 = "";
        this.field5 = "";
        this.field6 = "";
        this.field7 = "";
        this.field8 = "";
        this.field9 = "";
        this.field10 = "";
        this.field11 = "";
        this.field12 = 0;
        this.field13 = "";
        this.field14 = "";
        this.field15 = 0;
        this.field16 = 0;
        this.field17 = 0.0F;
        this.field18 = 0;
        this.field19 = "";
        this.field20 = "";
        this.field21 = 0;
        this.field22 = "";
        this.field23 = "";
        this.field24 = "";
    }

    /**
     * No field is required, so the first call stores 1 and every call returns true. As a result,
     * build and the parse methods never reject a message for missing fields.
     */
    public final boolean isInitialized() {
        byte isInitialized = this.memoizedIsInitialized;
        if (isInitialized == 1) {
            return true;
        }
        if (isInitialized == 0) {
            return false;
        }

        this.memoizedIsInitialized = 1;
        return true;
    }

    public void writeTo(CodedOutputStream output)
            throws IOException
    {
        // Called first so that memoizedSerializedSize is filled before writing; its return value
        // is not used here.
        getSerializedSize();
        // Each field is written only when its presence bit is set, in field-number order from 1 to
        // 24. A field holding "" or 0 without its bit set produces no bytes.
        if ((this.bitField0 & 1) == 1) {
            output.writeBytes(1, getField1Bytes());
        }
        if ((this.bitField0 & 2) == 2) {
            output.writeBytes(2, getField2Bytes());
        }
        if ((this.bitField0 & 4) == 4) {
            output.writeBytes(3, getField3Bytes());
        }
        if ((this.bitField0 & 8) == 8) {
            output.writeBytes(4, getField4Bytes());
        }
        if ((this.bitField0 & 16) == 16) {
            output.writeBytes(5, getField5Bytes());
        }
        if ((this.bitField0 & 32) == 32) {
            output.writeBytes(6, getField6Bytes());
        }
        if ((this.bitField0 & 64) == 64) {
            output.writeBytes(7, getField7Bytes());
        }
        if ((this.bitField0 & 128) == 128) {
            output.writeBytes(8, getField8Bytes());
        }
        if ((this.bitField0 & 256) == 256) {
            output.writeBytes(9, getField9Bytes());
        }
        if ((this.bitField0 & 512) == 512) {
            output.writeBytes(10, getField10Bytes());
        }
        if ((this.bitField0 & 1024) == 1024) {
            output.writeBytes(11, getField11Bytes());
        }
        if ((this.bitField0 & 2048) == 2048) {
            // Written as a varint. Negative values take ten bytes, matching what computeInt32Size
            // counts in getSerializedSize.
            output.writeInt32(12, this.field12);
        }
        if ((this.bitField0 & 4096) == 4096) {
            output.writeBytes(13, getField13Bytes());
        }
        if ((this.bitField0 & 8192) == 8192) {
            output.writeBytes(14, getField14Bytes());
        }
        if ((this.bitField0 & '䀀') == 16384) {
            output.writeInt32(15, this.field15);
        }
        if ((this.bitField0 & '耀') == 32768) {
            output.writeInt32(16, this.field16);
        }
        if ((this.bitField0 & 65536) == 65536) {
            output.writeFloat(17, this.field17);
        }
        if ((this.bitField0 & 131072) == 131072) {
            output.writeInt32(18, this.field18);
        }
        if ((this.bitField0 & 262144) == 262144) {
            output.writeBytes(19, getField19Bytes());
        }
        if ((this.bitField0 & 524288) == 524288) {
            output.writeBytes(20, getField20Bytes());
        }
        if ((this.bitField0 & 1048576) == 1048576) {
            output.writeInt32(21, this.field21);
        }
        if ((this.bitField0 & 2097152) == 2097152) {
            output.writeBytes(22, getField22Bytes());
        }
        if ((this.bitField0 & 4194304) == 4194304) {
            output.writeBytes(23, getField23Bytes());
        }
        if ((this.bitField0 & 8388608) == 8388608) {
            output.writeBytes(24, getField24Bytes());
        }
        // Unknown fields always come last, after all known fields, whatever their position in the
        // original input.
        getUnknownFields().writeTo(output);
    }

    /**
     * Memoized on the first call. Example: if only field 1 is set, to "abc", the size is 1 tag
     * byte + 1 length byte + 3 data bytes = 5, plus the size of the unknown fields.
     */
    public int getSerializedSize() {
        int size = this.memoizedSerializedSize;
        if (size != -1) {
            return size;
        }
        size = 0;
        if ((this.bitField0 & 1) == 1) {
            size += CodedOutputStream.computeBytesSize(1, getField1Bytes());
        }
        if ((this.bitField0 & 2) == 2) {
            size += CodedOutputStream.computeBytesSize(2, getField2Bytes());
        }
        if ((this.bitField0 & 4) == 4) {
            size += CodedOutputStream.computeBytesSize(3, getField3Bytes());
        }
        if ((this.bitField0 & 8) == 8) {
            size += CodedOutputStream.computeBytesSize(4, getField4Bytes());
        }
        if ((this.bitField0 & 16) == 16) {
            size += CodedOutputStream.computeBytesSize(5, getField5Bytes());
        }
        if ((this.bitField0 & 32) == 32) {
            size += CodedOutputStream.computeBytesSize(6, getField6Bytes());
        }
        if ((this.bitField0 & 64) == 64) {
            size += CodedOutputStream.computeBytesSize(7, getField7Bytes());
        }
        if ((this.bitField0 & 128) == 128) {
            size += CodedOutputStream.computeBytesSize(8, getField8Bytes());
        }
        if ((this.bitField0 & 256) == 256) {
            size += CodedOutputStream.computeBytesSize(9, getField9Bytes());
        }
        if ((this.bitField0 & 512) == 512) {
            size += CodedOutputStream.computeBytesSize(10, getField10Bytes());
        }
        if ((this.bitField0 & 1024) == 1024) {
            size += CodedOutputStream.computeBytesSize(11, getField11Bytes());
        }
        if ((this.bitField0 & 2048) == 2048) {
            size += CodedOutputStream.computeInt32Size(12, this.field12);
        }
        if ((this.bitField0 & 4096) == 4096) {
            size += CodedOutputStream.computeBytesSize(13, getField13Bytes());
        }
        if ((this.bitField0 & 8192) == 8192) {
            size += CodedOutputStream.computeBytesSize(14, getField14Bytes());
        }
        if ((this.bitField0 & '䀀') == 16384) {
            size += CodedOutputStream.computeInt32Size(15, this.field15);
        }
        if ((this.bitField0 & '耀') == 32768) {
            size += CodedOutputStream.computeInt32Size(16, this.field16);
        }
        if ((this.bitField0 & 65536) == 65536) {
            // Field 17 costs two tag bytes (tag 141 exceeds 127) plus four float bytes, so 6 bytes
            // whenever it is present.
            size += CodedOutputStream.computeFloatSize(17, this.field17);
        }
        if ((this.bitField0 & 131072) == 131072) {
            size += CodedOutputStream.computeInt32Size(18, this.field18);
        }
        if ((this.bitField0 & 262144) == 262144) {
            size += CodedOutputStream.computeBytesSize(19, getField19Bytes());
        }
        if ((this.bitField0 & 524288) == 524288) {
            size += CodedOutputStream.computeBytesSize(20, getField20Bytes());
        }
        if ((this.bitField0 & 1048576) == 1048576) {
            size += CodedOutputStream.computeInt32Size(21, this.field21);
        }
        if ((this.bitField0 & 2097152) == 2097152) {
            size += CodedOutputStream.computeBytesSize(22, getField22Bytes());
        }
        if ((this.bitField0 & 4194304) == 4194304) {
            size += CodedOutputStream.computeBytesSize(23, getField23Bytes());
        }
        if ((this.bitField0 & 8388608) == 8388608) {
            size += CodedOutputStream.computeBytesSize(24, getField24Bytes());
        }
        size += getUnknownFields().getSerializedSize();
        // Later calls return this value without recomputing, so the fields must not change once a
        // size has been taken.
        this.memoizedSerializedSize = size;
        return size;
    }

    /**
     * Java serialization goes through the replacement object returned by the superclass, not
     * through these fields directly.
     */
    protected Object writeReplace() throws ObjectStreamException {
        return super.writeReplace();
    }

    /**
     * Each parseFrom delegates to parser, which runs the stream constructor and then checks
     * isInitialized. Malformed input raises InvalidProtocolBufferException.
     */
    public static RecordInfo parseFrom(ByteString data)
            throws InvalidProtocolBufferException
    {
        return (RecordInfo) parser.parseFrom(data);
    }

    /**
     * The extension registry is passed through to parseUnknownField; no field here is read as an
     * extension.
     */
    public static RecordInfo parseFrom(ByteString data,
                                       ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return (RecordInfo) parser.parseFrom(data, extensionRegistry);
    }

    public static RecordInfo parseFrom(byte[] data)
            throws InvalidProtocolBufferException
    {
        return (RecordInfo) parser.parseFrom(data);
    }

    public static RecordInfo parseFrom(byte[] data,
                                       ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return (RecordInfo) parser.parseFrom(data, extensionRegistry);
    }

    /**
     * Reads the whole stream as one message, so the caller cannot use the stream for anything that
     * follows.
     */
    public static RecordInfo parseFrom(InputStream input)
            throws InvalidProtocolBufferException {
        return (RecordInfo) parser.parseFrom(input);
    }

    public static RecordInfo parseFrom(InputStream input,
                                       ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return (RecordInfo) parser.parseFrom(input, extensionRegistry);
    }

    /**
     * Reads a varint length prefix first and then parses exactly that many bytes, so several
     * messages can follow one another in one stream. Returns null if the stream is already at its
     * end.
     */
    public static RecordInfo parseDelimitedFrom(InputStream input)
            throws InvalidProtocolBufferException {
        return (RecordInfo) parser.parseDelimitedFrom(input);
    }

    public static RecordInfo parseDelimitedFrom(
            InputStream input, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return (RecordInfo) parser.parseDelimitedFrom(input, extensionRegistry);
    }

    /**
     * Reads from an existing CodedInputStream until its end or an end-group tag.
     */
    public static RecordInfo parseFrom(CodedInputStream input)
            throws InvalidProtocolBufferException {
        return (RecordInfo) parser.parseFrom(input);
    }

    public static RecordInfo parseFrom(CodedInputStream input,
                                       ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return (RecordInfo) parser.parseFrom(input, extensionRegistry);
    }

    /**
     * Returns a fresh builder with default values and no presence bits set.
     */
    public static BodyBuilder newBuilder() {
        return BodyBuilder.create();
    }

    public BodyBuilder newBuilderInstance() {
        return newBuilder();
    }

    /**
     * Copies only the fields present in record. If record is the default instance, the builder is
     * returned unchanged.
     */
    public static BodyBuilder newBuilderFrom(RecordInfo record)

    {
        return newBuilder().mergeFrom(record);
    }

    /**
     * Returns a builder pre-filled from this message. Changing the builder leaves this message as
     * it is, because buildPartial always creates a new RecordInfo.
     */
    public BodyBuilder toBuilder() {
        return newBuilderFrom(this);
    }

    protected BodyBuilder newBuilderWithParent(
            GeneratedMessage.BuilderParent parent) {
        return new BodyBuilder(parent);
    }

    /**
     * Parses one RecordInfo through its stream constructor.
     */
    static final class RecordInfoParser extends AbstractParser<RecordInfo> {
        /**
         * Returns the message without checking isInitialized; the parseFrom methods of
         * AbstractParser perform that check.
         */
        public RecordInfo parsePartialFrom(CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return new RecordInfo(input, extensionRegistry);
        }
    }

    /**
     * Builder of RecordInfo. Envelope merges a repeated field 6 through it. Its bitField0 uses the
     * same bits as the message's.
     */
    public static final class BodyBuilder extends GeneratedMessage.Builder<BodyBuilder> {
        /**
         * Uses the same shared table as the message, bound to the same pair of classes.
         */
        protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
            return SspManagerBidRequestOuterClass.bidMobileInfoFieldAccessorTable
                    .ensureFieldAccessorsInitialized(RecordInfo.class,
                            BodyBuilder.class);
        }

        private BodyBuilder() {
        }

        /**
         * This builder reports its changes to the given parent.
         */
        private BodyBuilder(GeneratedMessage.BuilderParent parent) {
            super(parent);
        }

        private static BodyBuilder create() {
            return new BodyBuilder();
        }

        public RecordInfo getDefaultInstanceForType() {
            return RecordInfo.getDefaultInstance();
        }

        /**
         * isInitialized always returns true here, so build never throws and returns the same
         * result as buildPartial.
         */
        public RecordInfo build() {
            RecordInfo result = buildPartial();
            if (!result.isInitialized()) {
                throw newUninitializedMessageException(result);
            }
            return result;
        }

        /**
         * References are shared, not copied: text fields move over as their String or ByteString
         * objects, both of which are immutable. bitField0 is copied whole because the message and
         * the builder use the same bit for each field.
         */
        public RecordInfo buildPartial() {
            RecordInfo result = new RecordInfo(this);
            result.field1 = this.field1;
            result.field2 = this.field2;
            result.field3 = this.field3;
            result.field4 = this.field4;
            result.field5 = this.field5;
            result.field6 = this.field6;
            result.field7 = this.field7;
            result.field8 = this.field8;
            result.field9 = this.field9;
            result.field10 = this.field10;
            result.field11 = this.field11;
            result.field12 = this.field12;
            result.field13 = this.field13;
            result.field14 = this.field14;
            result.field15 = this.field15;
            result.field16 = this.field16;
            result.field17 = this.field17;
            result.field18 = this.field18;
            result.field19 = this.field19;
            result.field20 = this.field20;
            result.field21 = this.field21;
            result.field22 = this.field22;
            result.field23 = this.field23;
            result.field24 = this.field24;
            result.bitField0 = this.bitField0;
            onBuilt();
            return result;
        }

        /**
         * Fields present in other replace those of this builder.
         */
        public BodyBuilder mergeFrom(RecordInfo other) {
            // Reference comparison: merging the shared empty message is skipped because it has no
            // bits set.
            if (other == RecordInfo.getDefaultInstance()) {
                return this;
            }
            // A field absent in other keeps the builder's value and bit. A present field
            // overwrites both, even if its value is "" or 0.
            if (other.hasField1()) {
                this.bitField0 |= 1;
                this.field1 = other.field1;
            }
            if (other.hasField2()) {
                this.bitField0 |= 2;
                this.field2 = other.field2;
            }
            if (other.hasField3()) {
                this.bitField0 |= 4;
                this.field3 = other.field3;
            }
            if (other.hasField4()) {
                this.bitField0 |= 8;
                this.field4 = other.field4;
            }
            if (other.hasField5()) {
                this.bitField0 |= 16;
                this.field5 = other.field5;
            }
            if (other.hasField6()) {
                this.bitField0 |= 32;
                this.field6 = other.field6;
            }
            if (other.hasField7()) {
                this.bitField0 |= 64;
                this.field7 = other.field7;
            }
            if (other.hasField8()) {
                this.bitField0 |= 128;
                this.field8 = other.field8;
            }
            if (other.hasField9()) {
                this.bitField0 |= 256;
                this.field9 = other.field9;
            }
            if (other.hasField10()) {
                this.bitField0 |= 512;
                this.field10 = other.field10;
            }
            if (other.hasField11()) {
                this.bitField0 |= 1024;
                this.field11 = other.field11;
            }
            if (other.hasField12()) {
                this.bitField0 |= 2048;
                this.field12 = other.field12;
            }
            if (other.hasField13()) {
                this.bitField0 |= 4096;
                this.field13 = other.field13;
            }
            if (other.hasField14()) {
                this.bitField0 |= 8192;
                this.field14 = other.field14;
            }
            if (other.hasField15()) {
                this.bitField0 |= 16384;
                this.field15 = other.field15;
            }
            if (other.hasField16()) {
                this.bitField0 |= 32768;
                this.field16 = other.field16;
            }
            if (other.hasField17()) {
                this.bitField0 |= 65536;
                this.field17 = other.field17;
            }
            if (other.hasField18()) {
                this.bitField0 |= 131072;
                this.field18 = other.field18;
            }
            if (other.hasField19()) {
                this.bitField0 |= 262144;
                this.field19 = other.field19;
            }
            if (other.hasField20()) {
                this.bitField0 |= 524288;
                this.field20 = other.field20;
            }
            if (other.hasField21()) {
                this.bitField0 |= 1048576;
                this.field21 = other.field21;
            }
            if (other.hasField22()) {
                this.bitField0 |= 2097152;
                this.field22 = other.field22;
            }
            if (other.hasField23()) {
                this.bitField0 |= 4194304;
                this.field23 = other.field23;
            }
            if (other.hasField24()) {
                this.bitField0 |= 8388608;
                this.field24 = other.field24;
            }
            // Unknown fields from other are merged into the builder's own, so they survive into
            // the built message.
            mergeUnknownFields(other.getUnknownFields());
            return this;
        }

        /**
         * Builder state, initialised to the same defaults as initFields, so an untouched builder
         * produces a message that reads as empty.
         */
        private int bitField0;
        private Object field1 = "";
        private Object field2 = "";
        private Object field3 = "";
        private Object field4 = "";
        private Object field5 = "";
        private Object field6 = "";
        private Object field7 = "";
        private Object field8 = "";
        private Object field9 = "";
        private Object field10 = "";
        private Object field11 = "";
        private int field12;
        private Object field13 = "";
        private Object field14 = "";
        private int field15;
        private int field16;
        private float field17;
        private int field18;
        private Object field19 = "";
        private Object field20 = "";
        private int field21;
        private Object field22 = "";
        private Object field23 = "";
        private Object field24 = "";
    }
}
