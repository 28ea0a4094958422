/*
 * Wraps a Swing label that shows one line of status text in 11-point plain Verdana; the owner
 * places getStatusComponent() on screen and updates it through setStatusText.
 */
package CVS.web_support.WebBrowser.GUIElements;

import java.awt.Font;

import javax.swing.JComponent;
import javax.swing.JLabel;

public class StatusBar {
	
	private JLabel		statusLabel;

	//----------------------------------------------------------------------------------------------

	public StatusBar() {
		super();
		
		statusLabel = new JLabel();
		statusLabel.setFont(new Font("Verdana", Font.PLAIN, 11));
	}
	
	//----------------------------------------------------------------------------------------------

	public void setStatusText(String statusString) {
		// Replaces the whole label text; the previous message is not kept.
		statusLabel.setText(statusString);
	}
	
	public String getStatusText() {
		return statusLabel.getText();
	}
	
	public JComponent getStatusComponent() {
		return statusLabel;
	}

	//----------------------------------------------------------------------------------------------

}
