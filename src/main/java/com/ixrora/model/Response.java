/*
 * Holds one protobuf message of fifteen fields and converts it to and from the wire format: three
 * required (name, page number, page size), four repeated number lists and eight optional singular
 * fields. Bytes come in through the static parse methods, which hand the stream to ResponseParser
 * and the private stream constructor. Values assembled in code go through FooterBuilder, whose
 * mergeFrom fills it and whose buildPartial copies its fields into a new Response. Presence of
 * singular fields is kept as bits in bitField0, while list fields are only empty or not. A
 * Response computes its serialized size once, and writeTo reuses it.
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
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Read-only after construction apart from the lazily converted string fields; it keeps the unknown
 * fields seen while parsing so that writeTo emits them again.
 */
public final class Response extends GeneratedMessage implements
		ResponseOrBuilder {
	// Use Response.newBuilder() to construct.
	private Response(GeneratedMessage.Builder builder) {
		super(builder);
		// Unknown fields come from the builder, so those gathered by mergeFrom survive into the
		// built message.
		this.unknownFields = builder.getUnknownFields();
	}

	/**
	 * Skips initFields, leaving every field reference null; its only use here is the default
	 * instance, whose fields the static block fills right after.
	 */
	private Response(boolean noInit) {
		this.unknownFields = UnknownFieldSet.getDefaultInstance();
	}

	private static final Response defaultInstance = new Response(true);

	// The shared default instance carries the field defaults.
	static {
		defaultInstance.initFields();
	}

	/**
	 * Shared empty message: mergeFrom returns at once when given this exact instance, and the
	 * builder reports it as its default.
	 */
	public static Response getDefaultInstance() {
		return defaultInstance;
	}

	public Response getDefaultInstanceForType() {
		return defaultInstance;
	}

	private final UnknownFieldSet unknownFields;

	public final UnknownFieldSet getUnknownFields() {
		return this.unknownFields;
	}

	/**
	 * Reads tag/value pairs until tag 0 or until parseUnknownField returns false. Each tag is the
	 * field number shifted left by three plus the wire type, so a repeated number field has two
	 * cases: one varint (16 = 2<<3|0 for a single id) and a length-delimited packed run (18 =
	 * 2<<3|2). mutable_bitField0_ marks which lists were replaced by a fresh ArrayList, using the
	 * builder's bit positions (ids 0x2, codes 0x20, sizes 0x100, levels 0x200).
	 */
	private Response(CodedInputStream input,
			ExtensionRegistryLite extensionRegistry)
			throws InvalidProtocolBufferException {
		// Defaults first, so fields absent from the input keep an empty string, 0 or an empty
		// list.
		initFields();
		int mutable_bitField0_ = 0;
		UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
		try {
			boolean done = false;
			while (!done) {
				int tag = input.readTag();
				switch (tag) {
				// A zero tag means the input ended.
				case 0:
					done = true;
					break;
				default: {
					// Unrecognised tags are kept in unknownFields; placing default first does not
					// matter, since Java matches case values, not position.
					if (!parseUnknownField(input, unknownFields,
							extensionRegistry, tag)) {
						done = true;
					}
					break;
				}
				case 10: {
					// Bytes are stored undecoded (tag 10 = 1<<3|2); getName turns them into a
					// String on first use.
					ByteString bs = input.readBytes();
					bitField0 |= 0x00000001;
					name = bs;
					break;
				}
				case 16: {
					// The first element replaces the shared empty default with a private
					// ArrayList; later elements, even in the packed form of the same field, append
					// to it.
					if (((mutable_bitField0_ & 0x00000002) != 0x00000002)) {
						ids = new ArrayList<Long>();
						mutable_bitField0_ |= 0x00000002;
					}
					ids.add(input.readInt64());
					break;
				}
				case 18: {
					// Packed form: a length prefix, then varints up to pushLimit's boundary;
					// popLimit restores the outer limit. A run of length 0 leaves the default list
					// untouched.
					int length = input.readRawVarint32();
					int limit = input.pushLimit(length);
					if (!((mutable_bitField0_ & 0x00000002) == 0x00000002)
							&& input.getBytesUntilLimit() > 0) {
						ids = new ArrayList<Long>();
						mutable_bitField0_ |= 0x00000002;
					}
					while (input.getBytesUntilLimit() > 0) {
						ids.add(input.readInt64());
					}
					input.popLimit(limit);
					break;
				}
				case 24: {
					// Here bits count singular fields only, so page_no takes 0x2 although ids used
					// 0x2 in mutable_bitField0_.
					bitField0 |= 0x00000002;
					pageNo = input.readInt32();
					break;
				}
				case 32: {
					bitField0 |= 0x00000004;
					pageSize = input.readInt32();
					break;
				}
				case 40: {
					bitField0 |= 0x00000008;
					total = input.readInt32();
					break;
				}
				case 48: {
					if (((mutable_bitField0_ & 0x00000020) != 0x00000020)) {
						codes = new ArrayList<Integer>();
						mutable_bitField0_ |= 0x00000020;
					}
					codes.add(input.readInt32());
					break;
				}
				case 50: {
					int length = input.readRawVarint32();
					int limit = input.pushLimit(length);
					if (!((mutable_bitField0_ & 0x00000020) == 0x00000020)
							&& input.getBytesUntilLimit() > 0) {
						codes = new ArrayList<Integer>();
						mutable_bitField0_ |= 0x00000020;
					}
					while (input.getBytesUntilLimit() > 0) {
						codes.add(input.readInt32());
					}
					input.popLimit(limit);
					break;
				}
				case 58: {
					ByteString bs = input.readBytes();
					bitField0 |= 0x00000010;
					title = bs;
					break;
				}
				case 64: {
					bitField0 |= 0x00000020;
					flags = input.readInt32();
					break;
				}
				case 72: {
					if (((mutable_bitField0_ & 0x00000100) != 0x00000100)) {
						sizes = new ArrayList<Integer>();
						mutable_bitField0_ |= 0x00000100;
					}
					sizes.add(input.readInt32());
					break;
				}
				case 74: {
					int length = input.readRawVarint32();
					int limit = input.pushLimit(length);
					if (!((mutable_bitField0_ & 0x00000100) == 0x00000100)
							&& input.getBytesUntilLimit() > 0) {
						sizes = new ArrayList<Integer>();
						mutable_bitField0_ |= 0x00000100;
					}
					while (input.getBytesUntilLimit() > 0) {
						sizes.add(input.readInt32());
					}
					input.popLimit(limit);
					break;
				}
				case 80: {
					if (((mutable_bitField0_ & 0x00000200) != 0x00000200)) {
						levels = new ArrayList<Integer>();
						mutable_bitField0_ |= 0x00000200;
					}
					levels.add(input.readInt32());
					break;
				}
				case 82: {
					int length = input.readRawVarint32();
					int limit = input.pushLimit(length);
					if (!((mutable_bitField0_ & 0x00000200) == 0x00000200)
							&& input.getBytesUntilLimit() > 0) {
						levels = new ArrayList<Integer>();
						mutable_bitField0_ |= 0x00000200;
					}
					while (input.getBytesUntilLimit() > 0) {
						levels.add(input.readInt32());
					}
					input.popLimit(limit);
					break;
				}
				case 90: {
					ByteString bs = input.readBytes();
					bitField0 |= 0x00000040;
					tagName = bs;
					break;
				}
				case 96: {
					bitField0 |= 0x00000080;
					width = input.readInt32();
					break;
				}
				case 104: {
					bitField0 |= 0x00000100;
					height = input.readInt32();
					break;
				}
				case 112: {
					bitField0 |= 0x00000200;
					depth = input.readInt32();
					break;
				}
				case 120: {
					bitField0 |= 0x00000400;
					version = input.readInt32();
					break;
				}
				}
			}
		} catch (InvalidProtocolBufferException e) {
			// Attaches what was read so far so the caller can inspect the partial message.
			throw e.setUnfinishedMessage(this);
		} catch (IOException e) {
			// Any other I/O failure is rethrown as a protobuf parse error, likewise carrying the
			// partial message.
			throw new InvalidProtocolBufferException(e.getMessage())
					.setUnfinishedMessage(this);
		} finally {
			// Runs on success and on failure: lists this parse created are frozen and unknown
			// fields are built, so even a partial message has unmodifiable lists and a complete
			// unknown-field set.
			if (((mutable_bitField0_ & 0x00000002) == 0x00000002)) {
				ids = Collections.unmodifiableList(ids);
			}
			if (((mutable_bitField0_ & 0x00000020) == 0x00000020)) {
				codes = Collections.unmodifiableList(codes);
			}
			if (((mutable_bitField0_ & 0x00000100) == 0x00000100)) {
				sizes = Collections.unmodifiableList(sizes);
			}
			if (((mutable_bitField0_ & 0x00000200) == 0x00000200)) {
				levels = Collections.unmodifiableList(levels);
			}
			this.unknownFields = unknownFields.build();
			makeExtensionsImmutable();
		}
	}

	public static final Descriptors.Descriptor getDescriptor() {
		return SspManagerBidRequestOuterClass.bidAdSlotInfoDescriptor;
	}

	/**
	 * Reflection-based accessors map descriptor fields onto Response and FooterBuilder through
	 * this table, which is set up on first call.
	 */
	protected FieldAccessorTable internalGetFieldAccessorTable() {
		return SspManagerBidRequestOuterClass.bidAdSlotInfoFieldAccessorTable
				.ensureFieldAccessorsInitialized(Response.class,
						FooterBuilder.class);
	}

	/**
	 * Every static parseFrom and parseDelimitedFrom delegates to this parser.
	 */
	public static Parser<Response> PARSER = new ResponseParser();

	public Parser<Response> getParserForType() {
		return PARSER;
	}

	/**
	 * Has-bits of singular fields: name 0x1, page_no 0x2, page_size 0x4, total 0x8, title 0x10,
	 * flags 0x20, tag_name 0x40, width 0x80, height 0x100, depth 0x200, version 0x400. List fields
	 * have no bit; they count as present when non-empty.
	 */
	int bitField0;
	// required string name = 1;
	public static final int NAME_FIELD_NUMBER = 1;
	/**
	 * Holds either a String or the undecoded ByteString; the two getters convert between the forms
	 * and cache the result.
	 */
	Object name;

	@Override
	public boolean hasName() {
		return ((bitField0 & 0x00000001) == 0x00000001);
	}

	@Override
	public String getName() {
		// A ByteString is decoded on each call until it is cached; the String replaces it only
		// when the bytes are valid UTF-8, so invalid input keeps its exact bytes for getNameBytes
		// and writeTo while callers get a string with replacement characters.
		Object ref = name;
		if (ref instanceof String) {
			return (String) ref;
		} else {
			ByteString bs = (ByteString) ref;
			String s = bs.toStringUtf8();
			if (bs.isValidUtf8()) {
				name = s;
			}
			return s;
		}
	}

	@Override
	public ByteString getNameBytes() {
		// Encodes a String once and keeps the ByteString, so getSerializedSize and writeTo reuse
		// the same bytes.
		Object ref = name;
		if (ref instanceof String) {
			ByteString b = ByteString.copyFromUtf8((String) ref);
			name = b;
			return b;
		} else {
			return (ByteString) ref;
		}
	}

	// repeated int64 ids = 2;
	public static final int IDS_FIELD_NUMBER = 2;
	/**
	 * Raw list of Long: the shared empty list until parsed or built, unmodifiable after a parse.
	 */
	List ids;

	@Override
	public List getIdsList() {
		return ids;
	}

	@Override
	public int getIdsCount() {
		return ids.size();
	}

	@Override
	public long getIds(int index) {
		// Unboxes a Long; an index outside 0 to getIdsCount()-1 throws IndexOutOfBoundsException
		// from the list.
		return (Long) ids.get(index);
	}

	// required int32 page_no = 3;
	public static final int PAGE_NO_FIELD_NUMBER = 3;
	int pageNo;

	@Override
	public boolean hasPageNo() {
		return ((bitField0 & 0x00000002) == 0x00000002);
	}

	/**
	 * Returns 0 when the field was absent; only hasPageNo tells absence from an explicit 0.
	 */
	@Override
	public int getPageNo() {
		return pageNo;
	}

	// required int32 page_size = 4;
	public static final int PAGE_SIZE_FIELD_NUMBER = 4;
	int pageSize;

	@Override
	public boolean hasPageSize() {
		return ((bitField0 & 0x00000004) == 0x00000004);
	}

	@Override
	public int getPageSize() {
		return pageSize;
	}

	// optional int32 total = 5;
	public static final int TOTAL_FIELD_NUMBER = 5;
	int total;

	@Override
	public boolean hasTotal() {
		return ((bitField0 & 0x00000008) == 0x00000008);
	}

	@Override
	public int getTotal() {
		return total;
	}

	// repeated int32 codes = 6;
	public static final int CODES_FIELD_NUMBER = 6;
	List codes;

	@Override
	public List getCodesList() {
		return codes;
	}

	@Override
	public int getCodesCount() {
		return codes.size();
	}

	@Override
	public int getCodes(int index) {
		return (Integer) codes.get(index);
	}

	// optional string title = 7;
	public static final int TITLE_FIELD_NUMBER = 7;
	Object title;

	@Override
	public boolean hasTitle() {
		return ((bitField0 & 0x00000010) == 0x00000010);
	}

	@Override
	public String getTitle() {
		// Same String/ByteString caching as getName.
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

	// optional int32 flags = 8;
	public static final int FLAGS_FIELD_NUMBER = 8;
	int flags;

	@Override
	public boolean hasFlags() {
		return ((bitField0 & 0x00000020) == 0x00000020);
	}

	@Override
	public int getFlags() {
		return flags;
	}

	// repeated int32 sizes = 9;
	public static final int SIZES_FIELD_NUMBER = 9;
	List sizes;

	@Override
	public List getSizesList() {
		return sizes;
	}

	@Override
	public int getSizesCount() {
		return sizes.size();
	}

	@Override
	public int getSizes(int index) {
		return (Integer) sizes.get(index);
	}

	// repeated int32 levels = 10;
	public static final int LEVELS_FIELD_NUMBER = 10;
	List levels;

	@Override
	public List getLevelsList() {
		return levels;
	}

	@Override
	public int getLevelsCount() {
		return levels.size();
	}

	@Override
	public int getLevels(int index) {
		return (Integer) levels.get(index);
	}

	// optional string tag_name = 11;
	public static final int TAG_NAME_FIELD_NUMBER = 11;
	Object tagName;

	@Override
	public boolean hasTagName() {
		return ((bitField0 & 0x00000040) == 0x00000040);
	}

	@Override
	public String getTagName() {
		// Same String/ByteString caching as getName.
		Object ref = tagName;
		if (ref instanceof String) {
			return (String) ref;
		} else {
			ByteString bs = (ByteString) ref;
			String s = bs.toStringUtf8();
			if (bs.isValidUtf8()) {
				tagName = s;
			}
			return s;
		}
	}

	@Override
	public ByteString getTagNameBytes() {
		Object ref = tagName;
		if (ref instanceof String) {
			ByteString b = ByteString.copyFromUtf8((String) ref);
			tagName = b;
			return b;
		} else {
			return (ByteString) ref;
		}
	}

	// optional int32 width = 12;
	public static final int WIDTH_FIELD_NUMBER = 12;
	int width;

	@Override
	public boolean hasWidth() {
		return ((bitField0 & 0x00000080) == 0x00000080);
	}

	@Override
	public int getWidth() {
		return width;
	}

	// optional int32 height = 13;
	public static final int HEIGHT_FIELD_NUMBER = 13;
	int height;

	@Override
	public boolean hasHeight() {
		return ((bitField0 & 0x00000100) == 0x00000100);
	}

	@Override
	public int getHeight() {
		return height;
	}

	// optional int32 depth = 14;
	public static final int DEPTH_FIELD_NUMBER = 14;
	int depth;

	@Override
	public boolean hasDepth() {
		return ((bitField0 & 0x00000200) == 0x00000200);
	}

	@Override
	public int getDepth() {
		return depth;
	}

	// optional int32 version = 15;
	public static final int VERSION_FIELD_NUMBER = 15;
	int version;

	@Override
	public boolean hasVersion() {
		return ((bitField0 & 0x00000400) == 0x00000400);
	}

	@Override
	public int getVersion() {
		return version;
	}

	/**
	 * Gives every field its proto default: empty strings, zero numbers and the shared immutable
	 * empty list, which a parse or merge replaces before adding elements. Has-bits are left
	 * untouched.
	 */
	private void initFields() {
		name = "";
		ids = Collections.emptyList();
		pageNo = 0;
		pageSize = 0;
		total = 0;
		codes = Collections.emptyList();
		title = "";
		flags = 0;
		sizes = Collections.emptyList();
		levels = Collections.emptyList();
		tagName = "";
		width = 0;
		height = 0;
		depth = 0;
		version = 0;
	}

	/**
	 * Cache for isInitialized: -1 not yet checked, 0 missing a required field, 1 complete.
	 */
	private byte memoizedIsInitialized = -1;

	public final boolean isInitialized() {
		byte isInitialized = memoizedIsInitialized;
		if (isInitialized == 1)
			return true;
		if (isInitialized == 0)
			return false;

		// Only name, page_no and page_size are required; optional and repeated fields never affect
		// the result.
		if (!hasName()) {
			memoizedIsInitialized = 0;
			return false;
		}
		if (!hasPageNo()) {
			memoizedIsInitialized = 0;
			return false;
		}
		if (!hasPageSize()) {
			memoizedIsInitialized = 0;
			return false;
		}
		memoizedIsInitialized = 1;
		return true;
	}

	/**
	 * Emits fields in field-number order: singular ones only when their has-bit is set, each list
	 * element with its own tag (unpacked), then the unknown fields.
	 */
	public void writeTo(CodedOutputStream output) throws IOException {
		// Fills memoizedSerializedSize before writing; the returned value is not needed here.
		getSerializedSize();
		if (((bitField0 & 0x00000001) == 0x00000001)) {
			output.writeBytes(1, getNameBytes());
		}
		for (int i = 0; i < ids.size(); i++) {
			output.writeInt64(2, (Long) ids.get(i));
		}
		if (((bitField0 & 0x00000002) == 0x00000002)) {
			output.writeInt32(3, pageNo);
		}
		if (((bitField0 & 0x00000004) == 0x00000004)) {
			output.writeInt32(4, pageSize);
		}
		if (((bitField0 & 0x00000008) == 0x00000008)) {
			output.writeInt32(5, total);
		}
		for (int i = 0; i < codes.size(); i++) {
			output.writeInt32(6, (Integer) codes.get(i));
		}
		if (((bitField0 & 0x00000010) == 0x00000010)) {
			output.writeBytes(7, getTitleBytes());
		}
		if (((bitField0 & 0x00000020) == 0x00000020)) {
			output.writeInt32(8, flags);
		}
		for (int i = 0; i < sizes.size(); i++) {
			output.writeInt32(9, (Integer) sizes.get(i));
		}
		for (int i = 0; i < levels.size(); i++) {
			output.writeInt32(10, (Integer) levels.get(i));
		}
		if (((bitField0 & 0x00000040) == 0x00000040)) {
			output.writeBytes(11, getTagNameBytes());
		}
		if (((bitField0 & 0x00000080) == 0x00000080)) {
			output.writeInt32(12, width);
		}
		if (((bitField0 & 0x00000100) == 0x00000100)) {
			output.writeInt32(13, height);
		}
		if (((bitField0 & 0x00000200) == 0x00000200)) {
			output.writeInt32(14, depth);
		}
		if (((bitField0 & 0x00000400) == 0x00000400)) {
			output.writeInt32(15, version);
		}
		getUnknownFields().writeTo(output);
	}

	/**
	 * -1 until the first getSerializedSize call, then kept, since the encoded fields are not given
	 * new values after construction.
	 */
	private int memoizedSerializedSize = -1;

	public int getSerializedSize() {
		int size = memoizedSerializedSize;
		if (size != -1)
			return size;

		size = 0;
		if (((bitField0 & 0x00000001) == 0x00000001)) {
			size += CodedOutputStream.computeBytesSize(1, getNameBytes());
		}
		{
			int dataSize = 0;
			for (int i = 0; i < ids.size(); i++) {
				dataSize += CodedOutputStream
						.computeInt64SizeNoTag((Long) ids.get(i));
			}
			size += dataSize;
			// Each list element is written with its own tag, and field numbers up to 15 fit a
			// one-byte tag, so one byte per element is added. Example: ids [1, 300] give data 1 +
			// 2 = 3 bytes plus 2 tag bytes = 5.
			size += 1 * getIdsList().size();
		}
		if (((bitField0 & 0x00000002) == 0x00000002)) {
			size += CodedOutputStream.computeInt32Size(3, pageNo);
		}
		if (((bitField0 & 0x00000004) == 0x00000004)) {
			size += CodedOutputStream.computeInt32Size(4, pageSize);
		}
		if (((bitField0 & 0x00000008) == 0x00000008)) {
			size += CodedOutputStream.computeInt32Size(5, total);
		}
		{
			int dataSize = 0;
			// A negative int32 takes ten bytes, since it is sign-extended to 64 bits before varint
			// encoding.
			for (int i = 0; i < codes.size(); i++) {
				dataSize += CodedOutputStream
						.computeInt32SizeNoTag((Integer) codes.get(i));
			}
			size += dataSize;
			size += 1 * getCodesList().size();
		}
		if (((bitField0 & 0x00000010) == 0x00000010)) {
			size += CodedOutputStream.computeBytesSize(7, getTitleBytes());
		}
		if (((bitField0 & 0x00000020) == 0x00000020)) {
			size += CodedOutputStream.computeInt32Size(8, flags);
		}
		{
			int dataSize = 0;
			for (int i = 0; i < sizes.size(); i++) {
				dataSize += CodedOutputStream
						.computeInt32SizeNoTag((Integer) sizes.get(i));
			}
			size += dataSize;
			size += 1 * getSizesList().size();
		}
		{
			int dataSize = 0;
			for (int i = 0; i < levels.size(); i++) {
				dataSize += CodedOutputStream
						.computeInt32SizeNoTag((Integer) levels.get(i));
			}
			size += dataSize;
			size += 1 * getLevelsList().size();
		}
		if (((bitField0 & 0x00000040) == 0x00000040)) {
			size += CodedOutputStream.computeBytesSize(11, getTagNameBytes());
		}
		if (((bitField0 & 0x00000080) == 0x00000080)) {
			size += CodedOutputStream.computeInt32Size(12, width);
		}
		if (((bitField0 & 0x00000100) == 0x00000100)) {
			size += CodedOutputStream.computeInt32Size(13, height);
		}
		if (((bitField0 & 0x00000200) == 0x00000200)) {
			size += CodedOutputStream.computeInt32Size(14, depth);
		}
		if (((bitField0 & 0x00000400) == 0x00000400)) {
			size += CodedOutputStream.computeInt32Size(15, version);
		}
		// Unknown fields count too, since writeTo emits them.
		size += getUnknownFields().getSerializedSize();
		memoizedSerializedSize = size;
		return size;
	}

	private static final long serialVersionUID = 0L;

	/**
	 * Java serialization goes through the superclass's replacement object instead of these fields.
	 */
	protected Object writeReplace() throws ObjectStreamException {
		return super.writeReplace();
	}

	/**
	 * The parseFrom overloads return a complete message or throw InvalidProtocolBufferException
	 * when bytes are malformed or a required field is missing.
	 */
	public static Response parseFrom(ByteString data)
			throws InvalidProtocolBufferException {
		return PARSER.parseFrom(data);
	}

	public static Response parseFrom(ByteString data,
			ExtensionRegistryLite extensionRegistry)
			throws InvalidProtocolBufferException {
		return PARSER.parseFrom(data, extensionRegistry);
	}

	public static Response parseFrom(byte[] data)
			throws InvalidProtocolBufferException {
		return PARSER.parseFrom(data);
	}

	public static Response parseFrom(byte[] data,
			ExtensionRegistryLite extensionRegistry)
			throws InvalidProtocolBufferException {
		return PARSER.parseFrom(data, extensionRegistry);
	}

	public static Response parseFrom(InputStream input) throws IOException {
		return PARSER.parseFrom(input);
	}

	public static Response parseFrom(InputStream input,
			ExtensionRegistryLite extensionRegistry) throws IOException {
		return PARSER.parseFrom(input, extensionRegistry);
	}

	/**
	 * Reads a varint length prefix first, then exactly that many bytes as one message, which lets
	 * several messages sit back to back in one stream.
	 */
	public static Response parseDelimitedFrom(InputStream input)
			throws IOException {
		return PARSER.parseDelimitedFrom(input);
	}

	public static Response parseDelimitedFrom(InputStream input,
			ExtensionRegistryLite extensionRegistry) throws IOException {
		return PARSER.parseDelimitedFrom(input, extensionRegistry);
	}

	public static Response parseFrom(CodedInputStream input) throws IOException {
		return PARSER.parseFrom(input);
	}

	public static Response parseFrom(CodedInputStream input,
			ExtensionRegistryLite extensionRegistry) throws IOException {
		return PARSER.parseFrom(input, extensionRegistry);
	}

	public static FooterBuilder newBuilder() {
		return FooterBuilder.create();
	}

	public FooterBuilder newBuilderForType() {
		return newBuilder();
	}

	/**
	 * Starts from an empty builder and merges the prototype, so its set fields and its lists carry
	 * over.
	 */
	public static FooterBuilder newBuilder(Response prototype) {
		return newBuilder().mergeFrom(prototype);
	}

	public FooterBuilder toBuilder() {
		return newBuilder(this);
	}

	/**
	 * Builder tied to a parent builder, for use when this message is nested in another being
	 * built.
	 */
	protected FooterBuilder newBuilderForType(
			GeneratedMessage.BuilderParent parent) {
		FooterBuilder builder = new FooterBuilder(
				parent);
		return builder;
	}

	/**
	 * Parses one Response through its stream constructor.
	 */
	static final class ResponseParser extends AbstractParser<Response> {
		public Response parsePartialFrom(CodedInputStream input,
				ExtensionRegistryLite extensionRegistry)
				throws InvalidProtocolBufferException {
			return new Response(input, extensionRegistry);
		}
	}

	/**
	 * Builder of Response. Envelope merges a repeated field 8 through it. Every field, repeated ones
	 * included, has a bit here in field order; for a list the bit means the builder owns a mutable
	 * copy. buildPartial maps the singular fields' bits onto the message's has-bits.
	 */
	public static final class FooterBuilder extends GeneratedMessage.Builder<FooterBuilder> {
		protected FieldAccessorTable internalGetFieldAccessorTable() {
			return SspManagerBidRequestOuterClass.bidAdSlotInfoFieldAccessorTable
					.ensureFieldAccessorsInitialized(Response.class,
							FooterBuilder.class);
		}

		private FooterBuilder() {
		}

		private FooterBuilder(GeneratedMessage.BuilderParent parent) {
			super(parent);
		}

		private static FooterBuilder create() {
			return new FooterBuilder();
		}

		public Response getDefaultInstanceForType() {
			return Response.getDefaultInstance();
		}

		/**
		 * Throws when name, page_no or page_size was never set; buildPartial returns the message
		 * regardless.
		 */
		public Response build() {
			Response result = buildPartial();
			if (!result.isInitialized()) {
				throw newUninitializedMessageException(result);
			}
			return result;
		}

		/**
		 * Builder bits follow all fifteen fields in order, so each singular bit is moved to the
		 * message's numbering: width 0x800 becomes 0x80, version 0x4000 becomes 0x400.
		 */
		public Response buildPartial() {
			Response result = new Response(this);
			int from_bitField0_ = bitField0;
			int to_bitField0_ = 0;
			if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
				to_bitField0_ |= 0x00000001;
			}
			// name is passed as is, either String or ByteString.
			result.name = name;
			// If the builder owns a mutable list, it is frozen and handed to the result, and the
			// bit is cleared so a later mergeFrom copies it again instead of changing the result's
			// list.
			if (((bitField0 & 0x00000002) == 0x00000002)) {
				ids = Collections.unmodifiableList(ids);
				bitField0 = (bitField0 & ~0x00000002);
			}
			result.ids = ids;
			if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
				to_bitField0_ |= 0x00000002;
			}
			result.pageNo = pageNo;
			if (((from_bitField0_ & 0x00000008) == 0x00000008)) {
				to_bitField0_ |= 0x00000004;
			}
			result.pageSize = pageSize;
			if (((from_bitField0_ & 0x00000010) == 0x00000010)) {
				to_bitField0_ |= 0x00000008;
			}
			result.total = total;
			if (((bitField0 & 0x00000020) == 0x00000020)) {
				codes = Collections.unmodifiableList(codes);
				bitField0 = (bitField0 & ~0x00000020);
			}
			result.codes = codes;
			if (((from_bitField0_ & 0x00000040) == 0x00000040)) {
				to_bitField0_ |= 0x00000010;
			}
			result.title = title;
			if (((from_bitField0_ & 0x00000080) == 0x00000080)) {
				to_bitField0_ |= 0x00000020;
			}
			result.flags = flags;
			if (((bitField0 & 0x00000100) == 0x00000100)) {
				sizes = Collections.unmodifiableList(sizes);
				bitField0 = (bitField0 & ~0x00000100);
			}
			result.sizes = sizes;
			if (((bitField0 & 0x00000200) == 0x00000200)) {
				levels = Collections.unmodifiableList(levels);
				bitField0 = (bitField0 & ~0x00000200);
			}
			result.levels = levels;
			if (((from_bitField0_ & 0x00000400) == 0x00000400)) {
				to_bitField0_ |= 0x00000040;
			}
			result.tagName = tagName;
			if (((from_bitField0_ & 0x00000800) == 0x00000800)) {
				to_bitField0_ |= 0x00000080;
			}
			result.width = width;
			if (((from_bitField0_ & 0x00001000) == 0x00001000)) {
				to_bitField0_ |= 0x00000100;
			}
			result.height = height;
			if (((from_bitField0_ & 0x00002000) == 0x00002000)) {
				to_bitField0_ |= 0x00000200;
			}
			result.depth = depth;
			if (((from_bitField0_ & 0x00004000) == 0x00004000)) {
				to_bitField0_ |= 0x00000400;
			}
			result.version = version;
			result.bitField0 = to_bitField0_;
			// Lets the protobuf base class notify any parent builder.
			onBuilt();
			return result;
		}

		/**
		 * Singular fields present in other replace this builder's, and lists are appended.
		 */
		public FooterBuilder mergeFrom(Response other) {
			// Merging the default instance changes nothing, so it returns early.
			if (other == Response.getDefaultInstance())
				return this;
			if (other.hasName()) {
				bitField0 |= 0x00000001;
				name = other.name;
			}
			// An empty own list simply takes other's list by reference and clears the owned bit;
			// otherwise the list is copied into an ArrayList once, marked owned, and other's
			// elements are appended. Example: ids [5] merged with [7, 8] gives [5, 7, 8].
			if (!other.ids.isEmpty()) {
				if (ids.isEmpty()) {
					ids = other.ids;
					bitField0 = (bitField0 & ~0x00000002);
				} else {
					if (((bitField0 & 0x00000002) != 0x00000002)) {
						ids = new ArrayList<Long>(ids);
						bitField0 |= 0x00000002;
					}
					ids.addAll(other.ids);
				}
			}
			// Singular values present in other overwrite this builder's, including an explicit 0.
			if (other.hasPageNo()) {
				bitField0 |= 0x00000004;
				pageNo = other.pageNo;
			}
			if (other.hasPageSize()) {
				bitField0 |= 0x00000008;
				pageSize = other.pageSize;
			}
			if (other.hasTotal()) {
				bitField0 |= 0x00000010;
				total = other.total;
			}
			if (!other.codes.isEmpty()) {
				if (codes.isEmpty()) {
					codes = other.codes;
					bitField0 = (bitField0 & ~0x00000020);
				} else {
					if (((bitField0 & 0x00000020) != 0x00000020)) {
						codes = new ArrayList<Integer>(codes);
						bitField0 |= 0x00000020;
					}
					codes.addAll(other.codes);
				}
			}
			if (other.hasTitle()) {
				bitField0 |= 0x00000040;
				title = other.title;
			}
			if (other.hasFlags()) {
				bitField0 |= 0x00000080;
				flags = other.flags;
			}
			if (!other.sizes.isEmpty()) {
				if (sizes.isEmpty()) {
					sizes = other.sizes;
					bitField0 = (bitField0 & ~0x00000100);
				} else {
					if (((bitField0 & 0x00000100) != 0x00000100)) {
						sizes = new ArrayList<Integer>(sizes);
						bitField0 |= 0x00000100;
					}
					sizes.addAll(other.sizes);
				}
			}
			if (!other.levels.isEmpty()) {
				if (levels.isEmpty()) {
					levels = other.levels;
					bitField0 = (bitField0 & ~0x00000200);
				} else {
					if (((bitField0 & 0x00000200) != 0x00000200)) {
						levels = new ArrayList<Integer>(levels);
						bitField0 |= 0x00000200;
					}
					levels.addAll(other.levels);
				}
			}
			if (other.hasTagName()) {
				bitField0 |= 0x00000400;
				tagName = other.tagName;
			}
			if (other.hasWidth()) {
				bitField0 |= 0x00000800;
				width = other.width;
			}
			if (other.hasHeight()) {
				bitField0 |= 0x00001000;
				height = other.height;
			}
			if (other.hasDepth()) {
				bitField0 |= 0x00002000;
				depth = other.depth;
			}
			if (other.hasVersion()) {
				bitField0 |= 0x00004000;
				version = other.version;
			}
			// Unknown fields are merged rather than replaced.
			this.mergeUnknownFields(other.getUnknownFields());
			return this;
		}

		/**
		 * Bits in field order, lists included: name 0x1, ids 0x2, page_no 0x4, page_size 0x8,
		 * total 0x10, codes 0x20, title 0x40, flags 0x80, sizes 0x100, levels 0x200, tag_name
		 * 0x400, width 0x800, height 0x1000, depth 0x2000, version 0x4000.
		 */
		private int bitField0;
		private Object name = "";
		/**
		 * Starts as the shared immutable empty list; mergeFrom replaces it before any element is
		 * added.
		 */
		private List ids = Collections.emptyList();
		private int pageNo;
		private int pageSize;
		private int total;
		private List codes = Collections.emptyList();
		private Object title = "";
		private int flags;
		private List sizes = Collections.emptyList();
		private List levels = Collections.emptyList();
		private Object tagName = "";
		private int width;
		private int height;
		private int depth;
		private int version;
	}
}
