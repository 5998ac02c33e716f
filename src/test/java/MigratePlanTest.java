/*
 * Converts the sample plan once and checks the 6.0 XML piece by piece: versions, reboot settings,
 * carried lists, backup schedules and the virtual standby failover and replication scripts. Tests
 * that need other input edit the sample text and convert that copy, which leaves the shared result
 * untouched. No test here sets Migrate's content flag, so these conversions run with whatever
 * value it holds.
 */
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class MigratePlanTest {
	/**
	 * Written once before any test and only read afterwards.
	 */
	static String out;

	@BeforeAll
	static void convertSample() throws Exception {
		out = Migrate.migrate_ixnero_tungsten_plan(Plans.sample());
	}

	@Test
	void samplePlanGetsVersion6AndKeepsItsOldVersion() throws Exception {
		// Only the first three version parts are compared, and the sample's old version string
		// moves to oldVersion.
		assertEquals("6 0 3678", Plans.all(out, "/unifiedPolicy/generatorVersion/*[position() < 4]"));
		assertEquals("5.0.0.1897 Update 4.1086", Plans.x(out, "/unifiedPolicy/oldVersion"));
	}

	@Test
	void planWithoutVersionGetsANewOne() throws Exception {
		// (?s) lets .* cross line ends, and because .* is greedy it removes everything from the
		// first opening tag to the last closing one.
		String plan = Plans.sample().replaceAll("(?s)<generatorVersion>.*</generatorVersion>", "");
		String o = Migrate.migrate_ixnero_tungsten_plan(plan);
		assertEquals("6 0 3678", Plans.all(o, "/unifiedPolicy/generatorVersion/*[position() < 4]"));
		// XPath writes a whole count without a fraction, so an absent element reads "0"; with no
		// version in the input, no oldVersion is written.
		assertEquals("0", Plans.x(o, "count(/unifiedPolicy/oldVersion)"));
	}

	@Test
	void manualRebootBecomesRebootAtOnceAndOtherRebootsKeepTheirTime() throws Exception {
		assertEquals("RebootAtOnce", Plans.x(out, "//deployD2Dsetting/rebootType"));
		// A manual reboot becomes an immediate one and loses its start time element.
		assertEquals("0", Plans.x(out, "count(//deployD2Dsetting/startDeploymentTime)"));
		assertEquals("true", Plans.x(out, "//deployD2Dsetting/installDriver"));

		String o = Migrate.migrate_ixnero_tungsten_plan(Plans.sample().replace("RebootManually", "RebootAtTime"));
		// A timed reboot keeps its type and start time, in that order.
		assertEquals("RebootAtTime 1700000000000", Plans.all(o, "//deployD2Dsetting/*[position() < 3]"));

		o = Migrate.migrate_ixnero_tungsten_plan(Plans.sample().replaceAll("(?s)<deployD2Dsetting>.*</deployD2Dsetting>", ""));
		// With no such element in the input, none is written.
		assertEquals("0", Plans.x(o, "count(//deployD2Dsetting)"));
	}

	@Test
	void nameTasksAndItemListsAreCarried() throws Exception {
		assertEquals("testold", Plans.x(out, "/unifiedPolicy/name"));
		assertEquals("Backup Conversion FileCopy", Plans.all(out, "/unifiedPolicy/taskList[position() < 4]"));
		// Nested values are compared as the non-blank text nodes in document order, joined by
		// spaces.
		assertEquals("2 3 500 22", Plans.all(out, "//backupConfiguration//dailyScheduleDetailItems//text()[normalize-space()]"));
		assertEquals("staging1", Plans.x(out, "//stagingServers/serverName"));
		assertEquals("vm1 [ds1] vm1/vm1.vmdk C:", Plans.all(out, "//backupVMs//text()[normalize-space()]"));
		assertEquals("5 1024", Plans.all(out, "//rpsPolicy/throttlingSettings//text()[normalize-space()]"));
	}

	@Test
	void backupSchedulesGetTheirDayFlagsSnapshotTypeAndTransports() throws Exception {
		// Each schedule has seven flags, and each schedule has its own pattern.
		assertEquals("true false true false true false true", Plans.all(out, "//backupConfiguration//dayEnabled"));
		assertEquals("false true true true true true false", Plans.all(out, "//vSphereBackupConfiguration//dayEnabled"));
		assertEquals("true true", Plans.all(out, "//softwareOrHardwareSnapshotType"));
		assertEquals("HOTADD NBD", Plans.all(out, "//vmwareTransports"));
		assertEquals("true true true true true false false", Plans.all(out, "//rpsPolices/rpsPolicy//dayEnabled"));
	}

	@Test
	void virtualStandbyFailoverIsRebuilt() throws Exception {
		String f = "//failoverJobScript/";
		// The first eight children, the failover flags, all come out true.
		assertEquals("true true true true true true true true", Plans.all(out, f + "*[position() < 9]"));
		assertEquals("10.0.0.53", Plans.x(out, f + "dnsParameters/dnsServerIP"));
		// Subclass elements are found in the raw XML, because the xsi:type attribute has a
		// namespace prefix that these XPath calls have no context for.
		assertTrue(out.contains("<failoverMechanism xsi:type=\"hyperV\""));
		assertTrue(out.contains("<failoverMechanism xsi:type=\"vMwareESX\""));
		assertTrue(out.contains("<failoverMechanism xsi:type=\"vMwareVirtualCenter\""));
		// Drive letter and volume ID alternate for each of the two volumes.
		assertEquals("C: vol-c E: vol-e", Plans.all(out, f + "failoverMechanism/diskDestinations/disk/volumes/*"));
		assertTrue(out.contains("<networkAdapters xsi:type=\"hyperVNetworkAdapter\""));
		assertEquals("10.0.0.5 10.0.1.5", Plans.all(out, f + "failoverMechanism/networkAdapters/ip"));
		assertEquals("true true true 10.0.0.6 10.0.0.1", Plans.all(out, f + "failoverMechanism/networkAdapters/ipSettings//text()[normalize-space()]"));
		// The script's own ipSettings are separate from the adapters' ones above and keep other
		// values.
		assertEquals("true false true 10.0.2.6 10.0.2.1", Plans.all(out, f + "ipSettings//text()[normalize-space()]"));
		assertEquals("a@example.com b@example.com", Plans.all(out, "//alertJobScript/emailModel/recipients"));
	}

	@Test
	void virtualStandbyReplicationKeepsEveryDestination() throws Exception {
		String r = "//repJobScript/";
		// The backup type comes first, then the protocol.
		assertEquals("INCREMENTAL https", Plans.all(out, r + "*[position() < 3]"));
		for (String type : new String[] {"sharedFolder", "vMwareESXStorage", "arcFlashStorage", "vMwareVirtualCenterStorage"})
			assertTrue(out.contains("<replicationDestination xsi:type=\"" + type + "\""), type);
		// Four destinations with two leading values each give these eight, in destination order.
		assertEquals("true false false true true true false false", Plans.all(out, r + "replicationDestination/*[position() < 3]"));
		assertEquals("10.0.3.5 false true false", Plans.all(out, r + "replicationDestination/networkAdapters//text()[normalize-space()]"));
		// Plain disk destinations and cfg ones are kept apart: D: here, F: below.
		assertEquals("D: vol-d", Plans.all(out, r + "replicationDestination/diskDestinations/disk/volumes/*"));
		// each cfg disk once, with its volumes
		assertEquals("1", Plans.x(out, "count(" + r + "replicationDestination/cfgDiskDestinations)"));
		assertEquals("F: vol-f", Plans.all(out, r + "replicationDestination/cfgDiskDestinations/disk/volumes/*"));
	}
}
