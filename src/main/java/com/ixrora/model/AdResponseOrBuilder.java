/*
 * Read-only accessor contract for a message with twenty-four numbered fields. Eighteen of them are
 * strings, each with a has-check, a String getter and a bytes getter. The other six are numeric:
 * fields 12, 15, 16, 18 and 21 are int and field 17 is float. AdResponse implements
 * AdResponseFieldsOrBuilder, not this interface.
 */
package com.ixrora.model;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageOrBuilder;

public interface AdResponseOrBuilder extends MessageOrBuilder {
    
    /**
     * The has-methods report whether a field was set, separately from the value that its getter
     * returns.
     */
    boolean hasField1();
    
    String getField1();
    
    ByteString getField1Bytes();
    
    boolean hasField2();
    
    String getField2();
    
    ByteString getField2Bytes();
    
    boolean hasField3();
    
    String getField3();
    
    ByteString getField3Bytes();
    
    boolean hasField4();
    
    String getField4();
    
    ByteString getField4Bytes();
    
    boolean hasField5();
    
    String getField5();
    
    ByteString getField5Bytes();
    
    boolean hasField6();
    
    String getField6();
    
    ByteString getField6Bytes();
    
    boolean hasField7();
    
    String getField7();
    
    ByteString getField7Bytes();
    
    boolean hasField8();
    
    String getField8();
    
    ByteString getField8Bytes();
    
    boolean hasField9();
    
    String getField9();
    
    ByteString getField9Bytes();
    
    boolean hasField10();
    
    String getField10();
    
    ByteString getField10Bytes();
    
    boolean hasField11();
    
    String getField11();
    
    ByteString getField11Bytes();
    
    /**
     * First numeric field, which has an int getter and no bytes variant.
     */
    boolean hasField12();
    
    int getField12();
    
    boolean hasField13();
    
    String getField13();
    
    ByteString getField13Bytes();
    
    boolean hasField14();
    
    String getField14();
    
    ByteString getField14Bytes();
    
    boolean hasField15();
    
    int getField15();
    
    boolean hasField16();
    
    int getField16();
    
    boolean hasField17();
    
    /**
     * The only float-typed field in this interface.
     */
    float getField17();
    
    boolean hasField18();
    
    int getField18();
    
    boolean hasField19();
    
    String getField19();
    
    ByteString getField19Bytes();
    
    boolean hasField20();
    
    String getField20();
    
    ByteString getField20Bytes();
    
    boolean hasField21();
    
    int getField21();
    
    boolean hasField22();
    
    String getField22();
    
    ByteString getField22Bytes();
    
    boolean hasField23();
    
    String getField23();
    
    ByteString getField23Bytes();
    
    boolean hasField24();
    
    String getField24();
    
    /**
     * Bytes variant of the last string field.
     */
    ByteString getField24Bytes();
}
