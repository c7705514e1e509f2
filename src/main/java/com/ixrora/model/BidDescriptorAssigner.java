/*
 * Protobuf callback that stores the freshly built file descriptor in
 * SspManagerBidRequestOuterClass and registers no extensions.
 */
package com.ixrora.model;

class BidDescriptorAssigner implements
		com.google.protobuf.Descriptors.FileDescriptor.InternalDescriptorAssigner {
	public com.google.protobuf.ExtensionRegistry assignDescriptors(
			com.google.protobuf.Descriptors.FileDescriptor root) {
		SspManagerBidRequestOuterClass.fileDescriptor = root;
		return null;
	}
}
