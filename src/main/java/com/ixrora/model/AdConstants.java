/*
 * Endpoint URLs, numeric type codes, a preference key and two image URLs for the ad SDK.
 */
package com.ixrora.model;

public class AdConstants {
	
	/**
	 * Production bidding endpoint. SSP_TEST_PROCESS_URL uses the same path on a different host.
	 */
	public static final String SSP_PROCESS_URL = "https://ssp.adserver.example:9988/ad-manager/bidding/ssp/process";
	
	public static final String SSP_TEST_PROCESS_URL = "http://192.168.10.45:9988/ad-manager/bidding/ssp/process";
	
	public static final int TYPE_ONE = 1;
	
    public static final int TYPE_TWO = 2;
    
    public static final int TYPE_FOUR = 4;
    
    public static final int TYPE_THREE = 3;
	
	public static final int TYPE_FIVE = 5;
	
	public static final int TYPE_SIX = 6;
	
	public static final int TYPE_SEVEN = 7;
    
    public static final int TYPE_EIGHT = 8;
    
    /**
     * Same key that SaveIpTask writes the IP save time under, so both must stay equal.
     */
    public static final String LAST_IP_TIME_KEY =  "AdViewLastIpTime";
    
    public static final String DEFAULT_IMAGE_URL = "https://ss0.bdstatic.com/70cFuHSh_Q1YnxGkpoWK1HF6hhy/it/u=446129991,1753863499&fm=23&gp=0.jpg";
    
    public static final String FALLBACK_IMAGE_URL = "https://ss2.bdstatic.com/70cFvnSh_Q1YnxGkpoWK1HF6hhy/it/u=429120218,2719858314&fm=21&gp=0.jpg";
}
