/*
 * Read accessors that Response implements, adding to the generic protobuf view of
 * MessageOrBuilder: each singular field has a has-method and a getter, each string field also a
 * raw-bytes getter, and each repeated number field a list, a count and an indexed getter.
 */
package com.ixrora.model;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageOrBuilder;

import java.util.List;

public interface ResponseOrBuilder extends MessageOrBuilder {
	/**
	 * The lists are raw: elements are Integer here, and Long for the id list.
	 */
	List getLevelsList();

	int getLevelsCount();

	boolean hasTagName();

	String getTagName();

	ByteString getTagNameBytes();

	boolean hasWidth();

	int getWidth();

	boolean hasHeight();

	int getHeight();

	boolean hasDepth();

	int getDepth();

	boolean hasVersion();

	int getVersion();

	long getIds(int index);

	int getCodes(int index);

	int getSizes(int index);

	int getLevels(int index);

	boolean hasName();

	String getName();

	ByteString getNameBytes();

	List getIdsList();

	int getIdsCount();

	boolean hasPageNo();

	int getPageNo();

	boolean hasPageSize();

	int getPageSize();

	boolean hasTotal();

	int getTotal();

	List getCodesList();

	int getCodesCount();

	boolean hasTitle();

	String getTitle();

	ByteString getTitleBytes();

	boolean hasFlags();

	int getFlags();

	List getSizesList();

	int getSizesCount();
}
