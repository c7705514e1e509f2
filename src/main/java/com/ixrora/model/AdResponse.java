/*
 * Protocol buffer message for one ad: two URL strings, width, height, title, description, source
 * name and duration. Each field has a presence bit in bitField0_. String fields hold either a raw
 * ByteString or a decoded String, and getters switch between the two lazily. The parsing
 * constructor, run through AdResponseParser, fills the fields from wire tags.
 * OwnerBuilder.mergeFrom and buildPartial copy values and presence bits between builder and
 * message. writeTo and getSerializedSize emit only the fields whose bit is set, followed by the
 * unknown fields.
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

/**
 * Immutable once built. Its descriptor and field accessor table come from
 * SspManagerBidRequestOuterClass.
 */
public final class AdResponse extends GeneratedMessage implements AdResponseFieldsOrBuilder {


    /** 对象序列化ID. */
    private static final long serialVersionUID = 0L;
    
    /** PARSER. */
    public static Parser PARSER = new AdResponseParser();

    /** IMAGE_URL_FIELD_NUMBER. */
    public static final int IMAGE_URL_FIELD_NUMBER = 1;
    /** CLICK_URL_FIELD_NUMBER. */
    public static final int CLICK_URL_FIELD_NUMBER = 2;
    /** WIDTH_FIELD_NUMBER. */
    public static final int WIDTH_FIELD_NUMBER = 3;
    /** HEIGHT_FIELD_NUMBER. */
    public static final int HEIGHT_FIELD_NUMBER = 4;
    /** TITLE_FIELD_NUMBER. */
    public static final int TITLE_FIELD_NUMBER = 5; 
    /** DESCRIPTION_FIELD_NUMBER. */
    public static final int DESCRIPTION_FIELD_NUMBER = 6;
    /** SOURCE_NAME_FIELD_NUMBER. */
    public static final int SOURCE_NAME_FIELD_NUMBER = 7;
    /** DURATION_FIELD_NUMBER. */
    public static final int DURATION_FIELD_NUMBER = 8;
    
    /* ************* 广告信息域 **************** */
    /** 广告图片URL. */
    Object imageUrl;
    /** 广告点击URL. */
    Object clickUrl;
    
    /** 宽. */
    int width;
    
    /** 高. */
    int height;

    /** 广告标题. */
    Object title;
    
    /** 广告描述. */
    Object description;
    
    /** 广告来源. */
    Object sourceName;
    
    /** 广告持续时间. */
    int duration;
    
    /**
     * Presence bits in field order: 1 imageUrl, 2 clickUrl, 4 width, 8 height, 16 title, 32
     * description, 64 sourceName, 128 duration. For example, a message with only imageUrl and
     * duration set has 1 | 128 = 129.
     */
    int bitField0_;
    
    /**
     * Fields with unrecognised tags are kept here so that writeTo can emit them again.
     */
    private final UnknownFieldSet unknownFields;
    
    /** 是否初始化过. */
    private byte memoizedIsInitialized = -1;
    
    /** 序列化长度. */
    private int memoizedSize = -1;
    
    /**
     * These bridge methods only narrow the return types of the builder and default-instance
     * accessors to the Lite and Message interfaces.
     */
    public MessageLite.Builder toBuilderLite() {
        return toBuilder();
    }

    public Message.Builder toBuilderMessage() {
        return toBuilder();
    }

    public MessageLite getDefaultInstanceForTypeLite() {
        return getDefaultInstanceForType();
    }

    public Message getDefaultInstanceForTypeMessage() {
        return getDefaultInstanceForType();
    }

    public MessageLite.Builder newBuilderForTypeLite() {
        return newBuilderForType();
    }

    public Message.Builder newBuilderForTypeMessage() {
        return newBuilderForType();
    }

    @Override
    protected Message.Builder newBuilderForType(GeneratedMessage.BuilderParent parent) {
    return createBuilder(parent);
    }

    /**
     * The builder's values are copied in afterwards by buildPartial, not by this constructor.
     */
    private AdResponse(GeneratedMessage.Builder <?> builder) {
        super(builder);
        this.unknownFields = builder.getUnknownFields();
    }

    /**
     * Used only for DEFAULT_INSTANCE. The flag is ignored, and the fields stay null until
     * initFields runs.
     */
    private AdResponse(boolean noInit) { 
        this.unknownFields = UnknownFieldSet.getDefaultInstance();
    }

    private static final AdResponse DEFAULT_INSTANCE ;
    
