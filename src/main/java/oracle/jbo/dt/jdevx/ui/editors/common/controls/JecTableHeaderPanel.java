/*
 * Collapsible header panel around a table. It records a save of an object together with a
 * table-selection change as one undoable transaction, and scrolls its enclosing viewport into view
 * when expanded. saveObject saves the object, and when either selection list is given, it wraps
 * the save and an invoked JecTableHeaderCommand in a CommandProcessor transaction.
 */
package oracle.jbo.dt.jdevx.ui.editors.common.controls;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;
import java.util.ArrayList;

import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JViewport;

import oracle.ide.controller.CommandProcessor;
import oracle.javatools.ui.HeaderEvent;
import oracle.javatools.ui.HeaderListener;
import oracle.jbo.dt.objects.JboBaseObject;
import oracle.jbo.dt.ui.main.DtuUtil;
import oracle.jbo.dt.ui.main.controls.DtcHeaderPanel;
import oracle.jbo.dt.ui.main.controls.DtcTableHeaderPanel;

  public
class JecTableHeaderPanel
  extends DtcTableHeaderPanel
{

  public 
JecTableHeaderPanel(
  String      heading,
  Component   content,
  JTable      table) 
{
  super(heading, content, table);
  addHeaderListener();
}

  public void
saveObject(
  JboBaseObject object,
  String        undoText,
  ArrayList     undoSel,
  ArrayList     redoSel)
{
  saveObject(object, this, mTable, undoText, undoSel, redoSel);
}

  public static void
saveObject(
  JboBaseObject       object,
  DtcHeaderPanel  headerPanel, 
  JTable            table,
  String            undoText,
  ArrayList         undoSel, 
  ArrayList         redoSel)
{
  // With both selection lists null no command is built, and the save runs without opening a
  // transaction here.
  if (undoSel == null && redoSel == null) {
    saveObject(object, undoText);
  } else {
    CommandProcessor.getInstance().beginTrans(undoText);
                    
    try {
      saveObject(object, undoText);
      JecTableHeaderCommand cmd = 
        new JecTableHeaderCommand(object,headerPanel, table,undoSel, redoSel);
      
      cmd.invoke();
      CommandProcessor.getInstance().endTrans();
    } catch (Exception ex) {
        try { 
          CommandProcessor.getInstance().abortTrans();
        } catch (Exception exx) {
        }
    }
  }
}

  protected static void
saveObject(
  JboBaseObject object,
  String      undoText) 
{
  // A null object is skipped, so nothing is saved.
  if (object != null) 
  {
    DtuUtil.saveObject(
      null,
      object,
      false,
      false,
      false,
      false,
      undoText);
  } 
}

  public ArrayList
createSelection(Object obj)
{
  return JecCommand.createSelection(obj);
}

public void
addHeaderListener()
{
  mHeaderPanel.getHeader().addHeaderListener(new HeaderListener() {

    public void headerCollapsed(HeaderEvent he) {
    }

    // Only expansion reacts; collapsing leaves the scroll position unchanged.
    public void headerExpanded(HeaderEvent he) {
      adjustViewportPosition();
    }
  });
}

  // scroll the enclosing viewport so the expanded panel is fully visible
  private void
adjustViewportPosition()
  {
    JScrollPane scrPane = DtuUtil.getParentScrollPane(JecTableHeaderPanel.this);
          
    if (scrPane != null) 
    {
      Dimension compSize    = getPreferredSize();
      Point     compLoc     = getLocation();
    
      JViewport vp          = scrPane.getViewport();
      Dimension vpSize      = vp.getExtentSize();
      Point     vpLoc       = vp.getViewPosition();
    
      // Scrolls only when the panel's bottom edge lies below the visible area. With view position
      // y=100 and extent height 300 the visible bottom is 400, so a panel at y=350 with height 120
      // (bottom 470) triggers scrolling.
      if (vpLoc.y + vpSize.height < compLoc.y + compSize.height) 
      {
        vp.scrollRectToVisible(new Rectangle(compLoc.x - vpLoc.x, compLoc.y - vpLoc.y, compSize.width, compSize.height));
      }
    }
  }
}
