/*
 * Keeps, for each owner window, an ordered list of registered dialogs, and lets a thread other
 * than the Swing thread wait until a given dialog is first in its owner's list.
 * `registerDialogOwner` appends to the list and `unregisterDialogOwner` removes from it, while
 * `waitForOwner` polls it. All three work under the instance lock. One shared instance is created
 * lazily by `getInstance`.
 */
package CVS.web_support.NewComponents.WindowContent;

import CVS.web_support.DataStructures.CVSVector;
import CVS.web_support.Tools.CVSReleaseable;
import CVS.web_support.Tools.CVSUtilities;

import java.util.Hashtable;

class ModalDialogsSynchronizer extends CVSReleaseable {

	private static volatile ModalDialogsSynchronizer instance = null;

	private Hashtable<java.awt.Window, CVSVector<Dialog>> ownersHash;

	// use getInstance
	private ModalDialogsSynchronizer() {
		ownersHash = new Hashtable<java.awt.Window, CVSVector<Dialog>>(5);
	}

	public static synchronized ModalDialogsSynchronizer getInstance() {
		if (instance == null) {
			instance = new ModalDialogsSynchronizer();
		}
		return instance;
	}

	public void registerDialogOwner(Dialog dialog, java.awt.Window owner) {
		if (owner == null) {
			return;
		}
		synchronized (this) {
			CVSVector<Dialog> dialogsVector = ownersHash.get(owner);
			if (dialogsVector == null) {
				dialogsVector = new CVSVector<Dialog>(1);
				ownersHash.put(owner, dialogsVector);
			}
			// A dialog registered twice is listed once, so a single unregister removes it.
			if (dialogsVector.indexOf(dialog) < 0) {
				dialogsVector.addItem(dialog);
			}
		}
	}

	public void unregisterDialogOwner(Dialog dialog, java.awt.Window owner) {
		if (owner == null) {
			return;
		}
		synchronized (this) {
			CVSVector<Dialog> dialogsVector = ownersHash.get(owner);
			if (dialogsVector == null) {
				return;
			}
			dialogsVector.removeItem(dialog);
			// Empty lists are dropped, so any list still present always has a first item.
			if (dialogsVector.size() == 0) {
				ownersHash.remove(owner);
			}
		}
	}

	public void waitForOwner(Dialog dialog, java.awt.Window owner) {
		if (owner == null) {
			return;
		}
		if (CVSUtilities.isEventDispatchThread()) {
			// don't sleep if Swing thread
			return;
		}
		Dialog currentDialog = null;
		boolean shouldWait = false;
		// The first pass checks without sleeping and later passes sleep 100 ms. The loop ends when
		// the dialog is first in line or the owner has no dialogs left, so a dialog not registered
		// for this owner waits until that list empties.
		do {
			if (shouldWait) {
				try {
					Thread.sleep(100);
				} catch (Throwable t) {
					// if we get InterruptedException, we abandon waiting
					return;
				}
			} else {
				shouldWait = true;
			}
			currentDialog = getDialogForOwner(owner);
		} while ((currentDialog != dialog) && (currentDialog != null));
	}

	private Dialog getDialogForOwner(java.awt.Window owner) {
		synchronized (this) {
			CVSVector<Dialog> dialogsVector = ownersHash.get(owner);
			if (dialogsVector == null) {
				return null;
			}
			return dialogsVector.firstItem();
		}
	}

}
