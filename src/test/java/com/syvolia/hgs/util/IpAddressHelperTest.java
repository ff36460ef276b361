/*
 * Checks IPv4 address validation, CIDR mask parsing and conversion, and subnet membership and
 * expansion.
 */
package com.syvolia.hgs.util;

import static org.testng.Assert.assertEquals;
import static org.testng.Assert.assertFalse;
import static org.testng.Assert.assertTrue;

import com.google.common.collect.ImmutableSet;
import com.syvolia.hgs.testing.TestGroups;

import org.testng.annotations.Test;

public class IpAddressHelperTest {

	@Test(groups = TestGroups.UNIT)
	public void validatesAndReadsMasks() {
		// A zero-padded octet is accepted, while a mask suffix makes the string invalid.
		assertTrue(IpAddressHelper.isValidIpAddress("192.168.010.1"));
		assertFalse(IpAddressHelper.isValidIpAddress("192.168.1.256"));
		assertFalse(IpAddressHelper.isValidIpAddress("192.168.1.1/24"));
		assertEquals(IpAddressHelper.getMaskFromAddress("10.0.0.0/8"), 8);
		// An address with no suffix gives -1.
		assertEquals(IpAddressHelper.getMaskFromAddress("10.0.0.0"), -1);
		assertEquals(IpAddressHelper.stripMaskFromAddress("10.0.0.0/8"), "10.0.0.0");
		// The result has the top 24 of its 32 bits set.
		assertEquals(IpAddressHelper.getMaskBits(0, 24), 0xFFFFFF00);
		// The mask has 8 + 8 + 4 set bits, from 255, 255 and 240.
		assertEquals(IpAddressHelper.convertDottedDecimalToCIDRMask("255.255.240.0"), 20);
	}

	@Test(groups = TestGroups.UNIT)
	public void subnetsAndAddresses() {
		assertTrue(IpAddressHelper.isWithin("192.168.1.0/24", "192.168.1.200/30"));
		assertFalse(IpAddressHelper.isWithin("192.168.1.0/24", "192.168.2.1"));
		// An address without a mask is taken as a single address, so it does not contain its
		// neighbour.
		assertFalse(IpAddressHelper.isWithin("192.168.1.1", "192.168.1.2"));
		// The /30 block around .6 is .4 to .7, and all four addresses are listed.
		assertEquals(IpAddressHelper.getIpAddresses("10.0.0.6", 30), ImmutableSet.of("10.0.0.4", "10.0.0.5", "10.0.0.6", "10.0.0.7"));
		// 37 is 00100101, and keeping its top four bits under the /20 mask gives 32.
		assertEquals(IpAddressHelper.convertAddressToSubnet("172.16.37.9/20"), "172.16.32.0/20");
		assertEquals(IpAddressHelper.convertAddressToSubnet("172.16.37.9"), "172.16.37.9/32");
		assertEquals(IpAddressHelper.getAddressFromBits(IpAddressHelper.getAddressBits("200.1.2.3"), 32), "200.1.2.3/32");
		// The one-argument form adds no mask suffix; -1 has all 32 bits set.
		assertEquals(IpAddressHelper.getAddressFromBits(-1), "255.255.255.255");
	}
}
