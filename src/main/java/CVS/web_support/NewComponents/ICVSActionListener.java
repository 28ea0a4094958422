package CVS.web_support.NewComponents;

/**
 * This interface is use to notify receivers that a button has
 * been pressed.
 */
public interface ICVSActionListener
{
   /**
    * Called when the user presses a button.
    * @param buttonIDStr contains the name of the button
    * in the Button class passed when creating the button
    * object.
    */
   void actionPerformed(String buttonIDStr);
}
