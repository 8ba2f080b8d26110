/*
 * Lists network types and builds typeByCode, a SparseArray from an integer code to its constant,
 * once when the enum is initialized.
 */
package app.core;

import android.util.SparseArray;

/**
 * Network connection types, looked up by their integer code.
 */
public enum NetworkType {

	MOBILE,
	WIFI,
	MOBILE_MMS,
	MOBILE_SUPL,
	MOBILE_DUN,
	MOBILE_HIPRI,
	WIMAX,
	BLUETOOTH,
	DUMMY,
	ETHERNET,
	MOBILE_FOTA,
	MOBILE_IMS,
	MOBILE_CBS,
	WIFI_P2P,
	MOBILE_IA,
	MOBILE_EMERGENCY,
	PROXY,
	VPN,
	NONE;


	// connectivity types: 
	// -1, 0-17


	public static final SparseArray<NetworkType> typeByCode = new SparseArray<>();
	
	static {
		
		// Codes 0 to 17 equal the constants' ordinals, but NONE has ordinal 18 and code -1, so
		// ordinal() cannot stand in for the code. A code not put here finds no entry in the
		// SparseArray.
		typeByCode.put(0, NetworkType.MOBILE);
		typeByCode.put(1, NetworkType.WIFI);
		typeByCode.put(2, NetworkType.MOBILE_MMS);
		typeByCode.put(3, NetworkType.MOBILE_SUPL);
		typeByCode.put(4, NetworkType.MOBILE_DUN);
		typeByCode.put(5, NetworkType.MOBILE_HIPRI);
		typeByCode.put(6, NetworkType.WIMAX);
		typeByCode.put(7, NetworkType.BLUETOOTH);
		typeByCode.put(8, NetworkType.DUMMY);
		typeByCode.put(9, NetworkType.ETHERNET);
		typeByCode.put(10, NetworkType.MOBILE_FOTA);
		typeByCode.put(11, NetworkType.MOBILE_IMS);
		typeByCode.put(12, NetworkType.MOBILE_CBS);
		typeByCode.put(13, NetworkType.WIFI_P2P);
		typeByCode.put(14, NetworkType.MOBILE_IA);
		typeByCode.put(15, NetworkType.MOBILE_EMERGENCY);
		typeByCode.put(16, NetworkType.PROXY);
		typeByCode.put(17, NetworkType.VPN);
		typeByCode.put(-1, NetworkType.NONE);

	}

}
