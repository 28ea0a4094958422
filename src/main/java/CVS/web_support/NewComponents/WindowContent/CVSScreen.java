package CVS.web_support.NewComponents.WindowContent;

import CVS.web_support.CVSCustomRelease;
import CVS.web_support.Tools.CVSExceptionsLog;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.GraphicsConfiguration;
import java.awt.GraphicsDevice;
import java.awt.GraphicsEnvironment;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.Toolkit;

/**
 * Singleton giving access to information about the screens and graphics
 * devices of the system.
 */
public class CVSScreen
{
    /**
     * The singleton instance.
     */
    private static CVSScreen instance = null;

    /**
     * The Default toolkit of the system used to: get services from a native
     * platform semantics and operations like: - screen resolution.
     */
    private Toolkit toolkit;

    /**
     * a description of all the screens and graphics devices available in a
     * particular graphics environment.
     */
    private GraphicsEnvironment grEnv;

    /**
     * the default device of the system
     */
    private GraphicsDevice defaultGrDev;

    /**
     * The default style configuration of the default device.
     */
    private GraphicsConfiguration defaultGrConf;

    /**
     * When CVSCustomRelease.hasNoGUI() is true, only the toolkit is set and the three graphics
     * fields stay null.
     */
    private CVSScreen()
    {
	toolkit = Toolkit.getDefaultToolkit();

	if(!CVSCustomRelease.hasNoGUI())
	{
	    grEnv = GraphicsEnvironment.getLocalGraphicsEnvironment();
	    defaultGrDev = grEnv.getDefaultScreenDevice();
	    defaultGrConf = defaultGrDev.getDefaultConfiguration();
	}
    }

    /**
     * return the singleton instance
     * 
     */
    public static CVSScreen getInstance()
    {
	if(instance == null)
	{
	    instance = new CVSScreen();
	}

	return (instance);
    }

    /**
     * 
     * @param grConf
     *            the graphics configuration used to determine the preferred
     *            screen device
     * @return the screen insets of the given configuration
     */
    public Insets getScreenInsets(GraphicsConfiguration grConf)
    {
	if(grConf == null)
	{
	    grConf = defaultGrConf;
	}

	// Screen insets.
	// If device isn't the default screen device run by Java, return safe
	// values -> 0, 0, 0, 0
	if(grConf.getDevice() != defaultGrDev)
	{
	    return new Insets(0, 0, 0, 0);
	}

	// Any Throwable from the toolkit falls back to fixed insets with 50 at the bottom.
	try
	{
	    return toolkit.getScreenInsets(grConf);
	}
	catch(Throwable e)
	{
	    return new Insets(0, 0, 50, 0);
	}
    }

    /**
     * Return screen size of a certain device
     */
    public Dimension getScreenSize(GraphicsConfiguration grConf)
    {
	if(grConf == null)
	    grConf = defaultGrConf;

	// Any failure falls back to an 800x600 size.
	try
	{
	    return grConf.getBounds().getSize();
	}
	catch(Throwable e)
	{
	    return new Dimension(800, 600);
	}
    }

    /**
     * Returns the center point of the usable area of the screen the
     * component is shown on.
     * 
     */
    public Point getScreenCenterPoint(Component component)
    {
	// A null component and any exception both return null, so callers must handle null.
	if(component == null)
	    return null;

	try
	{
	    // The device's default configuration is used, so insets and bounds describe the whole
	    // screen device the component is on.
	    GraphicsConfiguration graphicsConfiguration = component.getGraphicsConfiguration().getDevice()
		    .getDefaultConfiguration();

	    Insets insets = Toolkit.getDefaultToolkit().getScreenInsets(graphicsConfiguration);
	    Rectangle rect = graphicsConfiguration.getBounds();

	    // For example, bounds (0,0,1920,1080) with a bottom inset of 40 give a usable area of
	    // (0,0,1920,1040) and a center of (960,520).
	    rect.x += insets.left;
	    rect.y += insets.top;
	    rect.width -= (insets.left + insets.right);
	    rect.height -= (insets.top + insets.bottom);

	    return new Point(rect.width / 2 + rect.x, rect.height / 2 + rect.y);
	}
	catch(Exception e)
	{
	    CVSExceptionsLog.writeException(e, this.getClass(), "Getting screen center point");
	    return null;
	}

    }

