package CVS.web_support.NewComponents;

import CVS.web_support.CVSCustomRelease;
import CVS.web_support.DataStructures.CVSVector;
import CVS.web_support.Tools.CVSExceptionsLog;
import CVS.web_support.Tools.CVSRunnable;

import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.GradientPaint;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.GridLayout;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.Shape;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.event.MouseMotionListener;
import java.awt.geom.Ellipse2D;
import java.awt.geom.Rectangle2D;

import javax.swing.BorderFactory;
import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.JLabel;
import javax.swing.SwingUtilities;

/**
 * This class is like a Thread object with the only difference
 * is operates a pop-up window is displayed to the user to
 * explain him to wait a few seconds before performing an
 * action.
 */
public class CVSWaitingThread extends Thread implements ICVSMessageDisplayer
{
   /**
    * A class that is like a JLabel/JButton.
    */
   private class Button extends JLabel implements MouseListener
   {
      /**
       * Contains the ID string of the button.
       */
      private String idStr;

      /**
       * Vector to contain the WaitingWindow object listeners.
       */
      private CVSVector<ICVSActionListener> listenersVector;
      
      /**
       * Creates a new Button object given its ID and text.
       * @param idStr is the ID of the button.
       * @param textStr is the text displayed on it.
       */
      public Button(String idStr, String textStr)
      {
         this.idStr = idStr;
         listenersVector = new CVSVector<ICVSActionListener>(1);
         
         // The button handles its own clicks; release removes this registration.
         addMouseListener(this);
         setCursor(Cursor.getPredefinedCursor(Cursor.HAND_CURSOR));
         setBorder(BorderFactory.createEtchedBorder());
         setFont(new Font("Tahoma", Font.PLAIN, 12));
    
         // Minimum, maximum and preferred size are all 70x25, so the BoxLayout of the window keeps
         // the button at that size rather than stretching it.
         final Dimension size = new Dimension(70, 25);
         setMinimumSize(size);
         setMaximumSize(size);
         setPreferredSize(size);

         setHorizontalAlignment(CENTER);
         setVerticalAlignment(CENTER);
         setText(textStr);
      }
      
      /**
       * Unregisters the MouseListener and releases the listener vector.
       */
      public void release()
      {
         removeMouseListener(this);
         listenersVector.release();
      }
       
      /**
       * Adds new ActionListener to the array of listeners.
       */
      public void addListener(ICVSActionListener listener)
      {
         listenersVector.addItem(listener);
      }

      /**
       * Removes a ActionListener from the set of listeners.
       */
      public void removeListener(ICVSActionListener listener)
      {
         listenersVector.removeItem(listener);
      }
      
      /**
       * Fires a action event to all the listeners.
       */
      private void notifyListeners()
      {
         // Each listener receives the button's ID string. A listener that throws is logged and the
         // loop continues, so the remaining listeners still get the event.
         for (final ICVSActionListener listener : listenersVector)
         {
            //Send the event to the right listener
            try
            {
               listener.actionPerformed(idStr);
            }
            catch (final Exception exp)
            {
               CVSExceptionsLog.writeException(exp, getClass(), "NewComponents/CVSWaitingThread - actionPerformed");
            }
         }
      }
      
      /**
       * This is an abstract method from the MouseListener interface.
       * It notifies the listeners registered with the button.
       * @param me is the mouse event object.
       */
      public void mouseClicked(MouseEvent me)
      {
         //notify the listeners
         try
         {
            // Throwable is caught so that nothing from a listener reaches the event dispatch
            // thread.
            notifyListeners();
         }
         catch (final Throwable e)
         {
            CVSExceptionsLog.writeException(e, getClass());
         }
      }
      
      /**
       * This is an abstract method from the MouseListener interface.
       * It does nothing.
       * @param me is the mouse event object.
       */
      public void mousePressed(MouseEvent me)
      {
      }
      
