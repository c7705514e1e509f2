/*
 * Holds one message with string fields title, url and description and an int32 count, and reads
 * and writes it in protocol buffer wire format. HeaderParser runs the stream constructor, which
 * reads tags until the input ends, and bitField0 records which fields were seen.
 * HeaderBuilder.buildPartial also makes instances by copying the builder's values and presence
 * bits. Each string field holds either a String or a ByteString, and its getters swap between the
 * two on demand. isInitialized and getSerializedSize each compute once and cache the result, and
 * writeTo emits the present fields in field-number order, followed by unknown fields kept from
 * parsing.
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
import java.io.InputStream;
import java.io.ObjectStreamException;

public final class Header extends GeneratedMessage implements HeaderOrBuilder {
    private static final long serialVersionUID = 0L;
    /**
     * Shared by every static parseFrom overload and by getParserForType.
     */
    public static Parser<Header> parser =
            new HeaderParser();
    /**
     * Tags this class does not recognise are kept here when parsing, so writeTo can emit them
     * again.
     */
    private final UnknownFieldSet unknownFields;

    /**
     * Used by buildPartial, which sets the field values and bits after this call; only the unknown
     * fields come from the builder here.
     */
    private Header(GeneratedMessage.Builder builder) {
        super(builder);
        this.unknownFields = builder.getUnknownFields();
    }

    /**
     * Used only for the default instance; the flag's value is not read.
     */
    private Header(boolean noInit) {
        this.unknownFields = UnknownFieldSet.getDefaultInstance();
    }

    /**
     * Default instance: empty strings, zero count and no presence bits, so every has method
     * returns false.
     */
    private static final Header defaultInstance;

    static {
        defaultInstance = new Header(true);
        defaultInstance.initFields();
    }

    public static Header getDefaultInstance() {
        return defaultInstance;
    }

    public Header getDefaultInstanceForType() {
        return defaultInstance;
    }

    public final UnknownFieldSet getUnknownFields() {
        return this.unknownFields;
    }

    private Header(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        // Defaults are set first, so a field missing from the input reads as "" or 0.
        initFields();
        UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
        try {
            boolean done = false;
            while (!done) {
                // A tag packs the field number and wire type as number * 8 + type; 0 means the end
                // of the input.
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        done = true;
                        break;
                    default: {
                        // Unrecognised tags are copied into unknownFields; parsing stops when
                        // parseUnknownField reports an end-group tag.
                        if (!parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                            done = true;
                        }
                        break;
                    }
                    // 10 = field 1 with wire type 2 (length-delimited); 18 and 26 below are fields
                    // 2 and 3 in the same way.
                    case 10: {
                        com.google.protobuf.ByteString bs = input.readBytes();
                        // If a field repeats in the input, the last value read wins, and its bit
                        // stays set.
                        bitField0 |= 0x00000001;
                        // Raw bytes are stored as they are; UTF-8 decoding waits until getTitle is
                        // called.
                        title = bs;
                        break;
                    }
                    case 18: {
                        com.google.protobuf.ByteString bs = input.readBytes();
                        bitField0 |= 0x00000002;
                        url = bs;
                        break;
                    }
                    case 26: {
                        com.google.protobuf.ByteString bs = input.readBytes();
                        bitField0 |= 0x00000004;
                        description = bs;
                        break;
                    }
                    // 32 = field 4 with wire type 0 (varint), read as a signed 32-bit int.
                    case 32: {
                        bitField0 |= 0x00000008;
                        count = input.readInt32();
                        break;
                    }
                }
            }
        } catch (InvalidProtocolBufferException e) {
            // The partly filled message is attached to the exception for callers that want
            // whatever was read.
            throw e.setUnfinishedMessage(this);
        } catch (IOException e) {
            throw new InvalidProtocolBufferException(
                    e.getMessage()).setUnfinishedMessage(this);
        } finally {
            // Runs on success and on failure, so unknownFields is set either way.
            this.unknownFields = unknownFields.build();
            makeExtensionsImmutable();
        }
    }

    public static final Descriptors.Descriptor
    getDescriptor() {
        // Descriptor and accessor table come from SspManagerBidRequestOuterClass under the
        // bidAppInfo names.
        return SspManagerBidRequestOuterClass.bidAppInfoDescriptor;
    }

    protected GeneratedMessage.FieldAccessorTable
    internalGetFieldAccessorTable() {
        return SspManagerBidRequestOuterClass.bidAppInfoFieldAccessorTable
                .ensureFieldAccessorsInitialized(
                        Header.class, HeaderBuilder.class);
    }

    public Parser<Header> getParserForType() {
        return parser;
    }

    /**
     * Presence bits: 1 title, 2 url, 4 description, 8 count.
     */
    private int bitField0;
    public static final int TITLE_FIELD_NUMBER = 1;
    private Object title;

    public boolean hasTitle() {
        return ((bitField0 & 0x00000001) == 0x00000001);
    }

    /**
     * Returns the String form, decoding from UTF-8 when the field still holds bytes.
     */
    public String getTitle() {
        Object ref = title;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            com.google.protobuf.ByteString bs =
                    (com.google.protobuf.ByteString) ref;
            String s = bs.toStringUtf8();
            // The decoded String is cached only for valid UTF-8; invalid bytes stay as bytes, so
            // getTitleBytes still returns the exact input and each getTitle call decodes again.
            if (bs.isValidUtf8()) {
                title = s;
            }
            return s;
        }
    }

    /**
     * The opposite direction: a String is encoded once and the ByteString replaces it in the
     * field.
     */
    public com.google.protobuf.ByteString
    getTitleBytes() {
        Object ref = title;
        if (ref instanceof String) {
            com.google.protobuf.ByteString b =
                    com.google.protobuf.ByteString.copyFromUtf8((String) ref);
            title = b;
            return b;
        } else {
            return (com.google.protobuf.ByteString) ref;
        }
    }

    public static final int URL_FIELD_NUMBER = 2;
    private Object url;

    /**
     * url and description below follow the same presence, lazy-decoding and caching rules as
     * title.
     */
    public boolean hasUrl() {
        return ((bitField0 & 0x00000002) == 0x00000002);
    }

    public String getUrl() {
        Object ref = url;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            com.google.protobuf.ByteString bs =
                    (com.google.protobuf.ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
                url = s;
            }
            return s;
        }
    }

    public com.google.protobuf.ByteString
    getUrlBytes() {
        Object ref = url;
        if (ref instanceof String) {
            com.google.protobuf.ByteString b =
                    com.google.protobuf.ByteString.copyFromUtf8((String) ref);
            url = b;
            return b;
        } else {
            return (com.google.protobuf.ByteString) ref;
        }
    }

    public static final int DESCRIPTION_FIELD_NUMBER = 3;
    private Object description;

    public boolean hasDescription() {
        return ((bitField0 & 0x00000004) == 0x00000004);
    }

    public String getDescription() {
        Object ref = description;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            com.google.protobuf.ByteString bs =
                    (com.google.protobuf.ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
                description = s;
            }
            return s;
        }
    }

    public com.google.protobuf.ByteString
    getDescriptionBytes() {
        Object ref = description;
        if (ref instanceof String) {
            com.google.protobuf.ByteString b =
                    com.google.protobuf.ByteString.copyFromUtf8((String) ref);
            description = b;
            return b;
        } else {
            return (com.google.protobuf.ByteString) ref;
        }
    }

    public static final int COUNT_FIELD_NUMBER = 4;
    private int count;

    /**
     * getCount returns 0 when the field is absent, so hasCount is the only way to tell 0 from
     * missing.
     */
    public boolean hasCount() {
        return ((bitField0 & 0x00000008) == 0x00000008);
    }

    public int getCount() {
        return count;
    }

    private void initFields() {
        title = "";
        url = "";
        description = "";
        count = 0;
    }

    /**
     * -1 not yet checked, 0 missing a required field, 1 complete.
     */
    private byte memoizedIsInitialized = -1;

    public final boolean isInitialized() {
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized == 1) return true;
        if (isInitialized == 0) return false;

        // title and url are required; a message with only a title reports false, and the result is
        // cached.
        if (!hasTitle()) {
            memoizedIsInitialized = 0;
            return false;
        }
        if (!hasUrl()) {
            memoizedIsInitialized = 0;
            return false;
        }
        memoizedIsInitialized = 1;
        return true;
    }

    public void writeTo(CodedOutputStream output)
            throws IOException {
        // Computing the size first fills memoizedSerializedSize before any bytes are written.
        getSerializedSize();
        // Only fields whose bit is set are written, so a field read as an empty string is still
        // written, while a never-set field is not.
        if (((bitField0 & 0x00000001) == 0x00000001)) {
            output.writeBytes(1, getTitleBytes());
        }
        if (((bitField0 & 0x00000002) == 0x00000002)) {
            output.writeBytes(2, getUrlBytes());
        }
        if (((bitField0 & 0x00000004) == 0x00000004)) {
            output.writeBytes(3, getDescriptionBytes());
        }
        if (((bitField0 & 0x00000008) == 0x00000008)) {
            output.writeInt32(4, count);
        }
        // Unknown fields are written last, after fields 1 to 4.
        getUnknownFields().writeTo(output);
    }

    /**
     * -1 marks the size as not yet computed; the message does not change after it is built, so one
     * computation serves every later call.
     */
    private int memoizedSerializedSize = -1;

    public int getSerializedSize() {
        int size = memoizedSerializedSize;
        if (size != -1) return size;

        size = 0;
        if (((bitField0 & 0x00000001) == 0x00000001)) {
            // Each string costs tag plus length prefix plus bytes: a two-byte title takes 1 + 1 +
            // 2 = 4 bytes.
            size += CodedOutputStream
                    .computeBytesSize(1, getTitleBytes());
        }
        if (((bitField0 & 0x00000002) == 0x00000002)) {
            size += CodedOutputStream
                    .computeBytesSize(2, getUrlBytes());
        }
        if (((bitField0 & 0x00000004) == 0x00000004)) {
            size += CodedOutputStream
                    .computeBytesSize(3, getDescriptionBytes());
        }
        if (((bitField0 & 0x00000008) == 0x00000008)) {
            // A negative count is sign-extended to a 10-byte varint, so count -1 costs 1 + 10 = 11
            // bytes.
            size += CodedOutputStream
                    .computeInt32Size(4, count);
        }
        size += getUnknownFields().getSerializedSize();
        memoizedSerializedSize = size;
        return size;
    }

    @Override
    protected Object writeReplace()
            throws ObjectStreamException {
        return super.writeReplace();
    }

    /**
     * Every parseFrom and parseDelimitedFrom overload delegates to the shared parser;
     * AbstractParser throws if the parsed message lacks title or url.
     */
    public static Header parseFrom(
            com.google.protobuf.ByteString data)
            throws InvalidProtocolBufferException {
        return parser.parseFrom(data);
    }

    public static Header parseFrom(
            com.google.protobuf.ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parser.parseFrom(data, extensionRegistry);
    }

    public static Header parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return parser.parseFrom(data);
    }

    public static Header parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parser.parseFrom(data, extensionRegistry);
    }

    public static Header parseFrom(InputStream input)
            throws IOException {
        return parser.parseFrom(input);
    }

    public static Header parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parser.parseFrom(input, extensionRegistry);
    }

    /**
     * The delimited forms first read a varint length and then parse exactly that many bytes.
     */
    public static Header parseDelimitedFrom(InputStream input)
            throws IOException {
        return parser.parseDelimitedFrom(input);
    }

    public static Header parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parser.parseDelimitedFrom(input, extensionRegistry);
    }

    public static Header parseFrom(CodedInputStream input)
            throws IOException {
        return parser.parseFrom(input);
    }

    public static Header parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parser.parseFrom(input, extensionRegistry);
    }

    public static HeaderBuilder newBuilder() {
        return HeaderBuilder.create();
    }

    public HeaderBuilder newBuilderForType() {
        return newBuilder();
    }

    /**
     * A new builder seeded with the present fields of prototype.
     */
    public static HeaderBuilder newBuilder(Header prototype) {
        return newBuilder().mergeFrom(prototype);
    }

    public HeaderBuilder toBuilder() {
        return newBuilder(this);
    }

    /**
     * A builder tied to a parent builder, which it notifies of changes.
     */
    @Override
    protected HeaderBuilder newBuilderForType(
            BuilderParent parent) {
        return new HeaderBuilder(parent);
    }

    /**
     * Parses one Header through its stream constructor.
     */
    static final class HeaderParser extends AbstractParser<Header> {
        /**
         * Partial parse: no required-field check here; AbstractParser's parseFrom methods run that
         * check afterwards.
         */
        public Header parsePartialFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return new Header(input, extensionRegistry);
        }
    }

    /**
     * Builder of Header. Envelope merges a repeated field 7 through it.
     */
    public static final class HeaderBuilder extends GeneratedMessage.Builder<HeaderBuilder> {
        protected GeneratedMessage.FieldAccessorTable
        internalGetFieldAccessorTable() {
            return SspManagerBidRequestOuterClass.bidAppInfoFieldAccessorTable
                    .ensureFieldAccessorsInitialized(
                            Header.class, HeaderBuilder.class);
        }

        /**
         * Fields start at their defaults with no presence bits set; mergeFrom is the only method
         * here that sets them.
         */
        private HeaderBuilder() {
        }

        private HeaderBuilder(BuilderParent parent) {
            super(parent);
        }

        private static HeaderBuilder create() {
            return new HeaderBuilder();
        }

        public Header getDefaultInstanceForType() {
            return Header.getDefaultInstance();
        }

        /**
         * Throws when title or url is absent; buildPartial skips that check.
         */
        public Header build() {
            Header result = buildPartial();
            if (!result.isInitialized()) {
                throw newUninitializedMessageException(result);
            }
            return result;
        }

        /**
         * Field values and presence bits are copied as they are, and string fields keep whichever
         * String or ByteString form they hold.
         */
        public Header buildPartial() {
            Header result = new Header(this);
            result.title = title;
            result.url = url;
            result.description = description;
            result.count = count;
            result.bitField0 = bitField0;
            // Tells the base class that building happened, so a parent builder is no longer sent
            // change notices.
            onBuilt();
            return result;
        }

        /**
         * Fields present in other replace those of this builder.
         */
        public HeaderBuilder mergeFrom(Header other) {
            // Merging the default instance changes nothing because it has no bits set.
            if (other == Header.getDefaultInstance()) return this;
            // Fields absent in other leave this builder untouched: a builder with title "a" merged
            // with a message holding only url keeps "a" and gains the url.
            if (other.hasTitle()) {
                bitField0 |= 0x00000001;
                title = other.title;
            }
            if (other.hasUrl()) {
                bitField0 |= 0x00000002;
                url = other.url;
            }
            if (other.hasDescription()) {
                bitField0 |= 0x00000004;
                description = other.description;
            }
            if (other.hasCount()) {
                bitField0 |= 0x00000008;
                count = other.getCount();
            }
            // Unknown fields from other are merged into the builder's own, not swapped for them.
            this.mergeUnknownFields(other.getUnknownFields());
            return this;
        }

        /**
         * Presence bits with the same layout as the message's bitField0, copied into it by
         * buildPartial.
         */
        private int bitField0;
        private Object title = "";
        private Object url = "";
        private Object description = "";
        private int count;
    }
}
