/*
 * Used as a class rule: the folder exists before the first test, and it is deleted only after the
 * logger path points back to its earlier value.
 */
package CVS.web_support;

import org.junit.rules.TemporaryFolder;

/**
 * A temporary folder that is the logger path while one test class runs; the earlier path is
 * restored after it.
 */
public class LoggerPathRule extends TemporaryFolder
{
	private String oldLoggerPathStr;

	@Override
	protected void before() throws Throwable
	{
		super.before();
		// getInstance runs first so that the release object is set up before its logger path is
		// read and replaced.
		CVSCustomRelease.getInstance();
		oldLoggerPathStr = CVSCustomRelease.getLoggerPath();
		CVSCustomRelease.setLoggerPath(getRoot().getPath());
	}

	@Override
	protected void after()
	{
		// The old path is restored before the folder is deleted, so no later log write targets the
		// removed folder.
		CVSCustomRelease.setLoggerPath(oldLoggerPathStr);
		super.after();
	}
}
