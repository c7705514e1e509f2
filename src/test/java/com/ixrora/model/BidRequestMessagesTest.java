/*
 * Builds a bid request with every field filled through its protobuf descriptor, then writes it
 * once and twice in a row and checks that parsing each byte string with Envelope and rebuilding it
 * loses or changes nothing. Equality is checked on DynamicMessage parses of both byte strings
 * against the same descriptor. Because of that, any field Envelope drops or reads as another type
 * shows up as a difference.
 */
package com.ixrora.model;

import static org.junit.Assert.assertEquals;

import com.google.protobuf.ByteString;
import com.google.protobuf.Descriptors.Descriptor;
import com.google.protobuf.Descriptors.FieldDescriptor;
import com.google.protobuf.DynamicMessage;

import org.junit.Test;

public class BidRequestMessagesTest {

    /** Every field set, each to its own value; repeated fields hold two, nested messages recurse. */
    private static DynamicMessage filled(Descriptor type) {
        DynamicMessage.Builder message = DynamicMessage.newBuilder(type);
        for (FieldDescriptor field : type.getFields()) {
            // The field number makes each value unique across fields, e.g. field 3 gets 300 as an
            // int, -3000 as a long and 3.5 as a float.
            int n = field.getNumber();
            Object value;
            switch (field.getJavaType()) {
                case MESSAGE: value = filled(field.getMessageType()); break;
                // The non-ASCII suffix makes each string multi-byte in UTF-8.
                case STRING: value = field.getName() + "-值"; break;
                case FLOAT: value = n + 0.5f; break;
                case LONG: value = -1000L * n; break;
                default: value = 100 * n; break;
            }
            // Repeated fields get a two-element list, so appending on merge is visible in the
            // result.
            message.setField(field, field.isRepeated() ? java.util.Arrays.asList(value, value) : value);
        }
        return message.build();
    }

    @Test
    public void eachMessageOfTheDescriptorIsWrittenAndParsedBackEqual() throws Exception {
        // The bid request is taken to be the first message type declared in the descriptor's file.
        Descriptor bidRequest = SspManagerBidRequestOuterClass.getDescriptor().getMessageTypes().get(0);
        ByteString once = filled(bidRequest).toByteString();
        // Sent twice in a row, every nested message comes twice and is merged through its builder.
        for (ByteString wire : new ByteString[] {once, once.concat(once)}) {
            Envelope envelope = Envelope.parseFrom(wire).toBuilder().build();
            assertEquals(DynamicMessage.parseFrom(bidRequest, wire),
                    DynamicMessage.parseFrom(bidRequest, envelope.toByteString()));
        }
    }
}
