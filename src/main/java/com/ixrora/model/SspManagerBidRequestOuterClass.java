/*
 * Builds the protobuf descriptor for a bid request message once, when the class loads, and keeps a
 * reflection accessor table for the request and each of its six nested types. The static block
 * passes serialized descriptor chunks to internalBuildGeneratedFileFrom. Its BidDescriptorAssigner
 * callback stores the result in fileDescriptor, and only after that can getDescriptor and the
 * index lookups below succeed. Each descriptor is fetched by position, and each table pairs it
 * with camel-case field names listed in field order.
 */
package com.ixrora.model;

import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.GeneratedMessage;

public final class SspManagerBidRequestOuterClass {
	/**
	 * The private constructor prevents instances, because the class holds nothing but static
	 * descriptor state.
	 */
	private SspManagerBidRequestOuterClass() {
	}

	/**
	 * Adds nothing, so the registry passed in is left unchanged.
	 */
	public static void registerAllExtensions(
			ExtensionRegistry registry) {
	}
	/**
	 * Each descriptor field is final and assigned once in the static block. The accessor tables
	 * are not final, but they are also set only there.
	 */
	static final Descriptors.Descriptor bidRequestDescriptor;
	static GeneratedMessage.FieldAccessorTable bidRequestFieldAccessorTable;
	static final Descriptors.Descriptor bidUserInfoDescriptor;
	static GeneratedMessage.FieldAccessorTable bidUserInfoFieldAccessorTable;
	static final Descriptors.Descriptor bidUserLocationInfoDescriptor;
	static GeneratedMessage.FieldAccessorTable bidUserLocationInfoFieldAccessorTable;
	static final Descriptors.Descriptor bidMobileInfoDescriptor;
	static GeneratedMessage.FieldAccessorTable bidMobileInfoFieldAccessorTable;
	static final Descriptors.Descriptor bidAppInfoDescriptor;
	static GeneratedMessage.FieldAccessorTable bidAppInfoFieldAccessorTable;
	static final Descriptors.Descriptor bidAdSlotInfoDescriptor;
	static GeneratedMessage.FieldAccessorTable bidAdSlotInfoFieldAccessorTable;
	static final Descriptors.Descriptor bidVedioInfoDescriptor;
	static GeneratedMessage.FieldAccessorTable bidVedioInfoFieldAccessorTable;

