package com.syvolia.hgs.util;

import static com.google.common.base.Preconditions.checkNotNull;

import java.util.HashSet;
import java.util.Set;
import java.util.StringTokenizer;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 
 * Ip Address Helper 
 *
 */
public class IpAddressHelper {
	private static final String MASK_SEPARATOR="/";
	private static final String OCTET_SEPARATOR=".";
	private static final int IP_ADDRESS_SIZE=32;
	/*
	 * regex to validate IP address
	 */
	private static final String IP_PATTERN=	"(?:(?:25[0-5]|2[0-4][0-9]|[01]?[0-9][0-9]?)\\.){3}(?:25[0-5]|2[0-4][0-9]|[01]?[0-9][0-9]?)";
	
	/**
	 * Checks an IP address for proper format
	 * 
	 * @param ipAddress address to check
	 * @return true if valid ip address, false otherwise
	 */
	public static boolean isValidIpAddress(final String ipAddress){
		checkNotNull(ipAddress);
		// matches() needs the whole string to be an address, so a trailing "/24" makes it invalid.
		// Octets may carry leading zeros, as in "010".
		Pattern p = Pattern.compile(IP_PATTERN);
		Matcher m = p.matcher(ipAddress);
		
		return m.matches();
	}
	
	/**
	 * Retrieves the mask from the address.
	 * @param ipAddress address
	 * @return mask value, or -1 if none
	 */
	public static int getMaskFromAddress(final String ipAddress){
		checkNotNull(ipAddress);
		int pos = ipAddress.indexOf(MASK_SEPARATOR);
		if(pos==-1){
			return -1;
		}
		// Everything after the first "/" must be an integer, or NumberFormatException is thrown.
		return Integer.parseInt(ipAddress.substring(pos+1));
	}
	
	/**
	 * Returns int value of an ip address
	 * @param ipAddress
	 * @return
	 */
	public static int getAddressBits(final String ipAddress){
		checkNotNull(ipAddress);
		return (int) getAddressBitsUnsigned(ipAddress);
	}
	
	/**
	 * Returns long value of an ip address
	 * @param ipAddress
	 * @return
	 */
	public static long getAddressBitsUnsigned(final String ipAddress){
		checkNotNull(ipAddress);
		String address = stripMaskFromAddress(ipAddress);
		long retBits = 0;
		StringTokenizer st = new StringTokenizer(address,OCTET_SEPARATOR);
		while(st.hasMoreTokens()){
			String token = st.nextToken();
			int octet = Integer.parseInt(token);
			retBits |= octet;
			if(st.hasMoreTokens()){
				// add octet position to next token
				retBits = retBits << 8;
			}
		}
		
		return (retBits);
	}
	
	/**
	 * Returns bit representation of mask that is
	 *  between startBit and endbit (inclusive)
	 * @param startBit 0 based start bit
	 * @param endbit 0 based end bit
	 * @return
	 */
	public static int getMaskBits(final int startBit, final int endbit)	{
		
		long bits = 0;
		// This sets endbit-startBit+1 ones, then shifts them by 32-endbit, and the int cast drops
		// bit 32. For (0, 24): 25 ones shifted by 8 leave 0xFFFFFF00. (0, 0) gives 0 and (0, 32)
		// gives 0xFFFFFFFF.
		long set = (endbit - startBit+1);
		long shift = IP_ADDRESS_SIZE - endbit;
		for(int i=0; i < set; i++){
			bits = bits << 1;
			bits |=0x1;
		}
		bits = bits << shift;
		return (int)bits;
	}
	