      /**
       * This is an abstract method from the MouseListener interface.
       * It does nothing.
       * @param me is the mouse event object.
       */
      public void mouseReleased(MouseEvent me)
      {
      }
      
      /**
       * This is an abstract method from the MouseListener interface.
       * It does nothing.
       * @param me is the mouse event object.
       */
      public void mouseEntered(MouseEvent me)
      {
      }
      
      /**
       * This is an abstract method from the MouseListener interface.
       * It does nothing.
       * @param me is the mouse event object.
       */
      public void mouseExited(MouseEvent me)
      {
      }
   }

   /**
    * This class is the content panel of the window displayed
    * to explain to the user the system is busy.
    */
   private class WaitingWindow extends CVSWindowContent implements MouseListener, MouseMotionListener, ICVSActionListener
   {
      /**
       * Define the ID used when a "Cancel" action is performed by using
       * the cancel button.
       */
      private static final String CANCEL_EVENT = "Cancel";
      
      /**
       * Tells whether the window is released.
       */
      private boolean isReleased = false;
      
      /**
       * This contains the message that is displayed while the system is busy.
       */
      private String messageStr;
      
      /**
       * These variables are used to keep memory of the offset of the mouse in the
       * window when the user clicks on it.
       */
      private int mouseDeltaX, mouseDeltaY;
      
      /**
       * The "Cancel" button, shown if cancelEnabled is true.
       */
      private Button cancelButton;
      
      /**
       * Used to display the message in the window.
       */
      private CVSPanel messagePanel;
      
      /**
       * Used to display the message in the window.
       */
      private JLabel messageLabel;
      
      /**
       * Tells whether gradient components should be recreated.
       */
      private boolean shouldUpdateG2DComponents;
      
      /**
       * Color used to fill the background of the window.
       */
      private GradientPaint fillPaint;
      
      /**
       * Color used to fill the top-right corner of the window.
       */
      private GradientPaint rightCornerPaint;
      
      /**
       * Shape that represents the top-right quarter of the window.
       */
      private Rectangle2D rectShape;
   
      /**
       * Ellipse covering the whole window.
       */
      private Ellipse2D ellipseShape;
      
      /**
       * Creates a new WaitingWindow object given the message that will be
       * displayed in it.
       * @param messageStr is a String containing the message to display in
       * the window.
       * @param cancelEnabled tells whether the user can cancel the task
       * from the window.
       */
      public WaitingWindow(String messageStr, boolean cancelEnabled)
      {
         this.messageStr = messageStr;
         mouseDeltaX = 0;
         mouseDeltaY = 0;
         
         // The button is created before buildContentPane because that method adds it when
         // cancelEnabled is true.
         cancelButton = new Button(CANCEL_EVENT, CANCEL_EVENT);

         // buildContentPane sets the final colors, so updateGradient comes after it and the first
         // paint uses that background.
         buildContentPane(cancelEnabled);
         updateGradient();
         
         // Listeners are attached once the content is complete.
         cancelButton.addListener(this);
         addMouseListener(this);
         addMouseMotionListener(this);
      }
      
      /**
       * Releases all the resources used by this object.
       */
      public void release()
      {
         // Set first so that later setBackground or setForeground calls no longer recolor the
         // children.
         isReleased = true;
         removeMouseListener(this);
         removeMouseMotionListener(this);

         cancelButton.removeListener(this);
         
         super.release();
      }
      