    static {
        DEFAULT_INSTANCE = new AdResponse(true);
        // Without this call the Object fields would be null, and getImageUrl on the default
        // instance would fail when casting and decoding.
        DEFAULT_INSTANCE.initFields();
    }

    public static AdResponse getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

     public AdResponse getDefaultInstanceForType() {
         return DEFAULT_INSTANCE;
     }

     public final UnknownFieldSet getUnknownFields() { 
         return this.unknownFields;
     }

    /**
     * Each tag is fieldNumber << 3 | wireType. For example, 10 = 1 << 3 | 2 is imageUrl as
     * length-delimited bytes, and 24 = 3 << 3 | 0 is width as a varint. A repeated tag overwrites
     * the earlier value.
     */
    private AdResponse(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        initFields();
        UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
        try {
            boolean done = false;
            while (!done) {
                int tag = input.readTag();
                switch (tag) {
                    // readTag returns 0 at the end of the input, which ends the loop.
                    case 0:
                        done = true;
                        break;
                    case 10: {
                        // Bytes are stored undecoded. UTF-8 decoding waits until a String getter
                        // is called.
                        ByteString bs = input.readBytes();
                        bitField0_ |= 1;
                        imageUrl = bs;
                        break;
                    }
                    case 18: {
                        ByteString bs = input.readBytes();
                        bitField0_ |= 2;
                        clickUrl = bs;
                        break;
                    }
                    case 24: {
                        bitField0_ |= 4;
                        width = input.readInt32();
                        break;
                    }
                    case 32: {
                        bitField0_ |= 8;
                        height = input.readInt32();
                        break;
                    }
                    case 42: {
                        ByteString bs = input.readBytes();
                        bitField0_ |= 16;
                        title = bs;
                        break;
                    }
                    case 50: {
                        ByteString bs = input.readBytes();
                        bitField0_ |= 32;
                        description = bs;
                        break;
                    }
                    case 58: {
                        ByteString bs = input.readBytes();
                        bitField0_ |= 64;
                        sourceName = bs;
                        break;
                    }
                    case 64: {
                        bitField0_ |= 128;
                        duration = input.readInt32();
                        break;
                    }
                    default: {
                        // parseUnknownField returns false on an end-group tag, which also stops
                        // parsing.
                        if (!parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                            done = true;
                        }
                        break;
                    }
                }
            }
        } catch (InvalidProtocolBufferException e) {
            // Attaches the partly filled message to the exception so callers can inspect what was
            // read.
            throw e.setUnfinishedMessage(this);
        } catch (java.io.IOException e) {
            throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
        } finally {
            // Runs on success and on failure alike, so unknownFields is always set before the
            // constructor exits.
            this.unknownFields = unknownFields.build();
            makeExtensionsImmutable();
        }
    }

     public static final Descriptors.Descriptor getDescriptor() {
         return SspManagerBidRequestOuterClass.bidUserInfoDescriptor;
     }

     protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
             return SspManagerBidRequestOuterClass.bidUserInfoFieldAccessorTable.ensureFieldAccessorsInitialized(
               AdResponse.class, OwnerBuilder.class);
     }

    /**
     * The same PARSER instance that every static parseFrom overload uses.
     */
    public  Parser getParserForType() {
         return PARSER;
     }
    
    /* ************* 获取IMAGE_URL字段方法 ****************/
    @Override
    public boolean hasImageUrl() {
        // Distinguishes "never set" from "set to the empty string", because the getter returns ""
        // in both cases.
        return ((bitField0_ & 0x00000001) == 0x00000001);
    }

    @Override
    public String getImageUrl() {
        // Decodes the stored ByteString on first use. The String is cached only when the bytes are
        // valid UTF-8; invalid bytes stay raw, so getImageUrlBytes still returns the original
        // bytes instead of replacement characters.
        Object ref = imageUrl;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
                imageUrl = s;
            }

            return s;
        }
    }

    @Override
    public ByteString getImageUrlBytes() {
        // Reverse conversion: a cached String is encoded once and the ByteString replaces it. The
        // field can therefore flip between the two forms as the getters are called.
        Object ref = imageUrl;
        if (ref instanceof String) {
            ByteString b = ByteString.copyFromUtf8((String) ref);
            imageUrl = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }
    /* ************* 获取CLICK_URL字段方法  **************** */

    @Override
    public boolean hasClickUrl() {
        return ((bitField0_ & 0x00000002) == 0x00000002);
    }

    @Override
    public String getClickUrl() {
        // Same lazy decode and caching rule as getImageUrl.
        Object ref = clickUrl;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
                clickUrl = s;
            }
            return s;
        }
    }

    @Override
    public ByteString getClickUrlBytes() {
        // Same encode-and-cache rule as getImageUrlBytes.
        Object ref = clickUrl;
        if (ref instanceof String) {
            ByteString b = ByteString.copyFromUtf8((String) ref);
            clickUrl = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }
    /* ************* 获取WIDTH字段方法  **************** */
    @Override
    public boolean hasWidth() {
        return ((bitField0_ & 0x00000004) == 0x00000004);
    }

    @Override
    public int getWidth() {
        // Returns 0 when absent as well; use hasWidth to tell 0 apart from unset.
        return width;
    }

    /* ************* 获取HEIGHT字段方法  **************** */
    @Override
    public boolean hasHeight() {
        return ((bitField0_ & 0x00000008) == 0x00000008);
    }

    @Override
    public int getHeight() {
        // Returns 0 when absent; check hasHeight.
        return height;
    }

    /* ************* 获取Title字段方法  **************** */
    @Override
    public boolean hasTitle() {
        return ((bitField0_ & 0x00000010) == 0x00000010);
    }

    @Override
    public String getTitle() {
        // Same lazy UTF-8 handling as getImageUrl.
        Object ref = title;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
                title = s;
            }
            return s;
        }
    }

    @Override
    public ByteString getTitleBytes() {
        Object ref = title;
        if (ref instanceof String) {
            ByteString b = ByteString.copyFromUtf8((String) ref);
            title = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }
    
    /* ************* 获取Description字段方法  **************** */
    @Override
    public boolean hasDescription() {
        return ((bitField0_ & 0x00000020) == 0x00000020);
    }

    @Override
    public String getDescription() {
        // Same lazy UTF-8 handling as getImageUrl.
        Object ref = description;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
                description = s;
            }
            return s;
        }
    }

    @Override
    public ByteString getDescriptionBytes() {
        Object ref = description;
        if (ref instanceof String) {
            ByteString b = ByteString.copyFromUtf8((String) ref);
            description = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    @Override
    public boolean hasSourceName() {
        return ((bitField0_ & 0x00000040) == 0x00000040);
    }

    @Override
    public String getSourceName() {
        // Same lazy UTF-8 handling as getImageUrl.
        Object ref = sourceName;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
                sourceName = s;
            }
            return s;
        }
    }

    @Override
    public ByteString getSourceNameBytes() {
        Object ref = sourceName;
        if (ref instanceof String) {
            ByteString b = ByteString.copyFromUtf8((String) ref);
            sourceName = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    @Override
    public boolean hasDuration() {
        return ((bitField0_ & 0x00000080) == 0x00000080);
    }

    @Override
    public int getDuration() {
        // Returns 0 when absent; check hasDuration.
        return duration;
    }

    /**
     * Resets every field to its default ("" or 0) but leaves bitField0_ alone, so no field counts
     * as present afterwards.
     */
    private void initFields() {
        imageUrl = "";
        clickUrl = "";
        width = 0;
        height = 0;
        title = "";
        description = "";
        sourceName = "";
        duration = 0;
    }

    public final boolean isInitialized() {
         // Caches the result: -1 means not yet checked, 0 means false, 1 means true. imageUrl is
         // the only field that must be present.
         byte isInitialized = memoizedIsInitialized;
         if (isInitialized == 1) return true;
         if (isInitialized == 0) return false;

         if (!hasImageUrl()) {
            memoizedIsInitialized = 0;
            return false;
        }
         memoizedIsInitialized = 1;
         return true;
     }

    public void writeTo(CodedOutputStream output)
    throws java.io.IOException {
        // Fills memoizedSize before writing. The cached size stays valid because the fields are
        // not changed after construction.
        getSerializedSize();
        if (((bitField0_ & 0x00000001) == 0x00000001)) {
            // Fields are written in ascending field-number order and only when their presence bit
            // is set.
            output.writeBytes(1, getImageUrlBytes());
        }
        if (((bitField0_ & 0x00000002) == 0x00000002)) {
            output.writeBytes(2, getClickUrlBytes());
        }
        if (((bitField0_ & 0x00000004) == 0x00000004)) {
            output.writeInt32(3, width);
        }
        if (((bitField0_ & 0x00000008) == 0x00000008)) {
            output.writeInt32(4, height);
        }
        if (((bitField0_ & 0x00000010) == 0x00000010)) {
            output.writeBytes(5, getTitleBytes());
        }
        if (((bitField0_ & 0x00000020) == 0x00000020)) {
            output.writeBytes(6, getDescriptionBytes());
        }
        if (((bitField0_ & 0x00000040) == 0x00000040)) {
            output.writeBytes(7, getSourceNameBytes());
        }
        if (((bitField0_ & 0x00000080) == 0x00000080)) {
            output.writeInt32(8, duration);
        }
        // Unknown fields are appended after all known fields.
        getUnknownFields().writeTo(output);
    }

    public int getSerializedSize() {
        int size = memoizedSize;
        // Computed once per instance. Any value other than -1 is the cached byte count.
        if (size != -1) return size;

        size = 0;
        if (((bitField0_ & 0x00000001) == 0x00000001)) {
            // Each bytes field costs a 1-byte tag, a length varint and the data. A 20-byte URL
            // therefore adds 1 + 1 + 20 = 22 bytes, while an int32 of 300 adds 1 + 2 = 3 bytes.
            size += CodedOutputStream.computeBytesSize(1, getImageUrlBytes());
        }
        if (((bitField0_ & 0x00000002) == 0x00000002)) {
            size += CodedOutputStream.computeBytesSize(2, getClickUrlBytes());
        }
        if (((bitField0_ & 0x00000004) == 0x00000004)) {
            size += CodedOutputStream.computeInt32Size(3, width);
        }
        if (((bitField0_ & 0x00000008) == 0x00000008)) {
            size += CodedOutputStream.computeInt32Size(4, height);
        }
        if (((bitField0_ & 0x00000010) == 0x00000010)) {
            size += CodedOutputStream.computeBytesSize(5, getTitleBytes());
        }
        if (((bitField0_ & 0x00000020) == 0x00000020)) {
            size += CodedOutputStream.computeBytesSize(6, getDescriptionBytes());
        }
        if (((bitField0_ & 0x00000040) == 0x00000040)) {
            size += CodedOutputStream.computeBytesSize(7, getSourceNameBytes());
        }
        if (((bitField0_ & 0x00000080) == 0x00000080)) {
            size += CodedOutputStream.computeInt32Size(8, duration);
        }
        size += getUnknownFields().getSerializedSize();
        memoizedSize = size;
        return size;
    }

    /**
     * Java serialization goes through the base class, which replaces the object with a
     * serializable form.
     */
    protected Object writeReplace() throws java.io.ObjectStreamException {
        return super.writeReplace();
    }

    /**
     * AbstractParser.parseFrom also checks isInitialized, so input without imageUrl throws
     * InvalidProtocolBufferException, just as malformed bytes do.
     */
    public static AdResponse parseFrom(ByteString data)
                                     throws InvalidProtocolBufferException {
        return (AdResponse) PARSER.parseFrom(data);
    }

    public static AdResponse parseFrom(ByteString data,
                                     ExtensionRegistryLite extensionRegistry)
    throws InvalidProtocolBufferException {
        return (AdResponse) PARSER.parseFrom(data, extensionRegistry);
    }

    public static AdResponse parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return (AdResponse) PARSER.parseFrom(data);
    }

    public static AdResponse parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry)
                                     throws InvalidProtocolBufferException {
        return (AdResponse) PARSER.parseFrom(data, extensionRegistry);
    }

    public static AdResponse parseFrom(InputStream input) throws IOException {
        return (AdResponse) PARSER.parseFrom(input);
    }

    public static AdResponse parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
        throws IOException {
        return (AdResponse) PARSER.parseFrom(input, extensionRegistry);
    }

    /**
     * Reads a varint length prefix before the message. Returns null when the stream is already at
     * its end.
     */
    public static AdResponse parseDelimitedFrom(InputStream input) throws IOException {
        return (AdResponse) PARSER.parseDelimitedFrom(input);
    }

    public static AdResponse parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry) throws IOException {
        return (AdResponse) PARSER.parseDelimitedFrom(input, extensionRegistry);
    }

    public static AdResponse parseFrom(CodedInputStream input) throws IOException {
        return (AdResponse) PARSER.parseFrom(input);
    }

    public static AdResponse parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                                     throws IOException {
        return (AdResponse) PARSER.parseFrom(input, extensionRegistry);
    }

    /**
     * Each call returns a new, empty builder with no presence bits set.
     */
    public static OwnerBuilder newBuilder() { return OwnerBuilder.create(); }
    
    public OwnerBuilder newBuilderForType() { return newBuilder(); }
    
    /**
     * Copies only the fields that are set in prototype, via mergeFrom.
     */
    public static OwnerBuilder newBuilder(AdResponse prototype) {
      return newBuilder().mergeFrom(prototype);
    }
    
    public OwnerBuilder toBuilder() { return newBuilder(this); }

    /**
     * Builder with a parent, which the base class notifies of changes for nested use.
     */
    protected OwnerBuilder createBuilder(GeneratedMessage.BuilderParent parent) {
      OwnerBuilder builder = new OwnerBuilder(parent);
      return builder;
    }

    /** 按流构造方法解析一条AdResponse. */
    static final class AdResponseParser extends AbstractParser<AdResponse> {
        /**
         * Skips the required-field check. The public parseFrom methods apply it after this
         * returns.
         */
        public AdResponse parsePartialFrom(CodedInputStream input,
                                           ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return new AdResponse(input, extensionRegistry);
        }
    }

    /** AdResponse的Builder, Envelope合并重复出现的字段3时使用. */
    public static final class OwnerBuilder extends GeneratedMessage.Builder<OwnerBuilder> {
        /**
         * Same accessor table as the message, tied to this builder class.
         */
        protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
            return SspManagerBidRequestOuterClass.bidUserInfoFieldAccessorTable.ensureFieldAccessorsInitialized(
                    AdResponse.class, OwnerBuilder.class);
        }

        private OwnerBuilder() {
        }

        private OwnerBuilder(GeneratedMessage.BuilderParent parent) {
            super(parent);
        }

        private static OwnerBuilder create() {
            return new OwnerBuilder();
        }

        public AdResponse getDefaultInstanceForType() {
            return AdResponse.getDefaultInstance();
        }

        /**
         * Throws when imageUrl has not been set, because isInitialized requires it.
         */
        public AdResponse build() {
            AdResponse result = buildPartial();
            if (!result.isInitialized()) {
                throw newUninitializedMessageException(result);
            }
            return result;
        }

        /**
         * No required-field check. Copies values and presence bits as they are, and the String or
         * ByteString references are shared.
         */
        public AdResponse buildPartial() {
            AdResponse result = new AdResponse(this);
            result.imageUrl = imageUrl;
            result.clickUrl = clickUrl;
            result.width = width;
            result.height = height;
            result.title = title;
            result.description = description;
            result.sourceName = sourceName;
            result.duration = duration;
            result.bitField0_ = bitField0_;
            onBuilt();
            return result;
        }

        /** other中已设置的字段覆盖本Builder的值. */
        public OwnerBuilder mergeFrom(AdResponse other) {
            // The default instance has no presence bits set, so merging it would change nothing.
            if (other == AdResponse.getDefaultInstance()) return this;
            if (other.hasImageUrl()) {
                bitField0_ |= 0x00000001;
                // Copies the raw field, String or ByteString, without decoding it.
                imageUrl = other.imageUrl;
            }
            if (other.hasClickUrl()) {
                bitField0_ |= 0x00000002;
                clickUrl = other.clickUrl;
            }
            if (other.hasWidth()) {
                bitField0_ |= 0x00000004;
                width = other.getWidth();
            }
            if (other.hasHeight()) {
                bitField0_ |= 0x00000008;
                height = other.getHeight();
            }
            if (other.hasTitle()) {
                bitField0_ |= 0x00000010;
                title = other.title;
            }
            if (other.hasDescription()) {
                bitField0_ |= 0x00000020;
                description = other.description;
            }
            if (other.hasSourceName()) {
                bitField0_ |= 0x00000040;
                sourceName = other.sourceName;
            }
            if (other.hasDuration()) {
                bitField0_ |= 0x00000080;
                duration = other.getDuration();
            }
            // Unknown fields from other are added to the builder's own.
            this.mergeUnknownFields(other.getUnknownFields());
            return this;
        }

        /**
         * Same bit layout as the message's bitField0_. In this class only mergeFrom writes these
         * fields.
         */
        private int bitField0_;
        private Object imageUrl = "";
        private Object clickUrl = "";
        private int width;
        private int height;
        private Object title = "";
        private Object description = "";
        private Object sourceName = "";
        private int duration;
    }
}
