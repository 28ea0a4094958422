/*
 * Wraps an editable Swing text field and reports each address the user enters to registered
 * IAddressBarListener objects. Pressing Enter fires the field's action event, and the inner action
 * listener passes the event's action command to notifyListeners_addressSelected. The focus and
 * mouse listeners share the isCurrentlyFocused flag: gaining focus sets it, the next mouse release
 * selects the whole text and clears it, and losing focus drops the selection. Callers place
 * getAddressComponent() in their layout and register receivers with addListener.
 */
package CVS.web_support.WebBrowser.GUIElements;

import CVS.web_support.NewComponents.CVSActionAdapter;
import CVS.web_support.Tools.CVSExceptionsLog;

import java.awt.Font;
import java.awt.event.ActionEvent;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.Vector;

import javax.swing.JComponent;
import javax.swing.JTextField;

public class AddressBar {

	private JTextField				addressField = new JTextField();

	/**
	 * Receivers notified in insertion order; created in the constructor with initial capacity 1
	 * and grown by Vector as more are added.
	 */
	private Vector<IAddressBarListener>			listenersVector;
	
	/**
	 * Set by focusGained and cleared by the first mouseReleased after it, so only the click that
	 * brought focus selects all the text.
	 */
	private boolean isCurrentlyFocused;

	private addressBar_MouseListener  mouseListener;
	private addressBar_FocusListener  focusListener;

	private addressBar_ActionListener actionListener;
	
	//----------------------------------------------------------------------------------------------
	
	private class addressBar_MouseListener extends MouseAdapter {
		public void mouseReleased(MouseEvent e) {
			// Example: the first click into the field highlights the whole address; a second click
			// finds the flag false and places the caret normally.
			if (isCurrentlyFocused) {
				addressField.selectAll();
				isCurrentlyFocused = false;
			}
			super.mouseReleased(e);
		}
	}
	
	private class addressBar_FocusListener extends FocusAdapter {
		public void focusGained(FocusEvent e) {
			isCurrentlyFocused = true;
			super.focusGained(e);
		}
		
		public void focusLost(FocusEvent e) {
			// Collapses the selection to the empty range at 0 so no highlight remains after focus
			// moves elsewhere.
			addressField.select(0, 0);
			super.focusLost(e);
		}
	}

	private class addressBar_ActionListener extends CVSActionAdapter {
		public void adapter_actionPerformed(ActionEvent event) {
			// For a JTextField with no explicit action command, the command is the field's current
			// text, so listeners receive what the user typed.
			notifyListeners_addressSelected(event.getActionCommand());
		}
	}
	
	//----------------------------------------------------------------------------------------------

	public AddressBar() {
		super();
		
		addressField.setEditable(true);

		//--------------------------------------------------------------------------------------------------
		// Address field specific listeners creation
		
		actionListener = new addressBar_ActionListener();
		addressField.addActionListener(actionListener);

		focusListener = new addressBar_FocusListener();
		addressField.addFocusListener(focusListener);

		mouseListener = new addressBar_MouseListener();
		addressField.addMouseListener(mouseListener);
			
		//--------------------------------------------------------------------------------------------------
			
		addressField.setFont(new Font("Verdana", Font.PLAIN, 12));

		//--------------------------------------------------------------------------------------------------

		listenersVector = new Vector<IAddressBarListener>(1);
	}

	//----------------------------------------------------------------------------------------------

	public void setAddress(String addressString) {
		addressField.setText(addressString);
	}
	
	public String getAddress() {
		return addressField.getText();
	}
	
	public JComponent getAddressComponent() {
		return addressField;
	}

	//----------------------------------------------------------------------------------------------

	public void addListener(IAddressBarListener listener) {
		// Duplicates are not checked, so a listener added twice is called twice for each address.
		listenersVector.addElement(listener);
	}

	public void removeListener(IAddressBarListener listener) {
		// removeElement drops only the first matching entry, so a listener added twice must be
		// removed twice.
		listenersVector.removeElement(listener);
	}

	/**
	 * Calls every listener in order with the same address; an exception from one is logged and the
	 * loop continues, so later listeners are still notified.
	 */
	private void notifyListeners_addressSelected(String newAddress) {
		for (int i = 0; i < listenersVector.size(); i++) {
			IAddressBarListener listener = listenersVector.elementAt(i);
			try {
				listener.addressEntered(newAddress);
			} catch (Exception e) {
				CVSExceptionsLog.writeException(e, this.getClass(), "WebBrowser/AddressBar - addressEntered");
			}
		}
	}

	//----------------------------------------------------------------------------------------------

}