      /**
       * This builds the content panel of the window.
       * @param cancelEnabled tells whether the user can cancel the
       * operaiotn being done by the thread.
       */
      private void buildContentPane(boolean cancelEnabled)
      {
         // removeAll lets setMessage rebuild the content without stacking old labels, struts and
         // buttons.
         removeAll();
         
         messageLabel = new JLabel(messageStr);
         messageLabel.setFont(new Font("Tahoma", Font.PLAIN, 12));
         
         // With cancel, one row holds the message panel, a 10 pixel gap and the fixed-size button.
         // Without it, a 1x1 grid lets the label fill the content.
         if (cancelEnabled == true)
         {
            messagePanel = new CVSPanel();
            messagePanel.setLayout(new GridLayout(1, 1));
            messagePanel.add(messageLabel);
            // Not opaque, so the painted gradient shows behind the label.
            messagePanel.setOpaque(false);
            
            setLayout(new BoxLayout(this, BoxLayout.X_AXIS));
            add(messagePanel);
            add(Box.createHorizontalStrut(10));
            add(cancelButton);
         }
         else
         {
            setLayout(new GridLayout(1, 1));
            add(messageLabel);
         }
         
         //override all colors
         setForeground(Color.WHITE);
         // Colors are set after the children exist because the overridden setters push them to
         // every child, the cancel button included. darker() scales each channel by 0.7, so (0,
         // 80, 180) becomes (0, 56, 126).
         final Color bk = new Color(0, 80, 180).darker();
         setBackground(bk);
         // The line border matches the background. The empty border adds 10 pixels of padding on
         // each side.
         setBorder
         (
            BorderFactory.createCompoundBorder
            (
               BorderFactory.createLineBorder(bk), 
               BorderFactory.createEmptyBorder(10, 10, 10, 10)
            )
         );
         
         // Forces a new layout after the rebuild.
         revalidate();
      }
   
      /**
       * Sets the colors of all the windows component recursively.
       * @param component is the root Componnet from which to set the color.
       * @param c is the Color used to set the background/foreground color.
       * @param backgroundForegroundFlag tells whether to set the
       * background or foreground color.
       */
      private void setColorForChildren(Component component, Color c, boolean backgroundForegroundFlag)
      {
         // After release the children keep their current colors.
         if (isReleased == true)
         {
        	 return;
         }
         if (component instanceof Container)
         {
            final Container container = (Container)component;
            for (int i = 0; i < container.getComponentCount(); i++)
            {
               Component aComponent = null;
               try
               {
                  // The child count is read on every pass. If children are removed meanwhile,
                  // getComponent can throw, and that index is skipped so the walk goes on.
                  aComponent = container.getComponent(i);
               }
               catch (final ArrayIndexOutOfBoundsException e)
               {
                  continue;
               }
               if (backgroundForegroundFlag == true)
               {
                  aComponent.setBackground(c);
               }
               else
               {
                  aComponent.setForeground(c);
               }
               // Depth-first recursion reaches every nested component.
               setColorForChildren(aComponent, c, backgroundForegroundFlag);
            }
         }
      }
      
      /**
       * Sets the background color.
       * @param c is the color.
       */
      public void setBackground(Color c)
      {
         // super runs first, so this panel's own color changes even after release.
         super.setBackground(c);
         setColorForChildren(this, c, true);
      }
      
      /**
       * Sets the foreground color.
       * @param c is the color.
       */
      public void setForeground(Color c)
      {
         super.setForeground(c);
         setColorForChildren(this, c, false);
      }
      
      /**
       * Updates the content once the colors have been changed.
       */
      private void updateGradient()
      {
         // The flag makes the next paint rebuild paints and shapes from the current size and
         // background. The cleared paints keep stale ones from being used.
         shouldUpdateG2DComponents = true;
         fillPaint = null;
         rightCornerPaint = null;
         repaint();
      }
      
