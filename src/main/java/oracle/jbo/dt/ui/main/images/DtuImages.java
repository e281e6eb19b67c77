package oracle.jbo.dt.ui.main.images;

import java.awt.Image;

import javax.swing.ImageIcon;

import oracle.jbo.dt.system.SysIde;

/**
 * Image names for shuttle controls, plus BOM_ aliases of DtuImageLoader's node images.
 */
public class DtuImages
{
  public static final String SHUTTLE_LEFT                = "shuttleLeft.png";
  public static final String SHUTTLE_LEFT_ALL            = "shuttleLeftAll.png";
  public static final String SHUTTLE_RIGHT               = "shuttleRight.png";
  public static final String SHUTTLE_RIGHT_ALL           = "shuttleRightAll.png";
  /**
   * These are the same files as DtuImageLoader.ADD and DELETE but written as literals, so changing
   * one side does not change the other.
   */
  public static final String SHUTTLE_NEW                 = "add.png";
  public static final String SHUTTLE_REMOVE              = "delete.png";
  public static final String SHUTTLE_ORDER_UP            = "shuttleOrderUp.png";
  public static final String SHUTTLE_ORDER_DOWN          = "shuttleOrderDown.png";
  public static final String SHUTTLE_ORDER_TOP           = "shuttleOrderTop.png";
  public static final String SHUTTLE_ORDER_BOTTOM        = "shuttleOrderBottom.png";
                                                         
  /**
   * The disabled variants are .gif files with names starting with a capital S, so a name cannot be
   * derived from its enabled counterpart by changing the suffix.
   */
  public static final String SHUTTLE_LEFT_DISABLED          = "ShuttleLeftDisabled.gif";
  public static final String SHUTTLE_LEFT_ALL_DISABLED      = "ShuttleLeftAllDisabled.gif";
  public static final String SHUTTLE_RIGHT_DISABLED         = "ShuttleRightDisabled.gif";
  public static final String SHUTTLE_RIGHT_ALL_DISABLED     = "ShuttleRightAllDisabled.gif";
  public static final String SHUTTLE_ORDER_UP_DISABLED      = "ShuttleOrderUpDisabled.gif";
  public static final String SHUTTLE_ORDER_DOWN_DISABLED    = "ShuttleOrderDownDisabled.gif";
  public static final String SHUTTLE_ORDER_TOP_DISABLED     = "ShuttleOrderTopDisabled.gif";
  public static final String SHUTTLE_ORDER_BOTTOM_DISABLED  = "ShuttleOrderBottomDisabled.gif";

  /**
   * These copy compile-time constants, so the values are fixed into this class when compiled, and
   * reading them does not initialize DtuImageLoader.
   */
  public static final String BOM_ASSOCIATION             = DtuImageLoader.ASSOCIATION;
  public static final String BOM_DOMAIN                  = DtuImageLoader.DOMAIN;
  public static final String BOM_ENTITY                  = DtuImageLoader.ENTITY;         
  public static final String BOM_PACKAGE                 = DtuImageLoader.PACKAGE;               
  public static final String BOM_VIEWOBJECT              = DtuImageLoader.VIEWOBJECT;      
  public static final String BOM_VIEWLINK                = DtuImageLoader.VIEWLINK;
  public static final String BOM_APPMODULE               = DtuImageLoader.APPMODULE;

  /**
   * Convenience method for packaging up Images into ImageIcons.
   * Images are loaded relative to this class.
   * @see #getImage(String)
   * @param sImage A constant in this class
   * @return an ImageIcon.
   */
  public static ImageIcon getImageIcon(String sImage)
  {
    // Wraps whatever Image getImage returns; nothing here checks for a file that was not found.
    return new ImageIcon(getImage(sImage));
  }

  /**
   * Creates an {@link Image} from the classpath.  Images are always
   * relative to this class, using the IDE frame
   * ({@link SysIde#getIdeFrame}).
   * @param sImage The name of the image file.  
   * @return an Image
   */
  public static Image getImage(String sImage)
  {
    // Looks up the IDE frame on every call rather than keeping it.
    return DtuImageLoader.loadFromResource(sImage, SysIde.getIdeFrame(), DtuImages.class);
  }
}