    /* Screen inbounds rectangle */
    public Rectangle getScreenInbounds(GraphicsConfiguration grConf)
    {
	if(grConf == null)
	{
	    grConf = defaultGrConf;
	}

	Rectangle screenBounds = grConf.getBounds();
	Insets screenInsets = getScreenInsets(grConf);

	// Unlike getScreenCenterPoint, this uses getScreenInsets, so a non-default device returns its
	// full bounds.
	int x = screenBounds.x + screenInsets.left;
	int y = screenBounds.y + screenInsets.top;
	int w = screenBounds.width - screenInsets.left - screenInsets.right;
	int h = screenBounds.height - screenInsets.top - screenInsets.bottom;

	return new Rectangle(x, y, w, h);
    }

    /**
     * Returns the bounds location...
     */
    public Point getBoundsLocation(GraphicsConfiguration grConf)
    {
	return grConf.getBounds().getLocation();
    }

    /**
     * Without a GUI, grEnv is null and the resulting exception is caught, which returns the five
     * logical font families.
     */
    public String[] getAvailableFontFamilyNames()
    {
	try
	{
	    return grEnv.getAvailableFontFamilyNames();
	}
	catch(Throwable e)
	{
	    String fontFamilyNames[] = { "Serif", "SansSerif", "Monospaced", "Dialog", "DialogInput" };

	    return fontFamilyNames;
	}
    }

    /**
     * 
     * @param r -
     *            a rectangle
     * @return the preferred deive for the given rectangle
     */
    public GraphicsDevice getPreferredDevice(Rectangle r)
    {
	return getPreferredDevice(r.x, r.y, r.width, r.height);
    }

    /**
     * 
     * @param x -
     *            the x coordinate of the rectangle's top left point
     * @param y -
     *            the y coordinate of the rectangle's top left point
     * @param width -
     *            the width of the rectangle
     * @param height -
     *            the height of the rectangle
     * @return the preferred device of this rectangle.
     */
    public GraphicsDevice getPreferredDevice(int x, int y, int width, int height)
    {
	// Picks the screen whose default bounds overlap the rectangle most. A zero extent counts as 1,
	// so every device scores at least 1. The strict comparison keeps the earlier device on a tie.
	// For example, rect (1800,100,400,300) against screens at x=0 and x=1920, each 1920 wide,
	// scores 120x300 against 280x300, so the second screen wins.
	GraphicsDevice preferredDevice;

	GraphicsDevice[] grDeviceArray = grEnv.getScreenDevices();
	Dimension maxSize = null;
	preferredDevice = null;

	for (int i = 0; i < grDeviceArray.length; i++)
	{
	    GraphicsDevice grDevice = grDeviceArray[i];
	    Rectangle bounds = grDevice.getDefaultConfiguration().getBounds();

	    if(maxSize == null)
	    {
		maxSize = getIntersectionSize(x, y, width, height, bounds.x, bounds.y, bounds.width, bounds.height);
		if(maxSize.width == 0)
		    maxSize.width = 1;

		if(maxSize.height == 0)
		    maxSize.height = 1;

		preferredDevice = grDevice;
	    }
	    else
	    {
		Dimension dim = getIntersectionSize(x, y, width, height, bounds.x, bounds.y, bounds.width, bounds.height);
		if(dim.width == 0)
		    dim.width = 1;

		if(dim.height == 0)
		    dim.height = 1;

		if((dim.width * dim.height) > (maxSize.width * maxSize.height))
		{
		    maxSize = dim;
		    preferredDevice = grDevice;
		}
	    }
	}

	// The default device is returned only when there are no screen devices.
	if(preferredDevice != null)
	    return preferredDevice;
	else
	    return defaultGrDev;

    }// getPreferredDevice

    /**
     * On each axis the result is the nearer of the two right edges minus the later start, never
     * below 0. For example, x1=0, w1=100 and x2=50, w2=100 give a width of 50, and x1=0, w1=100
     * and x2=10, w2=20 give 20.
     */
    private Dimension getIntersectionSize(int x1, int y1, int width1, int height1, int x2, int y2, int width2,
	    int height2)
    {
	int w, h;

	int maxX = Math.max(x1, x2);
	int maxY = Math.max(y1, y2);

	w = Math.max(0, Math.min(x1 + width1, x2 + width2) - maxX);
	h = Math.max(0, Math.min(y1 + height1, y2 + height2) - maxY);
	return new Dimension(w, h);
    }

    /**
     * This also changes the configuration used for null arguments and the device compared in
     * getScreenInsets.
     */
    public void setDefaultDevice(GraphicsDevice defaultGrDev)
    {
	this.defaultGrDev = defaultGrDev;
	this.defaultGrConf = defaultGrDev.getDefaultConfiguration();
    }

    public GraphicsDevice getDefaultDevice()
    {
	return defaultGrDev;
    }

    public GraphicsConfiguration getDefaultConfiguration()
    {
	return defaultGrConf;
    }
}