      /**
       * Overriden to paint a fancy background.
       * Use the current background color as the backgroudn color
       * of the window.
       * @param g is the graphics device.
       */
      public void paintComponent(Graphics g)
      {
         super.paintComponent(g);
         
         /*
          * Create gradients.
          */
         final Dimension size = getSize();
         // Gradients are built at paint time, once the size is known. They are rebuilt only after
         // updateGradient, so a resize alone keeps the old geometry.
         if (shouldUpdateG2DComponents == true)
         {
            shouldUpdateG2DComponents = false;
            final Color bgColor = getBackground();
            // For a 200x60 panel, fillPaint runs horizontally from (0,30), darker, to (200,30),
            // brighter. rightCornerPaint runs vertically from (100,0) to (100,30).
            fillPaint = new GradientPaint(0, size.height / 2, bgColor.darker(), size.width, size.height / 2, bgColor.brighter());
            rightCornerPaint = new GradientPaint(size.width / 2, 0, bgColor, size.width / 2, size.height / 2, bgColor.brighter());
         
            // The rectangle starts at mid-width and is a full width wide, so it runs past the
            // right edge. For 200x60 it is x 100, width 200, height 30.
            rectShape = new Rectangle2D.Double(size.width / 2, 0, size.width, size.height / 2);
            ellipseShape = new Ellipse2D.Double(0, 0, size.width, size.height);
            
         }
         
         //fill the background
         final Graphics2D g2D = (Graphics2D)g;
         if (fillPaint != null)
         {
            g2D.setPaint(fillPaint);
            g2D.fillRect(0, 0, size.width, size.height);
         }
         
         //fill the top-right corner
         if (rightCornerPaint != null)
         {
            // The clip is restored at the end so that children painted afterwards are not limited
            // to the ellipse.
            final Shape oldClip = g2D.getClip();
            
            g2D.setClip(rectShape);
            g2D.setPaint(rightCornerPaint);
            g2D.fill(rectShape);
            
            //fill the ellipse over the corner
            g2D.setClip(ellipseShape);
            // Refilling the ellipse with the background gradient leaves the corner paint visible
            // only outside the ellipse.
            g2D.setPaint(fillPaint);
            g2D.fill(ellipseShape);
            
            g2D.setClip(oldClip);
         }
      }
   
      /**
       * Sets the waiting message to the given string.
       * @param messageStr is the new message to display.
       */
      public void setMessage(final String messageStr)
      {
         // The text is stored at once. The rebuild happens later on the event dispatch thread.
         this.messageStr = messageStr;
         
         //build the new panel
         SwingUtilities.invokeLater(new CVSRunnable()
         {
            public void execute()
            {
               // cancelEnabled is the enclosing thread's field here; WaitingWindow has no copy of
               // it.
               buildContentPane(cancelEnabled);
               // pack fits the window to the new text. updateGradient follows so the gradients
               // match the new size.
               pack();
               updateGradient();
            }
         });
      }
   
      /**
       * Called when the mouse button is pressed over the window to
       * move it.
       * @param me is the mouse event.
       */
      public void mousePressed(MouseEvent me)
      {
         try
         {
            // getLocationOnScreen throws when the panel is not showing. The catch logs this and
            // keeps the old deltas.
            final Rectangle windowBounds = getWindowBounds();
            final Point location = getLocationOnScreen();
            // The delta is the pointer's screen position minus the window corner. Window at x 300,
            // panel at screen x 310 and a click at x 15 give 25.
            mouseDeltaX = location.x + me.getX() - windowBounds.x;
            mouseDeltaY = location.y + me.getY() - windowBounds.y;
         }
         catch (final Throwable e)
         {
            CVSExceptionsLog.writeException(e, getClass());
         }
      }
   
      /**
       * Called when the mouse button is released over the window.
       * @param me is the mouse event.
       */
      public void mouseReleased(MouseEvent me)
      {
         mouseDeltaX = 0;
         mouseDeltaY = 0;
      }
   
      /**
       * Called when the mouse button is clicked over the window.
       * @param me is the mouse event.
       */
      public void mouseClicked(MouseEvent me)
      {
      }
   
      /**
       * Called when the mouse enters the window.
       * @param me is the mouse event.
       */
      public void mouseEntered(MouseEvent me)
      {
      }
   
      /**
       * Called when the mouse exits the window.
       * @param me is the mouse event.
       */
      public void mouseExited(MouseEvent me)
      {
      }
      
