/*
 * Exercises Log in a fresh temporary folder: two writes under one name must append two
 * time-stamped lines to that day's file, errors must go to a separate dated error file, and a
 * write must fail when the log folder's parent is missing.
 */
package dcp.card_cancel;

import static org.junit.Assert.*;

import java.io.File;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class LogTest {

	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	@Test
	public void writesDatedLogLines() throws Exception {
		String path = new File(tmp.getRoot(), "logs").getPath();
		String day = new SimpleDateFormat("yyyyMMdd").format(new Date());

		assertTrue(Log.write(path, "cancel", "첫 줄"));
		assertTrue(Log.write(path, "cancel", "둘째 줄"));
		assertTrue(Log.writeError(path, "오류"));
		assertFalse(Log.write(new File(tmp.getRoot(), "missing/logs").getPath(), "cancel", "x"));

		List<String> lines = Files.readAllLines(new File(path, day + "-cancel.log").toPath());
		assertEquals(2, lines.size());
		// Each line is HH:mm:ss, a space, then the message.
		assertTrue(lines.get(0).matches("\\d\\d:\\d\\d:\\d\\d 첫 줄"));
		assertTrue(lines.get(1).endsWith(" 둘째 줄"));
		assertTrue(Files.readAllLines(new File(path, day + "-error.log").toPath()).get(0).endsWith(" 오류"));
	}
}
