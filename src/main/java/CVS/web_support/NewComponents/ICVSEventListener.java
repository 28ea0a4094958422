package CVS.web_support.NewComponents;

/**
 * Defines a listener for a general CVSEvent.
 */
public interface ICVSEventListener
{
   /**
    * Notifies the listener with this event.
    * @param receivedData contains the data attached to the event and
    * sent to the listener.
    */
   public void eventPerformed(Object receivedData);
}
