/*
 * A read-only, transparent, borderless, non-focusable text area for hint text. It wraps lines at
 * word boundaries, except in the Japanese locale, and sets its minimum height from the font's line
 * metrics. Every constructor goes through jbInit, which sets up wrapping and the font and then
 * sizes the area for two rows. setText with a row count resizes the area before setting the text.
 */
package oracle.jbo.dt.ui.main;

import java.awt.Dimension;
import java.awt.Font;
import java.awt.FontMetrics;
import java.util.Locale;

import javax.swing.JTextArea;
import javax.swing.UIManager;
import javax.swing.border.EmptyBorder;

import oracle.javatools.ui.Colors;

public class DtuHintText extends JTextArea 
  {

  public DtuHintText() 
    {    
    jbInit(true);
    setForeground(Colors.HINT_TEXT);
    }

  public DtuHintText(boolean bBlue) 
    {    
    jbInit(bBlue);
    }

  /**
   * Chains to the no-argument constructor so the text also gets the hint colour.
   */
  public DtuHintText(String text) 
    {
    this();
    setText(text);
    }

  protected void jbInit(boolean bBlue) 
    {    
    setLineWrap(true);

    // no word wrapping for the Japanese locale
    if (Locale.getDefault().equals(Locale.JAPAN)) 
      {
      setWrapStyleWord(false);
      }
    else
      {
      setWrapStyleWord(true);
      }
    
    setRequestFocusEnabled( false);
    setOpaque( false);
    setEditable(false);
    setBorder(new EmptyBorder(0, 0, 0, 0));

    Font font = getFont();
    if (font != null && !font.getName().equals("Dialog"))
      {
      setFont(UIManager.getDefaults().getFont("Label.font"));
      }
    initSize(2);
    }
    
  public void setItalic(boolean bItalic)
    {
    Font font = getFont();
    if (font != null) 
      {
      // Applies bold, plus italic when requested, at the current font size.
      Font hintFont = new Font(font.getFontName(), java.awt.Font.BOLD+(bItalic ? java.awt.Font.ITALIC : 0), font.getSize());
      setFont(hintFont);
      }
    }

  public void initSize(int numRows)
    {
    initSize(numRows,false);
    }

  
  public void initSize(int numRows, boolean bSetSize)
    {
    setRows(numRows);

    Font font = getFont();
    FontMetrics fm = getFontMetrics(font);

    // Example: with ascent 12, descent 3 and leading 1, two rows give a minimum height of 32,
    // while the width stays at 10.
    int height = numRows * (fm.getAscent()+fm.getDescent()+fm.getLeading());

    Dimension dim = new Dimension(10,height);
    setMinimumSize(dim);

    if (bSetSize) 
      {
      setSize(dim);
      }
    }

  public void setText(String text, int numRows)
    {
    initSize(numRows);
    super.setText(text);
    }

  /**
  * Specify we don't want our JTextArea components to be traversable
  */
  public boolean isFocusTraversable() 
    {
    return false;
    }
  }
