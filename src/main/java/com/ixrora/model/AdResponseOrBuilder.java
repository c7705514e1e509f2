package com.ixrora.model;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageOrBuilder;

public interface AdResponseOrBuilder extends MessageOrBuilder {
    
    boolean hasExtra1();
    
    String getExtra1();
    
    ByteString getExtra1Bytes();
    
    boolean hasExtra2();
    
    String getExtra2();
    
    ByteString getExtra2Bytes();
    
    boolean hasExtra3();
    
    String getExtra3();
    
    ByteString getExtra3Bytes();
    
    boolean hasExtra4();
    
    String getExtra4();
    
    ByteString getExtra4Bytes();
    
    boolean hasExtra5();
    
    String getExtra5();
    
    ByteString getExtra5Bytes();
    
    boolean hasExtra6();
    
    String getExtra6();
    
    ByteString getExtra6Bytes();
    
    boolean hasExtra7();
    
    String getExtra7();
    
    ByteString getExtra7Bytes();
    
    boolean hasExtra8();
    
    String getExtra8();
    
    ByteString getExtra8Bytes();
    
    boolean hasExtra9();
    
    String getExtra9();
    
    ByteString getExtra9Bytes();
    
    boolean hasExtra10();
    
    String getExtra10();
    
    ByteString getExtra10Bytes();
    
    boolean hasExtra11();
    
    String getExtra11();
    
    ByteString getExtra11Bytes();
    
    boolean hasExtra12();
    
    int getExtra12();
    
    boolean hasExtra13();
    
    String getExtra13();
    
    ByteString getExtra13Bytes();
    
    boolean hasExtra14();
    
    String getExtra14();
    
    ByteString getExtra14Bytes();
    
    boolean hasExtra15();
    
    int getExtra15();
    
    boolean hasExtra16();
    
    int getExtra16();
    
    boolean hasExtra17();
    
    float getExtra17();
    
    boolean hasExtra18();
    
    int getExtra18();
    
    boolean hasExtra19();
    
    String getExtra19();
    
    ByteString getExtra19Bytes();
    
    boolean hasExtra20();
    
    String getExtra20();
    
    ByteString getExtra20Bytes();
    
    boolean hasExtra21();
    
    int getExtra21();
    
    boolean hasExtra22();
    
    String getExtra22();
    
    ByteString getExtra22Bytes();
    
    boolean hasExtra23();
    
    String getExtra23();
    
    ByteString getExtra23Bytes();
    
    boolean hasExtra24();
    
    String getExtra24();
    
    ByteString getExtra24Bytes();
}
