/*
 * Runs the migration as a separate java process against a local PostgreSQL database and checks the
 * rows it leaves. Before each test the database is created if needed and console.sql is run. A
 * test then inserts plan rows, starts Migrate with start, waits with run and reads the tables back
 * through rows.
 */
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

// main against this machine's PostgreSQL (stubs/conf/db_configuration.xml), started as the README's mvn exec:exec does
class ProgramTest {
	static final String SERVER = "jdbc:postgresql://127.0.0.1:5432/";
	Connection db;

	@BeforeEach
	void makeDatabase() throws Exception {
		// The name is quoted so that PostgreSQL keeps its capitals instead of folding them to
		// lower case.
		try (Connection c = DriverManager.getConnection(SERVER + "postgres", "postgres", "")) {
			c.createStatement().execute("CREATE DATABASE \"arcserveUDP\"");
		} catch (SQLException alreadyThere) {
		}
		db = DriverManager.getConnection(SERVER + "arcserveUDP", "postgres", "");
		// The exact row lists checked below assume that only the test's own inserts are present
		// after this script.
		db.createStatement().execute(Files.readString(Path.of("stubs/db/console.sql")));
	}

	void insertPlan(int id, String xml, String contentFlag, String version) throws Exception {
		PreparedStatement p = db.prepareStatement("insert into as_edge_policy (id, name, policyxml, contentflag, type, version) values (?, 'plan', ?, ?, 6, ?)");
		p.setInt(1, id);
		p.setString(2, xml);
		p.setString(3, contentFlag);
		p.setString(4, version);
		p.execute();
	}

	List<String> rows(String sql) throws Exception {
		List<String> rows = new ArrayList<>();
		ResultSet rs = db.createStatement().executeQuery(sql);
		while (rs.next()) {
			StringBuilder row = new StringBuilder();
			// Columns are joined by "|"; a NULL column shows as the text null, since getString
			// returns null and StringBuilder appends it as "null".
			for (int i = 1; i <= rs.getMetaData().getColumnCount(); i++) row.append(i > 1 ? "|" : "").append(rs.getString(i));
			rows.add(row.toString());
		}
		return rows;
	}

	static Process start(String configFolder) throws Exception {
		// The child JVM reuses the test's class path and loads the native library from target.
		// stderr is merged into stdout so that one stream carries all output.
		return new ProcessBuilder("java", "-Djava.library.path=target", "-Dedge.config.folder=" + configFolder,
				"-cp", System.getProperty("java.class.path"), "Migrate").redirectErrorStream(true).start();
	}

	static int run(Process p) throws Exception {
		// Output is read to the end before waiting, since a child that fills an unread pipe blocks
		// and waitFor would never return.
		p.getInputStream().readAllBytes();
		return p.waitFor();
	}

	@Test
	void migratesEvery50PlanRowOnce() throws Exception {
		insertPlan(1, Plans.sample(), "130", "5.0.0.1897 Update 4.1086");
		insertPlan(2, Plans.sample(), "2", "5.0.0.1897");
		// Row 3 is already at 6.0.0.3521 and must come through untouched.
		insertPlan(3, "<kept/>", "2", "6.0.0.3521");

		assertEquals(0, run(start("stubs/conf")));
		List<String> migrated = rows("select id, contentflag, version, policyxml from as_edge_policy order by id");
		// 130 | 256 = 386 and 2 | 256 = 258.
		assertTrue(migrated.get(0).startsWith("1|386|6.0.0.3521|<?xml"), migrated.get(0));
		assertTrue(migrated.get(1).startsWith("2|258|6.0.0.3521|<?xml"), migrated.get(1));
		assertEquals("3|2|6.0.0.3521|<kept/>", migrated.get(2));
		// The limit of 4 keeps any "|" inside the XML in the last field.
		assertEquals("3678", Plans.x(migrated.get(0).split("\\|", 4)[3], "//generatorVersion/buildNumber"));

		// A second run must leave the table exactly as the first run left it.
		assertEquals(0, run(start("stubs/conf")));
		assertEquals(migrated, rows("select id, contentflag, version, policyxml from as_edge_policy order by id"));
	}

	@Test
	void missingConfigurationStopsTheProgram(@TempDir Path empty) throws Exception {
		Process p = start(empty.toString());
		String out = new String(p.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
		assertNotEquals(0, p.waitFor());
		assertTrue(out.contains("cannot read Database configuration file"), out);
	}

	@Test
	void cloudTasksGetAnAccountRowEach() throws Exception {
		String cloud = "<bArchiveToCloud>true</bArchiveToCloud><cloudConfig><cloudVendorType>2</cloudVendorType>"
				+ "<cloudSubVendorType>1</cloudSubVendorType><cloudBucketName>bkt</cloudBucketName>"
				+ "<cloudVendorPassword>vendor-pw</cloudVendorPassword><cloudProxyRequireAuth>true</cloudProxyRequireAuth>"
				+ "<cloudProxyPassword>proxy-pw</cloudProxyPassword></cloudConfig><bArchiveToDrive>false</bArchiveToDrive>";
		// The greedy dot-all match replaces everything from the first disabled cloud flag to the
		// last enabled drive flag with a single cloud destination.
		String plan = Plans.sample().replaceAll("(?s)<bArchiveToCloud>false</bArchiveToCloud>.*<bArchiveToDrive>true</bArchiveToDrive>", cloud);
		insertPlan(1, plan, "130", "5.0.0.1897");

		assertEquals(0, run(start("stubs/conf")));
		List<String> accounts = rows("select id, accountname, vendortype, subvendortype, configxml from as_edge_asaccountlist order by id");
		// There is one account per task, ordered by id: file copy first, then file archive.
		assertEquals(2, accounts.size());
		String[] fc = accounts.get(0).split("\\|"), fa = accounts.get(1).split("\\|");
		// The name joins the plan name and the bucket, and the archive's account adds -fa.
		assertEquals("testold_bkt|2|1", fc[1] + "|" + fc[2] + "|" + fc[3]);
		assertEquals("testold_bkt-fa", fa[1]);
		assertEquals("testold_bkt vendor-pw proxy-pw", Plans.all(fc[4], "//cloudVendorPassword|//cloudProxyPassword|//accountName"));

		String policy = rows("select policyxml from as_edge_policy").get(0);
		// Each task's cloudConfig id points at its own account row.
		assertEquals(fc[0] + " bkt", Plans.all(policy, "//fileCopySettingsWrapper//cloudConfig/id|//fileCopySettingsWrapper//cloudBucketName"));
		assertEquals(fa[0] + " bkt-fa", Plans.all(policy, "//fileArchiveConfiguration/cloudConfig/id|//fileArchiveConfiguration//cloudBucketName"));
	}
}
