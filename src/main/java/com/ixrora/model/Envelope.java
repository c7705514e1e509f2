/*
 * Holds one immutable Protocol Buffers message of ten optional fields (three strings, six nested
 * messages and a 64-bit timestamp) and converts it between wire bytes and Java objects. Parsing
 * goes from the static parseFrom helpers into PARSER, whose parsePartialFrom calls the stream
 * constructor; that constructor reads tags until tag 0 and sets one bit in bitField0_ for each
 * field it sees. Building goes through EnvelopeBuilder, which keeps its own copy of the fields and
 * bits and copies them into a new Envelope in buildPartial. writeTo and getSerializedSize walk the
 * same bits in field order, so only present fields are written, followed by the unknown fields.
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
import com.ixrora.model.AdResponse.OwnerBuilder;
import com.ixrora.model.Header.HeaderBuilder;
import com.ixrora.model.Metrics.DetailBuilder;
import com.ixrora.model.Quota.MetaBuilder;
import com.ixrora.model.RecordInfo.BodyBuilder;
import com.ixrora.model.Response.FooterBuilder;

import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectStreamException;

/**
 * Fields are read through the has and get pairs of BidRequestOrBuilder. A get on an absent field
 * returns the default value, either from initFields or from the builder's field defaults, and the
 * matching has method returns false.
 */
