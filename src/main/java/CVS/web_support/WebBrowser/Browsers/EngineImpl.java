/*
 * Creates one shared JxBrowser Engine on first use and hands the same instance to every later
 * caller. The first call fixes the rendering mode; later calls with another mode still get that
 * first engine. The Chromium directory comes from the installation path when one is set, and
 * otherwise from the first unlocked per-client data folder under the default Chromium directory.
 */
package CVS.web_support.WebBrowser.Browsers;

import CVS.web_support.CVSCustomRelease;

import com.teamdev.jxbrowser.engine.Engine;
import com.teamdev.jxbrowser.engine.EngineOptions;
import com.teamdev.jxbrowser.engine.Language;
import com.teamdev.jxbrowser.engine.ProprietaryFeature;
import com.teamdev.jxbrowser.engine.RenderingMode;
import com.teamdev.jxbrowser.os.Environment;

import java.io.File;
import java.nio.file.Paths;

public class EngineImpl
{
    private static Engine engine;
    
	public static Engine getInstance(RenderingMode mode)
	{
		// The DPI property is set on every call, before any engine is built.
		System.setProperty("jxbrowser.force.dpi.awareness", "false");
		
    	if( engine == null )
    	{
        	String path = findUnlockedPath("" + Environment.defaultChromiumDir(), CVSCustomRelease.getClientId());
    		
        	String installPath = CVSCustomRelease.getInstallationPath();
        	// A non-empty installation path replaces the folder found above, though the lock
        	// search still runs first.
        	if(installPath != null && !installPath.isEmpty())
        	{
        		path = installPath;
        	}
        	
        	System.err.println("Installation Path: " + path);
    		
        	// Crash dumps and user data go in subfolders of the same chosen path.
        	System.setProperty("jxbrowser.crash.dump.dir", path + "/CrashReports");

            engine = Engine.newInstance(EngineOptions.newBuilder(mode)
                    .language(Language.ENGLISH_US)
                    .chromiumDir(Paths.get(path))
                    .userDataDir(Paths.get(path + "/data"))
                    .enableProprietaryFeature(ProprietaryFeature.AAC)
                    .enableProprietaryFeature(ProprietaryFeature.H_264)
                    .addSwitch("--disable-features=PrivateNetworkAccessChecks")
                    .licenseKey("YOUR_JXBROWSER_LICENSE_KEY")
                    .build());
    	}       
        return engine;
	}
	
	private static boolean isLocked(String pathStr)
	{
		// A folder counts as locked when a file named lockfile exists in it; both callers pass the
		// folder with a trailing separator.
		File file = new File(pathStr + "lockfile");
		return file.exists();
	}
	
	/**
	 * Returns <base>/data<client> when that folder is not locked. Otherwise it tries data<client>1 up
	 * to data<client>9. For client "A" that is ".../dataA1/" and onward, and if all are locked it
	 * returns the ninth.
	 */
	private static String findUnlockedPath(String pathStr, String clientStr)
	{
		String unlockedStr = pathStr + File.separator + "data" + clientStr;
		if (isLocked(unlockedStr + File.separator))
		{
			for(int i = 1; i < 10; i++)
			{
				unlockedStr = pathStr + File.separator + "data" + clientStr + String.valueOf(i) + File.separator;
				if (!isLocked(unlockedStr))
					return unlockedStr;
			}
		} else
			return unlockedStr;
		return unlockedStr;
	}
}
