/*
 * Builds a horizontal row of five buttons (back, forward, stop, reload, home) and turns each press
 * into a call on every registered INavigationBarListener. Each button's action adapter calls its
 * own notifyListeners_ method, which loops over listenersVector and logs, rather than propagates,
 * any exception a listener throws. The enable, disable and is...Enabled methods let the owner
 * switch each button on or off and query it. Callers add getNavigationComponent() to their window
 * and register listeners with addListener.
 */
package CVS.web_support.WebBrowser.GUIElements;

import CVS.web_support.NewComponents.CVSActionAdapter;
import CVS.web_support.NewComponents.CVSButton;
import CVS.web_support.Tools.CVSExceptionsLog;

import java.awt.event.ActionEvent;
import java.util.Vector;

import javax.swing.BoxLayout;
import javax.swing.JComponent;
import javax.swing.JPanel;

public class NavigationBar {

	private CVSButton				backButton = new CVSButton ("Back");
	private CVSButton				forwardButton;
	private CVSButton				stopButton;
	private CVSButton				reloadButton;
	private CVSButton				homeButton;
	/**
	 * Holds the five buttons in the order they are added in the constructor; this panel, not the
	 * individual buttons, is what callers place on screen.
	 */
	private JPanel					navigationPanel;
	
	private Vector <INavigationBarListener>		listenersVector;

	//----------------------------------------------------------------------------------------------
	
	public NavigationBar() {
		super();

		backButton.setText("Back");
		backButton.setToolTipText("Go Back");
		// Each adapter only forwards to a notify method, so listenersVector is read at press time
		// and listeners registered after construction still receive events.
		backButton.addActionListener(new CVSActionAdapter() {
			public void adapter_actionPerformed(ActionEvent event) {
				notifyListeners_goBack();
			}
		});
		
		forwardButton = new CVSButton("Forward");
		forwardButton.setText("Forward");
		forwardButton.setToolTipText("Go Forward");
		forwardButton.addActionListener(new CVSActionAdapter() {
			public void adapter_actionPerformed(ActionEvent event) {
				notifyListeners_goForth();
			}
		});
		
		
		stopButton = new CVSButton("Stop");
		stopButton.setText("Stop");
		stopButton.setToolTipText("Stop loading page");
		stopButton.addActionListener(new CVSActionAdapter() {
			public void adapter_actionPerformed(ActionEvent event) {
				notifyListeners_stop();
			}
		});

		reloadButton = new CVSButton("Reload");
		reloadButton.setText("Reload");
		reloadButton.setToolTipText("Reload current page");
		reloadButton.addActionListener(new CVSActionAdapter() {
			public void adapter_actionPerformed(ActionEvent event) {
				notifyListeners_reload();
			}
		});

		homeButton = new CVSButton("Home");
		homeButton.setText("Home");
		homeButton.setToolTipText("Home");
		homeButton.addActionListener(new CVSActionAdapter() {
			public void adapter_actionPerformed(ActionEvent event) {
				notifyListeners_goHome();
			}
		});

		navigationPanel = new JPanel();
		// X_AXIS places the buttons side by side in add order: Back, Forward, Stop, Reload, Home.
		navigationPanel.setLayout(new BoxLayout(navigationPanel, BoxLayout.X_AXIS));
		navigationPanel.add(backButton);
		navigationPanel.add(forwardButton);
		navigationPanel.add(stopButton);
		navigationPanel.add(reloadButton);
		navigationPanel.add(homeButton);

		//--------------------------------------------------------------------------------------------------

		listenersVector = new Vector <INavigationBarListener>(1);
	}
	
	//----------------------------------------------------------------------------------------------

	public void enableBack() {
		// A disabled Swing button fires no action events, so after disableBack() no goBack
		// notifications are sent until enableBack() is called; the other enable/disable pairs work
		// the same way.
		backButton.setEnabled(true);
	}

	public void disableBack() {
		backButton.setEnabled(false);
	}

