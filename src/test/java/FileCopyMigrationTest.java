/*
 * Checks how the sample plan's folder destination is split between the file copy and file archive
 * tasks. Each test edits the plan text, converts it with convert, reads the 6.0 XML through XPath
 * and compares the content flag Migrate holds afterwards.
 */
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class FileCopyMigrationTest {
	static final String FC = "//fileCopySettingsWrapper/", FA = "//fileArchiveConfiguration/";

	/**
	 * The flag is set first because migration starts from it and leaves its result there for
	 * getContentFlag.
	 */
	static String convert(String plan, int contentFlag) throws Exception {
		Migrate.setContentFlag(contentFlag);
		return Migrate.migrate_ixnero_tungsten_plan(plan);
	}

	@Test
	void folderWithBothTasksSplitsSourcesAndGivesTheArchiveASubfolder(@TempDir Path dir) throws Exception {
		// The replace points both tasks at the temp folder, which exists.
		String out = convert(Plans.sample().replace("\\\\fileserver\\unreachable", dir.toString()), 130);

		assertEquals("Simple 0\\0\\0 true false 5", Plans.all(out, FC + "archiveConfiguration/*[position() < 5]//text()[normalize-space()]"));
		assertEquals("BackUp", Plans.x(out, FC + "fileCopySourceType"));
		assertEquals(dir.toString(), Plans.x(out, FC + "archiveConfiguration/strArchiveToDrivePath"));
		assertEquals("false true", Plans.all(out, FA + "archiveSources/*"));
		assertEquals("true true true true true true true 1 1 0 true true",
				Plans.all(out, FA + "advanceSchedule//text()[normalize-space()]"));
		assertTrue(Files.isDirectory(dir.resolve("FADest")));
		// The archive moves to a FADest subfolder, which is created on disk and joined with a
		// backslash.
		assertEquals(dir + "\\FADest", Plans.x(out, FA + "strArchiveToDrivePath"));
		assertEquals("1 15 19 14", Plans.all(out, "/unifiedPolicy/orderList"));
		assertEquals("Backup Conversion FileCopy FILE_ARCHIVE", Plans.all(out, "/unifiedPolicy/taskList"));
		// 130 | 256 = 386: bit 256 is added and the rest is kept.
		assertEquals(130 | 1 << 8, Migrate.getContentFlag());
	}

	@Test
	void archiveOnlyDropsTheFileCopyTask(@TempDir Path dir) throws Exception {
		String plan = Plans.sample().replace("\\\\fileserver\\unreachable", dir.toString())
				.replace("<bCopyFiles>true</bCopyFiles>", "<bCopyFiles>false</bCopyFiles>");
		String out = convert(plan, 130);

		assertEquals("0", Plans.x(out, "count(//fileCopySettingsWrapper)"));
		assertEquals("1 19 14", Plans.all(out, "/unifiedPolicy/orderList"));
		assertEquals("Backup Conversion FILE_ARCHIVE", Plans.all(out, "/unifiedPolicy/taskList"));
		// Without file copy, 130 becomes 2 | 256 = 258, so bit 128 is cleared as well.
		assertEquals(2 | 1 << 8, Migrate.getContentFlag());
		assertEquals(dir.toString(), Plans.x(out, FA + "strArchiveToDrivePath"));
	}

	@Test
	void unreachableFolderKeepsTheArchivePath() throws Exception {
		String out = convert(Plans.sample(), 130);

		// The sample's folder can't be reached, so the path is kept and no subfolder is appended.
		assertEquals("\\\\fileserver\\unreachable", Plans.x(out, FA + "strArchiveToDrivePath"));
	}
}
