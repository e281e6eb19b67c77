package oracle.jbo.dt.ui.main;

import java.awt.Dimension;
import java.awt.KeyboardFocusManager;

import javax.swing.JButton;
import javax.swing.LookAndFeel;
import javax.swing.UIManager;

import oracle.jbo.dt.objects.JboUtil;
import oracle.jbo.dt.ui.main.images.DtuImages;

/**
 * A JButton that knows how to get the appropriate icon given an integer
 * bitflag specifying what type of button that it how to get the icon for.
 */
public class DtuShuttleButton extends JButton
{    
  // Fixed button size, applied unless the look and feel is Motif
  static final Dimension dim = new Dimension(25, 20);

  /**
   * Holds exactly one of the constants below. A value combining several flags matches no case, so
   * it gets no icon, text or mnemonic.
   */
  protected int type;
  public static final int LEFT = 1;
  public static final int ALL_LEFT = 2;
  public static final int RIGHT = 4;
  public static final int ALL_RIGHT = 8;
  /**
   * DELETE and ADD are aliases of LEFT and RIGHT. The flags are distinct powers of two, so they
   * can be OR'ed into a button panel flag.
   */
  public static final int DELETE = LEFT;
  public static final int DELETE_ALL = ALL_LEFT;
  public static final int ADD = RIGHT;
  public static final int ADD_ALL = ALL_RIGHT;
  public static final int UP = 16;
  public static final int DOWN = 32;
  public static final int NEW = 64;
  public static final int REMOVE = 128;  
  public static final int TOP = 256;
  public static final int BOTTOM = 512;
  
  /**
   * Constructs a new instance
   */
  public DtuShuttleButton()
  {
    super();
    // Called here and again after the icon is set in the typed constructor.
    setSizes();
  }

  /**
   * Constructs a new instance of the specific button type.
   * 
   * @param nType The type of button
   */
  public DtuShuttleButton(int nType)
  {
    this();
    
    type = nType;
    setIcon(DtuImages.getImageIcon(getImageName()));
    setToolTipText(getAccessibilityText(true));
    installMnemonic();    
    setDisabledIcon(DtuImages.getImageIcon(getDisabledImageName()));
    setSizes();
    DtuUtil.setComponentAccessibleText(this, getAccessibilityText(false));    
  }
  

  public void setEnabled(boolean bEnable) 
  {
    super.setEnabled(bEnable);
    
    // Tracking focusability with the enabled state keeps disabled buttons out of keyboard
    // traversal.
    setFocusable(bEnable);
    
    // This must run after super.setEnabled, so that a button disabled while it owns focus hands
    // focus to the next component.
    doFocusCheck(bEnable);
  }  

  public void requestFocus() 
  {
    // Disabled buttons refuse every focus request, and the boolean variants return false for them.
    if (isEnabled())
        super.requestFocus();
  }

  public boolean requestFocus(boolean bTemp) 
  {
    if (isEnabled())
        return super.requestFocus(bTemp);
    
    return false;
  }

  public boolean requestFocusInWindow() 
  {
    if (isEnabled())
        return super.requestFocusInWindow();   
    
    return false;
  }

  public boolean requestFocusInWindow(boolean bTemp) 
  {
    if (isEnabled())
        return super.requestFocusInWindow(bTemp);
    
    return false;
  }

  /**
   * Performs a check with regards to where the focus is. If the focus is on
   * the button and the button is being disabled, then the focus will be moved
   * to the next component.
   * 
   * @param bEnable  if the button is supposed to be enabled
   */
  protected void doFocusCheck(boolean bEnable)
  {
    // check to see if we need to move the focus
    if ((!bEnable || !isEnabled()) && isFocusOwner())
    {
      KeyboardFocusManager mgr = KeyboardFocusManager.getCurrentKeyboardFocusManager();
      mgr.focusNextComponent();
    }
  }

  /**
   * Set the button to a fixed size unless the look and feel is Motif
   */
  protected void setSizes()
  {
    LookAndFeel laf = UIManager.getLookAndFeel();
    String      look = laf.getClass().getName().toLowerCase();

    // Motif buttons keep their natural size. Every other look and feel gets the fixed 25x20 size.
    if (look.indexOf("motif") < 0)
    {
      setMaximumSize(dim);
      setMinimumSize(dim);
      setPreferredSize(dim);
    }
  }

