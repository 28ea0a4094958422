package CVS.web_support.NewComponents;

import java.awt.Dimension;

/**
 * Gathers common methods to most NewComponents.
 */
public interface ICVSComponent
{
   /**
    * Sets the new size of the component.
    * @param newSize is a Dimension object representing the new size.
    */
   void setComponentSize(Dimension newSize);

   /**
    * Sets the new size of the component.
    * @param width is the new width of the component.
    * @param height is the new height of the component.
    */
   void setComponentSize(int width, int height);

   /**
    * Sets the width of the component.
    * @param width is the new width of the component.
    */
   void setComponentWidth(int width);

   /**
    * Sets the height of the component.
    * @param height is the new height of the component.
    */
   void setComponentHeight(int height);
    
   /**
    * Updates the size of the component according to
    * its parent.
    */
   void pack();
}
