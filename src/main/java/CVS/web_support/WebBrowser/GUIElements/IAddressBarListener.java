/*
 * Callback that AddressBar invokes with the text each time the user enters an address.
 */
package CVS.web_support.WebBrowser.GUIElements;

public interface IAddressBarListener {

	//----------------------------------------------------------------------------------------------

	public void addressEntered(String newAddress);

	//----------------------------------------------------------------------------------------------

}