  /**
   * Get the image name of the Icon
   * 
   * @return The image name
   */
  protected String getImageName()
  {
    switch (type)
    {
      case LEFT:
        return "shuttleLeft.png";

      case ALL_LEFT:
        return "shuttleLeftAll.png";

      case RIGHT:
        return "shuttleRight.png";

      case ALL_RIGHT:
        return "shuttleRightAll.png";

      case UP:
        return "shuttleOrderUp.png";
        
      case DOWN:
        return "shuttleOrderDown.png";
        
      case NEW:
        return "add.png";
        
      case REMOVE:
        return "delete.png";
        
      case TOP:
        return "shuttleOrderTop.png";
        
      case BOTTOM:
        return "shuttleOrderBottom.png";
    }

    // An unknown type yields an empty image name.
    return "";
  }

  /**
   * Retrieves the accessibility text associated with this button
   * 
   * @param bIncludeShortcut  if the shortcut should be included
   * @return  the accessibility text associated with this button
   */
  protected String getAccessibilityText(boolean bIncludeShortcut)
  {
    int         id = -1;
    
    switch (type)
    {
      case LEFT:
        id = 234;
        break;

      case ALL_LEFT:
        id = 235;
        break;

      case RIGHT:
        id = 236;
        break;

      case ALL_RIGHT:
        id = 237;
        break;

      case UP:
        id = 238;
        break;
        
      case DOWN:
        id = 239;
        break;
        
      // NEW shares RIGHT's text, and REMOVE shares LEFT's.
      case NEW:
        id = 236;
        break;
        
      case REMOVE:
        id = 234;
        break;
        
      case TOP:
        id = 240;
        break;
        
      case BOTTOM:
        id = 241;
        break;
        
      default:
        break;
    }
    
    String results = "";
    if (id >= 0)
    {
        results = Res.getString(id);
        if (bIncludeShortcut)
            results = addMnemonicKeyText(results);
    }
    
    return results;
  }
  
  /**
   * Adds on the mnemonic text to a given text string
   * 
   * @param results   the resulting text
   * @return the text with the mnemonic text appended
   */
  public String addMnemonicKeyText(String results)
  {
      // The shortcut hint is appended only on Windows.
      if (JboUtil.isWindows())
      {
          Object[]      args = { "" + getMnemonicKeyCode() };
          results = results + " " + Res.format(Res.JAWS_HOT_KEY, args);        
      }
      
      return results;
  }  
  
  /**
   * Retrieve the mnemonic key that accompanies this button. The mneomnic
   * key is used in conjunction with the <Alt> key to simulate the clicking
   * of a button when the focus is on the panel.  
   * 
   * @return  the mnemonic key that accompanies this button
   */
  protected char getMnemonicKeyCode()
  {
    int         id = -1;
    
    
    switch (type)
    {
      case LEFT:
        id = 243;
        break;

      case ALL_LEFT:
        id = 244;
        break;

      case RIGHT:
        id = 246;
        break;

      case ALL_RIGHT:
        id = 245;
        break;

      case UP:
        id = 247;
        break;
        
      case DOWN:
        id = 248;
        break;
        
      case NEW:
        id = 246;
        break;
        
      case REMOVE:
        id = 243;
        break;
        
      case TOP:
        id = 249;
        break;
        
      case BOTTOM:
        id = 250;
        break;  
        
      default:
        break;
    }

    // An unknown type yields a space, which installMnemonic takes to mean no mnemonic.
    String mnemonic = id >= 0 ? Res.getString(id) : " ";
    return mnemonic.charAt(0);
  }  
  
  /**
   * Retrieves the image name of the disabled icon associated with this button
   * 
   * @return  the image name of the disabled icon associated with this button
   */
  protected String getDisabledImageName()
  {
    switch (type)
    {
      case LEFT:
        return "ShuttleLeftDisabled.gif";

      case ALL_LEFT:
        return "ShuttleLeftAllDisabled.gif";

      case RIGHT:
        return "ShuttleRightDisabled.gif";

      case ALL_RIGHT:
        return "ShuttleRightAllDisabled.gif";

      case UP:
        return "ShuttleOrderUpDisabled.gif";
        
      case DOWN:
        return "ShuttleOrderDownDisabled.gif";
        
      // NEW and REMOVE reuse their enabled images as disabled icons.
      case NEW:
        return "add.png";
        
      case REMOVE:
        return "delete.png";
        
      case TOP:
        return "ShuttleOrderTopDisabled.gif";
        
      case BOTTOM:
        return "ShuttleOrderBottomDisabled.gif";
    }

    return "";
  }  
  
  /**
   * Sets the mnemonic and display mnemonic 
   */
  public void installMnemonic()
  {
      char code = getMnemonicKeyCode();
      if (code != ' ')
        setMnemonic(code);      
  }
}