	static {
		// These are serialized descriptor bytes written as escaped Java strings. The protobuf
		// runtime joins the chunks before parsing, so the split points carry no meaning and the
		// bytes must not be edited by hand.
		java.lang.String[] descriptorData = {
				"\n\032SspManagerBidRequest.proto\"\251\014\n\nBidRequ"
						+ "est\022\017\n\007version\030\001 \002(\t\022\013\n\003bid\030\002 \002(\t\022,\n\013bi"
						+ "dUserInfo\030\003 \001(\0132\027.BidRequest.BidUserInfo"
						+ "\022<\n\023bidUserLocationInfo\030\004 \001(\0132\037.BidReques"
						+ "t.BidUserLocationInfo\022\023\n\013currentTime\030\005 \001"
						+ "(\t\0220\n\rbidMobileInfo\030\006 \001(\0132\031.BidRequest.B"
						+ "idMobileInfo\022*\n\nbidAppInfo\030\007 \001(\0132\026.BidReq"
						+ "uest.BidAppInfo\0220\n\rbidAdSlotInfo\030\010 \001(\0132\031"
						+ ".BidRequest.BidAdSlotInfo\022.\n\014bidVedioInf"
						+ "o\030\t \001(\0132\030.BidRequest.BidVedioInfo\022\022\n\nup",
				"dateTime\030\n \001(\003\032\224\001\n\013BidUserInfo\022\n\n\002ip\030\001"
						+ " \002(\t\022\021\n\tuserAgent\030\002 \001(\t\022\024\n\014userCategory"
						+ "\030\003 \001(\005\022\016\n\006gender\030\004 \001(\005\022\016\n\006userId\030\005 \001(\t\022\r"
						+ "\n\005email\030\006 \001(\t\022\020\n\010userName\030\007 \001(\t\022\017\n\007newUse"
						+ "r\030\010 \001(\005\032^\n\023BidUserLocationInfo\022\020\n\010standa"
						+ "rd\030\001 \001(\005\022\020\n\010latitude\030\002 \001(\002\022\021\n\tlongitude\030"
						+ "\003 \001(\002\022\020\n\010timeZone\030\004 \001(\t\032\255\003\n\rBidMobileInf"
						+ "o\022\020\n\010deviceId\030\001 \001(\t\022\014\n\004imei\030\002 \001(\t\022\013\n\003mac"
						+ "\030\003 \001(\t\022\014\n\004idfa\030\004 \001(\t\022\014\n\004uuid\030\005 \001(\t\022\014\n\004ud"
						+ "id\030\006 \001(\t\022\021\n\tandroidId\030\007 \001(\t\022\014\n\004imsi\030\010 \001"
						+ "(\t\022",
				"\f\n\004aaid\030\t \001(\t\022\014\n\004duid\030\n \001(\t\022\014\n\004cell\030\013 \001("
						+ "\t\022\022\n\ndeviceType\030\014 \001(\005\022\r\n\005brand\030\r \001(\t\022\r\n\005"
						+ "model\030\016 \001(\t\022\023\n\013screenWidth\030\017 \001(\005\022\024\n\014scree"
						+ "nHeight\030\020 \001(\005\022\025\n\rscreenDensity\030\021 \001(\002\022\020\n\b"
						+ "platform\030\022 \001(\005\022\021\n\tosVersion\030\023 \001(\t\022\021\n\tcarr"
						+ "ierId\030\024 \001(\t\022\033\n\023wirelessNetworkType\030\025 \001(\005\022"
						+ "\f\n\004muds\030\026 \001(\t\022\f\n\004muid\030\027 \001(\t\022\025\n\rbaseStatio"
						+ "nId\030\030 \001(\t\032R\n\nBidAppInfo\022\r\n\005appId\030\001 \002(\t\022\017\n"
						+ "\007appName\030\002 \002(\t\022\023\n\013packageName\030\003 \001(\t\022\017\n\007ap"
						+ "pType\030\004 \001(\005\032\317\002\n\rBidAdSlotInfo\022\016\n\006s",
				"lotId\030"
						+ "\001 \002(\t\022\022\n\nadSlotType\030\002 \003(\003\022\r\n\005width\030\003 \002("
						+ "\005\022\016\n\006height\030\004 \002(\005\022\026\n\016slotVisibility\030\005 \001(\005"
						+ "\022\024\n\014creativeType\030\006 \003(\005\022\037\n\027excludedLandingP"
						+ "ageUrls\030\007 \001(\t\022\020\n\010minPrice\030\010 \001(\005\022\023\n\013adClick"
						+ "Type\030\t \003(\005\022\033\n\023adClickNotAllowType\030\n \003(\005\022\022"
						+ "\n\nfileFormat\030\013 \001(\t\022\023\n\013shuffleTime\030\014 \001(\005\022\017"
						+ "\n\007maxSize\030\r \001(\005\022\023\n\013titleLength\030\016 \001(\005\022\031\n\021d"
						+ "escriptionLength\030\017 \001(\005\032[\n\014BidVedioInfo\022\030"
						+ "\n\020maxVideoDuration\030\001 \001(\005\022\030\n\020minVideoDurat"
						+ "ion\030\002 \001(\005\022\027\n\017videoStartDel",
				"ay\030\003 \001(\005B\023\n\021com."
						+ "unioncast.ssp" };
		// The assigner has to run before getDescriptor is used, because fileDescriptor stays null
		// until its callback sets it.
		com.google.protobuf.Descriptors.FileDescriptor.InternalDescriptorAssigner
				assigner = new BidDescriptorAssigner();
		// The empty dependency array means this descriptor is built without reference to any other
		// file. Any failure here happens inside the static initializer, so the whole class fails
		// to initialize.
		com.google.protobuf.Descriptors.FileDescriptor
				.internalBuildGeneratedFileFrom(descriptorData,
						new com.google.protobuf.Descriptors.FileDescriptor[] {
						}, assigner);
		// get(0) depends on the request message being the first top-level message in the
		// descriptor. Reordering messages there would shift this index and every nested index
		// below.
		bidRequestDescriptor = getDescriptor().getMessageTypes().get(0);
		// The names must match the descriptor's fields one-to-one and in the same order, because
		// the table resolves each one to generated accessor methods by name.
		bidRequestFieldAccessorTable = new GeneratedMessage.FieldAccessorTable(bidRequestDescriptor,
				new java.lang.String[] { "Version", "Bid",
						"BidUserInfo", "BidUserLocationInfo",
						"CurrentTime", "BidMobileInfo",
						"BidAppInfo", "BidAdSlotInfo",
						"BidVedioInfo", "UpdateTime", });
		// Nested types are fetched by position: 0 user, 1 location, 2 mobile, 3 app, 4 ad slot and
		// 5 video, following their declaration order in the descriptor.
		bidUserInfoDescriptor = bidRequestDescriptor.getNestedTypes().get(0);
		bidUserInfoFieldAccessorTable = new GeneratedMessage.FieldAccessorTable(bidUserInfoDescriptor,
				new java.lang.String[] { "Ip", "UserAgent",
						"UserCategory", "Gender", "UserId", "Email",
						"UserName", "NewUser", });
		bidUserLocationInfoDescriptor = bidRequestDescriptor.getNestedTypes().get(1);
		// Only four names appear here, so the location message has no current-time field, even
		// though BidLocationInfo and BidJsonBuilder carry one; current time sits on the request
		// message instead.
		bidUserLocationInfoFieldAccessorTable = new GeneratedMessage.FieldAccessorTable(
				bidUserLocationInfoDescriptor, new java.lang.String[] { "Standard", "Latitude",
						"Longitude", "TimeZone", });
		bidMobileInfoDescriptor = bidRequestDescriptor.getNestedTypes().get(2);
		// There are 24 names, including identifiers that BidJsonBuilder does not write, such as
		// Idfa, Udid, Aaid, Duid, Cell, Muds and Muid.
		bidMobileInfoFieldAccessorTable = new GeneratedMessage.FieldAccessorTable(bidMobileInfoDescriptor,
				new java.lang.String[] { "DeviceId", "Imei",
						"Mac", "Idfa", "Uuid", "Udid",
						"AndroidId", "Imsi", "Aaid", "Duid", "Cell",
						"DeviceType", "Brand", "Model", "ScreenWidth",
						"ScreenHeight", "ScreenDensity", "Platform",
						"OsVersion", "CarrierId", "WirelessNetworkType",
						"Muds", "Muid", "BaseStationId", });
		// AppType exists here but is not among the keys BidJsonBuilder writes.
		bidAppInfoDescriptor = bidRequestDescriptor.getNestedTypes().get(3);
		bidAppInfoFieldAccessorTable = new GeneratedMessage.FieldAccessorTable(bidAppInfoDescriptor,
				new java.lang.String[] { "AppId", "AppName",
						"PackageName", "AppType", });
		// The ad slot fields have no counterpart anywhere in BidJsonBuilder's JSON output.
		bidAdSlotInfoDescriptor = bidRequestDescriptor.getNestedTypes().get(4);
		bidAdSlotInfoFieldAccessorTable = new GeneratedMessage.FieldAccessorTable(bidAdSlotInfoDescriptor,
				new java.lang.String[] { "SlotId", "AdSlotType",
						"Width", "Height", "SlotVisibility",
						"CreativeType", "ExcludedLandingPageUrls",
						"MinPrice", "AdClickType",
						"AdClickNotAllowType", "FileFormat",
						"ShuffleTime", "MaxSize", "TitleLength",
						"DescriptionLength", });
		bidVedioInfoDescriptor = bidRequestDescriptor.getNestedTypes().get(5);
		// These video fields exist in the message, although the JSON builder sends an empty video
		// object.
		bidVedioInfoFieldAccessorTable = new GeneratedMessage.FieldAccessorTable(bidVedioInfoDescriptor,
				new java.lang.String[] { "MaxVideoDuration",
						"MinVideoDuration", "VideoStartDelay", });
	}

	/**
	 * Calling this method from outside the class triggers the static block first, so those callers
	 * receive the built descriptor.
	 */
	public static com.google.protobuf.Descriptors.FileDescriptor getDescriptor() {
		return fileDescriptor;
	}

	/**
	 * This field is not final so that BidDescriptorAssigner can assign it from outside the static
	 * initializer, which is also why it is package-private.
	 */
	static com.google.protobuf.Descriptors.FileDescriptor fileDescriptor;
}