      /**
       * Called when the mouse moves in the window.
       * @param me is the mouse event.
       */
      public void mouseMoved(MouseEvent me)
      {
      }
   
      /**
       * Called when the mouse is dragged in the window.
       * @param me is the mouse event.
       */
      public void mouseDragged(MouseEvent me)
      {
         try
         {
            final Rectangle windowBounds = getWindowBounds();
            final Point location = getLocationOnScreen();
            // The window follows the pointer at its pressed offset. With delta 25, the panel at
            // 310 and the pointer at 40, the new x is 325.
            setWindowBounds(location.x + me.getX() - mouseDeltaX, location.y + me.getY() - mouseDeltaY, windowBounds.width, windowBounds.height);
         }
         catch (final Throwable e)
         {
            CVSExceptionsLog.writeException(e, getClass());
         }
      }
      
      /**
       * Called when an action is performed in the window.
       * @param actionStr is the name of the action.
       */
      public void actionPerformed(String actionStr)
      {
         // The window is released, then the thread flag is set. execute keeps running and has to
         // poll hasBeenCanceled to stop early.
         if (actionStr.equals(CANCEL_EVENT) == true)
         {
            release();
            
            //notify the waiting thread a cancel has occured
            CVSWaitingThread.this.canceled();
         }
      }
   }

   /**
    * This contains the message that is displayed while the system is busy.
    */
   private String messageStr;
       
   /**
    * Defines the Component that is the owner of this waiting thread.
    * It is passed to the pop-up window when it is shown.
    */
   private Component ownerComponent;
   
   /**
    * This is the window that is displayed to explain to the user the
    * system is busy.
    */
   private WaitingWindow window;
   
   /**
    * This tells whether the user can cancel the thread from the pop-up
    * window.
    */
   private boolean cancelEnabled;
   
   /**
    * Tells whether the object has been released.
    */
   private boolean released;
   
   /**
    * Tells whether the task has been canceled.
    */
   private volatile boolean canceled;
   
   /**
    * Creates a new CVSWaitingThread object with the default message.
    * The waiting window does not have an owner Component.
    */
   public CVSWaitingThread()
   {
      this(null, "Please Wait...");
   }
   
   /**
    * Creates a new CVSWaitingThread object given an owner Component.
    * @param ownerComponent is the owner of the pop-up.
    */
   public CVSWaitingThread(Component ownerComponent)
   {
      this(ownerComponent, "Please Wait...");
   }
   
   /**
    * Creates a new CVSWaitingThread object given the message that will be
    * displayed in the waiting window.
    * The waiting window does not have an owner Component.
    * @param messageStr is a String containing the message to display in
    * the window.
    */
   public CVSWaitingThread(String messageStr)
   {
      this(null, messageStr);
   }

   /**
    * Creates a new CVSWaitingThread object given the message that will be
    * displayed in the waiting window and an owner Component.
    * @param ownerComponent is the owner of the pop-up.
    * @param messageStr is a String containing the message to display in
    * the window.
    */
   public CVSWaitingThread(Component ownerComponent, String messageStr)
   {
      this(ownerComponent, messageStr, false);
   }
   
   /**
    * Creates a new CVSWaitingThread object given the message that will be
    * displayed in the waiting window and an owner Component.
    * The message is also used as the thread name.
    * @param ownerComponent is the owner of the pop-up.
    * @param messageStr is a String containing the message to display in
    * the window.
    * @param cancelEnabled tells whether the user can cancel the thread
    * from the pop-up.
    */
   public CVSWaitingThread(Component ownerComponent, String messageStr, boolean cancelEnabled)
   {
      // The message doubles as the thread name. Thread rejects a null name with a
      // NullPointerException.
      super(messageStr);
      this.messageStr = messageStr;
      this.ownerComponent = ownerComponent;
      window = null;
      this.cancelEnabled = cancelEnabled;
      released = false;
      canceled = false;
   }
   
