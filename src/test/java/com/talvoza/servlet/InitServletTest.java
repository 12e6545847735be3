/*
 * Checks that InitServlet.init with a null config leaves a neostore file under a fixed directory,
 * and that it throws ServletException when that directory path is taken by a plain file.
 */
package com.talvoza.servlet;

import static org.junit.Assert.assertTrue;

import java.io.File;

import javax.servlet.ServletException;

import org.apache.commons.io.FileUtils;
import org.junit.Test;

public class InitServletTest {

	@Test
	public void copiesStore() throws Exception {
		FileUtils.deleteDirectory(new File("/Users/appuser/data"));
		new InitServlet().init(null);
		assertTrue(new File("/Users/appuser/data/neostore").isFile());
	}

	@Test(expected = ServletException.class)
	public void copyFailureStopsInit() throws Exception {
		File user = new File("/Users/appuser");
		FileUtils.deleteDirectory(user);
		user.getParentFile().mkdirs();
		// A plain file in place of the directory makes writing beneath it fail; the finally block
		// removes it whether or not init throws.
		user.createNewFile();
		try {
			new InitServlet().init(null);
		} finally {
			user.delete();
		}
	}
}
