package oracle.jbo.dt.system;

import java.net.URL;
import java.util.ArrayList;

import oracle.jbo.dt.objects.JboApplication;
import oracle.jbo.dt.objects.JboNamedObject;

/**
 * Structure pane object representation. All fields are not guaranteed to be
 * set. This is a class and not an interface since it is used by the IDE for
 * creating the Project and Navigator structure panes.
 * 
 * Note that this class is not guaranteed to be stable across releases.
 * </P>
 */
public class SysStructureNode
{

  /**
   * name is fixed at construction and has no setter. toString returns it, so it may be null.
   */
  private String  name;
  /**
   * Stays 0 unless the int constructor or setImageIndex sets it.
   */
  private int     imageIndex;
  /**
   * Stays null until the first addChild, so a leaf node reports a null child list, not an empty
   * one.
   */
  private ArrayList children = null;
  private String imageLoc;
  /**
   * Starts as the empty string. setHint never stores null, but closeObject does.
   */
  private String hint = "";
  private String fullName = null;

  // The URL of the consituent file being represented by this node.
  private URL fileURL = null;

  // If the node is to a JboNamedObject then it will be set here.
  private JboNamedObject jboObject = null;
  private boolean bShowInMenu = true;

  /**
   * These values are intended for the int constructor and setImageIndex.
   */
  public static final int NODE_ICON_FOLDER = 31;
  public static final int NODE_ICON_DOC = 21;
  public static final int NODE_ICON_DATA = 9;
  public static final int NODE_ICON_OBJECT = 3;
  public static final int NODE_ICON_METHOD = 5;
  public static final int NODE_ICON_PACKAGE = 16;
    
  public static final String LATTE_JAVA_SCHEME = "latte:java//";

  public SysStructureNode( String name )
  {
    this.name = name;
  }

  public SysStructureNode( String name, int imgIndex )
  {
    this.name = name; 
    this.imageIndex = imgIndex;
  }


  public SysStructureNode( String name, String imgLoc )
  {
    this.name = name; 
    this.imageLoc = imgLoc;
  }


  /**
   * Release any of the models that are held by the node.
   */
  public void closeObject()
  {
    // Children are released before this node's own fields. The list itself, name, fileURL and
    // fullName are kept.
    if( children != null ) {
      for( int i = 0; i < children.size(); i++ )
        ((SysStructureNode)children.get(i)).closeObject();
    }
    // After this call, getImageLoc and getHint return null even though their setters never store
    // null.
    imageLoc = null;
    hint = null;
    // fullName survives, so getJboObject(context) can still resolve an object by name after close.
    jboObject = null;
  }

  public String getName()
  {
    return name;
  }

  public void setImageIndex(int index)
  {
    imageIndex = index;
  }

  public URL getFileURL()
  {
    return fileURL;
  }

  public void setFileURL(URL url)
  {
    fileURL = url;
  }

  public int getImageIndex()
  {
    return imageIndex;
  }


  public String getImageLoc()
  {
    return imageLoc;
  }

  public void setImageLoc(String url)
  {
    // A null location is stored as the empty string. Only a String constructor taking a null
    // imgLoc, or closeObject, leaves it null.
    if( url == null )
      url = "";
    this.imageLoc = url;
  }

  public String getHint()
  {
    return hint;
  }

  public void setHint( String hint )
  {
    if( hint == null )
      hint = "";
    this.hint = hint;
  }

  public boolean isShowInMenu()
  {
    return bShowInMenu;
  }

  public void setShowInMenu( boolean bShow )
  {
    bShowInMenu = bShow;
  }

  public void addChild( SysStructureNode child )
  {
    // The list is created lazily. addChild accepts only SysStructureNode, and closeObject casts to
    // that type.
    if( children == null )
      children = new ArrayList();
    children.add( child );
  }

  public ArrayList getChildList()
  {
    // Returns the live internal list, not a copy, or null before any child is added.
    return children;
  }

  public String toString()
  {
    return getName();
  }

  public void setFullName(String fullName)
  {
    this.fullName = fullName;
  }

  public String getFullName()
  {
    return fullName;
  }


  public JboNamedObject getJboObject(JboApplication context)
  {
    // An explicitly set object wins. Otherwise the object is looked up by fullName on every call,
    // with no caching. The result is null when fullName or context is null.
    if (jboObject != null)
      return jboObject;
    else if(fullName != null && context != null)
      return context.findObjectByName(fullName);
    return null;
  }


  public JboNamedObject getJboObject()
  {
    return jboObject;
  }


  public void setJboObject(JboNamedObject obj)
  {
    jboObject = obj;
  }
}