	public boolean isBackEnabled() {
		return backButton.isEnabled();
	}

	public void enableForward() {
		forwardButton.setEnabled(true);
	}
	
	public void disableForward() {
		forwardButton.setEnabled(false);
	}

	public boolean isForwardEnabled() {
		return forwardButton.isEnabled();
	}

	public void enableStop() {
		stopButton.setEnabled(true);
	}
	
	public void disableStop() {
		stopButton.setEnabled(false);
	}

	public boolean isStopEnabled() {
		return stopButton.isEnabled();
	}

	public void enableReload() {
		reloadButton.setEnabled(true);
	}
	
	public void disableReload() {
		reloadButton.setEnabled(false);
	}

	public boolean isReloadEnabled() {
		return reloadButton.isEnabled();
	}

	public void enableHome() {
		homeButton.setEnabled(true);
	}
	
	public void disableHome() {
		homeButton.setEnabled(false);
	}

	public boolean isHomeEnabled() {
		return homeButton.isEnabled();
	}

	/**
	 * Returns the live panel, so the buttons added to a container keep their listeners and enabled
	 * states.
	 */
	public JComponent getNavigationComponent() {
		return navigationPanel;
	}
	
	//----------------------------------------------------------------------------------------------

	public void addListener(INavigationBarListener listener) {
		// Duplicates are not checked; a listener added twice receives every callback twice.
		listenersVector.addElement(listener);
	}

	public void removeListener(INavigationBarListener listener) {
		// removeElement drops only the first matching entry.
		listenersVector.removeElement(listener);
	}

	/**
	 * Walks listenersVector by index and calls goForth on each listener; an exception is logged
	 * with a tag naming the callback, and the loop goes on so the remaining listeners still run.
	 */
	private void notifyListeners_goForth() {
		for (int i = 0; i < listenersVector.size(); i++) {
			INavigationBarListener listener = listenersVector.elementAt(i);
			try {
				listener.goForth();
			} catch(Exception e) {
				CVSExceptionsLog.writeException(e, this.getClass(), "WebBrowser/NavigationBar - goForth");
			}
		}
	}

	/**
	 * Fired by the Back button, with the same per-listener logging as notifyListeners_goForth.
	 */
	private void notifyListeners_goBack() {
		for (int i = 0; i < listenersVector.size(); i++) {
			INavigationBarListener listener = listenersVector.elementAt(i);
			try {
				listener.goBack();
			} catch(Exception e) {
				CVSExceptionsLog.writeException(e, this.getClass(), "WebBrowser/NavigationBar - goBack");
			}
		}
	}

	/**
	 * Fired by the Home button; same pattern.
	 */
	private void notifyListeners_goHome() {
		for (int i = 0; i < listenersVector.size(); i++) {
			INavigationBarListener listener = listenersVector.elementAt(i);
			try {
				listener.goHome();
			} catch(Exception e) {
				CVSExceptionsLog.writeException(e, this.getClass(), "WebBrowser/NavigationBar - goHome");
			}
		}
	}

	/**
	 * Fired by the Stop button; same pattern.
	 */
	private void notifyListeners_stop() {
		for (int i = 0; i < listenersVector.size(); i++) {
			INavigationBarListener listener = listenersVector.elementAt(i);
			try {
				listener.stop();
			} catch(Exception e) {
				CVSExceptionsLog.writeException(e, this.getClass(), "WebBrowser/NavigationBar - stop");
			}
		}
	}

	/**
	 * Fired by the Reload button; same pattern.
	 */
	private void notifyListeners_reload() {
		for (int i = 0; i < listenersVector.size(); i++) {
			INavigationBarListener listener = listenersVector.elementAt(i);
			try {
				listener.reload();
			} catch(Exception e) {
				CVSExceptionsLog.writeException(e, this.getClass(), "WebBrowser/NavigationBar - reload");
			}
		}
	}

	//----------------------------------------------------------------------------------------------
}
