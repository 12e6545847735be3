/*
 * Copies a directory found on the classpath to a fixed filesystem path when the container starts,
 * because loadOnStartup runs init at deployment; a failed copy fails that servlet's startup.
 */
package com.talvoza.servlet;

import java.io.File;
import java.io.IOException;
import java.net.URL;

import javax.servlet.ServletConfig;
import javax.servlet.ServletException;
import javax.servlet.annotation.WebServlet;
import javax.servlet.http.HttpServlet;

import org.apache.commons.io.FileUtils;

/**
 * Servlet implementation class InitServlet
 */
@WebServlet(value = "/InitServlet", loadOnStartup = 1)
public class InitServlet extends HttpServlet {
	private static final long serialVersionUID = 1L;
	

	public void init(ServletConfig config) throws ServletException {
		try {
			copyDb("/Users/appuser/data","neo4j-store");
		} catch (IOException e) {
			throw new ServletException(e);
		}
		// Reached only after a successful copy; it keeps the config so getServletConfig works.
		super.init(config);
	}
	
	private void copyDb(final String targetPath, final String sourcePath) throws IOException {
			URL graphUrl = this.getClass().getClassLoader().getResource(sourcePath);
			// Gives null when the resource is missing or not a plain file URL, such as inside a
			// jar.
			File sourcefile = FileUtils.toFile(graphUrl);
			File targetFile = new File(targetPath);
			
			System.out.println(String.format("Copying to dir: %s", new File(targetPath).getAbsolutePath()));
			// Creates the target if it is absent.
			FileUtils.copyDirectory(sourcefile, targetFile);
	}


}