public  final class Envelope extends  GeneratedMessage
        implements BidRequestOrBuilder {
  // Use Envelope.newBuilder() to construct.
  private Envelope(GeneratedMessage.Builder builder) {
    // Only the unknown fields come from the builder here; buildPartial assigns every other field
    // and the presence bits right after this returns.
    super(builder);
    this.unknownFields = builder.getUnknownFields();
  }

  
  /**
   * Used only for DEFAULT_INSTANCE. Its fields stay null until the static block below runs
   * initFields.
   */
  private Envelope(boolean noInit) {
    this.unknownFields = UnknownFieldSet.getDefaultInstance();
  }


  private static final long serialVersionUID = 0L;
  private static final Envelope DEFAULT_INSTANCE = new Envelope(true);

  static {
    // Runs once at class load, so the default instance returns empty strings, default nested
    // messages and 0 rather than null.
    DEFAULT_INSTANCE.initFields();
  }

  public static Envelope getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public  Envelope getDefaultInstanceForType() {
    return DEFAULT_INSTANCE;
  }
    
    /**
     * Assigned once in each constructor. The stream constructor assigns it in its finally block,
     * so it is set even when parsing throws.
     */
    private final UnknownFieldSet unknownFields;

    public final UnknownFieldSet getUnknownFields() {
        return unknownFields;
    }

  private Envelope(CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {

    // Defaults are set before reading, so a field missing from the input reads as its default. A
    // message field seen twice also has an earlier value to merge into.
    initFields();

      UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();

    try {
    boolean done = false;
    
    
    // Each tag is the field number shifted left by three, combined with the wire type: 26 is field
    // 3 (3 << 3 = 24) with type 2, length-delimited, and 80 is field 10 (80) with type 0, a
    // varint. A tag of 0 means the input has ended.
    while (!done) {
	  int tag = input.readTag();
	  switch (tag) {
	    case 0:
	      done = true;
	      break;
	    // Unmatched tags are kept in unknownFields so they are written back out unchanged by
	    // writeTo.
	    default: {
	      // A false return also ends the loop, just as tag 0 does.
	      if (!parseUnknownField(input, unknownFields,
	      										 extensionRegistry, tag)) {
	        done = true;
	      }
	      break;
	    }
	    case 10: {
	      // Strings are kept as raw ByteString here. getId and its siblings decode them to UTF-8
	      // only when first read.
	      ByteString bs = input.readBytes();
	      // If a scalar field occurs more than once, each occurrence overwrites the last, so the
	      // final one on the wire wins.
	      bitField0_ |= 0x00000001;
	      name = bs;
	      break;
	    }
	    case 18: {
	      ByteString bs = input.readBytes();
	      bitField0_ |= 0x00000002;
	      displayName = bs;
	      break;
	    }
	    case 26: { 
	      OwnerBuilder subBuilder = null;
	      // If field 3 was already read, the new occurrence is merged into the earlier value
	      // instead of replacing it. The other message fields below follow the same pattern.
	      if (((bitField0_ & 0x00000004) == 0x00000004)) {
	        subBuilder = owner.toBuilder();       	
	      }
		    owner = (AdResponse) input.readMessage(AdResponse.PARSER, extensionRegistry);
	      if (subBuilder != null) {
	        subBuilder.mergeFrom(owner);
	        owner = subBuilder.buildPartial();
	      }
	      bitField0_ |= 0x00000004;
	      break;
	    }
	    case 34: { 
	      DetailBuilder subBuilder = null;
	      if (((bitField0_ & 0x00000008) == 0x00000008)) {
	        subBuilder = detail.toBuilder();       	
	      }
	      detail = input.readMessage(Metrics.PARSER, extensionRegistry);
        if (subBuilder != null) {
    	    subBuilder.mergeFrom(detail);
	        detail = subBuilder.buildPartial();
	      }
	      bitField0_ |= 0x00000008;
	      break;
	    }
	    case 42: {
	      ByteString bs = input.readBytes();
	      bitField0_ |= 0x00000010;
	      summary = bs;
	      break;
	    }
	    case 50: {
	      BodyBuilder subBuilder = null;
	      if (((bitField0_ & 0x00000020) == 0x00000020)) {
	        subBuilder = body.toBuilder();       	
	      }
	      body = (RecordInfo) input.readMessage(RecordInfo.parser, extensionRegistry);
        if (subBuilder != null) {
    	    subBuilder.mergeFrom(body);
          body = subBuilder.buildPartial();
        }
        bitField0_ |= 0x00000020;
	      break;

	    }
	    case 58: {
	      HeaderBuilder subBuilder = null;
	      if (((bitField0_ & 0x00000040) == 0x00000040)) {
	        subBuilder = header.toBuilder();
	      }
	      header = input.readMessage(Header.parser, extensionRegistry);
        if (subBuilder != null) {
          subBuilder.mergeFrom(header);
          header = subBuilder.buildPartial();
        }
        bitField0_ |= 0x00000040;
	      break;

	    }
	    case 66: {
	      FooterBuilder subBuilder = null;
	      if (((bitField0_ & 0x00000080) == 0x00000080)) {
	        subBuilder = footer.toBuilder();       	
	      }
	      footer = input.readMessage(Response.PARSER, extensionRegistry);
        if (subBuilder != null) {
    	    subBuilder.mergeFrom(footer);
	        footer = subBuilder.buildPartial();
	      }
	      bitField0_ |= 0x00000080;
	      break;

      } 
	    case 74: {
          MetaBuilder subBuilder = null;
          if (((bitField0_ & 0x00000100) == 0x00000100)) {
            subBuilder = meta.toBuilder();
          }
          meta = input.readMessage(Quota.PARSER,  extensionRegistry);
          if (subBuilder != null) {
            subBuilder.mergeFrom(meta);
            meta = subBuilder.buildPartial();
          }
          bitField0_ |= 0x00000100;
          break;

      }
      case 80: {
          // Field 10 is a plain varint int64. As with the scalars above, a repeated occurrence
          // overwrites the earlier one.
          bitField0_ |= 0x00000200;
          timestamp = input.readInt64();
          break;

      }
        
	  }
	}
    	} catch (InvalidProtocolBufferException e) {
            // setUnfinishedMessage attaches the partly filled object, so a caller can see what was
            // read before the error.
            throw e.setUnfinishedMessage(this);
	  } catch (java.io.IOException e) {
	    // Other I/O failures are wrapped, so the constructor only throws
	    // InvalidProtocolBufferException.
	    throw new InvalidProtocolBufferException(
          e.getMessage()).setUnfinishedMessage(this);
	  } finally {
	    // This runs on success and on failure, so the final unknownFields is assigned on every
	    // path out of the constructor.
	    this.unknownFields = unknownFields.build();
	    makeExtensionsImmutable();
	  }
  }
  
        public static final Descriptors.Descriptor
        getDescriptor() {
            return SspManagerBidRequestOuterClass.bidRequestDescriptor;
    }

        protected FieldAccessorTable
        internalGetFieldAccessorTable() {
            // Reflective field access goes through this table, which
            // ensureFieldAccessorsInitialized binds to Envelope and EnvelopeBuilder.
            return SspManagerBidRequestOuterClass.bidRequestFieldAccessorTable
                    .ensureFieldAccessorsInitialized(
                            Envelope.class, EnvelopeBuilder.class);
    }

  public Parser getParserForType() {
    return PARSER;
  }

  /**
   * Holds one presence bit per field, from 0x1 for field 1 to 0x200 for field 10, each bit a power
   * of two, so field 6 is 0x20. A set bit means the field was parsed or merged in, even if its
   * value equals the default.
   */
  int bitField0_;
  public static final int NAME_FIELD_NUMBER = 1;
  /**
   * Holds either a String or a ByteString. Each getter swaps it to the form it last produced.
   */
  Object name;
  @Override
  public boolean hasId() {
    return ((bitField0_ & 0x00000001) == 0x00000001);
  }
  @Override
  public String getId() {
    // Returns the UTF-8 decoding. The String is cached back only when the bytes are valid UTF-8,
    // so invalid bytes are decoded again on every call and remain unchanged for getIdBytes.
    Object ref = this.name;
    if (ref instanceof String) {
        return (String) ref;
    } else {
      ByteString bs = (ByteString) ref;
      String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
          this.name = s;
        }
      return s;
    }
  }
  @Override
  public ByteString getIdBytes() {
    Object ref = this.name;
    if (ref instanceof String) {
      // Encodes the String and caches the bytes, so later calls from getSerializedSize and writeTo
      // reuse them without encoding again.
      ByteString b = 
          ByteString.copyFromUtf8((String) ref);
      this.name = b;
      return b;
    } else {
      return (ByteString) ref;
    }
  }


    public static final int DISPLAY_NAME_FIELD_NUMBER = 2;
    /**
     * Uses the same String or ByteString caching as name, through getSite and getSiteBytes.
     */
    Object displayName;

    @Override
    public boolean hasSite() {
    return ((bitField0_ & 0x00000002) == 0x00000002);
  }

    @Override
    public String getSite() {
        Object ref = this.displayName;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
                this.displayName = s;
            }
            return s;
        }
    }

    @Override
    public ByteString getSiteBytes() {
        Object ref = this.displayName;
        if (ref instanceof String) {
            ByteString b =
                    ByteString.copyFromUtf8((String) ref);
            this.displayName = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }


  
  public static final int OWNER_FIELD_NUMBER = 3;
    /**
     * Holds AdResponse.getDefaultInstance() when absent, from initFields or the builder's default,
     * so hasApp rather than a null check tells whether the field is present.
     */
    AdResponse owner;

    @Override
    public boolean hasApp() {
    return ((bitField0_ & 0x00000004) == 0x00000004);
  }

    @Override
    public AdResponse getApp() {
    return this.owner;
  }

    @Override
    public AdResponseFieldsOrBuilder getAppOrBuilder() {
    // The immutable message itself is returned as its read-only view.
    return this.owner;
  }


    public static final int DETAIL_FIELD_NUMBER = 4;
    Metrics detail;

    @Override
    public boolean hasImp() {
        return ((bitField0_ & 0x00000008) == 0x00000008);
    }

    @Override
    public Metrics getImp() {
        return this.detail;
    }

    @Override
    public MetricsOrBuilder getImpOrBuilder() {
        return this.detail;
    }


  
  public static final int SUMMARY_FIELD_NUMBER = 5;
  /**
   * Uses the same lazy String or ByteString caching as name, through getTmax and getTmaxBytes.
   */
  Object summary;
  @Override
  public boolean hasTmax() {
    return ((bitField0_ & 0x00000010) == 0x00000010);
  }
  @Override
  public String getTmax() {
    Object ref = this.summary;
    if (ref instanceof String) {
        return (String) ref;
    } else {
      ByteString bs = (ByteString) ref;
      String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
          this.summary = s;
        }
      return s;
    }
  }
  @Override
  public ByteString getTmaxBytes() {
    Object ref = this.summary;
    if (ref instanceof String) {
      ByteString b = 
          ByteString.copyFromUtf8((String) ref);
      this.summary = b;
      return b;
    } else {
      return (ByteString) ref;
    }
  }
  

  
  public static final int BODY_FIELD_NUMBER = 6;
    RecordInfo body;


    @Override
    public boolean hasCurrency() {
    return ((bitField0_ & 0x00000020) == 0x00000020);
  }

    @Override
    public RecordInfo getCurrency() {
    return this.body;
  }

    @Override
    public AdResponseOrBuilder getCurrencyOrBuilder() {
    return this.body;
  }
  

  
  public static final int HEADER_FIELD_NUMBER = 7;
    Header header;

    @Override
    public boolean hasPrivacy() {
    return ((bitField0_ & 0x00000040) == 0x00000040);
  }

    @Override
    public Header getPrivacy() {
    return this.header;
  }

    @Override
    public HeaderOrBuilder getPrivacyOrBuilder() {
    return this.header;
  }
  

  
  public static final int FOOTER_FIELD_NUMBER = 8;
    Response footer;

    @Override
    public boolean hasUser() {
    return ((bitField0_ & 0x00000080) == 0x00000080);
  }

    @Override
    public Response getGeo() {
    return this.footer;
  }

    @Override
    public ResponseOrBuilder getGeoOrBuilder() {
    return this.footer;
  }


    public static final int META_FIELD_NUMBER = 9;
    Quota meta;

    @Override
    public boolean hasDevice() {
        return ((bitField0_ & 0x00000100) == 0x00000100);
    }

    @Override
    public Quota getQuota() {
        return this.meta;
    }

    @Override
    public QuotaOrBuilder getQuotaOrBuilder() {
        return this.meta;
    }

    public static final int TIMESTAMP_FIELD_NUMBER = 10;
    /**
     * Written as an int64 varint. A value of 300 takes two bytes after its one-byte tag, while any
     * negative value takes ten.
     */
    long timestamp;
    @Override
    public boolean hasMetrics() {
        return ((bitField0_ & 0x00000200) == 0x00000200);
    }

    @Override
    public long getTimestamp() { return timestamp;}



  /**
   * Assigns a default to every field but leaves bitField0_ alone, so every has method still
   * returns false afterwards.
   */
  private void initFields() {
      name = "";
      displayName = "";
      owner = AdResponse.getDefaultInstance();
      detail = Metrics.getDefaultInstance();
      summary = "";
      body = RecordInfo.getDefaultInstance();
      header = Header.getDefaultInstance();
      footer = Response.getDefaultInstance();
      meta = Quota.getDefaultInstance();
      timestamp = 0L;
  }
  /**
   * The cached answer of isInitialized: -1 means not yet computed, 0 means false and 1 means true.
   */
  private byte memoizedIsInitialized = -1;
  public final boolean isInitialized() {
    byte isInitialized = memoizedIsInitialized;
    if (isInitialized == 1) return true;
    if (isInitialized == 0) return false;

    // Fields 1 and 2 must be present. Without either one, build and the parseFrom helpers reject
    // the message.
    if (!hasId()) {
      memoizedIsInitialized = 0;
      return false;
    }
      if (!hasSite()) {
          memoizedIsInitialized = 0;
          return false;
      }
    // Nested messages are checked only when present, and only owner, header and footer are checked
    // here; detail, body and meta are not.
    if (hasApp()) {
      if (!getApp().isInitialized()) {
        memoizedIsInitialized = 0;
        return false;
      }
    }
    if (hasPrivacy()) {
      if (!getPrivacy().isInitialized()) {
        memoizedIsInitialized = 0;
        return false;
      }
    }
    if (hasUser()) {
      if (!getGeo().isInitialized()) {
        memoizedIsInitialized = 0;
        return false;
      }
    }
    memoizedIsInitialized = 1;
    return true;
  }

    public void writeTo(CodedOutputStream output)
                        throws java.io.IOException {
                         // Computing the total size first caches the nested sizes as well, and
                         // writeMessage needs those sizes for the length prefixes it writes.
                         getSerializedSize();
      // Fields are written in ascending field-number order, each only when its presence bit is
      // set.
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
          output.writeBytes(1, getIdBytes());

      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
          output.writeBytes(2, getSiteBytes());

      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
          output.writeMessage(3, owner);

      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
          output.writeMessage(4, detail);
      }
      if (((bitField0_ & 0x00000010) == 0x00000010)) {
          output.writeBytes(5, getTmaxBytes());
      }
    if (((bitField0_ & 0x00000020) == 0x00000020)) {
          output.writeMessage(6, body);
    }
      if (((bitField0_ & 0x00000040) == 0x00000040)) {
          output.writeMessage(7, header);
      }
    if (((bitField0_ & 0x00000080) == 0x00000080)) {
        output.writeMessage(8, footer);
    }

        if (((bitField0_ & 0x00000100) == 0x00000100)) {
            output.writeMessage(9, meta);
        }

        if (((bitField0_ & 0x00000200) == 0x00000200)) {
            output.writeInt64(10, timestamp);
        }
        // Unknown fields kept from parsing go last, so data from fields this class does not know
        // passes through unchanged.
        getUnknownFields().writeTo(output);
    }

  /**
   * Stays at -1 until getSerializedSize first runs; after that the stored total is returned as is.
   */
  private int memoizedSize = -1;


  public int getSerializedSize() {
    int size = memoizedSize;
    if (size != -1) return size;

    size = 0;
    // Each present field adds its tag size plus its payload. For example, a name of "abc" adds one
    // tag byte, one length byte and three data bytes, five bytes in all.
    if (((bitField0_ & 0x00000001) == 0x00000001)) {
      size += com.google.protobuf.CodedOutputStream
        .computeBytesSize(1, getIdBytes());
    }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
          size += com.google.protobuf.CodedOutputStream
                  .computeBytesSize(2, getSiteBytes());
      }
    if (((bitField0_ & 0x00000004) == 0x00000004)) {
      size += com.google.protobuf.CodedOutputStream
        .computeMessageSize(3, owner);
    }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
          size += com.google.protobuf.CodedOutputStream
                  .computeMessageSize(4, detail);

      }
      if (((bitField0_ & 0x00000010) == 0x00000010)) {
          size += com.google.protobuf.CodedOutputStream
                  .computeBytesSize(5, getTmaxBytes());
      }
    if (((bitField0_ & 0x00000020) == 0x00000020)) {
      size += com.google.protobuf.CodedOutputStream
        .computeMessageSize(6, body);

    }
      if (((bitField0_ & 0x00000040) == 0x00000040)) {
          size += com.google.protobuf.CodedOutputStream
                  .computeMessageSize(7, header);
      }
    if (((bitField0_ & 0x00000080) == 0x00000080)) {
      size += com.google.protobuf.CodedOutputStream
        .computeMessageSize(8, footer);
    }

      if (((bitField0_ & 0x00000100) == 0x00000100)) {
          size += com.google.protobuf.CodedOutputStream
                  .computeMessageSize(9, meta);
      }

      if (((bitField0_ & 0x00000200) == 0x00000200)) {
          size += com.google.protobuf.CodedOutputStream
                  .computeInt64Size(10, timestamp);
      }
      // Unknown fields are counted so the total matches exactly what writeTo emits.
      size += getUnknownFields().getSerializedSize();
      memoizedSize = size;
      return size;
  }

  @Override
  protected Object  writeReplace()
      throws ObjectStreamException {
    // Java serialization replacement is handed to GeneratedMessage unchanged.
    return super.writeReplace();
  }

  public static Envelope parseFrom(
      ByteString data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    // Each parseFrom overload delegates to PARSER. Through AbstractParser, these overloads reject
    // a result whose isInitialized is false, for example one missing field 1 or 2.
    return (Envelope) PARSER.parseFrom(data);
  }
  public static Envelope parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws  com.google.protobuf.InvalidProtocolBufferException {
    return (Envelope) PARSER.parseFrom(data, extensionRegistry);
  }
  public static Envelope parseFrom(byte[] data)
      throws  InvalidProtocolBufferException {
    return (Envelope) PARSER.parseFrom(data);
  }
  public static Envelope parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws  InvalidProtocolBufferException {
    return (Envelope) PARSER.parseFrom(data, extensionRegistry);
  }
  public static Envelope parseFrom(InputStream input)
      throws IOException {
    return (Envelope) PARSER.parseFrom(input);
  }
  public static Envelope parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return (Envelope) PARSER.parseFrom(input, extensionRegistry);
  }
  public static Envelope parseDelimitedFrom(InputStream input)
      throws IOException {
    // Reads a varint length prefix and then exactly that many bytes. AbstractParser returns null
    // when the stream is already at its end.
    return (Envelope) PARSER.parseDelimitedFrom(input);
  }
  public static Envelope parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return (Envelope) PARSER.parseDelimitedFrom(input, extensionRegistry);
  }
  public static Envelope parseFrom(
      CodedInputStream input)
      throws IOException {
    return (Envelope) PARSER.parseFrom(input);
  }
  public static Envelope parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return (Envelope) PARSER.parseFrom(input, extensionRegistry);
  }

  public static EnvelopeBuilder newBuilder() { return EnvelopeBuilder.create(); }
  public EnvelopeBuilder newBuilderForType() { return newBuilder(); }
  public static EnvelopeBuilder newBuilder(Envelope prototype) {
    // The prototype is copied through mergeFrom, so only its present fields set bits in the new
    // builder.
    return newBuilder().mergeFrom(prototype);
  }
  public EnvelopeBuilder toBuilder() { return newBuilder(this); }