   /**
    * Releases all the resources used by this object.
    */
   public void release()
   {
      // Repeat calls return at once. The window is left to run, which releases it itself.
      if (released == true)
      {
         return;
      }
      released = true;
      
      ownerComponent = null;
   }
   
   /**
    * Tells whether the object has already been
    * released.
    * @return true if the object has been released,
    * false otherwise.
    */
   public boolean hasBeenReleased()
   {
      return(released);
   }
   
   /**
    * Tells whether the waiting thread has been canceled
    * by the user.
    * @return true if the object has been canceled by the user,
    * false otherwise.
    */
   public boolean hasBeenCanceled()
   {
      return(canceled);
   }
   
   /**
    * Sets the waiting message to display wihle the thread is
    * running.
    * @param messageStr is the new message to display.
    */
   public void setMessage(final String messageStr)
   {
      // Stored even without a window, so a window built later by run shows the latest text.
      this.messageStr = messageStr;
      
      if (window == null)
      {
         return;
      }
      try
      {
         // Errors from the window are ignored so that a message update never breaks the work in
         // progress.
         window.setMessage(messageStr);
      }
      catch (final Throwable e)
      {
      }
   }
   
   /**
    * Returns the message currently being displayed in the window.
    * @return the message that is being displayed to the user.
    */
   public String getMessage()
   {
      return(messageStr);
   }
   
   /**
    * Overriden to prevent a released thread from starting.
    */
   public void start()
   {
      // run ends by releasing the object, so calling start again afterwards returns silently
      // instead of throwing IllegalThreadStateException.
      if (hasBeenReleased() == true)
      {
         return;
      }
      
      super.start();
   }
   
   /**
    * Runs the thread.
    * This method creates the waiting pop-up window, calls the
    * execute method and releases the window and itself when all
    * the operations are done.
    */
   public void run()
   {
      try
      {
         // Without a GUI, execute runs alone and no window is created.
         if (CVSCustomRelease.hasNoGUI() == true)
         {
            try
            {
               execute();
            }
            catch (final Throwable e)
            {
               CVSExceptionsLog.writeException(e, getClass(), "from execute in the waiting thread");
            }
         }
         else //we have GUI
         {
            //build the WaitingWindow
            SwingUtilities.invokeAndWait(new CVSRunnable() 
            {
               public void execute()
               {
                  // invokeAndWait blocks until the window exists, so showPopup never sees null.
                  // Started through start, this runs off the event dispatch thread. If run is
                  // called directly from that thread, invokeAndWait throws an Error and execute
                  // never runs.
                  window = new WaitingWindow(messageStr, cancelEnabled);
               }
            });

            //show it
            window.showPopup(ownerComponent);
            
            try
            {
               // execute runs on this thread. Its failures are logged here so the window is still
               // released.
               execute();
            }
            catch (final Throwable e)
            {
               CVSExceptionsLog.writeException(e, getClass(), "from execute in the waiting thread");
            }
            
            //release the window
            window.release();
            // Cleared so that setMessage and getWindow see no window from now on.
            window = null;
         }
         
         //release itself
         release();
      }
      catch (final Throwable e)
      {
         // If building or showing the window fails, release is skipped and the thread stays
         // unreleased.
         CVSExceptionsLog.writeException(e, getClass(), "from the waiting thread");
      }
   }
   
   /**
    * This method should be overriden to perform the
    * desired operation in the thread.
    */
   protected void execute()
   {
   }
   
   /**
    * Called when a "Cancel" event is fired.
    */
   protected void canceled()
   {
      // Overrides must call this, or hasBeenCanceled stays false.
      canceled = true;
   }
   
   /**
    * Returns the window currently displayed.
    * @return null if there are no window, otherwise
    * a component.
    */
   public CVSWindowContent getWindow()
   {
      // Null before run builds the window and again after it finishes.
      return(window);
   }
}