	/**
	 * If ip2 falls within the range of ip1.
	 *   e.g. ip1 = 192.168.1.0/24 and ip2 = 192.168.1.2
	 *  the above example would return true. Uses mask of ip1 given.
	 *  Mask of ip2 is ignored.
	 * @param ip1 address 
	 * @param ip2 address
	 * @return true if ip2 falls within range of ip1
	 */
	public static boolean isWithin(final String ip1, final String ip2)	{
		checkNotNull(ip1);
		checkNotNull(ip2);
		// Only ip1's mask is read; ip2 is compared on its address bits alone. An ip1 without a mask
		// is a single address, so all 32 bits are compared.
		int mask = getMaskFromAddress(ip1);
		if (mask == -1) {
			mask = IP_ADDRESS_SIZE;
		}
		// get mask bits
		int bits = IpAddressHelper.getMaskBits(0, mask);
		int bit1 = IpAddressHelper.getAddressBits(ip1) & bits;
		int bit2 = IpAddressHelper.getAddressBits(ip2) & bits;
		return bit1 == bit2;
	}
	
	
	/**
	 * Removes a mask from an address
	 * @param ipAddress address
	 * @return ipaddress without mask
	 */
	public static String stripMaskFromAddress(final String ipAddress){
		checkNotNull(ipAddress);
		if((ipAddress != null) && (ipAddress.indexOf(MASK_SEPARATOR) != -1)){
			return ipAddress.substring(0,ipAddress.indexOf(MASK_SEPARATOR));
		}
		return ipAddress;
	}
	
	/**
	 * Gets all of the ip addresses inside an given address.
	 * @param ipAddress top level address
	 * @param mask mask of ip addresses to return
	 * @return Set of ip addresses within an ip address
	 */
	public static Set<String> getIpAddresses(final String ipAddress, final int mask)	{
		checkNotNull(ipAddress);
		Set<String> addresses = new HashSet<String>();
		// don't allow to long masks
		/*
		 * this is not a performant way to generate ip addresses
		 */
		if(mask < 33){
			// first address of the subnet
			int addressBits= getAddressBits(stripMaskFromAddress(ipAddress)) & getMaskBits(0, mask);
			while(isWithin(stripMaskFromAddress(ipAddress)+ MASK_SEPARATOR + mask,getAddressFromBits(addressBits))){
				addresses.add(getAddressFromBits(addressBits++));
			}
		}
		return addresses;
	}
	
	/**
	 * Returns an ip address with mask for the given address bits
	 *  and mask that is presented as &lt;address&gt;/&lt;mask&gt;
	 * @param addressBits int representation of address bits
	 * @param mask
	 * @return
	 */
	public static String getAddressFromBits(final int addressBits, final int mask)	{
		StringBuffer buf = new StringBuffer(getAddressFromBits(addressBits));
		buf.append(MASK_SEPARATOR);
		buf.append(mask);
		return buf.toString();
	}
	
	/**
	 * Generates a dotted ip address string from a bit representation of the ip address
	 * @param ipBits 
	 * @return
	 */
	public static String getAddressFromBits(final long ipBits	){
		long octetMask = 255;
		long [] octets = new long[4];
		StringBuffer buf = new StringBuffer(15);
		long bits = ipBits;
		// Only the low 32 bits are read, so a negative int from getAddressBits prints correctly;
		// -1 gives 255.255.255.255.
		for(int i = (octets.length - 1);  -1 < i ;i--)	{
			octets[i] = bits & octetMask;
			bits = bits >> 8;
		}
		
		for(int i = 0; i < octets.length;i++){
			buf.append(octets[i]);
			if(i < octets.length-1){
				buf.append(OCTET_SEPARATOR);
			}
		}
		return buf.toString();
	}
	
	public static String convertAddressToSubnet(final String ipAddress)	{
		checkNotNull(ipAddress);
		int mask = getMaskFromAddress(ipAddress);
		if (mask == -1) {
			mask = IP_ADDRESS_SIZE;
		}
		int addressBits = getAddressBits(ipAddress);
		int subnet = addressBits & getMaskBits(0, mask);
		return getAddressFromBits(subnet,mask);
	}
	
	public static int convertDottedDecimalToCIDRMask(final String dottedNetmask) {
		checkNotNull(dottedNetmask);
        int i = getAddressBits(dottedNetmask);

		// count the set bits of the netmask
		i = i - ((i >>> 1) & 0x55555555);
		i = (i & 0x33333333) + ((i >>> 2) & 0x33333333);
		i = (i + (i >>> 4)) & 0x0F0F0F0F;
		i = i + (i >>> 8);
		i = i + (i >>> 16);
		return i & 0x3F;
	}


}
