package CVS.web_support.NewComponents;

/**
 * Defines a simple listener receiving notifications when a window
 * event occurs.
 */
public interface ICVSWindowContentListener
{
   /**
    * Called when the window is opened.
    */
   public void windowOpened();

   /**
    * Called when the window is closed.
    */
   public void windowClosed();
   
   /**
    * Called when the window has been resized due to the
    * window being resized or packed.
    * @param newWidth is the new width of the window in pixels.
    * @param newHeight is the new height of the window in pixels.
    */
   public void windowResized(int newWidth, int newHeight);
}
