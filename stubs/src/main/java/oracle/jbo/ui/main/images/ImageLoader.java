// Working replacement for the business components runtime's ImageLoader.
package oracle.jbo.ui.main.images;

public class ImageLoader
{
  protected oracle.jbo.ui.main.images.ImageLoader instance;

  public static java.awt.Image getImage(String str)
  {
    return null;
  }

  public static javax.swing.ImageIcon getImageIcon(String str)
  {
    return null;
  }
}