protected EnvelopeBuilder
        newBuilderForType(
                BuilderParent parent) {
    // The parent is passed to the superclass so that the builder can be linked to an enclosing
    // builder.
    EnvelopeBuilder builder = new EnvelopeBuilder(parent);
    return builder;
  }


    /**
     * Shared by all the parseFrom helpers and by getParserForType.
     */
    public static Parser PARSER =
            new EnvelopeParser();

    /**
     * Parses one Envelope through its stream constructor.
     */
    static final class EnvelopeParser extends AbstractParser<Envelope> {
        public Envelope parsePartialFrom(CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            // Returns the message even if required fields are missing. The checking parse methods
            // of AbstractParser test it afterwards.
            return new Envelope(input, extensionRegistry);
        }
    }

    /**
     * Builder of Envelope, with the same presence bits as the message. A nested message present in
     * both this builder and the merged message is merged field by field, as on the wire.
     */
    public static final class EnvelopeBuilder extends GeneratedMessage.Builder<EnvelopeBuilder> {
        protected FieldAccessorTable internalGetFieldAccessorTable() {
            return SspManagerBidRequestOuterClass.bidRequestFieldAccessorTable
                    .ensureFieldAccessorsInitialized(
                            Envelope.class, EnvelopeBuilder.class);
        }

        private EnvelopeBuilder() {
        }

        private EnvelopeBuilder(BuilderParent parent) {
            super(parent);
        }

        private static EnvelopeBuilder create() {
            return new EnvelopeBuilder();
        }

        public Envelope getDefaultInstanceForType() {
            return Envelope.getDefaultInstance();
        }

        public Envelope build() {
            // buildPartial runs first and isInitialized second. A missing field 1 or 2, or a
            // present owner, header or footer that fails its own check, makes build throw.
            Envelope result = buildPartial();
            if (!result.isInitialized()) {
                throw newUninitializedMessageException(result);
            }
            return result;
        }

        public Envelope buildPartial() {
            // Nested messages are copied by reference, not by value. Because the builder's bits
            // are copied whole, a field is present in the result exactly when it was set in the
            // builder.
            Envelope result = new Envelope(this);
            result.name = name;
            result.displayName = displayName;
            result.owner = owner;
            result.detail = detail;
            result.summary = summary;
            result.body = body;
            result.header = header;
            result.footer = footer;
            result.meta = meta;
            result.timestamp = timestamp;
            result.bitField0_ = bitField0_;
            onBuilt();
            return result;
        }

        public EnvelopeBuilder mergeFrom(Envelope other) {
            // The identity check makes merging the shared default instance do nothing.
            if (other == Envelope.getDefaultInstance()) return this;
            // A string field present in other replaces this builder's value, whether or not one
            // was already set.
            if (other.hasId()) {
                name = other.name;
                bitField0_ |= 0x00000001;
            }
            if (other.hasSite()) {
                displayName = other.displayName;
                bitField0_ |= 0x00000002;
            }
            if (other.hasApp()) {
                // Field-by-field merging happens only when this builder already holds a
                // non-default owner. In every other case the other message's owner reference is
                // taken as it is.
                if (((bitField0_ & 0x00000004) == 0x00000004) && owner != AdResponse.getDefaultInstance()) {
                    owner = owner.toBuilder().mergeFrom(other.owner).buildPartial();
                } else {
                    owner = other.owner;
                }
                bitField0_ |= 0x00000004;
            }
            if (other.hasImp()) {
                if (((bitField0_ & 0x00000008) == 0x00000008) && detail != Metrics.getDefaultInstance()) {
                    detail = detail.toBuilder().mergeFrom(other.detail).buildPartial();
                } else {
                    detail = other.detail;
                }
                bitField0_ |= 0x00000008;
            }
            if (other.hasTmax()) {
                summary = other.summary;
                bitField0_ |= 0x00000010;
            }
            if (other.hasCurrency()) {
                if (((bitField0_ & 0x00000020) == 0x00000020) && body != RecordInfo.getDefaultInstance()) {
                    body = body.toBuilder().mergeFrom(other.body).buildPartial();
                } else {
                    body = other.body;
                }
                bitField0_ |= 0x00000020;
            }
            if (other.hasPrivacy()) {
                if (((bitField0_ & 0x00000040) == 0x00000040) && header != Header.getDefaultInstance()) {
                    header = header.toBuilder().mergeFrom(other.header).buildPartial();
                } else {
                    header = other.header;
                }
                bitField0_ |= 0x00000040;
            }
            if (other.hasUser()) {
                if (((bitField0_ & 0x00000080) == 0x00000080) && footer != Response.getDefaultInstance()) {
                    footer = footer.toBuilder().mergeFrom(other.footer).buildPartial();
                } else {
                    footer = other.footer;
                }
                bitField0_ |= 0x00000080;
            }
            if (other.hasDevice()) {
                if (((bitField0_ & 0x00000100) == 0x00000100) && meta != Quota.getDefaultInstance()) {
                    meta = meta.toBuilder().mergeFrom(other.meta).buildPartial();
                } else {
                    meta = other.meta;
                }
                bitField0_ |= 0x00000100;
            }
            if (other.hasMetrics()) {
                // Like the string fields, the timestamp is overwritten rather than combined.
                timestamp = other.timestamp;
                bitField0_ |= 0x00000200;
            }
            // Unknown fields from other are added to this builder's unknown fields, so they
            // survive a rebuild.
            this.mergeUnknownFields(other.getUnknownFields());
            return this;
        }

        /**
         * Uses the same bit layout as the message's bitField0_, and buildPartial copies it across
         * unchanged.
         */
        private int bitField0_;
        /**
         * These defaults match initFields, so a fresh builder builds a message whose fields equal
         * the default instance's.
         */
        private Object name = "";
        private Object displayName = "";
        private AdResponse owner = AdResponse.getDefaultInstance();
        private Metrics detail = Metrics.getDefaultInstance();
        private Object summary = "";
        private RecordInfo body = RecordInfo.getDefaultInstance();
        private Header header = Header.getDefaultInstance();
        private Response footer = Response.getDefaultInstance();
        private Quota meta = Quota.getDefaultInstance();
        private long timestamp;
    }
}
