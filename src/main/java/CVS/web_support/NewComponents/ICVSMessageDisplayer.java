package CVS.web_support.NewComponents;

/**
 * Defines objects capable of displaying message to the user.
 * This is used by waiting threads to notify the user the system is busy.
 */
public interface ICVSMessageDisplayer
{
   /**
    * Sets the new message to the given message String.
    * @param newMessageStr is the new message to display.
    */
   void setMessage(String newMessageStr);
}
